/*
 * Binds three views from the source layout into DoorStatusActivity's fields: the recycler list,
 * the refresh layout and the community-name text. A debouncing listener sends clicks on the
 * community-select row to the activity's onViewClicked. Each lookup throws if the view is absent
 * or of the wrong type. unbind undoes this by clearing the fields and detaching the listener, then
 * hands over to the base binding, and it works only once per binding.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoorStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DoorStatusActivity target;

  /**
   * Keeps the clickable row so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131230900;

  @UiThread
  public DoorStatusActivity_ViewBinding(DoorStatusActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorStatusActivity_ViewBinding(final DoorStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_community_select, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoorStatusActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvCommunityName = null;

    view2131230900.setOnClickListener(null);
    view2131230900 = null;

    // The base binding is released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
