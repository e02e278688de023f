/*
 * Forwards a reply to the OpenDoorInfoActivity's success only while flag is 0, and every error
 * text to its failed. No method here sets flag, so it stays 0 unless a caller writes the public
 * field.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.OpenDoorInfoActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class OpenDoorInfoPresenter extends BasePresenter {
    OpenDoorInfoActivity activity;
    public int flag = 0;
    public OpenDoorInfoPresenter(OpenDoorInfoActivity  activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if (flag == 0) {
            activity.success(result);
        }

    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }
}
