/*
 * Binds SelectpopulationDataActivity's list, refresh layout, search panel and search input to its
 * fields. It routes clicks on the OK button and the right icon to onViewClicked through a
 * DebouncingOnClickListener. unbind undoes both the fields and the listeners.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The superclass is constructed first with the same target and root, so BaseActivity's bindings
 * are set up before this class's own.
 */
public class SelectpopulationDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectpopulationDataActivity target;

  private View tvOkView;

  private View viRightIconView;

  @UiThread
  public SelectpopulationDataActivity_ViewBinding(SelectpopulationDataActivity target) {
    // With no root given, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectpopulationDataActivity_ViewBinding(final SelectpopulationDataActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ed_search_name = Utils.findRequiredViewAsType(source, R.id.ed_search_name, "field 'ed_search_name'", EditText.class);
    View view;
    // The two clickable views are kept in fields only so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    // Both listeners pass the tapped view, and onViewClicked tells the OK button and the icon
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vi_right_icon, "method 'onViewClicked'");
    viRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectpopulationDataActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields and the click listeners are released before the superclass
    // unbinds its own bindings.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ll_search = null;
    target.ed_search_name = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    viRightIconView.setOnClickListener(null);
    viRightIconView = null;

    super.unbind();
  }
}
