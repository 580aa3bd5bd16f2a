/*
 * Declares the Retrofit endpoints for video posts: video details, article lookup, a user's video
 * page list, comment likes, following a user, and the top-level and reply comment lists. Each
 * method returns an RxJava Observable, so no request is sent until a caller subscribes. Each path
 * is resolved against the base URL of the Retrofit instance that creates the interface. The GET
 * methods send their arguments as query parameters and the POST methods send theirs as form
 * fields.
 */
package com.fenranex.post.video.viewmodel;

import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.text.bean.PostTextInfoListBean;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.fenranex.post.video.bean.VideoBean;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VideoViewServiceApi {

    /**
     * Interface fields are implicitly public static final; these hold request key names such as
     * "InfoID" and "CurrentPage".
     */
    String mOperateUID = "OperateUID";
    String mInfoId = "InfoID";
    String mOtherId = "CreatorID";
    String mTypeID = "TypeID";
    String mUid = "UID";
    String mPageSize = "PageSize";
    String mPageNum = "CurrentPage";
    /**
     * The only numeric constant here, a page size of 3.
     */
    int PageSize = 3;
    String mTag = "Tag";
    String mIsPublish = "IsPublish";
    String mTagId = "TagID";
    String mTags = "Tags";

    /**
     * Every map entry becomes a query parameter, so the caller chooses all keys and values.
     */
    @GET("Info/Api/InfoIDList")
    Observable<BaseBean<VideoBean>> getVideoInfo(@QueryMap Map<String, Object> param);

    @GET("ArticleApi/AppArticle/Find")
    Observable<BaseBean<PostTextInfoListBean>> getPostTextInfoNew(@Query("id") int infoID, @Query("uId") String uId, @Query("token") String token);

    /**
     * Results arrive wrapped in BaseRefreshListBean; pageIndex and pageSize drive paging, and
     * status is sent exactly as given.
     */
    @GET("ArticleApi/AppArticle/GetUserVideoPageList")
    Observable<BaseBean<BaseRefreshListBean<PostTextInfoNewBean>>> getVideoPostList(@Query("infoID") int infoID, @Query("authorUID") String authorUid,
                                                                                    @Query("typeID") String typeID, @Query("tagID") String tagID, @Query("uid") String uid,
                                                                                    @Query("token") String token, @Query("pageIndex") int pageIdx,
                                                                                    @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * FormUrlEncoded is required for the Field parameters, which are sent as the form body;
     * OperateVal, KeyNO and TypeID name the action and its target.
     */
    @FormUrlEncoded
    @POST("Comment/Api/Operation")
    Observable<BaseBean<String>> updatePostLike(@Field("OperateVal") String operateVal, @Field("UID") String uid, @Field("KeyNO") String keyNO, @Field("TypeID") String typeCode);

    /**
     * Action is sent as an integer, and the response body holds an Integer.
     */
    @FormUrlEncoded
    @POST("UserApi/FollowAction")
    Observable<BaseBean<Integer>> onFollowNew(@Field("UID") String uid, @Field("DeviceToken") String token, @Field("ToUID") int creatorId,
                                              @Field("Action") int status);

    /**
     * Returns a single PostInfoCommentListBean that holds the page's comments and the total count.
     */
    @GET("UserApi/AppComments")
    Observable<BaseBean<PostInfoCommentListBean>> getCommentList(@Query("UID") String user_id, //	用户UID
                                                                 @Query("DeviceToken") String login_token, //	用户DeviceToken
                                                                 @Query("KeyNO") String info_id, //	内容ID或商品ID
                                                                 @Query("NavCommentID") int commentId, //	定位ID（包括位于上方或者下方）
                                                                 @Query("CurrentPage") int page, //	当前页数
                                                                 @Query("PageSize") int pageSize); //	页面大小

    /**
     * Replies come back as a bare list with no total; CommentID is sent as an int while IgnoreID
     * is sent as a string.
     */
    @GET("UserApi/AppReplyComments")
    Observable<BaseBean<List<PostInfoChildCommentListBean>>> getChildCommentList(@Query("UID") String user_id, //	用户UID
                                                                                 @Query("DeviceToken") String login_token, //	用户DeviceToken
                                                                                 @Query("CommentID") int post_info_id, @Query("IgnoreID") String infoID, @Query("CurrentPage") int currentPage,
                                                                                 @Query("PageSize") int pageSize);
}
