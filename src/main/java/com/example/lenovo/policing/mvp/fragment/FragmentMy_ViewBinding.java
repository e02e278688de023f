/*
 * Connects FragmentMy to its inflated layout. The constructor looks up the three profile TextViews
 * and the three action rows, and unbind reverses each step. Each row's listener passes the tapped
 * view to FragmentMy.onViewClicked, which tells the rows apart by id. The row views are kept in
 * fields only so that unbind can detach their listeners.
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
 * Binds the profile texts of FragmentMy. Taps on the three rows go to onViewClicked.
 */
public class FragmentMy_ViewBinding implements Unbinder {
  private FragmentMy target;

  private View tvUpdatePwdView;
  private View tvFeedbackView;
  private View tvLogoutView;

  @UiThread
  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not a TextView, so a layout change fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onViewClicked'");
    tvUpdatePwdView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run its queue once,
    // so a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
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
    FragmentMy target = this.target;
    // The null check makes a second unbind throw. Clearing this.target right away marks the
    // binding as spent before the fragment's fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvOrgName = null;

    // Removing each listener stops the row views from holding inner objects that point back at the
    // fragment.
    tvUpdatePwdView.setOnClickListener(null);
    tvUpdatePwdView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
