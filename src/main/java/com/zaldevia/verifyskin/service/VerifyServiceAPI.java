/*
 * Declares the Retrofit endpoints this module calls: image uploads for matting and face analysis,
 * makeup and color-type lookups, skin report lookups and uploads, and membership, report-count and
 * coupon calls. Each method returns an RxJava Observable wrapping a BaseBean of the response type,
 * and the request runs when that Observable is subscribed. Paths starting with a slash resolve
 * from the host root, while paths without one are appended to the base URL's own path.
 */
package com.zaldevia.verifyskin.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.ReportCountBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitApi;
import com.branetro.common.bean.ConsumeCouponResultBean;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.zaldevia.verifyskin.bean.SkinReportHomeBean;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.verifyskin.bean.TryColorBean;
import com.zaldevia.verifyskin.bean.UserColorTypeBean;
import com.zaldevia.verifyskin.bean.VerifyPhotoResourceBean;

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

public interface VerifyServiceAPI extends RetrofitApi {

    @POST("/ZaldeviaAiGraph/HumanImageMatting")
    @Multipart
    Observable<BaseBean<PhotoResourceBean>> uploadImage(@Part MultipartBody.Part file);


    /**
     * The four integers go as query parameters on one GET, and the server answers with the
     * matching UserColorTypeBean.
     */
    @GET("/ZaldeviaAIBusiness/MakeupResult/GetResult")
    Observable<BaseBean<UserColorTypeBean>> getData(
            @Query("contrastRatio") int contrastRatio,
            @Query("brightness") int brightness,
            @Query("saturation") int saturation,
            @Query("tone") int tone
    );


    @GET("ZaldeviaAIBusiness/MakeupResultNew/FindMakeup")
    Observable<BaseBean<TryColorBean>> getFindColor(@Query("id") int id);

    /**
     * Takes the same id and returns the same type as getFindColor but hits another path, so
     * callers can switch between the two without changing parsing.
     */
    @GET("ZaldeviaAIBusiness/MakeupResultNew/FindMakeup_new")
    Observable<BaseBean<TryColorBean>> getFindColorNew(@Query("id") int id);


    /**
     * This call goes to the face-analysis host (the server setting, like the base URL).
     */
    @POST("/FaceAnalyzeApi/upload")
    @Multipart
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part file);



    /**
     * The RequestBody is sent as a text part named id, next to the file part.
     */
    @Multipart
    @POST("ZaldeviaAIBusiness/Report/uploadLabImage")
    Observable<BaseBean<Object>> uploadImages(@Part("id") RequestBody uid, @Part MultipartBody.Part file);


    @GET("/ZaldeviaAIBusiness/Report/FindByUId")
    Observable<BaseBean<SkinReportHomeBean>> getIsReportData(
            @Query("uid") String uid,
            @Query("token") String token,
            @Query("type") int type
    );


    @GET("ZaldeviaAIBusiness/Report/FindLabImage")
    Observable<BaseBean<SkinReportHomeBean>> getFindImage(@Query("id") int id);


    /**
     * This one goes to the matting host (the server setting). uid and token are sent as text
     * parts alongside the file part.
     */
    @POST("/ImageMattingTool/MattingImgWithAuth")
    @Multipart
    Observable<BaseBean<VerifyPhotoResourceBean>> uploadImageSkin(
            @Part MultipartBody.Part file,
            @Part("uid") RequestBody uid,
            @Part("token") RequestBody token);


    /**
     * Redeclares the method inherited from RetrofitApi so that it binds to this path, with uid and
     * deviceToken as query parameters.
     */
    @Override
    @GET("UserApi/App/VipUser")
    Observable<BaseBean<UserVipData>> getUserVipData(@Query("uid") String uid, @Query("deviceToken") String deviceToken);


    @GET("UserApi/App/ReportTry/Count")
    Observable<BaseBean<ReportCountBean>> getReportCount(@Query("uid") String uid, @Query("deviceToken") String deviceToken);


    /**
     * Form encoding puts uid and deviceToken in the POST body instead of the URL.
     */
    @FormUrlEncoded
    @POST("UserApi/App/ReportTry/Consume")
    Observable<BaseBean<ConsumeCouponResultBean>> consumeCoupon(
            @Field("uid") String uid,
            @Field("deviceToken") String deviceToken
            );

}
