/*
 * Requests a community's population distribution and forwards each reply bean or error message to
 * its IView, without checking flag.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class Fragment1Presenter extends BasePresenter {
    IView activity;
    public int flag = 0;

    public Fragment1Presenter(IView activity) {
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

        // Index1Presenter makes the same populationDistribution call but routes the reply to
        // success1 instead of success.
        responseInfoAPI.populationDistribution(communityId).enqueue(new RetrofitCallback<>());


    }


}
