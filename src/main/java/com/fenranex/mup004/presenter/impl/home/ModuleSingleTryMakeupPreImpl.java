/*
 * Presenter for single-item makeup trial that forwards a page number and token to a
 * ModuleSingleTryMakeupBL and hands it a PagerResponseCallback.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.ModuleSingleTryMakeupBL;
import com.fenranex.mup004.blogic.impl.home.ModuleSingleTryMakeupBlImpl;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleSingleTryMakeupPre;

/**
 * 单品试妆 Presenter
 */
public class ModuleSingleTryMakeupPreImpl implements ModuleSingleTryMakeupPre {

    /**
     * Private and set once in the constructor, so each presenter owns its own business-logic
     * instance.
     */
    private ModuleSingleTryMakeupBL moduleSingleTryMakeupBL;
    public  ModuleSingleTryMakeupPreImpl(Context context){
        moduleSingleTryMakeupBL = new ModuleSingleTryMakeupBlImpl(context);
    }
    @Override
    public void getSingleProductionInfo(int page, String token) {
        moduleSingleTryMakeupBL.getSingleProductionInfo(page,token);
    }

    @Override
    public void setResponseCallback(PagerResponseCallback responseCallback) {
        moduleSingleTryMakeupBL.setResponseCallback(responseCallback);
    }
}
