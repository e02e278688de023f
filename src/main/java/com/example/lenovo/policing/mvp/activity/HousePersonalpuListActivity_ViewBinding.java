/*
 * Binds three views of the house list screen (the RecyclerView, the SmartRefreshLayout and the
 * right-hand RelativeLayout) into the activity's fields by id, and sets them back to null on
 * unbind. The base binding is built first and torn down last, so its views are there before these
 * and outlive them.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HousePersonalpuListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HousePersonalpuListActivity target;

  @UiThread
  public HousePersonalpuListActivity_ViewBinding(HousePersonalpuListActivity target) {
    // The decor view is used as the root, so this constructor only finds the views once the
    // activity has set its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePersonalpuListActivity_ViewBinding(HousePersonalpuListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class, so a layout change shows up at bind time rather than as a later null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HousePersonalpuListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlRight = null;

    super.unbind();
  }
}
