/*
 * Requests the police warning list for a session, type and rental id and passes the reply to a
 * FragmentWarningAll's success while flag is 0, and error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;
import com.example.lenovo.policing.mvp.fragment.FragmentWarningAll;

public class WarningAllPresenter extends BasePresenter{
    /**
     * 公共flag
     */
    public int flag = 0;
    FragmentWarningAll activity;
    public WarningAllPresenter(FragmentWarningAll activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if(flag==0) {
            activity.success(result);
        }
    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void getWarningAll(String session_id,String p_type,String rentId){
        // Reset before enqueueing, because parserData drops the reply if the public field holds
        // any other value.
        flag = 0;
        responseInfoAPI.getPoliceWarnList(session_id,p_type,rentId).enqueue(new RetrofitCallback());
    }

}
