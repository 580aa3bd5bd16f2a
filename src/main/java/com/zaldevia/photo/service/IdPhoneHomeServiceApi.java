/*
 * Declares the Retrofit endpoints used by the ID-photo screens. Each method returns an RxJava
 * Observable, and its request is only sent once something subscribes. Category, spec and color
 * lists come wrapped in BaseListBean, and the matting and transfer calls come wrapped in BaseBean.
 * The hair-style list, wear list and the two transfer streams return a raw ResponseBody that the
 * caller must parse and close.
 */
package com.zaldevia.photo.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.photo.bean.IdPhoneHomeBean;
import com.zaldevia.photo.bean.IdPhotoQueueBean;
import com.zaldevia.photo.bean.IdPhotoUploadImageBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.bean.PhotoResourceBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface IdPhoneHomeServiceApi extends RetrofitApi {

    /**
     * 首页页码头部数据——尺寸
     */
    @GET("/PhotoAIBusiness/Category/GetPageListByName")
    Observable<BaseListBean<IdPhoneHomeBean>> getPageListByName(@Query("pageSize") int pageSize);

    /**
     * 尺寸下的照片规格
     */
    @GET("/PhotoAIBusiness/Photo/GetPageListByName")
    Observable<BaseListBean<PhotoQueryListBean>> getPhotoQuery(@Query("categoryid") int categoryId, @Query("pageIndex") int pagerIndex);

    /**
     * 照片抠图上传接口
     */
    @Multipart
    @POST("/PhotoAiGraph/HumanImageMatting")
    Observable<BaseBean<PhotoResourceBean>> uploadPic(@Part MultipartBody.Part part, @Part("isSkipFaceRetorch") RequestBody isSkip, @Part("doSuperResolution") RequestBody doSuperResolution);

    /**
     * The multipart body carries only the image part, with none of the two flag parts that
     * uploadPic adds.
     */
    @Multipart
    @POST("/HumanImageMatting/SuperClean")
    Observable<BaseBean<PhotoResourceBean>> superClean(@Part MultipartBody.Part part);

    /**
     * 智能换发型
     */
    @GET("/IdPhotoTransfer/PreTransferHair")
    Observable<BaseBean<IdPhotoQueueBean>> preTransferHair(
            @Query("srcImageName") String srcImageName,
            @Query("uid") String uid,
            @Query("hairStyleID") int hairStyleID
    );

    /**
     * Mirrors preTransferHair for clothing, keyed by a model image name and a wear style id
     * instead of a hair style id.
     */
    @GET("/IdPhotoTransfer/PreTransferWear")
    Observable<BaseBean<IdPhotoQueueBean>> preTransferWear(
            @Query("modelImageName") String modelImageName,
            @Query("uid") String uid,
            @Query("wearStyleID") int wearStyleID
    );

    /**
     * Returned unparsed as ResponseBody, so the caller reads the JSON itself and closes the body.
     */
    @GET("/IdPhotoTransfer/AppHairStyles")
    Observable<ResponseBody> getAppHairStyles();

    @GET("/IdPhotoTransfer/AppWears")
    Observable<ResponseBody> getAppWears();

    /**
     * The uid travels as its own form part alongside the image file part.
     */
    @Multipart
    @POST("/IdPhotoTransfer/UploadImage")
    Observable<BaseBean<IdPhotoUploadImageBean>> uploadTransferImage(
            @Part("uid") RequestBody uid,
            @Part MultipartBody.Part part
    );

    @Streaming
    @GET("/IdPhotoTransfer/TransferHairStream")
    Observable<ResponseBody> transferHairStream(@Query("queue_id") String queueId);

    @Streaming
    @GET("/IdPhotoTransfer/TransferWearStream")
    Observable<ResponseBody> transferWearStream(@Query("queue_id") String queueId);

    /**
     * 获取颜色
     */
    @GET("/PhotoAIBusiness/Photo/GetColor")
    Observable<BaseListBean<PhotoColorBean>> getColorData();
}
