/*
 * Connects RentHouseWarningActivity's @BindView fields and its tv_handle click to views found
 * under a source view, and detaches them again in unbind. The one-argument constructor uses the
 * activity's window decor view as the source. Each lookup is required, so a missing id stops
 * binding with an exception that names the field.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentHouseWarningActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RentHouseWarningActivity target;

  private View tvHandleView;

  @UiThread
  public RentHouseWarningActivity_ViewBinding(RentHouseWarningActivity target) {
    // The activity's whole window is the search root for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentHouseWarningActivity_ViewBinding(final RentHouseWarningActivity target,
      View source) {
    // The base binding runs first, so BaseActivity's own views are bound before this class binds
    // its fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealPname = Utils.findRequiredViewAsType(source, R.id.tv_deal_pname, "field 'tvDealPname'", TextView.class);
    target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_deal_result, "field 'tvDealResult'", TextView.class);
    target.tvDealSuggest = Utils.findRequiredViewAsType(source, R.id.tv_deal_suggest, "field 'tvDealSuggest'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // tv_handle is looked up once as a plain View. It is then cast into the field and kept in
    // tvHandleView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_handle, "field 'tvHandle' and method 'onViewClicked'");
    target.tvHandle = Utils.castView(view, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    tvHandleView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so fast double taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RentHouseWarningActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvTime = null;
    target.tvHouseType = null;
    target.tvPeopleNum = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDealTime = null;
    target.tvDealPname = null;
    target.tvDealResult = null;
    target.tvDealSuggest = null;
    target.llResult = null;
    target.view = null;
    target.tvHandle = null;

    // Removing the listener releases the anonymous class, which holds target.
    tvHandleView.setOnClickListener(null);
    tvHandleView = null;

    // The base views are released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
