/*
 * Declares the Retrofit endpoints of the makeup service; each returns an Observable of a BaseBean
 * wrapper, and MakeupDataRequest calls the first five. A null Integer status in getChildData is
 * left out of the query by Retrofit.
 */
package com.fenranex.armakeup.service;

import com.fenranex.armakeup.bean.BaseBean;
import com.fenranex.armakeup.bean.ConfigurationBean;
import com.fenranex.armakeup.bean.MakeupSingleAllBean;
import com.fenranex.armakeup.bean.MakeupSingleAllStyleBean;
import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.armakeup.bean.MakeupWholeBean;
import com.fenranex.armakeup.bean.UserVipData;
import com.fenranex.armakeup.http.MyRetrofitApi;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Leading slashes make Retrofit resolve these paths from the host root, ignoring any path in the
 * base URL.
 */
public interface MakeupServiceAPI extends MyRetrofitApi {
    /**一级分类*/
    @GET("/MakeupEffectApi/App/MakeupClass")
    Observable<BaseBean<List<MakeupSingleClassBean>>> getData();
    /**实物效果查询ID*/
    @GET("/MakeupEffectApi/App/SingeProductMakeupEffects")
    Observable<BaseBean<MakeupSingleAllBean>> getChildData(
            @Query("makeupClassID") int makeupClassID,
            @Query("pageSize") int pageSize,
            @Query("currentPage") int currentPage,
            @Query("status") Integer status
    );
    /**风格查询makeupClassID*/
    @GET("/MakeupEffectApi/App/Styles")
    Observable<BaseBean<MakeupSingleAllStyleBean>> getStyleData(
            @Query("makeupClassID") int makeupClassID,
            @Query("pageSize") int pageSize,
            @Query("currentPage") int currentPage
    );
    /**整体配置数据*/
    @GET("/MakeupEffectApi/App/Configuration/1")
    Observable<BaseBean<ConfigurationBean>> getConfigureData();
    /**整体效果数据*/
    @GET("/MakeupEffectApi/App/MakeupEffectData")
    Observable<BaseBean<MakeupWholeBean>> getMakeupData(
            @Query("pageSize") int pageSize,
            @Query("currentPage") int currentPage
    );
    /**
     * Unlike the others this path has no leading slash, so Retrofit appends it to the base URL's
     * path; a null uid or deviceToken is left out of the query.
     */
    @GET("UserApi/App/VipUser")
    Observable<BaseBean<UserVipData>> getUserVipData(
            @Query("uid") String uid,
            @Query("deviceToken") String deviceToken
    );
}
