/*
 * Retrofit endpoints for the record screens. getReports fetches one page of reports filtered by
 * type, and the two mask calls take a complete URL through @Url and return untyped data.
 */
package com.fenranex.mine.record;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.MineReportHomeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MineRecordServiceApi {
    @GET("ZaldeviaAIBusiness/Report/GetPageList")
    Observable<BaseBean<MineReportHomeBean>> getReports(@Query("uid") String uid,@Query("token") String token,@Query("pageSize") int pageSize,@Query("pageIndex") int pageIndex,@Query("source") int source,@Query("type") int type);
    @GET Observable<BaseBean<Object>> getHairMask(@Url String url);
    @GET Observable<BaseBean<Object>> getClothingMask(@Url String url);
}
