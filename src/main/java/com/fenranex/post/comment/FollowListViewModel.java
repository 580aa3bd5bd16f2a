/*
 * Pages through the follow list and exposes it as LiveData for FollowListActivity, together with
 * refresh and load-more states. refresh and loadMore set the page counter and then call getData.
 * Its response either replaces the list (page 1) or is appended to it, and a page shorter than
 * PAGE_SIZE marks the end. The page field is the shared state: each request remembers the page it
 * asked for and drops its answer if page has moved since.
 */
package com.fenranex.post.comment;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FollowListViewModel extends BaseViewModel {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;
    public MutableLiveData<Boolean> refreshStatus = new MutableLiveData<>();
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    public MutableLiveData<List<FollowListBean>> dataList = new MutableLiveData<>();
    protected int page = FIRST_PAGE;

    public void getData() {
        // Captured so the callbacks can tell whether page changed while the request was in flight.
        // For example, loadMore asks for page 2, refresh then resets page to 1, and the late
        // page-2 answer is ignored.
        final int requestedPage = page;
        // The same user id fills both UID and LoginUID; results are observed on the main thread,
        // where LiveData.setValue must be called.
        RetrofitUtil.getInstance().getApi(FollowListServiceApi.class)
                .getFollowList("" + page, "" + PAGE_SIZE,
                        "7", "" + UserMsgBean.getInstance().getUID(), "" + UserMsgBean.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<FollowListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<FollowListBean> t) {
                        if (requestedPage != page) {
                            return;
                        }
                        // A missing response, body or list ends paging and stops the spinner, but
                        // leaves dataList as it was.
                        if (t == null) {
                            refreshStatus.setValue(false);
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                            return;
                        }
                        if (t.data == null) {
                            refreshStatus.setValue(false);
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                            return;
                        }
                        if (t.data.Data == null) {
                            refreshStatus.setValue(false);
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                            return;
                        }
                        if (page == FIRST_PAGE) {
                            dataList.setValue(t.data.Data);
                            // Fewer than PAGE_SIZE rows means there are no more pages: 7 rows
                            // gives END, and exactly 10 gives COMPLETED.
                            if (t.data.Data.size() < PAGE_SIZE) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                            }
                            refreshStatus.setValue(false);
                        } else {
                            List<FollowListBean> list = dataList.getValue();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Appends to the list already held and sets it again, so observers
                            // receive the merged list.
                            list.addAll(t.data.Data);
                            dataList.setValue(list);
                            if (t.data.Data.size() < PAGE_SIZE) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestedPage != page) {
                            return;
                        }
                        if (page == FIRST_PAGE) {
                            refreshStatus.setValue(false);
                        } else {
                            // Steps page back so the next loadMore asks for the failed page again;
                            // a failure on page 3 leaves page at 2.
                            page = requestedPage - 1;
                            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void refresh() {
        refreshStatus.setValue(true);
        // page must be reset before getData, which reads it when it builds the request.
        page = FIRST_PAGE;
        getData();
    }

    public void loadMore() {
        // The footer shows loading and page advances before getData reads it; a failure steps page
        // back.
        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
        page++;
        getData();
    }
}
