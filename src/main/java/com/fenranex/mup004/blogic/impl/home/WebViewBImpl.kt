/*
 * Builds comment and post request URLs by appending query parameters, and sends each one through
 * the shared Volley helper with a string tag that names the operation. Every reply comes back to
 * onResponse, which switches on that tag. Replies are parsed with JSONObject and handed to the
 * ResponseCallback set through setResponseCallback: a Boolean for the two delete calls, the raw
 * JSON or "false" for post details, and a map of list and paging fields for comment lists.
 * setResponseCallback should run before getTieInfo or getTieInfoTu, because their branches
 * dereference the callback with !!, while the other branches skip a null callback.
 */
package com.fenranex.mup004.blogic.impl.home

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.home.VideoCommentBean
import com.fenranex.mup004.blogic.dao.home.WebViewBl
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.library.network.volley.VolleyHelper
import com.fenranex.mup004.util.Constant_url
import com.fenranex.mup004.util.LogUtil
import com.branetro.common.util.SharedPreferencesUtil
import org.json.JSONObject

class WebViewBImpl : WebViewBl, VolleyHelper.VSuccessCallback {
    private var responseCallback: ResponseCallback? = null
    override fun onDeleteComment(id: String) {
        val deleteComment = Constant_url.DeleteComment + "?ID=" + id
        // The tag "onDeleteComment" must match its branch in onResponse, and the request has no
        // body, so the id travels only in the query string.
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(Request.Method.DELETE, deleteComment, null, "onDeleteComment", this)
        LogUtil.b_Log().d("删除评论：  $deleteComment")

    }

    override fun onDeleteProductComment(id: String) {
        // Product comments are removed by a PUT that sets deleted=true for the id, not by an HTTP
        // DELETE.
        val productComment = Constant_url.DeleteProductComment + "?deleted=true&id=" + id
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(Request.Method.PUT, productComment, null, "onDeleteProductComment", this)
        LogUtil.b_Log().d("删除产品评论：  $productComment")
    }

    override fun getTieInfo(id: String) {
        // The logged-in user id is read from preferences on each call, and "-1" is sent when no
        // UID is stored.
        val uid = SharedPreferencesUtil(MyApplication.mContext!!).get("UID", "-1").toString()
        val info = Constant_url.Info + "?InfoID=" + id + "&UID=" + uid
        VolleyHelper.getInstance(MyApplication.mContext!!).createRequest(Request.Method.GET, info, null, "Info", this)
        LogUtil.b_Log().d("帖子详情：  $info")
    }

    override fun getTieInfoTu(id: String) {
        val uid = SharedPreferencesUtil(MyApplication.mContext!!).get("UID", "-1").toString()
        // This is the same request as getTieInfo plus Content=Array, tagged InfoTu so its reply
        // takes the image-and-text branch.
        val infoTu = Constant_url.InfoTu + "?InfoID=" + id + "&UID=" + uid+"&Content=Array"
        VolleyHelper.getInstance(MyApplication.mContext!!).createRequest(Request.Method.GET, infoTu, null, "InfoTu", this)
        LogUtil.b_Log().d("图文帖子详情：  $infoTu")
    }

    /**
     * Holds the caller's tag from the latest showCommentList call, and the list reply in
     * onResponse is reported under this value rather than under the Volley tag.
     */
    var tag=""
    override fun showCommentList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, tag: String) {
        this.tag=tag
        val videoCommentList = Constant_url.VideoCommentList + "?KeyNO=" + KeyNO + "&CurrentPage=" + CurrentPage + "&PageSize=" + PageSize + "&LoginUID=" + LoginUID
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(Request.Method.GET, videoCommentList, null, "showCommentList", this)
        LogUtil.b_Log().d("视频评论列表showCommentList  $videoCommentList")

    }

    override fun setResponseCallback(callback: ResponseCallback?) {
        responseCallback = callback
    }

    /**
     * VolleyHelper calls this with the tag given at request time, and a null or unknown tag does
     * nothing. JSONObject throws on a null or non-JSON response, and getBoolean throws if the flag
     * field is missing.
     */
    override fun onResponse(response: String?, tag: String?) {
        if (tag != null) {
            when (tag) {
                "onDeleteComment" -> {
                    LogUtil.b_Log().d("删除回复：$response")
                    val obj = JSONObject(response)
                    LogUtil.b_Log().d("关注用户数据：$obj")
                    // A reply with isSuccess true reports data.isDelete, and any other reply
                    // reports false.
                    val isSuccess = obj.getBoolean("isSuccess")
                    if (isSuccess){
                         val isDelete=obj.getJSONObject("data").getBoolean("isDelete")
                        responseCallback?.getResponse(isDelete, tag)
                    }else{
                        responseCallback?.getResponse(false, tag)
                    }
                }
                "onDeleteProductComment" -> {
                    LogUtil.b_Log().d("删除产品评论：$response")
                    val obj = JSONObject(response)
                    LogUtil.b_Log().d("关注用户数据：$obj")
                    // This endpoint reports its result in "success" rather than "isSuccess", and
                    // the expression below reduces to success itself.
                    val success = obj.getBoolean("success")
                    responseCallback?.getResponse(if (success)success else false, tag)
                }
                "Info" -> {
                    LogUtil.b_Log().d("帖子详情回应：$response")
                    val obj = JSONObject(response)
                    LogUtil.b_Log().d("关注用户帖子数据：$obj")
                    val isSuccess = obj.getBoolean("isSuccess")
                    if (isSuccess){
                        // The full response string is forwarded so the caller can parse the post
                        // itself, and failure is signalled by the string "false" under the same
                        // tag.
                        responseCallback!!.getResponse(response, tag)
                    }else{
                        responseCallback!!.getResponse("false", tag)
                    }
                }
                "InfoTu" -> {
                    LogUtil.b_Log().d("图文帖子详情回应：$response")
                    val obj = JSONObject(response)
                    LogUtil.b_Log().d("关注用户图文帖子数据：$obj")
                    val isSuccess = obj.getBoolean("isSuccess")
                    if (isSuccess){
                        responseCallback!!.getResponse(response, tag)
                    }else{
                        responseCallback!!.getResponse("false", tag)
                    }
                }
                "showCommentList" -> {
                    val obj = JSONObject(response)
                    LogUtil.b_Log().d("onResponse: 视频评论消息"+obj)
                    val isSuccess = obj.getBoolean("isSuccess")
                    if (isSuccess){
                        // data.Data is turned back into a JSON string and mapped with Gson to a
                        // list of VideoCommentBean.
                        val dataList = GsonUtil.GsonToList<VideoCommentBean>(obj.getJSONObject("data").optJSONArray("Data").toString(),object : TypeToken<List<VideoCommentBean>>() {}.type)
                        val Total = obj.getJSONObject("data").getInt("Total")
                        // TatalPage is the field name the reply is read with, and its value is
                        // stored under the key totalPager.
                        val TatalPage = obj.getJSONObject("data").getInt("TatalPage")
                        val Sum= obj.getJSONObject("data").getInt("Sum")
                        // Callers read the results back by the keys dataList, totalPager, total
                        // and sum.
                        var commentMap = HashMap<String, Any>()
                        commentMap.put("dataList", dataList)
                        commentMap.put("totalPager", TatalPage)
                        commentMap.put("total", Total)
                        commentMap.put("sum", Sum)
                        responseCallback?.getResponse(commentMap, this.tag)
                    }else{
                        val errmsg = obj.getString("errmsg")
                        // On failure the server's errmsg is reported under the fixed tag "fail",
                        // not under the caller's tag.
                        responseCallback?.getResponse(errmsg, "fail")
                    }
                }
            }
        }
    }
}
