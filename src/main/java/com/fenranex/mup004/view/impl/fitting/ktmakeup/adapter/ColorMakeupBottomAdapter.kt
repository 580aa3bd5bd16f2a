package com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.RecyclviewItemColorBottomBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.bean.fitting.MakeupClassBean

/**
 * The makeup classes of the colour makeup screen's bottom menu (lipstick, blush ...).
 */
class ColorMakeupBottomAdapter(context: Context) :
    BaseRecyclerViewAdpater<MakeupClassBean, ColorMakeupBottomAdapter.ItemHolder>(context) {

    /** The row chosen, -1 while none is; choosing one redraws the rows so only it is marked. */
    var index = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(RecyclviewItemColorBottomBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setBean(dataList[position])
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        holder.binding.executePendingBindings()
    }

    class ItemHolder(val binding: RecyclviewItemColorBottomBinding) : RecyclerView.ViewHolder(binding.root)
}
