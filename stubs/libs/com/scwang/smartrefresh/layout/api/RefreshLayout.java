// Stand-in for the SmartRefreshLayout library's RefreshLayout interface (only the members this app calls).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the current refresh so a new pull can trigger another one. */
    RefreshLayout finishRefresh();

    /** Ends the current load-more so a new push can trigger another one. */
    RefreshLayout finishLoadMore();
}
