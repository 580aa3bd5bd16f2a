/*
 * Builds home-feed requests (banner, tag menu, info lists, like) as query strings or form params.
 * It sends each through the VolleyHelper singleton with a string key and this object as listener.
 * onResponse switches on that key, parses the JSON into beans or maps, and passes the result to
 * the one registered ResponseCallback. The list requests share SharedPreferences state: UID
 * identifies the viewer, while CampaignID and ShowTopInfo are read and then reset to empty, so
 * they affect only the next list request. setResponseCallback must be called before responses
 * arrive; until then most parsed results are dropped.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.bean.home.ChoiceTagBean;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.blogic.dao.home.ModuleHomeChoiceBL;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.system.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the Volley success listener, so every request key created here needs a matching
 * case in onResponse or its response is ignored.
 */
public class ModuleHomeChoiceBimpl implements ModuleHomeChoiceBL,VolleyHelper.VSuccessCallback{
    /**
     * Needed for the Volley singleton, the app version name and the like toast.
     */
    private Context mContext;
    /**
     * Wraps the app's SharedPreferences and holds UID, CampaignID and ShowTopInfo.
     */
    private SharedPreferencesUtil sp;

    public ModuleHomeChoiceBimpl(Context mContext) {
        this.mContext = mContext;
        sp=new SharedPreferencesUtil(mContext);
    }
    /**
     * Holds the tag of the most recent webp list request; the webp parse branch reports its result
     * under whichever tag was stored last, not under the request key.
     */
    private String resultTag="";
    @Override
    public void getBanner() {

        // Asks for the first page of up to 20 published banners of bannertype 3.
        String url=Constant_url.MODULE_BANNER+"?CurrentPage=1&PageSize=20&bannertype=3&published=true&CurrentPage=1&PageSize=20";

        // The key "ModuleHomeChoiceBimpl_getBanner" comes back as the method argument of
        // onResponse and selects the banner parser.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"ModuleHomeChoiceBimpl_getBanner",this);

    }
    @Override
    public void getMidMenu() {
        // AppVersion is filled from the installed version name, so the server can tailor the tag
        // menu to the client version.
        String url="?PageSize=10&CurrentPage=1&PerhapsCount=5&Perhaps=1&IsPublish=1&AppVersion="+SystemUtil.getVersionName(mContext);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,Constant_url.INDEXTAGS+url,null,"ModuleHomeChoiceBimpl_getMidMenu",this);
    }
    @Override
    public void getRecycleListInfo(String tagID , String CurrentPage) {
        // Falls back to "-1" when no UID is stored; the cast assumes any stored UID is a String.
        String UID=(String) sp.get("UID","-1");
        String Campaign="";
        // Campaign becomes "1" only when no CampaignID is stored, so randomised results are
        // requested only outside a campaign.
        if(sp.get("CampaignID","").toString().isEmpty())
        {
            Campaign="1";
        }
        //当推荐的数据不为空的时候不显示随机数据
        String toppingID=sp.get("ShowTopInfo","").toString();
        // Example: with CampaignID and ShowTopInfo both empty, this gives IsChaos=1&InfoID= ; with
        // ShowTopInfo "88" it gives IsChaos=&InfoID=88, so the pinned item replaces random
        // ordering.
        String url="?PageSize=15&CurrentPage="+CurrentPage+"&LoginUID="+UID+"&Tag="+tagID+"&isQuality=1&IsPublish=1&IsChaos="+(!StringUntil.isEmpty(toppingID)?"":Campaign)+"&Fixed=2&InfoID="+toppingID;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,Constant_url.HOME_PAGE+url,null,"ModuleHomeChoiceBimpl_getRecycleListInfo",this);
        //请求一次后清空Campaign
        sp.put("CampaignID","");
        sp.put("ShowTopInfo","");
        //清空活动的商品列表
        MyApplication.getInstance().setShowProductMap(null);
    }

    //获取首页信息
    @Override
    public void getRecycleListInfoWebp(String TagID, String CurrentPage, int MaxInfoID,String tag) {
        // Stored before sending, so the parse branch can echo the caller's tag.
        resultTag=tag;
        String UID=(String) sp.get("UID","-1");
        String Campaign="";
        if(sp.get("CampaignID","").toString().isEmpty())
        {
            Campaign="1";
        }
        //当推荐的数据不为空的时候不显示随机数据
        String toppingID=sp.get("ShowTopInfo","").toString();
        // Differs from getRecycleListInfo: it sends the viewer as UID rather than LoginUID, uses
        // Random instead of IsChaos, omits isQuality and adds MaxInfoID.
        String url="?PageSize=15&CurrentPage="+CurrentPage+"&UID="+UID+"&Tag="+TagID+"&IsPublish=1&Random="+(!StringUntil.isEmpty(toppingID)?"":Campaign)+"&Fixed=2&InfoID="+toppingID+"&MaxInfoID="+MaxInfoID;
        // This key is shared with the user-centre and creator variants, so all three are parsed by
        // the same webp branch and told apart only by resultTag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,Constant_url.HOME_PAGE_WEBP+url,null,"ModuleHomeChoiceBimpl_getRecycleListInfoWebp",this);

        //请求一次后清空Campaign
        sp.put("CampaignID","");
        sp.put("ShowTopInfo","");
        //清空活动的商品列表
        MyApplication.getInstance().setShowProductMap(null);
    }

    //获取用户个人中心信息
    @Override
    public void getRecycleListInfoWebpUser(String CurrentPage,String creatorId,String operationTypeID, String tag) {
        // Overwrites the tag of any earlier webp request.
        resultTag=tag;
        String UID=(String) sp.get("UID","-1");

        // UID here is the creator whose items are listed and LoginUID is the stored viewer; no
        // campaign or pinned-item state is read or cleared.
        String url="?PageSize=15&CurrentPage="+CurrentPage+"&UID="+creatorId+"&LoginUID="+UID+"&OperationTypeID="+operationTypeID;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,Constant_url.HOME_PAGE_WEBP_user_center+url,null,"ModuleHomeChoiceBimpl_getRecycleListInfoWebp",this);

    }

    @Override
    public void onLikeIt(String keyNO,String likeORcollect) {
        String UID=(String) sp.get("UID","-1");
        // Sent as POST form parameters; TypeID is fixed at "4" and OperateVal carries the caller's
        // like or collect value unchanged.
        Map <String,String> params = new HashMap<>();
        params.put("TypeID", "4");
        params.put("KeyNO",keyNO);
        params.put("OperateVal",likeORcollect);
        params.put("UID",UID);
        // Logs the full parameter map, including the UID, at error level.
        LogUtil.b_Log().e("ModuleHomeChoiceBimpl_onLikeIt::"+params);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.Operation,params,"ModuleHomeChoiceBimpl_onLikeIt",ModuleHomeChoiceBimpl.this);
    }
    /**
     * The only listener; each call to setResponseCallback replaces the previous one.
     */
    private ResponseCallback responseCallback;
    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback=responseCallback;
    }

    @Override
    public void onResponse(String response, String method) throws JSONException {
        switch (method){
            case "ModuleHomeChoiceBimpl_getBanner":
                JSONObject obj=new JSONObject(response);
                // The banner endpoint signals success with "success" and gives its reason in
                // "errorMessage"; the other branches read "isSuccess".
                if(obj.getBoolean("success")){
                    JSONArray array=obj.getJSONObject("data").getJSONArray("list");
                    List<HomeBannerBean> banners=new ArrayList<>();
                    banners.clear();
                    for(int i=0;i<array.length();i++){
                        JSONObject item=array.getJSONObject(i);
                        HomeBannerBean banner=new HomeBannerBean();
                        // relateid falls back to 0 when absent, but id and json are required and
                        // throw if missing.
                        int RelateID=item.optInt("relateid");
                        int ID=item.getInt("id");
                        // type and campaigntype are set only when present, so the bean keeps its
                        // defaults otherwise.
                        if(item.has("type")){
                            banner.setType(item.optInt("type"));
                        }
                        if(item.has("campaigntype")) {
                            banner.setCampaignType(item.optInt("campaigntype"));
                        }
                        String json=item.getString("json");
                        banner.setRelateID(RelateID+"");
                        banner.setID(ID+"");
                        banner.setJson(json);
                        // Uses an image only when detailMap exists, is not JSON null and has a
                        // non-empty imgList; anything else gives an empty URL.
                        if(item.has("detailMap")&&item.getString("detailMap")!=null&&!item.getString("detailMap").equals("null")&&item.getJSONObject("detailMap").getJSONArray("imgList")!=null&&item.getJSONObject("detailMap").getJSONArray("imgList").length()>0){
                            // Takes the last imgList entry; with three URLs it reads index 2. The
                            // cast assumes the entries are strings.
                            banner.setImageUrl((String) item.getJSONObject("detailMap").
                                    getJSONArray("imgList").get(item.getJSONObject("detailMap").
                                    getJSONArray("imgList").length()-1));
                        }else {
                            banner.setImageUrl("");
                        }

                        banners.add(banner);

                    }
                    if(responseCallback!=null){
                        responseCallback.getResponse(banners,method);
                    }
                }else {
                    // A failed banner call reports the server message with the method "fail", so
                    // the callback handles it like other failures.
                    String message=obj.getString("errorMessage");
                    if(responseCallback!=null){
                        responseCallback.getResponse(message,"fail");
                    }
                }
                break;
            case "ModuleHomeChoiceBimpl_getMidMenu":
                try {
                    JSONObject menuJson=new JSONObject(response);
                    // When isSuccess is false no callback is made at all.
                    if(menuJson.getBoolean("isSuccess")){
                        JSONArray menuItems=menuJson.getJSONObject("data").getJSONArray("Data");
                        List<TagListBean> tagListBeans=new ArrayList<>();
                        for (int i=0;i<menuItems.length();i++){
                            TagListBean bean=new TagListBean();
                            JSONObject objectObj=menuItems.getJSONObject(i);
                            // Only entries with a Tag are kept; ID and Description are then
                            // required, and a missing one throws and abandons the whole menu.
                            if(objectObj.has("Tag")){
                                bean.setTitle(objectObj.getString("Tag"));
                                bean.setId(objectObj.getInt("ID"));
                                bean.setDescription(objectObj.getString("Description"));
                                tagListBeans.add(bean);
                            }
                        }
                        if(responseCallback!=null){
                            responseCallback.getResponse(tagListBeans,method);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // No success flag is checked here; data, TotalPage, CurrentPage and Data must all
            // exist, or the JSONException propagates.
            case "ModuleHomeChoiceBimpl_getRecycleListInfo":
                List<ChoiceBean> choiceBeanList=new ArrayList<>();
                JSONObject dataObject=new JSONObject(response);
                response.toString();
                JSONObject dataO=dataObject.getJSONObject("data");
                int TotalPage= dataO.getInt("TotalPage");
                int CurrentPage= dataO.getInt("CurrentPage");
                JSONArray objArray=dataO.getJSONArray("Data");
                for(int i=0;i<objArray.length();i++){
                    ChoiceBean choiceBean=new ChoiceBean();
                    JSONObject objectObj=objArray.getJSONObject(i);
                    // Each field is copied only when its key is present, so missing keys leave the
                    // bean's defaults.
                    if(objectObj.has("ListType")){
                        choiceBean.setListType(objectObj.getString("ListType"));//列表类型
                    }
                    if(objectObj.has("TagID")){
                        choiceBean.setTagID(objectObj.getInt("TagID"));//标签id
                    }
                    if(objectObj.has("Images")){
                        choiceBean.setImages(objectObj.getString("Images"));
                    }
                    if(objectObj.has("KeyNo")){
                        choiceBean.setKeyNo(objectObj.getString("KeyNo"));
                    }
                    if(objectObj.has("zan")){
                        choiceBean.setZan(objectObj.getInt("zan"));
                    }
                    if(objectObj.has("InfoType")){
                        // Numeric IDs and counts are turned into Strings by concatenation, e.g. 42
                        // becomes "42".
                        choiceBean.setInfoType(objectObj.getInt("InfoType")+"");//资讯种类
                    }
                    if(objectObj.has("ID")){
                        choiceBean.setID(objectObj.getInt("ID")+"");//资讯ID
                    }
                    if(objectObj.has("CreatorID")){
                        choiceBean.setUserUID(objectObj.getInt("CreatorID")+"");//创建人ID
                    }
                    if(objectObj.has("Title")){
                        choiceBean.setTitle(objectObj.getString("Title"));//标题名
                    }
                    if(objectObj.has("appLikeCount")){
                        choiceBean.setLikeCount(objectObj.getInt("appLikeCount")+"");//点赞数量
                    }
                    if(objectObj.has("creatorName")){
                        choiceBean.setCreatorName(objectObj.getString("creatorName"));//创建人名称
                    }
                    // Each TagList entry must have both ID and Tag.
                    if(objectObj.has("TagList")){
                        JSONArray tagList=objectObj.getJSONArray("TagList");
                        String tagID,tagName;
                        List<ChoiceTagBean> tagBeanList=new ArrayList<>();
                        for (int b=0;b<tagList.length();b++){
                            tagID=tagList.getJSONObject(b).getInt("ID")+"";
                            tagName=tagList.getJSONObject(b).getString("Tag");
                            ChoiceTagBean choiceTagBean=new ChoiceTagBean();
                            choiceTagBean.setTagID(tagID);
                            choiceTagBean.setTag(tagName);
                            tagBeanList.add(choiceTagBean);
                        }
                        choiceBean.setTags(tagBeanList);
                    }
                    // Missing or JSON-null avatars become "". A value containing "UserAvatar" is
                    // parsed as a JSON string and UserAvatar.ImageUrl is taken. If that parse
                    // fails, the raw string is kept. Any other value is used as the URL directly.
                    if(objectObj.has("avatar")&&!objectObj.isNull("avatar")){//头像路径
                        String avatar=objectObj.getString("avatar");
                        if(avatar!=null&&avatar.contains("UserAvatar")){
                            try{
                                JSONObject jsonObject=new JSONObject(avatar);
                                if(jsonObject.toString()!=null&&jsonObject.length()!=0){
                                    choiceBean.setAvatarUrl(jsonObject.getJSONObject("UserAvatar").getString("ImageUrl"));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                choiceBean.setAvatarUrl(avatar);
                            }
                        }else {
                            choiceBean.setAvatarUrl(avatar);
                        }
                    }else {
                        choiceBean.setAvatarUrl("");
                    }
                    // Skipped when static is absent or the string "null". InfoImg supplies the URL
                    // plus Width and Height, which default to 0. Otherwise InfoWebUrl.ImageUrl is
                    // required and no size is set.
                    if(objectObj.has("static")&&!objectObj.getString("static").equals("null")){
                        JSONObject staticObj=objectObj.getJSONObject("static");
                        if(staticObj!=null&&staticObj.has("img")) {//资讯图/视频
                            JSONObject imgObj=staticObj.getJSONObject("img");
                            if(imgObj!=null){
                                if(imgObj.has("InfoImg")){//资讯图
                                    String ImageUrl=imgObj.getJSONObject("InfoImg").getString("ImageUrl");
                                    Integer Width=imgObj.getJSONObject("InfoImg").optInt("Width");
                                    Integer Height=imgObj.getJSONObject("InfoImg").optInt("Height");
                                    choiceBean.setImgUrlW(Width);
                                    choiceBean.setImgUrlH(Height);
                                    choiceBean.setImgUrl(ImageUrl);
                                }else {
                                    String ImageUrl=objectObj.getJSONObject("static").getJSONObject("img").getJSONObject("InfoWebUrl").getString("ImageUrl");
                                    choiceBean.setImgUrl(ImageUrl);

                                }
                            }
                        }
                    }
                    choiceBeanList.add(choiceBean);
                }
                // The callback receives a map keyed "ChoiceBeens", "TotalPage" and "CurrentPage",
                // so callers can compare pages to know when paging ends.
                Map<String,Object> ChoiceBeens= new HashMap<>() ;
                ChoiceBeens.put("ChoiceBeens",choiceBeanList);
                ChoiceBeens.put("TotalPage",TotalPage);
                ChoiceBeens.put("CurrentPage",CurrentPage);
                if(responseCallback!=null){
                    responseCallback.getResponse(ChoiceBeens,method);
                }
                break;
            case "ModuleHomeChoiceBimpl_onLikeIt":
              LogUtil.b_Log().d("点赞之后："+response.toString());
                JSONObject object=new JSONObject(response);
                // isSuccess is required, while data falls back to 0 when missing, which counts as
                // a non-first like.
                boolean  data=object.getBoolean("isSuccess");
                int LikeRole=object.optInt("data");//1点赞成功
                if(data){
                    if(responseCallback!=null){
                        // LikeRole 1 shows the points toast using LikeJifen from the application.
                        // It also reports under the key with suffix "1", so the UI can tell a
                        // first like from other successful operations.
                        if(LikeRole==1){
                            CusToastUtil.success(mContext, R.mipmap.icon_zan_on, "点赞成功 +"+MyApplication.getInstance().LikeJifen+"积分");
                            responseCallback.getResponse(data,"ModuleHomeChoiceBimpl_onLikeIt1");
                        }else {
                            responseCallback.getResponse(data,method);
                        }
                    }
                }else{
                    responseCallback.getResponse("失败","fail");
                }
                break;
            // Any response delivered with the method key "fail" is passed on unchanged under
            // "fail".
            case "fail":
                if(responseCallback!=null) {
                    responseCallback.getResponse(response, "fail");
                }
                break;
            // Serves the tag feed, the user-centre list and the creator list, since all three use
            // this key.
            case "ModuleHomeChoiceBimpl_getRecycleListInfoWebp":
                List<ChoiceWebpBean> choiceBeanListWebp = new ArrayList<>();
                JSONObject dataObjectWebp = new JSONObject(response);
                response.toString();
                if (dataObjectWebp.getBoolean("isSuccess")) {
                    // TotalPage and CurrentPage fall back to 0 when missing. A missing or
                    // non-array Data yields null and is reported below as "fail" with an empty
                    // method.
                    int TotalPageWebp = dataObjectWebp.getJSONObject("data").optInt("TotalPage");
                    int CurrentPageWebp = dataObjectWebp.getJSONObject("data").optInt("CurrentPage");
                    JSONArray arrayWebp = dataObjectWebp.getJSONObject("data").optJSONArray("Data");
                    if (arrayWebp != null) {
                        for (int i = 0; i < arrayWebp.length(); i++) {
                            ChoiceWebpBean choiceBean = new ChoiceWebpBean();
                            // The cast assumes every Data element is a JSON object.
                            JSONObject object1 = (JSONObject) arrayWebp.get(i);
                            if (object1.has("ID")) {
                                choiceBean.setID(object1.getInt("ID"));
                            }
                            if (object1.has("KeyNo")) {
                                choiceBean.setKeyNo(object1.getString("KeyNo"));
                            }
                            if (object1.has("Title")) {
                                choiceBean.setTitle(object1.getString("Title"));
                            }
                            if(object1.has("CreatorID"))//creatorID
                            {
                                choiceBean.setCreatorID(object1.getInt("CreatorID"));
                            }
                            if (object1.has("Images")) {
                                choiceBean.setImages(object1.getString("Images"));
                            }
                            // Top-level Width and Height are set first. An InfoImg block below
                            // overwrites them, and writes 0 when its own sizes are missing.
                            if (object1.has("Width")) {
                                choiceBean.setWidth(object1.getInt("Width"));
                            }
                            if (object1.has("Height")) {
                                choiceBean.setHeight(object1.getInt("Height"));
                            }
                            if (object1.has("Type")) {
                                choiceBean.setType(object1.getInt("Type"));
                            }
                            if (object1.has("LikeCount")) {
                                choiceBean.setLikeCount(object1.getInt("LikeCount"));
                            }
                            if (object1.has("IsLike")) {
                                choiceBean.setIsLike(object1.getInt("IsLike"));
                            }
                            if (object1.has("IsWebp")) {
                                choiceBean.setIsWebp(object1.getInt("IsWebp"));
                            }
                            if (object1.has("TagID")) {
                                choiceBean.setTagID(object1.getInt("TagID"));
                            }
                            if (object1.has("TagID")) {
                                choiceBean.setTagID(object1.getInt("TagID"));
                            }
                            // UserData must contain UID; NickName and Avatar fall back to empty
                            // strings.
                            if (object1.has("UserData")) {
                                int UID = object1.getJSONObject("UserData").getInt("UID");
                                String NickName = object1.getJSONObject("UserData").optString("NickName");
                                String Avatar = object1.getJSONObject("UserData").optString("Avatar");
                                choiceBean.setUID(UID);
                                choiceBean.setNickName(NickName);
                                choiceBean.setAvatar(Avatar);
                            }
                            if (object1.has("InfoImg")) {
                                String ImgUrl = object1.getJSONObject("InfoImg").optString("ImgUrl");
                                int Width = object1.getJSONObject("InfoImg").optInt("Width");
                                int Height = object1.getJSONObject("InfoImg").optInt("Height");
                                choiceBean.setImgUrl(ImgUrl);
                                choiceBean.setWidth(Width);
                                choiceBean.setHeight(Height);
                            }
                            choiceBeanListWebp.add(choiceBean);
                        }
                        Map<String, Object> ChoiceBeensWebp = new HashMap<>();
                        ChoiceBeensWebp.put("ChoiceBeens", choiceBeanListWebp);
                        ChoiceBeensWebp.put("TotalPage", TotalPageWebp);
                        ChoiceBeensWebp.put("CurrentPage", CurrentPageWebp);
                        if (responseCallback != null) {
                            // Reported under resultTag rather than the request key, so each screen
                            // matches results by the tag it passed in.
                            responseCallback.getResponse(ChoiceBeensWebp, resultTag);
                        }
                    } else {
                        if (responseCallback != null) {
                            responseCallback.getResponse("fail", "");
                        }
                    }
                }else{
                    if (responseCallback != null) {
                        responseCallback.getResponse("fail", "");
                    }
                }
                break;
        }

    }

    //按创建人获取信息列表
    @Override
    public void getRecycleListInfoWebp(String TagID, String CurrentPage,int MaxInfoID, String CreatorID,String tag) {
        resultTag=tag;
        String UID=(String) sp.get("UID","-1");
        // ShowTopInfo is read inline here, before the reset below clears it.
        String url="?PageSize=15&CurrentPage="+CurrentPage+"&UID="+UID+"&Tag="+TagID+"&IsPublish=0&CreatorID="+CreatorID+"&Fixed=2&InfoID="+sp.get("ShowTopInfo","").toString()+"&MaxInfoID="+MaxInfoID;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,Constant_url.HOME_PAGE_WEBP+url,null,"ModuleHomeChoiceBimpl_getRecycleListInfoWebp",this);

        //请求一次后清空Campaign
        sp.put("CampaignID","");
        sp.put("ShowTopInfo","");
        //清空活动的商品列表
        MyApplication.getInstance().setShowProductMap(null);
    }

}
