/*
 * Looks up the SmartRefreshLayout and RecyclerView of a FragmentWarningAll in the given view and
 * stores them in its fields. The lookup throws if either id is missing or has the wrong view type.
 * unbind sets both fields back to null.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the two views of fragment_base_warning. unbind() clears them.
 */
public class FragmentWarningAll_ViewBinding implements Unbinder {
  private FragmentWarningAll target;

  @UiThread
  public FragmentWarningAll_ViewBinding(FragmentWarningAll target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWarningAll target = this.target;
    // The null check makes a repeated unbind throw IllegalStateException rather than do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
