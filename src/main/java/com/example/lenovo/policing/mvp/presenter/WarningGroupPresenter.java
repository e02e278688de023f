/*
 * Requests the police warning list for a session, type and rental id and hands the reply to a
 * FragmentWarningGroup's success while flag is 0, and any error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;
import com.example.lenovo.policing.mvp.fragment.FragmentWarningGroup;

public class WarningGroupPresenter extends BasePresenter {
    /**
     * 公共flag
     */
    public int flag = 0;
    FragmentWarningGroup activity;

    public WarningGroupPresenter(FragmentWarningGroup activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if (flag == 0) {
            activity.success(result);
        }
    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void getWarningAll(String session_id, String p_type, String rentId) {
        // Reset before enqueueing, because parserData ignores the reply whenever the public field
        // holds any value other than 0.
        flag = 0;
        responseInfoAPI.getPoliceWarnList(session_id, p_type, rentId).enqueue(new RetrofitCallback());
    }

}
