package com.zaldevia.cartoon.service;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.cartoon.bean.CartoonResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the cartoon feature. "/ZaldeviaAiGraph/StyleTransfer" starts with a slash,
 * so it resolves from the base URL's host root, while "UserApi/App/VipUser" is relative to the
 * base path.
 */
public interface CartoonService extends RetrofitApi {

    /**
     * Declared in RetrofitApi; uid and deviceToken are sent as query parameters.
     */
    @Override
    @GET("UserApi/App/VipUser")
    Observable<BaseBean<UserVipData>> getUserVipData(@Query("uid") String uid, @Query("deviceToken") String deviceToken);


    /**
     * 图生图
     */
    @Multipart
    @POST("/ZaldeviaAiGraph/StyleTransfer")
    Observable<BaseBean<CartoonResultBean>> getStyleTransfer(@PartMap Map<String, RequestBody> map,
                                                            @Part MultipartBody.Part part);
}
