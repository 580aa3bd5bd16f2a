/*
 * Lists locally cached post drafts from PostCacheBean in a two-column staggered grid, and
 * refreshes them when the bus delivers the string code PostConfig_EVENTBUS_SHOW_COVER.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenranex.mine.R;
import com.fenranex.mine.adapter.ModuleDraftsAdapter;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.eventbus.MessageEvent;

import java.util.List;

public class MyDraftFragment extends AbsFragment {
    private RecyclerView list;
    private ModuleDraftsAdapter moduleDraftsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dratf;
    }

    /**
     * The adapter is created only when the cache list is non-null, so moduleDraftsAdapter may stay
     * null until the event below.
     */
    @Override
    protected void main(Bundle saveInstanceState) {
        list = (RecyclerView) getView().findViewById(R.id.fragment_dratf_list);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(staggeredGridLayoutManager);
        List<PostCacheBean.PostCacheList> postCacheList = PostCacheBean.getInstance().getPostCacheList();
        if (null != postCacheList) {
            moduleDraftsAdapter = new ModuleDraftsAdapter(postCacheList);
            list.setAdapter(moduleDraftsAdapter);
        }
    }

    /**
     * Re-reads the cache on the event, first creating and attaching the adapter if main skipped
     * it, then passing the current list to setList.
     */
    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        if (event.getCodes().equals("PostConfig_EVENTBUS_SHOW_COVER")) {
            List<PostCacheBean.PostCacheList> postCacheList = PostCacheBean.getInstance().getPostCacheList();
            if (null == moduleDraftsAdapter) {
                moduleDraftsAdapter = new ModuleDraftsAdapter(postCacheList);
                list.setAdapter(moduleDraftsAdapter);
            }
            moduleDraftsAdapter.setList(postCacheList);
        }
    }
}
