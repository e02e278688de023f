/*
 * ButterKnife binding that fills a DefaultHolder's three view fields from its item view and sets
 * them back to null in unbind.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

public class HouseInfoAdapter$DefaultHolder_ViewBinding implements Unbinder {
  private HouseInfoAdapter.DefaultHolder target;

  @UiThread
  public HouseInfoAdapter$DefaultHolder_ViewBinding(HouseInfoAdapter.DefaultHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the item
    // layout or the view is of another type; the quoted string names the field in that message.
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoAdapter.DefaultHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseNumber = null;
    target.recyclerView = null;
    target.rlItem = null;
  }
}
