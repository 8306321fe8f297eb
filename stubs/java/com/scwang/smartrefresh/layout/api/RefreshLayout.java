// Stand-in for SmartRefreshLayout 1.x: the layout as the refresh and load-more listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh state after the given number of milliseconds. */
    void finishRefresh(int delayed);

    /** Ends the load-more state after the given number of milliseconds. */
    void finishLoadMore(int delayed);
}
