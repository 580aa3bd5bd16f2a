/*
 * Presenter for a fitting detail screen that forwards detail, view and comment requests unchanged
 * to a business-logic object it creates itself. Requests return void, and the only callback path
 * is setResponseCallback, which is also forwarded.
 */
package com.fenranex.mup004.presenter.impl.fitting;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.fitting.FittingDetailActBL;
import com.fenranex.mup004.blogic.impl.fitting.FittingDetailActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.fitting.FittingDetailActPre;

public class FittingDetailActPImpl implements FittingDetailActPre {
    private FittingDetailActBL fittingDetailActBL;
    //初始化
    public FittingDetailActPImpl(Context context) {
        // The Context goes only to the business-logic constructor; the presenter keeps no
        // reference to it.
        fittingDetailActBL = new FittingDetailActBImpl(context);
    }

    @Override
    public void fetchDetail(String itemInfoId) {
        fittingDetailActBL.fetchDetail(itemInfoId);
    }

    @Override
    public void viewTryMakeup(String itemInfoId) {
        fittingDetailActBL.viewTryMakeup(itemInfoId);
    }

    @Override
    public void sendComment(String itemInfoId, String programsId) {
        fittingDetailActBL.sendComment(itemInfoId, programsId);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        fittingDetailActBL.setResponseCallback(responseCallback);
    }
}
