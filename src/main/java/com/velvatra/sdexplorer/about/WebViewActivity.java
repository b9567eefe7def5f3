/*
 * Shows the page named by the "URL" extra in a WebView, after clearing its cache and history.
 * JavaScript is enabled and file access is turned off. Any failure during setup, including a
 * missing view, is only logged.
 */
package com.velvatra.sdexplorer.about;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.velvatra.sdexplorer.R;

public class WebViewActivity extends app.base.ui.BaseActivity {
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_acticity);

        try {
            webView = findViewById(R.id.webview);
            webView.clearCache(true);
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // These three settings turn off file access and file-URL access for loaded content.
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

            String url = getIntent().getStringExtra("URL");
            webView.loadUrl(url);


        } catch (Exception e) {
            Log.e("Error ", e.toString());
        }
    }
}
