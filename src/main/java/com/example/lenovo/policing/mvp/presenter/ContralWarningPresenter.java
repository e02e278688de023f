/*
 * Requests one police warning's details by disposalId for ExecuteControlActivity, and passes the
 * reply bean or the error message back to that activity.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.ExecuteControlActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class ContralWarningPresenter extends BasePresenter {

    ExecuteControlActivity activity ;
    /**
     *  0 ：  getPoliceWarnInfo
     */
    public int flag = 0 ;

    public ContralWarningPresenter(ExecuteControlActivity activity) {

        this.activity = activity ;

    }


    @Override
    protected void parserData(BaseBean bean) {

        // flag only ever takes the value 0 inside this class, so each bean goes to success. Any
        // other value set through the public field would make parserData ignore the bean.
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

        flag = 0 ;

        responseInfoAPI.getPoliceWarnInfo(disposalId).enqueue(new RetrofitCallback<>());

    }
}
