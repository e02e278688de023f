/*
 * Loads the community list for a session and item and passes the reply to the IView's success
 * while flag is 0, and error text to its failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class SelectCommuntyPresenter extends BasePresenter {
    IView activity;
    /**
     * 公共flag
     */
    public int flag = 0;

    public SelectCommuntyPresenter(IView activity) {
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

    public void getCommunityList(String session_id, String itemid) {
        // Reset so that parserData forwards the reply, since any other value of the public field
        // would drop it.
        flag = 0;
        responseInfoAPI.getCommunityList(session_id, itemid).enqueue(new BasePresenter.RetrofitCallback());
    }
}
