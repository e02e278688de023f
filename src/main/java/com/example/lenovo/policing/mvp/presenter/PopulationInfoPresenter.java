/*
 * Serves a PopulationDetailsActivity with three requests, each setting flag before enqueueing so
 * that parserData can pick the handler. Person details go to success, query conditions to success2
 * and tag edits to success3, and error text from any of them goes to failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.PopulationDetailsActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class PopulationInfoPresenter extends BasePresenter {
    PopulationDetailsActivity activity;
    public int flag = 0;

    public PopulationInfoPresenter(PopulationDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * flag is read when parserData runs, not when the request was sent, so with two requests in
     * flight both replies go to the handler of the one started last.
     */
    @Override
    protected void parserData(BaseBean result) {
        if (flag == 0) {
            activity.success(result);
        } else if (flag == 1) {
            activity.success2(result);
        } else if (flag == 2) {
            activity.success3(result);
        }

    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void getPersonInfoById(String poice_id, String itemid) {
        flag = 0;
        responseInfoAPI.getPersonInfoById(poice_id, itemid).enqueue(new BasePresenter.RetrofitCallback());
    }

    public void getQueryCondition() {
        flag = 1;
        responseInfoAPI.getQueryCondition().enqueue(new BasePresenter.RetrofitCallback());
    }

    public void editTagsByPersonId(String person_id, String params) {
        flag = 2;
        responseInfoAPI.editTagsByPersonId(person_id, params).enqueue(new BasePresenter.RetrofitCallback());
    }

}
