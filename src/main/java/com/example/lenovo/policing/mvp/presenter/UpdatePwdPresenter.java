/*
 * Sends the old and new password to change the password and passes the reply to the IView's
 * success while flag is 0, and error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class UpdatePwdPresenter extends BasePresenter{

    /**
     * 公共flag
     */
    public int flag = 0;
    IView activity;
    public UpdatePwdPresenter(IView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if(flag==0){//更改密码业务流
            activity.success(result);
        }
    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void changePwd(String oldPwd,String newPwd){
        // Reset so that the flag check in parserData does not drop the reply.
        flag = 0;
        responseInfoAPI.changePwd(oldPwd,newPwd).enqueue(new RetrofitCallback());
    }
}
