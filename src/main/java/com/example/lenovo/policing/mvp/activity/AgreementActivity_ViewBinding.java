/*
 * Binds AgreementActivity's WebView on top of the bindings made by BaseActivity_ViewBinding, and
 * clears them in reverse order.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AgreementActivity target;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        // The base class binds the inherited fields first.
        super(target, source);

        this.target = target;

        // Throws if wv_aa is missing or is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_aa, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // A repeated unbind throws before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        // Runs last, so this class's field is cleared before the base bindings are released.
        super.unbind();
    }
}
