/*
 * Fills each list row from a SearchProductBeanX: brand and product names, a rating block, the
 * product image and a try-on button. Rows keep no view references, so every bind looks each view
 * up by id. Tapping the try button opens ProductMakeupActivity with a bundle whose category fields
 * come from two parallel mappings of categoryID.
 */
package com.fenranex.mup004.kt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenranex.mup004.R
import com.branetro.common.widget.RoundImageView
import com.fenranex.mup004.util.GlideUtil
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity
import com.fenranex.mup004.view.impl.home.SearchProductBeanX

/**
 * flag is fixed at construction: 0 lets tryMakeup decide whether the try button shows, and any
 * other value always hides it.
 */
class ProductSearchAdapter(context: Context, val flag: Int) : BaseRecyclerViewAdpater<SearchProductBeanX, ProductSearchAdapter.ProductHolder>(context) {
    var context: Context

    init {
        this.context = context
    }

    class ProductHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val model = dataList[position]
        /**
         * An empty Chinese brand name falls back to the English one.
         */
        if (model.brandCName.length>0){
            holder.itemView.findViewById<TextView>(R.id.tv_product_name)!!.text=model.brandCName
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_product_name)!!.text=model.brandEName
        }
        holder.itemView.findViewById<TextView>(R.id.tv_name)!!.text=model.productCName
        /**
         * Only a positive ranks shows the score and review count, e.g. ranks 4 with commentCount
         * 12 shows "4" and "（12人点评）"; zero or negative gets the placeholder texts and a different
         * star image.
         */
        if (model.ranks>0){
            holder.itemView.findViewById<TextView>(R.id.tv_score)!!.text=model.ranks.toString()
            holder.itemView.findViewById<TextView>(R.id.tv_people_num)!!.text="（"+model.commentCount.toString()+"人点评）"
            holder.itemView.findViewById<ImageView>(R.id.imageView7)!!.visibility= View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.imageView7)!!.setImageResource(R.mipmap.module_remark_star_pressed1)
            holder.itemView.findViewById<TextView>(R.id.tv_score)!!.visibility= View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_people_num)!!.visibility= View.VISIBLE
        }else{
            LogUtil.b_Log().d("产品评分："+model.ranks)
            holder.itemView.findViewById<ImageView>(R.id.imageView7)!!.setImageResource(R.mipmap.module_remark_star_presse1)
            holder.itemView.findViewById<TextView>(R.id.tv_score)!!.text="暂无评分"
            holder.itemView.findViewById<TextView>(R.id.tv_people_num)!!.text="（0人点评）"
        }
        val image =model.productImage
        GlideUtil.loadPicOSS(image, holder.itemView.findViewById<RoundImageView>(R.id.riv_product_image), this.mContext)
        if (flag ==0 ){
            if (model.tryMakeup){
                holder.itemView.findViewById<ImageView>(R.id.iv_try)!!.visibility= View.VISIBLE
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_try)!!.visibility= View.GONE
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_try)!!.visibility= View.GONE
        }

        /**
         * The listener is attached whether or not the button is visible; a GONE view takes no
         * touches, so it fires only on rows where the button showed.
         */
        holder.itemView.findViewById<ImageView>(R.id.iv_try)!!
                .setOnClickListener{
                    val intent = Intent(mContext, ProductMakeupActivity::class.java)
                    val bundle = Bundle()
                    // brandNo is always sent empty, and CategoryID and name both come from the
                    // same categoryID: e.g. 8 gives "1" and "口红", and an unmapped 5 gives "99" and
                    // a single space.
                    bundle.putString("brandNo", "")
                    bundle.putString("CategoryID", changeId(model.categoryID).toString())
                    bundle.putString("name", changeIdName(model.categoryID))
                    bundle.putString("productID", model.productID.toString())
                    // All fields are nested in one bundle under the extra key MV2_B, not set as
                    // top-level extras.
                    intent.putExtra("MV2_B", bundle)
                    mContext.startActivity(intent)
                }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        val view = LayoutInflater.from(context).inflate(R.layout.module_recycle_item_production_list_1, parent, false)
        return ProductHolder(view)
    }

    /**
     * Several source ids can share a target (7, 8 and 9 all map to 1); any id not listed maps to
     * 99.
     */
    private fun changeId(categoryID: Int): Int {
        return when (categoryID) {
            7,8,9 -> //口红
                1
            10 ->
                3
            25 ->
                8
            4 ->//腮红
                2
            12 ->//睫毛
                5
            13 ->//眼线
                6
            14 ->//眼影
                4
            26 ->
                7
            else ->
                99
        }
    }

    /**
     * Each case pairs with changeId's case for the same id; some cases return changeId's number as
     * a string instead of a name.
     */
    private fun changeIdName(categoryID: Int): String {
        return when (categoryID) {
            7,8,9 -> //口红
                "口红"
            10 ->
                "3"
            25 ->
                "8"
            4 ->//腮红
                "腮红"
            12 ->//睫毛
                "睫毛"
            13 ->//眼线
                "眼线"
            14 ->//眼影
                "眼影"
            26 ->
                "7"
            else ->
                " "
        }
    }
}
