/*
 * Holds the string keys that event-reporting code passes as event names, grouped by screen or
 * feature under the existing Chinese section comments. The class has only public static final
 * String constants, with no methods and no state, so callers read the values directly. Each value
 * is a compile-time constant, so Java copies it into every class that uses it, and a changed value
 * reaches those callers only after they are recompiled. Several constants share one value, and
 * anything receiving that string cannot tell which constant produced it.
 */
package com.fenranex.mup004.util;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for the constants
 * below.
 */
public final class UmEvent {
    // 左侧滑动栏
    public static final String CLICKSLIDERBARLOGINBTN = "ClickSliderBarLoginBtn";
    /**
     * Changing a value, including its spelling or letter case, changes the event name sent by
     * every caller that uses the constant.
     */
    public static final String CLICKSLIDERBARMENUBTN = "ClickSliderBarMenuBtn";
    public static final String CLICKSLIDERBARAPPCOMMENTBTN = "ClickSliderBarAppCommentBtn";
    public static final String CLICKSLIDERBARABOUTUSBTN = "ClickSliderBarAboutUsBtn";
    // 首页搜索、签到、易购、积分按钮
    public static final String CLICKINDEXSIGNBTN = "ClickIndexSignBtn";
    public static final String CLICKINDEXDETAIL = "ClickIndexDetail";
    public static final String CLICKINDEXCATEGORYBTN = "ClickIndexCategoryBtn";
    public static final String CLICKINDEXPRODUCTBTN = "ClickIndexProductBtn";
    public static final String CLICKINDEXEXPANDSLIDERBTN = "ClickIndexExpandSliderBtn";
    public static final String CLICKINDEXPHOTOWALLBTN = "ClickIndexPhotoWallBtn";
    // 翻页展示
    public static final String CLICKINDEXBANNERIMAGE = "ClickIndexBannerImage";
    // 首页粘性列表标签
    public static final String CLICKHOMELISTTAG = "ClickHomeListTag";
    // 点击 更多爆款美妆推荐
    public static final String FUNNY_PERSON_MORE = "ClickMoreFunnyUser";
    // 首页底部标签切换
    public static final String TAB_HOME = "ClickTabBarItem";
    /**
     * TAB_HOME, TAB_WELF, TAB_GOODS and TAB_MINE all equal "ClickTabBarItem", so a report made
     * with any of them arrives under the same event name, and the value alone does not say which
     * tab was chosen.
     */
    public static final String TAB_WELF = "ClickTabBarItem";
    public static final String TAB_GOODS = "ClickTabBarItem";
    public static final String TAB_MINE = "ClickTabBarItem";

    // 弹出窗口
    public static final String HOME_POP_WINDOW = "ClickAlertView";
    // AI卡通
    public static final String AI_CARTOON_CLICK = "aiCartoon";
    /**
     * AI_CARTOON_CLICK holds the bare key and AI_CARTOON_CLICK_TEST holds the same key with
     * "_click" appended. The pair pattern repeats below for welfare, ID photo, matting and makeup
     * transfer, so the suffix, not the constant name, separates the two values sent.
     */
    public static final String AI_CARTOON_CLICK_TEST = "aiCartoon_click";
    // 福利
    public static final String WELFARE_CLICK = "benifitClub";
    public static final String WELFARE_CLICK_TEST = "benifitClub_click";
    // 点击发布文章
    public static final String RELEASE_TIE = "ClickPublishedArticlesButton";
    // 进入爆款美妆分享详情
    public static final String CLICKCAMPAIGNDETAIL = "ClickCampaignDetail";
    // 弹窗点击不再显示btn
    public static final String HOME_POP_WINDOW_NO_MORE = "ClickAlertViewNoShowButton";
    //点击图文分享专题banner
    public static final String CLICKLEARNMAKEUP = "IndexClickLearnMakeup";
    /**
     * The keys from here to CLICKPARTICIPATESHARE are built as a screen word followed by an action
     * in PascalCase: "IndexClickShare" is the Index prefix plus ClickShare, and
     * "ProfileClickSignBoard" is Profile plus ClickSignBoard.
     */
    public static final String CLICKMAKEUP = "IndexClickMakeup";
    public static final String CLICKPROFILE = "IndexClickProfile";
    public static final String CLICKINFOCLASSLIST = "IndexClickInfoClassList";
    public static final String CLICKSHARE = "IndexClickShare";
    public static final String CLICKBANNER = "IndexClickBanner";
    public static final String CLICKTOP10 = "IndexClickTop10";
    public static final String CLICKMAKEUPPHOTO = "IndexClickMakeupPhoto";
    public static final String CLICKACTIVITY = "IndexClickActivity";
    public static final String CLICKSIGNBOARD = "ProfileClickSignBoard";
    public static final String CLICKINVITEFRIENDS = "ProfileClickInviteFriends";
    public static final String CLICKINVITEWECHATFRIENDS = "ShareClickInviteWeChatFriends";
    public static final String CLICKINVITEWEIBOFRIENDS = "ShareClickInviteWeiboFriends";
    public static final String CLICKSHAREPHOTOBUTTON = "ShareClickSharePhotoButton";
    public static final String PHOTOCLICKPHOTO = "MakeupPhotoClickphoto";
    public static final String SHAREREVIEWSHARELIST = "ShareReviewSharelist";
    public static final String SHAREREVIEWMAYLOVE = "ShareReviewMaylove";
    /**
     * One value joins both actions, so a like and an unlike report under the same event name.
     */
    public static final String CLICKLIKEORMAKEUPPHOTOCLICKUNLIKE = "MakeupPhotoClickLikeOrMakeupPhotoClickUnlike";
    public static final String SHARELISTINFO = "ShareReviewShareListInfo";
    public static final String CLICKACTIVITYINFO = "ActivityReviewActivityinfo";
    public static final String CLICKPARTICIPATE = "ActivityClickParticipate";
    public static final String CLICKPARTICIPATESHARE = "ActivityClickParticipateShare";
    //换色底妆美妆室
    public static final String CLICKBOTTOMMAKEUPROOM = "IndexClickBottomMakeupRoom";
    public static final String CLICKCOVER = "BottomMakeupRoomClickCover";
    public static final String PLAYCOUSEVIDEO = "PlayCouseVideo";
    /**
     * COLOR_TEST and FACE_TEST are the bare keys. COLOR_TEST_CLICK and FACE_TEST_CLICK further
     * down add "_click", so the two sets are distinct event names and are not interchangeable.
     */
    public static final String COLOR_TEST = "colorTest";
    public static final String FACE_TEST = "faceTest";
    // 学习妆容
    public static final String LEARNMAKEUP = "LearnMakeup";
    public static final String LEARNMAKEUPTRY = "LearnMakeupTry";
    public static final String LEARNMAKEUPLEARN = "LearnMakeupLearn";
    public static final String CLICKPHOTOWALLDISLIKEBTN = "ClickPhotoWallDisLikeBtn";
    public static final String CLICKPHOTOWALLLIKEBTN = "ClickPhotoWallLikeBtn";
    //最新测评
    public static final String TOPSELLING = "Topselling";
    /**
     * Each key in this group starts with "Topselling", and TOPSELLING itself is that bare prefix.
     * The Makeup group below follows the same pattern.
     */
    public static final String CLICKPRODUCTSINFO = "TopsellingClickProductsInfo";
    public static final String CLICK10PRODUCTS = "TopsellingClick10Products";
    public static final String TOPSELLINGSKIMLIST = "TopsellingSkimlist";
    public static final String TOPSELLINGSKIMINFO = "TopsellingSkiminfo";
    //易购
    public static final String MAKEUP = "Makeup";
    public static final String MAKEUPLATESTEVALUATION = "MakeupLatestevaluation";
    public static final String MAKEUPTOP10PRODUCTS = "MakeupTop10Products";
    public static final String MAKEUPPOPULARBRAND = "MakeupPopularBrand";
    public static final String MAKEUPPRODUCTCATEGORY = "MakeupProductCategory";
    public static final String MAKEUPBANNER = "MakeupBanner";
    //美妆室
    public static final String MAKEUPROOM = "MakeupRoom";
    public static final String MAKEUPBRANDSTORY = "MakeupBrandStory";
    public static final String MAKEUPPRODUCTREVIEW = "MakeupProductReview";
    public static final String MAKEUPPHOTO = "MakeupPhoto";
    /**
     * The value begins with "MakeupRoom" even though the constant name omits Room, so search by
     * value when tracing where this key is reported.
     */
    public static final String MAKEUPLIST = "MakeupRoomMakeuplist";
    public static final String MAKEUPINFOCLICKSHARE = "MakeupRoomMakeupinfoClickShare";
    public static final String MAKEUPINFOCLICKTRY = "MakeupRoomMakeupinfoClickTry";
    public static final String MAKEUPINFOCLICKCOMMENT = "MakeupRoomMakeupinfoClickComment";
    //分享
    public static final String MAKEUPSHARE = "MakeupShare";
    public static final String SLIDEPHOTO = "MakeupPhotolistSlidephoto";
    public static final String PHOTOLISTCLICKPHOTO = "MakeupPhotolistClickPhoto";
    //照片墙
    public static final String SWIPERPHOTOWALL = "SwiperPhotoWall";
    //页面
    public static final String ACTIVITY = "Activity";
    /**
     * PROFILE, like ACTIVITY above and HOMEPAGE below, is a bare screen name with no Click prefix.
     * The words Profile and Activity also open the ProfileClick… and ActivityClick… keys above.
     */
    public static final String PROFILE = "Profile";

    public static final String HOMEPAGE = "HomePage";
    //侧边栏
    public static final String SWIPERSLIDERBAR = "SwiperSliderBar";
    //开机广告
    public static final String OPEN_APP_VIEW = "ClickAdv";
    //主页信息流广告
    public static final String MAIN_ADS = "ClickHomeListAdv";
    //搜索框
    public static final String SEARCH_BAR = "ClickSearchBar";
    //证件照
    public static final String ID_PHOTO_CLICK = "identificationPhoto";
    public static final String ID_PHOTO_CLICK_TEST = "identificationPhoto_click";
    //抠图
    public static final String MATTING_CLICK = "matting";
    public static final String MATTING_CLICK_TEST = "matting_click";

    //AR彩妆
    public static final String AR_MAKEUP = "arMakeup";
    /**
     * Unlike the pairs above, the bare key sits under AR_MAKEUP and the suffixed one under
     * AR_MAKEUP_CLICK, with no _TEST name.
     */
    public static final String AR_MAKEUP_CLICK = "arMakeup_click";
    //瞬息变妆
    public static final String TRANSFER_MAKEUP_CLICK = "transferMakeup";
    public static final String TRANSFER_MAKEUP_CLICK_TEST = "transferMakeup_click";

    //产品banner
    public static final String GOODS_BANNER = "ClickProductBanner";
    //点击商城美妆镜
    public static final String ARMIRROR = "ClickMirrorAR";
    //点击美妆镜banner
    public static final String MAGIC_MIRROR_BANNER = "ClickMirrorBanner";
    //点击美妆室功能列表
    public static final String BEAUTY_LIST = "ClickBeautyList";


    // 首页banner
    public static final String HOME_BANNER_CLICK = "homeBanner_click";
    //顶部信息流
    public static final String HOME_INFO_TOP_CLICK = "homeInfoTop_click";
    // 顶部权益
    public static final String HOME_CAMPAIGN_TOP_CLICK = "homeBenifitsTop_click";
    //颜色测试
    public static final String COLOR_TEST_CLICK = "colorTest_click";
    //面部分析
    public static final String FACE_TEST_CLICK = "faceTest_click";
    // 肤质分析
    public static final String SKIN_TEST_CLICK = "skinType_click";
    // 衣服推荐
    public static final String CLOTHING_TEST_CLICK = "clothingTest_click";
    // 发型板块
    public static final String HAIR_STYLE_CLICK = "hairStyle_click";
}
