/*
 * Submits the outcome of handling a warning or control item on behalf of ExecuteOkActivity, and
 * reports the server's bean or error message back to that activity.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.ExecuteOkActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class ExecuteOkPresenter extends BasePresenter {

    ExecuteOkActivity activity ;
    /**
     *  0 ： dealPoliceWarn
     */
    public int flag = 0 ;

    public ExecuteOkPresenter(ExecuteOkActivity activity) {

        this.activity = activity ;

    }


    @Override
    protected void parserData(BaseBean bean) {

        if (flag == 0){
            activity.success(bean);
        }
    }

    @Override
    protected void failed(String msg) {

        activity.failed(msg);
    }

    /**
     * 处警或布控处理
     */

    public void dealPoliceWarn(String warnId , String warnType, String flag ,String dealResult){

        // The String parameter flag shadows the int field, so this.flag is needed to reset the
        // routing value. The String flag is the value sent to dealPoliceWarn.
        this.flag = 0 ;

        responseInfoAPI.dealPoliceWarn(warnId,warnType,flag,dealResult).enqueue(new RetrofitCallback<>());


    }

}
