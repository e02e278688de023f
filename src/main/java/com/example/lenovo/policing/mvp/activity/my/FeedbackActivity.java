/*
 * Feedback screen: it sets its layout and title on creation, and the submit button, handled in
 * onViewClicked, shows a success toast and closes the screen.
 */
package com.example.lenovo.policing.mvp.activity.my;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.SetContentLayout(R.layout.activity_feedback);
        setTvTitle("意见反馈");
    }

    /**
     * ButterKnife's FeedbackActivity_ViewBinding turns this annotation into a debounced click
     * listener on bt_af_submit.
     */
    @OnClick({R.id.bt_af_submit})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_af_submit:
                showToast("操作成功");
                finish();
                break;
            default:
                break;
        }

    }

}
