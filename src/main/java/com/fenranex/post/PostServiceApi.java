/*
 * Declares Retrofit GET endpoints returned as RxJava Observables, each wrapping its payload in
 * BaseBean: a paged product search and a keyword lookup by type.
 */
package com.fenranex.post;

import com.fenranex.post.search.SearchBean;
import com.fenranex.post.search.SearchFatherListBean;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PostServiceApi {

    /**
     * Paging values are sent as strings in the PageSize and CurrentPage query parameters.
     */
    @GET("SearchApi/Product")
    Observable<BaseBean<BaseRefreshListBean<SearchBean>>> onSearch(
            @Query("keyWord") String keyWord,
            @Query("PageSize") String pagesize,
            @Query("CurrentPage") String currentpage
    );

    @GET("SearchApi/Keyword")
    Observable<BaseBean<List<SearchFatherListBean>>> onFatherSearch(
            @Query("word") String keyword,
            @Query("type") String type
    );

}
