/*
 * Requests info with no arguments. Reply beans go to its IView's success while flag is 0, and
 * error messages go to failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class InfoPresenter extends BasePresenter {

    IView activity ;
    /**
     * 0 ： getInfo
     */
    public int flag = 0 ;

    public InfoPresenter(IView activity) {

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

    public void getInfo(){

        // getInfo resets flag to 0 so that parserData's only branch accepts the reply, even if the
        // public field was changed earlier.
        flag = 0 ;

        responseInfoAPI.getInfo().enqueue(new RetrofitCallback<>());


    }


}
