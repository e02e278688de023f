/*
 * Binds the residential history screen's list, row container and no-data panel to the activity
 * after the base binding has attached the shared views, and releases them in unbind.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class ResidentialHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResidentialHistoryActivity target;

    @UiThread
    public ResidentialHistoryActivity_ViewBinding(ResidentialHistoryActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResidentialHistoryActivity_ViewBinding(ResidentialHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        // The no-data panel must exist in the layout, because success toggles its visibility; a
        // missing id throws here.
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ResidentialHistoryActivity target = this.target;
        // This guard stops a second unbind from running.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlItem = null;
        target.rlNodata = null;

        // Base cleanup runs after this class has cleared its own fields.
        super.unbind();
    }
}
