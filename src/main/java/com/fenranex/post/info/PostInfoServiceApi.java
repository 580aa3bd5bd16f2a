/*
 * Declares the Retrofit endpoints for post lists and details, comment and child reply lists,
 * follow and like toggles, and comment deletion. Each method returns an RxJava Observable that
 * emits the response wrapped in BaseBean, so callers subscribe and unwrap it. The GET and DELETE
 * calls send their arguments as URL query parameters. The POST and PUT calls are form-encoded and
 * send theirs as body fields. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package com.fenranex.post.info;

import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.bean.PostInfoRecommendListBean;
import com.fenranex.post.info.text.bean.PostTextInfoListBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Parameter names do not always match the keys sent. getPostInfoList and getPostTextInfo send
 * their token argument as UID, and getPostTextInfoNew sends token as uId and accessToken as token.
 * Paging uses CurrentPage and PageSize, which are strings in getPostInfoList but ints in the
 * comment list calls. getChildCommentList is the only call whose BaseBean payload is a bare List.
 */
public interface PostInfoServiceApi {

    /**
     * 获取信息列表
     */
    @GET("Info/Api/AppInfos")
    Observable<BaseBean<PostInfoRecommendListBean>> getPostInfoList(@Query("PageSize") String pageSize,
                                                                    @Query("CurrentPage") String currentPage,
                                                                    @Query("UID") String token,
                                                                    @Query("IsPublish") String isPublish,
                                                                    @Query("Tag") String Tag,
                                                                    @Query("ApartInfoID") String infoID);


    /**
     * @param content 描述文本
     * @param inforID id
     * @param token   token
     * @return 响应
     */
    @GET("Info/Api/InfoVideoDetail")
    Observable<BaseBean<PostTextInfoListBean>> getPostTextInfo(@Query("InfoID") String inforID,
                                                               @Query("UID") String token,
                                                               @Query("Content") String content);

    /**
     * 信息文本详情数据
     */
    @GET("ArticleApi/AppArticle/Find")
    Observable<BaseBean<PostTextInfoListBean>> getPostTextInfoNew(@Query("id") int id,
                                                                  @Query("uId") String token,
                                                                  @Query("token") String accessToken);

    //关注或者取消关注
    @POST("UserApi/FollowAction")
    @FormUrlEncoded
    Observable<BaseBean<Integer>> updateFollow(@Field("UID") String UID,
                                               @Field("DeviceToken") String DeviceToken,
                                               @Field("ToUID") int ToUID,
                                               @Field("Action") int Action);

    //点赞和取消赞
    @FormUrlEncoded
    @POST("Comment/Api/Operation")
    Observable<BaseBean<String>> updatePostLike(@Field("OperateVal") String OperateVal,
                                                @Field("UID") String UID,
                                                @Field("KeyNO") String KeyNO,
                                                @Field("TypeID") String TypeID);

    //查看评论列表
    @GET("UserApi/AppComments")
    Observable<BaseBean<PostInfoCommentListBean>> getCommentListNew(@Query("KeyNO") String KeyNO,
                                                                    @Query("UID") String UID,
                                                                    @Query("DeviceToken") String DeviceToken,
                                                                    @Query("CurrentPage") int CurrentPage,
                                                                    @Query("PageSize") int PageSize,
                                                                    @Query("NavCommentID") int NavCommentID);

    //查看二级评论列表
    @GET("UserApi/AppReplyComments")
    Observable<BaseBean<List<PostInfoChildCommentListBean>>> getChildCommentList(@Query("UID") String UID,
                                                                                 @Query("DeviceToken") String DeviceToken,
                                                                                 @Query("CommentID") int CommentID,
                                                                                 @Query("IgnoreID") String IgnoreID,
                                                                                 @Query("CurrentPage") int CurrentPage,
                                                                                 @Query("PageSize") int PageSize);

    /**
     * 评论点赞和取消赞
     *
     * @param UID          UID
     * @param DeviceToken  DeviceToken
     * @param CommentID    CommentID
     * @param IsLike       IsLike
     * @return 响应
     */
    @FormUrlEncoded
    @PUT("UserApi/CommentLike")
    Observable<BaseBean<Object>> updatePostLikeNew(@Field("UID") String UID,
                                                @Field("DeviceToken") String DeviceToken,
                                                @Field("CommentID") int CommentID,
                                                @Field("IsLike") int IsLike);


    /**
     * 评论删除
     *
     * @param UID UID
     * @param DeviceToken DeviceToken
     * @param CommentID CommentID
     * @return 响应
     */
    @DELETE("UserApi/AppComment")
    Observable<BaseBean<Object>> deleteCommentItem(@Query("UID") String UID,
                                                   @Query("DeviceToken") String DeviceToken,
                                                   @Query("CommentID") int CommentID);


}
