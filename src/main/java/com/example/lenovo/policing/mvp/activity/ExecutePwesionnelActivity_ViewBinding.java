/*
 * Binds twenty-seven views of ExecutePwesionnelActivity to its fields with ButterKnife helpers,
 * and routes clicks on tv_dispose to the activity's no-argument onViewClicked. The constructor
 * binds the base class first, then each field in turn, and keeps the one clickable view in a
 * private field. unbind nulls every target field, detaches that listener through the stored view
 * and then calls the base unbind. A second call throws.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class ExecutePwesionnelActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private ExecutePwesionnelActivity target;

  /**
   * Holds the tv_dispose view, so its listener can be detached after target.tvDispose is nulled.
   */
  private View view2131296713;

  @UiThread
  public ExecutePwesionnelActivity_ViewBinding(ExecutePwesionnelActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set; any
    // missing required id makes binding fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExecutePwesionnelActivity_ViewBinding(final ExecutePwesionnelActivity target,
      View source) {
    // Base class views are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; these views get no listener, so they
    // need no view field.
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealPname = Utils.findRequiredViewAsType(source, R.id.tv_deal_pname, "field 'tvDealPname'", TextView.class);
    target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_deal_result, "field 'tvDealResult'", TextView.class);
    target.tvDealSuggest = Utils.findRequiredViewAsType(source, R.id.tv_deal_suggest, "field 'tvDealSuggest'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'tvDocumentType'", TextView.class);
    target.tvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'tvDocumentNumber'", TextView.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tvPermanentAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    target.tvPopulationType = Utils.findRequiredViewAsType(source, R.id.tv_population_type, "field 'tvPopulationType'", TextView.class);
    target.tv_addresss_now = Utils.findRequiredViewAsType(source, R.id.tv_addresss_now, "field 'tv_addresss_now'", TextView.class);
    target.tvLivedTime = Utils.findRequiredViewAsType(source, R.id.tv_lived_time, "field 'tvLivedTime'", TextView.class);
    target.tvProveCredentials = Utils.findRequiredViewAsType(source, R.id.tv_prove_credentials, "field 'tvProveCredentials'", TextView.class);
    target.tv_prove_number = Utils.findRequiredViewAsType(source, R.id.tv_prove_number, "field 'tv_prove_number'", TextView.class);
    target.tvPropertyRightCode = Utils.findRequiredViewAsType(source, R.id.tv_property_right_code, "field 'tvPropertyRightCode'", TextView.class);
    // tvDispose is looked up with findRequiredView, so the same instance can both fill the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_dispose, "field 'tvDispose' and method 'onViewClicked'");
    target.tvDispose = Utils.castView(view, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    view2131296713 = view;
    // The debouncing listener passes on only the first of several rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExecutePwesionnelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so unbinding again hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, the plain lookups as well as tvDispose.
    target.tvDealTime = null;
    target.tvDealPname = null;
    target.tvDealResult = null;
    target.tvDealSuggest = null;
    target.llResult = null;
    target.tvName = null;
    target.tvType = null;
    target.ivHead = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvNationality = null;
    target.tvNation = null;
    target.tvBirthDate = null;
    target.tvPhone = null;
    target.tvRelationship = null;
    target.tvDocumentType = null;
    target.tvDocumentNumber = null;
    target.tvPermanentAddress = null;
    target.recyclerView = null;
    target.tvLiveType = null;
    target.tvPopulationType = null;
    target.tv_addresss_now = null;
    target.tvLivedTime = null;
    target.tvProveCredentials = null;
    target.tv_prove_number = null;
    target.tvPropertyRightCode = null;
    target.tvDispose = null;

    // Detached through the stored view, since target.tvDispose is already null here.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;

    // Base bindings are released after this class's.
    super.unbind();
  }
}
