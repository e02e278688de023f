/*
 * Base fragment that inflates the subclass's getLayoutRes layout once, binds it with ButterKnife
 * and runs initView, then keeps that view for the life of the fragment. Later onCreateView calls
 * return the cached view after removing it from any old parent, so initView runs once per fragment
 * instance. It also creates a Gson in onCreate and offers toast and activity-start helpers.
 */
package com.example.lenovo.policing.mvp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

public abstract class BaseFragment extends Fragment {
    //全局的上下文的 Activity
    public Activity mContext;
    //转化Json的Gson
    public Gson mGson;
    protected Unbinder unbinder;
    //布局文件
    private View mLayoutView;

    //权限检查的常量
    private static final int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Layout id inflated on the first onCreateView only.
     */
    public abstract int getLayoutRes();

    /**
     * initView
     *
     * @param view               mLayoutView
     * @param savedInstanceState 数据保存和找回的操作
     */
    public abstract void initView(View view, Bundle savedInstanceState);

    //系统方法 初始化
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mGson == null) {
            mGson =new Gson();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every onCreateView, so it points at the activity the fragment is currently
        // attached to.
        mContext= getActivity();
        if (mLayoutView != null) {
            //缓存的View需要判断是否已经被加载过parent,如果有，需要从它的parent中移除。
            ViewGroup parent = (ViewGroup) mLayoutView.getParent();
            // A view can have only one parent, and adding a view that is still attached to its old
            // container throws.
            if (parent != null) {
                parent.removeView(mLayoutView);
            }
        } else {
            // 加载布局  mLayoutView
            mLayoutView = getCreateView(inflater,container);
            //Butterknife 注入View
            ButterKnife.bind(this, mLayoutView);
            // 初始化View
            initView(mLayoutView, savedInstanceState);
        }
        return mLayoutView;
    }

    /**
     * inflater.inflate ：加载布局到mLayoutView
     *
     * @param inflater
     * @param container
     */
    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 页面跳转
     *
     * @param activity
     * @param clazz
     * @param finish
     */
    protected void startActivity(Activity activity, Class<?> clazz, boolean finish) {
        // The launch goes through this fragment, while finish, when true, closes the activity
        // passed in.
        Intent intentClone = new Intent();
        intentClone.setClass(activity, clazz);
        startActivity(intentClone);
        if (finish)
            activity.finish();
    }

    protected void startActivity(Activity activity, Class<?> clazz, Bundle bundle, boolean finish) {
        Intent intentClone = new Intent();
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intentClone.putExtras(bundle);
        }
        intentClone.setClass(activity, clazz);
        startActivity(intentClone);
        if (finish)
            activity.finish();
    }

    /**
     * showTost
     *
     * @param message 提示内容
     */
    protected void showTost(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
