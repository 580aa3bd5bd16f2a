/*
 * Declares Retrofit endpoints, each returning an RxJava Observable that performs its request when
 * subscribed. One multipart call posts a picture for matting. Three GETs fetch category pages,
 * photos within a category by page index, and a color list, each wrapped in the app's single or
 * list response beans.
 */
package com.zaldevia.maccoidphoto.service;

import com.zaldevia.maccoidphoto.bean.BaseBean;
import com.zaldevia.maccoidphoto.bean.BaseListBean;
import com.zaldevia.photo.bean.IdPhoneHomeBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.zaldevia.maccoidphoto.http.MyRetrofitApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IdPhoneHomeServiceApiMy extends MyRetrofitApi {

    /**
     * The upload goes to the matting service's host (the server setting, like the base URL).
     */
    @Multipart
    @POST("/ai/ImageMatting")
    Observable<BaseBean<PhotoResourceBean>> uploadPic(@Part MultipartBody.Part picture);

    @GET("/ZaldeviaAIBusiness/Category/GetPageListByName")
    Observable<BaseListBean<IdPhoneHomeBean>> getPageListByName(@Query("pageSize") int pageSize);

    /**
     * Only the category id and page index are sent; no page size is passed, unlike the category
     * call above.
     */
    @GET("/ZaldeviaAIBusiness/Photo/GetPageListByName")
    Observable<BaseListBean<PhotoQueryListBean>> getPhotoQuery(@Query("categoryid") int categoryid, @Query("pageIndex") int pageIndex);

    @GET("/ZaldeviaAIBusiness/Photo/GetColor")
    Observable<BaseListBean<PhotoColorBean>> getColorData();
}
