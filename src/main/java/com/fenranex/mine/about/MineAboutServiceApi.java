/*
 * Retrofit contract for the update check: one GET to CommonApi/Api/AppUpdate whose body arrives
 * wrapped in BaseBean and is consumed by AboutViewModel.
 */
package com.fenranex.mine.about;

import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MineAboutServiceApi {
    @GET("CommonApi/Api/AppUpdate")
    Observable<BaseBean<MineUpdateInfo>> getAppUpdate();
}
