/*
 * Shows a web page inside a fragment. initView looks up the progress bar, then findWebViewById
 * configures the WebView and attaches its callbacks, then the subclass's initWebView runs on the
 * prepared view. The chrome client feeds load progress into the bar and shows page alerts as
 * native dialogs. The view client keeps navigation inside the same WebView and shows either the
 * bar or the page while loading.
 */
package com.example.lenovo.policing.mvp.base;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.example.lenovo.policing.R;

public abstract class BaseWebFragment extends BaseFragment {

    protected WebView webView;
    protected ProgressBar progressbar;

    /**
     * Stores the found view in the webView field as well as returning it. The callbacks attached
     * here read the progressbar field, which this method does not assign.
     */
    public WebView findWebViewById(View view, int id) {
        webView = view.findViewById(id);
        WebSettings settings = webView.getSettings();
        webView.setHapticFeedbackEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 bytes gives an 8 MiB cap for the application cache, which lives in the
        // private "cache" directory set below.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(mContext.getDir("cache", Context.MODE_PRIVATE).getPath());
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
                // Confirming right after show() lets the page's script carry on at once instead of
                // waiting for the button. Returning true stops the WebView from showing its own
                // alert.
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
                // The page stays hidden until onPageFinished makes it visible again and hides the
                // bar.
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

    protected abstract void initWebView(View view);

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Assigned before initWebView, where a subclass may start a load whose callbacks update
        // this bar.
        progressbar = view.findViewById(R.id.progressbar);
        findWebViewById(view, R.id.wv_h5);
        initWebView(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.safeguard_web_fragment;
    }

}
