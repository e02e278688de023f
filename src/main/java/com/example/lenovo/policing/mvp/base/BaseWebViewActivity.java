/*
 * Gives activities a ready-made WebView. findWebViewById looks up the WebView and a progress bar
 * in the activity's current content, enables JavaScript, DOM storage and an 8 MiB application
 * cache that prefers cached data, and attaches callbacks. These callbacks drive the bar, show page
 * alerts as dialogs and keep navigation in the same view. Subclasses must call it after their
 * layout is set, and that layout must contain R.id.progressbar.
 */
package com.example.lenovo.policing.mvp.base;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.example.lenovo.policing.R;

public abstract class BaseWebViewActivity extends BaseActivity {

    protected WebView webView;
    protected ProgressBar progressbar;

    public WebView findWebViewById(int id) {
        webView = findViewById(id);
        // Looked up before any callback is attached so that the progress and page-start handlers
        // have a bar to update. A layout without this id leaves the field null for those handlers.
        progressbar = findViewById(R.id.progressbar);
        WebSettings settings = webView.getSettings();
        webView.setHapticFeedbackEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // getDir creates the private "cache" directory if needed, and its path becomes the
        // application cache location.
        settings.setAppCachePath(getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setDatabaseEnabled(false);
        webView.requestFocus();
        //LOAD_NO_CACHE:不使用缓存，只从网络获取数据.
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_CACHE_ONLY:不使用网络，只读取本地缓存数据
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder oDialog = new AlertDialog.Builder(view.getContext());
                oDialog.setMessage(message)
                        .setPositiveButton("确定", null);
                oDialog.setCancelable(false);
                oDialog.create().show();
                // Confirmed immediately after showing, so the script resumes without waiting for
                // the button.
                result.confirm();
                return true;
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i("webview", "网页标题:" + title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("tel:") < 0) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressbar.setVisibility(View.VISIBLE);
                // Hides the page while it loads; onPageFinished restores it and hides the bar.
                webView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });

        return webView;
    }

}
