/*
 * Presenter for a personal beauty page. It loads page info, follows a user and records a like by
 * passing the token and ids unchanged to a business-logic object it creates.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.impl.home.ModuleBeautyGirlPersonBlImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleBeautyGirlPersonPre;

/**
 * 我的美人  presenter 实现
 */
public class ModuleBeautyGirlPersonPreIml implements ModuleBeautyGirlPersonPre {

    /**
     * Declared with the concrete ModuleBeautyGirlPersonBlImpl type rather than an interface, and
     * left package-private.
     */
    ModuleBeautyGirlPersonBlImpl moduleBeautyGirlPersonBl;
    public ModuleBeautyGirlPersonPreIml(Context context) {
        moduleBeautyGirlPersonBl = new ModuleBeautyGirlPersonBlImpl(context);
    }

    @Override
    public void getPageInfo(String token) {
        moduleBeautyGirlPersonBl.getPageInfo(token);
    }

    @Override
    public void onAttentionHer(String token, String userId) {
        // The token comes first and the target user id second, the same order the business-logic
        // call takes.
        moduleBeautyGirlPersonBl.onAttentionHer(token,userId);
    }

    @Override
    public void onLikeYou(String token, String beautyGirlId) {
        moduleBeautyGirlPersonBl.onLikeYou(token,beautyGirlId);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        moduleBeautyGirlPersonBl.setResponseCallback(responseCallback);
    }
}
