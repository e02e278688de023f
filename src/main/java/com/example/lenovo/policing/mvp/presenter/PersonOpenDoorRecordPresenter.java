/*
 * Fetches door records for one person and forwards the reply to the PersonOpenDoorRecordActivity's
 * success while flag is 0, and any error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.PersonOpenDoorRecordActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class PersonOpenDoorRecordPresenter extends BasePresenter {
    PersonOpenDoorRecordActivity activity;
    public int flag = 0;
    public PersonOpenDoorRecordPresenter(PersonOpenDoorRecordActivity  activity) {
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

    /**
     * flag is left as it is here, so the reply reaches the activity only if flag still holds 0,
     * its starting value, when parserData runs.
     */
    public void getDoorInfo(String name, String mac, String p_date, String floor, String unit) {
        responseInfoAPI.getItemDoorInfos(name,mac,p_date,floor,unit).enqueue(new RetrofitCallback());
    }
}
