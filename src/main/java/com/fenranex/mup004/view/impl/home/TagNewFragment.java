/*
 * Shows a tag's posts in a two-column staggered list and loads further pages as the user scrolls
 * to the bottom. onCreateView builds the view only once and keeps it, and runs initUI,
 * addListeners and loadDatas in that order to request page 1 from HomeActPImpl. Responses under
 * "GetNewTagList" update the page counters and then either append the new items or replace the
 * whole list, inserting a blank TagListBean at position 0. The static rv lets the hosting activity
 * call toTop to jump back to the first item.
 */
package com.fenranex.mup004.view.impl.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.TagChoiseAdapter;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.view.impl.WrapLayoutManger;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

@SuppressLint("ValidFragment")
public class TagNewFragment extends Fragment implements ResponseCallback {
    View mMainView;
    /**
     * Static so the static toTop can reach it; it holds the view of the most recently created
     * instance while that instance exists.
     */
    static RecyclerView rv;
    private HomeActPImpl homeActPre;
    TagChoiseAdapter adapter;
    int totalPage;
    /**
     * The server's page number overwrites this counter on every response; it starts at 1.
     */
    int currentPage;
    WrapLayoutManger manager;
    /**
     * Set once a scroll starts loading a next page, so later responses are appended instead of
     * replacing the list.
     */
    boolean isMore = false;
    int tagID;
    List<TagListBean> list;

    @SuppressLint("ValidFragment")
    public TagNewFragment(int id) {
        super();
        currentPage = 1;
        tagID = id;

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and returned again on later calls, so rebuilding the view does
        // not reload the data.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_about_tag, null, false);
            initUI();
            addListeners();
            loadDatas();
        }
        return mMainView;
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points to this instance's list, so a newer
        // instance's list is not cleared.
        if (mMainView != null && rv == mMainView.findViewById(R.id.rv_about_tag)) {
            rv = null;
        }
        super.onDestroy();
    }

    private void initUI(){
        homeActPre = new HomeActPImpl(getActivity());
        rv = (RecyclerView) mMainView.findViewById(R.id.rv_about_tag);
        manager = new WrapLayoutManger( 2, StaggeredGridLayoutManager.VERTICAL);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        /*禁止局部刷新時閃爍*/
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off first, then the animator is removed entirely, so the
        // list runs with no item animations.
        rv.setItemAnimator(null);
        adapter = new TagChoiseAdapter(getActivity());
        rv.setAdapter(adapter);

    }

    private void addListeners(){
        homeActPre.setResponseCallback(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the direction of the last scroll: dy > 0 (downward) sets it, and any other
            // delta clears it.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动且之前是向下滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast) {
                    StaggeredGridLayoutManager layoutManager = manager;
                    //获取最后一个可见的ItemPosition
                    int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                    int lastVisiblePos = getMaxElem(lastVisiblePositions);
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisiblePos == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多
                        if (currentPage<totalPage){
                            isMore = true;
                            currentPage++;
                            adapter.setFooterVisibility(true);
                            homeActPre.getNewTagList(tagID, currentPage);
                        }else {
                            ToastUtil.makeText(getActivity(),"暂无更多数据！");
                            adapter.setFooterVisibility(false);
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

    }
    /**
     * 获取数组中的最大值
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        // Starting at MIN_VALUE means an empty array returns MIN_VALUE; here the array has one
        // entry per span, which is two.
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal) {
                maxVal = arr[i];
            }
        }
        return maxVal;
    }


    private void loadDatas(){
        homeActPre.getNewTagList(tagID,1);
    }

    @Override
    public void getResponse(Object responseObject, String CallbackID) throws JSONException {
        switch (CallbackID){
            case "GetNewTagList":
                Map<String,Object> r = (Map<String, Object>) responseObject;
                currentPage = (int) r.get("CurrentPage");
                totalPage=(int) r.get("TotalPage");
                list = (List<TagListBean>) r.get("List");
                if (isMore){
                    adapter.setMoreData(list);
                }else {
                    // A fresh load puts a blank bean at index 0 before handing the list to the
                    // adapter; appended pages do not get one.
                    list.add(0,new TagListBean());
                    adapter.setNewData(list);
                }
                break;
        }
    }

    public static void toTop(){
        // Does nothing when no instance currently has its list registered.
        if (rv!=null){
            rv.scrollToPosition(0);
        }
    }

}
