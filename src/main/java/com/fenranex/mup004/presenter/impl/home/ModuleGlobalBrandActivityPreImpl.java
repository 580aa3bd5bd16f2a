/*
 * Presenter for the global brand sale list that passes a page number and token to a
 * ModuleGlobalBrandBL and forwards a PagerResponseCallback to it.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.ModuleGlobalBrandBL;
import com.fenranex.mup004.blogic.impl.home.ModuleGlobalBrandBlImpl;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleGlobalBrandActivityPre;

/**
 * 全球品牌特卖会 Presenter 实现
 */
public class ModuleGlobalBrandActivityPreImpl implements ModuleGlobalBrandActivityPre{

    ModuleGlobalBrandBL moduleGlobalBrandBL;
    public ModuleGlobalBrandActivityPreImpl(Context context) {
        moduleGlobalBrandBL = new ModuleGlobalBrandBlImpl(context);
    }

    @Override
    public void getGlobalBrandInfoList(int page,String token) {
        moduleGlobalBrandBL.getGlobalBrandInfoList(page,token);
    }

    /**
     * Takes a PagerResponseCallback rather than a plain ResponseCallback, and forwards it without
     * wrapping.
     */
    @Override
    public void setResponseCallback(PagerResponseCallback responseCallback) {
        moduleGlobalBrandBL.setResponseCallback(responseCallback);
    }
}
