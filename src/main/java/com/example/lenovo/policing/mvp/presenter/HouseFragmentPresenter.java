/*
 * Issues two kinds of community requests for HouseStatisticsFragment: a house report and a
 * building list. Each reply is routed by falg, with 0 going to success and any other value going
 * to success1.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;
import com.example.lenovo.policing.mvp.fragment.HouseStatisticsFragment;

public class HouseFragmentPresenter extends BasePresenter {

    HouseStatisticsFragment activity ;
    /**
     * Set to 0 by houseReport and to 1 by getBuildsByCommunityId just before each call is
     * enqueued. parserData reads its value when a reply is parsed, so routing follows the most
     * recently started request.
     */
    int falg = 0 ;
    public HouseFragmentPresenter(HouseStatisticsFragment activity) {

        this.activity = activity ;

    }


    @Override
    protected void parserData(BaseBean bean) {

        if (falg==0){
            activity.success(bean);
        }else{
            activity.success1(bean);
        }
    }

    @Override
    protected void failed(String msg) {
        activity.failed(msg);
    }

    public void houseReport(String communityId){
        falg = 0;
        responseInfoAPI.getReport(communityId).enqueue(new RetrofitCallback<>());
    }

    public void getBuildsByCommunityId(String communityId){
        falg = 1;
        responseInfoAPI.getBuildsByCommunityId (communityId).enqueue(new RetrofitCallback<>());
    }

}
