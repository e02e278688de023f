/*
 * Looks up FragmentAccessControl's title, refresh layout and list by id into its fields, attaches
 * debouncing listeners to the community selector and the door-status link, and undoes all of it in
 * unbind. Missing or wrongly typed views fail at construction with the quoted field or method
 * description. The two clicked views are kept only so unbind can detach their listeners.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the community name and the record list of FragmentAccessControl. Taps on
 * ll_community_select and tv_door_status go to onViewClicked.
 */
public class FragmentAccessControl_ViewBinding implements Unbinder {
  private FragmentAccessControl target;

  private View llCommunitySelectView;
  private View tvDoorStatusView;

  @UiThread
  public FragmentAccessControl_ViewBinding(final FragmentAccessControl target, View source) {
    this.target = target;

    View view;
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_community_select, "method 'onViewClicked'");
    llCommunitySelectView = view;
    // The debouncing listener ignores further taps until a reset posted on the first tap runs on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_status, "method 'onViewClicked'");
    tvDoorStatusView = view;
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
    FragmentAccessControl target = this.target;
    // A second unbind throws here, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityName = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from calling into the fragment after unbind.
    llCommunitySelectView.setOnClickListener(null);
    llCommunitySelectView = null;
    tvDoorStatusView.setOnClickListener(null);
    tvDoorStatusView = null;
  }
}
