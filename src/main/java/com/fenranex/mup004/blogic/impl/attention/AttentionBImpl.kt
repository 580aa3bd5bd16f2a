/*
 * Sends the follow-related network requests and turns their JSON replies into results for a single
 * listener. GET requests fetch followed or recommended topics, users and brands, with paging
 * values in the query string. POST requests carry a follow or unfollow action as form fields. Each
 * request passes VolleyHelper this object and a tag naming the calling method, and onResponse
 * switches on that tag to parse the body. setResponseCallback must be called before replies
 * arrive, or parsed results are dropped. Lists are delivered as a map with "dataList" and
 * "totalPager".
 */
package com.fenranex.mup004.blogic.impl.attention

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.attention.AttentionBrandBean
import com.fenranex.mup004.bean.attention.AttentionTopicBean
import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.blogic.dao.attention.AttentionBl
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.library.network.volley.VolleyHelper
import com.fenranex.mup004.util.Constant_url
import com.fenranex.mup004.util.LogUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*

*   desc: 关注 业务逻辑实现

 */
class AttentionBImpl : AttentionBl, VolleyHelper.VSuccessCallback {
    /**
     * Stays null until setResponseCallback runs. Every delivery uses a safe call, so a reply that
     * arrives with no callback set is parsed and then discarded.
     */
    private var responseCallback: ResponseCallback? = null

    override fun getAttentionTopicList(
        pageSize: String,
        UID: String,
        loginUID: String,
        currentPage: String,
    ) {
        // The query is built by plain string concatenation with no encoding, so every argument
        // must already be valid inside a URL query. TypeID is fixed at 17 here, while the user
        // list sends 7.
        var url =
            Constant_url.AttentionUserNew + "?CurrentPage=" + currentPage + "&PageSize=" + pageSize + "&TypeID=17&UID=" + UID + "&LoginUID=" + loginUID
        // The tag string must match a branch in onResponse exactly. The when there has no else, so
        // an unmatched tag gets no callback.
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.GET,
            url,
            null,
            "getAttentionTopicList", this
        )
        LogUtil.b_Log().d("关注话题  " + url)

    }

    override fun getAttentionUserList(
        pageSize: String,
        UID: String,
        loginUID: String,
        currentPage: String,
    ) {
        var url =
            Constant_url.AttentionUser + "?CurrentPage=" + currentPage + "&PageSize=" + pageSize + "&TypeID=7&UID=" + UID + "&LoginUID=" + loginUID
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.GET,
            url,
            null,
            "getAttentionUserList", this
        )
        LogUtil.b_Log().d("关注用户  " + url)
    }

    override fun getAttentionRecommendUserList(pageSize: String, currentPage: String) {
        // Recommended users take only paging values; no UID or LoginUID is sent.
        var url =
            Constant_url.AttentionRecommendUser + "?CurrentPage=" + currentPage + "&PageSize=" + pageSize
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.GET,
            url,
            null,
            "getAttentionRecommendUserList", this
        )
        LogUtil.b_Log().d("推荐用户  " + url)

    }

    override fun getAttentionRecommendTopicList(pageSize: String, currentPage: String, UID: String) {
        // Apart from paging and UID, the query parameters are fixed literals that callers cannot
        // change.
        var url =
            Constant_url.AttentionRecommendTopic + "?CurrentPage=" + currentPage + "&PageSize=" + pageSize + "&IsPublish=3&IsSend=1&Source=1&UID=" + UID + "&Introduce=1&IsPublish=1&Introduce=1&Follow=1"
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.GET,
            url,
            null,
            "getAttentionRecommendTopicList",
            this
        )
        LogUtil.b_Log().d("推荐话题：" + "  " + url)
    }

    override fun onAttentionUserAndTopicAction(
        operateVal: String,
        keyNo: String,
        typeID: String,
        UID: String,
    ) {
        // Field names are sent with this exact casing, including "KeyNO". The map becomes the POST
        // form body.
        var map: MutableMap<String,String> = java.util.HashMap()
        map.put("OperateVal",operateVal)
        map.put("KeyNO",keyNo)
        map.put("TypeID",typeID)
        map.put("UID",UID)
        // The reply is handled by the "onAttentionUserAndTopicAction" branch, which delivers an
        // Int rather than a map.
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.POST,
            Constant_url.AttentionAction,
            map, "onAttentionUserAndTopicAction", this
        )
        LogUtil.b_Log().d("关注参数"+map["OperateVal"]+ "   " +map["KeyNO"] + "   "+map + "[TypeID] "+map["UID"]+"  url"+Constant_url.AttentionAction)
    }

    override fun getAttentionBrandList(
        otherUid: String,
        pageIndex: String,
        pageSize: String,
        UID: String,
    ) {
        // Brand endpoints use lower-camel parameter names (pageIndex, otherUid, uid), unlike the
        // CurrentPage/UID style used by the topic and user endpoints.
        var url =
            Constant_url.AttentionBrand + "?pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&otherUid=" + otherUid + "&uid=" + UID
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.GET,
            url,
            null,
            "getAttentionBrandList",
            this
        )
        LogUtil.b_Log().d("关注品牌列表：" + "  " + url)
    }

    override fun getAttentionRecommendBrand(
        otherUid: String,
        pageIndex: String,
        pageSize: String,
        UID: String,
    ) {
        var url =
            Constant_url.AttentionRecommendBrand + "?pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&otherUid=" + otherUid + "&uid=" + UID
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.GET,
            url,
            null,
            "getAttentionRecommendBrand",
            this
        )
        LogUtil.b_Log().d("推荐品牌列表：" + "  " + url)
    }

    override fun onAttentionBrandAction(
        key: String,
        keyNumber: String,
        OperateVal: String,
        UID: String,
    ) {
        // Brand actions post lowercase "uid" and "key"/"keyNumber" to BrandLike, not to the
        // topic/user action endpoint.
        var map: MutableMap<String,String> = java.util.HashMap()
        map.put("key",key)
        map.put("OperateVal",OperateVal)
        map.put("uid",UID)
        map.put("keyNumber",keyNumber)
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(
            Request.Method.POST,
            Constant_url.BrandLike,
            map,
            "onAttentionBrandAction",
            this
        )
        LogUtil.b_Log().d("关注品牌："+ "  "+Constant_url.BrandLike+"  " +map["key"]+"  " + map["OperateVal"] + "  "+map["uid"]+"  " + map["keyNumber"] )
    }

    override fun setResponseCallback(callback: ResponseCallback?) {
        // Replaces any earlier listener, since only one is held. Passing null silences all later
        // deliveries.
        responseCallback = callback
    }

    /**
     * getBoolean, getJSONObject, getJSONArray, getInt and getString throw JSONException when a
     * field is missing or has the wrong type. Such errors leave this method, and no callback fires
     * for that reply.
     */
    @Throws(JSONException::class)
    override fun onResponse(response: String?, tag: String?) {

        when (tag) {
            "getAttentionTopicList" -> {
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("关注话题数据："+jsonObject)
                // Topic and user endpoints signal success with "isSuccess"; the brand branches
                // below read "success" instead.
                if (jsonObject.getBoolean("isSuccess")) {
                    var data:JSONObject ? = jsonObject.optJSONObject("data")
                    // A missing or non-object "data" still produces the normal map shape, with a
                    // null list and 0 pages. The early return ensures the callback fires only
                    // once.
                    data?: run {
                        var resultMap: MutableMap<String, Any?> = HashMap()
                        resultMap["dataList"]= null
                        resultMap["totalPager"] = 0
                        responseCallback?.getResponse(resultMap, tag)
                        return
                    }
                    // The same empty result is sent when "data" has no "Data" array.
                    var dataArray: JSONArray? = data?.optJSONArray("Data")
                    dataArray ?: run {
                        var resultMap: MutableMap<String, Any?> = HashMap()
                        resultMap["dataList"]= null
                        resultMap["totalPager"] = 0
                        responseCallback?.getResponse(resultMap, tag)
                        return
                    }
                    var mList: MutableList<AttentionTopicBean> = GsonUtil.GsonToList(
                        dataArray.toString(),
                        object : TypeToken<List<AttentionTopicBean>>() {}.type
                    )
                    // Example: {"isSuccess":true,"data":{"Data":[a,b],"TotalPage":5}} delivers
                    // dataList holding two AttentionTopicBean objects and totalPager 5.
                    var pages = data!!.getInt("TotalPage")
                    var resultMap: MutableMap<String, Any?> = HashMap()
                    resultMap.put("dataList", mList)
                    resultMap.put("totalPager", pages)
                    responseCallback?.getResponse(resultMap, tag)
                }else{
                    // On failure the server's errmsg is delivered under the tag "fail" instead of
                    // the request tag. A listener therefore cannot tell which list failed from the
                    // tag alone.
                    var errmsg = jsonObject.getString("errmsg")
                    responseCallback?.getResponse(errmsg,"fail")
                }

            }
            "getAttentionUserList"->{
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("关注用户数据："+jsonObject)
                if (jsonObject.getBoolean("isSuccess")) {
                    var data:JSONObject ? = jsonObject.optJSONObject("data")
                    // Only a null "data" object is guarded here. A present data object goes
                    // straight to list parsing.
                    if (data!=null){
                        var mList: MutableList<AttentionUserBean> = GsonUtil.GsonToList(
                            data.optJSONArray("Data").toString(),
                            object : TypeToken<List<AttentionUserBean>>() {}.type
                        )
                        // This reads the same "data" object again, so it equals
                        // data.getInt("TotalPage").
                        var pages = jsonObject.getJSONObject("data").getInt("TotalPage")
                        var resultMap: MutableMap<String, Any?> = HashMap()
                        resultMap.put("dataList", mList)
                        resultMap.put("totalPager", pages)
                        responseCallback?.getResponse(resultMap, tag)
                    }else{
                        // The empty result uses the same keys and values as the topic branch, so
                        // listeners can treat both alike.
                        var resultMap: MutableMap<String?, Any?> = HashMap()
                        resultMap["dataList"] = null
                        resultMap["totalPager"] = 0
                        responseCallback?.getResponse(resultMap, tag)
                    }
                }else{
                    var errmsg = jsonObject.getString("errmsg")
                    responseCallback?.getResponse(errmsg,"fail")
                }
            }
            "getAttentionRecommendUserList"->{
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("推荐用户数据："+jsonObject)
                // This branch has no null guards: a missing "data", "Data" or "TotalPage" throws
                // JSONException instead of delivering an empty map.
                if (jsonObject.getBoolean("isSuccess")) {
                    var mList: MutableList<AttentionUserBean> = GsonUtil.GsonToList(
                        jsonObject.getJSONObject("data").getJSONArray("Data").toString(),
                        object : TypeToken<List<AttentionUserBean>>() {}.type
                    )
                    var pages = jsonObject.getJSONObject("data").getInt("TotalPage")
                    var resultMap: MutableMap<String, Any?> = HashMap()
                    resultMap.put("dataList", mList)
                    resultMap.put("totalPager", pages)
                    responseCallback?.getResponse(resultMap, tag)
                }else{
                    var errmsg = jsonObject.getString("errmsg")
                    responseCallback?.getResponse(errmsg,"fail")
                }
            }
            "onAttentionUserAndTopicAction"->{
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("onAttentionUserAndTopicAction"+jsonObject)
                if (jsonObject.getBoolean("isSuccess")) {
                    // The result is the integer in "data", e.g. {"isSuccess":true,"data":1}
                    // delivers 1. getInt throws if "data" is absent.
                    var resultVal = jsonObject.getInt("data")
                    responseCallback?.getResponse(resultVal, tag)
                }else{
                    // A failed action delivers -1 under the action's own tag, not "fail". Callers
                    // tell success from failure by the value.
                    responseCallback?.getResponse(-1, tag)
                }
            }
            "getAttentionRecommendTopicList"->{
                val jsonObject = JSONObject(response)
                // Same parsing as the recommended user list, but the items become
                // AttentionTopicBean objects. Missing fields throw.
                if (jsonObject.getBoolean("isSuccess")) {
                    var mList: MutableList<AttentionTopicBean> = GsonUtil.GsonToList(
                        jsonObject.getJSONObject("data").getJSONArray("Data").toString(),
                        object : TypeToken<List<AttentionTopicBean>>() {}.type
                    )
                    var pages = jsonObject.getJSONObject("data").getInt("TotalPage")
                    var resultMap: MutableMap<String, Any?> = HashMap()
                    resultMap.put("dataList", mList)
                    resultMap.put("totalPager", pages)
                    responseCallback?.getResponse(resultMap, tag)
                }else{
                    var errmsg = jsonObject.getString("errmsg")
                    responseCallback?.getResponse(errmsg,"fail")
                }
            }
            "getAttentionBrandList"->{
                val jsonObject = JSONObject(response)
                // The brand list reply nests items under "data.list" and the page count under
                // "data.pages", not "Data"/"TotalPage".
                if (jsonObject.getBoolean("success")) {
                    var mList: MutableList<AttentionBrandBean> = GsonUtil.GsonToList(
                        jsonObject.getJSONObject("data").getJSONArray("list").toString(),
                        object : TypeToken<List<AttentionBrandBean>>() {}.type
                    )
                    var pages = jsonObject.getJSONObject("data").getInt("pages")
                    var resultMap: MutableMap<String, Any?> = HashMap()
                    resultMap.put("dataList", mList)
                    resultMap.put("totalPager", pages)
                    responseCallback?.getResponse(resultMap, tag)
                }else{
                    var errmsg = jsonObject.getString("errmsg")
                    responseCallback?.getResponse(errmsg,"fail")
                }
            }
            "onAttentionBrandAction"->{
                val jsonObject = JSONObject(response)
                if (jsonObject.getBoolean("success")) {
                    // optInt returns 0 when "data" is missing or not numeric, so the brand action
                    // never throws here. The topic/user action branch uses getInt, which does
                    // throw.
                    var data = jsonObject.optInt("data")
                    responseCallback?.getResponse(data, tag)
                }else{
                    // As with topic/user actions, failure is reported as -1 under the request tag.
                    responseCallback?.getResponse(-1, tag)
                }
            }
            "getAttentionRecommendBrand"->{
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("getAttentionRecommendBrand"+jsonObject)
                // Parsed the same way as getAttentionBrandList, with "success", "data.list" and
                // "data.pages". Only the delivered tag differs, so listeners can tell the two
                // brand lists apart.
                if (jsonObject.getBoolean("success")) {
                    var mList: MutableList<AttentionBrandBean> = GsonUtil.GsonToList(
                        jsonObject.getJSONObject("data").getJSONArray("list").toString(),
                        object : TypeToken<List<AttentionBrandBean>>() {}.type
                    )
                    // Example: {"success":true,"data":{"list":[x],"pages":3}} delivers a one-item
                    // AttentionBrandBean list with totalPager 3.
                    var pages = jsonObject.getJSONObject("data").getInt("pages")
                    var resultMap: MutableMap<String, Any?> = HashMap()
                    resultMap.put("dataList", mList)
                    resultMap.put("totalPager", pages)
                    responseCallback?.getResponse(resultMap, tag)
                }else{
                    var errmsg = jsonObject.getString("errmsg")
                    responseCallback?.getResponse(errmsg,"fail")
                }
            }
        }
    }

}
