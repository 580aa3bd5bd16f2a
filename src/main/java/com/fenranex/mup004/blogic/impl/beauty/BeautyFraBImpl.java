/*
 * Issues the beauty section's network requests and turns their JSON replies into bean lists or
 * maps for one registered ResponseCallback. Each request method builds a query string or a POST
 * parameter map and hands it to the VolleyHelper singleton with a string tag and this object as
 * the success callback. onResponse later switches on that tag to parse the reply. Paged list
 * requests keep the caller's list in a field, so each reply can be merged into it and the running
 * list delivered back. setResponseCallback must run before replies arrive, because every delivery
 * is skipped while the callback is null.
 */
package com.fenranex.mup004.blogic.impl.beauty;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.beauty.Beauty_CategoryBean;
import com.fenranex.mup004.bean.beauty.Beauty_CommentBean;
import com.fenranex.mup004.bean.beauty.Beauty_IndexImagesBean;
import com.fenranex.mup004.bean.beauty.Beauty_ProductBean;
import com.fenranex.mup004.bean.beauty.BrandBean;
import com.fenranex.mup004.bean.beauty.HotSearchesbean;
import com.fenranex.mup004.bean.beauty.ImageCycleBean;
import com.fenranex.mup004.bean.beauty.brand.BrandInfoBean;
import com.fenranex.mup004.bean.beauty.product.BrandFeatureDetailBean;
import com.fenranex.mup004.bean.beauty.product.ProductBean;
import com.fenranex.mup004.bean.beauty.product.ProductEvaluateBean;
import com.fenranex.mup004.bean.beauty.product.ProductEvaluateV4ListBean;
import com.fenranex.mup004.bean.beauty.product.ProductSearchBean;
import com.fenranex.mup004.bean.home.top10.TopAllInfoBean;
import com.fenranex.mup004.blogic.dao.beauty.BeautyFraBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the BeautyFraBL request API and as the VSuccessCallback for its own requests, so
 * every tag passed to createRequest must match a case label in onResponse exactly.
 */
public class BeautyFraBImpl implements BeautyFraBL,VolleyHelper.VSuccessCallback{

    /**
     * Used to reach the VolleyHelper singleton, to show toasts and to open the preferences.
     */
    private  Context mContext;
    /**
     * Receives every parsed result; it stays null until setResponseCallback runs, and each branch
     * of onResponse checks it before delivering.
     */
    private ResponseCallback responseCallback;
    /**
     * Read for the stored "UID" with the default "-1", which the methods below treat as no
     * signed-in user.
     */
    private SharedPreferencesUtil preferences;
    /**
     * Running list of comment pages: first set from getCommentData's argument, then replaced by
     * the merged result of each reply.
     */
    private List<Beauty_CommentBean> beauty_commentBeans;
    /**
     * Running list for product-filter pages, set by getFunctionData and replaced by each merged
     * ProductFilter reply.
     */
    private List<ProductBean> productBeans;
    /**
     * Running list of search results, set by getProductSearchData and grown by each
     * productSearchData reply.
     */
    private List<ProductSearchBean> mProductSearchBeans;
    /**
     * Running list of evaluations, set by getProductEvaluateList and grown by each
     * ProductEvaluateList reply.
     */
    private List<ProductEvaluateBean> productEvaluateBeans;
    /**
     * Merged Top10 list; it is filled only from beauty_Top10 replies, because getTopData does not
     * store its list argument.
     */
    private List<TopAllInfoBean> topAllInfoBeans;
    /**
     * LastID most recently sent by getFunctionData; the ProductFilter branch compares it with "0"
     * to tell a first page from a later one.
     */
    private String lastID;
    private boolean isShowReceiverIntegral = true;

    /**
     * Keeps the context for requests and toasts, and opens the preferences that hold the UID.
     */
    public BeautyFraBImpl(Context context){
        this.mContext=context;
        preferences = new SharedPreferencesUtil(mContext);
    }
    @Override
    public void getHeaderImageData() {
        // POST with no parameters; the reply is parsed under the "beauty_ImageCycle" tag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.PRODUCTBINNER, null, "beauty_ImageCycle",this);
    }

    @Override
    public void getCommentData(List<Beauty_CommentBean> list, String currentPage) {
        // Stores the caller's list so the reply can be merged into it before delivery.
        this.beauty_commentBeans =list;
        // Paging goes in the URL. With currentPage "2" the query is
        // ?CurrentPage=2&PageSize=10&CommentTypeID=1&new=1.
        String params="?CurrentPage="+currentPage+"&PageSize=10&CommentTypeID=1&new=1";
        LogUtil.b_Log().d("beauty_params::"+params);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.PRODUCTCOMMENT+params, null, "beauty_Comments",this);
    }

    @Override
    public void getTopData(List<TopAllInfoBean> list, String lastID) {

        // Asks for five items after LastID; the list argument is not used.
        Map<String,String> mTopParams=new HashMap<>();
        mTopParams.put("LastID",lastID);
        mTopParams.put("PageSize","5");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.TOP10, mTopParams, "beauty_Top10",this);
    }

    @Override
    public void getHotBrand() {
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHHOTBRAND, null, "FetchHotBrand",this);
    }

    @Override
    public void getFunctionData( List<ProductBean> list, String brandNO, String categoryID , String sortType,String lastID) {
        // Keeps the list and the LastID so the ProductFilter reply can merge into the list and
        // pick the right message for an empty page.
        this.productBeans =list;
        this.lastID=lastID;
        Map<String, String> productFilterParams = new HashMap<>();
        // BrandID and CategoryID are sent only when non-empty, while OrderFilter and LastID are
        // always put, even when null. For brandNO "", categoryID "5", sortType "1" and lastID "0",
        // the map is CategoryID=5, OrderFilter=1, LastID=0, PageSize=20.
        if (brandNO != null && brandNO.length()>0 ){
            productFilterParams.put("BrandID", brandNO);
        }
        if (categoryID != null && categoryID.length()>0){
            productFilterParams.put("CategoryID", categoryID);
        }
        productFilterParams.put("OrderFilter", sortType);
        productFilterParams.put("LastID", lastID);
        productFilterParams.put("PageSize", "20");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.PRODUCTFILTER, productFilterParams, "ProductFilter",this);
    }

    @Override
    public void fetchFullBrandByGroup(List<BrandInfoBean> list) {
        // The list argument is not stored; replies come back under the FetchFullBrandByGroup tag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHFULLBRANDBYGROUP, null, "FetchFullBrandByGroup",this);
    }

    @Override
    public void getProductSearchData(List<ProductSearchBean> list,String SearchName) {
        // Keeps the list so later result pages merge into it; the search text travels as Name.
        this.mProductSearchBeans = list;
        Map<String,String> mMap = new HashMap<>();
        mMap.put("Name",SearchName);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.PRODUCTSEARCHDATA, mMap,"productSearchData",this);
    }

    @Override
    public void getProductEvaluateList(List<ProductEvaluateBean> list,String lastID) {
        // Ten items per page after LastID; the list is kept so each reply merges into it.
        this.productEvaluateBeans=list;
        Map<String,String> params=new HashMap<>();
        params.put("LastID",lastID);
        params.put("PageSize","10");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHPRODUCTEVALUATELIST, params, "ProductEvaluateList",this);
    }

    @Override
    public void getProductEvaluateV4List(String lastID) {
        // Unlike getProductEvaluateList, no list is kept, so each reply is delivered exactly as
        // parsed.
        Map<String,String> params=new HashMap<>();
        params.put("LastID",lastID);
        params.put("PageSize","10");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FetchProductEvaluateListV4, params, "ProductEvaluateV4List",this);

    }

    @Override
    public void getBrandFeatureDetail(String brandId) {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("BrandID",brandId);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FetchBrandFeatureDetailV4, mMap, "BrandFeatureDetailV4",this);

    }

    @Override
    public void readBrandFeature(String brandId) {
        Map<String,String> mMap = new HashMap<>();
        // The cast needs UID stored as a String. UID is only sent when a value other than "-1" is
        // stored, so anonymous views go without it.
        String uid = (String) preferences.get("UID","-1");
        mMap.put("BrandID",brandId);
        if (!"-1".equals(uid)){
            mMap.put("UID",uid);
        }
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.ViewBrandFeatureV4, mMap, "ViewBrandFeature",1,1,this);
    }

    @Override
    public void commentBrandStory(String brandId, String context) {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("BrandID",brandId);
        mMap.put("Comment",context);
        // UID is always sent here, as "-1" when no user is stored, unlike readBrandFeature, which
        // leaves it out.
        mMap.put("UID", preferences.get("UID", "-1").toString());
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.CommentBrandStoryV4, mMap, "CommentBrandStoryV4",this);

    }

    @Override
    public void getProductEvaluateDetail(String id) {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("ID",id);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHPRODUCTEVALUATEDETAIL, mMap, "ProductEvaluateDetail",this);
    }

    @Override
    public void readProductEvaluate(String productEvaluateId) {
        // Same rule as readBrandFeature: UID is added only when a value other than "-1" is stored.
        String uid = (String) preferences.get("UID","-1");
        Map<String,String> mMap = new HashMap<>();
        mMap.put("ProductEvaluateID",productEvaluateId);
        if (!"-1".equals(uid)){
            mMap.put("UID",uid);
        }
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.ViewProductEvaluateV4, mMap, "ViewProductEvaluate",1,1,this);

    }

    @Override
    public void commentProductEvaluate(String productEvaluateId, String comment) {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("ProductEvaluateID",productEvaluateId);
        mMap.put("Comment",comment);
        // UID is always sent, falling back to "-1".
        mMap.put("UID", preferences.get("UID", "-1").toString());
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.CommentProductEvaluateV4, mMap, "CommentProductEvaluate",this);
    }

    @Override
    public void productIndexImages() {
        // GET with no parameters; the reply carries its list under a lowercase "data" key.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.ProductIndexImages, null, "ProductIndexImages",this);

    }

    @Override
    public void hotSearches() {
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.HotSearches, null, "HotSearches",this);
    }

    @Override
    public void cosmetics(String keyword, int sortType, String brandNO,int categroyID,int currentPage) {

        // Page size is fixed at 10. For keyword "x", sortType 2, an empty brandNO, categroyID -1
        // and currentPage 3, the URL suffix is ?CurrentPage=3&PageSize=10&SortType=2&Keyword=x.
        String params="?CurrentPage="+currentPage+"&PageSize=10&SortType="+sortType;

        // Keyword and BrandNO are appended only when non-empty.
        if (!TextUtils.isEmpty(keyword)){
            params +="&Keyword="+keyword;
        }
        if (!TextUtils.isEmpty(brandNO)){
            params +="&BrandNO="+brandNO;
        }
        // -1 means no category, so the CategroyID parameter is left out.
        if (-1!=categroyID){
            params +="&CategroyID="+categroyID;
        }
        LogUtil.b_Log().d("search_params::"+params);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.Cosmetics+params, null, "Cosmetics",this);

    }

    @Override
    public void userOperation(String typeID, String keyNO,boolean showReceiverIntegral) {
        // Nothing is sent unless a UID other than "-1" is stored. OperateVal is always "1", and
        // the showReceiverIntegral argument is not read.
        if (!"-1".equals(preferences.get("UID","-1"))){
            Map<String,String> map=new HashMap<>();
            map.put("UID",preferences.get("UID", "-1").toString());
            // TypeID is optional, but KeyNO is always put.
            if (!TextUtils.isEmpty(typeID)){
                map.put("TypeID",typeID);
            }
            map.put("KeyNO",keyNO);
            map.put("OperateVal","1");
            VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.Operation, map, "UserOperation",0,1,this);
        }


    }

    @Override
    public void getResearch() {
        // Requests one item on page one; the Research branch of onResponse reads only element 0 of
        // the returned Data array.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.Research+"?PageSize=1&CurrentPage=1&IsPublish=1&IndexType=6", null, "Research",this);
    }

    @Override
    public void getNewBrandFeature() {
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHNEWBRANDFEATURE, null, "NewBrandFeature",this);
    }

    @Override
    public void setResponseCallback(ResponseCallback mResponseCallback) {
        // Every branch of onResponse delivers through this callback; replacing it redirects later
        // replies.
        this.responseCallback = mResponseCallback;
    }
    @Override
    public void onResponse(String response, String tag) throws JSONException {
        switch (tag){
            case "beauty_ImageCycle":
                // The image list is parsed and delivered only when IsSuccess is true; on failure
                // nothing is delivered and no toast appears.
                JSONObject beauty_ImageCycle = new JSONObject(response);
                boolean isSuccess = beauty_ImageCycle.getBoolean("IsSuccess");
                if (isSuccess){
                    List<ImageCycleBean> mImageCycleBeanList = GsonUtil.GsonToList(beauty_ImageCycle.getJSONArray("Data").toString(), new TypeToken<List<ImageCycleBean>>() {}.getType());
                    if (responseCallback != null) responseCallback.getResponse(mImageCycleBeanList,tag);
                }
                break;
            case "beauty_Comments":
                // This reply nests paging inside a lowercase "data" object that holds the
                // uppercase "Data" array.
                JSONObject beauty_CommentsObj = new JSONObject(response).getJSONObject("data");
                JSONArray objResponses = beauty_CommentsObj.getJSONArray("Data");
                int totalPage=beauty_CommentsObj.getInt("TotalPage");
                String currentPage=beauty_CommentsObj.getString("CurrentPage");
                List<Beauty_CommentBean> tempList = GsonUtil.GsonToList(objResponses.toString(), new TypeToken<List<Beauty_CommentBean>>() {}.getType());
                // An empty page leaves the stored list unchanged, but it is still delivered
                // together with the new paging values.
                if (tempList.size()>0){
                    this.beauty_commentBeans = GsonUtil.MergeList(beauty_commentBeans, tempList);
                }
                // Map contents: Data is the whole accumulated list, TotalPage is an int, and
                // CurrentPage is the server's value as a String.
                Map<String,Object> paramMap=new HashMap<>();
                paramMap.put("Data",beauty_commentBeans);
                paramMap.put("TotalPage",totalPage);
                paramMap.put("CurrentPage",currentPage);
                if (responseCallback != null) responseCallback.getResponse(paramMap,tag);
                break;
            case "beauty_Top10":
                JSONObject jsonObj=new JSONObject(response);
                List<TopAllInfoBean> tempTopList = GsonUtil.GsonToList(jsonObj.getJSONArray("Data").toString(), new TypeToken<List<TopAllInfoBean>>() {}.getType());
                // The merge happens only for a non-empty page, and the whole running list is
                // delivered each time.
                if(tempTopList.size()>0){
                    topAllInfoBeans= GsonUtil.MergeList(topAllInfoBeans, tempTopList);
                }
                if (responseCallback != null) responseCallback.getResponse(topAllInfoBeans,tag);
                break;
            case "FetchHotBrand":
                JSONObject fetchHotBrandObj = new JSONObject(response);
                boolean IsSuccess = fetchHotBrandObj.getBoolean("IsSuccess");
                // Data is parsed before IsSuccess is checked, so failed replies must carry a Data
                // array as well.
                List<BrandInfoBean> fetchHotBrandObjBeanList = GsonUtil.GsonToList(fetchHotBrandObj.getJSONArray("Data").toString(), new TypeToken<List<BrandInfoBean>>() {}.getType());
                if (IsSuccess){
                    if (responseCallback != null) responseCallback.getResponse(fetchHotBrandObjBeanList,tag);
                }else{
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                }
                break;
            case "ProductFilter":
                JSONObject responseResults = new JSONObject(response);
                boolean IsToastSuccess = responseResults.getBoolean("IsSuccess");
                // Data is parsed before IsSuccess is checked, as in FetchHotBrand.
                List<ProductBean> productBeanList = GsonUtil.GsonToList(responseResults.getJSONArray("Data").toString(), new TypeToken<List<ProductBean>>() {}.getType());
                if (IsToastSuccess){
                    // An empty page after a later request (lastID not "0") shows a toast saying
                    // the last item is reached. With lastID "0" an empty result shows nothing and
                    // delivers the list unchanged.
                    if (productBeanList.size()==0&&!"0".equals(lastID) ){
                        ToastUtil.makeText(mContext,"已经是最后一条");
                    }
                    if (productBeanList.size()>0){
                        productBeans = GsonUtil.MergeList(productBeans, productBeanList);
                    }
                    // Delivers the whole merged list, not just this page.
                    if (responseCallback != null) responseCallback.getResponse(productBeans,tag);
                }else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                }

                break;

            case "FetchFullBrandByGroup":
                JSONObject responseResults_FetchFullBrandByGroup = new JSONObject(response);
                boolean IsToastSuccess_FetchFullBrandByGroup = responseResults_FetchFullBrandByGroup.getBoolean("IsSuccess");
                JSONArray dataArray = responseResults_FetchFullBrandByGroup.getJSONArray("Data");
                break;
            case "productSearchData":
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonObjectJSONArray = jsonObject.getJSONArray("Data");
                List<ProductSearchBean>  ProductSearchDetailList = GsonUtil.GsonToList(jsonObjectJSONArray.toString(), new TypeToken<List<ProductSearchBean>>() {
                }.getType());
                // Only a non-empty page is merged, but the running list is delivered either way.
                if(ProductSearchDetailList.size()>0){
                    mProductSearchBeans = GsonUtil.MergeList(mProductSearchBeans, ProductSearchDetailList);
                }
                if (responseCallback != null) responseCallback.getResponse(mProductSearchBeans,tag);
                break;
            case "ProductEvaluateList":
                JSONObject responseResults_ProductEvaluateList = new JSONObject(response);
                boolean IsToastSuccess_ProductEvaluateList = responseResults_ProductEvaluateList.getBoolean("IsSuccess");
                List<ProductEvaluateBean> productEvaluateBeanList = GsonUtil.GsonToList(responseResults_ProductEvaluateList.getJSONArray("Data").toString(), new TypeToken<List<ProductEvaluateBean>>() {}.getType());
                // The page is merged into productEvaluateBeans before IsSuccess is checked, yet
                // only this page's items are delivered on success.
                if(productEvaluateBeanList.size()>0){
                    productEvaluateBeans = GsonUtil.MergeList(productEvaluateBeans, productEvaluateBeanList);
                }
                if (IsToastSuccess_ProductEvaluateList){
                    if (responseCallback != null) responseCallback.getResponse(productEvaluateBeanList,tag);
                }else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                }
                break;
            case "ProductEvaluateDetail":
                JSONObject responseResults_ProductEvaluateDetail = new JSONObject(response);
                boolean IsToastSuccess_ProductEvaluateDetail = responseResults_ProductEvaluateDetail.getBoolean("IsSuccess");
                // Data is a single object here, parsed into one ProductEvaluateBean.
                ProductEvaluateBean productEvaluateBean = GsonUtil.GsonToBean(responseResults_ProductEvaluateDetail.getJSONObject("Data").toString(), ProductEvaluateBean.class);
                if (IsToastSuccess_ProductEvaluateDetail){
                    if (responseCallback != null) responseCallback.getResponse(productEvaluateBean,tag);
                }else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                }
                break;
            case "ProductEvaluateV4List":
                JSONObject jsonObjectEvaluateV4 = new JSONObject(response);
                // Delivered as parsed, without merging and without an IsSuccess check.
                List<ProductEvaluateV4ListBean> productEvaluateV4ListBeans = GsonUtil.GsonToList(jsonObjectEvaluateV4.getJSONArray("Data").toString(), new TypeToken<List<ProductEvaluateV4ListBean>>() {}.getType());
                if (responseCallback != null) responseCallback.getResponse(productEvaluateV4ListBeans,tag);
                break;
            case "BrandFeatureDetailV4":
                JSONObject jsonData = new JSONObject(response);
                JSONArray jsonResponses = jsonData.getJSONArray("Data");
                List<BrandFeatureDetailBean> tempList_BrandFeatureDetail = GsonUtil.GsonToList(jsonResponses.toString(), new TypeToken<List<BrandFeatureDetailBean>>() {}.getType());
                if (responseCallback != null) responseCallback.getResponse(tempList_BrandFeatureDetail,tag);
                break;

            case "CommentProductEvaluate":

                JSONObject jsonObjectCommentProduct = new JSONObject(response);
                JSONObject jsonObjectCommentProductJSONObject = jsonObjectCommentProduct.getJSONObject("Data");
                // Success and IsWin are read leniently from Data, with the defaults false and "0".
                // Only the IsWin string is delivered, and nothing at all when Success is false.
                boolean isSuccessCommentProduct= jsonObjectCommentProductJSONObject.optBoolean("Success",false);
                String isWinCommentProduct= jsonObjectCommentProductJSONObject.optString("IsWin","0");
                if(isSuccessCommentProduct) {
                    if (responseCallback != null) responseCallback.getResponse(isWinCommentProduct,tag);
                }
                break;
            case "CommentBrandStoryV4":
                JSONObject jsonObjectCommentBrand = new JSONObject(response);
                JSONObject jsonObjectCommentBrandJSONObject = jsonObjectCommentBrand.getJSONObject("Data");
                // Same handling as CommentProductEvaluate: the IsWin string is delivered only when
                // Success is true.
                boolean isSuccessCommentBrand= jsonObjectCommentBrandJSONObject.optBoolean("Success",false);
                String isWinCommentBrand= jsonObjectCommentBrandJSONObject.optString("IsWin","0");
                if(isSuccessCommentBrand) {
                    if (responseCallback != null) responseCallback.getResponse(isWinCommentBrand,tag);
                }
                break;
            case "ProductIndexImages":
                JSONObject jsonObject_ProductIndexImages = new JSONObject(response);
                // This endpoint uses a lowercase "data" array at the top level.
                JSONArray data = jsonObject_ProductIndexImages.getJSONArray("data");
                List<Beauty_IndexImagesBean> beauty_indexImagesBeen = GsonUtil.GsonToList(data.toString(), new TypeToken<List<Beauty_IndexImagesBean>>() {}.getType());
                if (responseCallback != null) responseCallback.getResponse(beauty_indexImagesBeen,tag);
                break;
            case "NewBrandFeature":
                JSONObject jsonObjectNewBrand = new JSONObject(response);
                boolean jsonObjectNewBrandisSuccess = jsonObjectNewBrand.getBoolean("IsSuccess");
                List<BrandInfoBean> brandInfoBeanList_NewBrand = GsonUtil.GsonToList(jsonObjectNewBrand.getJSONArray("Data").toString(), new TypeToken<List<BrandInfoBean>>() {}.getType());
                // Delivered only on IsSuccess; otherwise the same toast as the other failing
                // branches appears.
                if (jsonObjectNewBrandisSuccess){
                    if (responseCallback != null) responseCallback.getResponse(brandInfoBeanList_NewBrand,tag);
                }else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                }

                break;
            case "Cosmetics":
                JSONObject jsonObjectCosmetics = new JSONObject(response);
                // Cosmetics replies use a lowercase "isSuccess" key, and getBoolean throws if it
                // is absent.
                if (jsonObjectCosmetics.getBoolean("isSuccess")){
                    JSONObject jsonObject1 = jsonObjectCosmetics.getJSONObject("data");
                    int totalPageCos=jsonObject1.getInt("TotalPage");
                    String currentPageCos=jsonObject1.getString("CurrentPage");
                    List<Beauty_ProductBean> beauty_ProductBean_list=GsonUtil.GsonToList(jsonObject1.getJSONArray("Data").toString(), new TypeToken<List<Beauty_ProductBean>>() {}.getType());
                    List<Beauty_CategoryBean> beauty_CategoryBean_list=GsonUtil.GsonToList(jsonObject1.getJSONArray("Categories").toString(), new TypeToken<List<Beauty_CategoryBean>>() {}.getType());
                    // Brands are reshaped by setBrandMap into a group list, a flat brand list with
                    // header rows, and an index map.
                    Map<String,Object> paramMapCos = setBrandMap(jsonObject1.getJSONArray("Brands"));
                    Map<String,Object> paramMapCosPro=new HashMap<>();
                    paramMapCosPro.put("Product",beauty_ProductBean_list);
                    paramMapCosPro.put("TotalPage",totalPageCos);
                    paramMapCosPro.put("CurrentPage",currentPageCos);
                    // One reply is delivered three times under different tags, so listeners must
                    // handle Product_Search, Categories_Search and Brands_Search rather than
                    // Cosmetics.
                    if (responseCallback != null) responseCallback.getResponse(paramMapCosPro,"Product_Search");
                    if (responseCallback != null) responseCallback.getResponse(beauty_CategoryBean_list,"Categories_Search");
                    if (responseCallback != null) responseCallback.getResponse(paramMapCos,"Brands_Search");
                }
                break;
            case "HotSearches":
                // Reads the lowercase "data" array directly, with no success flag.
                List<HotSearchesbean> hotSearchesbeans = GsonUtil.GsonToList(new JSONObject(response).getJSONArray("data").toString(), new TypeToken<List<HotSearchesbean>>() {}.getType());
                if (responseCallback != null) responseCallback.getResponse(hotSearchesbeans,tag);
                break;
            case "UserOperation":
                LogUtil.b_Log().d("111111share_UserOperation::"+response);
                JSONObject jsonObjectUserOperation = new JSONObject(response);
                boolean isSuccessUserOperation = jsonObjectUserOperation.getBoolean("isSuccess");
                // optInt gives 0 when data is missing or not numeric, which suppresses the toast
                // below.
                int dataUserOperation=jsonObjectUserOperation.optInt("data");
                if (isSuccessUserOperation){
                    if (responseCallback != null){
                        responseCallback.getResponse(isSuccessUserOperation,tag);
                        // The toast appears only when a callback is registered and data is 1; the
                        // points figure comes from MyApplication's LikeJifen.
                        if(dataUserOperation==1){
                            CusToastUtil.success(mContext, R.mipmap.icon_zan_on,"点赞成功 +"+ MyApplication.getInstance().LikeJifen+"积分");
                        }
                    }
                }
                break;
            case "Research":
                JSONObject Research_json = new JSONObject(response);
                if (Research_json.getBoolean("isSuccess")) {
                    JSONArray Research_Data=Research_json.getJSONObject("data").getJSONArray("Data");
                    // Only element 0 is used, so an empty Data array makes getJSONObject(0) throw
                    // a JSONException.
                    String Research_ID1=Research_Data.getJSONObject(0).getString("ID");
                    LogUtil.b_Log().d("111111Research_ID::"+Research_ID1);
                    String Research_Title=Research_Data.getJSONObject(0).getString("Title");
                    String Research_ViewCount=Research_Data.getJSONObject(0).getString("ViewCount");
                    // The image URL sits at static.img.InfoImg.ImageUrl inside the first item.
                    JSONObject infoimg=Research_Data.getJSONObject(0).getJSONObject("static").getJSONObject("img");
                    String Research_ImageUrl=infoimg.getJSONObject("InfoImg").getString("ImageUrl");
                    Map<String,String> mMap = new HashMap<>();
                    mMap.put("ID",Research_ID1);
                    mMap.put("Title",Research_Title);
                    mMap.put("ViewCount",Research_ViewCount);
                    mMap.put("ImageUrl",Research_ImageUrl);
                    // Delivered as a String map with ID, Title, ViewCount and ImageUrl under the
                    // Research tag.
                    if (responseCallback != null)
                        responseCallback.getResponse(mMap, "Research");
                }
                break;
        }
    }

    /**
     * 设置筛选品牌的集合
     */
    private Map<String, Object> setBrandMap(JSONArray array) throws JSONException {
        // group begins with a 全部 entry, followed by one entry per outer AlphabetGroup, in reply
        // order.
        List<BrandBean> group = new ArrayList<>();
        BrandBean groupBean = new BrandBean();
        groupBean.setAlphabetGroup("全部");
        group.add(groupBean);

        // brands begins with an All row whose BrandNO is empty, so index 0 is never a real brand.
        List<BrandBean> brands = new ArrayList<>();
        BrandBean brandBeans = new BrandBean();
        brandBeans.setCName("全部");
        brandBeans.setBrandNO("");
        brandBeans.setAlphabetGroup("All");
        brands.add(brandBeans);

        // Maps each outer group name to the index in brands of its header row.
        Map<String, Integer> positioning = new HashMap<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            String AlphabetGroup = jsonObject.getString("AlphabetGroup");
            BrandBean brandGroup = new BrandBean();
            brandGroup.setAlphabetGroup(AlphabetGroup);
            group.add(brandGroup);
            JSONArray Brands = jsonObject.getJSONArray("Brands");
            // Reset for each outer group. After the first header is added it holds the outer group
            // name, so brands whose AlphabetGroup equals that name add no further header.
            String AlphabetGroup2 = "Group";
            for (int j = 0; j < Brands.length(); j++) {
                JSONObject jsonObject2 = Brands.getJSONObject(j);
                String Brand_BrandNO = jsonObject2.getString("BrandNO");
                String Brand_CName = jsonObject2.getString("CName");
                String Brand_AlphabetGroup = jsonObject2.getString("AlphabetGroup");
                if (i >= 0) {
                    // A header row carries the brand's group name in both BrandNO and CName, and
                    // "Group" as its AlphabetGroup. For Brands [A:{a1,a2}, B:{b1}] with matching
                    // inner groups, brands becomes All(0), header A(1), a1(2), a2(3), header B(4),
                    // b1(5), and positioning is {A=1, B=4}.
                    if (!Brand_AlphabetGroup.equals(AlphabetGroup2)) {
                        BrandBean brandTitel = new BrandBean();
                        brandTitel.setBrandNO(Brand_AlphabetGroup);
                        brandTitel.setCName(Brand_AlphabetGroup);
                        brandTitel.setAlphabetGroup("Group");
                        brands.add(brandTitel);
                        // If a brand's group differs from its outer group name, another header is
                        // added, and this entry for the outer group is overwritten with the later
                        // index.
                        positioning.put(AlphabetGroup, brands.size() - 1);
                        AlphabetGroup2 = AlphabetGroup;
                    }
                }
                BrandBean brandBean = new BrandBean();
                brandBean.setBrandNO(Brand_BrandNO);
                brandBean.setCName(Brand_CName);
                // Brands in the first outer group are tagged All, like the leading row; brands in
                // later groups keep their outer group name.
                if (i == 0) {
                    brandBean.setAlphabetGroup("All");
                } else {
                    brandBean.setAlphabetGroup(AlphabetGroup);
                }

                brands.add(brandBean);
            }

        }
        // Returned keys are Brands_group, Brands and Positioning, which the Cosmetics branch
        // delivers as the Brands_Search result.
        Map<String, Object> paramMapCos = new HashMap<>();
        paramMapCos.put("Brands_group", group);
        paramMapCos.put("Brands", brands);
        paramMapCos.put("Positioning", positioning);
        return paramMapCos;
    }
}
