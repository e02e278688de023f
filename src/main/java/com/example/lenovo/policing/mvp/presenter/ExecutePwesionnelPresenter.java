/*
 * Loads a police warning's details by disposalId for ExecutePwesionnelActivity, and hands the
 * reply bean or error message back to it, in the same way as ContralWarningPresenter.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.ExecutePwesionnelActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class ExecutePwesionnelPresenter extends BasePresenter {

    ExecutePwesionnelActivity activity ;
    /**
     *  0 ：  getPoliceWarnInfo 报警处警详情
     */
    public int flag = 0 ;

    public ExecutePwesionnelPresenter(ExecutePwesionnelActivity activity) {

        this.activity = activity ;

    }


    @Override
    protected void parserData(BaseBean bean) {

        if (flag == 0){
            activity.success(bean);
        }
    }

    @Override
    protected void failed(String msg) {

        activity.failed(msg);
    }

    /**
     * 报警处警详情
     */
    public void getPoliceWarnInfo(String disposalId){

        // Resetting flag to 0 before enqueueing keeps parserData's single check passing for this
        // request's reply.
        flag = 0 ;

        responseInfoAPI.getPoliceWarnInfo(disposalId).enqueue(new RetrofitCallback<>());

    }
}
