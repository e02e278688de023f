/*
 * ButterKnife binding that connects the feedback screen's submit button to
 * FeedbackActivity.onViewClicked and removes that link in unbind. The base class binding runs
 * first in the constructor and last in unbind.
 */
package com.example.lenovo.policing.mvp.activity.my;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

/**
 * 意见反馈
 */
public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View btAfSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root to search, so the button must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_af_submit, "method 'onViewClicked'");
    btAfSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btAfSubmitView.setOnClickListener(null);
    btAfSubmitView = null;

    super.unbind();
  }
}
