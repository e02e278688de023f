/*
 * Requests one page of the focus group list for a community and type. Reply beans go to the
 * IView's success when flag is 0, and error messages go to failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class FocusGroupPresenter extends BasePresenter {
    IView activity;
    public int flag = 0;

    public FocusGroupPresenter(IView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean bean) {
        if (flag == 0) {
            activity.success(bean);
        }
    }

    @Override
    protected void failed(String msg) {
        activity.failed(msg);
    }

    /**
     * 重点人员名单分页查询
     *
     * @param communityId 小区ID
     */

    public void getFocusGroupList(String communityId, String type, String page, String size) {

        flag = 0;

        // page and size are strings here and are passed on unchanged, so the caller must supply
        // them already formatted.
        responseInfoAPI.getFocusGroupList(communityId, type, page, size).enqueue(new RetrofitCallback<>());


    }

}
