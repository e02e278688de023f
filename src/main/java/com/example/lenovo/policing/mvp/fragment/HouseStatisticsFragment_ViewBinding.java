/*
 * Copies seven views out of the fragment's inflated layout into its fields when the binding is
 * constructed, and clears them again in unbind. The constructor must run after the layout exists,
 * because each lookup fails if its id is missing. unbind must be called once, when the view goes
 * away, so the fragment keeps no references to discarded views.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

/**
 * Binds the six house figures and the building list of HouseStatisticsFragment.
 */
public class HouseStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is the only sign that the bindings were
   * cleared.
   */
  private HouseStatisticsFragment target;

  @UiThread
  public HouseStatisticsFragment_ViewBinding(final HouseStatisticsFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given type. It throws, naming the quoted
    // field, if the view is absent or of another type.
    target.tvBuildingNum = Utils.findRequiredViewAsType(source, R.id.tv_building_num, "field 'tvBuildingNum'", TextView.class);
    target.tvUnitNum = Utils.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvSelfOccNum = Utils.findRequiredViewAsType(source, R.id.tv_self_occ_num, "field 'tvSelfOccNum'", TextView.class);
    target.tvRentOutNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_out_num, "field 'tvRentOutNum'", TextView.class);
    target.tvLeisureNum = Utils.findRequiredViewAsType(source, R.id.tv_leisure_num, "field 'tvLeisureNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseStatisticsFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Later reads of these fields in the fragment see null.
    target.tvBuildingNum = null;
    target.tvUnitNum = null;
    target.tvHouseNum = null;
    target.tvSelfOccNum = null;
    target.tvRentOutNum = null;
    target.tvLeisureNum = null;
    target.recyclerView = null;
  }
}
