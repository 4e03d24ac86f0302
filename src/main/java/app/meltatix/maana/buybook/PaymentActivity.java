/*
 * Shows either the bank page or a no-network panel: check picks one by AppUtil's network state
 * and, when online, load configures the WebView and loads url. The WebView client keeps every
 * navigation inside the WebView and hides the page behind a progress dialog while it loads. It
 * sets ok when a finished URL is one of the two payment addresses. onBackPressed then chooses
 * between stepping back in the page history and finishing with the result that ok selects.
 */
package app.meltatix.maana.buybook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * Bank payment step of a purchase: loads the "link" extra (the bank page) in a WebView. The result
 * is RESULT_OK once the page reaches <main address>payment/go_to_app, or after payment/verify was
 * seen; otherwise RESULT_CANCELED.
 */
@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity {

    @Inject
    AppUtil appUtil;

    @Inject
    ApplicationDB applicationDB;

    RelativeLayout nonet, main;
    WebView webView;
    String url;
    /**
     * Shared by the WebView client and onBackPressed; once it is true, back no longer steps
     * through the page history, and the result is RESULT_OK.
     */
    boolean ok = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_payment);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        url = getIntent().getStringExtra("link");
        // A missing link extra becomes an empty string, which is what the WebView is then asked to
        // load.
        if (url == null)
            url = "";
        nonet = findViewById(R.id.nonet);
        main = findViewById(R.id.activity_main);
        webView = findViewById(R.id.webView);
        findViewById(R.id.checkwifi).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        // Each reconnect tap runs check again, which calls load and sets up a fresh client and
        // dialog once the network is back.
        findViewById(R.id.reconnect).setOnClickListener(v -> check());
        check();
    }

    private void check() {
        if (appUtil.isNetworkAvailable()) {
            nonet.setVisibility(View.INVISIBLE);
            main.setVisibility(View.VISIBLE);
            load();
        } else {
            nonet.setVisibility(View.VISIBLE);
            main.setVisibility(View.INVISIBLE);
        }
    }

    private void load() {
        final ProgressDialog dialog = ProgressDialog.show(this, "", getResources().getString(R.string.progress_message), true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Tools.log("started url", url);
                webView.setVisibility(View.INVISIBLE);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Tools.log("finished url", url);
                webView.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
                // This is an exact string comparison, so a query string or trailing slash after
                // the address does not match. go_to_app finishes at once, while verify only sets
                // ok and leaves the page open.
                if (url.equals(Tools.getMainAddress() + "payment/go_to_app")) {
                    ok = true;
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else if (url.equals(Tools.getMainAddress() + "payment/verify")) {
                    ok = true;
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Before ok is set, back walks the page history and finishes only on the first page, with
        // RESULT_CANCELED.
        if (!ok && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
