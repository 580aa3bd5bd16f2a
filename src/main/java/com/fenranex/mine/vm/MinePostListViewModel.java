/*
 * Loads one user's posts page by page from MineServiceApi and publishes them through listData,
 * with loadMoreStatus telling the list whether more pages remain. setData picks the user, using
 * the logged-in one when the argument is empty, and starts page 1. refresh and loadMore then move
 * pageNum, and every request goes through loadData, whose callback either replaces or appends. For
 * the logged-in user, page 1 gets an extra leading row that getDraftData builds from the local
 * post cache. pageNum changes only in the callback, to the page actually received, so a failed or
 * empty page leaves it where it was.
 */
package com.fenranex.mine.vm;

import BelvaRia.BelvaRia_2;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.MineServiceApi;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.net.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

public class MinePostListViewModel extends BaseViewModel {
    private String UID;  //查询的uid
    private int sNum;    //自己草稿箱的文章数 （查询自己页面的时候才有）

    /**
     * Page size sent with every request, and the threshold for END: a page with fewer rows is
     * treated as the last one.
     */
    private final int PAGE_SIZE = 15;
    private int pageNum = 1;
    /**
     * 1 lets a page-1 response trigger one more page-1 request; the callback sets 2 to stop a
     * third, and any later page sets it back to 1.
     */
    private int controlRefresh = 1;

    private MineServiceApi mApi;
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();
    public MutableLiveData<List<MineDataNew4Bean>> listData = new MutableLiveData<>();

    private boolean mDefault = true;

    public MinePostListViewModel() {
        mApi = RetrofitUtil.getInstance().getApi(MineServiceApi.class);
    }

    public void setData(String TargetUID) {
        //如果不是自己  就查询传过来的别人
        if (TextUtils.isEmpty(TargetUID)) {
            //查询自己的所有文章
            UID = UserMsgBean.getInstance().getUID() + "";
        } else {
            //查询别人的所有文章
            UID = TargetUID;
        }
        loadData();
    }

    private void loadData() {
        //查询文章列表
        String UID_encode = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The (int) cast keeps only the low 32 bits of the logged-in UID.
        String token = BelvaRia_2.encryptUID(UID_encode, (int) UserMsgBean.getInstance().getUID());
        // Captured before the async call so the callback knows which page it answers, even though
        // loadMore restores pageNum right away.
        final int requestPage = pageNum;
        // UID must already have been set by setData and must be numeric, or Integer.parseInt
        // throws.
        loadApi(mApi.getPostList(token, UID_encode, Integer.parseInt(UID), pageNum + "", PAGE_SIZE + "", 0), new AbsViewModel.NetworkCallBack() {

            @Override
            public void callback(Object data) {
                BaseRefreshListBean<MineDataNew4Bean> refreshListBean = ((BaseRefreshListBean) data);
                // 判段是否最后一页
                if (refreshListBean == null || refreshListBean.data == null) {
                    loadMoreStatus.setValue(LoadMoreStatus.END);
                    return;
                }
                pageNum = requestPage;
                // 第一页需要刷新，其他则加载更多
                if (requestPage == 1) {
                    // 判断是否有草稿箱cache
                    if (getDraftData() != null) {
                        // getDraftData is evaluated twice here and recounts the cache each time.
                        refreshListBean.data.add(0, getDraftData());
                    }
                    listData.setValue(refreshListBean.data);
                } else {
                    controlRefresh = 1;
                    List<MineDataNew4Bean> list = listData.getValue();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.addAll(refreshListBean.data);
                    listData.setValue(list);
                }
                if (requestPage == 1) {
                    if (controlRefresh == 1) {
                        controlRefresh = 2;
                        loadData();
                    }
                }
                // The draft row counts too: 14 posts plus a draft give 15 rows and COMPLETED,
                // while 12 posts give END.
                loadMoreStatus.setValue(
                        refreshListBean.data.size() < PAGE_SIZE ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);

            }
        });
    }

    //获取草稿文章数
    public MineDataNew4Bean getDraftData(){
        // Any exception while reading the cache, such as a non-PostDataBean entry or a null uId,
        // is swallowed and yields null, so no draft row is shown.
        try {
            //如果是查自己的文章  查询草稿箱里面有没有未发表的文章，有返回草稿箱数据
            if (UID.equals(UserMsgBean.getInstance().getUID() + "")) {
                //获取缓存里面文章
                PostCacheBean instance = PostCacheBean.getInstance();
                if (instance.getCache() != null && instance.getCache().size() > 0) {
                    sNum = 0;
                    for (int i = 0; i < instance.getCache().size(); i++) {
                        if (((PostDataBean) instance.getCache().get(i)).uId.equals(UID)) {
                            sNum++;
                        }
                    }
                    // sNum stays 0 when no cached post belongs to UID, so drafts of other accounts
                    // never produce a row.
                    if (sNum != 0) {
                        // Builds a synthetic list row carrying the draft count as text, e.g. 2
                        // matching drafts give "2".
                        MineDataNew4Bean cache = new MineDataNew4Bean(3, instance.getOnePostPicture(), sNum + "");
                        return cache;
                    }
                }
            }
        } catch (Exception e){

        }
        return null;
    }

    public void removeToOneselfPost(int position) {
        List<MineDataNew4Bean> data = listData.getValue();
        // Removes the row in place without setValue, so observers are not notified; a negative
        // position still throws.
        if (data != null && data.size() > position) {
            data.remove(position);
        }
    }

    public void refresh(final boolean mDefault) {
        this.mDefault = mDefault;
        pageNum = 1;
        // refresh(true) only rewinds to page 1 and leaves the reload to the caller; refresh(false)
        // reloads page 1 at once.
        if (!mDefault) {
            loadData();
        }
    }

    public void loadMore() {
        // The next page is requested; the page number advances only when that page arrives.
        pageNum++;
        loadData();
        // E.g. pageNum 1 becomes 2 for the request and returns to 1 here; the callback sets it to
        // 2 only if page 2 arrives with data.
        pageNum--;
    }
}
