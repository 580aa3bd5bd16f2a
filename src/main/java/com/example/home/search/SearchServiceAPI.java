/*
 * A Retrofit interface, returning RxJava Observables wrapped in BaseBean, for keyword suggestions,
 * article search and user search, each paged by string page and size values, plus a form-encoded
 * follow action. Query keys are sent exactly as written, so their case differs between calls, such
 * as currentPage for articles and uid for users.
 */
package com.example.home.search;

import com.example.home.search.bean.SearchLinkageListBean;
import com.example.home.search.bean.SearchPostBean;
import com.example.home.search.bean.SearchUserBean;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 搜索获取API
 */
public interface SearchServiceAPI extends RetrofitApi {

    /**
     * Shared as the query key of getLinkage.
     */
    String LINKAGE_KEY = "word";


    /**
     * @param word        搜索关键词
     * @param currentPage 当前页
     * @param pageSize    每页数量
     */

    @GET("SearchApi/Keyword")
    Observable<BaseBean<List<SearchLinkageListBean>>> getLinkage(
            @Query(LINKAGE_KEY) String word,
            @Query("CurrentPage") String currentPage,
            @Query("PageSize") String pageSize
    );




    /*获取帖子信息流列表*/
    @GET("SearchApi/Article")
    Observable<BaseBean<BaseRefreshListBean<SearchPostBean>>>  getPostInfoList(
            @Query("keyword") String SearchKey,
            @Query("PageSize") String nums,
            @Query("currentPage") String page,
            @Query("UID") String UID);


    /*获取用户信息流列表*/
    @GET("UserApi/find_user")
    Observable<BaseBean<BaseRefreshListBean<SearchUserBean>>>  getUserInfoList(
            @Query("nickName") String SearchKey,
            @Query("PageSize") String nums,
            @Query("CurrentPage") String page,
            @Query("uid") String UID);


    /**
     * Redeclares a method of RetrofitApi so this interface carries its own POST path and form
     * fields; ToUID and Action go as integers.
     */
    @Override
    @FormUrlEncoded
    @POST("UserApi/FollowAction")
    Observable<BaseBean<Integer>> onFollowNew(
            @Field("UID") String UID,
            @Field("DeviceToken") String deviceToken,
            @Field("ToUID") int toUID,
            @Field("Action") int action);

}
