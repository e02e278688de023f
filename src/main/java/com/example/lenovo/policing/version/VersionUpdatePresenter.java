/*
 * Wraps the version-check request for a caller-supplied callback. checkVersion queues
 * getNewVersion with a RetrofitCallback, and the results come back through the overridden
 * parserData and failed methods, which pass them on to VersionCallBack.
 */
package com.example.lenovo.policing.version;

import android.content.Context;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.base.BasePresenter;
import com.example.lenovo.policing.mvp.bean.VersionBean;

public class VersionUpdatePresenter extends BasePresenter {

    Context mContext;
    /**
     * checkVersion sets it to 0, and parserData passes results on only while it is 0.
     */
    public int flag = 0;
    private VersionCallBack mCallBack;


    public interface VersionCallBack {
        void failed(String msg);
        void success(Object obj);
    }

    public VersionUpdatePresenter(Context context, VersionCallBack callBack) {
        mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void parserData(BaseBean result) {
        // A successful result goes out only when flag is 0 and a callback exists; otherwise it is
        // dropped.
        if (flag == 0) {
            if (mCallBack != null) {
                mCallBack.success(result);
            }
        }
    }

    @Override
    protected void failed(String msg) {
        if (mCallBack != null) {
            mCallBack.failed(msg);
        }
    }

    public void checkVersion(String os_version, String type, String app_version) {
        flag = 0;
        // responseInfoAPI and RetrofitCallback come from BasePresenter; the call returns at once
        // and the response arrives later.
        responseInfoAPI.getNewVersion(os_version,type,app_version).enqueue(new RetrofitCallback<VersionBean>());
    }
}
