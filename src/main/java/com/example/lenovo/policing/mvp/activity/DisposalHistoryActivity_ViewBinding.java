/*
 * Connects DisposalHistoryActivity's annotated fields and its tv_all click to views found in the
 * layout, and undoes that on unbind. The constructor fills recyclerView, refreshLayout and llShuju
 * and routes tv_all clicks to onViewClicked. unbind clears them, then lets the base binding clear
 * its own views.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisposalHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DisposalHistoryActivity target;

  private View tvAllView;

  @UiThread
  public DisposalHistoryActivity_ViewBinding(DisposalHistoryActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisposalHistoryActivity_ViewBinding(final DisposalHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llShuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'llShuju'", LinearLayout.class);
    View view;
    // findRequiredView throws if tv_all is absent rather than returning null. The debouncing
    // listener drops clicks that arrive too close together.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DisposalHistoryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llShuju = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;

    super.unbind();
  }
}
