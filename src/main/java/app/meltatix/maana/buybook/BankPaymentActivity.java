/*
 * Loads the payment link from the launching intent's "link" extra in a WebView and returns
 * RESULT_OK or RESULT_CANCELED to the caller. onCreate calls check, which shows either the offline
 * panel, with handlers wired by isnt, or the web panel through load. The page client records each
 * started address in url and hides the page behind a progress dialog until it finishes. ok is set
 * when a finished page matches one of two addresses under Tools.getMainAddress(), and back and
 * home presses read it to pick the result.
 */
package app.meltatix.maana.buybook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BankPaymentActivity extends AppCompatActivity
{

    RelativeLayout nonet, main;
    private WebView wv1;
    /**
     * Starts as the passed link, then is overwritten with each page address the WebView starts
     * loading.
     */
    String url = "";
    /**
     * Becomes true once a finished page matched "payment/go_to_app" or "payment/verify"; nothing
     * here resets it.
     */
    boolean ok = false;
    AppCompatImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_payment);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        Bundle extras = getIntent().getExtras();
        if (extras == null)
        {
            url = "";
        }
        else
        {
            url = extras.getString("link");
        }

        nonet = findViewById(R.id.nonet);
        main = findViewById(R.id.activity_main);
        wv1 = findViewById(R.id.webView);
        check();
    }

    /**
     * Connectivity is re-tested on every call, so the retry button comes back here and either
     * reveals the page and calls load again or keeps the offline panel.
     */
    void check()
    {
        if (!isNetworkAvailable())
        {
            nonet.setVisibility(View.VISIBLE);
            main.setVisibility(View.INVISIBLE);
            isnt();
        }
        else
        {
            nonet.setVisibility(View.INVISIBLE);
            main.setVisibility(View.VISIBLE);
            load();
        }
    }

    void isnt()
    {
        // Runs on each offline check; setting a listener replaces the previous one, so repeated
        // checks don't stack handlers.
        TextView gozinesh = findViewById(R.id.checkwifi);
        Button taaddod = findViewById(R.id.reconnect);
        gozinesh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        taaddod.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                check();
            }
        });
    }

    void load()
    {
        wv1.setWebViewClient(new MyBrowser());
        // The dialog is created already showing and is shown again on each page start;
        // onPageFinished dismisses it only while it is still showing.
        final ProgressDialog dialog = ProgressDialog.show(BankPaymentActivity.this, "", getResources().getString(R.string.progress_message), true);

        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        wv1.loadUrl(url);
        // Replaces the MyBrowser client set above, so page start and finish events are handled by
        // this client.
        wv1.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                Tools.log("started url", url);
                wv1.setVisibility(View.INVISIBLE);
                dialog.show();
                // Qualified so the activity field is assigned instead of the callback parameter
                // that shadows it.
                BankPaymentActivity.this.url = url;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                Tools.log("finished url", url);
                // If the network dropped while loading, check swaps in the offline panel instead
                // of revealing the page; the dialog is dismissed in both cases.
                if (isNetworkAvailable())
                {
                    wv1.setVisibility(View.VISIBLE);
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
                else
                {
                    check();
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }

                // Exact string match: go_to_app closes at once with RESULT_OK, while verify only
                // marks success so a later back or home press returns RESULT_OK.
                if (url.equals(Tools.getMainAddress() + "payment/go_to_app"))
                {

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK,intent);
                    finish();

                    ok = true;
                }
                else if (url.equals(Tools.getMainAddress() + "payment/verify"))
                {
                    ok = true;
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Without success, back first steps through WebView history and cancels only when no
        // earlier page remains.
        if (ok)
        {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
        else
        {
            if (wv1.canGoBack())
                wv1.goBack();
            else
            {
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        }
    }

    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Unlike back, home ignores WebView history and closes immediately.
        if (item.getItemId() == android.R.id.home)
        {
            if (ok)
            {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
            else
            {
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Keeps clicked links inside the WebView by loading them itself and returning true.
     */
    private class MyBrowser extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urli)
        {
            view.loadUrl(urli);
            return true;
        }
    }
}
