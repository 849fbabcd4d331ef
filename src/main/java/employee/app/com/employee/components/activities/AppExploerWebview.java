/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra and the title from
 * "headerName". JavaScript and DOM storage are enabled. MyWebViewClient keeps every navigation
 * inside the view and drives the loader: it is shown when a load starts and hidden in
 * onPageFinished.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.viewmodel.CreationExtras;

import employee.app.com.employee.R;

public class AppExploerWebview extends BaseActivity {
    private WebView mywebview;
    private String appExplorUrl = null;
    private String appExplorHeaderName = null;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    public void onBackPressed()

    {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_exploer_webview);
        mywebview = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        // Title setup is in a try block, so a failure is printed and loading still goes ahead.
        try {
            setUpActionBar();
            appExplorUrl = intent.getStringExtra("url");
            appExplorHeaderName = intent.getStringExtra("headerName");
            setToolbarTitle(appExplorHeaderName);
        } catch (Exception e) {
            e.printStackTrace();

        }

        mywebview.getSettings().setJavaScriptEnabled(true);
        // The loader is shown before loading and hidden only by onPageFinished. With no "url"
        // extra nothing loads and the loader stays visible.
        showLoader(true);
        mywebview.setWebViewClient(new MyWebViewClient());
        mywebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        mywebview.getSettings().setDomStorageEnabled(true);
        Log.e("TAG", "onCreate: " + appExplorUrl);
        if (appExplorUrl != null) {
            mywebview.loadUrl(appExplorUrl);
        }
    }


    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {}

        /**
         * Every link is loaded in this same WebView, and returning true stops the system from
         * handling it. The loader is shown again until the next onPageFinished.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            showLoader(true);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            showLoader(false);
        }

    }
}
