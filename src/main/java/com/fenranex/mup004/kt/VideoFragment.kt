/*
 * Shows one video with its creator, counters, description and product row, and handles like,
 * collect, follow, comment, share and profile actions. onViewCreated and onResume ask
 * NewWelfareFragmentPre for the video via getInfo(mtag). The "Info" answer arrives in getResponse,
 * which fills videoDetailBean, builds a new PlayerView and fills the view. Clicks go through
 * onClick, which sends like, collect and follow requests through the same presenter. The
 * "Operation" and "Follow" answers flip the local flags in videoDetailBean and the icons. The
 * fragment reads and writes shared state: videoDetailBean, operateInt, uid, content and the "mtag"
 * preference.
 */
package com.fenranex.mup004.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.fenranex.mup004.R
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.customview.FlowTagLayout.FlowView
import com.fenranex.mup004.customview.other.CircleImageView
import com.fenranex.mup004.dialog.AttentionDialog
import com.fenranex.mup004.dialog.ShareDialogEX
import com.fenranex.mup004.event.HomeBeanEvent
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew
import com.fenranex.mup004.library.network.volley.VolleyHelper
import com.fenranex.mup004.library.storage.SharedPreferencesUtil
import com.fenranex.mup004.library.view.BaseActivity
import com.fenranex.mup004.util.CusToastUtil
import com.fenranex.mup004.util.GlideUtil
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.NewLogUtils
import com.fenranex.mup004.util.ToastUtil
import com.fenranex.mup004.util.screen.ScreenUtil
import com.fenranex.mup004.view.impl.home.LoginActivity
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre
import com.fenranex.mup004.view.player.OnShowThumbnailListener
import com.fenranex.mup004.view.player.PlayerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Three constructors fill mtag, isWelfTo and keyNumber directly instead of using arguments. The
 * annotation covers these non-default fragment constructors. The fragment is its own network
 * callback and its own click listener for every bound view.
 */
@SuppressLint("ValidFragment")
class VideoFragment : SimpleImmersionFragment, ResponseCallbackNew, View.OnClickListener {
    /**
     * Stays null until the first "Info" answer. Each later "Info" destroys it and builds a
     * replacement.
     */
    private var player: PlayerView? = null
    /**
     * Tag passed to getInfo. If it is empty in onViewCreated, it falls back to the stored "mtag"
     * preference, default "1". init stores any non-empty value back into that preference.
     */
    var mtag = ""
    /**
     * Null until an "Info" answer parses. Every handler reads item data.data[0] only, so an empty
     * data list throws IndexOutOfBoundsException on first access.
     */
    var videoDetailBean: VideoDetailBean? = null
    /**
     * True while the description panel is expanded. A click on user_con collapses the panel only
     * when this is set.
     */
    var isShowUse = false
    /**
     * Read in init from preference "UID", default "-1". onClick treats -1 as not logged in and
     * sends those users to LoginActivity.
     */
    var uid = ""
    /**
     * String form of the video's iD, set on "Info" and handed to the share dialog.
     */
    var id = ""
    /**
     * Description text taken from the JSON in the item's content field. It is reused when the
     * panel expands or collapses and when sharing.
     */
    var content = ""
    var typeInt = 0
    var list: MutableList<ProductJsonData> = ArrayList()
    lateinit var mAttentionDialog: AttentionDialog
    lateinit var newWelfareFragmentPre: NewWelfareFragmentPre
    lateinit var mTagAdapter: TagAdapter1
    lateinit var sp: SharedPreferencesUtil
    /**
     * Key of the current video, set on "Info". It is sent with like and collect requests, the
     * comment screen and the keyboard screen.
     */
    var keyNo: String? = ""
    /**
     * One-shot key from the constructor. startComment uses it once, then clears it so later
     * comment screens use keyNo.
     */
    var keyNumber: String? = ""
    var creatIdUser: Int? = 0
    /**
     * When "true", the next onResume opens the comment screen once and resets this to "false".
     */
    var isWelfTo: String? = "false"
    /**
     * Type code of the last like or collect request, 4 or 6, set in onClick. The "Operation"
     * answer reads it: 4 means like, and any other value means collect.
     */
    var operateInt = 0
    /**
     * Requested collect state, 1 to collect and 0 to remove, kept from the last collect click.
     */
    var operateval = 0

    /**
     * Shows the count, or the label when the count is zero. The over-999 check runs last and
     * replaces either text. Example: 0 gives the label, 42 gives "42", 1000 gives "···".
     */
    private fun onShowNum(tv: TextView, num: Int, message: String) {
        if (num == 0) {
            tv.visibility = View.VISIBLE
            tv.text = message
        } else {
            tv.visibility = View.VISIBLE
            tv.text = num.toString()
        }
        if (num > 999) {
            tv.text = "···"
        }
    }

    /**
     * Keeps playback in step with userVisibleHint. It is called from setUserVisibleHint, from
     * onResume and right after a player is built. It does nothing while player is null.
     */
    private fun onVisiableChanged() {
        if (userVisibleHint) {
            if (player != null) {
                player?.startPlay()
            }
        } else {
            if (player != null) {
                player?.pausePlay()
            }
        }
    }

    /**
     * The first call after construction passes keyNumber with isOpen "true" and then clears it.
     * Later calls pass keyNo. A null keyNumber also takes the first branch, because null does not
     * equal "".
     */
    private fun startComment() {
        MyApplication.getInstance().ShowAnim = false
        val `in` = Intent(activity, CommentsActivity::class.java)
        if (!keyNumber.equals("")) {
            `in`.putExtra("keyNo", keyNumber)
            `in`.putExtra("isOpen", "true")
            keyNumber = ""
        } else {
            `in`.putExtra("keyNo", keyNo)
        }
        `in`.putExtra("creatorId", creatIdUser)
        startActivity(`in`)
    }

    /**
     * Picks the branch from the request tag. Tags other than "Info", "Operation" and "Follow" are
     * ignored. The JSONObject parsing in the latter two throws JSONException when isSuccess is
     * missing.
     */
    @Throws(JSONException::class)
    override fun getResponse(result: String?, tag: String?) {
        when (tag) {
            "Info" -> {
                // A result that fails to parse gives null and leaves the screen untouched.
                videoDetailBean = GsonUtil.GsonToBean(result, VideoDetailBean::class.java)
                if (videoDetailBean == null) {
                    return
                }
                val url =
                    videoDetailBean!!.data.data[0].video
                LogUtil.b_Log().d("视频的url1$url")
                LogUtil.b_Log().d("视频的url$url")
                val firsturl =
                    videoDetailBean!!.data.data[0].firstPicture.imageUrl
                keyNo = videoDetailBean!!.data.data[0].keyNo
                creatIdUser = videoDetailBean!!.data.data[0].creatorID
                val w = videoDetailBean!!.data.data[0].firstPicture.width
                val h = videoDetailBean!!.data.data[0].firstPicture.height
                // typeInt becomes 1 when the thumbnail is taller than wide and 0 otherwise.
                // Example: width "720", height "1280" gives 1 (CENTER_CROP); width "1080", height
                // "720" gives 0 (FIT_CENTER). An empty height keeps the previous typeInt.
                if (h != null && h.length != 0) {
                    typeInt = if (h.toInt() > w.toInt()) {
                        1
                    } else {
                        0
                    }
                }

                id = videoDetailBean!!.data.data[0].iD.toString()
                // The old player is destroyed before the new one is built. Without this, a
                // repeated "Info" answer, as sent on every onResume, would leave two players on
                // the same view.
                player?.onDestroy()
                // The player is built on the fragment's root view. Its back action finishes the
                // host activity.
                player = PlayerView(activity, view)
                    .setTitle(mtag)
                    .setScaleType(typeInt)
                    .showThumbnail(object : OnShowThumbnailListener {
                        override fun onShowThumbnail(ivThumbnail: ImageView?) {
                            if (typeInt == 1) {
                                ivThumbnail!!.scaleType = ImageView.ScaleType.CENTER_CROP
                            } else {
                                ivThumbnail!!.scaleType = ImageView.ScaleType.FIT_CENTER
                            }

                            GlideUtil.loadPicOSS(firsturl, ivThumbnail, activity)
                        }

                    })
                    .setPlaySource(url)
                    .setPlayerBackListener { activity!!.finish() }
                // Starts or pauses the new player at once, depending on whether the fragment is
                // visible.
                onVisiableChanged()
                onShowNum(
                    requireView().findViewById(R.id.message_count),
                    videoDetailBean!!.data.data[0].commentCount,
                    "评论"
                )
                onShowNum(
                    requireView().findViewById(R.id.zan_count),
                    videoDetailBean!!.data.data[0].appLikeCount,
                    "点赞"
                )
                onShowNum(
                    requireView().findViewById(R.id.soucang_count),
                    videoDetailBean!!.data.data[0].appCollectCount,
                    "收藏"
                )
                requireView().findViewById<TextView>(R.id.username)
                    .setText(videoDetailBean!!.data.data[0].creatorName)
                // The "...展开" suffix is a marker as well as display text. onClick checks for it to
                // tell whether the panel is collapsed.
                requireView().findViewById<TextView>(R.id.text_head)
                    .setText(videoDetailBean!!.data.data[0].title + "...展开")
                // The item's content is a JSON array of objects, each with a "content" string.
                // Each pass overwrites the field, so the last entry wins. Example:
                // [{"content":"a"},{"content":"b"}] gives "b". A parse error is printed and the
                // previous text stays.
                try {
                    var content =
                        videoDetailBean!!.data.data[0].content
                    val array = JSONArray(content)
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        content = obj.getString("content")
                        this.content = content
                        requireView().findViewById<TextView>(R.id.text).text = this.content
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                // Leaves less height for the description (480dp instead of 540dp) when a product
                // row will be shown.
                if (!videoDetailBean!!.data.data[0].productJson.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.text)
                        .setMaxHeight(QMUIDisplayHelper.dpToPx(480))
                } else {
                    requireView().findViewById<TextView>(R.id.text)
                        .setMaxHeight(QMUIDisplayHelper.dpToPx(540))
                }
                GlideUtil.loadPicOSSIMG(
                    videoDetailBean!!.data.data[0].avatar,
                    requireView().findViewById<CircleImageView>(R.id.circle_image_user),
                    activity
                )
                // Hides the follow button when the viewer is the creator, comparing uid to
                // creatorID as strings.
                if (uid == videoDetailBean!!.data.data[0].creatorID.toString()) {
                    requireView().findViewById<ImageView>(R.id.attention).visibility = View.GONE
                }
                if (videoDetailBean!!.data.data[0].isFollow) {
                    requireView().findViewById<ImageView>(R.id.attention)
                        .setImageDrawable(MyApplication.mContext.getDrawable(R.mipmap.icon_attention_on))
                } else {
                    requireView().findViewById<ImageView>(R.id.attention).setImageDrawable(
                        MyApplication.mContext.getDrawable(R.mipmap.icon_attention_off)
                    )
                }
                // zan == 1 means liked and save == 1 means collected. Any other value shows the
                // off icon.
                if (videoDetailBean!!.data.data[0].zan == 1) {
                    requireView().findViewById<ImageView>(R.id.zan)
                        .setImageResource(R.mipmap.icon_zan_on)
                } else {
                    requireView().findViewById<ImageView>(R.id.zan)
                        .setImageResource(R.mipmap.icon_zan)
                }
                if (videoDetailBean!!.data.data[0].save == 1) {
                    requireView().findViewById<ImageView>(R.id.soucang)
                        .setImageResource(R.mipmap.icon_soucang_on)
                } else {
                    requireView().findViewById<ImageView>(R.id.soucang)
                        .setImageResource(R.mipmap.icon_soucang)
                }
                // A new tag adapter is made on every "Info" answer. The `!!` throws if the
                // fragment has no activity at that point.
                mTagAdapter = activity?.let { TagAdapter1(it) }!!
                requireView().findViewById<FlowView>(R.id.tag_view).adapter = mTagAdapter
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                requireView().findViewById<RecyclerView>(R.id.product_rec).layoutManager =
                    layoutManager
                // The product adapter is set only when the list has items. Otherwise the recycler
                // keeps any adapter it already had.
                if (!videoDetailBean!!.data.data[0].productJson.isEmpty()) {
                    val adapterBuilder =
                        KotlinDataAdapter.Builder<ProductJsonData>()
                    val builder = adapterBuilder.setData(videoDetailBean!!.data.data[0].productJson)
                        .setLayoutId(R.layout.product_adpter)
                        .addBindView(ProductBindView(this))
                        .create()
                    requireView().findViewById<RecyclerView>(R.id.product_rec).adapter = builder
                }
            }
            "Operation" -> {
                // When isSuccess is false, nothing changes and no message is shown.
                val isSuccess =
                    JSONObject(result).getBoolean("isSuccess")
                LogUtil.b_Log().d("点赞：$result")
                // The raw data value, compared below with 1 to decide whether the like message
                // shows the points bonus from MyApplication.
                val Object = JSONObject(result).opt("data")
                if (isSuccess) {

                    if (videoDetailBean == null) {
                        return
                    }
                    // No flag comes back in the answer. The branch follows operateInt, the value
                    // left by the most recent like or collect click.
                    if (operateInt == 4) {
                        // Toggles from the local state: flips zan, adjusts appLikeCount by one,
                        // swaps the icon and refreshes the counter. Example: zan 1 and count 10
                        // become zan 0 and count 9.
                        if (videoDetailBean!!.data.data[0].zan == 1) {
                            requireView().findViewById<ImageView>(R.id.zan)
                                .setImageResource(R.mipmap.icon_zan)
                            videoDetailBean!!.data.data[0].zan = 0
                            videoDetailBean!!.data.data[0].appLikeCount =
                                videoDetailBean!!.data.data[0].appLikeCount - 1
                            CusToastUtil.success(
                                activity, R.mipmap.dispatch_select_icon,
                                "取消成功"
                            )
                        } else {
                            requireView().findViewById<ImageView>(R.id.zan)
                                .setImageResource(R.mipmap.icon_zan_on)
                            videoDetailBean!!.data.data[0].zan = 1
                            if (Object == 1) {
                                CusToastUtil.success(
                                    activity, R.mipmap.icon_zan_on,
                                    "点赞成功 +" + MyApplication.getInstance().LikeJifen + "积分"
                                )
                            } else {
                                CusToastUtil.success(
                                    activity, R.mipmap.icon_zan_on,
                                    "点赞成功"
                                )
                            }
                            videoDetailBean!!.data.data[0].appLikeCount =
                                videoDetailBean!!.data.data[0].appLikeCount + 1
                        }
                        LogUtil.b_Log().d("点赞ID:" + videoDetailBean!!.data.data[0].iD.toString())
                        onShowNum(
                            requireView().findViewById(R.id.zan_count),
                            videoDetailBean!!.data.data[0].appLikeCount,
                            "点赞"
                        )
                        // Posted sticky, so a subscriber that registers later still receives this
                        // video's iD and new zan value.
                        EventBus.getDefault()
                            .postSticky(
                                HomeBeanEvent(
                                    true, videoDetailBean!!.data.data[0].iD.toString(),
                                    videoDetailBean!!.data.data[0].zan
                                )
                            )
                    } else {
                        // Same toggle for collect: flips save, adjusts appCollectCount by one and
                        // refreshes its counter. Unlike the like branch, no event is posted.
                        if (videoDetailBean!!.data.data[0].save == 1) {
                            requireView().findViewById<ImageView>(R.id.soucang)
                                .setImageResource(R.mipmap.icon_soucang)
                            videoDetailBean!!.data.data[0].save = 0
                            videoDetailBean!!.data.data[0].appCollectCount =
                                videoDetailBean!!.data.data[0].appCollectCount - 1
                            CusToastUtil.success(
                                activity, R.mipmap.dispatch_select_icon,
                                "取消成功"
                            )
                        } else {
                            requireView().findViewById<ImageView>(R.id.soucang)
                                .setImageResource(R.mipmap.icon_soucang_on)
                            videoDetailBean!!.data.data[0].save = 1
                            CusToastUtil.success(
                                activity, R.mipmap.module_recycle_like,
                                "收藏成功"
                            )
                            videoDetailBean!!.data.data[0].appCollectCount =
                                videoDetailBean!!.data.data[0].appCollectCount + 1
                        }
                        onShowNum(
                            requireView().findViewById(R.id.soucang_count),
                            videoDetailBean!!.data.data[0].appCollectCount,
                            "收藏"
                        )
                    }
                }
            }
            "Follow" -> {
                // Follow toggle. It flips isFollow and the icon from local state on success. Only
                // following shows a success message; failure shows a short toast.
                val isSuccess =
                    JSONObject(result).getBoolean("isSuccess")
                if (isSuccess) {
                    if (videoDetailBean == null) {
                        return
                    }
                    if (videoDetailBean!!.data.data[0].isFollow) {
                        requireView().findViewById<ImageView>(R.id.attention)
                            .setImageResource(R.mipmap.icon_attention_off)
                        videoDetailBean!!.data.data[0].isFollow = false
                    } else {
                        requireView().findViewById<ImageView>(R.id.attention)
                            .setImageResource(R.mipmap.icon_attention_on)
                        videoDetailBean!!.data.data[0].isFollow = true
                        CusToastUtil.success(activity, R.mipmap.dispatch_select_icon, "关注成功")
                    }
                } else {
                    ToastUtil.showToast("操作失败")
                }
            }
        }
    }

    /**
     * Maps one set of numeric ids to another. The outer when handles 7, 8, 9, 10 and 26, and the
     * inner when handles the rest. Example: 8 gives 1, 14 gives 4, 5 gives 99.
     */
    private fun changeId(id: Int): Int {
        var id = id
        id = when (id) {
            7, 8, 9 -> 1
            10 -> 3
            26 -> 7
            else -> when (id) {
                4 -> 2
                25 -> 8
                13 -> 6
                14 -> 4
                12 -> 5
                else -> 99
            }
        }
        return id
    }


    /**
     * Returns the label for ids 1 to 8, and null for any other id.
     */
    private fun onGetClassName(appCategoryID: Int): String? {
        var name: String? = null
        when (appCategoryID) {
            1 -> name = "口红"
            2 -> name = "腮红"
            3 -> name = "眉毛"
            4 -> name = "眼影"
            5 -> name = "睫毛"
            6 -> name = "眼线"
            7 -> name = "发色"
            8 -> name = "美瞳"
        }
        return name
    }

    constructor() {}
    constructor(mTag: String) : this() {
        this.mtag = mTag
    }

    constructor(mTag: String, isWelfTo: String?, keyNumber: String?) : this() {
        this.mtag = mTag
        this.isWelfTo = isWelfTo
        this.keyNumber = keyNumber
    }

    /**
     * Most actions first check uid. A value of -1 opens LoginActivity with Product2Login set
     * instead of doing the action.
     */
    override fun onClick(v: View?) {
        var operate = 0
        when (v?.id) {
            // Opens the comment input screen for this video with keyNo as productNo, an empty
            // CommentID and fixed flags.
            R.id.pinlun -> {
                if (uid.toInt() == -1) {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("Product2Login", true)
                    startActivity(login)
                } else {
                    val intent = Intent(activity, KeyboardActivity::class.java)
                    intent.putExtra("productNo", keyNo)
                    intent.putExtra("CommentID", "")
                    intent.putExtra("replayFlagTag", "0")
                    intent.putExtra("fulishe", "1")
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
            R.id.message_rel -> {
                if (uid.toInt() == -1) {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("Product2Login", true)
                    startActivity(login)
                } else {
                    startComment()
                }
            }
            // Sends the opposite of the current like state (1 when not liked, 0 when liked) with
            // type "4". It then records 4 in operateInt for the answer handler.
            R.id.zan_rel -> {
                if (uid.toInt() == -1) {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("Product2Login", true)
                    startActivity(login)
                } else {
                    if (videoDetailBean == null) {
                        return
                    }
                    operate = if (videoDetailBean!!.data.data[0].zan == 1) {
                        0
                    } else {
                        1
                    }
                    newWelfareFragmentPre.getOperation(keyNo, operate.toString(), "4")
                    operateInt = 4
                }
            }
            R.id.soucang_rel -> {
                if (uid.toInt() == -1) {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("Product2Login", true)
                    startActivity(login)
                } else {
                    if (videoDetailBean == null) {
                        return
                    }
                    // Same for collect with type "6". The requested state is kept in operateval.
                    operateval = if (videoDetailBean!!.data.data[0].save == 1) {
                        0
                    } else {
                        1
                    }
                    newWelfareFragmentPre.getOperation(keyNo, operateval.toString(), "6")
                    operateInt = 6
                }
            }
            // Before showing the share dialog, stores the video's avatar, cover, nickname and
            // title in MyApplication. The share link carries the video iD, uid and the viewer's
            // URL-encoded avatar and nickname from preferences.
            R.id.video_share -> {
                if (videoDetailBean == null) {
                    return
                }
                MyApplication.getInstance().setIsShareApp(true)
                MyApplication.getInstance().setFalgVideo(false)
                val str = arrayOf(
                    videoDetailBean!!.data.data[0].title,
                    content
                )
                MyApplication.getInstance()
                    .setAvatar(videoDetailBean!!.data.data[0].avatar)
                MyApplication.getInstance()
                    .setCover(videoDetailBean!!.data.data[0].shareImg)
                MyApplication.getInstance()
                    .setNickname(videoDetailBean!!.data.data[0].creatorName)
                MyApplication.getInstance()
                    .setTitle(videoDetailBean!!.data.data[0].title)
                // Stored preference values, defaulting to "" and a guest nickname when none is
                // saved.
                val avatar = sp["Avatar", ""].toString()
                val nickName = sp["NickName", "游客"].toString()
                val sveDialog =
                    ShareDialogEX(activity, "其他", true, true, "", "true")
                sveDialog.show()
                val url = ("https://h5.example/video_share.html?infoid="
                        + videoDetailBean!!.data.data[0].iD
                        + "&uid=" + uid + "&article_type=2"
                        + "&avatar=" + URLEncoder.encode(avatar, "UTF-8") + "&nickname=" + URLEncoder.encode(nickName, "UTF-8")
                        )
                sveDialog.setShareContentVideo(
                    activity,
                    str,
                    url,
                    videoDetailBean!!.data.data[0].firstPicture.imageUrl,
                    id, videoDetailBean!!.data.data[0].creatorID.toString(),
                    videoDetailBean!!.data.data[0].keyNo,  videoDetailBean
                )
            }
            // Expands when the title still has the suffix, and collapses otherwise. Expanding
            // makes user_con full screen on a transparent background, drops the suffix, sets 12sp,
            // shows the description and tells the player setShow(true). Collapsing reverses each
            // step.
            R.id.zhankai, R.id.text_head -> {
                val textHead = requireView().findViewById<TextView>(R.id.text_head)
                if (textHead.text.contains("...展开")) {
                    val constraintLayout =
                        requireView().findViewById<FrameLayout>(R.id.user_con)
                    val layoutParams = constraintLayout.layoutParams
                    layoutParams.width = ScreenUtil.getScreenWidth(context)
                    layoutParams.height = ScreenUtil.getScreenHeight(context)
                    requireView().findViewById<FrameLayout>(R.id.user_con)
                        .layoutParams = layoutParams
                    requireView().findViewById<FrameLayout>(R.id.user_con).background =
                        MyApplication.mContext.getDrawable(R.color.bg_touming)
                    requireView().findViewById<TextView>(R.id.text_head)
                        .text = requireView().findViewById<TextView>(R.id.text_head).text.toString()
                            .replace("...展开", "")
                    requireView().findViewById<TextView>(R.id.text_head).textSize = 12f
                    requireView().findViewById<TextView>(R.id.text).text = content
                    requireView().findViewById<TextView>(R.id.text).visibility = View.VISIBLE
                    requireView().findViewById<FlowView>(R.id.tag_view).visibility = View.GONE
                    isShowUse = true
                    if (player != null) {
                        player?.setShow(true)
                    }
                } else {
                    val constraintLayout =
                        requireView().findViewById<FrameLayout>(R.id.user_con)
                    val layoutParams = constraintLayout.layoutParams
                    layoutParams.width = ScreenUtil.getScreenWidth(context)
                    // One third of the screen height with integer division. Example: 2340 gives
                    // 780, and 1920 gives 640.
                    layoutParams.height = ScreenUtil.getScreenHeight(context) / 3 * 1
                    requireView().findViewById<FrameLayout>(R.id.user_con)
                        .layoutParams = layoutParams
                    requireView().findViewById<FrameLayout>(R.id.user_con).background =
                        MyApplication.mContext.getDrawable(R.drawable.bg_touming_alpha)
                    requireView().findViewById<TextView>(R.id.text_head)
                        .text =
                        requireView().findViewById<TextView>(R.id.text_head).text.toString() + "...展开"
                    requireView().findViewById<TextView>(R.id.text_head).textSize = 10f
                    requireView().findViewById<TextView>(R.id.text).text = content
                    requireView().findViewById<TextView>(R.id.text).visibility = View.GONE
                    requireView().findViewById<FlowView>(R.id.tag_view).visibility = View.GONE
                    isShowUse = false
                    if (player != null) {
                        player?.setShow(false)
                    }
                }
            }
            // isFllow 0 means currently followed, so it asks for confirmation first; the dialog's
            // sure button sends getFollow with "0". With no bean, isFllow stays 0 and the dialog
            // shows, but its handler returns without a request.
            R.id.attention -> {
                if (uid.toInt() == -1) {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("Product2Login", true)
                    startActivity(login)
                } else {
                    var isFllow = 0
                    if (videoDetailBean != null) {
                        isFllow = if (videoDetailBean!!.data.data[0].isFollow) {
                            0
                        } else {
                            1
                        }
                    }
                    if (isFllow == 0) {
                        mAttentionDialog.show()
                    } else {
                        if (videoDetailBean == null) {
                            return
                        }
                        newWelfareFragmentPre.getFollow(
                            videoDetailBean!!.data.data[0].creatorID.toString(),
                            isFllow.toString()
                        )
                    }
                }
            }
            // Collapses the expanded panel when its background is tapped. This is the same as the
            // collapse branch above, without the suffix check.
            R.id.user_con -> if (isShowUse) {
                val constraintLayout =
                    requireView().findViewById<FrameLayout>(R.id.user_con)
                val layoutParams = constraintLayout.layoutParams
                layoutParams.width = ScreenUtil.getScreenWidth(context)
                layoutParams.height = ScreenUtil.getScreenHeight(context) / 3 * 1
                requireView().findViewById<FrameLayout>(R.id.user_con)
                    .layoutParams = layoutParams
                requireView().findViewById<FrameLayout>(R.id.user_con).background =
                    MyApplication.mContext.getDrawable(R.drawable.bg_touming_alpha)
                requireView().findViewById<TextView>(R.id.text_head)
                    .text =
                    requireView().findViewById<TextView>(R.id.text_head).text.toString() + "...展开"
                requireView().findViewById<TextView>(R.id.text_head).textSize = 10f
                requireView().findViewById<TextView>(R.id.text).text = content
                requireView().findViewById<TextView>(R.id.text).visibility = View.GONE
                requireView().findViewById<FlowView>(R.id.tag_view).visibility = View.GONE
                isShowUse = false
                if (player != null) {
                    player?.setShow(false)
                }
            }
            // Opens the creator's profile, passing creatorID as UserUID. It does nothing before
            // the video has loaded.
            R.id.circle_image_user, R.id.username -> {
                if (uid.toInt() == -1) {
                    val login = Intent(activity, LoginActivity::class.java)
                    login.putExtra("Product2Login", true)
                    startActivity(login)
                } else if (videoDetailBean != null) {
                    val intent =
                        Intent(MyApplication.mContext, MyselfActivity::class.java)
                    LogUtil.b_Log().d("跳转个人中心")
                    intent.putExtra(
                        "UserUID",
                        videoDetailBean!!.data.data[0].creatorID.toString()
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Inflates with the activity's inflater and no parent, so the layout root gets no parent
     * layout params here. The result is null if the fragment has no activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return activity?.layoutInflater?.inflate(
            R.layout.fragment_video,
            null,
            false
        )
    }

    /**
     * Releases the player, unregisters the host activity from EventBus and cancels pending Volley
     * requests when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.onDestroy()
        }
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity)
        }
        VolleyHelper.getInstance(activity).cancelRequest()
    }


    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.onPause()
        }
    }

    /**
     * Every resume makes a new presenter and requests the video again, so the "Info" branch
     * rebuilds the player. init rebinds listeners and resets the panel to collapsed. A pending
     * isWelfTo then opens comments once.
     */
    override fun onResume() {
        super.onResume()
        if (player != null) {
            player!!.onResume()
        }
        newWelfareFragmentPre = NewWelfareFragmentPImpl(activity, this)
        newWelfareFragmentPre.getInfo(mtag)
        init()
        if (isWelfTo.equals("true")) {
            NewLogUtils.getNewLogUtils().e("Videofrags", "i++")
            isWelfTo = "false"
            startComment()
        }
        onVisiableChanged()
    }

    /**
     * Registers the host activity, not the fragment, with EventBus. It sets sp and the presenter,
     * which init later needs. It also issues the first getInfo, and onResume issues another.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity)
        }
        //设置距顶为status bar高度
        val spaceParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight)
        // Sizes the top spacer to the status bar height so the content starts below it.
        requireView().findViewById<Space>(R.id.space).layoutParams = spaceParams
        newWelfareFragmentPre = NewWelfareFragmentPImpl(activity, this)
        sp = SharedPreferencesUtil(activity)
        if (mtag.isEmpty()) {
            mtag = sp["mtag", "1"].toString()
        }
        newWelfareFragmentPre.getInfo(mtag)
    }


    /**
     * Lets a pager start or pause playback as this page is shown or hidden. Before the first
     * player exists, this does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onVisiableChanged()
    }

    override fun initImmersionBar() {}

    /**
     * Relies on sp having been set in onViewCreated; the lateinit field throws if init runs first.
     * It binds every clickable view to onClick, reloads uid and puts the panel in its collapsed
     * state.
     */
    fun init() {
        requireView().findViewById<TextView>(R.id.pinlun)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.message_rel)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.soucang_rel)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.zan_rel)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.video_share)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.zhankai)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.attention)
            .setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.user_con)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.username).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.text_head).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.circle_image_user)
            .setOnClickListener(this)
        // The stored tag is the fallback that onViewCreated reads when the fragment was made
        // without one.
        if (mtag.isNotEmpty()) {
            sp.put("mtag", mtag)
        }
        uid = sp["UID", "-1"].toString()
        val constraintLayout =
            requireView().findViewById<FrameLayout>(R.id.user_con)
        val layoutParams = constraintLayout.layoutParams
        layoutParams.width = ScreenUtil.getScreenWidth(context)
        layoutParams.height = ScreenUtil.getScreenHeight(context) / 3 * 1
        requireView().findViewById<FrameLayout>(R.id.user_con).layoutParams = layoutParams
        requireView().findViewById<FrameLayout>(R.id.user_con).background =
            MyApplication.mContext.getDrawable(R.drawable.bg_touming_alpha)
        requireView().findViewById<TextView>(R.id.text).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text).movementMethod =
            ScrollingMovementMethod()
        // keep touches on the scrollable text from being taken by the parent
        requireView().findViewById<TextView>(R.id.text)
            .setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the TextView still handle the touch and scroll its own
                // text.
                false
            }
        requireView().findViewById<FlowView>(R.id.tag_view).visibility = View.GONE
        // A new confirmation dialog is made on each init. Its sure button requests an unfollow
        // with "0" and then closes the dialog.
        mAttentionDialog = activity?.let { AttentionDialog(it) }!!
        mAttentionDialog.setOnSureClickListener(object : AttentionDialog.OnSureClickListener {
            override fun onClick() {
                if (videoDetailBean == null) {
                    return
                }
                newWelfareFragmentPre.getFollow(
                    videoDetailBean!!.data.data[0].creatorID.toString(),
                    "0"
                )
                mAttentionDialog.dismiss()
            }
        })
    }

}
