/*
 * Makes three kinds of requests for SelectUnitActivity: focus group info by community, the
 * building list by community, and the units of one building. Each request method sets flag before
 * enqueueing. parserData then uses flag to choose success, success1 or success2.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.SelectUnitActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class HouseInfoPresenter extends BasePresenter {

    SelectUnitActivity activity ;

    // 0 : getFocusGroupInfo
    // 1 : getHouseInfo
    // 2 : queryUnitsByBuildId
    int flag = 0 ;

    public HouseInfoPresenter(SelectUnitActivity activity) {

        this.activity = activity ;
    }


    @Override
    protected void parserData(BaseBean bean) {

        // A flag outside 0 to 2 matches no branch, and the bean is then not delivered at all. flag
        // is package-private, so only code in this package can set such a value.
        if (flag == 0){

            activity.success(bean);

        }else if (flag ==1 ){

            activity.success1(bean);

        }else if (flag ==2 ){

            activity.success2(bean);

        }

    }

    @Override
    protected void failed(String msg) {

        activity.failed(msg);
    }

    public void getFocusGroupInfo(String CommunityId){

        flag = 0 ;

        responseInfoAPI.getFocusGroupInfo(CommunityId).enqueue(new RetrofitCallback<>());

    }

    /**
     * 获取楼栋列表
     */

    public void getHouseInfo(String CommunityId){

        flag = 1 ;

        responseInfoAPI.getHouseInfo(CommunityId).enqueue(new RetrofitCallback<>());

    }

    /**
     * 获取楼栋单元
     */

    public void queryUnitsByBuildId(String buildId){

        flag = 2 ;

        responseInfoAPI.queryUnitsByBuildId(buildId).enqueue(new RetrofitCallback<>());

    }
}
