/*
 * Gathers fixed string keys in the nested IntentInfo class, so code that stores a value and code
 * that reads it back share one name instead of repeating literals. Only the string values matter
 * at run time. Lookups match them exactly and case-sensitively, so changing a value breaks any
 * writer and reader that relied on the old text.
 */
package com.fenranex.mup004.application;

public class DataDict {



    /**
     * 标准接口参数定义
     *
     */
    public static class IntentInfo {

        /**
         * Field names and values often differ, so use the constant itself rather than retyping the
         * name as a string.
         */
        public static final String BRANDID = "BrandID";
        public static final String GO2CAMERA = "Go2Camera";
        public static final String GO2ALBUM = "Go2Album";
        public static final String PERMISSION = "Permission";
        //美妆打开相册
        public static final String ALBUM2PAGE = "Album2Page";
        public static final String ISFINISH = "isFinish";
        /**单品照片，如美妆每日单品等。*/
        public static final String SINGLEPRODUCTIMAGE = "SingleProductImage";
        public static final String TOMYFRAGMENT = "ToMyFragment";
        /**
         * The value mixes case as "GO2landing", unlike the field name, and a lookup with
         * "GO2LANDING" would not match.
         */
        public static final String GO2LANDING = "GO2landing";
        public static final String WELFAREID = "WelfareID";
        //打开相机的类型 action
        public static final String TYPE_CAMERA = "Type_Camera";
        public static final String TYPE_MAKEUP="Type_MakeUp";
        public static final String TYPE_ENTER_MAKEUP="Type_enter_MakeUp";
        public static final String CATEGORYID = "CategoryID";
        public static final String IMAGETOBASE64 = "IMAGETOBASE64";
        public static final String CHANNEL_ID = "channel_id";
        public static final String TAGTITLE = "TagTitle";
        public static final String PRODUCTID = "productID";
        public static final String ISACTIVITYSHOW = "IsActivityShow";
        public static final String CREATORUID = "CREATORUID";
        //评论
        public static final String MORECOMMENTSURL="MORECOMMENTSURL";

        public static final String PUSHMESS = "PushMessage";
        public static final String PUSHBUNDLE = "PushBundle";

        public static final String TOCOVER="toCover";
        public static final String TOSHOW="toShow";
        //########非标准参数########
        //上一个界面名称（眼睛，嘴唇、脸型、文字模块等等）
        public static final String PAGENAME = "MPAGENAME";
        /**搜索时带搜索分类*/
        public static final String SEARCH_TYPE="search_type";
        /**搜索关键字*/
        public static final String KEYWORD="keyword";
        /**文字模板所需ID*/
        public static final String INFOID="id";
        /**学妆主题显示*/
        public static final String LEARN_TITLE="learn_Title";
        /**学妆type ID*/
        public static final String LEARN_TYPEID="learn_TypeID";
        /**学妆直接跳转统一使用，跳转网页url*/
        public static final String MAKEUP_WEBURL="MakeUp_WebUrl";
        /** 积分类型 */
        public static final String INTEGRAL_TYPE ="integral_type";
        /**跳转标签详细页面，传递参数标签id*/
        public static final String TAG_ID="tag_ID";

        /**跳转评论详细页面，传递参数评论id*/
        public static final String EVALUATE_ID="evaluate_ID";
        /**单品页，品牌id，传递到自营品牌商页面*/
        public static final String BRANDSETTLEDID="brandSettledID";
        /**单品页，品牌名，传递到自营品牌商页面*/
        public static final String BRAND_CNAME="Brand_cName";

//        跳转关键标签
        public static final String TAG="TAG";
        /** 上一个界面参数 */
        public static final String PARAM = "Param";
        public static final String IMGPATH = "ImgPath";
        public static final String IMGPOSITION = "ImgPosition";
        /**
         * Values here differ in case from their field names: AdTYPE maps to "AdType" and AdURL to
         * "AdUrl".
         */
        public static final String AdTYPE = "AdType";     //商品和文章的标识
        public static final String AdID = "AdID";
        public static final String AdURL = "AdUrl";
        /**文字输入图片合成图片类型*/
        public static final String IMGTYPE="imgType";

        /**
         * Here the value repeats the field name exactly, as do the TOP10 keys that follow.
         */
        public static final String TYPESEARCHSHOWTAG="TYPESEARCHSHOWTAG";
        public static final String TOP10ID="TOP10ID";
        public static final String TOP10_TITLE="TOP10_TITLE";
        public static final String TOP10_IMAGEURL="TOP10_IMAGEURL";
        public static final String TOP10_DESCRIPTION="TOP10_DESCRIPTION";
        public static final String TOP10_DETAILURL="TOP10_DETAILURL";

        //        兼容美妆小程序
        public static final String STORYID="StoryId";//分享取值，id
        public static final String SHOWINDEXID="SHOWINDEXID";//美秀取值，index
        public static final String SHOWIMAGEURL="SHOWIMAGEURL";//美秀取值，imageUrl
        public static final String SHOWDESCRIPTION="SHOWDESCRIPTION";//美秀取值，Description
        public static final String SHOWDETAILWEBURL="SHOWDETAILWEBURL";//美秀取值，DetailWebUrl
        public static final String SHOWNICKNAME="SHOWNICKNAME";//美秀取值，NickName
        public static final String SHOWTAGNAME="SHOWTAGNAME";//美秀取值，smailTagName
        public static final String SHOWSTART="SHOWSTART";//美秀取值，start
        public static final String ACTIVITYSHOWID="activityShowID";//活动美秀详情传值

    }

}
