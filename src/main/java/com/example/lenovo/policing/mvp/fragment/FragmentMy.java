/*
 * Shows the signed-in user's name, phone and organization, and handles taps on password change,
 * feedback and logout. initView asks InfoPresenter for the profile. The presenter answers through
 * the IView callbacks: success fills the three TextViews from an InfoBean, and failed shows the
 * message as a toast. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView, so the text fields exist only between those two calls.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.LoginActivity;
import com.example.lenovo.policing.mvp.activity.UpdatePwdActivity;
import com.example.lenovo.policing.mvp.activity.my.FeedbackActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.InfoBean;
import com.example.lenovo.policing.mvp.presenter.InfoPresenter;
import com.example.lenovo.policing.utils.Manager;

/**
 * 我的：个人信息（姓名、电话、单位），修改密码，意见反馈，退出登录。
 */
public class FragmentMy extends BaseFragment implements IView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;

    /**
     * Built with the fragment itself as its IView, so the presenter's results come back to success
     * and failed below.
     */
    InfoPresenter presenter = new InfoPresenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        presenter.getInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class and keeps the handle in the inherited unbinder
        // field, which onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base teardown runs first, then the binding is cleared, which sets tvName, tvPhone
        // and tvOrgName back to null.
        unbinder.unbind();
    }

    @Override
    public void success(Object object) {
        // The cast assumes every success payload from InfoPresenter is an InfoBean; any other type
        // throws ClassCastException.
        InfoBean.DataBean data = ((InfoBean) object).getData();
        tvName.setText(data.getName());
        tvPhone.setText(data.getPhone());
        tvOrgName.setText(data.getOrgName());
    }

    @Override
    public void failed(String msg) {
        showTost(msg);
    }

    @OnClick({R.id.tv_update_pwd, R.id.tv_feedback, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch. Any other id falls through
        // without doing anything.
        switch (view.getId()) {
            case R.id.tv_update_pwd:
                startActivity(mContext, UpdatePwdActivity.class, false);
                break;
            case R.id.tv_feedback:
                startActivity(mContext, FeedbackActivity.class, false);
                break;
            case R.id.tv_logout:
                //同登录过期的 确定：清掉登录信息，回登录页
                Manager.logout(mContext);
                startActivity(mContext, LoginActivity.class, true);
                break;
        }
    }
}
