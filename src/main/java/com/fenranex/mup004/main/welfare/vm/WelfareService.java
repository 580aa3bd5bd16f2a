/*
 * Declares the Retrofit HTTP endpoints for the welfare features: tasks, daily sign-in, lottery,
 * campaign and blind-box listings, exchanges, reminders, orders, and reward payments through
 * Alipay and WeChat Pay. Each method turns its arguments into a request on a path relative to a
 * base URL set outside this interface. Each returns an RxJava Observable, so nothing is sent until
 * something subscribes, and every new subscription sends the request again. Most responses come
 * wrapped in BaseBean, or in BaseListBean for paged lists, while a few return a raw JsonElement
 * for the caller to parse. Most methods take a user id and a token as explicit parameters, under
 * key names that differ from endpoint to endpoint.
 */
package com.fenranex.mup004.main.welfare.vm;

import com.google.gson.JsonElement;
import com.fenranex.welfare.bean.WelfareAliPayBean;
import com.fenranex.welfare.bean.WelfareExchangeDetailHomeBean;
import com.fenranex.welfare.bean.WelfareExchangeHomeBean;
import com.fenranex.welfare.bean.WelfareHomeBean;
import com.fenranex.welfare.bean.WelfareHomeBoxBean;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfareLotteryBean;
import com.fenranex.welfare.bean.WelfareLotteryCountBean;
import com.fenranex.welfare.bean.WelfareMallHomeBean;
import com.fenranex.welfare.bean.WelfareOrderBean;
import com.fenranex.welfare.bean.WelfareOrderListBean;
import com.fenranex.welfare.bean.WelfarePointsHomeBean;
import com.fenranex.welfare.bean.WelfarePrizeBean;
import com.fenranex.welfare.bean.WelfareProductCountBean;
import com.fenranex.welfare.bean.WelfareRewardsOrderBean;
import com.fenranex.welfare.bean.WelfareRuleHomeBean;
import com.fenranex.welfare.bean.WelfareSignInDetailBean;
import com.fenranex.welfare.bean.WelfareSignResultBean;
import com.fenranex.welfare.bean.WelfareSignResultDataBean;
import com.fenranex.welfare.bean.WelfareSignResultHomeData;
import com.fenranex.welfare.bean.WelfareSignReturnHomeData;
import com.fenranex.welfare.bean.WelfareTaskBean;
import com.fenranex.welfare.bean.WelfareTaskCollectBean;
import com.fenranex.welfare.bean.WelfareWeekChildBean;
import com.fenranex.welfare.bean.WelfareWxPayBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WelfareService extends RetrofitApi {
    /**
     * Query values are appended in declaration order. version is a primitive int, so it is always
     * sent, while Retrofit leaves a null uid or deviceToken out of the URL.
     */
    @GET("UserApi/AppUserTask")
    Observable<BaseBean<WelfareTaskBean>> getTaskData(
            @Query("uid") String uid,
            @Query("deviceToken") String deviceToken,
            @Query("version") int version
    );

    /**
     * Reads today's sign state and past sign results, using the same uid/deviceToken keys as
     * getTaskData.
     */
    @GET("UserApi/App/UserSignResult")
    Observable<BaseBean<WelfareSignReturnHomeData>> getSignData(
            @Query("uid") String uid,
            @Query("deviceToken") String deviceToken
    );

    @FormUrlEncoded
    @POST("UserApi/App/UserSign")
    Observable<BaseBean<WelfareSignResultHomeData>> todaySign(
            @Field("uid") String uid,
            @Field("deviceToken") String deviceToken
    );

    /**
     * A second sign-in action on its own path. It returns day counts and reward details instead of
     * the home data that todaySign returns.
     */
    @FormUrlEncoded
    @POST("UserApi/App/Sign/DoSign")
    Observable<BaseBean<WelfareSignResultDataBean>> getSignInNew(
            @Field("uid") String uid,
            @Field("deviceToken") String deviceToken
    );

    /**
     * Unlike the calls above, this one sends the keys uId and token. Key names go out exactly as
     * written, case included.
     */
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/V2/SignIn")
    Observable<BaseBean<WelfareSignResultBean>> getSignIn(
            @Field("uId") String uId,
            @Field("token") String token
    );


    /**
     * GET counterpart of the sign calls, returning the calendar detail for uid and deviceToken.
     */
    @GET("UserApi/App/Sign")
    Observable<BaseBean<WelfareSignInDetailBean>> getSignInDetail(
            @Query("uid") String uid,
            @Query("deviceToken") String deviceToken
    );

    /**
     * PUT whose form body is built entirely from the caller's map. Retrofit throws
     * IllegalArgumentException for a null map or a null key or value, and turns each value into a
     * string with toString.
     */
    @FormUrlEncoded
    @PUT("UserApi/FinishUserDaily")
    Observable<BaseBean<WelfareTaskCollectBean>> collectTaskReward(@FieldMap Map<String, Object> stringObjectMap);

    /**
     * The Java parameter is named uToken, but only the annotation name token reaches the server.
     */
    @GET("Campaign/LotteryApp/GetLotteryCount")
    Observable<BaseBean<WelfareLotteryCountBean>> getLotteryCount(
            @Query("uId") String uId,
            @Query("token") String uToken
    );

    /**
     * Each subscription sends a fresh GET, so retrying or resubscribing repeats this call.
     */
    @GET("Campaign/LotteryApp/DrawLottery")
    Observable<BaseBean<WelfareLotteryBean>> getLotteryData(
            @Query("uid") String uid,
            @Query("deviceToken") String deviceToken
    );

    /**
     * Paged request: currentPage and pageSize pick the slice. Nothing here fixes whether pages
     * start at 0 or 1.
     */
    @GET("Campaign/LotteryApp/UserLotteryRecords")
    Observable<BaseBean<WelfarePrizeBean>> getHistory(
            @Query("uid") String uid,
            @Query("deviceToken") String deviceToken,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );

    /**
     * The map entries and lotteryRecordID go into the same form body, and the map comes first
     * because its parameter is declared first. The data is itself typed as a BaseBean.
     */
    @FormUrlEncoded
    @PUT("Campaign/LotteryApp/UserLotteryRecord")
    Observable<BaseBean<BaseBean>> getLotteryRecord(
            @FieldMap Map<String, Object> stringObjectMap,
            @Field("lotteryRecordID") int lotteryRecordID
    );


    /**
     * Home page call without version; getMallDataNew adds version and targets the V2 path with a
     * different response type.
     */
    @GET("Campaign/CampaignApp/GetHomePage")
    Observable<BaseBean<WelfareMallHomeBean>> getMallData(
            @Query("uid") String uid,
            @Query("token") String token
    );

    @GET("Campaign/CampaignApp/V2/GetHomePage")
    Observable<BaseBean<WelfareHomeBean>> getMallDataNew(
            @Query("uid") String uid,
            @Query("token") String token,
            @Query("version") int version
    );

    /**
     * Returns one BaseListBean page: tab selects the list, and pageIndex with pageSize page
     * through it.
     */
    @GET("Campaign/CampaignApp/GetPageListByName")
    Observable<BaseListBean<WelfareWeekChildBean>> getDataMore(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("tab") int tab,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * Shares its V2 path with getBoxDataMore and getBoxDataMoreNew. This variant sends dataType
     * and version but no currentId.
     */
    @GET("Campaign/CampaignApp/V2/GetPageListByName")
    Observable<BaseListBean<WelfareHomeTopBean>> getDataMoreNew(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("dataType") int dataType,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("version") int version
    );

    //抽中盲盒接口
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/DrawBox")
    Observable<JsonElement> getDrawBox(
            @Field("uId") String uId,
            @Field("token") String token,
            @Field("address") String address,
            @Field("boxId") int boxId
    );

    //抽中盲盒接口
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/V2/ExchangeCampaign")
    Observable<JsonElement> getDrawBoxNew(
            @Field("uId") String uId,
            @Field("token") String token,
            @Field("address") String address,
            @Field("Id") int Id
    );


    //兑换的接口
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/ExchangeCampaign")
    Observable<JsonElement> getExchangeIntegral(
            @Field("uId") String uId,
            @Field("token") String token,
            @Field("address") String address,
            @Field("campaignId") int campaignId
    );

    //设为提醒接口
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/SetRemind")
    Observable<JsonElement> setRemind(
            @Field("uid") String uid,
            @Field("deviceToken") String deviceToken,
            @Field("type") int type,
            @Field("referenceId") int referenceId,
            @Field("isReminded") int isReminded
    );

    //获取盲盒数据,（兑换数据）
    @GET("Campaign/CampaignApp/BlindBox")
    Observable<BaseBean<WelfareHomeBoxBean>> getBlindBox(
            @Query("uid") String uid,
            @Query("token") String token,
            @Query("id") String id
    );


    /**
     * Queries go out in parameter order. This variant sends currentId before pageIndex and
     * dataType last, while getBoxDataMoreNew sends dataType first and currentId last, so the same
     * values produce the same keys either way.
     */
    @GET("Campaign/CampaignApp/V2/GetPageListByName")
    Observable<BaseListBean<WelfareHomeTopBean>> getBoxDataMore(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("currentId") int currentId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("dataType") int dataType
    );

    @GET("Campaign/CampaignApp/V2/GetPageListByName")
    Observable<BaseListBean<WelfareHomeTopBean>> getBoxDataMoreNew(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("dataType") int dataType,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("currentId") int currentId
    );

    /**
     * Looks up one record by id and category on the older path. findMyRecordNew takes identical
     * parameters on the V2 path.
     */
    @GET("Campaign/CampaignApp/FindMyRecord")
    Observable<BaseBean<WelfareExchangeDetailHomeBean>> findMyRecord(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("id") int id,
            @Query("category") int category
    );

    @GET("Campaign/CampaignApp/V2/FindMyRecord")
    Observable<BaseBean<WelfareExchangeDetailHomeBean>> findMyRecordNew(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("id") int id,
            @Query("category") int category
    );


    /**
     * Sends no user identity, only type and id.
     */
    @GET("Campaign/CampaignApp/V2/GetExchangeNotice")
    Observable<BaseBean<WelfareRuleHomeBean>> getRule(
            @Query("type") int type,
            @Query("id") int id
    );

    /**
     * Older detail call returning WelfareExchangeHomeBean. getIntegralDetailNew uses the V2 path
     * and returns WelfarePointsHomeBean.
     */
    @GET("Campaign/CampaignApp/FindCampaignDetails")
    Observable<BaseBean<WelfareExchangeHomeBean>> getIntegralDetail(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("id") int id
    );

    @GET("Campaign/CampaignApp/V2/FindDetails")
    Observable<BaseBean<WelfarePointsHomeBean>> getIntegralDetailNew(
            @Query("uId") String uId,
            @Query("token") String token,
            @Query("id") int id
    );


    /**
     * The data is typed as a List, so one order number can come back as several entries or as an
     * empty list.
     */
    @GET("Campaign/app_get_order")
    Observable<BaseBean<List<WelfareOrderBean>>> getAppOrder(
            @Query("order_no") String orderNo
    );

    /**
     * Multipart POST: each map entry becomes one part named by its key, with the body and content
     * type taken from the caller's RequestBody. BaseBean<Object> leaves the data untyped.
     */
    @Multipart
    @POST("Campaign/app_cancel_order")
    Observable<BaseBean<Object>> cancelOrder(
            @PartMap HashMap<String, RequestBody> partsMap
    );

    /**
     * Same multipart shape as cancelOrder, with every part built by the caller.
     */
    @Multipart
    @POST("Campaign/app_refund_request")
    Observable<BaseBean<Object>> refundRequest(
            @PartMap HashMap<String, RequestBody> partsMap
    );

    /**
     * Same multipart form as cancelOrder, but with a typed WelfareRewardsOrderBean result.
     */
    @Multipart
    @POST("Campaign/create_rewards_order")
    Observable<BaseBean<WelfareRewardsOrderBean>> createRewardsOrder(
            @PartMap HashMap<String, RequestBody> partsMap
    );

    /**
     * DELETE with every parameter placed in the query string from the map and no request body.
     */
    @DELETE("Campaign/app_delete_order")
    Observable<BaseBean<Object>> deleteOrder(
            @QueryMap Map<String, Object> paramsMap
    );

    /**
     * These keys are snake_case with a lowercase pagesize, unlike the pageIndex/pageSize pairs
     * above. page, pagesize and order_type are primitive ints, so they are always sent.
     */
    @GET("Campaign/app_get_orders")
    Observable<BaseBean<WelfareOrderListBean>> getAppOrders(
            @Query("crypt_uid") String cryptUid,
            @Query("token") String token,
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("order_type") int orderType
    );

    /**
     * Returns a WelfareAliPayBean for starting an Alipay app payment, built from parts the caller
     * supplies.
     */
    @Multipart
    @POST("ZaldeviaAIBusiness/rewards_alipay_app_pay")
    Observable<BaseBean<WelfareAliPayBean>> rewardsAlipay(
            @PartMap HashMap<String, RequestBody> partsMap
    );

    /**
     * Returns a WelfareWxPayBean holding the fields for starting a WeChat Pay app payment; the
     * caller builds every part.
     */
    @Multipart
    @POST("ZaldeviaAIBusiness/RewardsWechatPayAppPay")
    Observable<BaseBean<WelfareWxPayBean>> rewardsWechatPay(
            @PartMap HashMap<String, RequestBody> partsMap
    );

    /**
     * Sends only product_id, with no user identity.
     */
    @GET("Campaign/product_count_by_productid")
    Observable<BaseBean<WelfareProductCountBean>> getProductCount(
            @Query("product_id") int productId
    );


}
