/*
 * Shows four household-registration counts of the community, each with its share of the
 * population. Like FragmentF1 and FragmentF2, it asks its presenter for fresh figures on every
 * resume, writes all four labels on success using FragmentF1.share and shows a toast on failure.
 * Each label opens SelectpopulationDataActivity with its own flag, chosen by view id in
 * onViewClicked.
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
import com.example.lenovo.policing.mvp.bean.Fragment3Bean;
import com.example.lenovo.policing.mvp.presenter.Fragment3Presenter;
import com.example.lenovo.policing.utils.Manager;

/**
 * 户籍分布：本市户籍 / 外省来京 / 境外人员 / 港澳台人员 人数及占比。点击打开对应的人员列表
 * （flag H1..H4，即 houseHoldType 1..4）。
 */
public class FragmentF3 extends BaseFragment implements IView {
    @BindView(R.id.tv_locality)
    TextView tvLocality;
    @BindView(R.id.tv_foreign)
    TextView tvForeign;
    @BindView(R.id.tv_over_frontier)
    TextView tvOverFrontier;
    @BindView(R.id.tv_hmt)
    TextView tvHmt;
    /**
     * Built with this fragment passed as its IView.
     */
    Fragment3Presenter mPresenter = new Fragment3Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_f3;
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
        // Sends Manager.getCommuntiryId(), the stored value FragmentAccessControl splits on
        // commas, not the selected id that screen uses.
        mPresenter.populationDistribution(Manager.getCommuntiryId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void success(Object object) {
        // The result is cast directly to Fragment3Bean.
        Fragment3Bean.Data data = ((Fragment3Bean) object).getData();
        // Each count is divided by the same total separately, so nothing here makes the four
        // percentages add up to 100.
        int total = data.getPopulationSize();
        tvLocality.setText("本市户籍:" + data.getLocalityCR() + "人  " + FragmentF1.share(data.getLocalityCR(), total) + "%");
        tvForeign.setText("外省来京:" + data.getForeignPersonToBJ() + "人  " + FragmentF1.share(data.getForeignPersonToBJ(), total) + "%");
        tvOverFrontier.setText("境外人员:" + data.getOverFrontierPerson() + "人  " + FragmentF1.share(data.getOverFrontierPerson(), total) + "%");
        tvHmt.setText("港澳台人员:" + data.getHmtperson() + "人  " + FragmentF1.share(data.getHmtperson(), total) + "%");
    }

    @Override
    public void failed(String error) {
        showTost(error);
    }

    @OnClick({R.id.tv_locality, R.id.tv_foreign, R.id.tv_over_frontier, R.id.tv_hmt})
    public void onViewClicked(View view) {
        // Fresh extras per tap, holding only the flag.
        Bundle mBundle = new Bundle();
        // Each of the four bound ids sets exactly one flag; there is no default case because only
        // these ids are wired to this method.
        switch (view.getId()) {
            case R.id.tv_locality:
                mBundle.putString("flag", "H1");
                break;
            case R.id.tv_foreign:
                mBundle.putString("flag", "H2");
                break;
            case R.id.tv_over_frontier:
                mBundle.putString("flag", "H3");
                break;
            case R.id.tv_hmt:
                mBundle.putString("flag", "H4");
                break;
        }
        // The list screen receives only the flag here, unlike FragmentF1, which also sends a type.
        startActivity(getActivity(), SelectpopulationDataActivity.class, mBundle, false);
    }
}
