/*
 * Connects FragmentF3's four household labels to its fields and routes their taps to
 * onViewClicked. The constructor treats each id the same way: find the view, cast it into the
 * field, keep it, and attach a debouncing listener. unbind clears target first, then nulls the
 * four fields, then detaches and forgets each listener; a second call throws.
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

/**
 * Wires the four figures of FragmentF3; all clicks go to onViewClicked.
 */
public class FragmentF3_ViewBinding implements Unbinder {
  private FragmentF3 target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvLocalityView;
  private View tvForeignView;
  private View tvOverFrontierView;
  private View tvHmtView;

  @UiThread
  public FragmentF3_ViewBinding(final FragmentF3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, naming the field and method in its message, if the id is
    // missing from the inflated layout, instead of leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.tv_locality, "field 'tvLocality' and method 'onViewClicked'");
    target.tvLocality = Utils.castView(view, R.id.tv_locality, "field 'tvLocality'", TextView.class);
    tvLocalityView = view;
    // The debouncing listener drops taps until a reset posted on the first tap runs on the main
    // thread, so a double tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foreign, "field 'tvForeign' and method 'onViewClicked'");
    target.tvForeign = Utils.castView(view, R.id.tv_foreign, "field 'tvForeign'", TextView.class);
    tvForeignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over_frontier, "field 'tvOverFrontier' and method 'onViewClicked'");
    target.tvOverFrontier = Utils.castView(view, R.id.tv_over_frontier, "field 'tvOverFrontier'", TextView.class);
    tvOverFrontierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hmt, "field 'tvHmt' and method 'onViewClicked'");
    target.tvHmt = Utils.castView(view, R.id.tv_hmt, "field 'tvHmt'", TextView.class);
    tvHmtView = view;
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
    FragmentF3 target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the four labels.
    target.tvLocality = null;
    target.tvForeign = null;
    target.tvOverFrontier = null;
    target.tvHmt = null;

    // Removing each listener stops a stale label from calling into the fragment after unbind.
    tvLocalityView.setOnClickListener(null);
    tvLocalityView = null;
    tvForeignView.setOnClickListener(null);
    tvForeignView = null;
    tvOverFrontierView.setOnClickListener(null);
    tvOverFrontierView = null;
    tvHmtView.setOnClickListener(null);
    tvHmtView = null;
  }
}
