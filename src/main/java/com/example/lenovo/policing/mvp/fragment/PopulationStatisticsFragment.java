/*
 * Shows a community's population statistics: a list of focus-group counts for a chosen period, a
 * total population figure with a service time, and four category panels hosted as child fragments.
 * Data comes from Index1Presenter, built with this fragment as its IView, and every getFocusGroups
 * request carries the community id from Manager and the current timeType. Requests are made on
 * resume, on pull-to-refresh and when a period tab is clicked. success refills the list shared
 * with NormalAdapter and then requests population distribution, whose values success1 displays.
 * Clicks on category tabs swap the panel in R.id.content, and other clicks open detail activities
 * with a Bundle.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.MinzuWebActivity;
import com.example.lenovo.policing.mvp.activity.PopulationListActivity;
import com.example.lenovo.policing.mvp.activity.SelectpopulationActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.Fragment1Bean;
import com.example.lenovo.policing.mvp.bean.GetFocusGroupsBean;
import com.example.lenovo.policing.mvp.presenter.Index1Presenter;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.UrlUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：人口统计F模块
 */
public class PopulationStatisticsFragment extends BaseFragment implements IView {

    /**
     * Shows the focus-group sum from the latest getFocusGroups response, set in success.
     */
    @BindView(R.id.tv_zhongdian_number)
    TextView tv_zhongdian_number;
    /**
     * This same list object is handed to NormalAdapter, so it must be changed in place (clear,
     * addAll) and followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    List<GetFocusGroupsBean.Data.FocusGroupListBean> mList = new ArrayList<>();
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_population_class)
    TextView tvPopulationClass;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_household_register)
    TextView tvHouseholdRegister;
    @BindView(R.id.tv_age_distribution)
    TextView tvAgeDistribution;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Created in the private initView during onCreateView, so it exists before the refresh
     * listener or success can call notifyDataSetChanged on it.
     */
    NormalAdapter adapter;
    @BindView(R.id.tv_xiangqing)
    TextView tv_xiangqing;
    /**
     * Built with this fragment as the view, so the presenter's results come back through success,
     * success1 and failed.
     */
    Index1Presenter mPresenter = new Index1Presenter(this);
    /**
     * The activity's manager, not the child manager, owns the four panels; it is assigned in
     * initView before the first setTabSelection.
     */
    FragmentManager fm;
    FragmentTransaction ft;
    /**
     * f1 to f4 cache the panels for category tabs 0 to 3; each stays null until its tab is first
     * shown or until a panel with the matching tag is found again.
     */
    Fragment f1;
    Fragment f2;
    Fragment f3;
    Fragment f4;
    /**
     * "1", "2" or "3" for today, week or month, set by the period tabs; sent with every
     * getFocusGroups call and passed on to PopulationListActivity.
     */
    String timeType = "1";//默认时间统计

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The children are added through the activity's fragment manager, and fm must be assigned
        // before setTabSelection is called. Children the manager restored (the activity was
        // recreated) are found again by tag, so none is added a second time.
        fm = getActivity().getSupportFragmentManager();
        f1 = fm.findFragmentByTag("f1");
        f2 = fm.findFragmentByTag("f2");
        f3 = fm.findFragmentByTag("f3");
        f4 = fm.findFragmentByTag("f4");
        ft = fm.beginTransaction();
        // Panel 0 is shown first. If "f1" was found it is shown again, otherwise a new FragmentF1
        // is added under that tag.
        setTabSelection(0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_population_statistics;
    }

    /**
     * Binds the ButterKnife fields to the view the base class inflated before running the private
     * initView, which reads recyclerView and refreshLayout and would fail on unbound fields; the
     * binding is released in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only pull-to-refresh is used; the list has no paging, so load-more stays off.
        refreshLayout.setEnableLoadmore(false);
        //设置 Header 为 经典样式
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置 Footer 为 经典样式
        refreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Footer
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the list and notifying at once removes the stale rows while the new
                // request runs; finishRefresh(1000) ends the header animation after 1000 ms,
                // whether or not the response has arrived.
                mList.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(1000 );
                mPresenter.getFocusGroups(Manager.getCommuntiryId(), timeType);
            }
        });


        //重点人群列表
        adapter = new NormalAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests again on every resume with the current timeType, so a period chosen before opening
     * a detail screen is still applied on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getFocusGroups(Manager.getCommuntiryId(), timeType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles three groups of clicks: period tabs change timeType and reload, category tabs
     * restyle the tab row and swap panels, and the other views open activities. Any id not listed
     * in a case does nothing.
     */
    @OnClick({R.id.tv_today, R.id.tv_week, R.id.tv_month, R.id.tv_population_class, R.id.tv_sex, R.id.tv_household_register, R.id.rl_nation, R.id.rl_birth,R.id.tv_xiangqing, R.id.tv_age_distribution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                // Period tabs: the chosen tab is drawn at 14.5sp in base_colors and the other two
                // at 12sp in text_colors2. Clicking week, for example, sets timeType "2" and
                // reloads the list for that period.
                timeType = "1";
                tvToday.setTextSize(14.5f);
                tvToday.setTextColor(getResources().getColor(R.color.base_colors));
                tvWeek.setTextSize(12f);
                tvWeek.setTextColor(getResources().getColor(R.color.text_colors2));
                tvMonth.setTextSize(12f);
                tvMonth.setTextColor(getResources().getColor(R.color.text_colors2));
                mPresenter.getFocusGroups(Manager.getCommuntiryId(), timeType);
                break;
            case R.id.tv_week:
                timeType = "2";
                tvToday.setTextSize(12f);
                tvToday.setTextColor(getResources().getColor(R.color.text_colors2));
                tvWeek.setTextSize(14.5f);
                tvWeek.setTextColor(getResources().getColor(R.color.base_colors));
                tvMonth.setTextSize(12f);
                tvMonth.setTextColor(getResources().getColor(R.color.text_colors2));
                mPresenter.getFocusGroups(Manager.getCommuntiryId(), timeType);
                break;
            case R.id.tv_month:
                timeType = "3";
                tvToday.setTextSize(12f);
                tvToday.setTextColor(getResources().getColor(R.color.text_colors2));
                tvWeek.setTextSize(12f);
                tvWeek.setTextColor(getResources().getColor(R.color.text_colors2));
                tvMonth.setTextSize(14.5f);
                tvMonth.setTextColor(getResources().getColor(R.color.base_colors));
                mPresenter.getFocusGroups(Manager.getCommuntiryId(), timeType);

                break;
            // Category tabs: the chosen tab gets 14sp white text on base_colors and the other
            // three get 12sp text_colors2 on text_colors5. Each case then calls setTabSelection
            // with its index, 0 to 3 in the order population class, sex, household register, age
            // distribution.
            case R.id.tv_population_class:
                tvPopulationClass.setTextSize(14);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.white));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.base_colors));

                tvSex.setTextSize(12);
                tvSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvSex.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvHouseholdRegister.setTextSize(12);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.text_colors2));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvAgeDistribution.setTextSize(12);
                tvAgeDistribution.setTextColor(getResources().getColor(R.color.text_colors2));
                tvAgeDistribution.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                setTabSelection(0);
                break;
            case R.id.tv_sex:
                tvPopulationClass.setTextSize(12);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvSex.setTextSize(14);
                tvSex.setTextColor(getResources().getColor(R.color.white));
                tvSex.setBackgroundColor(getResources().getColor(R.color.base_colors));

                tvHouseholdRegister.setTextSize(12);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.text_colors2));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvAgeDistribution.setTextSize(12);
                tvAgeDistribution.setTextColor(getResources().getColor(R.color.text_colors2));
                tvAgeDistribution.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                setTabSelection(1);
                break;
            case R.id.tv_household_register:
                tvPopulationClass.setTextSize(12);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvSex.setTextSize(12);
                tvSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvSex.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvHouseholdRegister.setTextSize(14);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.white));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.base_colors));

                tvAgeDistribution.setTextSize(12);
                tvAgeDistribution.setTextColor(getResources().getColor(R.color.text_colors2));
                tvAgeDistribution.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                setTabSelection(2);
                break;
            case R.id.tv_age_distribution:

                tvPopulationClass.setTextSize(12);
                tvPopulationClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvPopulationClass.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvSex.setTextSize(12);
                tvSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvSex.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvHouseholdRegister.setTextSize(12);
                tvHouseholdRegister.setTextColor(getResources().getColor(R.color.text_colors2));
                tvHouseholdRegister.setBackgroundColor(getResources().getColor(R.color.text_colors5));

                tvAgeDistribution.setTextSize(14);
                tvAgeDistribution.setTextColor(getResources().getColor(R.color.white));
                tvAgeDistribution.setBackgroundColor(getResources().getColor(R.color.base_colors));

                setTabSelection(3);
                break;
            case R.id.rl_nation:
                Bundle bundle = new Bundle();
                // The web screen receives the page address as H5Url, built from UrlUtil.BASE_URLs,
                // and a flag: "1" here and "2" for rl_birth below.
                bundle.putString("H5Url", UrlUtil.BASE_URLs + "data2.html?");
                bundle.putString("flag", "1");
                startActivity(getActivity(), MinzuWebActivity.class, bundle, false);
                break;
            case R.id.rl_birth:
                Bundle bundle2 = new Bundle();
                bundle2.putString("H5Url", UrlUtil.BASE_URLs + "birthPlace.html?");
                bundle2.putString("flag", "2");
                startActivity(getActivity(), MinzuWebActivity.class, bundle2, false);
                break;
            // Opens SelectpopulationActivity with the flag "A1"; the fourth startActivity argument
            // is false in every call in this class.
            case R.id.tv_xiangqing:
                Bundle bundle1 = new Bundle();
                bundle1.putString("flag", "A1");
                startActivity(getActivity(), SelectpopulationActivity.class, bundle1, false);
                break;
        }
    }

    /**
     * Hides every panel created so far and then shows the one for tab, adding it with its tag the
     * first time, all in one transaction. For example, tab 0 with all panels null adds a
     * FragmentF1; tab 2 next hides f1 and adds a FragmentF3; tab 0 again hides f1 and f3 and then
     * shows f1. A tab outside 0 to 3 only hides.
     */
    private void setTabSelection(int tab) {
        // A new transaction is begun for each call because a committed FragmentTransaction cannot
        // be committed again.
        FragmentTransaction transaction = fm.beginTransaction();
        // 先隐藏所有fragment
        hideFragments(transaction);
        switch (tab) {
            case 0:
                if (f1 == null) {
                    f1 = new FragmentF1();
                    // The tags "f1" to "f4" must match the ones initView looks up, or restored
                    // panels would not be found and duplicates would be added.
                    transaction.add(R.id.content, f1, "f1");
                } else {
                    transaction.show(f1);
                }
                break;
            case 1:
                if (f2 == null) {
                    f2 = new FragmentF2();
                    transaction.add(R.id.content, f2, "f2");
                } else {
                    transaction.show(f2);
                }
                break;
            case 2:
                if (f3 == null) {
                    f3 = new FragmentF3();

                    transaction.add(R.id.content, f3, "f3");
                } else {
                    transaction.show(f3);
                }

                break;
            case 3:
                if (f4 == null) {
                    f4 = new FragmentF4();
                    transaction.add(R.id.content, f4, "f4");
                } else {
                    transaction.show(f4);
                }
                break;
        }


        // commit schedules the transaction, so the hide and show take effect on a later pass of
        // the main thread, not before this method returns.
        transaction.commit();
    }



    /**
     * Skips null panels, so tabs never opened add nothing to the transaction; the hide for the
     * panel about to be shown is followed by its show in the same transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (null != f1) {
            transaction.hide(f1);
        }
        if (null != f2) {
            transaction.hide(f2);
        }
        if (null != f3) {
            transaction.hide(f3);
        }
        if (null != f4) {
            transaction.hide(f4);
        }
    }

    /**
     * Holds the list object from the latest response; its items are copied into mList, so clearing
     * mList later does not empty it.
     */
    List<GetFocusGroupsBean.Data.FocusGroupListBean> mLists;

    /**
     * Expects data to be a GetFocusGroupsBean. The population distribution request is sent before
     * this response's rows are applied, and the list is cleared before the new items are added so
     * repeated responses do not pile up rows.
     */
    @Override
    public void success(Object data) {
        mPresenter.populationDistribution(Manager.getCommuntiryId());
        mList.clear();
        GetFocusGroupsBean bean = (GetFocusGroupsBean) data;
        mLists = bean.getData().getFocusGroupList();
        mList.addAll(mLists);
        tv_zhongdian_number.setText(bean.getData().getFocusGroupSum());
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the total population and the service time from a Fragment1Bean. The + "" turns the
     * size into text whatever its type, so it is displayed as a value.
     */
    public void success1(Object data) {
        Fragment1Bean bean = (Fragment1Bean) data;
        tvTotalNumber.setText(bean.getData().getPopulationSize() + "");
        tv_time.setText(bean.getServiceTime());
    }

    @Override
    public void failed(String message) {

    }

    /**
     * An inner, non-static class, so its click handlers read the fragment's current timeType and
     * use its showTost and startActivity.
     */
    public class NormalAdapter extends RecyclerView.Adapter<NormalAdapter.VH> {
        /**
         * The same list object as the fragment's mList; the adapter only reads it.
         */
        private List<GetFocusGroupsBean.Data.FocusGroupListBean> mDatas;

        /**
         * Looks up each row's views once when the holder is created; the two LinearLayouts are the
         * click areas for the up and down counts.
         */
        public class VH extends RecyclerView.ViewHolder {

            public TextView tv_label_name;
            public TextView tv_label_number;
            public TextView tv_zeng;
            public TextView tv_jian;
            public LinearLayout tv_label_number2;
            public LinearLayout tv_label_number3;


            public VH(View itemView) {
                super(itemView);
                //get view by id
                tv_label_name = itemView.findViewById(R.id.tv_label_name);
                tv_label_number = itemView.findViewById(R.id.tv_label_number1);
                tv_zeng = itemView.findViewById(R.id.tv_zeng);
                tv_jian = itemView.findViewById(R.id.tv_jian);
                tv_label_number2 = itemView.findViewById(R.id.tv_label_number2);
                tv_label_number3 = itemView.findViewById(R.id.tv_label_number3);
            }
        }

        public NormalAdapter(List<GetFocusGroupsBean.Data.FocusGroupListBean> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public int getItemCount() {
            // Zero after a refresh clears mList, so the list stays empty until success refills it.
            return mDatas.size();
        }

        @Override
        public NormalAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_population_statistics, parent, false));
        }

        /**
         * Fills the name, count, up and down texts, then sets three click handlers that differ
         * only in which value they test and the type they send: "1" for the count, "2" for up and
         * "3" for down. Each handler reads mDatas with the position captured at bind time.
         */
        @Override
        public void onBindViewHolder(NormalAdapter.VH vh, final int position) {
            vh.tv_label_name.setText(mDatas.get(position).getName());
            vh.tv_label_number.setText(mDatas.get(position).getNum());
            vh.tv_zeng.setText(mDatas.get(position).getUp());
            vh.tv_jian.setText(mDatas.get(position).getDown());

            vh.tv_label_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the exact text "0" shows the toast; any other value, for example "12",
                    // opens the person list for this group's code.
                    if (mDatas.get(position).getNum().equals("0")) {
                        showTost("暂无人员数据");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("communityIds", Manager.getCommuntiryId());
                        bundle.putString("focusGroupCode", mDatas.get(position).getCode());
                        bundle.putString("title", mDatas.get(position).getName());
                        // timeType is read when the click happens, so the list opens for the
                        // period selected at that moment, not the one in use when the row was
                        // bound.
                        bundle.putString("timeType", timeType);
                        bundle.putString("type", "1");
                        startActivity(getActivity(), PopulationListActivity.class, bundle, false);
                    }
                }
            });
            // The up-count area opens the same list with type "2", or shows the toast when getUp
            // is "0".
            vh.tv_label_number2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDatas.get(position).getUp().equals("0")) {
                        showTost("暂无人员数据");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("communityIds", Manager.getCommuntiryId());
                        bundle.putString("focusGroupCode", mDatas.get(position).getCode());
                        bundle.putString("title", mDatas.get(position).getName());
                        bundle.putString("timeType", timeType);
                        bundle.putString("type", "2");
                        startActivity(getActivity(), PopulationListActivity.class, bundle, false);
                    }
                }
            });
            // The down-count area opens the list with type "3", or shows the toast when getDown is
            // "0".
            vh.tv_label_number3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDatas.get(position).getDown().equals("0")) {
                        showTost("暂无人员数据");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("communityIds", Manager.getCommuntiryId());
                        bundle.putString("focusGroupCode", mDatas.get(position).getCode());
                        bundle.putString("title", mDatas.get(position).getName());
                        bundle.putString("timeType", timeType);
                        bundle.putString("type", "3");
                        startActivity(getActivity(), PopulationListActivity.class, bundle, false);
                    }
                }
            });
        }
    }


}
