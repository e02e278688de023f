/*
 * Shows the owner and tenant headcounts of the community with each one's share of the total
 * population. On resume it asks Fragment1Presenter for the figures of Manager.getCommuntiryId();
 * success writes both labels and failed only shows a toast. A tap on either label opens
 * SelectpopulationDataActivity with a flag and a type in the extras. share is reused by FragmentF2
 * and FragmentF3.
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
import com.example.lenovo.policing.mvp.activity.SelectpopulationDataActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.Fragment1Bean;
import com.example.lenovo.policing.mvp.presenter.Fragment1Presenter;
import com.example.lenovo.policing.utils.Manager;

/**
 * 人口分类：业主 / 租户 人数及占比。点击打开对应的人员列表（flag F1 业主，F2 租户）。
 */
public class FragmentF1 extends BaseFragment implements IView {
    @BindView(R.id.tv_yezhu)
    TextView tvYezhu;
    @BindView(R.id.tv_zuhu)
    TextView tvZuhu;
    /**
     * Built with this fragment passed as its IView.
     */
    Fragment1Presenter mPresenter = new Fragment1Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_f1;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次显示都重新获取，切换小区后即可更新
        mPresenter.populationDistribution(Manager.getCommuntiryId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void success(Object object) {
        // The result is cast directly to Fragment1Bean; this view expects no other response type.
        Fragment1Bean.Data data = ((Fragment1Bean) object).getData();
        // Both labels use the same divisor, getPopulationSize, and each count is placed before its
        // percentage.
        tvYezhu.setText("业主:" + data.getProprietor() + "人  " + share(data.getProprietor(), data.getPopulationSize()) + "%");
        tvZuhu.setText("租户:" + data.getLeaseholder() + "人  " + share(data.getLeaseholder(), data.getPopulationSize()) + "%");
    }

    @Override
    public void failed(String error) {
        showTost(error);
    }

    /**
     * 占总人口的百分比（两位小数），总人口为 0 时为 0.00。
     */
    static String share(int num, int total) {
        // The zero test runs before FragmentF4.accuracy is called, so accuracy never gets a zero
        // divisor from here.
        return total == 0 ? "0.00" : FragmentF4.accuracy(num, total, 2);
    }

    @OnClick({R.id.tv_yezhu, R.id.tv_zuhu})
    public void onViewClicked(View view) {
        // Fresh extras per tap; flag and type are set by the clicked label's id.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_yezhu:
                mBundle.putString("flag", "F1");
                mBundle.putString("type", "yezhu");
                break;
            case R.id.tv_zuhu:
                mBundle.putString("flag", "F2");
                mBundle.putString("type", "zuhu");
                break;
        }
        startActivity(getActivity(), SelectpopulationDataActivity.class, mBundle, false);
    }
}
