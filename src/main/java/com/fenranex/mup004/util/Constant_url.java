/*
 * Gathers server addresses into public static String fields that other code reads instead of
 * spelling out paths. Every value is built once, during class initialization. Initializers run top
 * to bottom, so the two private bases are computed from ServerUrl.get() first, and each later
 * field joins one of them with a literal path. Because the values depend on a method call, they
 * are not compile-time constants: other classes read them at runtime, and the first such read
 * triggers that initialization. The class declares no methods, and a block of fields near the top
 * is not final and can be reassigned from outside, while the rest cannot.
 */
package com.fenranex.mup004.util;

/**
 * Holds only static URL strings; the class is final and declares no instance members. Each URL
 * is the server address (standin.server.ServerUrl) joined to a path, mostly through the base
 * domain or testdomian.
 */
public final class Constant_url {
    /**
     * Ends with a slash, so a path written without a leading slash gets exactly one separator and
     * a path that starts with "/" gets two. With a base B, "Comment/Api/Follow" becomes
     * "B/Comment/Api/Follow", while "/Comment/Api/Follow" becomes "B//Comment/Api/Follow". Both
     * forms appear in this class, and each string is stored exactly as concatenated. This
     * declaration must stay above every field that reads it, since Java rejects a forward
     * reference by simple name inside a static initializer.
     */
    private static String domain = standin.server.ServerUrl.get() + "/";
    /**
     * Has no trailing slash and is read only by testTimeS. Neither base is reassigned in this
     * class, and because the strings built from them are fixed at initialization, a later change
     * to either would not reach those strings.
     */
    private static String testdomian = standin.server.ServerUrl.get();

    /**
     * 即刻开启秀场全部地址
     */
    public static final String CREATSHOW = standin.server.ServerUrl.get() + "/api/info";



    /**
     * The CommonApi prefix used here also appears in PHONE_CODE, FEEDBACK, CHECKUPDATE,
     * UpdateHtml, NotificationHomeNew, NotificationCount and NotificationAuthority, always without
     * a leading slash.
     */
    public static final String SystenOfficialMsg = domain + "CommonApi/notify/appSystemCommList";//系统官方公文
    //----------------------------------话题部分
    //话题列表
    public static String InfoIDList = domain + "Info/Api/InfoIDList";
    //话题帖子详情-最下面的两行
    public static String Info = domain + "Info/Api/InfoVideoDetail";
    //话题帖子详情
    public static String InfoTu = domain + "Info/Api/InfoVideoDetail";
    //删除话题中的帖子
    public static String Delete = domain + "Info/Api/Info";
    //分享
    public static String Share = domain + "Comment/Api/Share";
    //这个图片的集合图
    public static String AppCampaigns = domain + "Comment/Api/AppCampaigns";
    //这个图片的集合图
    public static String AppCampaignsNew = domain + "Comment/Api/AppCampaignsNew";
    //话题详情
    public static String InfosByCampaignIDs = domain + "Info/Api/InfosByCampaignIDs";
    //搜索关键字
    public static String Keyword = domain + "SearchApi/Keyword";
    //搜索知识
    public static String ProductSearch = domain + "SearchApi/Product";
    //搜索学堂
    public static String ArticleSearch = domain + "SearchApi/Article";
    //学堂签到
    public static String AppSigns = domain + "Comment/Api/AppSigns";
    //学堂页面签到
    public static String AppSign = domain + "Comment/Api/AppSign";
    //点击创建话题
    public static String AppOnCampaigns = domain + "Comment/Api/AppOnCampaigns";
    //话题详情  参加的状况
    public static String AppCampaign = domain + "Comment/Api/AppCampaign";
    //分享信息 参赛  点击参加按钮
    public static String getAppShare = domain + "Comment/Api/AppShare";
    //评论显示
    public static String AppComents = domain + "Comment/Api/WebAppComents";
    //评论部分
    public static String WebAppComment = domain + "Comment/Api/WebAppComment";
    /**
     * Like most fields from InfoIDList through CheckIsUnionID (InfoMark is the exception), this
     * one is not final, so any class may assign a new address at runtime and later readers see it.
     * Its path is under UserApi, while WebAppComment above uses Comment/Api.
     */
    public static String WebAppCommentNew = domain + "UserApi/AppComment";
    //点赞
    public static final String InfoMark = domain + "Comment/Api/CommentBack";
    // 用户操作接口
    public static String Operation = domain + "Comment/Api/Operation";
    //评论参与领取积分分享和评论过后的积分
    public static String AppRewardCampaign = domain + "Comment/Api/AppRewardCampaign";

    /**
     * Not final, like its neighbours; WebJoinCampaign below has its own separate Comment/Api path.
     */
    public static String WebCampaigns = domain + "Comment/Api/WebCampaigns";

    /**
     * Despite the similar name, AppPointsDetail below does not extend this path; it points at
     * UserApi/InvitedUsers.
     */
    public static String AppPoints = domain + "Comment/Api/AppPoints";

    //参与详情页作者改变
    public static String Users = domain + "Comment/Api/Users";
    //用户搜索
    public static String UserSearch = domain + "UserApi/find_user";
    //参与详情页用户关注模块
    public static String Follow = domain + "Comment/Api/Follow";
    //我的---精灵币-签到积分记录样式
    public static String AppPointsDetail = domain + "UserApi/InvitedUsers";

    //新版
    public static String AppPointsDetailNew = domain + "UserApi/App/MyPointHistory";
    /**
     * Shares the UserApi/App prefix with AppPointsDetailNew above.
     */
    public static String AppPointsDDL = domain + "UserApi/App/ExpiringPoints";

    /**
     * This field and CheckIsUnionID after it close the run of non-final fields. A value assigned
     * to either replaces it for every later reader, since all callers share the one static field.
     */
    public static String WebJoinCampaign = domain + "Comment/Api/WebJoinCampaign";
    //精灵币绑定手机号微信号保存
    public static String CheckIsUnionID = domain + "Comment/Api/CheckIsUnionID";


    /**
     * From this field to the end of the class every field is final, so these addresses are fixed
     * once the class has been initialized.
     */
    public static final String HEADERVIEW = domain + "Info/Api/Banners"; //头部ViewImage

    /**
     * Uses the CommonApi prefix, whereas PHONE_CODE_BIND below is a separate Comment/Api address.
     */
    public static final String PHONE_CODE = domain + "CommonApi/verify/code";

    /**
     * Not the same as CheckPhoneUsed and BindPhone further down, which point at MeiDeNiV4/Point
     * paths.
     */
    public static final String PHONE_CODE_BIND = domain + "Comment/Api/UserCheckMobile";


    /**
     * Research further down differs from this value in the case of "infos" and in carrying an
     * extra slash, so the two strings are not equal.
     */
    public static final String HOME_PAGE = domain + "Info/Api/Infos";

    //新版主页数据接口
    public static final String HOME_PAGE_WEBP = domain + "Info/Api/AppInfos";
    //个人中心用户点赞，评论，发布数据
    public static final String HOME_PAGE_WEBP_user_center = domain + "Comment/Api/InfoOperation";


    /**
     * Uses the singular User, while Users in the block above and AttentionRecommendUser point at
     * the plural path.
     */
    public static final String REGISTER = domain + "Comment/Api/User";

    /**
     * ThirdPartUserLogin below uses the MeiDeNi/User prefix rather than Comment/Api.
     */
    public static final String Login = domain + "Comment/Api/TestUserLogin";

    /**
     * The segment "api" is lower case here, as it is in Point further down; elsewhere the class
     * writes "Api", and each string keeps the case it was written with.
     */
    public static final String UploadAvatar = domain + "Upload/api/UploadImg";


    //===========================学堂一级和二级页面接口==================================================================

    public static final String FETCHINFORMATIONDETAIL = domain+ "MeiDeNi/Information/FetchInformationDetail/";
    //***********************************************学堂一级******************************************

    public static final String PRODUCTBINNER = domain+"MeiDeNi/Product/FetchProductIndex";

    //====================================获取商品评论===========================
    public static final String PRODUCTCOMMENT = domain+"Comment/Api/Comments";
    /**
     * Has no trailing slash, unlike PRODUCTDETAILSSENDCOMMENT and several other MeiDeNi fields
     * that end in "/".
     */
    public static final String PRODUCTDETAILS = domain + "MeiDeNi/Product/FetchProductDetail";




    //info详情评论
    public static final String SENDMESSAGECOMMENT = domain + "MeiDeNi/Information/CommentInformation/";
    /**
     * Ends with "/", so a string appended to this value starts a new path segment without needing
     * its own slash.
     */
    public static final String SYSTEM_NOW_TIMW = domain + "Comment/Api/SystemTime/";

    //我的活动
    public static final String ACTIVITYACTION = domain + "MeiDeNi/Activity/FetchActivity/";

    /**
     * Also ends with "/", like ACTIVITYACTION above it.
     */
    public static final String ACTIVITYJOINCOUNT = domain + "MeiDeNi/Activity/FetchActivityJoinCount/";
    //我的个人资料
    public static  final  String MYPROFILE = domain+"MeiDeNi/UserTracking/FetchUserTracking";

    //==================================知识详情添加多个功效标签================================
    public static final String PRODUCTDITAILSSENDLIKE = domain + "MeiDeNi/Product/CreateProductTag";
    /**
     * Ends with "/", while PRODUCTDITAILSSENDLIKE, on the same MeiDeNi/Product prefix, does not.
     */
    public static final String PRODUCTDETAILSSENDCOMMENT = domain + "MeiDeNi/Product/CommentProduct/";

    //===================================知识筛选===============================================
    public static final String PRODUCTFILTER = domain+"MeiDeNi/Product/ProductFilter";

    /**
     * One of three brand lookups, alongside FETCHFULLBRANDBYGROUP and FETCHHOTBRAND, all under
     * MeiDeNi/Product.
     */
    public static final String TRADEMARKQUERY = domain +"MeiDeNi/Product/FetchBrand";

    //===================================我关注的活动偏好设置===============================================
    public static final String FEEDBACK = domain+"CommonApi/feedBack";
    //系统设置
    public static final String SYSTEMSET = domain+"MeiDeNi/User/ModifyUserInfo";
    //第三方用户登录
    public static final String ThirdPartUserLogin = domain+"MeiDeNi/User/ThirdPartUserLogin/";
    //追踪用户
    public static final String TRACKINGUSER = domain+"Comment/Api/Operation";
    //=============================newActivity第二次的分享添加经验值
    public static final String ACTIONOFTHESECONDSHARE = domain+"MeiDeNi/Activity/FetchActivityDetail/";
    //=============================我的活动报名========================================
    public static final String MAKEUPDATA = domain+"MeiDeNi/Activity/JoinActivity/";
    //=========================查看活动
    public static final String VIEWACTIVITY =domain+"MeiDeNi/Activity/ViewActivity/";
    //=========================查看资讯
    public static final String VIEWINFORMATION = domain +"MeiDeNi/Information/ViewInformation/";

    //===============================6.0新加=========================================
    //资讯页面topProduct列表
    public static final String VIEWTOPPRODUCTTOPIC =domain +"MeiDeNi/Product/ViewTopProductTopic";
    //产品标签点击
    public static final String PRODUCTIDLOADTAG =domain +"MeiDeNi/Product/FetchProductTag";
    //优颜测试
    public static final String SKINSURVEY= domain + "SkinTest/skinTest.html";
    //添加参赛作者的详细信息
    public static final String ADDJOINACTIVITYUSERINFO = domain+"MeiDeNi/Activity/AddJoinActivityUserInfo";
    // 获取用户详细信息
    public static final String FETCHUSERDETAIL=domain+"MeiDeNi/User/FetchUserDetail";
    //追木用户中奖   我的收货地址
    public static final String VERIFYUSERWIN = domain+"MeiDeNi/Activity/VerifyUserWin";
    //用户点击立即参与接口
    public static final String CREATEAWARDACTIVITY = domain+"MeiDeNi/Activity/CreateAwardActivity";

    //六本沐浴露
    public static final String FETCHSHOWINDEXDATA = domain + "MeiDeNi/Showindex/FETCHSHOWINDEXDATA";

    // 即刻秀点赞和取消赞接口
    public static final String SHOWLIKE = domain + "MeiDeNi/ShowIndex/Like";
    // 即刻秀详情
    public static final String FETCHSHOWINDEXDETAIL = domain + "MeiDeNi/ShowIndex/FetchShowIndexDetail";
    //即刻秀评论
    public static final String COMMENTSHOWINDEX  = domain + "MeiDeNi/Showindex/CommentShowIndex";

    //即刻秀标签搜索
    public static final String FETCHSHOWINDEXDATABYTAG = domain + "MeiDeNi/ShowIndex/FetchShowIndexDataByTag";

    //即刻秀发布
    public static final String CREATESHOWINDEX  = domain + "MeiDeNi/ShowIndex/CreateShowIndex";

    //即刻秀推荐标签
    public static final String SEARCHSHOWTAG  = domain + "MeiDeNi/ShowIndex/SearchShowTag";

    //用户评论信息
    public static final String GETSHOWDATASHAREINFO = domain + "MeiDeNi/Showindex/GetShowDataShareInfo";

    /**
     * Sits on the MeiDeNi/User prefix with SYSTEMSET and FETCHUSERDETAIL.
     */
    public static final String WRITEPRIZEINFOURL = domain +"MeiDeNi/User/AddCommentWinUserInfo";


    /**
     * A different address from DEVICE further down, which points at App/Api/Device.
     */
    public static final String COLLECTBASICINFO = domain+"MeiDeNi/Device/CollectBasicInfo";

    /**
     * 六本护肤系统新链接
     */
    public static final String CREATEACTIVITYSHOW = domain+"MeiDeNi/ActivityShow/CreateActivityShow";
    /**
     * Shares the ActivityShow segment with CREATEACTIVITYSHOW above and COMMENTACTIVITYSHOW below.
     */
    public static final String  FETCHACTIVITYSHOWDETAIL = domain+"MeiDeNi/ActivityShow/FetchActivityShowDetail";
    public static final String  COMMENTACTIVITYSHOW = domain+"MeiDeNi/ActivityShow/CommentActivityShow";
    /**
     * Belongs to ShowIndex, not ActivityShow. The class spells that segment both "ShowIndex" and
     * "Showindex" (as in FETCHSHOWINDEXDATA and COMMENTSHOWINDEX), and each value keeps the
     * spelling it was written with.
     */
    public static final String DELETESHOWINDEX= domain + "MeiDeNi/ShowIndex/DeleteShowIndex";

    /*
    * 积分商城*/
    public static final String FETCHUSERINTEGRAL = domain+"MeiDeNiV4/Point/FetchUserPoint";

    /*
    * 修改/绑定手机号*/
    public static final String VERIFYUSERNAME = domain+"MeiDeNi/User/VerifyUserName";

    /*
    * 资讯搜索*/
    public static final String SEARCHMAKEUPINFODATA = domain+"MeiDeNi/Information/SearchMakeupInfoData";

    /*
    * 新获取品牌信息*/
    public static final String FETCHFULLBRANDBYGROUP = domain + "MeiDeNi/Product/FetchFullBrandByGroup";

    /*
    * 获取热门品牌*/
    public static final String FETCHHOTBRAND = domain + "MeiDeNi/Product/FetchHotBrand";

    /*
    * 获取产品评测列表*/
    public static final String FETCHPRODUCTEVALUATELIST = domain + "MeiDeNi/ProductEvaluate/FetchProductEvaluateList";

    /*
    * 获取产品评测详情*/
    public static final String FETCHPRODUCTEVALUATEDETAIL = domain + "MeiDeNiV4/ProductEvaluate/FetchProductEvaluateDetail";


    //获取首页广告
    public static final String FETCHAPPGUIDE = domain+"App/Api/LatestAdvertisement";
    /**
     * This field and CLICKAPPGUIDE share the MeiDeNi/AppGuide prefix, whereas FETCHAPPGUIDE just
     * above points at App/Api/LatestAdvertisement.
     */
    public static final String VIEWAPPGUIDE = domain + "MeiDeNi/AppGuide/ViewAppGuide";
    public static final String CLICKAPPGUIDE = domain + "MeiDeNi/AppGuide/ClickAppGuide";

    /*
    * 获取知识视频话题上部内容*/
    public static final String FETCHTOPDETAIL = domain + "MeiDeNiV4/Topic/FetchTopDetail";

    /*
    * 获取TopProductTopic的信息*/
    public static final String FETCHTOPPRODUCTDETAIL = domain + "MeiDeNi/Product/FetchTopProductDetail";
    /*
    * 热点横幅统计*/
    public static final String COLLECTBANNERDATA = domain + "Statistics/BannerData/CollectBannerData";

    /*
    * 分享统计*/
    public static final String COLLECTSHAREDATA = domain + "Statistics/ShareData/CollectShareData";

    /*
    * 发现页tab*/
    public static final String FETCHINFOBYKOL = domain + "MeiDeNiV4/Information/fetchInfoByKol";

    /**
     * 获取用户喜欢的色号
     */
    public static final String RECCOLOR = domain + "Product/Api/RecColorByCateID";

    //=============================试妆========================================
    //产品色号的试妆数据
    public static final String COSMETIC = domain + "MeiDeNiV4/TryMakeup/Cosmetic";
    //可试妆的产品(按分类)
    public static final String REALPRODUCT1 = domain + "MeiDeNiV4/TryMakeup/RealProduct";
    //整妆列表
    public static final String MAKEUPS = domain + "MeiDeNiV4/TryMakeup/Makeups";
    //美人大赛:妆容的图片列表、妆容信息
    public static final String MODULE_BEAUTY_GIRL_PIC = domain + "MeiDeNiV4/TryMakeup/BeautyGirlPics";
    /**
     * Pairs with MODULE_BEAUTY_GIRL_PIC under the comment above; both use MeiDeNiV4/TryMakeup.
     */
    public static final String MODULE_BEAUTY_GIRL_MAKEUP_INFOR = domain + "MeiDeNiV4/TryMakeup/MakeupInfo";
    //全球品牌(热门)、全部品牌(按分类)
    public static final String HOME_GLOBAL_BRAND = domain + "MeiDeNiV4/TryMakeup/GlobalBrands";
    /**
     * The second of the two brand addresses named in the comment above; its last path segment is
     * AllBrands.
     */
    public static final String HOME_AllPRODUCT = domain + "MeiDeNiV4/TryMakeup/AllBrands";
    //单品试妆:睫毛、其他单品
    public static final String SINGLE_MAKEUP_EYELASHER = domain + "MeiDeNiV4/TryMakeup/Eyelasher";
    /**
     * The second of the two single-product addresses named in the comment above.
     */
    public static final String SINGLE_MAKEUP_PRODUCT = domain + "MeiDeNiV4/TryMakeup/SingleProduct";
    //妆容标签
    public static final String MAKEUPTYPES = domain + "MeiDeNiV4/TryMakeup/MakeupTypes";
    //妆容标签版本
    public static final String MAKEUPTYPESVERSION = domain + "MeiDeNiV4/TryMakeup/MakeupTypesVersion";
    //相机单品分类
    public static final String MODULE_MAKEUPS_CAMERA_CLASS = domain + "MeiDeNiV4/TryMakeup/MakeupClass";
    //试妆用户记录
    public static final String HomeUser = domain + "MeiDeNiV4/TryMakeup/HomeUser";
    //上传试妆视频
    public static final String UPLOADEFFECTMAKEUP = domain + "MeiDeNiV4/TryMakeup/UploadEffectMakeup";
    //试妆详情
    public static final String TRYMAKEUP_FETCHDETAIL = domain + "MeiDeNiV4/TryMakeup/FetchDetail";
    //查看试妆
    public static final String VIEWTRYMAKEUP = domain + "MeiDeNiV4/TryMakeup/ViewTryMakeup";
    //妆效墙:发布、修改、列表、删除、点赞
    public static final String CREEATEMAKEUPEFFECTWALL = domain + "MeiDeNiV4/MakeupEffectWall/CreateMakeupEffectWall";
    /**
     * The five fields from CREEATEMAKEUPEFFECTWALL to LIKEORDISLIKE follow the order of the
     * operations listed in the comment above them, and all sit under MeiDeNiV4/MakeupEffectWall.
     */
    public static final String UPDATEMAKEUPEFFECTWALL = domain + "MeiDeNiV4/MakeupEffectWall/UpdateMakeupEffectWall";
    public static final String FetchNewMakeupEffectWall = domain + "MeiDeNiV4/MakeupEffectWall/FetchNewMakeupEffectWall";
    public static final String DELETEMAKEUPWALL = domain + "MeiDeNiV4/MakeupEffectWall/DeleteMakeupEffectWall";
    public static final String LIKEORDISLIKE = domain + "MeiDeNiV4/MakeupEffectWall/LikeOrDislike";

    /**
     * 获取补丁
     */
    public static final String GETPATCHPATH = domain + "MeiDeNi/Patch/FetchPatch";

    /**
     * 读取小红点
     */
    public static final String READ_HOT_RED = domain +"Comment/Api/Notice";
    
    //新首页的热点部分
    public static final String MODULE_BANNER = domain+"ContentApi/banner/page";
   
    /**
     * Equals MODULE_BANNER with "/new" appended.
     */
    public static final String BANNER = domain+"ContentApi/banner/page/new";

    //产品参与比例数据接口
    public static final String MODULE_PRODUCTION_STORE_COUNT = domain+"ProductApiv2/product/app/index";
    //商城 全部里面的母单
    public static final String MODULE_PRODUCTION_LIST_INFO = domain+"ProductApiv2/product/app/findProductSingle";
    //快速审阅
    public static final String MODULE_PRODUCTION_QUICK_LOOK = domain+"ProductApiv2/product/quickView/page";

    //发表评论
    public static final String MODULE_PRODUCTION_LIKE_DATA = domain+"ProductApiv2/like/productUserScore";
    //回复评论
    public static final String MODULE_PRODUCTION_SEND_MARK = domain+"ProductApiv2/productUserScore/ProductUserScoreArr";
    //商城排行榜
    public static final String MODULE_PRODUCTION_RANK_LIST = domain+"ProductApiv2/leaderBoard/page/app";

    //商城前十
    public static final String TOP10 = domain+"MeiDeNi/Product/FetchTopProductFullInfo";
    /**
     * 验证手机号是否被占用
     */
    public static final String CheckPhoneUsed = domain + "/MeiDeNiV4/Point/CheckBoundMobile";

    /*
    *  绑定手机号**/
    public static final String BindPhone = domain+"/MeiDeNiV4/Point/BoundMobile";

    /*
    * 用户签到**/
    public static final String UserSignIn = domain+"/MeiDeNiV4/UserTracking/TrackingUser";

    /*
    *  上传积分去掉后面1000积分*/
    public static final String uploadingIntegral = domain+"/MeiDeNi/Turntable/CollectTurnTableIntegral";

    /**
     * 发现页全部内容接口
     */
    public static final String SearchIndexInfoData = domain+"/MeiDeNi/Homepage/SearchIndexInfoData";

    /**
     * 发现页根据标签获取相关内容**/
    public static final String SearchIndexInfoDataTag = domain+"/MeiDeNi/Homepage/SearchIndexInfoDataTag";
    /*
    * 知识搜索*/
    public static final String PRODUCTSEARCHDATA = domain+"/MeiDeNi/Product/SearchProduct";

    /*
    * 检测App版本信息*/
    public static  final String CHECKUPDATE = domain+"CommonApi/Api/AppUpdate";

    /*
    * 获取用户收藏о依据CategoryID*/
    public static final String FETCHUSERCOLLECTION = domain+"/Comment/Api/Operations";

    /*
    * 获得当前用户是否收藏该产品*/
    public static final String CHECKUSERISCOLLECTED = domain+"/MeiDeNiV4/Collection/CheckUserIsCollected";

    /*
    * 收藏产品*/
    public static final String COLLECTLIKE = domain+"/MeiDeNiV4/Collection/CollectLike";

    /*
    * 去掉收藏产品*/
    public static final String REMOVECOLLECTLIKE = domain+"/Comment/Api/Operation";
    /*
    * 签到*/
    public static final String FETCHSIGNIN = domain + "/MeiDeNiV4/Point/FetchSignin";

    /**
     * 获取最热，最新标签*/
    public static final String CATEGROYS = domain+"/MeiDeNiV4/Homepage/FetchIndexType";

    /*
    * 获取每日推荐*/
    public static final String DAYDATA = domain +"/MeiDeNiV4/HomePage/FetchIndexData";

    /*
    * 获取往日内容*/
    public static final String OLDDAYSDATA = domain +"/MeiDeNiV4/Homepage/FetchPastIndexData";

    /*
    * 获取热门内容*/
    public static final String HOTSDATA = domain +"/MeiDeNiV4/HomePage/FetchHotIndexData";

    /*
    * 获取类型内容*/
    public static final String SUGGESTIONTYPENAME = domain +"/MeiDeNiV4/HomePage/FetchIndexDataByType";

    /*
    * 获取精灵币提示信息*/
    public static final String  FETCHPOINTTYPE = domain+"/MeiDeNiV4/Point/FetchPointType";

    /*
    * 获取topTen想先*/
    public static final String FETCHTOPTENLIST = domain+"/MeiDeNiV4/Topic/FetchTopicList";

    /*
    * 获取产品评测*/
    public static final String FetchProductEvaluateListV4 = domain+"/MeiDeNiV4/ProductEvaluate/FetchProductEvaluateList";

    /*
    * 获取新品牌故事*/
    public static final String FETCHNEWBRANDFEATURE = domain +"/MeiDeNiV4/Brand/FetchBrandStory";

    /*
    * 获取品牌故事详情*/
    public static final String FetchBrandFeatureDetailV4 = domain+"/MeiDeNiV4/Brand/FetchBrandStoryDetail";

    /*
    * 品牌故事浏览*/
    public static final String ViewBrandFeatureV4 = domain+"/MeiDeNiV4/Brand/ViewBrandStory";

    /*
    * 品牌故事评论*/
    public static final String CommentBrandStoryV4 = domain + "/MeiDeNiV4/Brand/CommentBrandStory";

    /*
    * 获取用户精灵币*/
    public static final String FetchPoint = domain+"/MeiDeNiV4/Point/FetchPoint";

    /*
    * 产品评测浏览*/
    public static final String ViewProductEvaluateV4 = domain + "/MeiDeNiV4/ProductEvaluate/ViewProductEvaluate";

    /*
    * 产品评测评论*/
    public static final String CommentProductEvaluateV4 = domain+"/MeiDeNiV4/ProductEvaluate/CommentProductEvaluate";

    /*
    * 获取活动日历*/
    public static final String FetchPointActivityListV4 = domain+"/MeiDeNiV4/Activity/FetchPointActivityList";

    /*
    * 获取版本信息（新版）*/
    public static final String UpdateHtml = domain + "CommonApi/Api/LatestAppVersion";


    /**
     * 区域数据
     */
    public static  final  String AreaJson =domain +"/App/Api/areajson";

    /**
     * The leading slash after domain gives B + "//App/Api/Device", as with the other fields below
     * that are written the same way.
     */
    public static  final String DEVICE = domain +"/App/Api/Device";
    /**
     * 话题标签数据
     * **/
    public static final  String INDEXTYPES = domain +"/Info/Api/IndexTypes";

    /**
     * Differs in case from AttentionRecommendTopic, whose path ends in "Infotags", so the two
     * strings are not equal.
     */
    public static final String INDEXTAGS = domain+"/Info/Api/InfoTags";
    //商城的新的界面的网络地址
    public static final String INFOTAG = domain+"ArticleApi/AppArticle/FindTag";

    /**
     * Written without a leading slash, so it gets a single separator, unlike most of its
     * neighbours.
     */
    public static final String INFOEDITORPICK =domain+"InfoApi/editFeatured/appEditDetail";  //编辑精选

    /**
     * Uses the Product/Api prefix, as do HotSearches, Cosmetics and RECCOLOR; only RECCOLOR omits
     * the leading slash.
     */
    public static final String ProductIndexImages = domain+"/Product/Api/ProductIndexImages";


    public static final String HotSearches = domain+"/Product/Api/HotSearches";
    //初始首页
    public static  final String Cosmetics = domain+"/Product/Api/Cosmetics";

    public static final String Research = domain+"/Info/Api/infos";

    /**
     * Same path as HOME_PAGE_WEBP apart from the extra slash after the base.
     */
    public static final String ResearchSe = domain+"/Info/Api/AppInfos";

    //关注
    public static final String care = domain +"Comment/Api/Follow";

    // 粉丝列表 (the address is not named anywhere in the code; the server stand-in serves it)
    public static final String fensi = domain +"Comment/Api/Fans";


    public static final String MessBody = domain +"/Comment/Api/Communications";  //全部通知

    /**
     * Holds the same string as MessBody1 further down.
     */
    public static final String MessStatus = domain+ "/Comment/Api/Communication";  //跟官方通知

    // 未读消息数量 (the address is not named anywhere in the code; the server stand-in serves it)
    public static final String MessCount = domain +"/Comment/Api/CommunicationCount";

    public static final String DuiHuan = domain +"/Comment/Api/ExchangeRecord";  //积分兑换记录

    public static final String Point = domain +"/Comment/api/AddPoint";

    //新版（六本功能部分）


    public static final String ModuleDispathContent = domain +"/Info/Api/CreateInfoNew";
    /**
     * Differs from ModuleDispathContent only in the "App" prefix of the last segment.
     */
    public static final String ModuleDispathContentEditAgain = domain +"/Info/Api/AppCreateInfoNew";//编辑后的新地址
    /**
     * Uses the ProductApiv2 prefix, which the MODULE_PRODUCTION fields above also use, but without
     * the leading slash.
     */
    public static final String BrandDetail = domain+"/ProductApiv2/product/center";

    /**
     * Apart from the leading slash, this is the prefix of MODULE_PRODUCTION_LIKE_DATA, which adds
     * "productUserScore" after it.
     */
    public static final String BrandLike = domain +"/ProductApiv2/like";

    public static final String BrandProductSigle = domain +"/ProductApiv2/product/app/single";

    /**
     * Same path as Delete near the top apart from the extra slash; Delete is not final, but this
     * one is.
     */
    public static final String DeteleTie = domain +"/Info/Api/Info";

    /**
     * Sits under Comment/Api, while NotificationHomeNew below uses CommonApi/notify.
     */
    public static final String NotificationHome = domain +"/Comment/Api/CommunicationHome"; //新版通知中心主页
    public static final String NotificationHomeNew = domain +"CommonApi/notify/appAllOfficial";
    /**
     * Not the same as MessCount, which points at Comment/Api/CommunicationCount.
     */
    public static final String NotificationCount = domain +"CommonApi/notify/communicationCount";
    /**
     * A third count address, this one under UserApi.
     */
    public static final String NotificationCountNew = domain +"UserApi/MessageCount";
    public static final String NotificationHomeType = domain +"/Comment/Api/CommunicationsNew";//其他的通知显示
    /**
     * Shares its trailing comment with NotificationHomeType but points at a different path under
     * CommonApi/notify.
     */
    public static final String NotificationAuthority = domain +"CommonApi/notify/appOfficialNotify";//其他的通知显示
    public static final String MessBody1 = domain +"/Comment/Api/Communication";

    public static final String AttentionUser =  domain +"/Comment/Api/Followlists";
    /**
     * Uses the UserApi prefix, unlike AttentionUser's Comment/Api.
     */
    public static final String AttentionUserNew =  domain +"UserApi/follow_tags";
    /**
     * Same path as Users apart from the extra slash.
     */
    public static final String AttentionRecommendUser =  domain +"/Comment/Api/Users";

    public static final String AttentionRecommendTopic = domain +"/Info/Api/Infotags";
    /**
     * Same path as Follow and care apart from the extra slash.
     */
    public static final String AttentionAction = domain +"/Comment/Api/Follow";
    /**
     * Pairs with AttentionRecommendBrand below: collected versus uncollected under
     * ProductApiv2/brand.
     */
    public static final String AttentionBrand =  domain +"/ProductApiv2/brand/collected/app";
    public static final String AttentionRecommendBrand =  domain +"/ProductApiv2/brand/uncollected/app";
    public static final String DeleteComment =  domain +"/Comment/Api/Comment";
    /**
     * Apart from the leading slash, this is the prefix of MODULE_PRODUCTION_SEND_MARK's path.
     */
    public static final String DeleteProductComment =  domain +"/ProductApiv2/productUserScore";
    public static final String VideoCommentList =  domain +"/Comment/Api/CommentPlus";
    /**
     * Same path as InfoMark apart from the extra slash.
     */
    public static final String VideoCommentListChild =  domain +"/Comment/Api/CommentBack";
    /**
     * Has no leading slash, so it gets a single separator.
     */
    public static final String AppSendMessage = domain +"Comment/Api/AppSendMessage";//私信
    /**
     * Differs from AppPersonalHomepages in spelling and case, so the two are distinct addresses.
     */
    public static final String AppPersonnaHomePage = domain +"/Comment/Api/PersonnalHomePage";
    /**
     * Its last segment differs from that of Address below by one letter, so the two strings are
     * distinct.
     */
    public static final String AppAddresss = domain +"/Comment/Api/Addresss";
    public static final String AppPersonalHomepages = domain +"/Comment/Api/PersonalHomepages";//发消息
    public static final String Address = domain +"/Comment/Api/Address";
    /**
     * Same path as AppCampaign apart from the extra slash.
     */
    public static final String CommitAdress = domain +"/Comment/Api/AppCampaign";//参加
    public static final String RecieveGoods = domain +"/Comment/Api/AppReceipt";//领奇
    public static final String AppTagList = domain +"/Info/Api/AppTagCate";//话题标签
    public static final String JudgeTieStatus= domain +"/Info/Api/Probationinfos";//试用报告
    public static final String JudgeTieTotalCount= domain +"/Info/Api/ProBationCount";//试用报告总数
    /**
     * Sits under Comment/Api rather than Info/Api like the two fields above.
     */
    public static final String AppCivilianStatus = domain +"/Comment/Api/GetProbation";//是平民1还是非平民0
    /**
     * This is built on testdomian rather than domain. Because testdomian has no trailing slash,
     * the leading "/" here gives exactly one separator.
     */
    public static final String testTimeS =  testdomian +"/Comment/Api/SessionKey";//测试是否挂了
    /**
     * From here to the end every field is built on domain with a leading slash, so each value
     * contains two slashes after the base.
     */
    public static final String takeGift =  domain +"/Comment/Api/RecieveWelfare";//领取礼品
    public static final String isPop =  domain +"/Comment/Api/IsPopup";//是否跳出对话框
    public static final String JifenSe =  domain +"/Comment/Api/NewPoint";//积分商城数据
    public static final String JifenBottomDetail =  domain +"/Comment/Api/PointCampaigns";//积分商城下方的数据
    /**
     * One of several sign-in addresses; AppSign, AppSigns and FETCHSIGNIN each point at a
     * different path.
     */
    public static final String JifenSign =  domain +"/Comment/Api/NewSign";//积分商城签到新接口
    public static final String RecommendMore =  domain +"/Comment/Api/RecommondKol";//推荐vip
    public static final String HomeFollow =  domain +"/Comment/Api/NewFollowList";//主页关注横向接口
    /**
     * Shares the ContentApi/banner prefix with MODULE_BANNER and BANNER.
     */
    public static final String HomeNoshowWelf =  domain +"/ContentApi/banner/noShow";//不显示福利画面
    public static final String HomeTieBlack =  domain +"/Info/Api/Shield";//帖子黑名单
    /**
     * Uses the plural Follows, a different path from the Follow used by Follow, care and
     * AttentionAction.
     */
    public static final String FollowUserKol =  domain +"/Comment/Api/Follows";//关注用户或者是Kol
    public static final String PopRemark =  domain +"/Comment/Api/CommunicationPop";//官方备注
    public static final String AppExchange =  domain +"/Comment/Api/AppExchange";//精灵币具体内容




}
