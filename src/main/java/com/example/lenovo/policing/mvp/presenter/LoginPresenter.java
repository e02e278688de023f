/*
 * Sends a login request built from a ready-made request body and hands the reply to the IView
 * given at construction while flag is 0, the value login sets, and any error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter {

    /**
     * 公共flag
     */
    public int flag = 0;
    IView activity;
    public LoginPresenter(IView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if(flag==0){//登录业务流
            activity.success(result);
        }
    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void login(RequestBody parms) {
        flag = 0;
        responseInfoAPI.login(parms).enqueue(new RetrofitCallback());
    }
}
