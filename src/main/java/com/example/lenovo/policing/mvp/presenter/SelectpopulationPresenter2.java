/*
 * Runs two person searches for a SelectpopulationDataActivity and routes replies by flag: 1 sends
 * the full query to success1 and 2 sends the other search to success2. A reply that arrives while
 * flag is 0, its starting value, reaches no handler, and error text always goes to failed.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.activity.SelectpopulationDataActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class SelectpopulationPresenter2 extends BasePresenter {
    SelectpopulationDataActivity activity;
    public int flag = 0;

    public SelectpopulationPresenter2(SelectpopulationDataActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void parserData(BaseBean result) {
        if (flag == 1) {
            activity.success1(result);
        } else if (flag == 2) {
            activity.success2(result);
        }

    }

    @Override
    protected void failed(String result) {
        activity.failed(result);
    }

    public void QueryPersonalList(String flag, String type, String name, String idcard, String sex, String minage, String maxage, String cdid, String pagesize, String pageno) {
        // this.flag is required because the String parameter flag hides the int field and is
        // passed to the server as is.
        this.flag = 1;
        responseInfoAPI.QueryPersonalList(flag, type, name, idcard, sex, minage, maxage, cdid, pagesize, pageno).enqueue(new BasePresenter.RetrofitCallback());
    }

    public void getPersonalListByName(String flag, String type, String cdids, String name, String gender, String idcard, String start_age, String end_age, String people_base_tags, String page, String pagesize) {
        this.flag = 2;
        // Sends QueryPersonalListName with all eleven filter and paging values, not only the name,
        // so the reply is routed to success2 by the flag set just above.
        responseInfoAPI.QueryPersonalListName(flag, type, cdids, name, gender, idcard, start_age, end_age, people_base_tags, page, pagesize).enqueue(new BasePresenter.RetrofitCallback());
    }
}
