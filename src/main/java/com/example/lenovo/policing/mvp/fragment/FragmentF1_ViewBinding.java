/*
 * Finds FragmentF1's owner and tenant labels by id, stores each in its field and gives it a
 * debouncing listener that calls onViewClicked; unbind reverses this and may run only once.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;

/**
 * Wires the two figures of FragmentF1; both clicks go to onViewClicked.
 */
public class FragmentF1_ViewBinding implements Unbinder {
  private FragmentF1 target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvYezhuView;
  private View tvZuhuView;

  @UiThread
  public FragmentF1_ViewBinding(final FragmentF1 target, View source) {
    this.target = target;

    View view;
    // The one lookup serves both the field and the click target; castView then fails if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_yezhu, "field 'tvYezhu' and method 'onViewClicked'");
    target.tvYezhu = Utils.castView(view, R.id.tv_yezhu, "field 'tvYezhu'", TextView.class);
    tvYezhuView = view;
    // Taps are ignored until a reset posted by the previous tap runs, so a double tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuhu, "field 'tvZuhu' and method 'onViewClicked'");
    target.tvZuhu = Utils.castView(view, R.id.tv_zuhu, "field 'tvZuhu'", TextView.class);
    tvZuhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentF1 target = this.target;
    // Throws on a second call, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYezhu = null;
    target.tvZuhu = null;

    // Detaching the listeners keeps the labels from calling into an unbound fragment.
    tvYezhuView.setOnClickListener(null);
    tvYezhuView = null;
    tvZuhuView.setOnClickListener(null);
    tvZuhuView = null;
  }
}
