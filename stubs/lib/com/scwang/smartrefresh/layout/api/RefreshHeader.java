// Stand-in for SmartRefreshLayout 1.0.x: a header view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** 0 pulling, 1 release to start, 2 refreshing, 3 finished. */
    void onStateChanged(int state);
}
