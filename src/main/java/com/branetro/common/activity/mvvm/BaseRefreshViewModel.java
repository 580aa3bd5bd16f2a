/*
 * A paging list view model: refresh() and loadMore() set the page number and call the subclass's
 * getData(), which is expected to subscribe one of the three inner observers. Each observer
 * records the page current at its creation and drops its result if page has moved on since, so a
 * late answer to an older request cannot overwrite newer state. CommonRefreshObserver publishes
 * each page raw to mRefreshPageData or mCurrentPageData. The two other observers go through
 * success(), which keeps the whole merged list in dataList. Every path ends by setting
 * refreshStatus and loadMoreStatus so the UI can stop its spinners.
 */
package com.branetro.common.activity.mvvm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.BaseRefreshBean;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理刷新
 */
public abstract class BaseRefreshViewModel <T> extends BaseViewModel {

    /**
     * One-based number of the page being requested; it moves before the request is sent and is
     * read by observers built inside getData().
     */
    protected int page = 1;
    /**
     * A page with fewer items than this is taken as the last one, e.g. 7 items gives END and 10
     * gives COMPLETED.
     */
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;
    /**
     * Holds only the latest non-first page, as delivered by CommonRefreshObserver.
     */
    public MutableLiveData<List<T>> mCurrentPageData = new MutableLiveData<>();
    /**
     * Holds the first page on its own, as delivered by CommonRefreshObserver.
     */
    public MutableLiveData<List<T>> mRefreshPageData = new MutableLiveData<>();

    //下拉刷新的数据
    public MutableLiveData<List<T>> dataList = new MutableLiveData<>();
    //当前的数量 也就是总量
    public MutableLiveData<String> mTotal = new MutableLiveData<String>();
    //刷新状态
    public MutableLiveData<Boolean> refreshStatus = new MutableLiveData<>();
    //加载需要显示的状态 成功或失败
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    /**
     * On the first page the list replaces dataList; on later pages it is appended to the list
     * already held, and the same list object is set again so observers are told. If the last page
     * held exactly PAGE_SIZE items, the state stays COMPLETED, and one more loadMore returning 0
     * items brings END.
     */
    public void success(List<T> items) {
        if (page == FIRST_PAGE) {
            dataList.setValue(items);
            //按数量判断是否加载完毕
            if (items.size() < PAGE_SIZE) {
                //加载完毕
                loadMoreStatus.setValue(LoadMoreStatus.END);
            } else {
                //还有后续数据
                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
            }
            refreshStatus.setValue(false);
        } else {
            //加载更多
            List<T> r = dataList.getValue();
            // dataList may not have been set yet if a later page arrives before any first page.
            if (r == null) {
                r = new ArrayList<>();
            }
            r.addAll(items);
            dataList.setValue(r);
            if (items.size() < PAGE_SIZE) {
                //加载完毕
                loadMoreStatus.setValue(LoadMoreStatus.END);
            } else {
                //还有后续数据
                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
            }
        }
    }

    /**
     * Ends both indicators whatever the message; page is left as it is, and the observers' onError
     * methods step it back themselves.
     */
    public void error(String error) {
        loadMoreStatus.setValue(LoadMoreStatus.END);
        refreshStatus.setValue(false);
    }

    public void refresh() {
        // The indicator is turned on before the request so the UI shows it during loading.
        refreshStatus.setValue(true);
        // Reset before getData() so an observer created there records page 1, and any reply still
        // pending for an older page is then ignored.
        page = FIRST_PAGE;
        getData();
    }

    public void loadMore() {
        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
        // Moved forward before the request; a failed load steps it back in onError so the next
        // loadMore asks for the same page again.
        page++;
        getData();
    }

    protected abstract void getData();

    private static final String TAG = "BaseRefreshViewModel";

    /**
     * Observer for BaseRefreshBean responses. It publishes raw pages instead of merging into
     * dataList. An unsuccessful response goes to error(), which ends both indicators.
     */
    public class CommonRefreshObserver extends DisposableObserver<BaseRefreshBean<T>> {
        /**
         * Read when the observer is built, so it must be created after refresh() or loadMore() has
         * set page.
         */
        private final int requestedPage = page;

        @Override
        public void onNext(BaseRefreshBean<T> listBaseBean) {
            // A reply to a request that a newer refresh or loadMore has replaced is dropped.
            if (requestedPage != page) {
                return;
            }
            if (listBaseBean == null) {
                loadMoreStatus.setValue(LoadMoreStatus.END);
                refreshStatus.setValue(false);
                return;
            }
            if (listBaseBean.isSuccess()) {
                if (page == FIRST_PAGE) {
                    mRefreshPageData.setValue(listBaseBean.getData());
                    refreshStatus.setValue(false);
                } else {
                    mCurrentPageData.setValue(listBaseBean.getData());
                }
                // A null list counts as an empty page and so ends loading.
                loadMoreStatus.setValue(listBaseBean.getData() == null || listBaseBean.getData().size() < PAGE_SIZE ?
                        LoadMoreStatus.END :
                        LoadMoreStatus.COMPLETED);
            } else {
                error(listBaseBean.errorMessage);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (requestedPage != page) {
                return;
            }
            // A failed first page only stops the refresh indicator; a failed later page shows
            // ERROR and steps page back, e.g. a failure on page 3 leaves page at 2, so retrying
            // asks for page 3 again.
            if (page == FIRST_PAGE) {
                refreshStatus.setValue(false);
            } else {
                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                page--;
            }
            Log.d(TAG, "onError: " + e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Takes responses that wrap the list together with a count; the list is taken from the first
     * non-null field among TagData, Data, list and data, and Sum goes to mTotal as text.
     */
    public class NewCommonRefreshObserver extends DisposableObserver<BaseBean<BaseRefreshListBean<T>>> {
        private final int requestedPage = page;

        @Override
        public void onNext(BaseBean<BaseRefreshListBean<T>> listBaseBean) {
            if (requestedPage != page) {
                return;
            }
            if (listBaseBean == null) {
                loadMoreStatus.setValue(LoadMoreStatus.END);
                refreshStatus.setValue(false);
                return;
            }
            if (listBaseBean.isSuccess()) {
                if (listBaseBean.getData() != null) {
                    if (listBaseBean.getData().TagData != null) {
                        success(listBaseBean.getData().TagData);
                    } else if (listBaseBean.getData().Data != null) {
                        success(listBaseBean.getData().Data);
                    } else if (listBaseBean.getData().list != null) {
                        success(listBaseBean.getData().list);
                    } else if (listBaseBean.getData().data != null) {
                        success(listBaseBean.getData().data);
                    } else {
                        loadMoreStatus.setValue(LoadMoreStatus.END);
                        refreshStatus.setValue(false);
                    }
                    mTotal.setValue(listBaseBean.getData().Sum + "");
                } else {
                    loadMoreStatus.setValue(LoadMoreStatus.END);
                    refreshStatus.setValue(false);
                }
            } else {
                //错误处理 子类中重写该方法
                error(listBaseBean.getErrorMessage());
            }
            // Runs after every branch, so the refresh indicator also stops when a later page
            // loads.
            refreshStatus.setValue(false);
        }

        @Override
        public void onError(Throwable e) {
            if (requestedPage != page) {
                return;
            }
            // Only later pages step back; page 1 stays at 1.
            if (page > FIRST_PAGE) {
                page--;
            }
            error(e.getMessage());
            // Set after error(), so the final state is ERROR and not the END that error() set.
            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
            refreshStatus.setValue(false);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * The payload itself is cast to a raw List and passed to success(), so on success it must be a
     * list at runtime or the cast throws.
     */
    public class NewCommonRefreshNewObserver extends DisposableObserver<BaseBean<T>> {
        private final int requestedPage = page;

        @Override
        public void onNext(BaseBean<T> listBaseBean) {
            if (requestedPage != page) {
                return;
            }
            if (listBaseBean == null) {
                loadMoreStatus.setValue(LoadMoreStatus.END);
                refreshStatus.setValue(false);
                return;
            }
            if (listBaseBean.isSuccess()) {
                if (listBaseBean.getData() != null) {
                    if (listBaseBean.getData() != null) {
                        success((List) listBaseBean.getData());
                    } else {
                        loadMoreStatus.setValue(LoadMoreStatus.END);
                        refreshStatus.setValue(false);
                    }
                    mTotal.setValue(listBaseBean.getData() + "");
                } else {
                    loadMoreStatus.setValue(LoadMoreStatus.END);
                    refreshStatus.setValue(false);
                }
            } else {
                //错误处理 子类中重写该方法
                error(listBaseBean.getErrorMessage());
            }
            refreshStatus.setValue(false);
        }

        @Override
        public void onError(Throwable e) {
            if (requestedPage != page) {
                return;
            }
            if (page > FIRST_PAGE) {
                page--;
            }
            error(e.getMessage());
            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
            refreshStatus.setValue(false);
        }

        @Override
        public void onComplete() {

        }
    }
}
