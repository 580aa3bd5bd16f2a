/*
 * A view model that creates the search API from RetrofitUtil and exposes a LiveData for suggestion
 * lists; getLinkage only logs the given term at debug level and makes no request.
 */
package com.example.home.search;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.home.search.bean.SearchLinkageListBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.net.RetrofitUtil;

import java.util.List;

/**
 * 搜索viewModel
 */
public class SearchViewModel extends BaseViewModel {

    private static final String TAG = "Cannot";
    /**
     * Created once per view model instance when it is constructed.
     */
    private final SearchServiceAPI mAPI = RetrofitUtil.getInstance().getApi(SearchServiceAPI.class);
    public MutableLiveData<List<SearchLinkageListBean>> mLinkageData = new MutableLiveData<>();


    public void getLinkage(String value) {
        Log.d(TAG, "getLinkage: " + value);
    }


}
