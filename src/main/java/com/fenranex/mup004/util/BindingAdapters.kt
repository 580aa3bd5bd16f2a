/*
 * Data-binding adapters that turn view-model values into view state: counts into text, flags into
 * images, backgrounds and visibility, URLs into Glide loads, and lists into RecyclerView adapters.
 * Most list adapters go through showList, which either replaces the adapter's rows or appends to
 * them, so a paged list needs its flag true for the first page and false for later ones. The
 * makeup-screen adapters read a shared set of selection values, where singleSelect or wholeSelect
 * above -1 counts as chosen and isWhole picks which of the two applies.
 */
package com.fenranex.mup004.util

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.R
import com.example.kotlinstudy.view.slide.SlideLayoutView
import com.fenranex.mup004.adapter.home.mark.AttentionFansAdapter
import com.fenranex.mup004.bean.attention.AttentionBrandBean
import com.fenranex.mup004.bean.attention.AttentionTopicBean
import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.bean.fitting.MakeupClassBean
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupWholeAndSingleAdapter
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.SaveMakeupBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean
import android.widget.LinearLayout
import com.branetro.common.util.SharedPreferencesUtil
import com.branetro.common.widget.CircleImageView
import com.makeramen.roundedimageview.RoundedImageView

@BindingAdapter("followCountInt")
fun bindFollowCountInt(textView: TextView, followCount: Any?) {
    // Any Number is truncated to Int (3.7 gives 3), a Boolean counts as 1 or 0, and null or any
    // other type gives 0, so 5 shows "5人关注".
    val count = when (followCount) {
        is Number -> followCount.toInt()
        is Boolean -> if (followCount) 1 else 0
        else -> 0
    }

    textView.text = "${count}人关注"
}

@BindingAdapter("followInfoCounts")
fun bindFollowInfoCounts(textView: TextView, infoCounts: Any?, followCount: Any?) {
    // Only Int matches here, so a Long or Double count shows 0, unlike followCountInt, which takes
    // any Number.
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

    // With infoCounts 12 and followCount 3 this reads "帖子·12 | 粉丝3".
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
    // The stored login UID is a String with "-1" as default, so it is compared with the item's uid
    // turned to text; a uid of 42 against a stored "42" hides the view.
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
    // A positive count shows its number on the oval background; zero or a negative count shows no
    // text and the select icon instead.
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
/**
 * Shares its name with the Int overload below; data binding tells them apart by attribute, and
 * Kotlin by parameter type.
 */
@BindingAdapter("bindImgUrl")
fun bindOperationImg(imgView: ImageView, bitmap: Bitmap) {
    imgView.setImageBitmap(bitmap)
}
@BindingAdapter("bindImgBitmap")
fun bindOperationImgBitmap(imgView: ImageView, bitmap: Bitmap?) {
    // A null bitmap leaves the image shown before in place instead of clearing it.
    if (bitmap != null){
        imgView.setImageBitmap(bitmap)
    }
    LogUtil.b_Log().d("更变了")

}
@BindingAdapter("bindImgAlpha")
fun bindOperationImgAlpha(imgView: ImageView, seekBarValue: Int?) {
    // The seek bar's 0 to 100 is scaled to an alpha of 0 to 1, so 50 gives 0.5.
    imgView.setAlpha( seekBarValue!!/100f)
}
@BindingAdapter("bindImgID")
fun bindOperationImg(imgView: ImageView, imgID: Int) {
    imgView.setImageResource(imgID)
}

@BindingAdapter("bindTextBg")
fun bindOperationSelectImg(tv: TextView, size:Int) {
    // Any count above zero gives the filled background with white text; zero gives the dark
    // background with semi-transparent text.
    if(size>0){
        tv.setBackgroundResource(R.drawable.module_beauty_girl_bg_circular)
        tv.setTextColor(Color.parseColor("#FFFFFF"))
    }else{
        tv.setBackgroundResource(R.drawable.module_beauty_girl_bg_circular_blak)
        tv.setTextColor(Color.parseColor("#B3FFFFFF"))
    }
}

@BindingAdapter(value = ["listDataFans", "isLoadMoreFans"],requireAll = true)
fun bindAttentionRecyclerView(recyclerView: RecyclerView, data: List<AttentionUserBean>?,isLoadMore:Boolean) {
    val adapter = recyclerView.adapter as AttentionFansAdapter

    data?.let {
        // When isLoadMore is false the list is appended to the rows shown; when it is true it
        // replaces them.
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

/**
 * Puts a list into the RecyclerView's adapter: with replace the adapter shows just this list (a
 * first page, a new batch), else it is added after the rows shown (a further page). Null leaves
 * the rows as they are.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> showList(recyclerView: RecyclerView, data: List<T>?, replace: Boolean) {
    // The safe cast returns quietly when no adapter is set yet or it is of another kind; the
    // element type is erased, so T itself is not checked.
    val adapter = recyclerView.adapter as? BaseRecyclerViewAdpater<T, *> ?: return
    data ?: return
    if (replace) {
        // A copy goes to the adapter, so later changes to the bound list do not reach the
        // adapter's rows through it.
        adapter.setData(ArrayList(data))
    } else {
        adapter.addData(data)
    }
}

@BindingAdapter(value = ["listDataUser", "isFreshUser"], requireAll = true)
fun bindRecyclerView(recyclerView: RecyclerView, data: List<AttentionUserBean>?, isFresh: Boolean) {
    // isFresh true replaces the rows (first page or refresh) and false appends them (next page);
    // the brand and topic lists below work the same way.
    showList(recyclerView, data, isFresh)
}

/** The recommended users: each batch ("换一批") takes the place of the last. */
@BindingAdapter(value = ["listDataUserRecommend", "isFreshUserRecommend"], requireAll = true)
fun bindRecyclerView1(recyclerView: RecyclerView, data: List<AttentionUserBean>?, isFresh: Boolean) {
    showList(recyclerView, data, true)
}

@BindingAdapter(value = ["listDataBrand", "isFreshBrand"], requireAll = true)
fun bindRecyclerViewBrand(recyclerView: RecyclerView, data: List<AttentionBrandBean>?, isFresh: Boolean) {
    showList(recyclerView, data, isFresh)
}

@BindingAdapter(value = ["listDataBrandRecommend", "isFreshBrandRecommend"], requireAll = true)
fun bindRecyclerViewBrandRecommend(recyclerView: RecyclerView, data: List<AttentionBrandBean>?, isFresh: Boolean) {
    showList(recyclerView, data, true)
}

@BindingAdapter(value = ["listDataTopic", "isFreshTopic"], requireAll = true)
fun bindRecyclerViewTopic(recyclerView: RecyclerView, data: List<AttentionTopicBean>?, isFresh: Boolean) {
    showList(recyclerView, data, isFresh)
}

@BindingAdapter(value = ["listDataTopicRecommend", "isFreshTopicRecommend"], requireAll = true)
fun bindRecyclerViewTopicRecommend(recyclerView: RecyclerView, data: List<AttentionTopicBean>?, isFresh: Boolean) {
    showList(recyclerView, data, true)
}

/** The pictures of the album chosen in the picture picker. */
@BindingAdapter("listDispatchPic")
fun bindDispatchRecyclerView(recyclerView: RecyclerView, data: List<DispatchPicBean>?) {
    showList(recyclerView, data, true)
}

/** The filters under the picture being edited. */
@BindingAdapter("listOperationFilter")
fun bindOperationBottomFilterPic(recyclerView: RecyclerView, data: List<DispatchFilterBean>?) {
    showList(recyclerView, data, true)
}

/** The small pictures of the post, one of them being edited. */
@BindingAdapter("listOperationPic")
fun bindRecycleViewOperationPic(recyclerView: RecyclerView, data: List<DispatchShowPicBean>?) {
    showList(recyclerView, data, true)
}

/** The pictures of the post, large, as they look with their filters. */
@BindingAdapter("listOperationShowPic")
fun bindOperationShowPic(recyclerView: RecyclerView, data: List<DispatchShowPicBean>?) {
    showList(recyclerView, data, true)
}

/** The products worn in a makeup video. */
@BindingAdapter("listMakeupProduct")
fun bindMakeupProductData(recyclerView: RecyclerView, data: List<MakeupVideoProductBean>?) {
    showList(recyclerView, data, true)
}

/** The makeup classes of the bottom menu. */
@BindingAdapter("listMakeupClass")
fun bindMakeupBottom(recyclerView: RecyclerView, data: List<MakeupClassBean>?) {
    showList(recyclerView, data, true)
}

/** The styles of the chosen colour. */
@BindingAdapter("listMakeupStyle")
fun bindMakeupStyleData(recyclerView: RecyclerView, data: List<ColorMakeupStyleDataBean>?) {
    showList(recyclerView, data, true)
}

/**
 * The top menu shows the whole looks when isWhole, else the colours of the chosen class;
 * isShowMore tells whether more whole looks are stored than shown.
 */
@BindingAdapter(value = ["listColorMakeup", "listWholeMakeup", "isShowMore", "isWhole"], requireAll = true)
fun bindMakeup(recyclerView: RecyclerView, colorMakeup: List<ColorMakeupBean>?, dataWhole: List<MakeUpListBean>?, isShowMore: Boolean, isWhole: Boolean) {
    val adapter = recyclerView.adapter as? MakeupWholeAndSingleAdapter ?: return
    if (isWhole) {
        // A null list becomes empty, so the adapter is cleared instead of keeping the old rows.
        adapter.setWholeData(dataWhole ?: emptyList(), isShowMore)
    } else {
        adapter.setSingleData(colorMakeup ?: emptyList())
    }
}

/** The styles show only while a colour is chosen and the style row is open. */
@BindingAdapter(value = ["singleSelect", "isShowStyle"], requireAll = true)
fun showRecycleView(recyclerView: RecyclerView, singleSelect: Int, isShowStyle: Boolean) {
    // singleSelect 0 with isShowStyle true shows the list; singleSelect -1 hides it whatever
    // isShowStyle is.
    recyclerView.visibility = if (singleSelect > -1 && isShowStyle) View.VISIBLE else View.GONE
}

/**
 * The before/after divider shows once there is makeup on the face: a colour in some class or a
 * whole look.
 */
@BindingAdapter(value = ["makeupCount", "wholeSelect", "viewModel"], requireAll = true)
fun setSlideLayoutViewVisible(slideLayoutView: SlideLayoutView, makeupCount: Int, wholeSelect: Int, viewModel: ColorMakeupVm?) {
    // Either count is enough: makeupCount 0 with wholeSelect 2 still shows the divider.
    slideLayoutView.visibility = if (makeupCount > 0 || wholeSelect > -1) View.VISIBLE else View.GONE
}

/** The title bar shows while a look or a colour is chosen. */
@BindingAdapter(value = ["isWhole", "singleSelect", "wholeSelect", "productNum"], requireAll = true)
fun showTitle(llTitle: LinearLayout, isWhole: Boolean, singleSelect: Int, wholeSelect: Int, productNum: Int) {
    // Only the selection of the current mode counts: in whole mode a chosen colour alone keeps the
    // bar hidden.
    val chosen = if (isWhole) wholeSelect > -1 else singleSelect > -1
    llTitle.visibility = if (chosen) View.VISIBLE else View.GONE
}

/**
 * The title counts the products of the whole look, or the classes that carry a colour.
 */
@BindingAdapter(value = ["productNum", "isWhole", "makeupCount", "wholeSelect"], requireAll = true)
fun bindMakeupTitle(titleText: TextView, productNum: String?, isWhole: Boolean, makeupCount: Int, wholeSelect: Int) {
    // In whole mode wholeSelect 1 with a null productNum shows "0", and wholeSelect -1 shows
    // nothing; otherwise makeupCount 3 shows "3".
    titleText.text = if (isWhole) {
        if (wholeSelect > -1) "${productNum ?: "0"}" else ""
    } else {
        "$makeupCount"
    }
}

/** The badge on the products button shows on a whole look that has products. */
@BindingAdapter(value = ["productNum", "isWhole"], requireAll = true)
fun bindShowNum(ivBadge: ImageView, productNum: String?, isWhole: Boolean) {
    // A productNum that is null or not a number counts as 0, so the badge stays hidden.
    val count = productNum?.toIntOrNull() ?: 0
    ivBadge.visibility = if (isWhole && count > 0) View.VISIBLE else View.GONE
}

/** The last colour chosen (a LinkedHashMap keeps the order): its product's picture. */
private fun lastMakeup(singleSelect: Int, wholeSelect: Int, mapMakeupData: Map<String, SaveMakeupBean>?): SaveMakeupBean? {
    // Nothing is returned when neither a colour nor a whole look is chosen, or when the map is
    // null or empty.
    if (singleSelect < 0 && wholeSelect < 0) return null
    return mapMakeupData?.values?.lastOrNull()
}

/** How many classes carry a colour. */
@BindingAdapter(value = ["singleSelect", "wholeSelect", "mapMakeupData", "bottomPositionID"], requireAll = true)
fun showText(tv: TextView, singleSelect: Int, wholeSelect: Int, mapMakeupData: Map<String, SaveMakeupBean>?, bottomPositionID: Int) {
    // The count is the number of map entries, one per class that carries a colour.
    val count = mapMakeupData?.size ?: 0
    // The text hides in the same cases in which showImg hides the image, since both ask
    // lastMakeup.
    if (lastMakeup(singleSelect, wholeSelect, mapMakeupData) == null) {
        tv.visibility = View.GONE
    } else {
        tv.visibility = View.VISIBLE
        tv.text = "$count"
    }
}

@BindingAdapter(value = ["singleSelect", "wholeSelect", "mapMakeupData", "bottomPositionID"], requireAll = true)
fun showImg(imgView: ImageView, singleSelect: Int, wholeSelect: Int, mapMakeupData: Map<String, SaveMakeupBean>?, bottomPositionID: Int) {
    val last = lastMakeup(singleSelect, wholeSelect, mapMakeupData)
    if (last == null) {
        imgView.visibility = View.GONE
    } else {
        imgView.visibility = View.VISIBLE
        // The image is the product picture of the last entry in the map.
        GlideUtil.loadPicOSSTyy(last.singleMirrorBean.productImg, imgView, imgView.context)
    }
}

@BindingAdapter("imageMakeupUrl")
fun bindMakeupImage(imgView: RoundedImageView, imgUrl: String?) {
    GlideUtil.loadPicOSSTyy(imgUrl, imgView, imgView.context)
}

@BindingAdapter("imageMakeupStyleUrl")
fun bindMakeupStyleImage(imgView: RoundedImageView, imgUrl: String?) {
    GlideUtil.loadPicOSSTyy(imgUrl, imgView, imgView.context)
}

@BindingAdapter("isCollected")
fun isCollected(imgView: ImageView, collected: Boolean) {
    // The filled icon shows for a collected item and the empty one otherwise.
    imgView.setImageResource(if (collected) R.mipmap.module_like else R.mipmap.module_dislike)
}

/** The star shows only for a product that has a score. */
@BindingAdapter("scoreImg")
fun showScoreImg(imgView: ImageView, score: String?) {
    // A score that is null, not a number, zero or negative hides the star.
    val value = score?.toFloatOrNull() ?: 0f
    imgView.visibility = if (value > 0f) View.VISIBLE else View.GONE
}

@BindingAdapter("scoreText")
fun showScoreText(tv: TextView, score: String?) {
    val value = score?.toFloatOrNull() ?: 0f
    tv.visibility = if (value > 0f) View.VISIBLE else View.GONE
    // The raw score string is set even while the view is hidden, so "4.5" is shown as written
    // rather than reformatted.
    tv.text = score ?: ""
}

/** A makeup class of the bottom menu: its name, marked while it is the chosen one. */
@BindingAdapter(value = ["className", "selectIndex", "position"], requireAll = true)
fun setSelectedState(tv: TextView, name: String?, index: Int, position: Int) {
    tv.text = name ?: ""
    // With index 2 only the row at position 2 is selected and white; the others get the dimmer
    // colour.
    tv.isSelected = index == position
    tv.setTextColor(if (index == position) Color.parseColor("#FFFFFF") else Color.parseColor("#80FFFFFF"))
}

@BindingAdapter(value = ["selectIndex", "position"], requireAll = true)
fun showTextColor(tv: TextView, index: Int, position: Int) {
    // Works as setSelectedState but leaves the text as it is.
    tv.isSelected = index == position
    tv.setTextColor(if (index == position) Color.parseColor("#FFFFFF") else Color.parseColor("#80FFFFFF"))
}
