/*
 * Binds each AttentionBrandBean from the base adapter's dataList into one
 * ItemAttentionBrandBinding row. Follow-button taps go to the listener with the bean and its
 * current position.
 */
package com.fenranex.mup004.adapter.home.attention

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.bean.attention.AttentionBrandBean
import com.fenranex.mup004.databinding.ItemAttentionBrandBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater

/**
 * The brands offered to follow when one follows none yet ("换一批" brings the next few); the follow
 * button's taps go to the listener.
 */
class AttentionRecommendBrandAdapter(context: Context) :
    BaseRecyclerViewAdpater<AttentionBrandBean, AttentionRecommendBrandAdapter.BrandHolder>(context) {

    interface OnAttentionActionListener {
        fun onClick(attentionUserBean: AttentionBrandBean, position: Int)
    }

    /**
     * Null until setAttentionButtonListener is called, so taps before then do nothing.
     */
    private var attentionListener: OnAttentionActionListener? = null

    fun setAttentionButtonListener(listener: OnAttentionActionListener) {
        attentionListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
        return BrandHolder(ItemAttentionBrandBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.binding.setBrandBean(bean)
        // Applies the bean to the views now rather than on the next frame, so a recycled row does
        // not briefly show the previous brand.
        holder.binding.executePendingBindings()
        holder.binding.ivOperation.setOnClickListener {
            // The bean is captured at bind time, but the position is read at tap time. It is -1
            // (NO_POSITION) if the row has been removed.
            attentionListener?.onClick(bean, holder.adapterPosition)
        }
    }

    class BrandHolder(val binding: ItemAttentionBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
