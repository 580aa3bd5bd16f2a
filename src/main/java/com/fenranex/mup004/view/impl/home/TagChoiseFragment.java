/*
 * Lists a tag's posts in a two-column staggered grid, loaded page by page through
 * TagChoiseViewModel. A sticky TagMessageEvent gives the adapter the pinned post's info ID and
 * gives the view model the tag, that ID, uid and token. dataList replaces the adapter contents,
 * and loadMoreStatus drives the load-more footer. Card taps open the author or the post, or flip
 * the like state, and a code 1543 MessageEvent syncs the last tapped card. The static mList lets
 * toTop scroll the newest instance's list, and onDestroyView releases it.
 */
package com.fenranex.mup004.view.impl.home;

import BelvaRia.BelvaRia_2;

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
import com.example.home.tag.adapter.TagListAdapter;
import com.example.home.tag.bean.TagPostListBean;
import com.example.home.tag.vm.TagChoiseViewModel;
import com.fenranex.mup004.R;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagChoiseFragment extends BaseViewModelFragment<TagChoiseViewModel> implements OnLoadMoreListener {
    /**
     * Static so the static toTop can reach it; it holds the list of the most recently created
     * instance while that instance's view exists.
     */
    static RecyclerView mList;
    TagListAdapter mNewTagChoiseAdapter;
    int tagID;
    String uid;
    String token;
    private String mTagId;
    private int mPosition;

    /**
     * uid and token are passed on to the view model with every TagMessageEvent.
     */
    public TagChoiseFragment(int tagID, String uid, String token) {
        this.tagID = tagID;
        this.uid = uid;
        this.token = token;
    }

    /**
     * Leaves tagID at 0 and uid and token null; the system uses it when it re-creates the
     * fragment.
     */
    public TagChoiseFragment() {
    }

    /** For the older topic screens: the signed-in user's encrypted UID and device token. */
    public TagChoiseFragment(int tagID) {
        // Both values are read from UserMsgBean when the fragment is built, so a later change of
        // user does not reach this instance.
        this(tagID, BelvaRia_2.encryptUID(UserMsgBean.getInstance().getBelvaRiaDeviceInfo(), UserMsgBean.getInstance().getUID()),
                UserMsgBean.getInstance().getBelvaRiaDeviceInfo());
    }

    /**
     * Does nothing when no instance has a live view; otherwise jumps to the first row without
     * animation.
     */
    public static void toTop() {
        if (mList != null) {
            mList.scrollToPosition(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_tag;
    }

    @Override
    protected Class<TagChoiseViewModel> viewModelClass() {
        return TagChoiseViewModel.class;
    }

    @Override
    protected void initData() {
        //给itemview里面的某个元素设置点击事件
        mNewTagChoiseAdapter.addChildClickViewIds(R.id.logo_tag_list_item, R.id.name_tag_list_item, R.id.container_like_tag_list_item, R.id.cover_tag_list_item, R.id.title_tag_list_item);
        // Only the five child views registered above trigger this listener.
        mNewTagChoiseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                TagPostListBean bean = (TagPostListBean) adapter.getData().get(position);
                // Saved so a later like event can find this row.
                mPosition = position;
                //跳到发布者信息页
                if (view.getId() == R.id.logo_tag_list_item || view.getId() == R.id.name_tag_list_item) {
                    ARouter.getInstance().build("/mine/details").withString("UID", bean.getUID()).navigation();
                }
                //跳到视图详情页
                if (view.getId() == R.id.cover_tag_list_item || view.getId() == R.id.title_tag_list_item) {
                    if (bean.isVideo()) {
                        // Video posts carry this fragment's current tag as mTagId, which stays
                        // null until a TagMessageEvent arrives.
                        ARouter.getInstance().build("/post/VideoViewActivity").withString("id", bean.ID + "").withString("mTagId", mTagId).navigation();
                    } else {
                        ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", bean.ID + "").navigation();
                    }
                }
                if (view.getId() == R.id.container_like_tag_list_item) {
                    // The like request is keyed by the post ID, sent as a string.
                    mViewModel.updateLikeState(String.valueOf(bean.ID), bean.isLike());
                    bean.updateLikeType();
                    mNewTagChoiseAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Overwrites the static field, so toTop acts on the list of the instance whose view was
        // created last.
        mList = getView().findViewById(R.id.rv_about_tag);
        //将StaggeredGridLayoutManager传入setLayoutManager中
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mList.setLayoutManager(manager);
        mNewTagChoiseAdapter = new TagListAdapter();
        //设置加载更多监听器
        mNewTagChoiseAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mList.setAdapter(mNewTagChoiseAdapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TagMessageEvent event) {
        // The adapter gets the pinned info ID before the view model is asked to load with tag,
        // pinned ID, uid and token; e.g. tag 12 is sent as "12".
        mNewTagChoiseAdapter.setToppingInfoId(event.getTopInfoId());
        mViewModel.setData("" + event.getTagId(), event.getTopInfoId(), uid, token);
        mTagId = "" + event.getTagId();
    }

    @Override
    public void onEvent(MessageEvent event) {
        // Only code 1543 is handled; an event whose post ID differs from the row at mPosition is
        // ignored, and otherwise that row's like state and count follow the event's boolean.
        if (1543 == event.getCode()) {
            if (mNewTagChoiseAdapter == null) {
                return;
            }
            TagPostListBean bean = mNewTagChoiseAdapter.getData().get(mPosition);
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
            mNewTagChoiseAdapter.notifyItemChanged(mPosition);
        }
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.dataList.observe(getViewLifecycleOwner(), new Observer<List<TagPostListBean>>() {
            @Override
            public void onChanged(List<TagPostListBean> tagPostListBeans) {
                mNewTagChoiseAdapter.setList(tagPostListBeans);
            }
        });
        // COMPLETED lets the next page load, END shows that no more data exists, ERROR shows the
        // failure footer and LOADING shows the loading footer.
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus loadMoreStatus) {
                switch (loadMoreStatus) {
                    case COMPLETED:
                        mNewTagChoiseAdapter.getLoadMoreModule().loadMoreComplete();
                        Log.d(TAG, "loadMoreComplete: ");
                        break;
                    case END:
                        mNewTagChoiseAdapter.getLoadMoreModule().loadMoreEnd();
                        Log.d(TAG, "loadMoreEnd: ");
                        break;
                    case ERROR:
                        mNewTagChoiseAdapter.getLoadMoreModule().loadMoreFail();
                        Log.d(TAG, "loadMoreFail: ");
                        break;
                    case LOADING:
                        Log.d(TAG, "loadMoreToLoading: ");
                        mNewTagChoiseAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the static field only while it still points at this instance's own list, so
        // destroying an older instance does not drop a newer instance's list.
        if (getView() != null && mList == getView().findViewById(R.id.rv_about_tag)) {
            mList = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter when the list reaches its end, and asks the view model for the
        // next page.
        mViewModel.loadMore();
    }
}
