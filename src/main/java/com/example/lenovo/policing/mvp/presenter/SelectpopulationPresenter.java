package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.SelectpopulationActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Three queries share this presenter. flag marks the query whose reply is handled: 0 for
 * conditions, 1 for the full query, 2 for the name search.
 */
public class SelectpopulationPresenter extends BasePresenter {
    SelectpopulationActivity activity;
    public int flag = 0;

    public SelectpopulationPresenter(SelectpopulationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        // Results for flag values outside 0 to 2 are dropped.
        if (flag == 0) {
            activity.success(result);
        } else if (flag == 1) {
            activity.success1(result);
        } else if (flag == 2) {
            activity.success2(result);
        }

    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void getQueryCondition() {
        flag = 0;
        responseInfoAPI.getQueryCondition().enqueue(new FlagCallback(flag));
    }

    /**
     * The String flag parameter goes to the server, and this.flag is the int routing field it
     * shadows.
     */
    public void QueryPersonalList(String flag, String type, String name, String idcard, String sex, String minage, String maxage, String cdid, String pagesize, String pageno) {
        this.flag = 1;
        responseInfoAPI.QueryPersonalList(flag, type, name, idcard, sex, minage, maxage, cdid, pagesize, pageno).enqueue(new FlagCallback(this.flag));
    }

    public void getPersonalListByName(String flag, String name, String pagesize, String pageno) {
        this.flag = 2;
        responseInfoAPI.getPersonalListByName(flag, name, pagesize, pageno).enqueue(new FlagCallback(this.flag));
    }

    /**
     * Sets flag back to the value of the call it answers, so a reply that arrives after a later
     * call is still routed to its own handler.
     */
    class FlagCallback extends BasePresenter.RetrofitCallback {
        private final int requestFlag;

        FlagCallback(int requestFlag) {
            this.requestFlag = requestFlag;
        }

        @Override
        public void onResponse(Call call, Response response) {
            flag = requestFlag;
            super.onResponse(call, response);
        }
    }

}
