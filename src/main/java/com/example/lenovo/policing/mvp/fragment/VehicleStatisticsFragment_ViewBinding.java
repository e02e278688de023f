/*
 * Binds the vehicle statistics fragment's views. The constructor looks up each required view in
 * source by resource id, casts it to its field type and stores it on the target fragment. For
 * eight TextViews it also attaches a debouncing click listener that forwards to
 * target.onViewClicked. Those clickable views are kept in private fields so that unbind can detach
 * their listeners later. Construction comes first; unbind then nulls every fragment field and
 * listener, and a second unbind throws.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements Unbinder so the fragment can release all bound views through one unbind call.
 */
public class VehicleStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private VehicleStatisticsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the seven other ...View fields
   * below serve the same purpose for their views.
   */
  private View tvPopulationClassView;

  private View tvSexView;

  private View tvTodayView;

  private View tvWeekView;

  private View tvMoushView;

  private View tvToday2View;

  private View tvWeek2View;

  private View tvMoush2View;

  @UiThread
  public VehicleStatisticsFragment_ViewBinding(final VehicleStatisticsFragment target,
                                               View source) {
    this.target = target;

    // A scratch reference reused for each clickable view: the view is found untyped, cast into the
    // fragment field, saved for unbind, then given its listener.
    View view;
    target.LT0Number1 = Utils.findRequiredViewAsType(source, R.id.LT_0_number1, "field 'LT0Number1'", TextView.class);
    target.LT0Number2 = Utils.findRequiredViewAsType(source, R.id.LT_0_number2, "field 'LT0Number2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_population_class, "field 'tvPopulationClass' and method 'onViewClicked'");
    target.tvPopulationClass = Utils.castView(view, R.id.tv_population_class, "field 'tvPopulationClass'", TextView.class);
    tvPopulationClassView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one already handled.
    // Each of the eight listeners passes the tapped view to the single onViewClicked handler, so
    // that handler can tell which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNation = Utils.findRequiredViewAsType(source, R.id.rl_nation, "field 'rlNation'", RelativeLayout.class);
    target.rlBirth = Utils.findRequiredViewAsType(source, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    target.LT1Number1 = Utils.findRequiredViewAsType(source, R.id.LT_1_number1, "field 'LT1Number1'", TextView.class);
    target.LT1Number2 = Utils.findRequiredViewAsType(source, R.id.LT_1_number2, "field 'LT1Number2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moush, "field 'tvMoush' and method 'onViewClicked'");
    target.tvMoush = Utils.castView(view, R.id.tv_moush, "field 'tvMoush'", TextView.class);
    tvMoushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LT2Number1 = Utils.findRequiredViewAsType(source, R.id.LT_2_number1, "field 'LT2Number1'", TextView.class);
    target.LT2Number2 = Utils.findRequiredViewAsType(source, R.id.LT_2_number2, "field 'LT2Number2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today2, "field 'tvToday2' and method 'onViewClicked'");
    target.tvToday2 = Utils.castView(view, R.id.tv_today2, "field 'tvToday2'", TextView.class);
    tvToday2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    tvWeek2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moush2, "field 'tvMoush2' and method 'onViewClicked'");
    target.tvMoush2 = Utils.castView(view, R.id.tv_moush2, "field 'tvMoush2'", TextView.class);
    tvMoush2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id chart1 binds to the field named chart, so the id and field names need not
    // match.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", PieChart.class);
    target.dynamicChart1 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart1, "field 'dynamicChart1'", LineChart.class);
    target.dynamicChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'dynamicChart2'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field. The body keeps the fragment, while a
    // second call sees null and throws.
    VehicleStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LT0Number1 = null;
    target.LT0Number2 = null;
    target.tvPopulationClass = null;
    target.tvSex = null;
    target.rlNation = null;
    target.rlBirth = null;
    target.LT1Number1 = null;
    target.LT1Number2 = null;
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMoush = null;
    target.LT2Number1 = null;
    target.LT2Number2 = null;
    target.tvToday2 = null;
    target.tvWeek2 = null;
    target.tvMoush2 = null;
    target.chart = null;
    target.chart2 = null;
    target.dynamicChart1 = null;
    target.dynamicChart2 = null;

    // Clearing the listener releases the anonymous listener, which captures target through the
    // constructor's final parameter.
    tvPopulationClassView.setOnClickListener(null);
    tvPopulationClassView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMoushView.setOnClickListener(null);
    tvMoushView = null;
    tvToday2View.setOnClickListener(null);
    tvToday2View = null;
    tvWeek2View.setOnClickListener(null);
    tvWeek2View = null;
    tvMoush2View.setOnClickListener(null);
    tvMoush2View = null;
  }
}
