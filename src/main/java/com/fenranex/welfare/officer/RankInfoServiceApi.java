package com.fenranex.welfare.officer;

import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The trial officer's requests: the default delivery address and the claim of a prize to it.
 */
public interface RankInfoServiceApi {

    /** The user's default address (the first of the address list: PageSize 1, CurrentPage 1). */
    @GET("Comment/Api/Address")
    Observable<BaseBean<AddressBean>> getAddress(@Query("UID") String uid,
                                                 @Query("PageSize") String pageSize,
                                                 @Query("CurrentPage") String currentPage);

    /** Claims the officer's prize WelfareID to the address AddressID (领取礼品). */
    @FormUrlEncoded
    @POST("Comment/Api/RecieveWelfare")
    Observable<BaseBean<Object>> submitAddress(@Field("UID") String uid,
                                               @Field("WelfareID") String welfareId,
                                               @Field("AddressID") String addressId);
}
