/*
 * Connects PopulationflowFragment to its inflated layout. Three MyLineChart views, two totals, a
 * time label, three tab views, a nested scroll view, a list and its refresh layout are found by id
 * and written into the fragment's fields. Only tv_population_class, tv_sex and
 * tv_household_register get a debouncing click listener that passes the tapped view to the
 * fragment's onViewClicked, and only those three views are kept here. unbind reverses both steps
 * and may be called only once.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.marker.MyLineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the three charts, the figures, the day/week/month tabs and the list of PopulationflowFragment;
 * the tab clicks go to onViewClicked.
 */
public class PopulationflowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private PopulationflowFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvPopulationClassView;
  private View tvSexView;
  private View tvHouseholdRegisterView;

  @UiThread
  public PopulationflowFragment_ViewBinding(final PopulationflowFragment target, View source) {
    this.target = target;

    View view;
    // Layout ids chart1, chart2 and chart3 map to the fields chart, chart2 and chart3. The cast to
    // MyLineChart fails at bind time if the layout holds another view type under that id.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", MyLineChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", MyLineChart.class);
    target.chart3 = Utils.findRequiredViewAsType(source, R.id.chart3, "field 'chart3'", MyLineChart.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_total_number2, "field 'tvTotalNumber2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // One lookup serves both the field and the listener; the description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_population_class, "field 'tvPopulationClass' and method 'onViewClicked'");
    target.tvPopulationClass = Utils.castView(view, R.id.tv_population_class, "field 'tvPopulationClass'", TextView.class);
    tvPopulationClassView = view;
    // Taps on all three tabs reach the same onViewClicked, which has to tell them apart by the
    // view's id.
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
    // scrollView, recyclerView and refreshLayout have no click binding, so unbind only nulls their
    // fields.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopulationflowFragment target = this.target;
    // Throws on a repeated call instead of returning, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code in the fragment that touches these fields after unbind sees null.
    target.chart = null;
    target.chart2 = null;
    target.chart3 = null;
    target.tvTotalNumber = null;
    target.tvTotalNumber2 = null;
    target.tv_time = null;
    target.tvPopulationClass = null;
    target.tvSex = null;
    target.tvHouseholdRegister = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners breaks the path from each tab view back to the fragment through the
    // target captured by the anonymous listener.
    tvPopulationClassView.setOnClickListener(null);
    tvPopulationClassView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvHouseholdRegisterView.setOnClickListener(null);
    tvHouseholdRegisterView = null;
  }
}
