/*
 * Shows a dimmed, sheet-style comment list for one item identified by keyNo, loads it ten at a
 * time as the user scrolls, and sends replies and deletions to other screens or presenters.
 * onCreate binds the layout, injects route fields and registers with EventBus, then runs initUI,
 * addListeners and loadDatas in that order. List pages come back through activityPre's callback
 * under the actions "new", "more" or "showCommentChildList", and deletions through webViewPre's
 * "onDeleteComment" callback. The fields position, childPosition and positionChild carry the row
 * being acted on from the click or event that starts an action to the callback that finishes it.
 */
package com.fenranex.mup004.kt

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fenranex.mup004.R
import com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CommentsBean
import com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CommentsBean.BackBean
import com.fenranex.mup004.adapter.home.VerbFuliAdapter
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.home.VideoCommentBean
import com.fenranex.mup004.comment.event.CommentsEventMessage
import com.fenranex.mup004.databinding.ActivityCommentsBinding
import com.fenranex.mup004.dialog.IosSheetDialog
import com.fenranex.mup004.dialog.LoadingDialogUntil
import com.fenranex.mup004.event.HuiFuSucessEvent
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew
import com.fenranex.mup004.library.view.BaseActivity
import com.fenranex.mup004.presenter.dao.home.ActivityViewPre
import com.fenranex.mup004.presenter.impl.home.ActivityViewPreImpl
import com.fenranex.mup004.presenter.impl.home.WebViewPreImpl
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.NewLogUtils
import com.fenranex.mup004.util.StringUntil
import com.fenranex.mup004.util.ToastUtil
import com.fenranex.login.LoginActivity
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre
import com.fenranex.post.info.text.bean.TextInfoCommentListBean
import com.fenranex.post.info.text.dialog.PostTextInfoCommentMoreDialog
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogListener
import com.branetro.common.bean.UserMsgBean
import com.branetro.common.util.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/zaldevia/CommentsActivity")
class CommentsActivity : BaseActivity(), View.OnClickListener, ResponseCallbackNew, PostTextInfoCommentMoreDialogListener {

    /**
     * One-based number of the last page requested. It is reset to 1 when a reply succeeds and
     * raised by the scroll listener while it is below totoalpage.
     */
    var currentpage = 1
    /**
     * Total page count from the latest list response. Example: with currentpage 2 and totoalpage
     * 3, one more request for page 3 is made, and after that paging stops.
     */
    var totoalpage = 1
    /**
     * Total comment count, kept as a decimal string so the title can be rebuilt. The delete
     * callback parses it and subtracts one.
     */
    var toTal = ""
    /**
     * Item key sent as the first argument of every showCommentList call and as the productNo extra
     * to KeyboardActivity. It comes from the "keyNo" extra, or else from KeyNoR.
     */
    var keyNo = ""
    /**
     * User id string from preferences, "-1" when none is stored. Click handlers convert it to Int
     * and compare it with -1 to choose between the login screen and the keyboard screen.
     */
    var uid = ""
    private lateinit var itemAdapter: VerbFuliAdapter
    /**
     * Passed to the adapter with every page and child list; 0 means no creatorId extra was given,
     * and CreatorIDR is used instead.
     */
    var creatorId = 0
    lateinit var activityPre: ActivityViewPre
    lateinit var newWelfareFragmentPre: NewWelfareFragmentPre
    lateinit var dialog_loading: LoadingDialogUntil
    var webViewPre: WebViewPreImpl? = null
    /**
     * Adapter indexes stored when delete is chosen in showDialog (position also in onEvent) and
     * read by the delete callback; -1 means unset. A childPosition of -1 means the row is a parent
     * comment.
     */
    var position = -1
    var childPosition = -1
    /**
     * Holds the "isOpen" extra; only the exact value "true" opens the composer at once.
     * openKeyBoard clears it.
     */
    var isOpenKeyBorad: String? = ""
    /**
     * Parent index whose replies are being fetched, or the child index from a
     * CommentsEventMessage. It is read by the "showCommentChildList" branch and by
     * onCommentDelete.
     */
    var positionChild = -1


    @JvmField
    var CreatorIDR: Int? = 0
    /**
     * Fallback item key used in loadDatas when the "keyNo" extra is null or empty.
     */
    @JvmField
    var KeyNoR: String = ""
    /**
     * true selects the dark drawables and colours in initUI; false and null both take the light
     * branch.
     */
    @JvmField
    var isTypeDark: Boolean? = false

    /**
     * Created in loadDatas; showDialog reads the user's nickname from it, so it must exist before
     * any dialog opens.
     */
    internal lateinit var sp: SharedPreferencesUtil
    /**
     * These view getters read through binding on every call, so they are usable only after
     * onCreate has assigned binding.
     */
    private val emptyLayout: RelativeLayout get() = binding.emptyLayout

    private val commentsContainer: LinearLayout get() = binding.commentsContainer
    private val rel: RelativeLayout get() = binding.rel

    private val titleText: TextView get() = binding.titleText
    private val close: ImageView get() = binding.close
    private val line: View get() = binding.line
    private val recyclerView: RecyclerView get() = binding.recyclerView
    private val bottom: LinearLayout get() = binding.bottom
    private val inputText: TextView get() = binding.inputText
    private lateinit var binding: ActivityCommentsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizes the window when the soft keyboard appears instead of letting the keyboard cover
        // the bottom input bar.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.activity_comments)
        // Binds to the view tree that setContentView just inflated, which is the first child of
        // android.R.id.content, instead of inflating a second copy.
        binding = ActivityCommentsBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
        // Runs before initUI and loadDatas because they read isTypeDark, KeyNoR and CreatorIDR.
        ARouter.getInstance().inject(this)
        // Darkens whatever lies behind this window to half strength, which gives the
        // sheet-over-content look.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.5f)
        // Registration is paired with the unregister in onDestroy; both subscriber methods below
        // depend on it.
        EventBus.getDefault().register(this)
        initUI()
        addListeners()
        // Runs last, yet the click handlers wired earlier read uid, sp and webViewPre, which only
        // this call sets.
        loadDatas()
    }

    override fun initUI() {
        // Shown just before a delete request and dismissed by the delete callback or by onPause.
        dialog_loading = LoadingDialogUntil(this, true, "")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        itemAdapter = VerbFuliAdapter(this)
        recyclerView.adapter = itemAdapter
        // Tapping a comment sends a logged-out user (uid -1) to login with Product2Login.
        // Otherwise it opens the composer as a reply (replayFlagTag "1") whose ParentID is the
        // tapped bean's ID, with BackParentID taken from the adapter.
        itemAdapter.set0nItemClickListener(VerbFuliAdapter.OnItemClickListener { position, bean, BackParentID ->
            if (uid.toInt() == -1) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("Product2Login", true)
                startActivity(intent)
            } else {
                val keyboardIntent = Intent(this, KeyboardActivity::class.java)
                LogUtil.b_Log().e(keyNo)
                keyboardIntent.putExtra("productNo", keyNo)
                // Prefixing with an empty string makes the numeric ID a String extra rather than
                // an Int extra.
                keyboardIntent.putExtra("ParentID",""+ bean.ID)
                keyboardIntent.putExtra("replayFlagTag", "1")
                keyboardIntent.putExtra("fulishe", "1")
                keyboardIntent.putExtra("nickName",bean.NickName)
                keyboardIntent.putExtra("BackParentID", BackParentID)
                keyboardIntent.putExtra("toUid", bean.UID)
                keyboardIntent.putExtra("type", 1)
                startActivity(keyboardIntent)
            }
        })
        // A long press compares the pressed comment's author with uid as strings. The user's own
        // comment gets the reply and delete sheet from showDialog; anyone else's gets a reply-only
        // sheet.
        itemAdapter.setOnItemLongClickListener(VerbFuliAdapter.OnItemLongClickListener { position, postion, BackParentUserId, infoID, ParentID, NickNametParent, BackParentID ->
            LogUtil.b_Log().d("长按的数据:" + position + "  " + postion + "  " + BackParentUserId + "  " + infoID + "   " + ParentID + "  " + NickNametParent)
            if (BackParentUserId.toString().equals(uid)) {
                // The three ids are asserted non-null, so a null from the adapter throws here.
                showDialog(infoID!!, BackParentID!!, position, postion, ParentID!!)
            } else {
                // Reply-only sheet for other users' comments; ParentID and BackParentID from the
                // adapter are passed through unchanged.
                IosSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setCancelTvMsg("取消")
                        .setCancelTvColor(Color.parseColor("#FF0076FF"))
                        .setCancelTvSize(12)
                        .setLineColor(Color.parseColor("#E1E1E1"))
                        .setLineHeight(1)
                        .setItemHeight(38)
                        .setCancelHeight(35)
                        .addSheetItem("回复", Color.parseColor("#0076FF"), 12) { which ->
                            val keyboardIntent = Intent(this, KeyboardActivity::class.java)
                            LogUtil.b_Log().e(keyNo)
                            keyboardIntent.putExtra("productNo", keyNo)
                            keyboardIntent.putExtra("ParentID", ParentID)
                            keyboardIntent.putExtra("replayFlagTag", "1")
                            keyboardIntent.putExtra("fulishe", "1")
                            keyboardIntent.putExtra("nickName", NickNametParent)
                            keyboardIntent.putExtra("BackParentID", BackParentID)
                            keyboardIntent.putExtra("toUid", BackParentUserId)
                            keyboardIntent.putExtra("type", 1)
                            startActivity(keyboardIntent)
                        }
                        .show()
            }
        })

        // Comparing with true lets the nullable flag fall to the light branch when it is null.
        // Only the dark branch swaps the close icon.
        if (isTypeDark==true) {
            rel.setBackgroundResource(R.drawable.comment_select_bg)

            titleText.setTextColor(Color.parseColor("#D7D7D8"))
            inputText.setTextColor(Color.parseColor("#737373"))

            inputText.setBackgroundResource(R.drawable.input_text_select_bg)
            close.setImageResource(R.drawable.icon_close_comment)

        } else {
            rel.setBackgroundResource(R.drawable.comment_normal_bg)
            inputText.setBackgroundResource(R.drawable.input_text)
            titleText.setTextColor(Color.parseColor("#FF46464B"))
            inputText.setTextColor(Color.parseColor("#FF979797"))
        }

    }

    /**
     * An empty commentId gives a delete-only sheet; otherwise the sheet offers reply and delete.
     * Delete stores the row indexes before the request so the "onDeleteComment" callback can
     * remove the right row. Reply addresses the current user, using the stored NickName (with a
     * fixed default when none is saved) and uid as toUid.
     */
    private fun showDialog(infoID: String,commentId: String,position: Int,childPosition: Int,id:String) {
        if(StringUntil.isEmpty(commentId)){
            IosSheetDialog(this@CommentsActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(12)
                .setLineColor(Color.parseColor("#E1E1E1"))
                .setLineHeight(1)
                .setItemHeight(38)
                .setCancelHeight(35)
                .addSheetItem("删除", Color.parseColor("#FE3824"), 12) { which ->
                    dialog_loading.show()
                    // Set before the request starts, because the asynchronous callback reads these
                    // fields rather than a captured value.
                    this.position= position
                    this.childPosition= childPosition
                    // webViewPre stays null until loadDatas runs; the safe call skips the request
                    // in that case.
                    webViewPre?.onDeleteComment(infoID)
                }
                .show()
        }else{
            IosSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(12)
                .setLineColor(Color.parseColor("#E1E1E1"))
                .setLineHeight(1)
                .setItemHeight(38)
                .setCancelHeight(35)
                .addSheetItem("回复", Color.parseColor("#0076FF"), 12) { which ->
                    val keyboardIntent = Intent(this, KeyboardActivity::class.java)
                    LogUtil.b_Log().e(keyNo)
                    keyboardIntent.putExtra("productNo", keyNo)
                    keyboardIntent.putExtra("ParentID", id)
                    keyboardIntent.putExtra("replayFlagTag", "1")
                    keyboardIntent.putExtra("fulishe", "1")
                    keyboardIntent.putExtra("BackParentID", commentId)
                    keyboardIntent.putExtra("nickName", sp.get("NickName", "游客").toString())
                    keyboardIntent.putExtra("toUid", uid)
                    keyboardIntent.putExtra("type", 1)
                    startActivity(keyboardIntent)
                }
                .addSheetItem("删除", Color.parseColor("#FE3824"), 12) { which ->
                    dialog_loading.show()
                    this.position= position
                    this.childPosition= childPosition
                    webViewPre?.onDeleteComment(infoID)
                }
                .show()
        }
    }

    /**
     * Close and the empty area finish the screen, the input text opens the composer, the scroll
     * listener handles paging, and the info listener loads replies on demand.
     */
    override fun addListeners() {
        close.setOnClickListener(this)
        inputText.setOnClickListener(this)
        emptyLayout.setOnClickListener(this)

        bottom.setOnClickListener(this)
        // When scrolling stops with the last adapter item visible, the next page is requested
        // under the "more" action, which appends rows.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isSlidingToLast = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的itemposition
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    // Counts every adapter item, not only the visible ones.
                    val totalItemCount = manager.itemCount
                    LogUtil.b_Log().e("__________________")
                    LogUtil.b_Log().e(lastVisibleItem)
                    LogUtil.b_Log().e(totalItemCount - 1)
                    LogUtil.b_Log().e(isSlidingToLast)
                    LogUtil.b_Log().e("__________________")
                    // 判断是否滚动到底部
                    if (lastVisibleItem == totalItemCount - 1) {
                        if (currentpage < totoalpage) {
                            // Incremented before the call so the request asks for the next page,
                            // with a page size of 10.
                            currentpage++
                            activityPre.showCommentList(keyNo, currentpage.toString(), "10", uid, "more")
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //dx  表示左右滚动的值
                isSlidingToLast = dx > 0
            }
        })
        // Expanding a comment's replies stores the parent's adapter position, then requests page 1
        // of 10 children. The result arrives in the "showCommentChildList" branch, which reads
        // positionChild.
        itemAdapter.setItemInfoListener(VerbFuliAdapter.setOnShowInfoListener { ParentID, position ->
            this@CommentsActivity.positionChild = position
            activityPre.showCommentChildList(ParentID!!, "1", "10", uid, "1")
        })
    }

    /**
     * Reads the user and Intent extras, applies the injected fallbacks, requests the first page
     * and wires both presenter callbacks.
     */
    override fun loadDatas() {
        sp = SharedPreferencesUtil(this)
        // "-1" is stored when no UID is saved, which the click handlers treat as logged out.
        uid = sp.get("UID", "-1").toString()
        newWelfareFragmentPre = NewWelfareFragmentPImpl(this, this)
        activityPre = ActivityViewPreImpl()
        if(intent!=null){
            // Only a non-empty value replaces the default empty key.
            if (intent.getStringExtra("keyNo")!=null&&intent.getStringExtra("keyNo")!!.length>0){
                keyNo = intent.getStringExtra("keyNo")!!
            }
            // 0 is treated as absent, so an explicit creatorId of 0 also falls back to CreatorIDR.
            if (intent.getIntExtra("creatorId", 0) != 0){
                creatorId = intent.getIntExtra("creatorId", 0)
            }

            if(intent.getStringExtra("isOpen")!=null&&intent.getStringExtra("isOpen")!!.length>0){
                isOpenKeyBorad = intent.getStringExtra("isOpen")
            }
        }

        // Example: launched by route with KeyNoR set and no "keyNo" extra, keyNo becomes KeyNoR.
        if(TextUtils.isEmpty(keyNo)){
            keyNo=KeyNoR.toString()
        }
        if (creatorId == 0) {
            creatorId=CreatorIDR!!
        }

        // String equality on a nullable value: null or any text other than "true" leaves the
        // composer closed.
        if(isOpenKeyBorad.equals("true")){
            openKeyBoard()
        }

        // First request, under the "new" action, which replaces the adapter contents.
        activityPre.showCommentList(keyNo, currentpage.toString(), "10", uid, "new")

        webViewPre = WebViewPreImpl()
        // data is a Boolean success flag for the delete request.
        webViewPre?.setResponseCallback { data, action ->
            if("onDeleteComment" == action){
                if(data as Boolean){
                    if(dialog_loading != null){
                        dialog_loading.dismiss()
                    }
                    // A reply (childPosition > -1) is removed from inside its parent; otherwise
                    // the whole parent row goes. Example: toTal "25" becomes "24" and the title is
                    // rebuilt from it.
                    if(position > -1){
                        if(childPosition>-1){
                            itemAdapter.notifyItemRemovedRec(position,childPosition)
                        }else{
                            itemAdapter.notifyItemRemovedParent(position)
                        }
                        toTal = (Integer.parseInt(toTal) - 1).toString()
                        titleText.text = "共" + toTal + "条评论"
                    }

                }else{
                    dialog_loading.dismiss()
                    ToastUtil.showToast("删除失败")
                }
            }
        }

        // data is a Map holding "totalPager", "sum" and "dataList". "new" replaces the rows and
        // "more" appends them; both refresh the page count and the title.
        activityPre.setResponseCallback { data, action ->
            when(action){
                "new" -> {
                    LogUtil.b_Log().d("收到的视频消息列表")
                    val result = data  as Map<String,Any>
                    totoalpage=result.get("totalPager") as Int
                    toTal = (result.get("sum") as Int).toString()
                    titleText.text = "共" + toTal + "条评论"
                    val dataBeanXList = result.get("dataList") as List<VideoCommentBean?>
                    itemAdapter.setNewData(dataBeanXList, creatorId)
                }
                "more" -> {
                    LogUtil.b_Log().d("收到的视频消息列表")
                    val result = data  as Map<String,Any>
                    totoalpage=result.get("totalPager") as Int
                    toTal = (result.get("sum") as Int).toString()
                    titleText.text = "共" + toTal + "条评论"
                    val dataBeanXList = result.get("dataList") as List<VideoCommentBean?>
                    itemAdapter.setMoreData(dataBeanXList, creatorId)
                }
                "showCommentChildList" -> {
                    LogUtil.b_Log().d("收到的视频消息子列表")
                    val result = data  as Map<String,Any>
                    // The child branch reads only "dataList" and replaces the replies shown under
                    // the parent at positionChild.
                    val dataBeanXList = result.get("dataList") as List<VideoCommentBean.BackBean?>
                    itemAdapter.notifyItemRefresh(positionChild,dataBeanXList,creatorId)
                }
            }
        }
    }

    /**
     * Opens the composer for a new top-level comment (empty ParentID, replayFlagTag "0"). It
     * clears the flag first so the composer opens only once.
     */
    fun openKeyBoard(){
        isOpenKeyBorad = ""
        val intent = Intent(this, KeyboardActivity::class.java)
        intent.putExtra("productNo", keyNo)
        intent.putExtra("ParentID", "")
        intent.putExtra("replayFlagTag", "0")
        intent.putExtra("fulishe", "1")
        intent.putExtra("type", 1)
        startActivity(intent)
    }



    override fun onClick(v: View?) {
        when (v?.getId()) {
            // Tapping outside the sheet closes the screen the same way as the close button.
            R.id.close,R.id.empty_layout -> {
                finish()
            }
            R.id.input_text -> {
                // uid "-1" means no stored user, so login is shown instead of the composer.
                if (uid.toInt() == -1) {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("Product2Login", true)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, KeyboardActivity::class.java)
                    intent.putExtra("productNo", keyNo)
                    // An empty ParentID with flag "0" marks a new top-level comment; replies
                    // elsewhere send flag "1" with a ParentID.
                    intent.putExtra("ParentID", "")
                    intent.putExtra("replayFlagTag", "0")
                    intent.putExtra("fulishe", "1")
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Parses fastjson responses for two tags into CommentsBean lists, each with its replies and
     * image URLs. Only "WebAppComents" also updates the page count, total and title.
     */
    override fun getResponse(result: String?, tag: String?) {
        if ("WebAppComents" == tag) {
            val jsonObject = JSON.parseObject(result)
            // Rows sit in data.Data; a missing data object or Data array throws here.
            val array = jsonObject.getJSONObject("data").getJSONArray("Data")
            LogUtil.b_Log().d("评论2：" + array.toJSONString())
            totoalpage = jsonObject.getJSONObject("data").getIntValue("TotalPage")
            toTal = jsonObject.getJSONObject("data").getString("Sum")
            titleText.text = "共" + toTal + "条评论"
            val comments = ArrayList<CommentsBean>()
            for (l in 0 until array.size) {
                val `object` = array.getJSONObject(l)
                val commentsBean = CommentsBean()
                // getInteger returns a boxed value, so a missing ID, UID, Score, FakeLikeCount or
                // Zan field throws at these assertions.
                commentsBean.setID(`object`.getInteger("ID")!!)
                commentsBean.setUID(`object`.getInteger("UID")!!)
                commentsBean.setComment(`object`.getString("Comment"))
                commentsBean.setUserImage(`object`.getString("UserImage"))
                commentsBean.setNickName(`object`.getString("NickName"))
                commentsBean.setScore(`object`.getInteger("Score")!!)
                commentsBean.setFakeLikeCount(`object`.getInteger("FakeLikeCount")!!)
                commentsBean.setZan(`object`.getInteger("Zan")!!)

                val jsBackBean = `object`.getJSONArray("Back")
                val backBeans = ArrayList<BackBean>()
                for (m in 0 until jsBackBean.size) {
                    val backBean = BackBean()
                    // getIntValue and getLongValue return 0 for absent fields, so missing reply
                    // fields become 0 instead of throwing.
                    backBean.setID(jsBackBean.getJSONObject(m).getIntValue("ID"))
                    backBean.setNickName(jsBackBean.getJSONObject(m).getString("NickName"))
                    backBean.setZan(jsBackBean.getJSONObject(m).getIntValue("Zan"))
                    backBean.setFakeLikeCount(jsBackBean.getJSONObject(m).getIntValue("FakeLikeCount"))
                    backBean.setUserImage(jsBackBean.getJSONObject(m).getString("UserImage"))
                    backBean.setComment(jsBackBean.getJSONObject(m).getString("Comment"))
                    backBean.setUID(jsBackBean.getJSONObject(m).getLongValue("UID"))

                    backBeans.add(backBean)
                }
                commentsBean.setBack(backBeans)

                // ImgUrls must be present; each element is turned into a string.
                val jsImgUrls = `object`.getJSONArray("ImgUrls")!!
                val imgs = ArrayList<String>()
                for (n in 0 until jsImgUrls.size) {
                    imgs.add(jsImgUrls.get(n).toString())
                }
                commentsBean.setImgUrls(imgs)
                comments.add(commentsBean)
            }
        } else if ("WebAppComentsMore" == tag) {
            val jsonObject = JSON.parseObject(result)
            val array = jsonObject.getJSONObject("data").getJSONArray("Data")
            LogUtil.b_Log().d("评论1：" + array.toJSONString())
            val comments = ArrayList<CommentsBean>()
            for (l in 0 until array.size) {
                val `object` = array.getJSONObject(l)
                val commentsBean = CommentsBean()
                commentsBean.setID(`object`.getInteger("ID")!!)
                commentsBean.setUID(`object`.getInteger("UID")!!)
                commentsBean.setComment(`object`.getString("Comment"))
                commentsBean.setUserImage(`object`.getString("UserImage"))
                commentsBean.setNickName(`object`.getString("NickName"))
                commentsBean.setScore(`object`.getInteger("Score")!!)
                commentsBean.setFakeLikeCount(`object`.getInteger("FakeLikeCount")!!)
                commentsBean.setZan(`object`.getInteger("Zan")!!)

                val jsBackBean = `object`.getJSONArray("Back")
                val backBeans = ArrayList<BackBean>()
                for (m in 0 until jsBackBean.size) {
                    val backBean = BackBean()
                    backBean.setID(jsBackBean.getJSONObject(m).getIntValue("ID"))
                    backBean.setNickName(jsBackBean.getJSONObject(m).getString("NickName"))
                    backBean.setZan(jsBackBean.getJSONObject(m).getIntValue("Zan"))
                    backBean.setFakeLikeCount(jsBackBean.getJSONObject(m).getIntValue("FakeLikeCount"))
                    backBean.setUserImage(jsBackBean.getJSONObject(m).getString("UserImage"))
                    backBean.setComment(jsBackBean.getJSONObject(m).getString("Comment"))
                    backBeans.add(backBean)
                }
                commentsBean.setBack(backBeans)

                val jsImgUrls = `object`.getJSONArray("ImgUrls")!!
                val imgs = ArrayList<String>()
                for (n in 0 until jsImgUrls.size) {
                    imgs.add(jsImgUrls.get(n).toString())
                }
                commentsBean.setImgUrls(imgs)
                comments.add(commentsBean)
            }
        }
    }

    //订阅评论回复成功后刷新评论列表
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onMessageEvent(sucessEvent: HuiFuSucessEvent) {
        // A successful reply reloads from page 1 under "new", replacing all rows. With
        // ThreadMode.ASYNC this handler runs on a background thread.
        if (sucessEvent.isSucess) {
            currentpage = 1
            activityPre.showCommentList(keyNo, currentpage.toString(), "10", uid, "new")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentsEventMessage) {
        // A long-press event wraps the VideoCommentBean in a TextInfoCommentListBean and checks
        // whether its author is the logged-in user. It then stores the row indexes and shows the
        // more-actions dialog, whose choices come back to onCommentDelete or onCommentReply.
        if (event.isClickLong) {
            val data = event.data
            val dataBeanXCommentsBean = data as VideoCommentBean

            var bean = TextInfoCommentListBean("" + dataBeanXCommentsBean.ID,
                    dataBeanXCommentsBean.Comment,
                    dataBeanXCommentsBean.UID.toString(),
                    dataBeanXCommentsBean.NickName,"","-1","-1","0")

            var isCommentMaster = false
            // Any exception while reading the current user leaves isCommentMaster false.
            try {
                isCommentMaster = dataBeanXCommentsBean.UID.toString().equals(UserMsgBean.getInstance().getUID().toString())
            }catch ( e: Exception){ }
            // Read later by onCommentDelete to find the row to remove.
            position = event.position
            positionChild = event.childPosition
            val delete = PostTextInfoCommentMoreDialog(bean.getJsons(), isCommentMaster)
            delete.setListener(this)
            delete.show(supportFragmentManager, delete.javaClass.simpleName)
        }
    }

    override fun onStart() {
        // Animation is turned off before super runs, both here and in onResume.
        MyApplication.getInstance().setShowAnim(false)
        super.onStart()
    }

    override fun onResume() {
        MyApplication.getInstance().setShowAnim(false)
        NewLogUtils.getNewLogUtils().e("Videofrags", "k++")

        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Keeps the loading dialog from staying on screen after the activity pauses.
        if(dialog_loading != null){
            dialog_loading.dismiss()
        }
    }

    //长按事件删除
    override fun onCommentDelete(data: TextInfoCommentListBean?) {
        // Removes the row locally using the indexes stored in onEvent; a positionChild of -1 means
        // a parent comment.
        if(positionChild != -1){
            itemAdapter.notifyItemRemovedRec(position,positionChild)
        }else{
            itemAdapter.notifyItemRemovedParent(position)
        }
    }

    /**
     * Replies to the chosen comment: ParentID and BackParentID are both its comment_id, and data
     * is asserted non-null.
     */
    override fun onCommentReply(data: TextInfoCommentListBean?) {
        val keyboardIntent = Intent(this, KeyboardActivity::class.java)
        LogUtil.b_Log().e(keyNo)
        keyboardIntent.putExtra("productNo", keyNo)
        keyboardIntent.putExtra("ParentID", data!!.comment_id)
        keyboardIntent.putExtra("replayFlagTag", "1")
        keyboardIntent.putExtra("fulishe","1")
        keyboardIntent.putExtra("nickName", data.NickName)
        keyboardIntent.putExtra("BackParentID", data.comment_id)
        keyboardIntent.putExtra("toUid", data.UID)
        keyboardIntent.putExtra("type", 1)
        startActivity(keyboardIntent)
    }
}
