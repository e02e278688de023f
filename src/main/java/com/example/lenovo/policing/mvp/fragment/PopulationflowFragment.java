/*
 * Shows population flow for the current community as three line charts, one per tab code 1, 2 or
 * 3, above a paged list of records. onResume and the tab clicks ask the presenter for chart
 * records under the static dayValue. success fills the header figures, reverses the records,
 * builds x labels and calls setdata1, which draws an export line and an import line on the chart
 * dayValue picks. Each chart response also restarts the list at page 1; success1 appends each page
 * to mList2, and pull-to-refresh and load-more move pageNum within pages. Tapping a point reads
 * mList by the entry's x index to update the time and the two totals.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.marker.DetailsMarkerView;
import com.example.lenovo.policing.marker.MyLineChart;
import com.example.lenovo.policing.marker.PositionMarker;
import com.example.lenovo.policing.marker.RoundMarker;
import com.example.lenovo.policing.mvp.adapter.PopulationAdapter;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.PopulationMobilityBean;
import com.example.lenovo.policing.mvp.presenter.PopulationFlowPresenter1;
import com.example.lenovo.policing.mvp.view.PopulationFlowView;
import com.example.lenovo.policing.utils.Manager;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 *  人口流动趋势页面
 */
public class PopulationflowFragment extends BaseFragment implements PopulationFlowView {

    /**
     * pageNum is the 1-based page of the list that is sent to getRecordsPopulation, and pageSize
     * is the number of records asked for per page.
     */
    int  pageNum=1;
    int  pageSize=20;
    /**
     * Total page count from the last list response. It stays 0 until one arrives, so a load-more
     * before then goes straight to the last-page toast.
     */
    int  pages=0;

    private Typeface mTf;
    /**
     * Built when the fragment is constructed, with this fragment as its view. Its results come
     * back through success, success1 and failed, and failed reads its flag.
     */
    PopulationFlowPresenter1 mPresenter = new PopulationFlowPresenter1(this);


    @BindView(R.id.chart1)
    MyLineChart chart;
    @BindView(R.id.chart2)
    MyLineChart chart2;
    @BindView(R.id.chart3)
    MyLineChart chart3;

    private PopulationAdapter mAdapter;

    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_total_number2)
    TextView tvTotalNumber2;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Static, so it is shared by every instance of this class and outlives each one. onResume,
     * setdata1, success and the chart listeners all branch on it, and only 1, 2 and 3 reach a
     * chart.
     */
    public static int dayValue = 1, weekValue = 1, monthValue = 2;
    private final int[] colors = new int[] {ColorTemplate.VORDIPLOM_COLORS[0], ColorTemplate.VORDIPLOM_COLORS[1], ColorTemplate.VORDIPLOM_COLORS[2]};


    @BindView(R.id.tv_population_class)
    TextView tvPopulationClass;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_household_register)
    TextView tvHouseholdRegister;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_population_flow;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Runs only when this instance first builds its view, so a new page starts on the day
        // series; a view kept across the pager's detach keeps its chosen tab and series.
        dayValue = 1;
        initLineChart1();
        initLineChart2();
        initLineChart3();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initView(rootView), because initRecylerView uses
        // recyclerView and refreshLayout. onDestroyView releases these bindings.
        unbinder = ButterKnife.bind(this, rootView);
        // This is the one-argument private overload, not the initView(View, Bundle) override.
        // onResume then loads the series dayValue names.
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        initRecylerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the page reloads the chart for the current tab.
        // Through success, it also restarts the list at page 1.
        mPresenter.getRecords(Manager.getCommuntiryId(), dayValue + "");
    }

    private void initRecylerView() {


        // A vertical, non-reversed list, so the first record of mList2 is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

//下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
                //指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //上拉加载
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over: page 1, an emptied list, and a fresh request whose page
                // arrives through success1.
                pageNum=1;
                mList2.clear();
                mAdapter.notifyDataSetChanged();
                // The spinner closes after 1000 ms whether or not the request has returned. The
                // list fills later, when success1 runs.
                refreshLayout.finishRefresh(1000);
                mPresenter.getRecordsPopulation(Manager.getCommuntiryId(),"",pageNum+"",pageSize+"");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is incremented before the check; only a failed request gives it back.
                // Repeated attempts past the end keep raising it until a refresh resets it to 1.
                pageNum++;
                refreshLayout.finishLoadmore(1000);
                // For example, with pages = 3 and pageNum at 3, the increment makes pageNum 4,
                // which is greater than 3, so only the toast shows and no request is sent.
                if (pageNum > pages) {
                    showTost("已最后一页");
                } else {
                    mPresenter.getRecordsPopulation(Manager.getCommuntiryId(),"",pageNum+"",pageSize+"");

                }
            }
        });


        // The adapter is handed the mList2 object itself. mList2 is therefore only cleared and
        // appended in place, never reassigned, or the adapter would keep showing a stale list.
        mAdapter = new PopulationAdapter(getActivity(), mList2);
        recyclerView.setAdapter(mAdapter);




    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Each tab shows its own chart and hides the other two, sets dayValue, and restyles the three
     * tabs. The chosen tab gets size 14, white text and the base_colors background; the others get
     * size 12, text_colors2 and text_colors5. It then asks for records under the same code.
     */
    @OnClick({R.id.tv_population_class, R.id.tv_sex, R.id.tv_household_register})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_population_class:
                  chart.setVisibility(View.VISIBLE);
                  chart2.setVisibility(View.GONE);
                  chart3.setVisibility(View.GONE);
                // 1日 2周 3月
                dayValue = 1;
                tvPopulationClass.setTextSize(14);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.white));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.base_colors));
                tvSex.setTextSize(12);
                tvSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvSex.setBackgroundColor(getResources().getColor(R.color.text_colors5));
                tvHouseholdRegister.setTextSize(12);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.text_colors2));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                // The code sent is the same number just stored in dayValue, so success builds
                // labels for the chart that is now visible.
                mPresenter.getRecords(Manager.getCommuntiryId(),"1");

                break;
            case R.id.tv_sex:
                chart.setVisibility(View.GONE);
                chart2.setVisibility(View.VISIBLE);
                chart3.setVisibility(View.GONE);

                dayValue = 2;
                tvPopulationClass.setTextSize(12);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.text_colors5));
                tvSex.setTextSize(14);
                tvSex.setTextColor(getResources().getColor(R.color.white));
                tvSex.setBackgroundColor(getResources().getColor(R.color.base_colors));
                tvHouseholdRegister.setTextSize(12);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.text_colors2));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                mPresenter.getRecords(Manager.getCommuntiryId(),"2");

                break;
            case R.id.tv_household_register:
                chart.setVisibility(View.GONE);
                chart2.setVisibility(View.GONE);
                chart3.setVisibility(View.VISIBLE);
                dayValue = 3;
                tvPopulationClass.setTextSize(12);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvSex.setTextSize(12);
                tvSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvSex.setBackgroundColor(getResources().getColor(R.color.text_colors5));
                tvHouseholdRegister.setTextSize(14);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.white));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.base_colors));
                mPresenter.getRecords(Manager.getCommuntiryId(),"3");
                break;
        }
    }



    /**
     * Builds two lines from mList and puts them on the chart that dayValue names. Pass 0 plots
     * getExportCount in icon_color1, and pass 1 plots getImportCount in icon_color2. An empty
     * mList gives two lines with no points.
     */
    private void setdata1() {

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        for (int z = 0; z < 2; z++) {
            ArrayList<Entry> values1 = new ArrayList<Entry>();
            for (int i = 0; i < mList.size(); i++) {
                float val;
                if(z==0){
                    val =mList.get(i).getExportCount();
                    // x is the record's index in mList. The tap listeners rely on this to read the
                    // record back with mList.get((int) e.getX()).
                    values1.add(new Entry(i, val));
                }else{
                    val =mList.get(i).getImportCount();
                    values1.add(new Entry(i, val));
                }
            }
            // The label is left empty; the legend that would show it is disabled in each
            // initLineChart method.
            LineDataSet d1 = new LineDataSet(values1, "");
            // Both lines use the left axis, which is the only y axis enabled.
            d1.setAxisDependency(YAxis.AxisDependency.LEFT);
            d1.setDrawCircles(false);
            if(z==0){
                d1.setColor(getResources().getColor(R.color.icon_color1));
                d1.setCircleColor(getResources().getColor(R.color.radar_chart_color1));
            }else{
                        d1.setColor(getResources().getColor(R.color.icon_color2));
                d1.setCircleColor(getResources().getColor(R.color.radar_chart_color1));
            }
            d1.setDrawHighlightIndicators(true);


            d1.setLineWidth(2.5f);//设置折线的粗细

            //折点的属性
            d1.setCircleRadius(4F);//点的大小
            d1.setCircleSize(3f);
            d1.setHighlightEnabled(true);//定义此折线是否应突出显示。
            d1.setDrawCircleHole(true);

            d1.setHighLightColor(getResources().getColor(R.color.text_red));//十字线颜色
            d1.setHighlightLineWidth(1.5f);//十字线的粗细

            dataSets.add(d1);
            // A new LineData is set on each pass from the lines built so far. After the second
            // pass the chart holds both lines.
            LineData data = new LineData(dataSets);
            data.setDrawValues(true);
            if (dayValue == 1) {
                chart.setData(data);
            } else if (dayValue == 2) {
                chart2.setData(data);
            } else if (dayValue == 3) {
                chart3.setData(data);
            }

        }

        // A dayValue outside 1 to 3 sets no data and redraws nothing.
        if (dayValue == 1) {
            chart.invalidate();
        } else if (dayValue == 2) {
            chart2.invalidate();
        } else if (dayValue == 3) {
            chart3.invalidate();
        }
    }


    /**
     * Handles the chart response. It first restarts the list, then clears the day chart (the other
     * two get new data in setdata1), then swaps in the new records.
     */
    @Override
    public void success(Object data) {
        // Each chart response also reloads the paged list from page 1, emptied first as on refresh.
        pageNum=1;
        mList2.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.getRecordsPopulation(Manager.getCommuntiryId(),"",pageNum+"",pageSize+"");
        chart.clear();
        // mList is replaced with a new list object here, not filled in place. The figures above
        // come from its first record; with no records they are left as they are.
        mList=((PopulationMobilityBean) data).getData().getRecords();
        // For example, with records [A, B, C], the totals and time come from A. After the reverse
        // below, the order is [C, B, A], so A is plotted at x = 2, the rightmost point.
        if (mList.size() > 0) {
            tvTotalNumber.setText(mList.get(0).getImportCount() + "");
            tvTotalNumber2.setText(mList.get(0).getExportCount() + "");
            tv_time.setText(mList.get(0).getTimePoint());
            if (dayValue == 2) {
                // For tab 2, time point "1" is shown as 本周, and any other value n is shown as 第n周.
                if(mList.get(0).getTimePoint().equals("1")){
                    tv_time.setText("本周");

                }else{
                    tv_time.setText( "第" + mList.get(0).getTimePoint() + "周");

                }
            }
        }
        // Reversed in place before the labels and lines are built, so label i, entry x = i and
        // mList.get(i) all refer to the same record.
        Collections.reverse(mList);
      if (dayValue == 1) {
       List<String> listx = new ArrayList<>();
       for (int i = 0; i < mList.size(); i++) {
           // Each day time point must have at least three dash-separated parts, or day[2] throws.
           // For example, "a-b-c" becomes the label "b.c".
           String[] day=mList.get(i).getTimePoint().split("-");
           listx.add(day[1]+"."+day[2]);

       }
       setdata1();
       // The formatter gets listx, whose position i holds the label for x = i.
       xAxis.setValueFormatter(new CustomXValueFormatter(listx));
   } else if (dayValue == 2) {
       List<String> listx = new ArrayList<>();
       for (int i = 0; i <mList.size(); i++) {
           String week=mList.get(i).getTimePoint();
           if(week.equals("1")){
               listx.add("本周");

           }else{
               listx.add("第"+week+"周");

           }
       }

       xAxis2.setValueFormatter(new CustomXValueFormatter(listx));
       setdata1();
   } else if (dayValue == 3) {
       List<String> listx = new ArrayList<>();
       for (int i = 0; i < mList.size(); i++) {
           listx.add(mList.get(i).getTimePoint());
       }
       xAxis3.setValueFormatter(new CustomXValueFormatter(listx));
       setdata1();

   }

    }

    /**
     * Only list paging is rolled back here; a failed chart request leaves all fields as they were.
     */
    @Override
    public void failed(String msg) {
        // A failed load-more (flag 1: the list was asked last) gives its page back, so the next
        // pull asks for it again.
        if (mPresenter.flag == 1 && pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Records for the charts and the tap listeners, in reversed order after success. success swaps
     * in a new object each time.
     */
    List<PopulationMobilityBean.Data.RecordsBean> mList =new ArrayList<>();
    /**
     * All list pages loaded so far, in arrival order. This is the object the adapter shows.
     */
    List<PopulationMobilityBean.Data.RecordsBean> mList2 =new ArrayList<>();

    @Override
    public void success1(Object data) {
        PopulationMobilityBean bean=  (PopulationMobilityBean) data;
        // A null or empty page count becomes 0. Any other value must be a decimal integer string,
        // or parseInt throws NumberFormatException.
        if(bean.getData().getPages()==null||bean.getData().getPages().equals("")){
            pages=0;
        }else {
            pages=Integer.parseInt(bean.getData().getPages());
        }
        // Appends without removing anything, so page n lands after pages 1 to n-1. Clearing before
        // page 1 is done by onRefresh and success.
        mList2.addAll(bean.getData().getRecords());
        mAdapter.notifyDataSetChanged();

    }
    public void createMakerView() {
        // The first argument is 0 here, 1 in createMakerView2 and 2 in createMakerView3, one per
        // chart. Each marker gets whichever mList object is current at the moment it is built.
        DetailsMarkerView mv = new DetailsMarkerView(0, getActivity(), mList);
        mv.setChartView(chart); // For bounds control
        chart.setDetailsMarkerView(mv);
        chart.setPositionMarker(new PositionMarker(getActivity()));
        chart.setRoundMarker(new RoundMarker(getActivity()));
    }
    public void createMakerView2() {
        DetailsMarkerView mv = new DetailsMarkerView(1, getActivity(),   mList);
        mv.setChartView(chart2); // For bounds control
        chart2.setDetailsMarkerView(mv);
        chart2.setPositionMarker(new PositionMarker(getActivity()));
        chart2.setRoundMarker(new RoundMarker(getActivity()));
    }
    public void createMakerView3() {
        DetailsMarkerView mv = new DetailsMarkerView(2, getActivity(),  mList);
        mv.setChartView(chart3); // For bounds control
        chart3.setDetailsMarkerView(mv);
        chart3.setPositionMarker(new PositionMarker(getActivity()));
        chart3.setRoundMarker(new RoundMarker(getActivity()));
    }

    XAxis xAxis,xAxis2,xAxis3;
    /**
     * Sets up the tab 1 chart: horizontal drag and x-only scaling, a tap listener that shows the
     * tapped record, a bottom x axis and a left y axis that starts at 0. The right axis is turned
     * off.
     */
    private void initLineChart1() {
        mTf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        // set the drag deceleration
        chart.setDragDecelerationFrictionCoef(0.9f);
        // enable dragging
        chart.setDragEnabled(true);
        // scale along the x-axis only
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setPinchZoom(true);
        //刻度缩放
        chart.zoom(7, 1.f, 0, 0);
        chart.animateX(1500);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The marker is rebuilt on every tap, not only at setup. success replaces mList
                // with a new object, so a marker built here at init would hold the initial empty
                // list.
                createMakerView();//点击动效
                chart.highlightValue(h);
                // The entry's x is the index into the reversed mList, so the time, import count
                // and export count shown all come from the tapped record.
                tv_time.setText(mList.get((int) e.getX()).getTimePoint()+"");
                tvTotalNumber.setText(mList.get((int) e.getX()).getImportCount() + "");
                tvTotalNumber2.setText(mList.get((int) e.getX()).getExportCount() + "");

                // The toast checks only the tapped line's value. A zero on the other line at the
                // same x shows nothing.
                if (e.getY() == 0) {
                    showTost("暂无数据变化");
                }
            }
            @Override
            public void onNothingSelected() {
            }
        });


        // At this point mList is still the initial list; the tap listener replaces this marker
        // once data has been loaded.
        createMakerView();
        chart.fitScreen();
        chart.invalidate();
        chart.getLegend().setEnabled(false);
        //x坐标轴设置  ----------------

        xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.text_colors2));
        xAxis.setDrawGridLines(false);//网格线
        xAxis.setGridLineWidth(1f);
        xAxis.setDrawAxisLine(false);//绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴的位置
        xAxis.setLabelCount(7);
        xAxis.setDrawLabels(true);//绘制标签
        // A step of 1 places labels only at whole x values, matching the record indices used as x.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineWidth(1f);


        //
        //y坐标轴设置
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);//绘制网格
        leftAxis.setGridColor(getResources().getColor(R.color.text_colors4));
        leftAxis.setGridLineWidth(1f);
        // The axis floor is 0, so a count of 0 plots on the visible range and can be tapped.
        leftAxis.setAxisMinimum(0);
        leftAxis.setGranularityEnabled(true);
        // Counts are whole numbers, so a step of 1 keeps the y labels from showing fractions such
        // as 0.5.
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(getResources().getColor(R.color.text_colors2));
        leftAxis.setEnabled(true);

        leftAxis.setAxisLineColor(getResources().getColor(R.color.base_colors));
        leftAxis.setAxisLineWidth(1f);





        // Disabled because setdata1 binds both lines to the left axis.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }
    private void initLineChart2() {

        mTf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        chart2.getDescription().setEnabled(false);
        chart2.setDrawGridBackground(false);
        // enable touch gestures
        chart2.setTouchEnabled(true);
        // set the drag deceleration
        chart2.setDragDecelerationFrictionCoef(0.9f);
        // enable dragging
        chart2.setDragEnabled(true);
        // scale along the x-axis only
        chart2.setPinchZoom(true);
        chart2.setScaleEnabled(false);
        chart2.setScaleXEnabled(true);
        //刻度缩放
        chart2.zoom(7, 1.f, 0, 0);
        chart2.animateX(1500);
        // Same as the tab 1 listener, except the time is written as a week label, using the same
        // rule success applies to tab 2.
        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                createMakerView2();//点击动效
                chart2.highlightValue(h);
                if(mList.get((int) e.getX()).getTimePoint().equals("1")){
                    tv_time.setText("本周");

                }else{
                    tv_time.setText("第"+ mList.get((int) e.getX()).getTimePoint() +"周");

                }
                tvTotalNumber.setText(mList.get((int) e.getX()).getImportCount() + "");
                tvTotalNumber2.setText(mList.get((int) e.getX()).getExportCount() + "");
                if (e.getY() == 0) {
                    showTost("暂无数据变化");
                }
            }
            @Override
            public void onNothingSelected() {
            }
        });


        createMakerView2();
        chart2.fitScreen();
        chart2.invalidate();
        chart2.getLegend().setEnabled(false);
        //x坐标轴设置  ----------------
        xAxis2 = chart2.getXAxis();
        xAxis2.setTextSize(12f);
        xAxis2.setTextColor(getResources().getColor(R.color.text_colors2));
        xAxis2.setDrawGridLines(false);
        xAxis2.setGridLineWidth(1f);
        xAxis2.setDrawAxisLine(false);
        // Keeps the first and last x labels from being cut off at the chart edges.
        xAxis2.setAvoidFirstLastClipping(true);
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setLabelCount(7);

        xAxis2.setDrawLabels(true);
        xAxis2.setGranularity(1f);
        xAxis2.setGranularityEnabled(true);
        xAxis2.setAxisLineWidth(1f);
        //y坐标轴设置
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.text_colors4));
        leftAxis.setGridLineWidth(1f);
 leftAxis.setAxisMinimum(0);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(getResources().getColor(R.color.text_colors2));
        leftAxis.setEnabled(true);

        leftAxis.setAxisLineColor(getResources().getColor(R.color.base_colors));
        leftAxis.setAxisLineWidth(1f);




        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
    }
    /**
     * Sets up the tab 3 chart like the other two. Its labels are the raw time points, at most 6
     * are shown, and the initial zoom is 6.
     */
    private void initLineChart3() {
        mTf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        chart3.getDescription().setEnabled(false);
        chart3.setDrawGridBackground(false);
        // enable touch gestures
        chart3.setTouchEnabled(true);
        // set the drag deceleration
        chart3.setDragDecelerationFrictionCoef(0.9f);
        // enable dragging
        chart3.setDragEnabled(true);
        // scale along the x-axis only

        chart3.setScaleEnabled(false);
        chart3.setScaleXEnabled(true);
        // These are the View's own scale properties, held at 1, and are separate from the chart's
        // zoom.
        chart3.setScaleX(1f);
        chart3.setScaleY(1f);
        chart3.setPinchZoom(true);

        //刻度缩放
        chart3.zoom(6, 1.f, 0, 0);

        chart3.animateX(1500);

        chart3.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                createMakerView3();//点击动效
                chart3.highlightValue(h);

                tv_time.setText(mList.get((int) e.getX()).getTimePoint()+"");
                tvTotalNumber.setText(mList.get((int) e.getX()).getImportCount() + "");
                tvTotalNumber2.setText(mList.get((int) e.getX()).getExportCount() + "");
                if (e.getY() == 0) {
                    showTost("暂无数据变化");
                }
            }
            @Override
            public void onNothingSelected() {
            }
        });


        createMakerView3();
        chart3.fitScreen();
        chart3.invalidate();
        chart3.getLegend().setEnabled(false);
        //x坐标轴设置  ----------------


        xAxis3 = chart3.getXAxis();
        xAxis3.setTextSize(12f);
        xAxis3.setTextColor(getResources().getColor(R.color.text_colors2));
        xAxis3.setDrawGridLines(false);
        xAxis3.setGridLineWidth(1f);
        xAxis3.setDrawAxisLine(false);
        xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM);
        // false means the count of 6 is a maximum, not a forced exact number of labels.
        xAxis3.setLabelCount(6, false);
        xAxis3.setDrawLabels(true);
        xAxis3.setGranularity(1f);
        xAxis3.setGranularityEnabled(true);
        xAxis3.setAxisLineWidth(1f);
        //y坐标轴设置
        YAxis leftAxis = chart3.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.text_colors4));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setAxisMinimum(0);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);


        leftAxis.setTextSize(10);
        leftAxis.setTextColor(getResources().getColor(R.color.text_colors2));
        leftAxis.setEnabled(true);

        leftAxis.setAxisLineColor(getResources().getColor(R.color.base_colors));
        leftAxis.setAxisLineWidth(1f);

        YAxis rightAxis = chart3.getAxisRight();
        rightAxis.setEnabled(false);
        chart3.animateX(750);
    }
}
