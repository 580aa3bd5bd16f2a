package com.zaldevia.matting.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.matting.bean.StringUidBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit service for the matting feature; each method returns a cold Observable, so no request
 * is sent until it is subscribed.
 */
public interface MattingServiceAPI extends RetrofitApi {

    /**
     * The upload goes to the file host (the server setting, like the base URL).
     */
    @POST("/CommonApi/tmpFile")
    @Multipart
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part body);

    /**
     * This relative path is resolved against the Retrofit base URL, unlike the absolute endpoints
     * here.
     */
    @Override
    @GET("UserApi/App/VipUser")
    Observable<BaseBean<UserVipData>> getUserVipData(@Query(value = "uid") String uid, @Query(value = "deviceToken") String deviceToken);

    /**
     * Also on its own host (the server setting); the form sends the fields encryptUID and token.
     */
    @POST("/ImageMattingTool/UserLogin")
    @FormUrlEncoded
    Observable<BaseBean<StringUidBean>> getNewUid(@Field(value = "encryptUID") String encryptUid, @Field(value = "token")  String token);
}
