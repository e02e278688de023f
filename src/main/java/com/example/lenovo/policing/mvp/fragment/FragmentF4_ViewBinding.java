/*
 * Wires FragmentF4's six percentage labels to their layout views and sends each tap to
 * FragmentF4.onViewClicked. The constructor looks up each id in the given root view, stores it in
 * the fragment's field, keeps its own reference to the view, and installs a debouncing click
 * listener. unbind reverses this: it clears the fragment fields and removes every listener, and it
 * may run only once.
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

public class FragmentF4_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to detect a second call.
   */
  private FragmentF4 target;

  /**
   * Kept apart from the fragment fields so unbind can still remove the listeners after nulling
   * those fields.
   */
  private View ertongView;
  private View shaonianView;
  private View qingnianView;
  private View zhongnianView;
  private View laonianView;
  private View gaolingView;

  @UiThread
  public FragmentF4_ViewBinding(FragmentF4 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout. A layout lacking any of these six ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_ertong, "field 'tvErtong' and method 'onViewClicked'");
    target.tvErtong = Utils.castView(view, R.id.tv_ertong, "field 'tvErtong'", TextView.class);
    ertongView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens the
    // detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaonian, "field 'tvShaonian' and method 'onViewClicked'");
    target.tvShaonian = Utils.castView(view, R.id.tv_shaonian, "field 'tvShaonian'", TextView.class);
    shaonianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingnian, "field 'tvQingnian' and method 'onViewClicked'");
    target.tvQingnian = Utils.castView(view, R.id.tv_qingnian, "field 'tvQingnian'", TextView.class);
    qingnianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongnian, "field 'tvZhongnian' and method 'onViewClicked'");
    target.tvZhongnian = Utils.castView(view, R.id.tv_zhongnian, "field 'tvZhongnian'", TextView.class);
    zhongnianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_laonian, "field 'tvLaonian' and method 'onViewClicked'");
    target.tvLaonian = Utils.castView(view, R.id.tv_laonian, "field 'tvLaonian'", TextView.class);
    laonianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaoling, "field 'tvGaoling' and method 'onViewClicked'");
    target.tvGaoling = Utils.castView(view, R.id.tv_gaoling, "field 'tvGaoling'", TextView.class);
    gaolingView = view;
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
    FragmentF4 target = this.target;
    // A second unbind throws here, which is why FragmentF4 unbinds only in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up marks the binding as cleared.
    this.target = null;

    target.tvErtong = null;
    target.tvShaonian = null;
    target.tvQingnian = null;
    target.tvZhongnian = null;
    target.tvLaonian = null;
    target.tvGaoling = null;

    // Each listener captures target, so removing them keeps the old views from holding the
    // destroyed fragment.
    ertongView.setOnClickListener(null);
    ertongView = null;
    shaonianView.setOnClickListener(null);
    shaonianView = null;
    qingnianView.setOnClickListener(null);
    qingnianView = null;
    zhongnianView.setOnClickListener(null);
    zhongnianView = null;
    laonianView.setOnClickListener(null);
    laonianView = null;
    gaolingView.setOnClickListener(null);
    gaolingView = null;
  }
}
