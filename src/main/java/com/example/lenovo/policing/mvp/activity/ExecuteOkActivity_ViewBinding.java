/*
 * Binds an ExecuteOkActivity's views to its fields with ButterKnife helpers, and sends clicks on
 * six of them to the activity's onViewClicked(View), passing the tapped view. The constructor runs
 * super first. It then looks up each view once, stores it in the target field and in a private
 * view field, and attaches a debouncing listener. unbind undoes this: it nulls the target's
 * fields, removes each listener through the stored views, and only then hands over to the base
 * class. A second unbind throws because target is already null.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class ExecuteOkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value here marks the bindings as cleared.
   */
  private ExecuteOkActivity target;

  /**
   * Each view field keeps one clicked view, so unbind can still detach its listener after the
   * matching target field has been set to null.
   */
  private View view2131296320;

  private View view2131296708;

  private View view2131296650;

  private View view2131296652;

  private View view2131296714;

  private View view2131296717;

  @UiThread
  public ExecuteOkActivity_ViewBinding(ExecuteOkActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity;
    // each required lookup below fails if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExecuteOkActivity_ViewBinding(final ExecuteOkActivity target, View source) {
    // Base class views are bound before any of this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // The one found view serves both the castView type check and the listener, so the field and
    // the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view2131296320 = view;
    // The debouncing listener lets only the first of several rapid taps through, and all six
    // listeners call the same onViewClicked with the tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so it has no view field and unbind only nulls it.
    target.ll_not_warning = Utils.findRequiredViewAsType(source, R.id.ll_not_warning, "field 'll_not_warning'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExecuteOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that even if a later step throws, the bindings are
    // already marked as cleared.
    this.target = null;

    target.etContent = null;
    target.tvNumber = null;
    target.rb1 = null;
    target.rb2 = null;
    target.tvSelectDate = null;
    target.tvSubmit = null;
    target.ll_not_warning = null;

    // Listeners are removed through the stored views because the target's fields were nulled just
    // above.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;

    // The base bindings are released last, after every field and listener of this subclass.
    super.unbind();
  }
}
