package com.fenranex.mup004.util

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.R
import com.fenranex.mup004.adapter.home.mark.AttentionFansAdapter
import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.branetro.common.util.SharedPreferencesUtil
import com.branetro.common.widget.CircleImageView
import com.makeramen.roundedimageview.RoundedImageView

@BindingAdapter("followCountInt")
fun bindFollowCountInt(textView: TextView, followCount: Any?) {
    // A Boolean counts as 1 or 0, and null or any other type shows 0; a fractional number is
    // truncated, so 2.7 shows 2.
    val count = when (followCount) {
        is Number -> followCount.toInt()
        is Boolean -> if (followCount) 1 else 0
        else -> 0
    }

    textView.text = "${count}人关注"
}

@BindingAdapter("followInfoCounts")
fun bindFollowInfoCounts(textView: TextView, infoCounts: Any?, followCount: Any?) {
    // Only Int is matched here, so a Long or Double count shows 0, unlike followCountInt.
    val fansCount = when (followCount) {
        is Int -> followCount
        is Boolean -> if (followCount) 1 else 0
        else -> 0
    }

    val postCount = when (infoCounts) {
        is Int -> infoCounts
        is Boolean -> if (infoCounts) 1 else 0
        else -> 0
    }

    textView.text = "帖子·${postCount} | 粉丝${fansCount}"
}

@BindingAdapter("imageTitleUrl")
fun bindImage(imgView: RoundedImageView, imgUrl: String?) {
    GlideUtil.loadPicOSSTyy(imgUrl, imgView, imgView.context)
}
@BindingAdapter("isAttention")
fun bindImageStatus(imgView: ImageView, isAttention:Boolean) {
    if (isAttention){
        imgView.setImageResource(R.mipmap.icon_home_yes_follow)
    }else{
        imgView.setImageResource(R.mipmap.icon_home_no_follow)
    }
}
@BindingAdapter("isShowButton")
fun bindImageShow(imgView: ImageView, uid:Int) {
    // The login UID is stored as text with "-1" as default, so uid is compared as a string; the
    // button hides only on the current user's own entry.
    val loginUid  = SharedPreferencesUtil(imgView.context).get("UID","-1") as String
    if(loginUid==uid.toString()){
        imgView.visibility = View.GONE
    }else{
        imgView.visibility = View.VISIBLE
    }
}
@BindingAdapter("imageDispatchPic")
fun bindDispatchPic(imgView: com.makeramen.roundedimageview.RoundedImageView, imgUrl: String?) {
    LogUtil.b_Log().d("展示的图片信息："+imgUrl)
    GlideUtil.loadPicSorc11(imgUrl, imgView, imgView.context)

}
@BindingAdapter("adapterLine")
fun bindDispatchPicLine(tv: TextView, position: Int) {
    // every fourth item hides its divider line
    if((position+1).rem(4) ==0){
        // Position is zero-based, so items 3, 7 and 11 lose the line.
        LogUtil.b_Log().d("隐藏时的position"+position)
        tv.visibility = View.GONE
    }else{
        LogUtil.b_Log().d("展示时的position"+position)
        tv.visibility = View.VISIBLE
    }
}
@BindingAdapter("imageDispatchSelectPic")
fun bindDispatchSelectPic(tv: TextView, isShow: Boolean) {
    if(isShow){
        tv.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_red_line_backgroud)
    }else{
        tv.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_white_line_backgroud)
    }
}
@BindingAdapter("selectPicNum1")
fun bindDispatchSelectPicNum1(tv: TextView, num:Int) {
    // Zero or a negative count shows the empty select icon instead of a number.
    if(num>0){
        tv.text = ""+num
        tv.setBackgroundResource(R.drawable.bg_oval)
    }else{
        tv.text = ""
        tv.setBackgroundResource(R.mipmap.dispatch_select_icon)
    }
}
@BindingAdapter("imageDispatchOperationPic")
fun bindDispatchOperationPic(tv: TextView, isShow: Boolean) {
    if(isShow){
        tv.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_red_line_backgroud_radius)
    }else{
        tv.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_white_line_backgroud)
    }
}
@BindingAdapter("bindImgUrl")
fun bindOperationImg(imgView: ImageView, bitmap: Bitmap) {
    imgView.setImageBitmap(bitmap)
}
@BindingAdapter("bindImgBitmap")
fun bindOperationImgBitmap(imgView: ImageView, bitmap: Bitmap?) {
    // A null bitmap leaves the image that is already shown.
    if (bitmap != null){
        imgView.setImageBitmap(bitmap)
    }
    LogUtil.b_Log().d("更变了")

}
@BindingAdapter("bindImgAlpha")
fun bindOperationImgAlpha(imgView: ImageView, seekBarValue: Int?) {
    // Must not be null; the value is taken as a percentage, so 40 gives alpha 0.4 and 100 full
    // opacity.
    imgView.setAlpha( seekBarValue!!/100f)
}
@BindingAdapter("bindImgID")
fun bindOperationImg(imgView: ImageView, imgID: Int) {
    imgView.setImageResource(imgID)
}

@BindingAdapter("bindTextBg")
fun bindOperationSelectImg(tv: TextView, size:Int) {
    if(size>0){
        tv.setBackgroundResource(R.drawable.module_beauty_girl_bg_circular)
        tv.setTextColor(Color.parseColor("#FFFFFF"))
    }else{
        tv.setBackgroundResource(R.drawable.module_beauty_girl_bg_circular_blak)
        // Alpha-prefixed ARGB form, so the text is translucent white.
        tv.setTextColor(Color.parseColor("#B3FFFFFF"))
    }
}

/**
 * With requireAll the adapter runs only when both attributes are bound.
 */
@BindingAdapter(value = ["listDataFans", "isLoadMoreFans"],requireAll = true)
fun bindAttentionRecyclerView(recyclerView: RecyclerView, data: List<AttentionUserBean>?,isLoadMore:Boolean) {
    // The RecyclerView must already hold an AttentionFansAdapter, or this cast throws.
    val adapter = recyclerView.adapter as AttentionFansAdapter

    // Null data leaves the adapter contents unchanged.
    data?.let {
        if(!isLoadMore){
            adapter.addData(it as MutableList<AttentionUserBean>)
        }else{
            adapter.setData(it as MutableList<AttentionUserBean>)
        }

    }

}

@BindingAdapter("imageAttentionFansTitleUrl")
fun bindFansImage(imgView: CircleImageView, imgUrl: String?) {
    com.branetro.common.util.GlideUtil.loadRoundAvatar(imgView.context, imgUrl, imgView)
}
