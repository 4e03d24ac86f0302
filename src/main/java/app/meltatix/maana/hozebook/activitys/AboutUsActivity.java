/*
 * Shows a toolbar above a WebView that fills the rest of the screen, with the whole layout built
 * in code rather than inflated from a resource.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * About us: the app's website, shown in a WebView under a toolbar whose back icon closes it.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle("درباره ما");
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // The toolbar is never set as the action bar, so its back icon needs this listener to
        // close the screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        WebView webView = new WebView(this);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Tools.getMainAddress());

        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the WebView all the height left under the toolbar.
        parent.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(parent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
