/*
 * Retrofit service for this module. Every call returns an RxJava Observable wrapped in BaseBean.
 * The calls cover an image upload and a pose lookup by file path, a report lookup by user,
 * consuming and counting trial coupons, a multipart image alignment call, and a body-type query
 * from gender plus four integer widths.
 */
package com.zaldevia.verifybody.utils;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.ConsumeCouponResultBean;
import com.branetro.common.bean.ReportCountBean;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.verifybody.bean.BodyReportHomeBean;
import com.zaldevia.verifybody.bean.BodyResultData;
import com.zaldevia.verifybody.bean.BodyWebReturnBean;
import com.zaldevia.clothing.bean.StringObjectBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface VerifyBodyServiceAPI extends RetrofitApi {


    /**
     * This call goes to the face-analysis host (the server setting, like the base URL).
     */
    @POST("/FaceAnalyzeApi/upload")
    @Multipart
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part file);

    /**
     * Retrofit URL-encodes the file path string as the filepath query parameter.
     */
    @GET("/FaceAnalyzeApi/pose")
    Observable<BaseBean<BodyResultData>> getData(@Query("filepath") String path);

    @GET("/ZaldeviaAIBusiness/Report/FindByUId")
    Observable<BaseBean<BodyReportHomeBean>> getIsReportData(@Query("uid") String uid, @Query("token") String token, @Query("type") int type);

    /**
     * Retrofit resolves a path without a leading slash against the base URL's path, while a path
     * with one replaces that path from the host root.
     */
    @FormUrlEncoded
    @POST("UserApi/App/ReportTry/Consume")
    Observable<BaseBean<ConsumeCouponResultBean>> consumeCoupon(@Field("uid") String uId, @Field("deviceToken") String bussinessToken);

    @GET("UserApi/App/ReportTry/Count")
    Observable<BaseBean<ReportCountBean>> getReportCount(@Query("uid") String uId, @Query("deviceToken") String bussinessToken);
    /**
     * Each PartMap entry becomes a multipart part named by its key and is sent alongside the file
     * part.
     */
    @Multipart
    @POST("/HairStyleTransferV3/AlignImage")
    Observable<BaseBean<Object>> getStyleTransferNew(@PartMap Map<String , RequestBody> Parma, @Part MultipartBody.Part file);

    /**
     * Sends gender and the four widths as integer query parameters; these are the same four
     * measurements BottomBodyPop collects.
     */
    @GET("/FaceAnalyzeApi/body_check_type")
    Observable<BaseBean<BodyWebReturnBean>> getBodyCheckType(@Query("gender") int gender,@Query("shoulder_width") int shoulder_width,@Query("chest_width") int chest_width,@Query("waist_width") int waist_width,@Query("hip_width") int hip_width);
}
