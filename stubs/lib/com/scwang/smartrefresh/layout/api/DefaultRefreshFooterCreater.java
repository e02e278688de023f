// Stand-in for SmartRefreshLayout 1.0.x: makes the footer of every layout set up after it is given.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
