// Stand-in for the SmartRefreshLayout v1 library (not served here): the pull-down header handed to listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
