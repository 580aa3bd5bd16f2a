/*
 * A view model for paged keyword search plus a separate lookup of parent-level results. setText
 * stores the keyword and then calls the inherited refresh. getData builds its request from that
 * keyword and the inherited page counter, so the keyword must be stored before refresh runs.
 * getFatherList publishes its results through the fatherList LiveData.
 */
package com.fenranex.post.search;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.post.PostServiceApi;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchViewModel extends BaseRefreshViewModel<SearchBean> {
    private String text;

    public void setText(String text){
        this.text = text;
        refresh();
    }

    public MutableLiveData<List<SearchFatherListBean>> fatherList = new MutableLiveData<>();


    @Override
    protected void getData() {
        // Sends page size "10" and the current page as strings. The call runs on the IO scheduler
        // and delivers on the main thread to the base class's refresh observer.
        RetrofitUtil.getInstance().getApi(PostServiceApi.class)
                .onSearch(text,"10", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());

    }

    public void getFatherList(String key){
        // Passes "1" as the second argument and casts the untyped result to a list. Each bean is
        // tagged with the key that produced it, and setValue is used, which LiveData accepts only
        // on the main thread.
        loadApi(RetrofitUtil.getInstance().getApi(PostServiceApi.class).onFatherSearch(key,"1"), o -> {
            List<SearchFatherListBean> searchFatherListBeans = (List<SearchFatherListBean>) o;
            for (SearchFatherListBean bean: searchFatherListBeans) {
                bean.searchKey = key;
            }
            fatherList.setValue(searchFatherListBeans);
        });
    }
}
