/*
 * Connects TransitionToActivity's iv_photo view to its ivPhoto field and to onViewClicked, and
 * undoes both in unbind.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.github.chrisbanes.photoview.PhotoView;

public class TransitionToActivity_ViewBinding implements Unbinder {
  private TransitionToActivity target;

  private View ivPhotoView;

  @UiThread
  public TransitionToActivity_ViewBinding(TransitionToActivity target) {
    // Without a root, the lookup starts at the window's decor view, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitionToActivity_ViewBinding(final TransitionToActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a PhotoView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    ivPhotoView = view;
    // The debouncing listener calls onViewClicked without an argument, because that method takes
    // no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitionToActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
