/*
 * Binds the preview activity's PhotoView field and wires its click to onViewClicked, and unbind
 * undoes both.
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

public class ActivityTransitionToActivity_ViewBinding implements Unbinder {
    private ActivityTransitionToActivity target;

    private View photoView;

    @UiThread
    public ActivityTransitionToActivity_ViewBinding(ActivityTransitionToActivity target) {
        // Uses the window's decor view as the lookup root, so the search covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityTransitionToActivity_ViewBinding(final ActivityTransitionToActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_photo is missing from the layout; the message names both the field and the
        // method that need it.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
        target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
        // The view is kept so that unbind can remove the click listener later.
        photoView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityTransitionToActivity target = this.target;
        // A second unbind throws here before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // class.
        photoView.setOnClickListener(null);
        photoView = null;
    }
}
