/*
 * Fetches door records for a unit between a start and an end time and passes the reply to the
 * UnitDoorRecordActivity's success while flag is 0, and error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.UnitDoorRecordActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class UnitDoorRecordPresenter extends BasePresenter {
    UnitDoorRecordActivity activity;
    public int flag = 0;

    public UnitDoorRecordPresenter(UnitDoorRecordActivity activity) {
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

    public void getDoorInfo(String itemid, String unitid, String startTime, String nextTime, String p_type) {
        // flag is not set here, so the reply is forwarded only if the field still holds 0, its
        // starting value.
        responseInfoAPI.getDoorInfo(itemid, unitid, startTime, nextTime, p_type).enqueue(new BasePresenter.RetrofitCallback());
    }
}
