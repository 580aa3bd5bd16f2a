/*
 * Builds the HTTP requests for posting comments and loading comment and followed-user lists, sends
 * them through the shared VolleyHelper with this object as the success callback, and turns each
 * JSON reply into values handed to the registered ResponseCallback. Each request carries a string
 * tag, and onResponse switches on that tag to pick a parser, so the tags given at request time and
 * the branches in onResponse must stay in step. Comment uploads read pending image paths from the
 * application-wide chosenImages list and encode them as JPEG multipart parts. setResponseCallback
 * must run before any reply arrives. A successful getSendComment reply is also broadcast over
 * EventBus, after the local user's nickname and avatar are filled in.
 */
package com.fenranex.mup004.blogic.impl.home

import android.graphics.Bitmap
import android.text.TextUtils
import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.bean.home.VideoCommentBean
import com.fenranex.mup004.blogic.dao.home.ActivityViewBL
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.library.network.volley.VolleyHelper
import com.fenranex.mup004.util.Constant_url
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.graphic.BitmapUtil
import com.branetro.common.bean.UserMsgBean
import com.branetro.common.eventbus.MessageEvent
import com.branetro.common.util.ToastUtil
import com.tencent.bugly.crashreport.CrashReport
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.max
import org.apache.http.entity.mime.MultipartEntity
import org.apache.http.entity.mime.content.ByteArrayBody
import org.apache.http.entity.mime.content.StringBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ActivityViewBL for callers, and VSuccessCallback so that VolleyHelper hands raw
 * response strings and their request tags back to onResponse.
 */
class ActivityViewBlImpl : ActivityViewBL, VolleyHelper.VSuccessCallback {
    /**
     * One callback serves every request made by this instance, so all replies go to whichever
     * callback was set last; reading it before setResponseCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var responseCallback: ResponseCallback

    /**显示关注用户 */
    override fun onShowAttentionFans(pageSize: String, UID: String, loginUID: String, currentPage: String) {
        // Parameters are joined into the query string as given, and TypeID is fixed at 7; the
        // reply comes back under the tag "getAttentionUserList".
        val url = Constant_url.AttentionUser + "?CurrentPage=" + currentPage + "&PageSize=" + pageSize + "&TypeID=7&UID=" + UID + "&LoginUID=" + loginUID
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(Request.Method.GET,
                url, null, "getAttentionUserList", this)
        LogUtil.b_Log().d("@关注用户  " + url)
    }

    /**
     * 发表评论
     * @param UID
     * @param list
     * @param categoryid
     * @param productno
     * @param score
     * @param buyback
     * @param evaluate
     * @param parentId
     * @param flag
     * @param firstParentId
     * @param AtUsers
     */
    override fun onSendMark(UID: String, list: List<String>,
                            categoryid: String?,
                            productno: String?,
                            score: String?,
                            buyback: String?,
                            evaluate: String?,
                            parentId: String?,
                            flag: String?,
                            firstParentId: String,
                            AtUsers: String,
    ) {
        // Image parts are added before the text fields, and every field goes into one multipart
        // POST.
        val multipartEntity = MultipartEntity()
        // 发表评论  图片
        val chosenImages = MyApplication.getInstance().chosenImages
        // When no images are pending, the comment is still sent, with text fields only.
        if (chosenImages != null) {
            for (i in chosenImages.indices) {
                // bitmap转字节流
                val bitmap = BitmapUtil.getPicBitmap(chosenImages[i])
                val baos = ByteArrayOutputStream()
                // Quality is fixed at 30 here, with no size check; if getPicBitmap returns null,
                // compress is skipped and an empty byte array is still added for that index.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, baos)
                val datas = baos.toByteArray()
                // Files are named kfc0.jpg, kfc1.jpg and so on, and all of them share the field
                // name "CommentImg".
                val fileName = "kfc$i.jpg"
                // 添加字节流
                multipartEntity.addPart("CommentImg", ByteArrayBody(datas, fileName))
            }
        } else {
            LogUtil.b_Log().d("onSendMark: 照片地址为null")
        }

        // 发完后清空照片地址
        MyApplication.getInstance().chosenImages = null
        // A flag of "1" marks a reply: parentid is sent and buyback is left out. Otherwise buyback
        // "1" becomes "true", "2" becomes "false", and any other value leaves the field out.
        if (flag == "1") {
            multipartEntity.addPart("parentid", StringBody(parentId, Charset.forName("UTF-8")))
        } else {
            if (buyback == "1") {
                multipartEntity.addPart("buyback", StringBody("true", Charset.forName("UTF-8")))
            } else if (buyback == "2") {
                multipartEntity.addPart("buyback", StringBody("false", Charset.forName("UTF-8")))
            }
        }
        multipartEntity.addPart("productno", StringBody(productno, Charset.forName("UTF-8")))
        multipartEntity.addPart("evaluate", StringBody(evaluate, Charset.forName("UTF-8")))
        multipartEntity.addPart("score", StringBody(score, Charset.forName("UTF-8")))
        multipartEntity.addPart("categoryid", StringBody(categoryid, Charset.forName("UTF-8")))
        multipartEntity.addPart("uid", StringBody(UID, Charset.forName("UTF-8")))
        multipartEntity.addPart("firstParentId", StringBody(firstParentId, Charset.forName("UTF-8")))
        multipartEntity.addPart("atUid", StringBody(AtUsers, Charset.forName("UTF-8")))

        //  评论
        val url = Constant_url.MODULE_PRODUCTION_SEND_MARK
        LogUtil.b_Log().d("评论onSendMark: $url  evaluate=$evaluate   productno=$productno    score=$score    categoryid=$categoryid   uid=$UID   ")
        // The tag "onSendMark" routes the reply to the branch that reads the "success" key.
        VolleyHelper.getInstance(MyApplication.mContext).createMutiRequest(Request.Method.POST, url, multipartEntity, "onSendMark", 1, 1, this)
    }

    /**
     * 发表评论（只处理图片，不发送请求）
     * @param UID
     * @param Token
     * @param list
     * @param categoryid
     * @param productno
     * @param score
     * @param buyback
     * @param AtUsers
     */
    override fun onSendMarkNew(UID: String,
                               Token: String,
                               list: List<String>,
                               categoryid: String?,
                               productno: String?,
                               score: Int?,
                               buyback: Int?,
                               AtUsers: String,
    ) {
        val multipartEntity = MultipartEntity()
        // 发表评论  图片
        val chosenImages = MyApplication.getInstance().chosenImages
        if (chosenImages != null) {
            for (i in chosenImages.indices) {
                // bitmap转字节流
                val bitmap = BitmapUtil.getPicBitmap(chosenImages[i])
                val baos = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, baos)
                val datas = baos.toByteArray()
                val fileName = "kfc$i.jpg"
                // 添加字节流
                multipartEntity.addPart("Images", ByteArrayBody(datas, fileName))
            }
        } else {
            LogUtil.b_Log().d("onSendMark: 照片地址为null")
        }

        // 发完后清空照片地址
        MyApplication.getInstance().chosenImages = null
    }

    /**
     * 发表评论（只上传第一张图片）
     * @param KeyNO 文章ID
     * @param Comment 评论内容
     * @param UID 用户ID
     * @param DeviceToken 设备Token
     * @param CommentID 回复的评论ID
     * @param fileList 图片文件
     * @param BackParentID 回复的是谁的评论ID，与CommentID相同时传空
     * @param AtUsers @的用户ID
     * @param ToUsers 被回复的用户ID
     */
    override fun getSendCommentNew(
        KeyNO: String?,     //文章ID
        Comment: String?,   //评论内容
        UID: String?,
        DeviceToken: String?,
        CommentID: Int?,
        fileList: List<String>?,
        BackParentID: Int,
        AtUsers: String,
        ToUsers: String,
    ) {
        val multipartEntity = MultipartEntity()
        LogUtil.b_Log().d("顺序步骤： 1111 ")
        // 发表评论  图片
        val chosenImages = MyApplication.getInstance().chosenImages
        // Only the first pending image is uploaded; any others are logged and ignored, and the
        // shared list is not cleared by this method.
        if (chosenImages != null && chosenImages.isNotEmpty()) {
            if (chosenImages.size > 1) {
                LogUtil.b_Log().d("getSendCommentNew: chosenImages 共 ${chosenImages.size} 条，仅上传第 1 张")
            }
            val imagePath = chosenImages[0]
            val bitmap = BitmapUtil.getPicBitmap(imagePath)
            // If the first image cannot be decoded, the method returns before building the
            // request, so nothing is sent and no reply reaches responseCallback.
            if (bitmap == null) {
                return
            }
            val baos = ByteArrayOutputStream()
            // Encoding starts at quality 100. The loop drops quality by 10 while the output is
            // over 2000 KB, using integer KB. Example: an 8 MB encode is retried at 90, 80 and so
            // on, and the first quality whose output is at most 2000 KB is kept. Quality is
            // floored at 0, and the encode at 0 is kept whatever its size.
            var quality = 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // Integer division means any output up to 2000*1024+1023 bytes passes without another
            // encode.
            while (baos.toByteArray().size / 1024 > 2000) {
                // The stream is reset before each re-encode; without this, the new JPEG would be
                // appended to the old bytes.
                baos.reset()
                quality -= 10
                quality = max(0, quality)
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                if (quality == 0) break
            }
            // The bitmap is recycled once encoding is done; the bytes already live in baos, so
            // they are unaffected.
            bitmap.recycle()
            val datas = baos.toByteArray()
            // An empty encode is reported to CrashReport as a caught exception, with the user id,
            // size and path. The comment is then still sent without an image.
            if (datas.isNotEmpty()) {
                // A timestamp gives each upload a distinct file name, and the MIME type is set
                // explicitly, unlike the other upload methods.
                val fileName = "comment_${System.currentTimeMillis()}.jpg"
                multipartEntity.addPart("Images", ByteArrayBody(datas, "image/jpeg", fileName))
                LogUtil.b_Log().d("顺序步骤： 4444 ")
            } else {
                val jsonObject = JSONObject()
                jsonObject.put("userId", UserMsgBean.getInstance().uid)
                jsonObject.put("content", "帖子发评论的时候 图片0字节")
                jsonObject.put("imageSize", "原图片的长度${baos.size()}")
                jsonObject.put("imagePath", "图片路径$imagePath")
                CrashReport.postCatchedException(Throwable(jsonObject.toString()))
            }
        } else {
            LogUtil.b_Log().d("getSendComment:照片地址为null")
        }
        LogUtil.b_Log().d("顺序步骤： 5555 ")
        multipartEntity.addPart("KeyNO", StringBody(KeyNO, Charset.forName("UTF-8")))
        multipartEntity.addPart("Comment", StringBody(Comment, Charset.forName("UTF-8")))
        multipartEntity.addPart("UID", StringBody(UID, Charset.forName("UTF-8")))
        multipartEntity.addPart("DeviceToken", StringBody(DeviceToken, Charset.forName("UTF-8")))
        // CommentID is nullable; a null value is sent as the text "null", because Kotlin's
        // toString on a null receiver returns that string.
        multipartEntity.addPart("CommentID", StringBody(CommentID.toString(), Charset.forName("UTF-8")))
        // The reply target is sent empty when it matches the comment being answered. Example:
        // CommentID 12 with BackParentID 12 sends "", while BackParentID 15 sends "15". A null
        // CommentID never equals the Int, so the number is sent.
        if (CommentID == BackParentID) {
            multipartEntity.addPart("BackParentID", StringBody("", Charset.forName("UTF-8")))
        } else {
            multipartEntity.addPart("BackParentID", StringBody(BackParentID.toString(), Charset.forName("UTF-8")))
        }
        multipartEntity.addPart("AtUsers", StringBody(AtUsers, Charset.forName("UTF-8")))
        multipartEntity.addPart("ToUsers", StringBody(ToUsers, Charset.forName("UTF-8")))
        // This uses the same endpoint and the same tag as getSendComment, so both methods share
        // the "getSendComment" reply parsing.
        VolleyHelper.getInstance(MyApplication.mContext).createMutiRequest(
            Request.Method.POST, Constant_url.WebAppCommentNew, multipartEntity, "getSendComment", 1, 1, this
        )
        LogUtil.b_Log().d("getSendComment: CampaignKeyNO=$KeyNO   Comment=$Comment BackParentID=$BackParentID" +
                "    UID=$UID    CommentID=$CommentID   AtUsers=$AtUsers   ToUsers=$ToUsers")
        LogUtil.b_Log().d("getSendComment:${Constant_url.WebAppCommentNew}")

    }

    /**
     * 发表评论
     * @param CampaignKeyNO 文章ID
     * @param Comment 评论内容
     * @param UID 用户ID
     * @param CommentID 回复的评论ID
     * @param fileList 图片文件
     * @param Type 评论类型，传1时附带Type字段
     * @param BackParentID 回复的是谁的评论ID
     * @param AtUsers @的用户ID
     * @param ToUsers 被回复的用户ID
     */
    override fun getSendComment(
        CampaignKeyNO: String?,
        Comment: String?,
        UID: String?,
        CommentID: String?,
        fileList: List<String>?,
        Type: Int,
        BackParentID: String,
        AtUsers: String,
        ToUsers: String,
    ) {
        val multipartEntity = MultipartEntity()
        LogUtil.b_Log().d("顺序步骤： 1111 ")
        // 发表评论  图片
        val chosenImages = MyApplication.getInstance().chosenImages
        // Every pending image is uploaded, each under the repeated field "CommentImg[]" with the
        // same file name "kfc.jpg".
        if (chosenImages != null) {
            LogUtil.b_Log().d("顺序步骤： 222 ")
            for (i in chosenImages.indices) {
                val imagePath = chosenImages[i]
                // bitmap转字节流
                val bitmap = BitmapUtil.getPicBitmap(imagePath)

                if (bitmap == null) {
                    // One image that cannot be decoded aborts the whole method, so images already
                    // encoded are dropped and no request is sent.
                    return
                }

                val baos = ByteArrayOutputStream()

                var quality = 100
                // 不是压缩率，是图片质量，0-100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                while (baos.toByteArray().size / 1024 > 2000) { // 大于2000kb
                    baos.reset() // 重置baos
                    quality -= 10
                    quality = max(0, quality)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    if (quality == 0) break
                }
                bitmap.recycle()

                // Read after the loop, so this holds only the final, accepted encode.
                val datas = baos.toByteArray()
                if (datas.isNotEmpty()) {
                    LogUtil.b_Log().d("顺序步骤： 4444 ")
                    val fileName = "kfc.jpg"
                    // 添加字节流
                    multipartEntity.addPart("CommentImg[]", ByteArrayBody(datas, fileName))
                } else {
                    // As in getSendCommentNew, a zero-byte result is reported to CrashReport, and
                    // the loop moves on to the next image.
                    val jsonObject = JSONObject()
                    jsonObject.put("userId", UserMsgBean.getInstance().uid)
                    jsonObject.put("content", "帖子发评论的时候 图片0字节")
                    jsonObject.put("imageSize", "原图片的长度${baos.size()}")
                    jsonObject.put("imagePath", "图片路径$imagePath")
                    CrashReport.postCatchedException(Throwable(jsonObject.toString()))
                }
            }
        } else {
            LogUtil.b_Log().d("getSendComment:照片地址为null")
        }
        LogUtil.b_Log().d("顺序步骤： 5555 ")
        multipartEntity.addPart("CampaignKeyNO", StringBody(CampaignKeyNO, Charset.forName("UTF-8")))
        multipartEntity.addPart("Comment", StringBody(Comment, Charset.forName("UTF-8")))
        multipartEntity.addPart("UID", StringBody(UID, Charset.forName("UTF-8")))
        multipartEntity.addPart("CommentID", StringBody(CommentID, Charset.forName("UTF-8")))
        multipartEntity.addPart("BackParentID", StringBody(BackParentID, Charset.forName("UTF-8")))
        // Version, GetImgarr and ReturnID are sent as constant "1" on every call.
        multipartEntity.addPart("Version", StringBody("1", Charset.forName("UTF-8")))
        multipartEntity.addPart("AtUsers", StringBody(AtUsers, Charset.forName("UTF-8")))
        multipartEntity.addPart("ToUsers", StringBody(ToUsers, Charset.forName("UTF-8")))
        multipartEntity.addPart("GetImgarr", StringBody("1", Charset.forName("UTF-8")))
        multipartEntity.addPart("ReturnID", StringBody("1", Charset.forName("UTF-8")))
        // The Type field is present only when Type is 1; any other value leaves it out entirely.
        if (Type == 1) {
            multipartEntity.addPart("Type", StringBody("1", Charset.forName("UTF-8")))
        }
        VolleyHelper.getInstance(MyApplication.mContext).createMutiRequest(Request.Method.POST,
                Constant_url.WebAppCommentNew, multipartEntity, "getSendComment", 1, 1, this)
        LogUtil.b_Log().d("getSendComment: CampaignKeyNO=$CampaignKeyNO   Comment=$Comment BackParentID=$BackParentID" +
                "    UID=$UID    CommentID=$CommentID   AtUsers=$AtUsers   ToUsers=$ToUsers")
        LogUtil.b_Log().d("getSendComment:${Constant_url.WebAppCommentNew}")
    }

    /**
     * 视频评论列表
     */
    override fun showCommentList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, tag: String) {
        // The caller's tag is prefixed with "showCommentList|" so that several list loads can run
        // at once. For example, tag "refresh" travels as "showCommentList|refresh", and onResponse
        // reports it back as "refresh".
        val url = Constant_url.VideoCommentList + "?KeyNO=" + KeyNO + "&CurrentPage=" + CurrentPage + "&PageSize=" + PageSize + "&LoginUID=" + LoginUID
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(Request.Method.GET,
                url, null, "showCommentList|" + tag, this)
        LogUtil.b_Log().d("视频评论列表showCommentList  " + url)
    }

    override fun showCommentChildList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, unpage: String) {
        // The KeyNO argument is sent as the ID parameter, since here it identifies the parent
        // comment.
        val url = Constant_url.VideoCommentListChild + "?ID=" + KeyNO + "&CurrentPage=" + CurrentPage + "&PageSize=" + PageSize + "&LoginUID=" + LoginUID + "&unpage=" + 1
        VolleyHelper.getInstance(MyApplication.mContext).createRequest(Request.Method.GET,
                url, null, "showCommentChildList", this)
        LogUtil.b_Log().d("视频评论子列表showCommentChildList  $url")
    }

    override fun setResponseCallback(BL_ResponseCallback: ResponseCallback?) {
        // A null argument throws NullPointerException at once because of the !! operator.
        responseCallback = BL_ResponseCallback!!
    }

    /**
     * Accepts data as either an object or an array. An object is returned as is. A non-empty array
     * yields its first element, or null if that element is not an object. A missing key, an empty
     * array or any other type gives null.
     */
    private fun optDataObjectOrFirstItem(root: JSONObject): JSONObject? {
        val d = root.opt("data")
        return when (d) {
            is JSONObject -> d
            is JSONArray -> if (d.length() > 0) d.optJSONObject(0) else null
            else -> null
        }
    }

    /** 从 data 中取出「单条评论」JSON，兼容 data 为单对象、为数组、或多包一层列表字段 */
    private fun extractSingleCommentJson(shell: JSONObject): JSONObject? {
        // List-like keys are tried in this order, and the first non-empty array wins, returning
        // its first element. An empty array is skipped, so the search goes on to the next key.
        val listKeys = arrayOf("data", "Data", "records", "Records", "items", "Items")
        for (k in listKeys) {
            val arr = shell.optJSONArray(k)
            if (arr != null && arr.length() > 0) return arr.optJSONObject(0)
        }
        // With no wrapping list, the object itself is treated as the comment if it has any of the
        // usual comment fields in any of the listed spellings; otherwise null.
        if (shell.has("NickName") || shell.has("nickName") || shell.has("nickname") ||
            shell.has("UserImage") || shell.has("userImage") ||
            shell.has("Comment") || shell.has("comment") || shell.has("ID") || shell.has("id")
        ) {
            return shell
        }
        return null
    }

    /**
     * 成功时响应里可能缺少昵称/头像；用本机已登录用户补全后再经 EventBus 发出。
     */
    private fun mergeLocalUserIntoCommentPayload(comment: JSONObject) {
        // Either value may be null in UserMsgBean, and orEmpty turns null into "" so that the
        // checks below skip the fill.
        val nick = UserMsgBean.getInstance().nickName.orEmpty()
        val avatar = UserMsgBean.getInstance().avatar.orEmpty()

        // 字段不存在、为 null 或去空格后为空都算缺失
        fun isMissing(obj: JSONObject, key: String): Boolean {
            if (!obj.has(key)) return true
            val value = obj.opt(key) ?: return true
            if (value == JSONObject.NULL) return true
            return TextUtils.isEmpty(value.toString().trim())
        }

        // A value under any of the three spellings counts as present, and the fill below writes
        // only the capitalised key. The avatar check also accepts "avatar".
        val nickMissing = isMissing(comment, "NickName") && isMissing(comment, "nickName") &&
                isMissing(comment, "nickname")
        val imgMissing = isMissing(comment, "UserImage") && isMissing(comment, "userImage") &&
                isMissing(comment, "avatar")
        // A server-supplied value is never overwritten, and nothing is written when the local
        // value is empty.
        if (nick.isNotEmpty() && nickMissing) {
            comment.put("NickName", nick)
        }
        if (avatar.isNotEmpty() && imgMissing) {
            comment.put("UserImage", avatar)
        }
    }


    /**
     * The list branches need isSuccess, data and the count fields. The getBoolean, getJSONObject
     * and getInt calls throw JSONException when a key is missing, and nothing in this method
     * catches it.
     */
    override fun onResponse(response: String?, tag: String?) {
        LogUtil.b_Log().e("jiantou  $tag")
        // Any prefixed list tag is collapsed to "showCommentList" for matching. A tag that matches
        // no branch is ignored, and no callback is made.
        when (if (tag != null && tag.startsWith("showCommentList|")) "showCommentList" else tag) {
            /**视频评论*/
            "showCommentList" -> {
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("onResponse: 视频评论消息$jsonObject")
                val isSuccess = jsonObject.getBoolean("isSuccess")
                if (isSuccess) {
                    val datas = jsonObject.getJSONObject("data")
                    val list: List<VideoCommentBean>?
                    list = GsonUtil.GsonToList<VideoCommentBean>(
                            datas.optJSONArray("Data").toString(),
                            object : TypeToken<List<VideoCommentBean>>() {}.type)
                    val total = jsonObject.getJSONObject("data").getInt("Total")
                    // The key is spelled "TatalPage" in this reply but "TotalPage" in the
                    // child-list reply, matching what each endpoint returns.
                    val TatalPage = jsonObject.getJSONObject("data").getInt("TatalPage")
                    val sum = jsonObject.getJSONObject("data").getInt("Sum")

                    val stringObjectMap = HashMap<String, Any?>()
                    stringObjectMap["dataList"] = list
                    stringObjectMap["totalPager"] = TatalPage
                    stringObjectMap["total"] = total
                    stringObjectMap["sum"] = sum

                    // Reported under the tag of the call that sent it, not under "showCommentList".
                    responseCallback.getResponse(stringObjectMap, tag?.removePrefix("showCommentList|"))
                } else {
                    val errmsg = jsonObject.getString("errmsg")
                    // Failures from every list branch are reported under the fixed tag "fail",
                    // with the server's errmsg string rather than a map.
                    responseCallback.getResponse(errmsg, "fail")
                }
            }

            /**视频子评论列表*/
            "showCommentChildList" -> {
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("onResponse: 视频子消息$jsonObject")
                val isSuccess = jsonObject.getBoolean("isSuccess")
                if (isSuccess) {
                    val data = jsonObject.getJSONObject("data")
                    val list: List<VideoCommentBean.BackBean>?
                    list = GsonUtil.GsonToList<VideoCommentBean.BackBean>(
                            data.optJSONArray("Data").toString(),
                            object : TypeToken<List<VideoCommentBean.BackBean>>() {}.type)
                    val total = jsonObject.getJSONObject("data").getInt("Total")
                    val TotalPage = jsonObject.getJSONObject("data").getInt("TotalPage")

                    val stringObjectMap = HashMap<String, Any?>()
                    stringObjectMap["dataList"] = list
                    stringObjectMap["totalPager"] = TotalPage
                    stringObjectMap["total"] = total

                    // Unlike the parent list, this map has no "sum" entry.
                    responseCallback.getResponse(stringObjectMap, tag)
                } else {
                    val errmsg = jsonObject.getString("errmsg")
                    responseCallback.getResponse(errmsg, "fail")
                }
            }

            /*关注用户数据 */
            "getAttentionUserList" -> {
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("关注用户数据：$jsonObject")
                val isSuccess = jsonObject.getBoolean("isSuccess")
                if (isSuccess) {
                    val jsonObjectUrl = jsonObject.optJSONObject("data")
                    // A missing or non-object data still counts as success, and is reported as a
                    // null list with totalPager 0.
                    if (jsonObjectUrl != null) {
                        val listFocus: List<AttentionUserBean>
                        val jsonUrl = jsonObjectUrl.optJSONArray("Data")
                        listFocus = GsonUtil.GsonToList<AttentionUserBean>(jsonUrl.toString(), object : TypeToken<List<AttentionUserBean?>?>() {}.type)
                        val TotalPager = jsonObject.getJSONObject("data").getInt("TotalPage")
                        val stringObjectMap = HashMap<String, Any?>()
                        stringObjectMap["dataList"] = listFocus
                        stringObjectMap["totalPager"] = TotalPager
                        responseCallback.getResponse(stringObjectMap, tag)
                    } else {
                        val stringObjectMap = HashMap<String, Any?>()
                        stringObjectMap["dataList"] = null
                        stringObjectMap["totalPager"] = 0
                        responseCallback.getResponse(stringObjectMap, tag)
                    }
                } else {
                    val errmsg = jsonObject.getString("errmsg")
                    responseCallback.getResponse(errmsg, "fail")
                }
            }

            "onSendMark" -> {
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("onResponsesssss: 发表评论$jsonObject")
                val success = jsonObject.getBoolean("success")
                // Only the Boolean is passed on; this branch returns no images or ids.
                responseCallback.getResponse(success, tag)
            }

            "getSendComment" -> {
                val jsonObject = JSONObject(response)
                LogUtil.b_Log().d("onResponset: 发表评论$jsonObject")
                // The "isSuccess" key takes priority, then "success". If neither is present, the
                // result is false.
                val success = if (jsonObject.has("isSuccess")) {
                    jsonObject.optBoolean("isSuccess", false)
                } else if (jsonObject.has("success")) {
                    jsonObject.optBoolean("success", false)
                } else {
                    jsonObject.optBoolean("isSuccess", false)
                }
                val errmsg = try {
                    // Uses errmsg when that key is present, otherwise message, otherwise the fixed
                    // fallback text.
                    jsonObject.optString("errmsg", jsonObject.optString("message", "由于对方设置,你无法执行该操作"))
                } catch (e: Exception) {
                    "由于对方设置,你无法执行该操作"
                }

                // On failure, the string event "la_hei" is posted and a warning toast shown, and
                // the method returns without calling responseCallback.
                if (!success) {
                    EventBus.getDefault().post("la_hei")
                    ToastUtil.toastWarning(errmsg)
                    return
                }
                // 图片在 data.Imgarr（可能为空）；data 可能为对象或 JSONArray
                val imgList: MutableList<String> = ArrayList()
                // The id and image URLs are taken from data first, and the extracted comment
                // object fills them only when data gave none.
                val dataObj = optDataObjectOrFirstItem(jsonObject)
                val commentObj = dataObj?.let { extractSingleCommentJson(it) }
                var pid = ""
                if (dataObj != null) {
                    val imgarrArray = dataObj.optJSONArray("Imgarr")
                    if (imgarrArray != null && imgarrArray.length() > 0) {
                        for (i in 0 until imgarrArray.length()) {
                            LogUtil.b_Log().d("数据${i}")
                            imgList.add(imgarrArray[i].toString())
                        }
                    }
                    // "ID" is preferred over "id"; when both are absent, pid stays "" and the
                    // comment object is tried next.
                    pid = dataObj.optString("ID", dataObj.optString("id", ""))
                }
                if (commentObj != null) {
                    if (pid.isEmpty()) {
                        pid = commentObj.optString("ID", commentObj.optString("id", ""))
                    }
                    if (imgList.isEmpty()) {
                        // The image array keys are tried in this order: Images, images, Imgarr,
                        // imgarr. The first array found is used, even if it is empty.
                        var imgs = commentObj.optJSONArray("Images")
                        if (imgs == null) imgs = commentObj.optJSONArray("images")
                        if (imgs == null) imgs = commentObj.optJSONArray("Imgarr")
                        if (imgs == null) imgs = commentObj.optJSONArray("imgarr")
                        if (imgs != null) {
                            for (i in 0 until imgs.length()) {
                                imgList.add(imgs[i].toString())
                            }
                        }
                    }
                }

                // The broadcast wraps the comment as {"isSuccess":true,"data":comment} and is
                // posted only when a comment object was found. Any exception here is logged, so
                // the callback below still runs.
                try {
                    val jsonObj = JSONObject()
                    jsonObj.put("isSuccess", true)
                    if (commentObj != null) {
                        // This mutates commentObj in place, so the broadcast payload carries the
                        // filled-in nickname and avatar.
                        mergeLocalUserIntoCommentPayload(commentObj)
                        jsonObj.put("data", commentObj)
                        EventBus.getDefault().post(
                            MessageEvent("PostInfoConfig_EVENTBUS_COMMENT_SUCCESS", jsonObj.toString())
                        )
                    }
                } catch (e: Exception) {
                    LogUtil.b_Log().e("getSendComment EVENTBUS_COMMENT_SUCCESS ${e.message}")
                }
                // The dataList entry holds image URL strings, not comments. "result" is always
                // true here, because failures returned earlier.
                val stringObjectMap = HashMap<String, Any?>()
                stringObjectMap["dataList"] = imgList
                stringObjectMap["id"] = pid
                stringObjectMap["result"] = success

                responseCallback.getResponse(stringObjectMap, tag)
            }
        }
    }
}
