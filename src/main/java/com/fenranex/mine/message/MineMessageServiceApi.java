/*
 * Declares the message endpoints as Retrofit methods that return RxJava Observables, each emitting
 * one BaseBean-wrapped response. The three GET methods page through like/collect, comment and
 * follow notifications with the same query parameters: UID, DeviceToken, Type, PageIndex and
 * PageSize. The PUT marks messages of one Type as read, and the POST sends a like operation for a
 * post. Both send form fields, which is why they carry @FormUrlEncoded. No request goes out until
 * a returned Observable is subscribed.
 */
package com.fenranex.mine.message;

import com.fenranex.mine.message.bean.LikeAndCollectionListNewBean;
import com.fenranex.mine.message.bean.MessageCommentListNewBean;
import com.fenranex.mine.message.bean.MessageFansNewBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit implements these methods when it creates this interface, and the paths are resolved
 * against its base URL.
 */
public interface MineMessageServiceApi {

    /**
     * 【新接口】获取 点赞 列表
     */

    @GET("UserApi/LikeCollectMessages")
    Observable<BaseBean<List<LikeAndCollectionListNewBean>>> getLikeAndCollectListNew(@Query("UID") String uid, @Query("DeviceToken") String device, @Query("Type") int type, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * [新接口] 【评论列表】 获取 评论 列表
     */

    @GET("UserApi/CommentMessages")
    Observable<BaseBean<List<MessageCommentListNewBean>>> getCommentList(@Query("UID") String uid, @Query("DeviceToken") String device, @Query("Type") int type, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * [新接口] 【评论列表】 获取 粉丝 列表
     */

    @GET("UserApi/FollowMessages")
    Observable<BaseBean<List<MessageFansNewBean>>> getFansList(@Query("UID") String uid, @Query("DeviceToken") String device, @Query("Type") int type, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * 消息标记为已读
     */
    @FormUrlEncoded
    @PUT("UserApi/MarkMessagesAsRead")
    Observable<BaseBean<Object>> deleteMessageNum(@Field("UID") String userId,
                                                  @Field("DeviceToken") String deviceToken,
                                                  @Field("Type") int type);
    /**
     * 更新 点赞 帖子
     */
    @FormUrlEncoded
    @POST("Comment/Api/Operation")
    Observable<BaseBean<String>> updatePostLike(@Field("OperateVal") String sign,
                                                @Field("UID") String user_id,
                                                @Field("KeyNO") String post_id,
                                                @Field("TypeID") String typeId);

}
