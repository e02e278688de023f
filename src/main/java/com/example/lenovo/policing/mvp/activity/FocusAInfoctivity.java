/*
 * Shows the activity_execute_control layout titled 布控预警 as an IView; a reported failure becomes a
 * toast, and a success result is ignored.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;

public class FocusAInfoctivity extends BaseActivity implements IView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_execute_control);
        setTvTitle("布控预警");

    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void failed(String text) {
        showToast(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
