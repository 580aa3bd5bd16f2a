/*
 * Declares the Retrofit endpoints for this list as RxJava Observables: a paged GET whose query
 * values are all strings, and two form-encoded calls to the same AppSendMessage path, one by POST
 * and one by PUT.
 */
package com.fenranex.mup004.view.impl.welfare;

import com.fenranex.mup004.bean.welfare.NoticeBean;
import com.fenranex.mup004.bean.welfare.NoticeMoreNewBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface WelMoreServiceApi {
    //提示
    @FormUrlEncoded
    @POST("Comment/Api/AppSendMessage")
    Observable<BaseBean<Object>> onSetRemind(@FieldMap HashMap<String, Object> params);

    /**
     * @param param       --列表类型
     * @param currentPage --当前页
     * @param pageSize    --每页显示数量
     * @param UID         --登录用户UID
     * @param Version     --版本号
     */
    @GET("Comment/Api/AppCampaignsNew")
    Observable<BaseBean<NoticeMoreNewBean>> getWelMoreData(@Query("Param") String param, @Query("CurrentPage") String currentPage, @Query("PageSize") String pageSize, @Query("UID") String UID, @Query("Version") String Version);

    /**
     * Uses the same path as onSetRemind but sends it with PUT and a String-only map, and its reply
     * is typed as NoticeBean rather than Object.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/AppSendMessage")
    Observable<BaseBean<NoticeBean>> getSendStatus(@FieldMap HashMap<String, String> map);
}
