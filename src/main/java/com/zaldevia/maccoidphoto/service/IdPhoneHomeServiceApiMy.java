package com.zaldevia.maccoidphoto.service;

import com.zaldevia.maccoidphoto.bean.BaseBean;
import com.zaldevia.maccoidphoto.bean.BaseListBean;
import com.zaldevia.maccoidphoto.bean.IdPhoneHomeBean;
import com.zaldevia.maccoidphoto.bean.PhotoColorBean;
import com.zaldevia.maccoidphoto.bean.PhotoQueryListBean;
import com.zaldevia.maccoidphoto.bean.PhotoResourceBean;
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
     * An absolute URL makes Retrofit send this upload to that host and not to the configured base
     * URL. The relative paths below resolve against the base URL.
     */
    @Multipart
    @POST("https://api.idphoto.example/ai/ImageMatting")
    Observable<BaseBean<PhotoResourceBean>> uploadPic(@Part MultipartBody.Part picture);

    @GET("/ZaldeviaAIBusiness/Category/GetPageListByName")
    Observable<BaseListBean<IdPhoneHomeBean>> getPageListByName(@Query("pageSize") int pageSize);

    /**
     * The query names categoryid and pageIndex are sent exactly as written, so renaming them
     * changes the request.
     */
    @GET("/ZaldeviaAIBusiness/Photo/GetPageListByName")
    Observable<BaseListBean<PhotoQueryListBean>> getPhotoQuery(@Query("categoryid") int categoryid, @Query("pageIndex") int pageIndex);

    @GET("/ZaldeviaAIBusiness/Photo/GetColor")
    Observable<BaseListBean<PhotoColorBean>> getColorData();
}
