/*
 * Retrofit endpoints behind the follow screens, and the FollowTopicDataSource methods backed by
 * them. Recommended topics are sent to the legacy Infotags GET through a default method. Followed
 * topics are fetched by GET. Follow changes go as a form-encoded POST. Recommended users are paged
 * by GET with their own lower-case query keys.
 */
package com.fenranex.mine.follow;

import com.example.home.hot.bean.HomeMaybeFollowListBean;
import com.fenranex.mine.common.MinePage;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineFollowServiceApi extends FollowTopicDataSource {

    /**
     * Keeps the data-source signature while the request itself is declared on
     * getRecommendedTopicsLegacy, so only the legacy method carries HTTP annotations.
     */
    @Override
    default Observable<BaseBean<MinePage<FollowTopicItem>>> getRecommendedTopics(int page, int size, int isPublish, int isSend, int source, String uid, int introduce, int follow) {
        return getRecommendedTopicsLegacy(page, size, isPublish, isSend, source, uid, introduce, follow);
    }

    /**
     * Query keys come from the annotations, not from the Java parameter names.
     */
    @GET("Info/Api/Infotags")
    Observable<BaseBean<MinePage<FollowTopicItem>>> getRecommendedTopicsLegacy(
            @Query("CurrentPage") int page,
            @Query("PageSize") int size,
            @Query("IsPublish") int isPublish,
            @Query("IsSend") int isSend,
            @Query("Source") int source,
            @Query("UID") String uid,
            @Query("Introduce") int introduce,
            @Query("Follow") int follow);

    @Override
    @GET("Comment/Api/Followlists")
    Observable<BaseBean<MinePage<FollowTopicItem>>> getFollowTopics(
            @Query("CurrentPage") int page,
            @Query("PageSize") int size,
            @Query("TypeID") int type,
            @Query("UID") String uid,
            @Query("LoginUID") String loginUid);

    /**
     * The four values are sent as form fields in the POST body, not as query parameters.
     */
    @Override
    @FormUrlEncoded
    @POST("Comment/Api/Operation")
    Observable<BaseBean<Integer>> changeFollow(
            @Field("OperateVal") String operateVal,
            @Field("KeyNO") String keyNO,
            @Field("TypeID") int type,
            @Field("UID") String uid);

    /**
     * Paged by pageIndex starting at 1; RecommendFollowViewModel passes a page size of 15 and
     * sends the encoded UID and device info as uid and token.
     */
    @GET("ArticleApi/AppArticle/GetRecommendFollowList")
    Observable<BaseBean<HomeMaybeFollowListBean>> getRecommendedUsers(
            @Query("uid") String uid,
            @Query("token") String token,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex);
}
