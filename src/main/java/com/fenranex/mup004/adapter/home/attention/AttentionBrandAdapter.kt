package com.fenranex.mup004.adapter.home.attention

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.bean.attention.AttentionBrandBean
import com.fenranex.mup004.databinding.ItemAttentionBrandBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater

/**
 * The brands one follows: logo, name, product count and the follow button, whose taps go to the
 * listener; showAttentionState turns a row's button over once the server has answered.
 */
class AttentionBrandAdapter(context: Context) :
    BaseRecyclerViewAdpater<AttentionBrandBean, AttentionBrandAdapter.BrandHolder>(context) {

    interface OnAttentionActionListener {
        fun onClick(attentionUserBean: AttentionBrandBean, position: Int)
    }

    private var attentionListener: OnAttentionActionListener? = null

    fun setAttentionButtonListener(listener: OnAttentionActionListener) {
        attentionListener = listener
    }

    /** The row at position is now followed if it was not, and the other way round. */
    fun showAttentionState(position: Int) {
        if (position < 0 || position >= dataList.size) return
        dataList[position].follow = !dataList[position].follow
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
        return BrandHolder(ItemAttentionBrandBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.binding.setBrandBean(bean)
        holder.binding.executePendingBindings()
        holder.binding.ivOperation.setOnClickListener {
            attentionListener?.onClick(bean, holder.adapterPosition)
        }
    }

    class BrandHolder(val binding: ItemAttentionBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
