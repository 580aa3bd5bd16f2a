/*
 * Retrofit declarations for the tag screens' network calls. Each method returns an RxJava
 * Observable of a BaseBean, so callers choose threads and subscribe. The three list calls use GET
 * query parameters with page and page size passed as strings, and the like update is a
 * form-encoded POST.
 */
package com.example.home.tag;

import com.example.home.tag.bean.TagPostListBean;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getTagListNew sends its version parameter as the token query value and status as an int.
 * getEditorPickList keys its list by id rather than tag id.
 */
public interface TagServiceApi {

    /**
     * Older tag list request, filtered by QualityTagID and InfoID and paged by CurrentPage and
     * PageSize. It returns the same paged bean type as getTagListNew.
     */
    @GET("Info/Api/AppInfos")
    Observable<BaseBean<BaseRefreshListBean<TagPostListBean>>> getTagList(
            @Query("QualityTagID") String id,
            @Query("IsPublish") String publish,
            @Query("UID") String uid,
            @Query("Version") String version,
            @Query("CurrentPage") String page,
            @Query("PageSize") String size,
            @Query("InfoID") String infoID
    );

    //新接口
    @GET("ArticleApi/AppArticle/GetTagPageList")
    Observable<BaseBean<BaseRefreshListBean<TagPostListBean>>> getTagListNew(
            @Query("tagId") String id,
            @Query("uid") String uid,
            @Query("token") String version,
            @Query("pageIndex") String page,
            @Query("pageSize") String size,
            @Query("status") int status
    );

    //小编精选列表
    @GET("InfoApi/editFeatured/appEditInfos")
    Observable<BaseBean<BaseRefreshListBean<TagPostListBean>>> getEditorPickList(@Query("id")String id,
                                                                                 @Query("uid")String uid,
                                                                                 @Query("pageIndex")String page,
                                                                                 @Query("pageSize")String pageSize);


    /**
     * 更新标签帖子点赞数据状态
     */
    @FormUrlEncoded
    @POST("Comment/Api/Operation")
    Observable<BaseBean<String>> updatePostLike(
            @Field("OperateVal")String operateVal,//状态值
            @Field("UID")String uid, //用户ID
            @Field("KeyNO")String keyNO,//表ID
            @Field("TypeID")String typeID//当前请求状态值
    );

}
