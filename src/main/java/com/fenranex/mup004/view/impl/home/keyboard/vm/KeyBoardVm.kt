/*
 * Forwards comment sends to ActivityViewPreImpl and turns its tagged getResponse callbacks into
 * LiveData: "getSendComment" fills resultArray, commentID and result, while "onSendMark" sets
 * result and resultProduct. It also tracks every "@name " mention in the input text.
 * onSaveCommentUserNameIndex must run after each text change so saveIndex matches the text;
 * onChangeSelectionIndex, isName and getName all read those offsets.
 */
package com.fenranex.mup004.view.impl.home.keyboard.vm

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.home.ActivityViewPre
import com.fenranex.mup004.presenter.impl.home.ActivityViewPreImpl
import com.fenranex.mup004.util.LogUtil
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern

class KeyBoardVm :ViewModel(), ResponseCallback {
    /**
     * The presenter reports back through getResponse, registered in init before any send can
     * happen.
     */
    private var attentionPre: ActivityViewPre = ActivityViewPreImpl()
    private val _result = MutableLiveData<Boolean>()
    private val _resultProduct = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> get() = _result
    val resultProduct: LiveData<Boolean> get() = _resultProduct
    var nameFlag = false
    var resultArray = mutableListOf<String>()
    var commentID = ""
    private val _selectionIndex = MutableLiveData<Int>()
    private var saveIndex:MutableList<Array<String>>
    init {
        attentionPre.setResponseCallback(this)
        saveIndex = mutableListOf()
        _selectionIndex.value = 0
    }
    //    给特定的评论回复
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun onSendMark(
        uid: String?,
        deviceToken: String?,
        content: String?,
        categoryId: String?,
        fileList: List<String>?,
        BackParentID: String,
        AtUsers: String,
        ToUsers: String
    ) {
        attentionPre.getSendComment(
            uid, deviceToken, content, categoryId,
            fileList, 0, BackParentID, AtUsers, ToUsers
        )
    }
    fun onSendMarkNew(
        uid: String?,
        deviceToken: String?,
        content: String?,
        categoryId: String?,
        id: Int?,
        fileList: List<String>?,
        type: Int,
        AtUsers: String,
        ToUsers: String
    ) {
        attentionPre.getSendCommentNew(
            uid, deviceToken, content, categoryId,
           id, fileList,type
            , AtUsers, ToUsers
        )
    }
    /**
     * 商品评论
     */
    fun onSendProductMark(
        UID: String,
        list: List<String>,
        categoryid: String?,
        productno: String?,
        score: String?,
        buyback: String?,
        evaluate: String?,
        deviceToken: String?,
        flag: String?,
        firstParentId: String,
        AtUsers: String
    ) {
        attentionPre.onSendMark(
            UID,list, categoryid, productno, score, buyback, evaluate,
            deviceToken, flag, firstParentId, AtUsers
        )
    }

    /**
     * 商品评论
     */
    fun onSendProductMarkNew(
        UID: String,
        DeviceToken: String,
        list: List<String>,
        productNo: String?,
        score: String?,
        commentId: Int?,
        status: Int?,
        AtUsers: String
    ) {
        attentionPre.onSendMarkNew(UID,DeviceToken,list, productNo, score, commentId, status, AtUsers)
    }
    override fun getResponse(result: Any?, tag: String?) {
        when(tag){
            "getSendComment"->{
                // Expects a map with "dataList" (a list), "id" (a String) and "result" (a
                // Boolean); another shape throws ClassCastException. postValue may be called from
                // any thread and reaches observers on the main thread.
                val map = result as MutableMap<String, Any>
                resultArray.clear()
                resultArray.addAll(map["dataList"] as MutableList<String>)
                commentID = map["id"] as String
                _result.postValue(map["result"] as Boolean)
                LogUtil.b_Log().d("评论完成" + result)
                Log.d("TAG", "getResponse: "+ result)
            }
            "onSendMark"->{
                // setValue must run on the main thread, so this branch expects the callback there.
                _result.value = result as Boolean?
                _resultProduct.value = result as Boolean?
                _resultProduct.postValue(result as Boolean?)
                LogUtil.b_Log().d("商品评论完成" + result)
            }
        }

    }

    val selectionIndex: LiveData<Int> get() = _selectionIndex
    //保存帮别人评论时候 带上的名字index
    fun onSaveCommentUserNameIndex(commentStr:String){
        saveIndex.clear()
        // Lazy match from an "@" to the first space after it. Example: "hi @Ann ok" yields "@Ann "
        // with start 3 and end 8; an "@" with no later space yields nothing.
        val pattern = Pattern.compile("(@(.*?) )")
        val matcher = pattern.matcher(commentStr)
        //查找符合规则的子串
        while (matcher.find()) {
//获取 开始 索引和结束 索引
            val index =
                arrayOf("", "", "")
            index[0] = matcher.start().toString()
            index[1] = matcher.end().toString()
            index[2] = matcher.group()
            //将保存
            saveIndex.add(index)
            LogUtil.b_Log()
                .d("匹配到的数据 " + matcher.group() + "  " + matcher.start() + "  " + matcher.end())
        }
    }
    //改变当前光标在名字的全部选择
    fun onChangeSelectionIndex(start:Int){
        for (i in 0 until saveIndex.size){
            // Only a cursor strictly inside a match moves, to that match's end: with the entry 3
            // to 8, positions 4 to 7 become 8, while 3 and 8 stay.
            if((saveIndex[i][0].toInt() < start) && (start < saveIndex[i][1].toInt())){
                _selectionIndex.value = saveIndex[i][1].toInt()
                return
            }
        }
    }
    //判断光标位置是否在某个名字的末尾
     fun isName(start:Int): Boolean {
        for (i in 0 until saveIndex.size) {
            // True only when the cursor is exactly at a match's end, such as 8 for "@Ann " above.
            if(start==saveIndex[i][1].toInt()){
                return true
            }
        }
        return false
    }
    // 匹配评论数据
    fun getName(start:Int, comment:String):SpannableString{
        var str = ""
        var from = 0
        //根据index int-string
        for (i in 0 until saveIndex.size) {
            // The first match ending at the cursor is taken.
            if (start==saveIndex[i][1].toInt()){
                str=saveIndex[i][2]
                from=saveIndex[i][0].toInt()
                break
            }
        }
        // Removes only the occurrence of the name that ends at the cursor.
        val nameStr = if (str.isNotEmpty() && comment.startsWith(str, from)) comment.removeRange(from, from + str.length) else comment.replaceFirst(str,"")
        // Offsets are rebuilt for the shortened text before spans are set, so each remaining
        // mention is coloured at its new position and later cursor checks see the new text.
        onSaveCommentUserNameIndex(nameStr)
        val style = SpannableString(nameStr)
        with(style){
            for (i in 0 until saveIndex.size){
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#5e92e2")), //字体颜色
                    saveIndex[i][0].toInt(),
                    saveIndex[i][1].toInt(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return style
    }

}
