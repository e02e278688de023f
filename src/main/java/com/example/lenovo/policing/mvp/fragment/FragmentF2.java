/*
 * Shows male, female and unknown counts of the community, each with its percentage from
 * FragmentF1.share. Fragment2Presenter is asked again on every resume with
 * Manager.getCommuntiryId(), so the figures follow the stored community when the fragment
 * reappears; failure only shows a toast. Taps on the male or female label open
 * SelectpopulationDataActivity with a flag; the unknown label has no click handler.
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
import com.example.lenovo.policing.mvp.bean.Fragment2Bean;
import com.example.lenovo.policing.mvp.presenter.Fragment2Presenter;
import com.example.lenovo.policing.utils.Manager;

/**
 * 性别分布：男 / 女 / 未知 人数及占比。点击男、女打开对应的人员列表（flag N1、N2）。
 */
public class FragmentF2 extends BaseFragment implements IView {
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.tv_lady)
    TextView tvLady;
    @BindView(R.id.tv_unkown)
    TextView tvUnkown;
    /**
     * Built with this fragment passed as its IView.
     */
    Fragment2Presenter mPresenter = new Fragment2Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_f2;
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
        mPresenter.populationDistribution(Manager.getCommuntiryId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void success(Object object) {
        // The result is cast directly to Fragment2Bean.
        Fragment2Bean.Data data = ((Fragment2Bean) object).getData();
        // One total is the divisor for all three shares; when it is 0 each share reads 0.00.
        int total = data.getPopulationSize();
        tvMale.setText("男:" + data.getMale() + "人  " + FragmentF1.share(data.getMale(), total) + "%");
        tvLady.setText("女:" + data.getLady() + "人  " + FragmentF1.share(data.getLady(), total) + "%");
        tvUnkown.setText("未知:" + data.getUnkown() + "人  " + FragmentF1.share(data.getUnkown(), total) + "%");
    }

    @Override
    public void failed(String error) {
        showTost(error);
    }

    @OnClick({R.id.tv_male, R.id.tv_lady})
    public void onViewClicked(View view) {
        Bundle mBundle = new Bundle();
        // Only tv_male and tv_lady are bound to this method, so any id other than tv_male takes
        // the female flag.
        mBundle.putString("flag", view.getId() == R.id.tv_male ? "N1" : "N2");
        startActivity(getActivity(), SelectpopulationDataActivity.class, mBundle, false);
    }
}
