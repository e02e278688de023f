/*
 * Fetches door details for one room, identified by five values passed straight through, and
 * forwards each reply bean or error message to its IView.
 */
package com.example.lenovo.policing.mvp.presenter;

import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;

public class FacPresenter extends BasePresenter {
    IView activity;
    public int flag = 0;

    public FacPresenter(IView activity) {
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
     * @param communityId  所属小区ID
     * @param buildId      所属楼号
     * @param unitId       所属单元ID
     * @param id           楼层
     * @param cameraNumber 房间号码
     */

    public void getDoorInfo(String communityId, String buildId, String unitId, String id, String cameraNumber) {
        // The arguments go to getDoorInfo in the same order as the parameters. parserData never
        // looks at flag, so every bean goes to success.
        responseInfoAPI.getDoorInfo(communityId, buildId, unitId, id, cameraNumber).enqueue(new RetrofitCallback<>());

    }
}
