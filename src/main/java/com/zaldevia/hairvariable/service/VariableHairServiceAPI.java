package com.zaldevia.hairvariable.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.hairvariable.bean.HairResultNewBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The hairstyle try-on's requests. The paths are those the body test's service keeps from the
 * same server (VerifyBodyServiceAPI.uploadPic and getStyleTransferNew); getUserVipData comes from
 * RetrofitApi.
 */
public interface VariableHairServiceAPI extends RetrofitApi {

    /** Uploads the selfie for the face check; the answer names the kept file. */
    @POST("FaceAnalyzeApi/upload")
    @Multipart
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part file);

    /** Aligns the selfie (part "srcImage", with the "uid" text part) for the hairstyles page. */
    @Multipart
    @POST("/HairStyleTransferV3/AlignImage")
    Observable<BaseBean<HairResultNewBean>> getStyleTransferNeW(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
