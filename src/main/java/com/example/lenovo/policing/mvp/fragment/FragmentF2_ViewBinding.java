/*
 * Binds FragmentF2's three count labels into its fields and gives the male and female labels
 * debouncing listeners that call onViewClicked. unbind nulls all three fields, detaches both
 * listeners, and throws if called again.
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
 * Wires the figures of FragmentF2; the male and female clicks go to onViewClicked.
 */
public class FragmentF2_ViewBinding implements Unbinder {
  private FragmentF2 target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvMaleView;
  private View tvLadyView;

  @UiThread
  public FragmentF2_ViewBinding(final FragmentF2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked'");
    // castView fails at bind time if the view found for tv_male is not a TextView.
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    tvMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lady, "field 'tvLady' and method 'onViewClicked'");
    target.tvLady = Utils.castView(view, R.id.tv_lady, "field 'tvLady'", TextView.class);
    tvLadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_unkown is only looked up and typed, with no listener, so unbind just nulls its field.
    target.tvUnkown = Utils.findRequiredViewAsType(source, R.id.tv_unkown, "field 'tvUnkown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentF2 target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMale = null;
    target.tvLady = null;
    target.tvUnkown = null;

    // Listeners are removed so the labels no longer call into the unbound fragment.
    tvMaleView.setOnClickListener(null);
    tvMaleView = null;
    tvLadyView.setOnClickListener(null);
    tvLadyView = null;
  }
}
