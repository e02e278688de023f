/*
 * Wires twelve view fields of ExecuteControlActivity to the layout. Three of them, the two images
 * and the dispose button, also get debouncing click listeners that forward to the activity's
 * onViewClicked. unbind clears the twelve fields, detaches those three listeners and then lets the
 * base binding unbind.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class ExecuteControlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExecuteControlActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131230860;

  private View view2131230858;

  private View view2131231077;

  @UiThread
  public ExecuteControlActivity_ViewBinding(ExecuteControlActivity target) {
    // Binds against the decor view, which needs the content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExecuteControlActivity_ViewBinding(final ExecuteControlActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView throws if the found view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_grab, "field 'ivGrab' and method 'onViewClicked'");
    target.ivGrab = Utils.castView(view, R.id.iv_grab, "field 'ivGrab'", ImageView.class);
    view2131230860 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contral, "field 'ivContral' and method 'onViewClicked'");
    target.ivContral = Utils.castView(view, R.id.iv_contral, "field 'ivContral'", ImageView.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step, which throws if the view is
    // missing.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContralExit = Utils.findRequiredViewAsType(source, R.id.tv_contral_exit, "field 'tvContralExit'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealPname = Utils.findRequiredViewAsType(source, R.id.tv_deal_pname, "field 'tvDealPname'", TextView.class);
    target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_deal_result, "field 'tvDealResult'", TextView.class);
    target.tvDealSuggest = Utils.findRequiredViewAsType(source, R.id.tv_deal_suggest, "field 'tvDealSuggest'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dispose, "field 'tvDispose' and method 'onViewClicked'");
    target.tvDispose = Utils.castView(view, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExecuteControlActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrab = null;
    target.ivContral = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvContralExit = null;
    target.tvAddress = null;
    target.tvDealTime = null;
    target.tvDealPname = null;
    target.tvDealResult = null;
    target.tvDealSuggest = null;
    target.llResult = null;
    target.tvDispose = null;

    // Detaching the listeners drops their references to the activity they captured.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;

    super.unbind();
  }
}
