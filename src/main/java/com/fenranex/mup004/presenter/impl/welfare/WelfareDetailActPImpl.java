/*
 * Presenter for a welfare detail screen that holds no logic of its own: each interface method
 * passes its arguments unchanged to one WelfareDetailActBImpl, built in the constructor from the
 * given Context. These void methods return no results; setResponseCallback hands the caller's
 * ResponseCallback to that same object, so responses reach the caller only through it.
 */
package com.fenranex.mup004.presenter.impl.welfare;

import android.content.Context;

import com.fenranex.mup004.bean.welfare.Welfare_DetailBean;
import com.fenranex.mup004.blogic.dao.welfare.WelfareDetailActBL;
import com.fenranex.mup004.blogic.impl.welfare.WelfareDetailActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.welfare.WelfareDetailActPre;
import com.fenranex.mup004.view.dao.welfare.WelfareDetailActUI;

public class WelfareDetailActPImpl implements WelfareDetailActPre {
    private WelfareDetailActBL welfareDetailActBL;
    private WelfareDetailActUI welfareDetailActUI;

    /**
     * The business-logic object is created once here, so every later call on this presenter goes
     * to the same instance and shares whatever callback was set on it.
     */
    public WelfareDetailActPImpl(Context context){
        welfareDetailActBL = new WelfareDetailActBImpl(context);
    }
    @Override
    public void getData(String UserID, String ActivityID) {
        welfareDetailActBL.getData(UserID,ActivityID);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        welfareDetailActBL.setResponseCallback(responseCallback);
    }

    @Override
    public void viewActivity(String UserID) {
        welfareDetailActBL.viewActivity(UserID);
    }

    @Override
    public void getWeburl(Welfare_DetailBean welfare_detailBean, String Userid) {
        welfareDetailActBL.getWeburl(welfare_detailBean ,Userid);
    }


    @Override
    public void sendComment(String UserID, String ActivityID) {
        welfareDetailActBL.sendComment(UserID,ActivityID);
    }

    @Override
    public void CollectShareData(String UserID, String ActivityID, String Type) {
        welfareDetailActBL.CollectShareData(UserID,ActivityID,Type);
    }

    @Override
    public void getActivityShowDetail(String UserID) {
        welfareDetailActBL.getActivityShowDetail(UserID);
    }

    @Override
    public void IsAwarded(Boolean IsAward, String ActivityHdID, String Useid) {
        welfareDetailActBL.IsAwarded(IsAward,ActivityHdID,Useid);
    }
}
