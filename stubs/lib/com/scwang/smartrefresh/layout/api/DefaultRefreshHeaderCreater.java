// Stand-in for SmartRefreshLayout 1.0.x: makes the header of every layout set up after it is given.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
