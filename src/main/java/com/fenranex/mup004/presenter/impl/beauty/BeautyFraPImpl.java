/*
 * Backs the beauty presenter interface with a business-layer object that it creates itself from
 * the given Context. Every method calls the business object's method of the same name and passes
 * its arguments in the same order, unchanged. The presenter keeps no other state and does no
 * checks of its own. Results therefore come only from what the business layer does with the
 * callback passed to setResponseCallback.
 */
package com.fenranex.mup004.presenter.impl.beauty;

import android.content.Context;

import com.fenranex.mup004.bean.beauty.Beauty_CommentBean;
import com.fenranex.mup004.bean.beauty.brand.BrandInfoBean;
import com.fenranex.mup004.bean.beauty.product.ProductBean;
import com.fenranex.mup004.bean.beauty.product.ProductEvaluateBean;
import com.fenranex.mup004.bean.beauty.product.ProductSearchBean;
import com.fenranex.mup004.bean.home.top10.TopAllInfoBean;
import com.fenranex.mup004.blogic.dao.beauty.BeautyFraBL;
import com.fenranex.mup004.blogic.impl.beauty.BeautyFraBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.beauty.BeautyFraPre;

import java.util.List;

/**
 * 功 能：美妆模块的Presenter实现类方法
 */
public class BeautyFraPImpl implements BeautyFraPre {
    /**
     * Assigned once in the constructor and used by every method, so it is set before any request
     * can run.
     */
    private BeautyFraBL beautyFraBL;

    /**
     * The Context is not kept here; it only reaches the business implementation that the
     * constructor creates.
     */
    public BeautyFraPImpl(Context context) {
        beautyFraBL = new BeautyFraBImpl(context);
    }

    @Override
    public void getHeaderImageData() {
        beautyFraBL.getHeaderImageData();
    }

    /**
     * Java passes the list reference, not a copy, so any change the business layer makes to it
     * shows up in the caller's list.
     */
    @Override
    public void getCommentData(List<Beauty_CommentBean> data, String commentId) {
        beautyFraBL.getCommentData(data, commentId);
    }

    @Override
    public void getTopData(List<TopAllInfoBean> data, String type) {
        beautyFraBL.getTopData(data, type);
    }

    @Override
    public void getHotBrand() {
        beautyFraBL.getHotBrand();
    }

    @Override
    public void getFunctionData(List<ProductBean> data,String kw,String key,String  key1,String key2) {
        beautyFraBL.getFunctionData(data,kw,key,key1,key2);
    }

    @Override
    public void fetchFullBrandByGroup(List<BrandInfoBean> data) {
        beautyFraBL.fetchFullBrandByGroup(data);
    }
    @Override
    public void getProductSearchData(List<ProductSearchBean> data, String brandId) {
        beautyFraBL.getProductSearchData(data,brandId);
    }

    /**
     * The interface names this argument kw; here it is brandId, and it is passed on as it is.
     */
    @Override
    public void getProductEvaluateList(List<ProductEvaluateBean> data, String brandId) {
        beautyFraBL.getProductEvaluateList(data,brandId);
    }

    @Override
    public void getProductEvaluateV4List(String brandId) {
        beautyFraBL.getProductEvaluateV4List(brandId);
    }

    @Override
    public void getBrandFeatureDetail(String val) {
        beautyFraBL.getBrandFeatureDetail(val);
    }

    @Override
    public void readBrandFeature(String val) {
        beautyFraBL.readBrandFeature(val);
    }

    /**
     * Order is kept by position: the interface's kw arrives as val, and its val arrives as
     * brandFeatureObjId.
     */
    @Override
    public void commentBrandStory(String val, String brandFeatureObjId) {
        beautyFraBL.commentBrandStory(val,brandFeatureObjId);
    }

    @Override
    public void getProductEvaluateDetail(String val) {
        beautyFraBL.getProductEvaluateDetail(val);
    }

    @Override
    public void readProductEvaluate(String val) {
        beautyFraBL.readProductEvaluate(val);
    }

    @Override
    public void commentProductEvaluate(String val,String objId) {
        beautyFraBL.commentProductEvaluate(val,objId);
    }

    @Override
    public void productIndexImages() {
        beautyFraBL.productIndexImages();
    }

    @Override
    public void hotSearches() {
        beautyFraBL.hotSearches();
    }

    @Override
    public void cosmetics(String pbrand, int funcode, String name, int pageSize, int currentPage) {
        beautyFraBL.cosmetics(pbrand,funcode,name,pageSize,currentPage);
    }

    /**
     * The interface's userid arrives as val, and its eventid as evtid.
     */
    @Override
    public void userOperation(String val,String evtid,boolean operation) {
        beautyFraBL.userOperation(val,evtid,operation);
    }

    @Override
    public void getNewBrandFeature() {
        beautyFraBL.getNewBrandFeature();
    }

    @Override
    public void getResearch() {
        beautyFraBL.getResearch();
    }

    /**
     * Hands the callback straight to the business layer; the presenter keeps no reference to it.
     */
    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        beautyFraBL.setResponseCallback(responseCallback);
    }


}
