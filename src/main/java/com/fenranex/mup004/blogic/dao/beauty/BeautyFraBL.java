/*
 * Declares the beauty section's requests: comments, top lists, product search and function
 * filters, hot searches, cosmetic categories, hot brands, new research, brand features and
 * stories, product evaluations and header images. Every method returns void, and
 * setResponseCallback takes the ResponseCallback object. cosmetics mixes types: minId, methodName
 * and urlName are ints while typeId and maxId are Strings, so argument order matters at call
 * sites.
 */
package com.fenranex.mup004.blogic.dao.beauty;

import com.fenranex.mup004.bean.beauty.Beauty_CommentBean;
import com.fenranex.mup004.bean.beauty.brand.BrandInfoBean;
import com.fenranex.mup004.bean.beauty.product.ProductBean;
import com.fenranex.mup004.bean.beauty.product.ProductEvaluateBean;
import com.fenranex.mup004.bean.beauty.product.ProductSearchBean;
import com.fenranex.mup004.bean.home.top10.TopAllInfoBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

public interface BeautyFraBL {

    /**
     * Takes the caller's list of comment beans and a method name string; getTopData and
     * getProductSearchData below share this list-plus-name shape.
     */
    void getCommentData(List<Beauty_CommentBean> mData, String methodName);

    void getTopData(List<TopAllInfoBean> mData, String methodName);

    void getProductSearchData(List<ProductSearchBean> mData, String methodName);


    /**
     * 获取功能数据
     *
     * @param mData
     */
    void getFunctionData(List<ProductBean> mData, String q, String categoryid, String brandId, String methodName);

    /**
     * 热门搜索关键字
     */
    void hotSearches();

    /**
     * 商品化妆品分类
     */
    void cosmetics(String typeId, int minId, String maxId, int methodName, int urlName);

    /**
     * 获取热门品牌
     */
    void getHotBrand();

    /**
     * 获取新品解读
     */
    void getResearch();

    /**
     * 用户对解读操作
     */
    void userOperation(String uid, String operaId, boolean isAdd);

    /**
     * 热评/新解
     *
     * @param uid
     */
    void readBrandFeature(String uid);


    /**
     * 最新解
     */
    void getNewBrandFeature();

    /**
     * 解读 品牌故事 评论
     *
     * @param topicID
     * @param commentText
     */
    void commentBrandStory(String topicID, String commentText);

    /**
     * 品牌详解
     *
     * @param brandId
     */
    void getBrandFeatureDetail(String brandId);

    void getHeaderImageData();

    //获取完整品牌组
    void fetchFullBrandByGroup(List<BrandInfoBean> infoBeanList);

    //获取商品评测详情
    void getProductEvaluateDetail(String evaluationID);

    //获取商品评测列表
    void getProductEvaluateList(List<ProductEvaluateBean> beauty_mItems_productEvaluation, String s);


    //获取商品评测列表
    void getProductEvaluateV4List(String s);

    //商品评测评论
    void commentProductEvaluate(String methodName, String text);

    //读取商品评测评论
    void readProductEvaluate(String methodName);


    void productIndexImages();

    void setResponseCallback(ResponseCallback responseCallback);
}
