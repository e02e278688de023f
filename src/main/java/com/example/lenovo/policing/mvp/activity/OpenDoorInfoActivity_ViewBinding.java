/*
 * Links OpenDoorInfoActivity to its layout. Six display fields are found by id and cast. The
 * person-info view and the right-text view each get a click listener, and both listeners call
 * onViewClicked, which tells them apart by view id. The two clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class OpenDoorInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OpenDoorInfoActivity target;

  private View viewPersonInfo;

  private View viewRightText;

  @UiThread
  public OpenDoorInfoActivity_ViewBinding(OpenDoorInfoActivity target) {
    // With no root view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorInfoActivity_ViewBinding(final OpenDoorInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivOpenType = Utils.findRequiredViewAsType(source, R.id.iv_open_type, "field 'ivOpenType'", ImageView.class);
    target.tvOpenType = Utils.findRequiredViewAsType(source, R.id.tv_open_type, "field 'tvOpenType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddresss = Utils.findRequiredViewAsType(source, R.id.tv_addresss, "field 'tvAddresss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_info, "method 'onViewClicked'");
    viewPersonInfo = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenDoorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.tvName = null;
    target.ivOpenType = null;
    target.tvOpenType = null;
    target.tvTime = null;
    target.tvAddresss = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes after unbind.
    viewPersonInfo.setOnClickListener(null);
    viewPersonInfo = null;
    viewRightText.setOnClickListener(null);
    viewRightText = null;

    super.unbind();
  }
}
