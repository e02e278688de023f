/*
 * Binds the activity's recyclerView and refreshLayout fields to the views with those ids in a
 * source view, and clears them again in unbind().
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonOpenDoorRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonOpenDoorRecordActivity target;

  @UiThread
  public PersonOpenDoorRecordActivity_ViewBinding(PersonOpenDoorRecordActivity target) {
    // With no source given, the lookup runs over the window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonOpenDoorRecordActivity_ViewBinding(PersonOpenDoorRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout without these ids fails here instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonOpenDoorRecordActivity target = this.target;
    // A second unbind() throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // The parent clears its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
