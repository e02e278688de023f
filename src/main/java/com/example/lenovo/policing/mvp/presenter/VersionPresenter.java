/*
 * Holds an IView and forwards replies to its success while flag is 0 and error text to its failed.
 * getInfo takes an id, a type and a version but leaves flag and all other state unchanged.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class VersionPresenter extends BasePresenter{

    /**
     * 公共flag
     */
    public int flag = 0;
    IView activity;
    public VersionPresenter(IView activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if(flag==0){
            activity.success(result);
        }
    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void getInfo(String id,String type,String version){
        // no request is made
    }
}
