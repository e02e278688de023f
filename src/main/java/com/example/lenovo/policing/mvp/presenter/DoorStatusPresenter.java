/*
 * Fetches door status for a community, building and unit, and forwards each reply bean or error
 * message to the IView it was built with.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class DoorStatusPresenter extends BasePresenter {

    IView activity ;
    public int flag = 0 ;

    public DoorStatusPresenter(IView activity) {

        this.activity = activity ;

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
     * The three ids go to getDoorStatus in the order given. The method returns as soon as the call
     * is enqueued, so the outcome comes back through the callback rather than as a return value.
     */
    public void getDoorInfo(String communityId,String buildId,String unitId){

        responseInfoAPI.getDoorStatus(communityId,buildId,unitId).enqueue(new RetrofitCallback<>());


    }


}
