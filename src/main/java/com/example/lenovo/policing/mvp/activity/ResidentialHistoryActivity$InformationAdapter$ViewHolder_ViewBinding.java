/*
 * Attaches the seven views of one residential-history list row to its view holder, then detaches
 * them on unbind. The holder's constructor calls ButterKnife.bind with the row's inflated view as
 * the source. Lookups therefore search only that row, not the whole activity. Unbind nulls the
 * stored target first, so a second call throws.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

public class ResidentialHistoryActivity$InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResidentialHistoryActivity.InformationAdapter.ViewHolder target;

  @UiThread
  public ResidentialHistoryActivity$InformationAdapter$ViewHolder_ViewBinding(final ResidentialHistoryActivity.InformationAdapter.ViewHolder target, View source) {
    // The holder is stored so that unbind can reach it later.
    this.target = target;

    // This throws, quoting the field name, if the row layout lacks this id or the view is not an
    // ImageView.
    target.ivInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_info_head, "field 'ivInfoHead'", ImageView.class);
    target.tvExportTime = Utils.findRequiredViewAsType(source, R.id.tv_export_time, "field 'tvExportTime'", TextView.class);
    target.tvImportTime = Utils.findRequiredViewAsType(source, R.id.tv_import_time, "field 'tvImportTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJuese = Utils.findRequiredViewAsType(source, R.id.tv_juese, "field 'tvJuese'", TextView.class);
    target.tv_person_property = Utils.findRequiredViewAsType(source, R.id.tv_person_property, "field 'tv_person_property'", TextView.class);
    target.tvTagType = Utils.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'tvTagType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentialHistoryActivity.InformationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its references to the row's views.
    target.ivInfoHead = null;
    target.tvExportTime = null;
    target.tvImportTime = null;
    target.tvName = null;
    target.tvJuese = null;
    target.tv_person_property = null;
    target.tvTagType = null;
  }
}
