/*
 * Declares the requests that a beauty-section presenter must offer: header images, second-level
 * comments, top lists, recommended and grouped brands, product searches and evaluations, brand
 * stories, hot searches, cosmetics search, collect or like operations and research. Every request
 * method returns void, so none of them hands data straight back to the caller. setResponseCallback
 * is the only method that takes a receiver for results. Several requests take a List of beans next
 * to their key, so an implementation can work on a list the caller owns.
 */
package com.fenranex.mup004.presenter.dao.beauty;

import com.fenranex.mup004.bean.beauty.Beauty_CommentBean;
import com.fenranex.mup004.bean.beauty.brand.BrandInfoBean;
import com.fenranex.mup004.bean.beauty.product.ProductBean;
import com.fenranex.mup004.bean.beauty.product.ProductEvaluateBean;
import com.fenranex.mup004.bean.beauty.product.ProductSearchBean;
import com.fenranex.mup004.bean.home.top10.TopAllInfoBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

/**
 * 功    能：美妆模块Presenter接口方法
 */
public interface BeautyFraPre {

    //获取头图
    void getHeaderImageData();
    //获取二级评论
    void getCommentData(List<Beauty_CommentBean> data, String commentId);
    //获取Top10列表数据
    void getTopData(List<TopAllInfoBean> data, String type);
    //美妆_推荐品牌数据
    void getHotBrand();
    //美妆_功效详情
    void getFunctionData(List<ProductBean> data,String kw,String key,String  key1,String key2);
    //品牌精选tab
    void fetchFullBrandByGroup(List<BrandInfoBean> data);
    //品牌精选－>"搜索"获取搜索结果
    void getProductSearchData(List<ProductSearchBean> data, String brandId);
    // 获取产品评价列表
    void getProductEvaluateList(List<ProductEvaluateBean> data, String kw);
    /**
     * Unlike getProductEvaluateList just above, this request takes only the key and no bean list.
     */
    void getProductEvaluateV4List(String kw);
    // 品牌精选－>品牌故事详情
    void getBrandFeatureDetail( String kw);
    // 品牌故事-> 阅读
    void readBrandFeature( String kw);
    // 品牌故事-> 评论
    void commentBrandStory( String kw, String val);
    //产品评价详情
    void getProductEvaluateDetail( String kw);
    //产品评价-> 阅读
    void  readProductEvaluate( String kw);
    //产品评价-> 评论
    void   commentProductEvaluate( String kw,String val);
    //美妆精选首页好物推荐轮播图接口
    void productIndexImages();
    //热门搜索
    void hotSearches();
    //化妆品搜索接口
    void cosmetics( String pbrand,int funcode,String name,int pageSize,int currentPage );
    //收藏或点赞接口
    void userOperation( String userid, String eventid, boolean operation );
    //品牌精选首页品牌馆横向滑动各品牌资讯接口
    void getNewBrandFeature();
    //调研接口
    void getResearch();
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
