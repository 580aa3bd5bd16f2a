/*
 * Retrofit description of the paged follow-list request; all five query values are strings, and
 * the response arrives as an Observable wrapping a BaseListBean page.
 */
package com.fenranex.post.comment;

import com.branetro.common.base.BaseListBean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FollowListServiceApi extends RetrofitApi {
    @GET("Comment/Api/Followlists")
    Observable<BaseListBean<FollowListBean>> getFollowList(@Query("CurrentPage") String currentPage, @Query("PageSize") String pageSize,
                                                               @Query("TypeID") String typeID, @Query("UID") String uid,
                                                               @Query("LoginUID") String loginUID);
}
