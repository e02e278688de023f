/*
 * Requests either the focus group distribution for a community and building, or the community's
 * population distribution, for PopulationStatisticsFragment. Each request method sets flag first.
 * parserData sends replies to success when flag is 0 and to success1 when flag is 1.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;
import com.example.lenovo.policing.mvp.fragment.PopulationStatisticsFragment;

public class Index1Presenter extends BasePresenter {

    PopulationStatisticsFragment activity ;

    /**
     * 0 ： getFocusGroups
     * 1 ： populationDistribution
     */
    public int flag = 0 ;

    public Index1Presenter(PopulationStatisticsFragment activity) {

        this.activity = activity ;

    }

    @Override
    protected void parserData(BaseBean bean) {

        // Any flag other than 0 or 1 leaves the bean undelivered. Only an outside write to the
        // public field could produce such a value.
        if (flag == 0){

            activity.success(bean);

        }else if (flag == 1){

            activity.success1(bean);

        }
    }

    @Override
    protected void failed(String msg) {

        activity.failed(msg);
    }

    /**
     *  获取重点人员分布
     */
    public void getFocusGroups(String CommunityId , String buildId){

        flag = 0 ;

        responseInfoAPI.getFocusGroups(CommunityId,buildId).enqueue(new RetrofitCallback<>());

    }

    /**
     *  获取人口分布
     */
    public void populationDistribution(String CommunityId){

        flag = 1 ;

        responseInfoAPI.populationDistribution(CommunityId).enqueue(new RetrofitCallback<>());

    }
}
