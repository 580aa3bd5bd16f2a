/*
 * Retrofit endpoint declarations, each returning an RxJava Observable of a BaseBean wrapper around
 * the payload bean. A request only runs when its Observable is subscribed.
 */
package com.zaldevia.imitate.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.imitate.bean.ImageObjectBean;
import com.zaldevia.imitate.bean.ImageTransferObjectBean;
import com.zaldevia.imitate.bean.ImitateShareBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ImitateServiceAPI extends RetrofitApi {

    /**
     * The paths start with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path the base URL carries.
     */
    @Multipart
    @POST("/ZaldeviaAiGraph/TransferMakeup/PrepareMakeup")
    Observable<BaseBean<ImageObjectBean>> uploadPic(@Part MultipartBody.Part requestBody);

    /**
     * The two text parts carry names matching the path fields of ImageObjectBean and are sent
     * alongside the image part.
     */
    @Multipart
    @POST("/ZaldeviaAiGraph/TransferMakeup/DoTransferMakeup")
    Observable<BaseBean<ImageTransferObjectBean>> transferMakeup(@Part MultipartBody.Part requestBody, @Part("SegMakeupImageFullPath") RequestBody segMakeupImageFullPath, @Part("MakeupImageFullPath") RequestBody makeupImageFullPath);

    @FormUrlEncoded
    @POST("/ZaldeviaAiGraph/TransferMakeup/ShareInfo")
    Observable<BaseBean<ImitateShareBean>> shareInfo(@FieldMap Map<String, Object> params);

    @GET("/ZaldeviaAiGraph/TransferMakeup/ShareInfo/{uuid}")
    Observable<BaseBean<ImageObjectBean>> getShareInfo(@Path("uuid") String uuid);
}
