/*
 * Fetches one person's residence history and passes the reply to the ResidentialHistoryActivity's
 * success while flag is 0, and any error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.ResidentialHistoryActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class ResidentHistoryPresenter extends BasePresenter {
    ResidentialHistoryActivity activity;
    public int flag = 0;

    public ResidentHistoryPresenter(ResidentialHistoryActivity activity) {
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

    public void getPersonLiveHistory(String person_id) {
        // Reset before enqueueing because parserData drops the reply whenever the public field
        // holds anything other than 0.
        flag = 0;
        responseInfoAPI.getPersonLiveHistory(person_id)
                .enqueue(new BasePresenter.RetrofitCallback());
    }

}
