/*
 * Binds Notificationfragment's annotated fields to views in source by id and routes clicks on the
 * search icon and the "all" text to onViewClicked. unbind reverses this: it nulls every bound
 * field and detaches both listeners, and it may run only once per binding.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Notificationfragment_ViewBinding implements Unbinder {
  private Notificationfragment target;

  private View view2131230868;

  private View view2131231049;

  @UiThread
  public Notificationfragment_ViewBinding(final Notificationfragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, with the quoted field name in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener later.
    view2131230868 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps starts a single
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131231049 = view;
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
    Notificationfragment target = this.target;
    // A second unbind fails, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.llBody = null;
    target.llDefault = null;

    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
