/*
 * Asks responseInfoAPI for the disposal history of a community, disposal and user, and returns the
 * reply bean or error message to DisposalHistoryActivity.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.DisposalHistoryActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class DisposalPresenter extends BasePresenter {

    DisposalHistoryActivity activity ;

    /**
     * 0 : dealHistory
     */
    public int flag = 0 ;

    public DisposalPresenter(DisposalHistoryActivity activity) {

        this.activity = activity ;

    }


    @Override
    protected void parserData(BaseBean bean) {


        // Only flag 0 forwards the bean. dealHistory resets flag to 0 before each request, so its
        // replies pass this check unless the public field is changed in between.
        if (flag == 0){
            activity.success(bean);
        }
    }

    @Override
    protected void failed(String msg) {

        activity.failed(msg);
    }

    public void dealHistory(String communityId , String disposalId ,String userId){

        flag = 0 ;

        responseInfoAPI.dealHistory(communityId,disposalId,userId).enqueue(new RetrofitCallback<>());

    }
}
