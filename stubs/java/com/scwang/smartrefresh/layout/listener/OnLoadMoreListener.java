// Stand-in for SmartRefreshLayout 1.x: called when a pull-up at the end of the content, or a
// scroll that reaches the end, starts loading the next page.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
