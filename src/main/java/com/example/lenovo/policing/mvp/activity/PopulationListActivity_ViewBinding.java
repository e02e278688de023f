/*
 * Binds the list screen's RecyclerView and SmartRefreshLayout into the activity's fields after the
 * base bindings, and clears them on unbind. The one-argument constructor searches the window's
 * decor view, and a missing or mistyped view throws during binding.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PopulationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PopulationListActivity target;

  @UiThread
  public PopulationListActivity_ViewBinding(PopulationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopulationListActivity_ViewBinding(PopulationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PopulationListActivity target = this.target;
    // A second unbind throws, because this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
