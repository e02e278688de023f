/*
 * Connects UpdatePwdActivity's three EditText fields and its confirm button to views under a given
 * root, and undoes this in unbind. A click on the button calls onViewClicked through a debouncing
 * listener. The button view is kept in confirmUpdateView so unbind can detach that listener.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class UpdatePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePwdActivity target;

  private View confirmUpdateView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edOldPwd = Utils.findRequiredViewAsType(source, R.id.ed_old_pwd, "field 'edOldPwd'", EditText.class);
    target.tvNewPwd1 = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd1, "field 'tvNewPwd1'", EditText.class);
    target.tvNewPwd2 = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd2, "field 'tvNewPwd2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm_update, "method 'onViewClicked'");
    confirmUpdateView = view;
    // DebouncingOnClickListener filters quick repeat taps, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOldPwd = null;
    target.tvNewPwd1 = null;
    target.tvNewPwd2 = null;

    // Removing the listener drops its captured reference to the activity.
    confirmUpdateView.setOnClickListener(null);
    confirmUpdateView = null;

    super.unbind();
  }
}
