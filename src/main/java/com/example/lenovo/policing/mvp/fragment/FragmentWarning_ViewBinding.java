/*
 * Wires FragmentWarning to its layout. The four tab TextViews and the pager go into the fragment's
 * fields, and the tabs plus the disposal history view get listeners that call onViewClicked. Each
 * clickable view is kept in a field of its own only so unbind can remove its listener. unbind
 * nulls the fragment's fields first, then detaches and drops the five listeners.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.view.CustomViewPager;

/**
 * Binds the four tabs and the pager of FragmentWarning. Taps on the tabs and on
 * tv_disposal_history go to onViewClicked.
 */
public class FragmentWarning_ViewBinding implements Unbinder {
  private FragmentWarning target;

  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tvDisposalHistoryView;

  @UiThread
  public FragmentWarning_ViewBinding(final FragmentWarning target, View source) {
    this.target = target;

    View view;
    // Each tab is both a field and a click target, so one lookup serves both: findRequiredView
    // throws if the id is missing, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // The debounced listener lets one tap through per main-thread turn, so quick taps on two tabs
    // do not both switch pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // easy_vp is only a field and gets no listener here; page changes are followed in
    // FragmentWarning.initView.
    target.easyVp = Utils.findRequiredViewAsType(source, R.id.easy_vp, "field 'easyVp'", CustomViewPager.class);
    // tv_disposal_history is only a click target, so the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_disposal_history, "method 'onViewClicked'");
    tvDisposalHistoryView = view;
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
    FragmentWarning target = this.target;
    // The null check makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.easyVp = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // listener objects.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tvDisposalHistoryView.setOnClickListener(null);
    tvDisposalHistoryView = null;
  }
}
