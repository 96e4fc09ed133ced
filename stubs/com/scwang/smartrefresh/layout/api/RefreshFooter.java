/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's callers.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Told whether all data has been loaded; returns true if the footer shows that itself. */
    boolean setNoMoreData(boolean noMoreData);
}
