/*
 * Fetches the list of people linked to one house by houseId, and forwards each reply bean or error
 * message to its IView.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class HousePersonalpuListPresenter extends BasePresenter {
    IView activity;
    public int flag = 0;

    public HousePersonalpuListPresenter(IView activity) {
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

    /**
     * 获取人员信息列表
     */

    public void getPersonalListByHouseId(String houseId) {

        // parserData does not check flag, so every reply bean from this call goes to success.
        responseInfoAPI.getPersonalListByHouseId(houseId).enqueue(new RetrofitCallback<>());


    }
}
