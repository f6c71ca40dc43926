/*
 * Shows one web page inside the app, in a WebView with JavaScript on, at the address that the
 * launching intent's index picks from AppsList.urls.
 */
package fennovan.roside.com.socialsharingapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of the app tapped on the home screen's strip: the "position" extra indexes
 * AppsList.urls.
 */
public class WebviewAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView webView = findViewById(R.id.webview);
        // Keeps the pages in this view instead of handing links to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // With no "position" extra the index is 0, the first address.
        webView.loadUrl(AppsList.urls.get(getIntent().getIntExtra("position", 0)));
    }
}
