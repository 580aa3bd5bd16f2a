/*
 * Declares the home module's HTTP endpoints for Retrofit: app upgrade checks, banner ads,
 * recommendation feeds, follow lists with suggested accounts, view counting, clearing the red-dot
 * notice and shielding a post. Each method returns an RxJava Observable that performs the request
 * when subscribed and emits the parsed response, so callers choose threading and handle disposal.
 * GET methods put their arguments in the query string; the two POST methods are form-encoded and
 * send their @Field values in the request body. Paths are relative and are resolved against the
 * base URL of the Retrofit instance that creates this service.
 */
package com.example.home;

import com.example.home.bean.AdvertisementBean;
import com.example.home.follow.bean.FollowListBean;
import com.example.home.follow.bean.HomeFollowListBean;
import com.example.home.hot.bean.HomeMaybeFollowListBean;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.update.UpdateBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.BaseRefreshBean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Parameter names are sent exactly as written and differ between endpoint families: Comment/Api
 * paths use UID and CurrentPage, ArticleApi paths mostly use uid and pageIndex, and
 * onHomeFollowListNew pairs pageIndex with PageSize, so copying a name from one method to another
 * changes the request. Page numbers are int in some methods and String in others; Retrofit writes
 * either as text, so the String "2" reaches the server the same as the int 2. A null String
 * argument is left out of the query or form body rather than sent as an empty value.
 */
public interface HomeServiceApi extends RetrofitApi {

    /*******
     * 首页APP升级接口
     */
    @GET("CommonApi/Api/AppUpdate")
    Observable<UpdateBean> onUpdateApk();

    /*******
     * 首页关注广告
     */
    @GET("ContentApi/banner/page")
    Observable<BaseBean<AdvertisementBean>> getAdvertisement(@Query("CurrentPage") int index,
                                                             @Query("PageSize") int pageSize,
                                                             @Query("bannertype") int bannertype,
                                                             @Query("published") boolean published,
                                                             @Query("uid") long uid);

    /*******
     * 首页为你推荐+热点追踪+数据资讯
     */
    @GET("Campaign/Banner/GetBannerList")
    Observable<BaseRefreshBean<HomeRecommendData>> getHomeFirstData();

    /*******
     * 为你推荐新接口
     */
    @GET("ArticleApi/AppArticle/GetPageList")
    Observable<BaseRefreshBean<HomeRecommendData>> homeRecommend(@Query("pageIndex") int index,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("uid") String uid,
                                                                 @Query("token") String token);

    /*******
     * 添加浏览量
     */
    @GET("Comment/Api/NewSign")
    Observable<BaseBean<String>> onAddNum(@Query("UID") long uid);

    /*******
     * 关注下的BP
     */
    @GET("Comment/Api/NewFollowList")
    Observable<BaseBean<FollowListBean<List<HomeFollowListBean>>>> onHomeFollowList(@Query("UID") String uid,
                                                                                    @Query("CurrentPage") String currentPage,
                                                                                    @Query("PageSize") String pageSize);
    /*******
     * 关注下的Cape
     */
    @GET("ArticleApi/AppArticle/GetUserPageList")
    Observable<BaseBean<FollowListBean<List<HomeRecommendData>>>> onHomeFollowListNew(@Query("uid") String uid,
                                                                                      @Query("token") String token,
                                                                                      @Query("author") int author,
                                                                                      @Query("pageIndex") String currentPage,
                                                                                      @Query("PageSize") String pageSize,
                                                                                      @Query("status") int status);

    /*******
     * 关注下可能感兴趣BP
     */
    @GET("Comment/Api/RecommondKol")
    Observable<BaseBean<FollowListBean<List<HomeRecommendData>>>> onHomeFollowRecommendList(@Query("UID") String uid,
                                                                                            @Query("CurrentPage") String currentPage,
                                                                                            @Query("PageSize") String pageSize,
                                                                                            @Query("IsInfo") String isInfo);

    /*******
     * 关注下可能感兴趣Cape
     */
    @GET("ArticleApi/AppArticle/GetRecommendFollowList")
    Observable<BaseBean<HomeMaybeFollowListBean>> onHomeFollowRecommendListNew(@Query("uid") String uid,
                                                                               @Query("token") String token,
                                                                               @Query("pageSize") String pageSize,
                                                                               @Query("pageIndex") String currentPage);

    /*******
     * 点击之后就取消小红点
     */
    @FormUrlEncoded
    @POST("Comment/Api/Notice")
    Observable<BaseBean> getReadHotRed(@Field("Type") int broadcast,
                                       @Field("UID") String uid);

    /*******
     * 屏蔽
     */
    @FormUrlEncoded
    @POST("Info/Api/Shield")
    Observable<BaseBean<Object>> deletePost(@Field("UID") String uid,
                                            @Field("ShieldUID") String shieldUid,
                                            @Field("InfoID") String infoID);

    /*******
     * 首页源数据
     */

    @GET("ArticleApi/AppArticle/GetRecommendList")
    Observable<BaseRefreshBean<HomeRecommendData>> todayRecommend(
            @Query("uid") String uid,
            @Query("token") String token,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

}
