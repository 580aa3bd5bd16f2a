/*
 * Declares the personal-area HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that makes the request when subscribed and emits the response parsed into the given
 * bean type. The two paged list queries share one shape and differ only in endpoint and last
 * filter. onCancellation sends its three values form-encoded in a PUT body, and onUpdataLogoBg
 * sends a file plus three text parts as one multipart POST. onUpdataLogoBg overrides a declaration
 * inherited from RetrofitApi, so its signature must stay in step with that interface.
 */
package com.fenranex.mine;

import com.fenranex.mine.bean.WechatBean;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Query, field and part names are sent exactly as spelled, so the capitals in PageSize, UID and
 * KeyNO are part of the request.
 */
public interface MineServiceApi extends RetrofitApi {

    /**
     * @param uid
     * @param token
     * @param author    创作作者id
     * @param pageIndex
     * @param PageSize
     * @param isLike    喜欢/收藏
     */
    @GET("ArticleApi/AppArticle/GetLikeFavoritePageList")
    Observable<BaseBean<BaseRefreshListBean<MineDataNew4Bean>>> getLikeList(@Query("uid") String uid,
                                                                            @Query("token") String token, @Query("author") int author, @Query("pageIndex") String pageIndex,
                                                                            @Query("PageSize") String PageSize, @Query("isLike") int isLike);

    /**
     * @param uid
     * @param token
     * @param author    创作作者id
     * @param pageIndex
     * @param PageSize
     * @param status    动态状态
     */
    @GET("ArticleApi/AppArticle/GetUserPageList")
    Observable<BaseBean<BaseRefreshListBean<MineDataNew4Bean>>> getPostList(@Query("uid") String uid,
                                                                            @Query("token") String token, @Query("author") int author, @Query("pageIndex") String pageIndex,
                                                                            @Query("PageSize") String PageSize, @Query("status") int status);

    /**
     * Takes no parameters; the response body is read as a WechatBean inside BaseBean.
     */
    @GET("Comment/Api/Weixin")
    Observable<BaseBean<WechatBean>> getWechat();
    /**
     * @param uid    用户id
     * @param Reason 注销原因
     */
    @FormUrlEncoded
    @PUT("/Comment/Api/UserDelete")
    Observable<BaseBean<Object>> onCancellation(@Field("UID") String uid, @Field("Reason") String Reason, @Field("ElseReason") String ElseReason);


    /**
     * @param keyNo    资讯/日记编号
     */
    @DELETE("Info/Api/Info")

    Observable<BaseStringBean> onDeletePost(@Query("KeyNO") String keyNo);

    /**
     * 更新用户个人背景
     *
     * @param file   封面图片
     * @param keyNo  用户编号（uid）
     * @param oss    类型省略
     * @param imgJson  裁剪类型
     * @return 更新后的图片地址
     */
    @Override
    @Multipart
    @POST("Upload/Api/UploadImg")
    Observable<BaseStringBean> onUpdataLogoBg(@Part MultipartBody.Part file,
                                              @Part("keyNO") RequestBody keyNo,
                                              @Part("Oss") RequestBody oss, @Part("imgJson") RequestBody imgJson);
}
