/*
 * Binds the three views of a floor-row holder from its item view and clears them again. The
 * constructor looks up each view by id and stores it straight into the holder's fields. unbind
 * drops both the holder reference and those fields, and it can run only once per binding.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

public class SelectUnitActivity$HouseInfoAdapter$DefaultHolder_ViewBinding implements Unbinder {
  private SelectUnitActivity.HouseInfoAdapter.DefaultHolder target;

  @UiThread
  public SelectUnitActivity$HouseInfoAdapter$DefaultHolder_ViewBinding(SelectUnitActivity.HouseInfoAdapter.DefaultHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. It throws if
    // the id is missing, and the quoted field name appears in that error.
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUnitActivity.HouseInfoAdapter.DefaultHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseNumber = null;
    target.recyclerView = null;
    target.rlItem = null;
  }
}
