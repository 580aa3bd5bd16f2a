/*
 * Retrofit service declaration in which each method maps to one HTTP endpoint and returns an
 * RxJava Observable, so a request is sent only when a caller subscribes. It adds home-screen calls
 * to those inherited from HomeServiceApi. Relative paths resolve against the base URL of whichever
 * Retrofit instance creates this interface.
 */
package com.fenranex.mup004.main;

import com.example.home.HomeServiceApi;
import com.fenranex.mup004.bean.AppHtmlData;
import com.fenranex.mup004.bean.HomeBannerBean;
import com.fenranex.mup004.bean.HomeIconMenus;
import com.fenranex.mup004.bean.ReportMessageBean;
import com.fenranex.mup004.main.bean.DialogTipsBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.zaldevia.clothing.bean.ClothingSaveDataBean;
import com.zaldevia.hairvariable.bean.HairSaveDataBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NativeHomeApi extends HomeServiceApi {
    @GET("ZaldeviaAIBusiness/CustomDict")
    Observable<AppHtmlData> getHtmlData(@Query("platform") int platform, @Query("version") int version);

    @GET
    Observable<BaseBean<HairSaveDataBean>> getMaskPic(@Url String url);

    @GET
    Observable<BaseBean<ClothingSaveDataBean>> getMaskClothingPic(@Url String url);

    /**
     * 首页Banner
     */
    @GET("Campaign/Banner/GetPageListByName?type=0&pageIndex=1&pageSize=999")
    Observable<BaseListBean<HomeBannerBean>> getBanner();


    /**
     * 获取未读消息数量
     */
    @GET("ZaldeviaAIBusiness/Report/GetUnreadCount")
    Observable<BaseBean<ReportMessageBean>> getUnreadCount(@Query("uid") String uid, @Query("token") String token);


    @GET("ContentApi/banner/noShow")
    Observable<BaseBean<String>> getCustomNotShow(@Query("uid") String uid, @Query("id") String id);

    /**
     * 首页icon菜单
     */
    @GET("ZaldeviaAIBusiness/HomeMenus/GetHomeMenus")
    Observable<BaseListBean<HomeIconMenus>> getHomeMenus();


    /**
     * 设置oaid
     */
    @FormUrlEncoded
    @POST("MaccoAIBusiness/Pay360/api/payment/callback/CallbackUrl")
    Observable<BaseBean<Object>> setOaid(@FieldMap Map<String, String> data);

    /**
     * 收集用户信息
     */
    @FormUrlEncoded
    @POST("Comment/Api/UserHunt")
    Observable<BaseBean<Object>> collectUserInfo(@FieldMap Map<String, String> data);

    /**
     * 获取弹框信息
     */
    @GET("Comment/Api/AppPop")
    Observable<BaseBean<DialogTipsBean>> getTipsDialog(@Query("UID") long UID);
}
