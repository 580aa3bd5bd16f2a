// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.module.LoadMoreModule): an
// adapter that implements it gets a BaseLoadMoreModule (BaseQuickAdapter.getLoadMoreModule()).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
