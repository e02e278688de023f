/*
 * Connects BaseActivity's header and content fields to the views found under a source view, and
 * fails on the first required id that is missing or has the wrong type. Clicks on the right text,
 * the right icon and rl_back are routed to onViewClicked. Those three views are kept so that
 * unbind can remove their listeners; unbind also clears every bound field and may run only once.
 */
package com.example.lenovo.policing.mvp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View tvRightTextView;
  private View viRightIconView;
  private View rlBackView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no source given, lookups search the activity's whole window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description strings appear only in the exception raised when a view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vi_right_icon, "field 'viRightIcon' and method 'onViewClicked'");
    target.viRightIcon = Utils.castView(view, R.id.vi_right_icon, "field 'viRightIcon'", ImageView.class);
    viRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_selsect = Utils.findRequiredViewAsType(source, R.id.iv_selsect, "field 'iv_selsect'", CheckBox.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // rl_back gets a click handler but no field, which is why only its view is stored.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    BaseActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.viRightIcon = null;
    target.iv_selsect = null;
    target.llContent = null;

    // The stored views let the binding remove its own click handlers so they do not outlive it.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    viRightIconView.setOnClickListener(null);
    viRightIconView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
