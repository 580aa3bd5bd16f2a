/*
 * Declares the Retrofit endpoints of the face-verification feature. Each method returns an RxJava
 * Observable of the server's BaseBean wrapper, and the request is only sent once that Observable
 * is subscribed. Paths that start with a slash replace the base URL's path, while paths without
 * one are appended to it.
 */
package com.zaldevia.verifyface.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.ConsumeCouponResultBean;
import com.branetro.common.bean.ReportCountBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.verifyface.bean.FaceReportHomeBean;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.verifyskin.bean.UserColorTypeBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface VerifyServiceAPI extends RetrofitApi {
    /**
     * This call and checkFace below go to the face-analysis host (the server setting, like the base URL).
     */
    @Multipart//上传的是图片
    @POST("/FaceAnalyzeApi/upload")
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part file);

    /**
     * Returns the untyped BaseBean, so callers get no parsed payload type for the result.
     */
    @GET("/FaceAnalyzeApi/result")
    Observable<BaseBean> checkFace(@Query("filename") String filename);

    /**
     * Redeclares the RetrofitApi method so that its GET path and its uid and deviceToken queries
     * come from this interface.
     */
    @Override
    @GET("UserApi/App/VipUser")
    Observable<BaseBean<UserVipData>> getUserVipData(@Query("uid") String uid, @Query("deviceToken") String deviceToken);

    /**
     * The four integers are sent as query parameters under the names shown, and the answer is
     * parsed as a UserColorTypeBean.
     */
    @GET("/ZaldeviaAIBusiness/MakeupResult/GetResult")
    Observable<BaseBean<UserColorTypeBean>> getData(@Query("contrastRatio") int contrastRatio,
                                                    @Query("brightness") int brightness,
        @Query("saturation") int saturation,
                                                    @Query("tone") int tone);

    @GET("UserApi/App/ReportTry/Count")
    Observable<BaseBean<ReportCountBean>> getReportCount(@Query("uid") String uid, @Query("deviceToken") String deviceToken);

    @FormUrlEncoded
    @POST("UserApi/App/ReportTry/Consume")
    Observable<BaseBean<ConsumeCouponResultBean>> consumeCoupon(@Field("uid") String uid, @Field("deviceToken") String deviceToken);

    /**
     * Uses the query name token, not deviceToken as the UserApi calls do, plus an integer type.
     */
    @GET("/ZaldeviaAIBusiness/Report/FindByUId")
    Observable<BaseBean<FaceReportHomeBean>> getIsReportData(@Query("uid") String uid,
                                                             @Query("token") String token,
                                                             @Query("type") int type);
}
