/*
 * Connects FocusGroupListActivity's recyclerView and refreshLayout fields to the views with those
 * ids, after the base binding class has made its own bindings. The one-argument constructor
 * searches the activity's window decor view.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusGroupListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FocusGroupListActivity target;

  @UiThread
  public FocusGroupListActivity_ViewBinding(FocusGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusGroupListActivity_ViewBinding(FocusGroupListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FocusGroupListActivity target = this.target;
    // The first unbind sets target to null, so a second call throws. Both view fields are cleared
    // before the base class releases its bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
