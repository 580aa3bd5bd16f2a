/*
 * Lists a tag's posts in a two-column staggered grid, loaded page by page through
 * EditorPickViewModel. A sticky TagMessageEvent gives the view model its tag. The view model's
 * dataList replaces the adapter contents, and its loadMoreStatus drives the adapter's load-more
 * footer. Taps on a card's avatar, name, cover, title or like area open the author page, open the
 * post, or flip the like state locally. A code 1543 MessageEvent later syncs the like state of the
 * last tapped card; initData relies on the adapter that initView creates.
 */
package com.fenranex.mup004.view.impl.home;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.home.tag.TagMessageEvent;
import com.example.home.tag.adapter.EditorPickListAdapter;
import com.example.home.tag.bean.TagPostListBean;
import com.example.home.tag.vm.EditorPickViewModel;
import com.fenranex.mup004.R;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.eventbus.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditorPickFragment extends BaseViewModelFragment<EditorPickViewModel> implements OnLoadMoreListener {
    RecyclerView mList;
    EditorPickListAdapter mAdapter;
    int tagID;
    private String mTagId;
    /**
     * Adapter position of the last tapped card; onEvent(MessageEvent) checks only this one row.
     */
    private int mPosition;

    public EditorPickFragment(int tagID) {
        this.tagID = tagID;
    }

    /**
     * No-argument constructor, which leaves tagID at 0; the system uses it when it re-creates the
     * fragment.
     */
    public EditorPickFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor_pick;
    }

    @Override
    protected Class<EditorPickViewModel> viewModelClass() {
        return EditorPickViewModel.class;
    }

    @Override
    protected void initData() {
        //给itemview里面的某个元素设置点击事件
        mAdapter.addChildClickViewIds(R.id.logo_tag_list_item, R.id.name_tag_list_item, R.id.container_like_tag_list_item, R.id.cover_tag_list_item, R.id.title_tag_list_item);
        // Only the five child views registered above trigger this listener; a tap elsewhere on the
        // card does nothing here.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Saved before any navigation, so a later like event can find this row.
                mPosition = position;
                TagPostListBean bean = (TagPostListBean) adapter.getData().get(position);
                //跳到发布者信息页
                if (view.getId() == R.id.logo_tag_list_item || view.getId() == R.id.name_tag_list_item) {
                    ARouter.getInstance().build("/mine/details").withString("UID", bean.getUID()).navigation();
                }
                //跳到视图详情页
                if (view.getId() == R.id.cover_tag_list_item || view.getId() == R.id.title_tag_list_item) {
                    // Video posts open with mIsEnabled false and an empty mTagId; all other posts
                    // open the post page by ID.
                    if (bean.isVideo()) {
                        ARouter.getInstance().build("/post/VideoViewActivity").withString("id", bean.ID + "").withBoolean("mIsEnabled", false).withString("mTagId", "").navigation();
                    } else {
                        ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", bean.ID + "").navigation();
                    }
                }
                // Sends the current like state and info ID to the view model, then flips the bean
                // and redraws the row at once from the bean.
                if (view.getId() == R.id.container_like_tag_list_item) {
                    mViewModel.updateLikeState(bean.getInfoId(), bean.isLike());
                    bean.updateLikeType();
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected void initView() {
        mList = getView().findViewById(R.id.rv_editor_pick);
        //将StaggeredGridLayoutManager传入setLayoutManager中
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mList.setLayoutManager(manager);
        mAdapter = new EditorPickListAdapter();
        //设置加载更多监听器
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mList.setAdapter(mAdapter);
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered; the tag ID is
     * passed as a string, e.g. 12 becomes "12".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TagMessageEvent event) {
        mViewModel.setData("" + event.getTagId());
        mTagId = "" + event.getTagId();
    }

    @Override
    public void onEvent(MessageEvent event) {
        // Only code 1543 is handled. The event's object is cast to boolean, and an event whose
        // post ID differs from the row at mPosition is ignored. E.g. after a tap on row 3, which
        // shows post 88, an event for post 88 carrying true marks row 3 liked and updates its
        // count.
        if (1543 == event.getCode()) {
            if (mAdapter == null) {
                return;
            }
            TagPostListBean bean = mAdapter.getData().get(mPosition);
            if (bean.ID != event.getPostId()) {
                return;
            }
            if ((boolean) event.getObject()) {
                bean.setIsLike(true);
                bean.setPostListCount(true);
            } else {
                bean.setIsLike(false);
                bean.setPostListCount(false);
            }
            mAdapter.notifyItemChanged(mPosition);
        }
    }

    @Override
    protected void observe() {
        super.observe();
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Each new list replaces the adapter contents.
        mViewModel.dataList.observe(getViewLifecycleOwner(), new Observer<List<TagPostListBean>>() {
            @Override
            public void onChanged(List<TagPostListBean> tagPostListBeans) {
                mAdapter.setList(tagPostListBeans);
            }
        });
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus loadMoreStatus) {
                // COMPLETED lets the next page load, END shows that no more data exists, ERROR
                // shows the failure footer and LOADING shows the loading footer.
                switch (loadMoreStatus) {
                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        Log.d(TAG, "loadMoreComplete: ");
                        break;
                    case END:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        Log.d(TAG, "loadMoreEnd: ");
                        break;
                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        Log.d(TAG, "loadMoreFail: ");
                        break;
                    case LOADING:
                        Log.d(TAG, "loadMoreToLoading: ");
                        mAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        mViewModel.loadMore();
    }
}
