/*
 * Shows post search results in a two-column staggered grid and handles the clicks from
 * SearchPostAdapter. The key arrives through a sticky SearchMessageEvent. The view model loads
 * results only while the page is visible, a state that setUserVisibleHint tracks in isShow, and
 * each time the page becomes visible with a stored key it reloads. mPosition remembers the row
 * last opened, so a POST_INFO_LIKE event from the detail page can update that row's like state and
 * count.
 */
package com.example.home.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.search.adapter.SearchPostAdapter;
import com.example.home.search.bean.SearchPostBean;
import com.example.home.search.listener.SearchPostAdapterListener;
import com.example.home.search.manager.SearchMessageEvent;
import com.example.home.search.vm.SearchPostViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.WebRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPostFragment extends BaseRefreshFragment<SearchPostBean, SearchPostViewModel> implements SearchPostAdapterListener {

    /**
     * Set only in setUserVisibleHint; onEvent reloads only while this is true.
     */
    private boolean isShow = false;

    public static SearchPostFragment newInstance(String key) {
        SearchPostFragment fragment = new SearchPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
    }

    @Override
    protected void initLayoutManager() {
        // Two columns to match SearchPostAdapter, which sizes each cover to half the screen minus
        // the gaps.
        mManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected View initEmptyView() {
        return getLayoutInflater().inflate(R.layout.search_post_empty_view, null, false);
    }

    @Override
    protected void initAdapter() {
        SearchPostAdapter searchPostAdapter = new SearchPostAdapter();
        searchPostAdapter.setListener(this);
        mAdapter = searchPostAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_post_fragment;
    }


    @Override
    protected Class<SearchPostViewModel> viewModelClass() {
        return SearchPostViewModel.class;
    }


    private String mKey;

    @Override
    public void clickPostInfo(int infoId, int infoType, String keyNO, int position) {
        // Remembers the opened row so that dealEvent can match a later like event to it.
        mPosition = position;
        WebRouter.intentPostInfo(String.valueOf(infoId), String.valueOf(infoType));
        ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", infoId + "").navigation();
    }

    @Override
    public void clickVideoInfo(String uid, int id, int position) {
        mPosition = position;
        ARouter.getInstance().build("/post/VideoViewActivity")
                .withString("creatorID", "")
                .withString("id", String.valueOf(id))
                .withString("isPublish", "1")
                .navigation();
    }

    @Override
    public void clickLike(int infoId, boolean isLiked) {
        // The adapter has already flipped the bean, so isLiked is the state from before the tap.
        mViewModel.updateLikeType(infoId, isLiked);
    }

    @Override
    public void clickMine(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        ARouter.getInstance().build("/mine/details").withString("UID", uid).navigation();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchMessageEvent event) {
        // Appending "" turns a null key into the text "null". mKey is stored even while hidden, so
        // setUserVisibleHint can load it when the page is shown later.
        mKey = event.key + "";
        if (isShow) {
            if (mListview != null) mListview.scrollToPosition(0);
            // New results replace the list, so the old row index is cleared to stop a like event
            // from matching the wrong post.
            mPosition = -1;
            if (mViewModel != null) {
                mViewModel.setKey(mKey);
            }
        }
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // like state changed on the post detail page
        if (MessageEvent.POST_INFO_LIKE == event.getCode()) {
            if (mAdapter == null) {
                return;
            }
            // mPosition is the row last opened through clickPostInfo or clickVideoInfo, or -1 if
            // none has been opened. The event applies only when that row holds the liked post.
            if (mPosition < 0 || mPosition >= mAdapter.getData().size()) {
                return;
            }
            SearchPostBean bean = mAdapter.getData().get(mPosition);
            if (bean.getId() != event.getPostId()) {
                return;
            }
            // The event object is cast to a boolean: true means the post was liked on the detail
            // page. The count moves by one, for example 5 to 6 on a like or 5 to 4 on an unlike.
            if ((boolean) event.getObject()) {
                bean.setIsliked(true);
                bean.setPostListCount(true);

            } else {
                bean.setIsliked(false);
                bean.setPostListCount(false);

            }
            mAdapter.notifyItemChanged(mPosition);
        }
    }

    /**
     * -1 means no row has been opened since the last load.
     */
    private int mPosition = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
        // Each time the page becomes visible with a non-empty key, results reload from the top row
        // index.
        if (isShow && mViewModel != null && !TextUtils.isEmpty(mKey)) {
            mPosition = -1;
            mViewModel.setKey(mKey);
        }
    }


}
