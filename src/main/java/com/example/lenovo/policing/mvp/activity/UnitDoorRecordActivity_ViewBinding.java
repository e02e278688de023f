/*
 * Connects UnitDoorRecordActivity's recyclerView and refreshLayout fields to views under a given
 * root, and clears them in unbind. The one-argument constructor uses the window's decor view as
 * that root, and the superclass binds first.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnitDoorRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnitDoorRecordActivity target;

  @UiThread
  public UnitDoorRecordActivity_ViewBinding(UnitDoorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitDoorRecordActivity_ViewBinding(UnitDoorRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnitDoorRecordActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
