/*
 * Loads a paged list of users for a given user id and lets the view follow or unfollow them. setId
 * must run before getData, which the refresh base class calls, because getData parses id as an int
 * and sends the stored uid and token. Page 1 replaces dataList and later pages are appended, while
 * loadMoreStatus and refreshStatus report progress.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.MineServiceApi;
import com.fenranex.mine.bean.FansListBean;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FansListViewModel extends BaseRefreshViewModel<UserInfoBean> {
    public MutableLiveData<List<UserInfoBean>> dataList = new MutableLiveData<>();
    /**
     * One API instance is created per view model and shared by list loading and updateFollow.
     */
    MineServiceApi api= RetrofitUtil.getInstance().getApi(MineServiceApi.class);
    public MutableLiveData<Boolean> isFollow = new MutableLiveData<>();
    private String id;
    private String uid;
    private String token;

    public void setId(String id,
                      String belvaRiaUid,
                      String belvaRiaToken) {
        this.id = id;

        this.uid = belvaRiaUid;
        this.token = belvaRiaToken;
    }

    @Override
    protected void getData() {
        // Asks for ten users per page; the third argument is 0 here, while FollowViewModel passes
        // 1 to the same call. A null or non-numeric id makes Integer.parseInt throw.
        api.onHomeFollowRecommended3( uid,  token,  0,  page,  10,Integer.parseInt(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, List<UserInfoBean> data, long next, long totalPage) {

                        // A null list is treated like a failure: paging shows ERROR and the
                        // refresh is stopped.
                        if (data == null) {
                            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                            refreshStatus.setValue(false);
                            return;
                        }

                        // An empty page ends loading and sets refreshStatus to false, and an empty
                        // first page also clears dataList.
                        if (data.size() == 0) {
                            if (page == 1) {
                                dataList.setValue(new ArrayList<>());
                            }
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                            refreshStatus.setValue(false);
                            return;
                        }

                        if (page == 1) {
                            dataList.setValue(data);
                            // A short page ends paging: e.g. 7 items on page 1 give END, while 10
                            // give COMPLETED so another loadMore is allowed.
                            loadMoreStatus.setValue(data.size() < 10 ?
                                    LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                            refreshStatus.setValue(false);
                        } else {
                            // Appends into the list already held, so page 2 with 10 items after a
                            // full page 1 yields 20 entries.
                            List<UserInfoBean> current = dataList.getValue();
                            if (current == null) {
                                current = new ArrayList<>();
                            }
                            current.addAll(data);
                            dataList.setValue(current);
                            loadMoreStatus.setValue(data.size() < 10 ?
                                    LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        }
                    }

                    @Override
                    public void onError(boolean isNetError, String msg) {
                        // A failed first page shows ERROR and stops the refresh; a failed later
                        // page only ends paging and keeps the rows already loaded.
                        if (page == 1) {
                            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                            refreshStatus.setValue(false);
                        } else {
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                        }
                    }

                });

    }

    /***
     * 关注
     */

    public void updateFollow(String belvaRiaUid, String belvaRiaToken, long uid, int operateVal) {
        // The cast to int keeps only the low 32 bits of uid, and isFollow is set to true through
        // postValue whatever value the call returns.
        loadApi(api.onFollowNew(belvaRiaUid,belvaRiaToken,(int) uid,operateVal), new NetworkCallBack() {
            @Override
            public void callback(Object value) {
                isFollow.postValue(true);
            }
        });
    }

    @Override
    public void refresh() {
        // Delegates unchanged to the base class.
        super.refresh();
    }

    @Override
    public void loadMore() {
        super.loadMore();
    }
}
