/*
 * A Retrofit interface with two overloads that fetch tag-list info, each emitting a
 * BaseBean-wrapped TagListInfoBean through RxJava.
 */
package com.fenranex.post.info.tag;

import com.fenranex.post.info.tag.bean.TagListInfoBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagListServiceApi extends RetrofitApi {
    @GET("Info/Api/InfoTag")
    Observable<BaseBean<TagListInfoBean>> getTagListInfo(@Query("ID") String id, @Query("UID") String user_id);

    /**
     * This overload calls a different endpoint, uses lowercase id and uid query names and adds a
     * token, so the argument count selects the endpoint.
     */
    @GET("ArticleApi/AppArticle/FindTag")
    Observable<BaseBean<TagListInfoBean>> getTagListInfo(@Query("id") String id, @Query("uid") String user_id,@Query("token") String token);
}
