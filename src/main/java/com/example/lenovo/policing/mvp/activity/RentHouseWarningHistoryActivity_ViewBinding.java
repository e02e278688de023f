/*
 * Binds the rent-house warning history screen's list, scroll container and pull-to-refresh layout
 * to the activity's fields, on top of the views the base binding already attaches, and clears them
 * again on unbind.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentHouseWarningHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RentHouseWarningHistoryActivity target;

    @UiThread
    public RentHouseWarningHistoryActivity_ViewBinding(RentHouseWarningHistoryActivity target) {
        // The one-argument form searches from the window's decor view, so any view in the
        // activity's content can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentHouseWarningHistoryActivity_ViewBinding(RentHouseWarningHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RentHouseWarningHistoryActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.scrollView = null;
        target.refreshLayout = null;

        // The base binding clears its own fields last, after this subclass has released its views.
        super.unbind();
    }
}
