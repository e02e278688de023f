/*
 * Binds the community selection screen's list, refresh layout and select-all bar, and routes
 * clicks on that bar and on the confirm button to the activity's onViewClicked. The clicked views
 * are kept in fields so that unbind can remove their listeners. Unbind clears the activity's
 * fields and these listeners before the base binding's own cleanup, and throws if called twice.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCommunityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectCommunityActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View llAllClickView;
    private View tvSelectClickView;

    @UiThread
    public SelectCommunityActivity_ViewBinding(SelectCommunityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCommunityActivity_ViewBinding(final SelectCommunityActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // The select-all bar is both a field and a click target, so it is looked up once and then
        // cast; the error message names both uses.
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The confirm button has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
        tvSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.llAll = null;

        // Removing the listeners stops these views from calling into the released activity.
        llAllClickView.setOnClickListener(null);
        llAllClickView = null;
        tvSelectClickView.setOnClickListener(null);
        tvSelectClickView = null;

        super.unbind();
    }
}
