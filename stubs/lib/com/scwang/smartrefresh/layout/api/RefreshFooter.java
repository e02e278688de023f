// Stand-in for SmartRefreshLayout 1.0.x: a footer view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** 0 pulling, 1 release to start, 2 loading, 3 finished. */
    void onStateChanged(int state);
}
