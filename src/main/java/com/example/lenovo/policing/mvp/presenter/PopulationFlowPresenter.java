/*
 * Requests population-flow data for a session, item, time and type, and hands the reply to the
 * IView's success while flag is 0 and any error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class PopulationFlowPresenter extends BasePresenter {
    IView activity;
    /**
     * 公共flag
     */
    public int flag = 0;

    public PopulationFlowPresenter(IView activity) {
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

    public void getPopuFlowData(String sessionId,String flag, String itemid, String time, String type) {
        // The String parameter named flag hides the field, so this.flag is needed to reset the int
        // that parserData checks; the String is sent to the server unchanged.
        this.flag = 0;
        responseInfoAPI.getPopuFlowData(sessionId,flag,itemid, time, type).enqueue(new RetrofitCallback());
    }
}
