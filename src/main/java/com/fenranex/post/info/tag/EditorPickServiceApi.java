/*
 * A Retrofit interface whose single call fetches one editor's-pick detail by id as an RxJava
 * Observable of a BaseBean.
 */
package com.fenranex.post.info.tag;

import com.fenranex.post.info.tag.bean.EditorPickDetailBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitApi;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EditorPickServiceApi extends RetrofitApi {

    @GET("InfoApi/editFeatured/appEditDetail")
    Observable<BaseBean<EditorPickDetailBean>> getEditDetail(@Query("id") String id);

}
