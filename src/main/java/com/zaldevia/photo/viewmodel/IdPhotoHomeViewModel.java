/*
 * Loads paged photo lists per category and a home list from the network API, exposing results
 * through LiveData. Requests run on the RxJava io scheduler and deliver on the main thread, where
 * setValue is allowed. A page-1 request that neither appends nor forces a refresh is answered from
 * an in-memory per-category cache when one exists, and successful page-1 network results refill
 * that cache. Every query outcome, whether cached, fresh or failed, is also published as a
 * PhotoQueryEvent carrying the category and flags, so observers can tell an append from a replace.
 */
package com.zaldevia.photo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.net.RetrofitUtil;
import com.zaldevia.photo.bean.IdPhoneHomeBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdPhotoHomeViewModel extends BaseViewModel {

    /**
     * Created once per view model instance, at construction, from the shared Retrofit helper.
     */
    IdPhoneHomeServiceApi apiService = RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class);

    public static final int PHOTO_QUERY_PAGE_SIZE = 10;

    /**
     * Holds the latest list from either source but not its category or append mode; observers
     * needing those read photoQueryEvent.
     */
    public MutableLiveData<List<PhotoQueryListBean>> queryListBeanList = new MutableLiveData<>();

    public MutableLiveData<PhotoQueryEvent> photoQueryEvent = new MutableLiveData<>();

    /** 首页缓存的查询结果 */
    private final Map<Integer, List<PhotoQueryListBean>> firstPageCache = new HashMap<>();

    /**
     * 查询结果事件
     */
    public static final class PhotoQueryEvent {
        public final int categoryId;
        public final List<PhotoQueryListBean> list;
        public final boolean append;
        public final boolean success;
        public final boolean fromCache;

        public PhotoQueryEvent(int categoryId, List<PhotoQueryListBean> list, boolean append, boolean success, boolean fromCache) {
            this.categoryId = categoryId;
            // A null list becomes the immutable empty list, so observers can iterate without null
            // checks.
            this.list = list == null ? Collections.emptyList() : list;
            this.append = append;
            this.success = success;
            this.fromCache = fromCache;
        }
    }

    /**
     * Defaults to replacing rather than appending and allows the cache.
     */
    public void getPhotoQuery(int categoryId, int pageIndex) {
        getPhotoQuery(categoryId, pageIndex, false, false);
    }

    //请求分页
    public void getPhotoQuery(int categoryId, int pageIndex, boolean append) {
        getPhotoQuery(categoryId, pageIndex, append, false);
    }

    //请求分页，非强制刷新时首页优先读取缓存
    public void getPhotoQuery(int categoryid, int pageIndex, boolean append, boolean forceRefresh) {
        // Only a replacing load of page 1 may hit the cache; appends and later pages always go to
        // the network. Example: getPhotoQuery(3, 1) after an earlier successful page-1 load of
        // category 3 publishes the cached copy with fromCache true and sends no request.
        if (!append && pageIndex == 1 && !forceRefresh) {
            List<PhotoQueryListBean> cachedList = firstPageCache.get(categoryid);
            if (cachedList != null) {
                // A fresh copy is published so observers that modify the list cannot alter the
                // cache.
                ArrayList<PhotoQueryListBean> snapshot = new ArrayList<>(cachedList);
                queryListBeanList.setValue(snapshot);
                // setValue is used on this path as well, so the caller must be on the main thread.
                photoQueryEvent.setValue(new PhotoQueryEvent(categoryid, snapshot, false, true, true));
                return;
            }
        }

        apiService.getPhotoQuery(categoryid, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoQueryListBean>() {
                    @Override
                    public void onSuccess(boolean isSuccess, List<PhotoQueryListBean> responseList, long total, long pages) {
                        List<PhotoQueryListBean> safeList = responseList == null
                            ? Collections.<PhotoQueryListBean>emptyList()
                            : responseList;
                        // Refreshed on every successful non-append page-1 load, forced or not, and
                        // an empty result is cached too, so it is served from the cache next time.
                        if (!append && pageIndex == 1) {
                            firstPageCache.put(categoryid, new ArrayList<>(safeList));
                        }
                        // responseList itself is published, while the cache keeps its own copy.
                        queryListBeanList.setValue(safeList);
                        photoQueryEvent.setValue(new PhotoQueryEvent(categoryid, safeList, append, true, false));
                    }

                    @Override
                    public void onError(boolean isFailure, String message) {
                        // On failure queryListBeanList and the cache are left unchanged; only the
                        // event reports success false, with an empty list.
                        photoQueryEvent.setValue(new PhotoQueryEvent(categoryid, Collections.<PhotoQueryListBean>emptyList(), append, false, false));
                    }
                });
    }

    public MutableLiveData<BaseListBean<IdPhoneHomeBean>> idPhoneHomeBeanListBean = new MutableLiveData<>();

    //按名称请求分页列表
    public void getPageListByName() {
        // The request takes the fixed argument 8 and no paging input from the caller.
        apiService.getPageListByName(8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<IdPhoneHomeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<IdPhoneHomeBean> idPhoneHomeBeanBaseObjectBean) {
                        idPhoneHomeBeanListBean.setValue(idPhoneHomeBeanBaseObjectBean);

                    }


                    // On error nothing is posted, so idPhoneHomeBeanListBean keeps its previous
                    // value.
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }





}
