/*
 * Backs the top-list detail interface by creating its own business object from the Context. Each
 * method forwards the topic id, or the callback, unchanged to the business method of the same
 * name.
 */
package com.fenranex.mup004.presenter.impl.beauty;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.beauty.Top10_DetailActBL;
import com.fenranex.mup004.blogic.impl.beauty.Top10_DetailActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.beauty.Top10_DetailActPre;

/**
 * 功能：Top10Act的业务
 */
public class Top10_DetailActPImpl implements Top10_DetailActPre{
    /**
     * Set only in the constructor; each method uses it.
     */
    private Top10_DetailActBL top10_detailActBL;
    /**
     * The Context goes only to the business object; it is not stored here.
     */
    public Top10_DetailActPImpl(Context context){
        top10_detailActBL=new Top10_DetailActBImpl(context);
    }
    @Override
    public void fetchTopDetail(String topicId) {
        top10_detailActBL.fetchTopDetail(topicId);
    }

    @Override
    public void getTopProduct(String topicId) {
        top10_detailActBL.getTopProduct(topicId);
    }

    @Override
    public void viewTopProductTopic(String topicId) {
        top10_detailActBL.viewTopProductTopic(topicId);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        top10_detailActBL.setResponseCallback(responseCallback);
    }
}
