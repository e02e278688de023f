/*
 * Connects the activity's recyclerView and refreshLayout fields to views found by id, on top of
 * the bindings set up by BaseActivity_ViewBinding, and sets them back to null in unbind.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PopulationflowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PopulationflowActivity target;

  @UiThread
  public PopulationflowActivity_ViewBinding(PopulationflowActivity target) {
    // With no root view given, the window's decor view is used, so the search covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopulationflowActivity_ViewBinding(PopulationflowActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup: if either id is missing or has the wrong type, construction throws
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PopulationflowActivity target = this.target;
    // unbind can run only once per binding. A second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
