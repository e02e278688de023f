/*
 * Sets the layout and the personnel warning history title and does nothing more. As the IView
 * callback target, it shows failures as a toast and ignores success results.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;

/**
 * 人员预警历史
 */
public class PersinnelWarningHistoryActivity extends BaseActivity implements IView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_population_warning_history);
        setTvTitle("人员预警历史");

    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void success(Object o) {

    }
}
