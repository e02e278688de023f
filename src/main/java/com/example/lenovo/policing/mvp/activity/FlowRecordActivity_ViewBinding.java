/*
 * Connects FlowRecordActivity's recyclerView field to the view with id recyclerView, after the
 * base binding class has made its own bindings. The one-argument constructor searches the
 * activity's window decor view, and unbind clears the field before the base class releases its
 * bindings.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class FlowRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlowRecordActivity target;

  @UiThread
  public FlowRecordActivity_ViewBinding(FlowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowRecordActivity_ViewBinding(FlowRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowRecordActivity target = this.target;
    // The first unbind sets target to null, so a second call throws and each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
