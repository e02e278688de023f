/*
 * Shows the control-warning history screen. onCreate sets its layout and title, success ignores
 * whatever data it gets, failed shows the message as a toast, and onDestroy only calls the base
 * class.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;

public class ExecuteControlHistoryActivity extends BaseActivity implements IView{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_execute_control_history);
        setTvTitle("布控预警历史");

    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
