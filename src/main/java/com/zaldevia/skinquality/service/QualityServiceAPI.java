/*
 * Declares the Retrofit endpoints for the skin-quality flow, each returning an RxJava Observable
 * wrapped in the shared BaseBean or BaseListBean types. They look up an existing report, upload a
 * photo, submit answers with a photo, fetch the questions, and read or use up trial report counts.
 * submitAnswer sends every value as its own multipart part, with all the answers carried as one
 * JSON string in the questionAnswersJson part.
 */
package com.zaldevia.skinquality.service;

import com.google.gson.JsonObject;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.ConsumeCouponResultBean;
import com.branetro.common.bean.ReportCountBean;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.skinquality.bean.QuestionDataBean;
import com.zaldevia.verifyskin.bean.SkinReportHomeBean;
import com.zaldevia.clothing.bean.StringObjectBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths starting with a slash resolve against the host root, ignoring any path in the base URL.
 * The others resolve relative to it. uploadPic goes to the face-analysis host (the server setting,
 * like the base URL).
 */
public interface QualityServiceAPI extends RetrofitApi {//肤质服务请求

    /**
     * The uid, token and type values are sent as query parameters of a GET.
     */
    @GET("/ZaldeviaAIBusiness/Report/FindByUId")
    Observable<BaseBean<SkinReportHomeBean>> getIsReportData(@Query("uid") String uid, @Query("token") String token, @Query("type") int type);

    /**
     * 上传照片接口
     */
    @Multipart
    @POST("/FaceAnalyzeApi/upload")
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part file);

    /**
     * 上传皮肤问题答案接口
     */
    @Multipart
    @POST("ZaldeviaAIBusiness/SkinTexQuestion/Answer")
    Observable<BaseBean<JsonObject>> submitAnswer(
            @Part("uid") RequestBody uid,
            @Part("token") RequestBody token,
            @Part("questionAnswersJson") RequestBody questionAnswersJson,
            @Part MultipartBody.Part file
    );

    /**
     * Takes no arguments and returns the questions as a list wrapper.
     */
    @GET("/ZaldeviaAIBusiness/SkinTexQuestion/Query")
    Observable<BaseListBean<QuestionDataBean>> getQuestionData();


    /**
     * The count and consume calls identify the caller by uid and deviceToken, not token. Count
     * sends them as query parameters, while consume sends them as form-encoded body fields.
     */
    @GET("UserApi/App/ReportTry/Count")
    Observable<BaseBean<ReportCountBean>> getReportCount(@Query("uid") String uid, @Query("deviceToken") String deviceToken);


    /**
     * 消耗优惠券（试用报告）
     */
    @FormUrlEncoded
    @POST("UserApi/App/ReportTry/Consume")
    Observable<BaseBean<ConsumeCouponResultBean>> consumeCoupon(@Field("uid") String uid, @Field("deviceToken") String deviceToken);
}
