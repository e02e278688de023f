/*
 * Opens a web page in the activity's WebView and picks the title and query parameters from a flag
 * extra. Flags 1 and 2 append the user token and community id under different parameter names.
 * Flag 3 uses a title passed in the extras and adds only the timestamp.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseWebViewActivity;
import com.example.lenovo.policing.utils.Manager;

import java.util.Date;

/**
 * 民族构成
 */
public class MinzuWebActivity extends BaseWebViewActivity {


    String h5Url = "";
    String flag = "1";
    String title = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.safeguard_web_fragment);

        h5Url = getIntent().getExtras().getString("H5Url");
        flag = getIntent().getExtras().getString("flag");

        init();
    }

    /**
     * activity主要逻辑
     */
    private void init(){
        findWebViewById(R.id.wv_h5);

        // The current time in milliseconds is sent as Math, so the URL differs on each load.
        long nowTime = new Date().getTime();

        // h5Url is joined as given, so it must already end where the next parameter can follow.
        // With the base "base?", flag 1 yields "base?token=<token>&id=<community>&Math=<ms>". A
        // flag other than 1, 2 or 3 loads nothing.
        if(flag.equals("2")) {
            setTvTitle("出生地分布");
            webView.loadUrl(h5Url + "access_token=" +
                    Manager.getUserToken() + "&communityIds="+Manager.getCommuntiryId()  + "&Math=" + nowTime);
        }else if(flag.equals("1")){
            setTvTitle("民族构成");
            webView.loadUrl(h5Url + "token=" +
                    Manager.getUserToken() + "&id="+Manager.getCommuntiryId() + "&Math=" + nowTime);
        }else if(flag.equals("3")){
             // The flag 3 URL gets only "&Math=", so its h5Url must already hold a query.
             // Selecting the title view lets a long title scroll when the view is set to marquee.
             title = getIntent().getExtras().getString("title");
            setTvTitle(title);
            tvTitle.setSelected(true);
            webView.loadUrl(h5Url   + "&Math=" + nowTime);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
