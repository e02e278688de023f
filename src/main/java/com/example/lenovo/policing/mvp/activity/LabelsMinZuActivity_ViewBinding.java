/*
 * Binds the single LabelsView of the label picker into the activity's field by id on top of the
 * base binding, and clears it on unbind.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class LabelsMinZuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LabelsMinZuActivity target;

  @UiThread
  public LabelsMinZuActivity_ViewBinding(LabelsMinZuActivity target) {
    // The window's decor view is the root, so this constructor only works after the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelsMinZuActivity_ViewBinding(LabelsMinZuActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a LabelsView.
    target.labels_minzu = Utils.findRequiredViewAsType(source, R.id.labels_minzu, "field 'labels_minzu'", LabelsView.class);
  }

  @Override
  public void unbind() {
    LabelsMinZuActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labels_minzu = null;

    super.unbind();
  }
}
