// Stand-in for SmartRefreshLayout 1.0.x: the layout interface handed to listeners and creators.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);

    /** First colour: header/footer background; second: its text. */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
