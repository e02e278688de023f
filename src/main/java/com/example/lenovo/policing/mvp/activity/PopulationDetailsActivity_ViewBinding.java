/*
 * Wires the details screen's views into the activity's fields and routes taps on six of them to
 * its single onViewClicked handler, then undoes all of it in unbind. The constructor finds each
 * required view under the given root, casts it and stores it on the target. For each clickable
 * view it also keeps the view in a private field so unbind can detach the listener later.
 * Base-class bindings run first in the constructor and are released last in unbind, and unbind may
 * be called only once.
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

import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class PopulationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private PopulationDetailsActivity target;

  /**
   * Each of these six fields keeps a clicked view only so unbind can remove its listener. Four of
   * them (tv_edTage, tv_cancel, tv_confirm and rl_backss) are not stored on the activity at all.
   */
  private View view7f08008d;

  private View view7f080174;

  private View view7f08016c;

  private View view7f080152;

  private View view7f08015c;

  private View view7f0800f1;

  @UiThread
  public PopulationDetailsActivity_ViewBinding(PopulationDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopulationDetailsActivity_ViewBinding(final PopulationDetailsActivity target,
      View source) {
    // The base binding runs before any lookup here, so its fields are set first.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception carrying the quoted description if the id is absent or has
    // the wrong type. A layout change that drops one of these views therefore breaks the screen at
    // bind time rather than on first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view7f08008d = view;
    // The debounced listener drops rapid repeat taps. Every clickable view forwards to the same
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_record, "field 'tv_flow_record' and method 'onViewClicked'");
    target.tv_flow_record = Utils.castView(view, R.id.tv_flow_record, "field 'tv_flow_record'", TextView.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tvPermanentAddress'", TextView.class);
    target.tvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'tvDocumentType'", TextView.class);
    target.tvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'tvDocumentNumber'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_table = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'll_table'", LinearLayout.class);
    target.labelsLable = Utils.findRequiredViewAsType(source, R.id.labels_lable, "field 'labelsLable'", LabelsView.class);
    // This view is found only for its click, so no target field is assigned and only the private
    // field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_edTage, "method 'onViewClicked'");
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f08015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_backss, "method 'onViewClicked'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopulationDetailsActivity target = this.target;
    // Guards against a second unbind; this.target is cleared next, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.ivHead = null;
    target.iv_back = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvNationality = null;
    target.tvNation = null;
    target.tvBirthDate = null;
    target.tv_flow_record = null;
    target.tvPhone = null;
    target.tvRelationship = null;
    target.tvPermanentAddress = null;
    target.tvDocumentType = null;
    target.tvDocumentNumber = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.ll_table = null;
    target.labelsLable = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f08015c.setOnClickListener(null);
    view7f08015c = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;

    // Base bindings are released last, mirroring the constructor, where they were set up first.
    super.unbind();
  }
}
