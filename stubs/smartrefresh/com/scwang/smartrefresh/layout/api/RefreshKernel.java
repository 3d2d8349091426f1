// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout, not served here):
// the type of the kernel handed to a header in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
