/*
 * Shows a community's population split into six age groups as a radar chart plus six percentage
 * labels, and opens a detail screen when a label is tapped. On each resume it reads the stored
 * community id, using "1" when the stored id is empty, and asks Fragment4Presenter for the
 * distribution. The presenter answers through success or failed. success refills the shared mList
 * and titles lists in the same group order, passes them to the RadarView, and writes each group's
 * share of the total through accuracy. ButterKnife binds the labels in onCreateView, and
 * onDestroyView releases them.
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
import com.example.lenovo.policing.mvp.bean.Fragment4Bean;
import com.example.lenovo.policing.mvp.presenter.Fragment4Presenter;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.viewUtils.RadarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentF4 extends BaseFragment implements IView {
    View view;
    @BindView(R.id.tv_ertong)
    TextView tvErtong;
    @BindView(R.id.tv_shaonian)
    TextView tvShaonian;
    @BindView(R.id.tv_qingnian)
    TextView tvQingnian;
    @BindView(R.id.tv_zhongnian)
    TextView tvZhongnian;
    @BindView(R.id.tv_laonian)
    TextView tvLaonian;
    @BindView(R.id.tv_gaoling)
    TextView tvGaoling;
    /**
     * Found by id in initView rather than bound by ButterKnife, so unbind in
     * FragmentF4_ViewBinding never clears it.
     */
    private RadarView mRdv;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_f4;
    }
    /**
     * Holds the chart values, one per age group. Index i matches index i of titles, and success
     * refills both lists together.
     */
    List<Double> mList = new ArrayList<Double>();
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.view=view;
        mRdv = view.findViewById(R.id.RadarView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the inflated view. Binding it fills the six label fields and
        // wires their clicks to onViewClicked.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Built with this fragment as its IView, so results come back through success and failed.
     */
    Fragment4Presenter mPresenter = new Fragment4Presenter(this);
    String communityId = "";
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a community changed elsewhere is picked up when the user
        // returns. An empty stored id becomes "1".
        communityId = Manager.getCommuntiryId();
        if (communityId.equals("")) {
            communityId = "1";
        }
        mPresenter.populationDistribution(communityId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onCreateView. A second unbind on the same binding throws, so this
        // must run once per view.
        unbinder.unbind();
    }

    @Override
    public void success(Object object) {
        // The presenter's result is cast directly, so it must be a Fragment4Bean.
        Fragment4Bean mFragment4Bean = (Fragment4Bean) object;
        // Clearing both lists first stops each later result, one per resume, from appending a
        // second set of six entries.
        mList.clear();
        titles.clear();
        mList.add(new Double(mFragment4Bean.getData().getChildren()));
        mList.add(new Double(mFragment4Bean.getData().getTeenager()));
        mList.add(new Double(mFragment4Bean.getData().getYouth()));
        mList.add(new Double(mFragment4Bean.getData().getMidlife()));
        mList.add(new Double(mFragment4Bean.getData().getTheAged()));
        mList.add(new Double(mFragment4Bean.getData().getAdvancedAge()));
        titles.add("儿童");
        titles.add("少年");
        titles.add("青年");
        titles.add("中年");
        titles.add("老年");
        titles.add("高龄");
        // max becomes the radar's scale and sum is the denominator for the percentages. Example:
        // counts 10, 20, 30, 25, 10, 5 give max 30 and sum 100. With all counts at zero, both stay
        // 0.
        double max = 0;
        double sum = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).doubleValue() > max) {
                max = mList.get(i).doubleValue();
            }
          sum += mList.get(i).doubleValue();
        }
        // The chart gets the largest count as its scale, plus the six titles and six values in
        // matching order.
        mRdv.setMaxValue(max);
        mRdv.setTitles(titles);
        // Each label below shows its count over sum through accuracy. With the example counts,
        // youth is 30 of 100 and shows 30.00%, and the six shares add to about 100 apart from
        // rounding.
        mRdv.setData(mList);
        //儿童
        tvErtong.setText("儿童:"+accuracy(mFragment4Bean.getData().getChildren(),sum,2)+"%");
        //少年
        tvShaonian.setText("少年:"+accuracy(mFragment4Bean.getData().getTeenager(),sum,2)+"%");
        //青年
        tvQingnian.setText("青年:"+accuracy(mFragment4Bean.getData().getYouth(),sum,2)+"%");
        //中年
        tvZhongnian.setText("中年:"+accuracy(mFragment4Bean.getData().getMidlife(),sum,2)+"%");
        //老年
        tvLaonian.setText("老年:"+accuracy(mFragment4Bean.getData().getTheAged(),sum,2)+"%");
        //高龄
        tvGaoling.setText("高龄:"+accuracy(mFragment4Bean.getData().getAdvancedAge(),sum,2)+"%");

    }

    @Override
    public void failed(String error) {
        // showTost comes from BaseFragment. The chart and labels keep whatever the last success
        // wrote.
        showTost(error);
    }
    //列表
    List<String> titles = new ArrayList<String>();
    /**
     * 精确百分比
     *
     * @param num 分子
     * @param total 分母
     * @param scale
     *            保留几位小数（未使用，固定保留两位）
     */
    public static String accuracy(double num, double total, int scale){
        // Always two decimals whatever scale is passed. With total 0 every share is 0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        // With num 1 and total 3, (1/3)*100 is 33.333..., which formats as 33.33. DecimalFormat
        // rounds half-even by default and uses the default locale's decimal separator.
        return df.format(total == 0 ? 0 : (num/total)*100);
    }

    /**
     * Each of the six labels opens SelectpopulationDataActivity with flag "F4" and a type key
     * naming its group. The four-argument startActivity is the BaseFragment helper, called here
     * with false as its last argument.
     */
    @OnClick({R.id.tv_ertong, R.id.tv_shaonian, R.id.tv_qingnian, R.id.tv_zhongnian, R.id.tv_laonian, R.id.tv_gaoling})
    public void onViewClicked(View view) {
        Bundle mBundle;
        // Only the ids listed in @OnClick reach this switch, so it needs no default branch.
        switch (view.getId()) {
            case R.id.tv_ertong:
                mBundle = new Bundle();
                mBundle.putString("flag","F4");
                mBundle.putString("type","ertong");
                startActivity(getActivity(), SelectpopulationDataActivity.class,mBundle,false);
                break;
            case R.id.tv_shaonian:
                mBundle = new Bundle();
                mBundle.putString("flag","F4");
                mBundle.putString("type","shaonian");
                startActivity(getActivity(), SelectpopulationDataActivity.class,mBundle,false);
                break;
            case R.id.tv_qingnian:
                mBundle = new Bundle();
                mBundle.putString("flag","F4");
                mBundle.putString("type","qingnian");
                startActivity(getActivity(), SelectpopulationDataActivity.class,mBundle,false);
                break;
            case R.id.tv_zhongnian:
                mBundle = new Bundle();
                mBundle.putString("flag","F4");
                mBundle.putString("type","zhongnian");
                startActivity(getActivity(), SelectpopulationDataActivity.class,mBundle,false);
                break;
            case R.id.tv_laonian:
                mBundle = new Bundle();
                mBundle.putString("flag","F4");
                mBundle.putString("type","laonian");
                startActivity(getActivity(), SelectpopulationDataActivity.class,mBundle,false);
                break;
            case R.id.tv_gaoling:
                mBundle = new Bundle();
                mBundle.putString("flag","F4");
                mBundle.putString("type","gaoling");
                startActivity(getActivity(), SelectpopulationDataActivity.class,mBundle,false);
                break;
        }
    }
}
