/*
 * Declares the backend's HTTP endpoints as Retrofit methods, grouped by server path prefix, plus a
 * few third-party calls that are routed by a url_name header. RetrofitUtil.getApi turns the
 * interface into a proxy whose methods return RxJava Observables, and nothing is sent until a
 * caller subscribes. Each method's annotations decide whether request data goes as query strings,
 * form fields, multipart parts or a JSON body. Gson parses each response into the declared bean,
 * mostly wrapped in BaseBean, BaseListBean or BaseStringBean. Several paths are shared by more
 * than one method, and there only the HTTP verb, the arguments or the parsed type differs.
 */
package com.branetro.common.net;

import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListNewBean;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.AddressBean;
import com.branetro.common.bean.AppVersionBean;
import com.branetro.common.bean.BlackListBean;
import com.branetro.common.bean.FindNewResultBean;
import com.branetro.common.bean.HomeFollowCommentsChildListBean;
import com.branetro.common.bean.HotRedBean;
import com.branetro.common.bean.MineBindBean;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.MineFollowListBean;
import com.branetro.common.bean.MineIntegralBean;
import com.branetro.common.bean.MineListBean;
import com.branetro.common.bean.MineProductBean;
import com.branetro.common.bean.MinePushListBean;
import com.branetro.common.bean.MineReportHomeBean;
import com.branetro.common.bean.StringBean;
import com.branetro.common.bean.UnreadMessageBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.bean.VipZFBDataBean;
import com.branetro.common.bean.VipZFBReturnBean;
import com.branetro.common.bean.WBUserInfo;
import com.branetro.common.bean.WxAccessToken;
import com.branetro.common.bean.WxPayHomeBean;
import com.branetro.common.bean.WxUserInfo;
import com.branetro.common.bean.post.ProductChildContentsListBean;
import com.branetro.common.bean.post.ProductChildListBean;
import com.branetro.common.bean.post.ProductFatherListBean;
import com.branetro.common.bean.post.TopicListBean;
import com.branetro.common.bean.post.TopicTitleBean;
import com.branetro.common.bean.post.UploadPostSuccessBean;
import com.branetro.common.bean.post.UploadPostSuccessOldBean;
import com.branetro.common.bean.welf.BCanYu;
import com.branetro.common.bean.welf.BCanYuNew;
import com.branetro.common.bean.welf.PopPointBean;
import com.branetro.common.bean.welf.RemarkDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The methods hold no state: Retrofit reads the annotations when it creates the proxy and resolves
 * relative paths against the base URL set in RetrofitUtil. Paths that start with a slash, such as
 * the address library, payment and VIP product calls further down, resolve from the host root, so
 * any path segment in that base URL is dropped for them. Each Observable comes from the RxJava2
 * call adapter and makes one request per subscription.
 */
public interface RetrofitApi {

    /**
     * Sends one multipart body. Each map entry becomes a text part named by its key, and each
     * MultipartBody.Part in the list keeps the name and filename it was built with. If both the
     * map and the list are empty, OkHttp will not build a multipart body with no parts, and the
     * call fails. Because the body is multipart, RetrofitUtil leaves it out of the Token
     * computation.
     */
    @POST("App/Api/FeedBackNew")
    @Multipart
    Observable<BaseBean<String>> uploadData(@PartMap HashMap<String, RequestBody> map, @Part List<MultipartBody.Part> list);

    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  再来Api - 【CommonApi】
     */

    @GET("CommonApi/notify/noReadCount")
    Observable<BaseBean<UnreadMessageBean>> onUnreadMessage(@Query("UID") String uid);

    /**
     * Unlike most calls here, the reply is not wrapped in BaseBean, so the top-level JSON object
     * maps directly onto AppVersionBean. The call has no arguments, so the headers added in
     * RetrofitUtil are the only request data.
     */
    @GET("CommonApi/Api/AppUpdate")
    Observable<AppVersionBean> getAppVersion();

    /**
     * Shares its path with onPhoneVerification, and only the verb and parameters differ. This POST
     * sends the number as a form field, while the GET below sends the number and code in the query
     * string. Both replies parse into BaseStringBean.
     */
    @FormUrlEncoded
    @POST("CommonApi/verify/code")
    Observable<BaseStringBean> onPhoneCode(@Field("phoneNumber") String phoneNumber);

    /**
     * If code is null, Retrofit leaves it out of the query string rather than sending the text
     * null, so the request then carries only phoneNumber.
     */
    @GET("CommonApi/verify/code")
    Observable<BaseStringBean> onPhoneVerification(@Query("phoneNumber") String phoneNumber, @Query("code") String code);

    /**
     * Posts to the same Comment/Api/Share path as getSharePoint further down, but as a form with
     * two fields instead of multipart with a Pop part, and it reads the reply as BaseStringBean
     * rather than a PopPointBean wrapper. RetrofitUtil passes form bodies into the Token
     * computation but skips multipart ones, so the two calls also differ in what Token covers.
     */
    @FormUrlEncoded
    @POST("Comment/Api/Share")
    Observable<BaseStringBean> onPostAddPoints(@Field("UID") String uid, @Field("InfoID") String infoID);


    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  再来Api - 【Upload】
     */

    @POST("Upload/Api/Upload")
    Observable<BaseBean<String>> onModifyLogo(@Query("keyNO") String keyNO, @Query("imgJson") String imgJson, @Query("Oss") String Oss);


    /**
     * The file part keeps the name it was built with, while keyNO, Oss and imgJson become text
     * parts named by their annotations. Compare onModifyLogo above, which sends the same three
     * values as query parameters on a POST with no body.
     */
    @Multipart
    @POST("Upload/Api/UploadImg")
    Observable<BaseStringBean> onUpdataLogoBg(@Part MultipartBody.Part file, @Part("keyNO") RequestBody keyNO, @Part("Oss") RequestBody Oss, @Part("imgJson") RequestBody imgJson);



    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  第三方Api - 【Wx】
     */
    @Headers("url_name:wx")
    @GET("sns/oauth2/access_token")
    Observable<WxAccessToken> onGetWxAccessToken(@QueryMap Map<String, Object> map);

    /**
     * The url_name header marks a third-party call. tokenSetInterceptor sees it and adds none of
     * the app headers, then replaceBaseUrlInterceptor strips it and swaps in the scheme, host and
     * port of the wx host, keeping this relative path and the query. Every query parameter comes
     * from the map, so a missing key is simply absent, and Retrofit throws
     * IllegalArgumentException for a null key or value. onWeiBoUserInfo below works the same way
     * with the wb value.
     */
    @Headers("url_name:wx")
    @GET("sns/userinfo")
    Observable<WxUserInfo> onGetWxUserInfo(@QueryMap Map<String, Object> map);

    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  第三方Api - 【Wei Bo】
     */

    @Headers("url_name:wb")
    @GET("2/users/show.json")
    Observable<WBUserInfo> onWeiBoUserInfo(@QueryMap Map<String, Object> map);


    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  再来Api - 【Comment】
     */

    /** 关注 */
    @GET("Comment/Api/Followlists")
    Observable<BaseListBean<UserInfoBean>> onHomeFollowRecommended1(@Query("CurrentPage")int currentPage,
                                                                    @Query("PageSize")int pageSize,
                                                                    @Query("TypeID")String typeID,
                                                                    @Query("UID")long uid,
                                                                    @Query("LoginUID")long loginUID);

    //获取屏蔽接口
    @GET("Comment/Api/Shields")
    Observable<BaseBean<BaseRefreshListBean<BlackListBean>>> onShields(@Query("PageSize") String PageSize, @Query("CurrentPage") String CurrentPage , @Query("UID") long UID);

    /** 是否有回复 */
    @GET("Comment/Api/Notices")
    Observable<BaseBean<HotRedBean>> getIsHotRed(@Query("UID") String uid);

    /** 检查是否存在分享未领奖 */
    @FormUrlEncoded
    @POST("Comment/Api/AppReceipt")
    Observable<BaseBean<Object>> getReceive(@Field("UID") String uid, @Field("ID") String mID);

    /** 仪器公式列表 */
    @GET("Comment/Api/InfoOperation")
    Observable<BaseListBean<MineListBean>> onOperation(@QueryMap Map<String, Object> map);

    /** 仪器列表 */
    @GET("Comment/Api/PersonMidel")
    Observable<BaseBean<MineIntegralBean>> onPerson(@Query("UID") String uid);

    /** 仪器点击分享 */
    @Multipart
    @POST("Comment/Api/Share")
    Observable<BaseBean<PopPointBean>> getSharePoint(@Part("UID") RequestBody uid, @Part("Pop") RequestBody pop, @Part("InfoID") RequestBody infoID);

    /**
     * 推荐关注列表
     */
    @GET("Comment/Api/RecommondKol")
    Observable<BaseListBean<MineFollowListBean>> onFollowList(@QueryMap Map<String, Object> map);

    /**
     * 粉丝关注列表
     */
    @GET("Comment/Api/RecommondKol")
    Observable<BaseListBean<UserInfoBean>> onHomeFollowRecommended(@Query("UID") String uid,
                                                                   @Query("IsInfo") String IsInfo,
                                                                   @Query("PageSize") String PageSize,
                                                                   @Query("CurrentPage") String CurrentPage);

    /**
     * 粉丝关注列表
     */
    @GET("Comment/Api/AppFollowList")
    Observable<BaseListBean<UserInfoBean>> onHomeFollowRecommended2(@Query("CreateTime") String CreateTime,
                                                                    @Query("ID") String ID,
                                                                    @Query("NoDeleteUser") String NoDeleteUser,
                                                                    @Query("Type") String Type,
                                                                    @Query("UID") long UID,
                                                                    @Query("LoginUID") long LoginUID);

    /**
     * 粉丝关注列表
     */
    @GET("UserApi/FollowList")
    Observable<BaseListBean<UserInfoBean>> onHomeFollowRecommended3(@Query("UID") String UID,
                                                                    @Query("DeviceToken") String dToken,
                                                                    @Query("Type") int id,
                                                                    @Query("PageIndex") int PageIndex,
                                                                    @Query("PageSize") int PageSize,
                                                                    @Query("TargetUID") int TargetUID);

    /**
     * 添加黑名单
     */
    @POST("Comment/Api/Shield")
    @Multipart
    Observable<BaseBean<String>> onAddBlackUser(@Part("UID") RequestBody UID, @Part("ShieldUID") RequestBody ShieldUID);

    /**
     * 移除黑名单
     */
    @FormUrlEncoded
    @PUT("Comment/Api/Shield")
    Observable<BaseBean<String>> onRemoveBlackUser(@Field("ID") String ID);

    /**
     * Overloads the ID-based onRemoveBlackUser above on the same PUT path. This version names the
     * pair of users instead of a record ID and parses the reply into BaseStringBean.
     * onAddBlackUser sends a multipart POST to that same path, so the verb is what separates
     * adding from removing.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/Shield")
    Observable<BaseStringBean> onRemoveBlackUser(@Field("UID") String UID, @Field("ShieldUID") String ShieldUID);


    /**
     * 一键清空
     */
    @POST("Comment/Api/DelZlist")
    Observable<BaseStringBean> onEmptyRecommendedData(@Query("UID") String UID);



    /**
     * Sends every map entry as a form field, plus UserID. Retrofit writes each value with
     * String.valueOf, so an Integer 3 becomes 3. It throws IllegalArgumentException for a null key
     * or value in the map, while a null UserID is simply omitted.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/User")
    Observable<BaseBean<String>> onModifyUserInfo(@FieldMap Map<String, Object> map, @Field("UserID") String UserID);

    /**
     * Writes one push setting per call as a PUT form, and onPushList reads the settings back from
     * the same path with GET.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/PushStatus")
    Observable<BaseBean<String>> onPush(@Field("UID") String UID, @Field("Type") String Type, @Field("Status") String Status);

    /**
     * The list sits directly in BaseBean's data, not inside a BaseListBean wrapper, so callers
     * read a plain List of MinePushListBean.
     */
    @GET("Comment/Api/PushStatus")
    Observable<BaseBean<List<MinePushListBean>>> onPushList(@Query("UID") String UID);

    /**
     * 微博微信绑定
     */
    @GET("Comment/Api/UserOpenIDList")
    Observable<BaseBean<MineBindBean>> onBindList(@Query("UID") String UID);

    /**
     * This DELETE has no body, so both identifiers travel in the query string and become part of
     * the path-plus-query text that RetrofitUtil passes into the Token computation.
     */
    @DELETE("Comment/Api/UserOpenID")
    Observable<BaseBean<String>> onRelieveBind(@Query("ID") String ID, @Query("UID") String UID);

    /**
     * Links a third-party account using five form fields, and Retrofit drops any null argument
     * from the form instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("Comment/Api/Useropenids")
    Observable<BaseBean<String>> onBind(@Field("UID") String UID, @Field("OpenID") String OpenID, @Field("Platform") String Platform, @Field("NickName") String NickName, @Field("UnionID") String UnionID);

    /**
     * Parameter names and query names differ: the argument named campaignID is sent as UID and cID
     * as CurrentPage, so callers pass the user ID first and the page second. The reply is read as
     * a bare BCanYu with no wrapper, whereas getWebJoinCampaignNew below uses another path and a
     * BaseBean of BCanYuNew.
     */
    @GET("Comment/Api/WebJoinCampaign")
    Observable<BCanYu> getWebJoinCampaign(@Query("UID") String campaignID, @Query("CurrentPage") String cID, @Query("Type") int type);

    /**
     * Posts mobile, code, user ID, type and platform together as one form, so RetrofitUtil puts
     * the whole form body, not only the URL, into the Token computation.
     */
    @FormUrlEncoded
    @POST("Comment/Api/UserCheckMobile")
    Observable<BaseStringBean> onPhoneBind(@Field("Mobile") String mobile,
                                           @Field("Code") String code,
                                           @Field("UID") String uid,
                                           @Field("Type") String type,
                                           @Field("Platform") String platform);

    /**
     * 大赛前五名接口
     */
    @GET("Comment/Api/AppCampaign")
    Observable<BaseBean<RemarkDataBean>> getAppCampaign(@Query("UID") String uid, @Query("ID") String id);



    //Home 热门列表
    @GET("Comment/Api/CommentBack")
    Observable<BaseListBean<HomeFollowCommentsChildListBean>> onCommentsChildList(@Query("ID") String ID, @Query("LoginUID") String UID, @Query("unpage") String unpage);

    /**
     * The ints are written as decimal text, so currentPage 1 and pageSize 20 give the query
     * CurrentPage=1&PageSize=20. The reply is a BaseListBean of UserInfoBean, as in the follow
     * lists above.
     */
    @GET("Comment/Api/Users")
    Observable<BaseListBean<UserInfoBean>> onUserList(@Query("CurrentPage") int currentPage, @Query("PageSize") int pageSize);


    // 大赛参与记录
    @GET("Campaign/CampaignApp/V2/GetMyRecords")
    Observable<BaseBean<BCanYuNew>> getWebJoinCampaignNew(@Query("uId") String uid, @Query("token") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  再来Api - 【Article】
     */

    //个人主页
    @GET("ArticleApi/AppArticle/GetUserPageList")
    Observable<BaseListBean<MineDataNew4Bean>> onPost(@Query("uid") String uid,
                                                      @Query("token") String token,
                                                      @Query("author") int author,
                                                      @Query("pageIndex") String pageIndex,
                                                      @Query("PageSize") String PageSize,
                                                      @Query("status") int status);

    //个人主页
    @GET("ArticleApi/AppArticle/GetLikeFavoritePageList")
    Observable<BaseListBean<MineDataNew4Bean>> onPostFavor(@Query("uid") String uid,
                                                           @Query("token") String token,
                                                           @Query("author") int author,
                                                           @Query("pageIndex") String pageIndex,
                                                           @Query("PageSize") String PageSize,
                                                           @Query("isFavor") int status);

    //个人主页
    @GET("ArticleApi/AppArticle/GetLikeFavoritePageList")
    Observable<BaseListBean<MineDataNew4Bean>> onPostLike(@Query("uid") String uid,
                                                          @Query("token") String token,
                                                          @Query("author") int author,
                                                          @Query("pageIndex") String pageIndex,
                                                          @Query("PageSize") String PageSize,
                                                          @Query("isLike") int status);

    /**
     * Sends the post ID as an int in the Id query of a DELETE with no body. The text passed to the
     * Token computation is therefore the path plus that query, so Id 42 adds ?Id=42.
     */
    @DELETE("ArticleApi/AppArticle/Disable")
    Observable<BaseStringBean> onDeletePostNew(@Query("Id") int nowPostId);

    /**
     * Uses the same CreateInfoNew path as the two POST methods below, and in the declarations only
     * the verb differs. The lenient Gson converter writes the map as JSON, and because that body
     * is not multipart its whole text enters the Token computation.
     */
    @PUT("ArticleApi/AppArticle/CreateInfoNew")
    Observable<BaseBean<UploadPostSuccessBean>> onUpdatePostNew(@Body Map<String, Object> map);

    /**
     * Creates a post from the JSON map and reads the reply as UploadPostSuccessBean.
     */
    @POST("ArticleApi/AppArticle/CreateInfoNew")
    Observable<BaseBean<UploadPostSuccessBean>> onUploadPostNew(@Body Map<String, Object> map);

    /**
     * Sends the same request as onUploadPostNew and differs only in parsing the reply into
     * UploadPostSuccessOldBean, so the caller picks the method whose bean matches the reply it
     * expects.
     */
    @POST("ArticleApi/AppArticle/CreateInfoNew")
    Observable<BaseBean<UploadPostSuccessOldBean>> onUploadPostNew111(@Body Map<String, Object> map);

    //点赞
    @FormUrlEncoded
    @POST("ArticleApi/LikeFavorite/like")
    Observable<BaseStringBean> onPostFabulousNew(@Field("articleId") int articleId,
                                                 @Field("UId") int nowInfoID);

    //点赞
    @FormUrlEncoded
    @POST("ArticleApi/LikeFavorite/like")
    Observable<Object> onPostFabulousNew111(@Field("articleId") int articleId,
                                            @Field("UId") int nowInfoID);


    //收藏
    @FormUrlEncoded
    @POST("ArticleApi/LikeFavorite/Favorite")
    Observable<BaseStringBean> onPostFavor(@Field("articleId") int articleId,
                                           @Field("UId") int nowInfoID);



    /******************************************************************************************
     *
     *
     *
     *
     *
     *                                  再来Api - 【Product】
     */

    /** 产品列表 */
    @GET("ProductApiv2/like/page")
    Observable<BaseBean<MineProductBean>> onProductList(@QueryMap Map<String, Object> map);

    /**
     * Has the same multipart shape as uploadData at the top: text parts named by the map keys,
     * file parts from the list, and no body in the Token computation.
     */
    @POST("ProductApiv2/productCommit")
    @Multipart
    Observable<BaseBean<Object>> addProduct(@PartMap HashMap<String, RequestBody> map, @Part List<MultipartBody.Part> list);

    /** 更新已读 */
    @FormUrlEncoded
    @PUT("ZaldeviaAIBusiness/Report/UpdateRead")
    Observable<BaseBean<Object>> updateCountRead(@FieldMap Map<String, Object> map);

    /**
     * Takes no arguments and parses into BaseListNewBean, a different wrapper from BaseListBean,
     * so its list is read through that class.
     */
    @GET("ProductApiv2/category/findAllByBrand")
    Observable<BaseListNewBean<ProductFatherListBean>> onProductContentsFatherList();

    /**
     * Pages by categoryId with int pageIndex and pageSize. The list arrives nested as a BaseBean
     * holding a BaseRefreshListBean, the same nesting onShields uses.
     */
    @GET("ProductApiv2/brand/byCategory")
    Observable<BaseBean<BaseRefreshListBean<ProductChildListBean>>> onProductContentsList(@Query("categoryId") int categoryId,
                                                                                          @Query("pageIndex") int pageIndex,
                                                                                          @Query("pageSize") int pageSize);

    /**
     * Adds brandno to the same paging arguments as onProductContentsList, and the brand is sent
     * under the lowercase query name from the annotation rather than the Java parameter name.
     */
    @GET("ProductApiv2/product/single/brand")
    Observable<BaseBean<BaseRefreshListBean<ProductChildContentsListBean>>> onProductChildContentsList(@Query("categoryId") int categoryId,
                                                                                                        @Query("pageIndex") int pageIndex,
                                                                                                        @Query("pageSize") int pageSize,
                                                                                                        @Query("brandno") String brandNO);


    /**
     * 再来标签
     */
    @GET("ArticleApi/ArticleTagCate/GetAll")
    Observable<BaseBean<TopicTitleBean>> onTopicTitle();


    @GET("ArticleApi/ArticleTag/GetPageList?IsPublish=1&PageSize=100&cateid=4")
    Observable<BaseBean<BaseRefreshListBean<TopicListBean>>> onTopicTitle(@Query("IsPublish") int IsPublish,
                                                                          @Query("PageSize") int PageSize,
                                                                          @Query("cateid") int cateid);

    /**
     * 再来报告
     */
    @GET("ZaldeviaAIBusiness/Report/GetPageList")
    Observable<BaseBean<MineReportHomeBean>> getReportData(@Query("uid") String UID,
                                                           @Query("token") String token,
                                                           @Query("pageSize") int PageSize,
                                                           @Query("pageIndex") int PageIndex,
                                                           @Query("source") int source,
                                                           @Query("type") int isLikeFavor
    );

    /**
     * 再来报告，type 以字符串传入
     */
    @GET("ZaldeviaAIBusiness/Report/GetPageList")
    Observable<BaseBean<MineReportHomeBean>> getReportDataNew(@Query("uid") String UID,
                                                           @Query("token") String token,
                                                           @Query("pageSize") int PageSize,
                                                           @Query("pageIndex") int PageIndex,
                                                           @Query("source") int source,
                                                           @Query("type") String isLikeFavor
    );

    /**
     * 删除再来报告
     */
    @DELETE("ZaldeviaAIBusiness/Report/Del")
    Observable<BaseBean<Object>> deleteReport(@Query("Id") int id);


    /**
     * 再来报告最新结果
     */
    @GET("ZaldeviaAIBusiness/Report/FindNewResult")
    Observable<BaseListBean<FindNewResultBean>> getFindNewResult(@Query("uid") String uid,
                                                                 @Query("token") String token);

    /**
     * Fetches stored content by key for a user and reads the payload as a StringBean inside
     * BaseBean. Retrofit omits a null key, uid or token from the query rather than sending it.
     */
    @GET("CommonApi/MemoryFile")
    Observable<BaseBean<StringBean>> getHtmlData(@Query("key") String Key,
                                                 @Query("uid") String uid,
                                                 @Query("token") String token);

    //再来地址库
    @GET("/App/Api/areajson")
    Observable<BaseBean<AddressBean>> reqAddressLib();

    //微信统一下单接口
    @FormUrlEncoded
    @POST("/ZaldeviaAIBusiness/WeChatPay/GenerateOrder")
    Observable<BaseBean<WxPayHomeBean>> getWxPayOrder(@Field("uid") String uId,
                                                      @Field("token") String token,
                                                      @Field("productId") String productId
                                                      );

    //VIP商品列表
    @GET("/ZaldeviaAIBusiness/Product/GetPageList")
    Observable<BaseListBean<VipProductBean>> getVipProductList(@Query("Platform") int platform,
                                                               @Query("category")String category,
                                                               @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize);


    //支付宝下单
    @POST("/ZaldeviaAIBusiness/AliPay/CreateAppOrder")
    @Headers({"accept: text/plain","Content-Type: application/json"})
    Observable<BaseBean<VipZFBReturnBean>> getZFBPayOrder(@Body VipZFBDataBean vipZFBDataBean);

    //获取VIP信息
    @GET("UserApi/App/VipUser")
    Observable<BaseBean<UserVipData>> getUserVipData(@Query("uid") String uid, @Query("deviceToken") String deviceToken);

    //二级界面获取个人信息
    @GET("UserApi/App/UserProfile")
    Observable<BaseBean<UserInfoBean>> onGetUserInfoNew(@Query("uid") String uid,
                                                        @Query("deviceToken") String token,
                                                        @Query("TargetUID") Integer targetUID);

    //关注
    @FormUrlEncoded
    @POST("UserApi/FollowAction")
    Observable<BaseBean<Integer>> onFollowNew(@Field("UID") String uid,
                                              @Field("DeviceToken") String token,
                                              @Field("ToUID") int targetUID,
                                              @Field("Action") int isFollow);

    //埋点
    @FormUrlEncoded
    @POST("Comment/Api/UserPhoneModel")
    Observable<BaseBean<String>> buried(@Field("UID") String uid,
                                        @Field("Json") String json);
}
