/*
 * Requests a page of notice messages filtered by a message id and a type id, and forwards each
 * reply bean or error message to its IView.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class FragmentNotificationPresenter extends BasePresenter {
    IView activity;
    public FragmentNotificationPresenter(IView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean bean) {
        activity.success(bean);
    }

    @Override
    protected void failed(String msg) {
        activity.failed(msg);
    }

    public void QuerynoticeMessage(String noticeMessageId, String typeId, String page, String size) {
        // The arguments go out in parameter order, with page and size as strings. With no flag to
        // check, every reply reaches success.
        responseInfoAPI.QuerynoticeMessage(noticeMessageId, typeId,page, size).enqueue(new RetrofitCallback<>());
    }
}
