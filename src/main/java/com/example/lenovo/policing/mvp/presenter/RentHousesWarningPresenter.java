/*
 * Fetches police warning information for one rental record and passes the reply to the
 * RentHouseWarningActivity's success while flag is 0, and error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.RentHouseWarningActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class RentHousesWarningPresenter extends BasePresenter {
    RentHouseWarningActivity activity;
    public int flag = 0;

    public RentHousesWarningPresenter(RentHouseWarningActivity activity) {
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

    public void getPoliceWarnInfo(String rental_id) {
        // Reset before enqueueing because the public field may have been changed from outside, and
        // parserData drops the reply otherwise.
        flag = 0;
        responseInfoAPI.getPoliceWarnInfo(rental_id)
                .enqueue(new BasePresenter.RetrofitCallback());
    }

}
