/*
 * Declares two Retrofit calls. The first is a multipart picture upload returning a string-object
 * bean. The second is a GET that sends four integer image measures as query parameters and returns
 * a UserColorTypeBean, the type whose nested makeup details the makeup adapters display.
 */
package com.zaldevia.maccoidphoto.service;

import com.zaldevia.maccoidphoto.bean.BaseBean;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.maccoidphoto.bean.UserColorTypeBean;
import com.zaldevia.maccoidphoto.http.MyRetrofitApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface VerifyServiceAPI extends MyRetrofitApi {
    /**
     * The upload goes to the face-analysis host (the server setting, like the base URL).
     */
    @Multipart
    @POST("/FaceAnalyzeApi/upload")
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part picture);

    @GET("/ZaldeviaAIBusiness/MakeupResult/GetResult")
    Observable<BaseBean<UserColorTypeBean>> getData(@Query("contrastRatio") int contrastRatio, @Query("brightness") int brightness, @Query("saturation") int saturation, @Query("tone") int tone);
}
