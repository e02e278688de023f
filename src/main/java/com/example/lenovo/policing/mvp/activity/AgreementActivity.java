/*
 * Loads a bundled HTML agreement from the app's assets into a WebView. The "agreementType" intent
 * extra chooses both the file and the screen title.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;

/**
 * 协议
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.wv_aa)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the assets base URL; only a recognised type appends a file name to it.
        String url ="file:///android_asset/";
        // webView is used right after this call, so it must already be bound when SetContentLayout
        // returns.
        SetContentLayout(R.layout.activity_agreement);
        // Without a WebViewClient, links inside the page would open in an external browser instead
        // of this WebView.
        webView.setWebViewClient(new WebViewClient());
        //滚动条覆盖在内容之上
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //使用javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        //隐藏缩放按钮
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        //设置文本缩放百分比
        webSettings.setTextZoom(140);
        webView.setVerticalScrollBarEnabled(false);
        // 加载assets目录下的本地HTML文件
        int agreementType = getIntent().getIntExtra("agreementType", 0);
        // A missing extra defaults to 0 and shows the service agreement. Any other value, such as
        // 2, leaves the title unset and loads the bare assets directory URL.
        if (0 == agreementType) {
            setTvTitle("服务协议");
            url = url + "agreement_service.html";
        } else if (1 == agreementType) {
            setTvTitle("隐私政策");
            url = url + "agreement_locksmith.html";
        }
        webView.loadUrl(url);
    }
}
