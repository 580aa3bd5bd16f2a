/*
 * Performs one-time library setup: records the release flag, updates the Retrofit base URL, then
 * starts the whole-effect, class and configuration requests, which finish asynchronously.
 */
package com.fenranex.armakeup.utils;

import android.content.Context;

import com.fenranex.armakeup.http.MyRetrofitUtil;
import com.fenranex.armakeup.service.MakeupDataRequest;

public class ARLibraryInitializer {
    private static boolean isInitialized = false;

    public static void initialize(Context context, boolean isProduction,Boolean status) {
        if (!isInitialized) {
            MakeupConfig.release = isProduction;
            MyRetrofitUtil.getInstance().updateBaseUrl();
            // 初始化妆容数据
            MakeupDataRequest.getAllMakeupData();
            // True sends getFatherData a null status, which Retrofit leaves out of the query;
            // false sends 2.
            if (status){
                MakeupDataRequest.getFatherData(null);
            }else {
                MakeupDataRequest.getFatherData(2);
            }
            MakeupDataRequest.getConfiguration();// 配置数据
            isInitialized = true;
        }
    }
}
