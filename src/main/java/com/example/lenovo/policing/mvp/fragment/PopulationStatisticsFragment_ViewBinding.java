/*
 * Wires PopulationStatisticsFragment's layout to its fields and click handler. The constructor
 * looks up each view by id and stores the widgets in the fragment. It gives ten views a debouncing
 * listener that forwards the tapped view to one shared method, which must then tell the views
 * apart by id. Those ten views are also remembered in this binding, so unbind can both null the
 * fragment's fields and strip every listener. The binding holds the fragment until unbind, and
 * calling unbind a second time throws, so each construction must be paired with exactly one
 * unbind.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of PopulationStatisticsFragment and routes the period tabs, the category tabs,
 * rl_nation, rl_birth and tv_xiangqing to onViewClicked.
 */
public class PopulationStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks the bindings as cleared.
   */
  private PopulationStatisticsFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvTodayView;
  private View tvWeekView;
  private View tvMonthView;
  private View tvPopulationClassView;
  private View tvSexView;
  private View tvHouseholdRegisterView;
  private View tvAgeDistributionView;
  private View tvXiangqingView;
  private View rlNationView;
  private View rlBirthView;

  @UiThread
  public PopulationStatisticsFragment_ViewBinding(final PopulationStatisticsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so a single lookup serves both the field and the listener.
    View view;
    target.tv_zhongdian_number = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian_number, "field 'tv_zhongdian_number'", TextView.class);
    // findRequiredView returns a plain View. The description names both the field and the method,
    // so a missing id reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the tree a second
    // time.
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // from any such listener is still pending on the main thread. A fast double tap therefore
    // reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the captured constructor parameter rather than this.target, so the listener keeps
        // working until unbind removes it.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener; it is only stored and is not remembered in this binding.
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_population_class, "field 'tvPopulationClass' and method 'onViewClicked'");
    target.tvPopulationClass = Utils.castView(view, R.id.tv_population_class, "field 'tvPopulationClass'", TextView.class);
    tvPopulationClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_household_register, "field 'tvHouseholdRegister' and method 'onViewClicked'");
    target.tvHouseholdRegister = Utils.castView(view, R.id.tv_household_register, "field 'tvHouseholdRegister'", TextView.class);
    tvHouseholdRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age_distribution, "field 'tvAgeDistribution' and method 'onViewClicked'");
    target.tvAgeDistribution = Utils.castView(view, R.id.tv_age_distribution, "field 'tvAgeDistribution'", TextView.class);
    tvAgeDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // content, recyclerView, refreshLayout and tv_time get no listener, so unbind only nulls their
    // fragment fields.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiangqing, "field 'tv_xiangqing' and method 'onViewClicked'");
    target.tv_xiangqing = Utils.castView(view, R.id.tv_xiangqing, "field 'tv_xiangqing'", TextView.class);
    tvXiangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_nation and rl_birth have no field in the fragment. They are looked up only to attach the
    // listener, which is why the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.rl_nation, "method 'onViewClicked'");
    rlNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like rl_nation, this view is remembered only in rlBirthView, so that field is the only way
    // unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.rl_birth, "method 'onViewClicked'");
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing act on the same
    // reference.
    PopulationStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, and any later access from the fragment sees
    // null.
    target.tv_zhongdian_number = null;
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTotalNumber = null;
    target.tvPopulationClass = null;
    target.tvSex = null;
    target.tvHouseholdRegister = null;
    target.tvAgeDistribution = null;
    target.content = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_time = null;
    target.tv_xiangqing = null;

    // Each remembered view drops its listener before its reference is cleared. This is why the
    // views were stored: the fragment's fields do not cover rl_nation and rl_birth, and a leftover
    // listener would still hold the fragment.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvPopulationClassView.setOnClickListener(null);
    tvPopulationClassView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvHouseholdRegisterView.setOnClickListener(null);
    tvHouseholdRegisterView = null;
    tvAgeDistributionView.setOnClickListener(null);
    tvAgeDistributionView = null;
    tvXiangqingView.setOnClickListener(null);
    tvXiangqingView = null;
    rlNationView.setOnClickListener(null);
    rlNationView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
  }
}
