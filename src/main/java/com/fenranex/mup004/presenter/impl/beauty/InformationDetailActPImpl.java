/*
 * Backs the information detail interface by creating its own business object from the Context.
 * Each method forwards its arguments unchanged to the business method of the same name, so the
 * presenter holds no other state.
 */
package com.fenranex.mup004.presenter.impl.beauty;

import android.content.Context;

import com.fenranex.mup004.bean.beauty.BrandSettled_Bean;
import com.fenranex.mup004.blogic.dao.beauty.InformationDetailActBL;
import com.fenranex.mup004.blogic.impl.beauty.InformationDetailActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.beauty.InformationDetailActPre;

import java.util.List;

public class InformationDetailActPImpl implements InformationDetailActPre {
    /**
     * Set in the constructor and used by every method.
     */
    private InformationDetailActBL informationDetailActBL;
    public InformationDetailActPImpl(Context cxt){
       informationDetailActBL=new InformationDetailActBImpl(cxt);
    }
    @Override
    public void getData(String id) {
        informationDetailActBL.getData(id);
    }

    @Override
    public void sendComment(String id,String content) {
        informationDetailActBL.sendComment(id,content);
    }

    @Override
    public void viewInformation(String id) {
        informationDetailActBL.viewInformation(id);
    }

    /**
     * The interface's pageIndex arrives as index. The caller's list goes on as the same object, so
     * the business layer's changes show up to the caller.
     */
    @Override
    public void fetchInfoByKol(List<BrandSettled_Bean> data,String id,String index) {
        informationDetailActBL.fetchInfoByKol(data,id,index);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        informationDetailActBL.setResponseCallback(responseCallback);
    }
}
