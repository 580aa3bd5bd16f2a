/*
 * Declares the HTTP endpoints for a rewards feature covering orders, payments, lottery draws,
 * blind boxes, point exchanges, reminders, sign-in and daily tasks. Retrofit builds the
 * implementation, and each call returns an RxJava Observable that the caller must subscribe to.
 * Most responses arrive wrapped in BaseBean or BaseListBean, but the draw, exchange and reminder
 * endpoints return a raw JsonElement, so callers parse those themselves. The interface keeps no
 * state: callers pass the user id and token on every call, under key names that differ per
 * endpoint, such as uId, uid or crypt_uid with token or deviceToken.
 */
package com.fenranex.welfare.service;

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

/**
 * Request keys come from the annotations, not from the Java parameter names, so check the
 * annotation before renaming or reordering arguments; for example, findMyRecord sends its type
 * argument as "category". getBoxDataMore and getBoxDataMoreNew send the same keys to the same V2
 * path and differ only in argument order. getDataMoreNew uses that path too, but sends "version"
 * in place of "currentId". The PartMap methods need one ready-made RequestBody per part.
 * getLotteryRecord merges its FieldMap entries and lotteryRecordID into a single form body.
 */
public interface WelfareServiceApi extends RetrofitApi {

    /**
     * 取消订单
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("Campaign/app_cancel_order")
    Observable<BaseBean<Object>> cancelOrder(@PartMap HashMap<String, RequestBody> params);

    /**
     * 领取奖励
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("UserApi/FinishUserDaily")
    Observable<BaseBean<WelfareTaskCollectBean>> collectTaskReward(@FieldMap Map<String, Object> map);

    /**
     * 创建福利兑换订单
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("Campaign/create_rewards_order")
    Observable<BaseBean<WelfareRewardsOrderBean>> createRewardsOrder(@PartMap HashMap<String, RequestBody> params);

    /**
     * 删除订单
     *
     * @param params
     * @return
     */
    @DELETE("Campaign/app_delete_order")
    Observable<BaseBean<Object>> deleteOrder(@QueryMap Map<String, Object> params);

    /**
     * 兑换记录详情
     *
     * @param uid
     * @param token
     * @param id
     * @param type
     * @return
     */
    @GET("Campaign/CampaignApp/FindMyRecord")
    Observable<BaseBean<WelfareExchangeDetailHomeBean>> findMyRecord(@Query("uId") String uid,
                                                                     @Query("token") String token,
                                                                     @Query("id") int id,
                                                                     @Query("category") int type);

    /**
     * 兑换记录详情
     *
     * @param uid
     * @param token
     * @param id
     * @param type
     * @return
     */
    @GET("Campaign/CampaignApp/V2/FindMyRecord")
    Observable<BaseBean<WelfareExchangeDetailHomeBean>> findMyRecordNew(@Query("uId") String uid,
                                                                        @Query("token") String token,
                                                                        @Query("id") int id,
                                                                        @Query("category") int type);

    /**
     * 获取订单详情
     *
     * @param order_no
     * @return
     */
    @GET("Campaign/app_get_order")
    Observable<BaseBean<List<WelfareOrderBean>>> getAppOrder(@Query("order_no") String order_no);

    /**
     * 获取订单列表
     *
     * @param crypt_uid
     * @param token
     * @param page
     * @param pagesize
     * @param order_type
     * @return
     */
    @GET("Campaign/app_get_orders")
    Observable<BaseBean<WelfareOrderListBean>>
    getAppOrders(@Query("crypt_uid") String crypt_uid,
                 @Query("token") String token,
                 @Query("page") int page,
                 @Query("pagesize") int pagesize,
                 @Query("order_type") int order_type);

    /**
     * 我的盲盒
     *
     * @param uid
     * @param token
     * @param category
     * @return
     */
    @GET("Campaign/CampaignApp/BlindBox")
    Observable<BaseBean<WelfareHomeBoxBean>> getBlindBox(@Query("uid") String uid,
                                                         @Query("token") String token,
                                                         @Query("id") String category);

    /**
     * 获取更多盲盒数据
     *
     * @param uid
     * @param token
     * @param id
     * @param pageIndex
     * @param pageSize
     * @param tagId
     * @return
     */
    @GET("Campaign/CampaignApp/V2/GetPageListByName")
    Observable<BaseListBean<WelfareHomeTopBean>>
    getBoxDataMore(@Query("uId") String uid,
                   @Query("token") String token,
                   @Query("currentId") int id,
                   @Query("pageIndex") int pageIndex,
                   @Query("pageSize") int pageSize,
                   @Query("dataType") int tagId);

    /**
     * 获取更多盲盒数据
     *
     * @param uid
     * @param token
     * @param type
     * @param pageIndex
     * @param pageSize
     * @param id
     * @return
     */
    @GET("Campaign/CampaignApp/V2/GetPageListByName")
    Observable<BaseListBean<WelfareHomeTopBean>>
    getBoxDataMoreNew(@Query("uId") String uid,
                      @Query("token") String token,
                      @Query("dataType") int type,
                      @Query("pageIndex") int pageIndex,
                      @Query("pageSize") int pageSize,
                      @Query("currentId") int id);

    /**
     * 获取更多数据
     *
     * @param uid
     * @param token
     * @param id
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("Campaign/CampaignApp/GetPageListByName")
    Observable<BaseListBean<WelfareWeekChildBean>>
    getDataMore(@Query("uId") String uid,
                @Query("token") String token,
                @Query("tab") int id,
                @Query("pageIndex") int pageIndex,
                @Query("pageSize") int pageSize);

    /**
     * 获取更多数据
     *
     * @param uid
     * @param token
     * @param type
     * @param pageIndex
     * @param pageSize
     * @param id
     * @return
     */
    @GET("Campaign/CampaignApp/V2/GetPageListByName")
    Observable<BaseListBean<WelfareHomeTopBean>>
    getDataMoreNew(@Query("uId") String uid,
                   @Query("token") String token,
                   @Query("dataType") int type,
                   @Query("pageIndex") int pageIndex,
                   @Query("pageSize") int pageSize,
                   @Query("version") int id);

    /**
     * 抽取盲盒
     *
     * @param uid
     * @param token
     * @param addressId
     * @param campaignId
     * @return
     */
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/DrawBox")
    Observable<JsonElement> getDrawBox(@Field("uId") String uid,
                                       @Field("token") String token,
                                       @Field("address") String addressId,
                                       @Field("boxId") int campaignId);

    /**
     * 活动兑换
     *
     * @param uid
     * @param token
     * @param addressId
     * @param campaignId
     * @return
     */
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/V2/ExchangeCampaign")
    Observable<JsonElement> getDrawBoxNew(@Field("uId") String uid,
                                          @Field("token") String token,
                                          @Field("address") String addressId,
                                          @Field("Id") int campaignId);

    /**
     * 活动兑换
     *
     * @param uid
     * @param token
     * @param address
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/ExchangeCampaign")
    Observable<JsonElement> getExchangeIntegral(@Field("uId") String uid,
                                                @Field("token") String token,
                                                @Field("address") String address,
                                                @Field("campaignId") int id);

    /**
     * 中奖历史
     *
     * @param uid
     * @param token
     * @param pageSize
     * @param currentPage
     * @return
     */
    @GET("Campaign/LotteryApp/UserLotteryRecords")
    Observable<BaseBean<WelfarePrizeBean>> getHistory(@Query("uid") String uid,
                                                      @Query("deviceToken") String token,
                                                      @Query("currentPage") int pageSize,
                                                      @Query("pageSize") int currentPage);

    /**
     * 兑换详情数据
     *
     * @param uid
     * @param token
     * @param id
     * @return
     */
    @GET("Campaign/CampaignApp/FindCampaignDetails")
    Observable<BaseBean<WelfareExchangeHomeBean>> getIntegralDetail(@Query("uId") String uid,
                                                                    @Query("token") String token,
                                                                    @Query("id") int id);

    /**
     * 兑换详情数据
     *
     * @param uid
     * @param token
     * @param id
     * @return
     */
    @GET("Campaign/CampaignApp/V2/FindDetails")
    Observable<BaseBean<WelfarePointsHomeBean>> getIntegralDetailNew(@Query("uId") String uid,
                                                                     @Query("token") String token,
                                                                     @Query("id") int id);

    /**
     * 获取抽奖次数
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("Campaign/LotteryApp/GetLotteryCount")
    Observable<BaseBean<WelfareLotteryCountBean>> getLotteryCount(@Query("uId") String uid,
                                                                  @Query("token") String token);

    /**
     * 获取福利抽奖数据
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("Campaign/LotteryApp/DrawLottery")
    Observable<BaseBean<WelfareLotteryBean>> getLotteryData(@Query("uid") String uid,
                                                            @Query("deviceToken") String token);

    /**
     * 获取奖品
     *
     * @param params
     * @param lotteryRecordID
     * @return
     */
    @FormUrlEncoded
    @PUT("Campaign/LotteryApp/UserLotteryRecord")
    Observable<BaseBean<BaseBean>> getLotteryRecord(@FieldMap Map<String, Object> params, @Field("lotteryRecordID") int lotteryRecordID);

    /**
     * 获取商城数据
     *
     * @param uid
     * @return
     */
    @GET("Campaign/CampaignApp/GetHomePage")
    Observable<BaseBean<WelfareMallHomeBean>> getMallData(@Query("uid") String uid,
                                                          @Query("token") String token);


    /**
     * 获取商城数据
     *
     * @param uid
     * @return
     */
    @GET("Campaign/CampaignApp/V2/GetHomePage")
    Observable<BaseBean<WelfareHomeBean>> getMallDataNew(@Query("uid") String uid,
                                                         @Query("token") String token,
                                                         @Query("version") int version);

    /**
     * 获取商品兑换数量
     *
     * @param product_id
     * @return
     */
    @GET("Campaign/product_count_by_productid")
    Observable<BaseBean<WelfareProductCountBean>> getProductCount(@Query("product_id") int product_id);


    /**
     * 获取兑换须知
     *
     * @param type
     * @param id
     * @return
     */
    @GET("Campaign/CampaignApp/V2/GetExchangeNotice")
    Observable<BaseBean<WelfareRuleHomeBean>> getRule(@Query("type") int type,
                                                      @Query("id") int id);

    /**
     * 获取签到数据
     *
     * @param uid
     * @return
     */
    @GET("UserApi/App/UserSignResult")
    Observable<BaseBean<WelfareSignReturnHomeData>> getSignData(@Query("uid") String uid,
                                                                @Query("deviceToken") String token);

    /**
     * 活动品牌签到
     *
     * @param uid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/V2/SignIn")
    Observable<BaseBean<WelfareSignResultBean>> getSignIn(@Field("uId") String uid,
                                                          @Field("token") String token);

    /**
     * 获取签到数据
     *
     * @param token
     * @return
     */
    @GET("UserApi/App/Sign")
    Observable<BaseBean<WelfareSignInDetailBean>> getSignInDetail(@Query("uid") String uid,
                                                                  @Query("deviceToken") String token);


    /**
     * 签到
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("UserApi/App/Sign/DoSign")
    Observable<BaseBean<WelfareSignResultDataBean>> getSignInNew(@Field("uid") String uid,
                                                                 @Field("deviceToken") String token);

    /**
     * 获取任务列表
     *
     * @param uid
     * @param token
     * @param type
     * @return
     */
    @GET("UserApi/AppUserTask")
    Observable<BaseBean<WelfareTaskBean>> getTaskData(@Query("uid") String uid,
                                                      @Query("deviceToken") String token,
                                                      @Query("version") int type);

    /**
     * 申请售后
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("Campaign/app_refund_request")
    Observable<BaseBean<Object>> refundRequest(@PartMap HashMap<String, RequestBody> params);

    /**
     * 支付宝支付
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("ZaldeviaAIBusiness/rewards_alipay_app_pay")
    Observable<BaseBean<WelfareAliPayBean>> rewardsAlipay(@PartMap HashMap<String, RequestBody> params);

    /**
     * 微信支付
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("ZaldeviaAIBusiness/RewardsWechatPayAppPay")
    Observable<BaseBean<WelfareWxPayBean>> rewardsWechatPay(@PartMap HashMap<String, RequestBody> params);

    /**
     * 提醒
     *
     * @param uid
     * @param token
     * @param type
     * @param refenceId
     * @param isRemind
     * @return
     */
    @FormUrlEncoded
    @POST("Campaign/CampaignApp/SetRemind")
    Observable<JsonElement> setRemind(@Field("uid") String uid,
                                      @Field("deviceToken") String token,
                                      @Field("type") int type,
                                      @Field("referenceId") int refenceId,
                                      @Field("isReminded") int isRemind);

    /**
     * 签到
     *
     * @param uid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("UserApi/App/UserSign")
    Observable<BaseBean<WelfareSignResultHomeData>> todaySign(@Field("uid") String uid,
                                                              @Field("deviceToken") String token);
}
