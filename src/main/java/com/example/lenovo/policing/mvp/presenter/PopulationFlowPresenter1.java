/*
 * Runs two queries for a PopulationFlowView and routes each reply by flag: 0 sends it to success,
 * 1 to success1, and error text goes to failed. getRecords keeps its call so that a repeat cancels
 * the one still pending, while getRecordsPopulation does not keep its call.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;
import com.example.lenovo.policing.mvp.bean.PopulationMobilityBean;
import com.example.lenovo.policing.mvp.view.PopulationFlowView;

import retrofit2.Call;

public class PopulationFlowPresenter1 extends BasePresenter {
    PopulationFlowView activity;
    /**
     * 公共flag
     */
    public int flag = 0;

    public PopulationFlowPresenter1(PopulationFlowView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if (flag == 0) {
            activity.success(result);
        } else if (flag == 1) {
            activity.success1(result);
        }

    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    /**
     * The chart request still waiting for its reply. A newer one cancels it, because the view
     * reads the period chosen last when a reply comes.
     */
    Call<PopulationMobilityBean> records;

    public void getRecords(String id, String itemid) {
        flag = 0;
        if (records != null) {
            records.cancel();
        }
        // Stored before enqueueing so that the next getRecords call can cancel it.
        records = responseInfoAPI.getRecords(id, itemid);
        records.enqueue(new BasePresenter.RetrofitCallback());
    }

    public void getRecordsPopulation(String flag, String latestDate, String pageNo, String pageSize) {
        // this.flag is needed because the String parameter flag hides the field; the String goes
        // to the server, and the int 1 makes parserData pick success1.
        this.flag = 1;
        responseInfoAPI.getPopulationRecords(flag, latestDate, pageNo, pageSize).enqueue(new BasePresenter.RetrofitCallback());
    }
}
