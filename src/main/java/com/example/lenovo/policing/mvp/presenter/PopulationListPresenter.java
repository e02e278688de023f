/*
 * Requests a page of the focus-person list and hands every reply to the IView's success and any
 * error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class PopulationListPresenter extends BasePresenter {
    IView activity;
    /**
     * 公共flag
     */
    public int flag = 0;

    public PopulationListPresenter(IView activity) {
        this.activity = activity;
    }


    @Override
    protected void parserData(BaseBean result) {
        // flag is not checked here, so the value that getFocusPersonalList sets has no effect on
        // routing.
        activity.success(result);
    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void getFocusPersonalList(String session_id, String flag, String page, String sum, String itemid, String time) {
        // this.flag targets the int field, because the String parameter flag hides it and is sent
        // as a query value.
        this.flag = 1;
        responseInfoAPI.getFocusPersonalList(session_id, flag, page, sum, itemid, time).enqueue(new BasePresenter.RetrofitCallback());
    }

}
