/*
 * Requests a community's population distribution by sex and forwards each reply bean or error
 * message to its IView.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class Fragment2Presenter extends BasePresenter {
    IView activity;

    public Fragment2Presenter(IView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean bean) {
        activity.success(bean);
    }

    @Override
    protected void failed(String msg) {
        activity.failed(msg);
    }

    /**
     * 获取人口分布
     */
    public void populationDistribution(String communityId) {

        // Although the method is named populationDistribution, it calls
        // populationDistributionBySex. Fragment3Presenter and Fragment4Presenter use ByArea and
        // ByAge instead.
        responseInfoAPI.populationDistributionBySex(communityId).enqueue(new RetrofitCallback<>());


    }


}
