/*
 * Declares the Retrofit endpoints for the address book, each returning an RxJava Observable of a
 * BaseBean wrapper. Listing sends query parameters on a GET, while create, update, set-default and
 * delete send form-encoded fields. Update, set-default and delete all PUT to the same path and
 * differ only in which fields the body carries.
 */
package com.fenranex.mine.address;

import com.fenranex.mine.common.MinePage;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MineAddressServiceApi {

    /**
     * Pages are numbered from 1 by AddressListViewModel, which sends a page size of 15.
     */
    @GET("Comment/Api/Addresss")
    Observable<BaseBean<MinePage<AddressItem>>> getAddresses(@Query("UID") String uid,
                                                             @Query("PageSize") int pageSize,
                                                             @Query("CurrentPage") int page);

    @FormUrlEncoded
    @POST("Comment/Api/Address")
    Observable<BaseBean<Object>> createAddress(
            @Field("UID") String uid,
            @Field("Default") int defaultFlag,
            @Field("AddressNickName") String contact,
            @Field("AddressMobile") String phone,
            @Field("AddressProvince") String province,
            @Field("AddressCity") String city,
            @Field("AddressArea") String area,
            @Field("AddressDetail") String detail);

    /**
     * Sends the whole record together with its ID, unlike setDefault, which changes only the
     * Default field.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/Address")
    Observable<BaseBean<Object>> updateAddress(
            @Field("UID") String uid,
            @Field("ID") String id,
            @Field("Default") int defaultFlag,
            @Field("AddressNickName") String contact,
            @Field("AddressMobile") String phone,
            @Field("AddressProvince") String province,
            @Field("AddressCity") String city,
            @Field("AddressArea") String area,
            @Field("AddressDetail") String detail);

    /**
     * AddressListViewModel sends 1 here to make an address the default and 0 to clear it.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/Address")
    Observable<BaseBean<Object>> setDefault(
            @Field("UID") String uid,
            @Field("ID") String id,
            @Field("Default") int defaultFlag);

    /**
     * Deletion is a PUT that marks the record with IsDeleted; AddressListViewModel always passes
     * 1.
     */
    @FormUrlEncoded
    @PUT("Comment/Api/Address")
    Observable<BaseBean<Object>> deleteAddress(
            @Field("UID") String uid,
            @Field("ID") String id,
            @Field("IsDeleted") int deleted);
}
