/*
 * Fetches recommended users page by page and publishes them, together with refresh and load-more
 * status, through LiveData fields that the activity observes. mPage is the shared state: refresh
 * resets it to 1, loadMore advances it before requesting, and onSuccess reads it to decide whether
 * results replace or extend the list. Follow requests go through a separate call and report the
 * row position on success.
 */
package com.fenranex.mine.follow;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.MutableLiveData;

import com.example.home.follow.bean.HomeFollowListBean;
import com.example.home.hot.bean.HomeMaybeFollowListBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendViewModel extends BaseViewModel {
    /**
     * Tag that marks list responses so onSuccess can tell them apart from other requests.
     */
    private static final String RECOMMEND_LIST = "1";
    private static final int PAGE_SIZE = 15;

    public MutableLiveData<List<HomeFollowListBean>> listBeans = new MutableLiveData<>();
    public MutableLiveData<List<HomeFollowListBean>> refreshDataListBeans = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshStatus = new MutableLiveData<>();
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> follow = new MutableLiveData<>();
    /**
     * 1-based page number sent with each list request.
     */
    private int mPage = 1;
    /**
     * 拉取数据
     */
    public void loaderListData(){
        // Identity values are rebuilt on each request from the current user.
        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        loader(RECOMMEND_LIST, RetrofitUtil.getInstance().getApi(MineFollowServiceApi.class).getRecommendedUsers(belvaRiaUId, belvaRiaDeviceInfo, PAGE_SIZE, mPage));
    }

    public void follow(String belvaRiaUId, String belvaRiaDeviceInfo, String followUId, int type,int position ){
        // followUId must parse as an int, or parseInt throws before any request is sent.
        loadApi(RetrofitUtil.getInstance().getApi().onFollowNew(belvaRiaUId, belvaRiaDeviceInfo, Integer.parseInt(followUId), type), (o) -> follow.setValue(position));
    }
    public void refresh() {
        mPage = 1;
        loaderListData();
        refreshStatus.setValue(true);
    }

    public void loadMore() {
        // Advanced before the request so that both the request and the later onSuccess see the new
        // page.
        mPage++;
        loaderListData();
        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
    }

    @Override
    protected void onSuccess(String tag, Object data) {
        super.onSuccess(tag, data);
        if (tag.equals(RECOMMEND_LIST)) {
            // A list response of any other type counts as a failure for both the refresh spinner
            // and the load-more footer.
            if (!(data instanceof HomeMaybeFollowListBean)) {
                refreshStatus.setValue(false);
                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                return;
            }
            HomeMaybeFollowListBean followListBean = (HomeMaybeFollowListBean) data;
            List<HomeMaybeFollowListBean.HomeMaybeFollowBean> dataList = null;
            if (followListBean.data != null) {
                dataList = followListBean.data;
            } else {
                // A missing data array counts as an empty page, which ends paging unless dataTotal
                // says more rows exist.
                dataList = Collections.emptyList();
            }
            List<HomeFollowListBean> list = new ArrayList<HomeFollowListBean>(dataList.size());
            //转换为关注列表数据
            for (HomeMaybeFollowListBean.HomeMaybeFollowBean listBean : dataList) {
                list.add(HomeFollowListBean.fromRecommendFollowRow(listBean));
            }
            //加载状态
            LoadMoreStatus status = list.size() < PAGE_SIZE ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED;
            // With a positive total, the rows seen so far decide instead: on page 3 with 10 rows
            // and dataTotal 40, (3 - 1) * 15 + 10 = 40 reaches the total, so the result is END.
            if (followListBean.dataTotal > 0) {
                status = (mPage - 1) * PAGE_SIZE + list.size() >= followListBean.dataTotal ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED;
            }
            // Page 1 goes to refreshDataListBeans so the list is replaced, and later pages go to
            // listBeans so they are appended.
            if (mPage == 1) {
                refreshDataListBeans.setValue(list);
            } else {
                listBeans.setValue(list);
            }
            // Both statuses are cleared together, so the indicator stops whether refresh or
            // load-more started the request.
            refreshStatus.setValue(false);
            loadMoreStatus.setValue(status);
        }
    }

}
