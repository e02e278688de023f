/*
 * Hosts a vehicle statistics layout whose numbers and charts receive no data in this class; tab
 * clicks are its only behaviour. Views are bound with ButterKnife in onCreateView, after the base
 * class returns the inflated view, and released in onDestroyView, so the fields are valid only
 * between those two calls. The eight clickable tabs form three groups that do not affect each
 * other: the category pair controls which pie chart is visible, and each time row restyles only
 * its own three tabs.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * 功能：车辆统计（首页第四页）。暂无车辆接口，只显示布局；分类标签切换两个饼图，
 * 时间标签只切换选中样式。
 */
public class VehicleStatisticsFragment extends BaseFragment {
    @BindView(R.id.LT_0_number1)
    TextView LT0Number1;
    @BindView(R.id.LT_0_number2)
    TextView LT0Number2;
    @BindView(R.id.tv_population_class)
    TextView tvPopulationClass;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_nation)
    RelativeLayout rlNation;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.LT_1_number1)
    TextView LT1Number1;
    @BindView(R.id.LT_1_number2)
    TextView LT1Number2;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_moush)
    TextView tvMoush;
    @BindView(R.id.LT_2_number1)
    TextView LT2Number1;
    @BindView(R.id.LT_2_number2)
    TextView LT2Number2;
    @BindView(R.id.tv_today2)
    TextView tvToday2;
    @BindView(R.id.tv_week2)
    TextView tvWeek2;
    @BindView(R.id.tv_moush2)
    TextView tvMoush2;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.chart2)
    PieChart chart2;
    @BindView(R.id.dynamic_chart1)
    LineChart dynamicChart1;
    @BindView(R.id.dynamic_chart2)
    LineChart dynamicChart2;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_vehicle_statistics;
    }

    /**
     * Left empty: nothing here fills the numbers or configures the charts.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because it needs the view that call returns. The
        // Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field. A second onDestroyView without a new onCreateView in between
        // would make unbind throw, because the bindings are already cleared.
        unbinder.unbind();
    }

    /**
     * rl_nation and rl_birth are bound above but not listed here, so this fragment gives them no
     * click handler.
     */
    @OnClick({R.id.tv_population_class, R.id.tv_sex, R.id.tv_today, R.id.tv_week, R.id.tv_moush, R.id.tv_today2, R.id.tv_week2, R.id.tv_moush2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_population_class:
            case R.id.tv_sex:
                // Both category cases share this branch, and first is true only for
                // tv_population_class. For example, tapping tv_sex gives first = false: chart is
                // hidden, chart2 is shown, tvSex is styled as selected and tvPopulationClass as
                // unselected.
                boolean first = view.getId() == R.id.tv_population_class;
                chart.setVisibility(first ? View.VISIBLE : View.GONE);
                chart2.setVisibility(first ? View.GONE : View.VISIBLE);
                setClassTab(tvPopulationClass, first);
                setClassTab(tvSex, !first);
                break;
            case R.id.tv_today:
            case R.id.tv_week:
            case R.id.tv_moush:
                // Comparing the clicked view with each field leaves exactly the tapped tab
                // selected and the other two unselected. This works because the click passes the
                // same view instance that is stored in the field.
                setTimeTab(tvToday, view == tvToday);
                setTimeTab(tvWeek, view == tvWeek);
                setTimeTab(tvMoush, view == tvMoush);
                break;
            case R.id.tv_today2:
            case R.id.tv_week2:
            case R.id.tv_moush2:
                // Same pattern for the second row. The rows are styled independently, so a tap
                // here leaves the first row's selection unchanged.
                setTimeTab(tvToday2, view == tvToday2);
                setTimeTab(tvWeek2, view == tvWeek2);
                setTimeTab(tvMoush2, view == tvMoush2);
                break;
        }
    }

    //分类标签：选中 14sp 白字 base_colors 底，未选中 12sp text_colors2 字 text_colors5 底
    private void setClassTab(TextView tv, boolean selected) {
        // setTextSize(float) takes sp, so these values scale with the user's font setting.
        tv.setTextSize(selected ? 14 : 12);
        tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.text_colors2));
        tv.setBackgroundColor(getResources().getColor(selected ? R.color.base_colors : R.color.text_colors5));
    }

    //时间标签：选中 14.5sp base_colors，未选中 12sp text_colors2
    private void setTimeTab(TextView tv, boolean selected) {
        // A float is needed here for the half step of 14.5.
        tv.setTextSize(selected ? 14.5f : 12f);
        tv.setTextColor(getResources().getColor(selected ? R.color.base_colors : R.color.text_colors2));
    }
}
