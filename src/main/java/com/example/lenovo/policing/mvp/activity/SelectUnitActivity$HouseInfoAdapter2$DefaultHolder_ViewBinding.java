/*
 * Binds the four views of a house-cell holder from its item view and clears them again. The
 * constructor stores each view found by id in the matching holder field. unbind nulls the holder
 * reference first and then the fields, so the same binding cannot be cleared twice.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

public class SelectUnitActivity$HouseInfoAdapter2$DefaultHolder_ViewBinding implements Unbinder {
  private SelectUnitActivity.HouseInfoAdapter2.DefaultHolder target;

  @UiThread
  public SelectUnitActivity$HouseInfoAdapter2$DefaultHolder_ViewBinding(SelectUnitActivity.HouseInfoAdapter2.DefaultHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_housing_information_2 lacks the id or the view is not of the
    // requested class. That would leave the holder only partly bound.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", LinearLayout.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.population_number = Utils.findRequiredViewAsType(source, R.id.population_number, "field 'population_number'", TextView.class);
    target.tv_focusNum = Utils.findRequiredViewAsType(source, R.id.tv_focusNum, "field 'tv_focusNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUnitActivity.HouseInfoAdapter2.DefaultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the IllegalStateException
    // above.
    this.target = null;

    target.rl_item = null;
    target.tv_house_name = null;
    target.population_number = null;
    target.tv_focusNum = null;
  }
}
