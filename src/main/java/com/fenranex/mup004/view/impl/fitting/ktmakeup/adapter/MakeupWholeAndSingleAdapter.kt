package com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.ModuleRecycleItmeMainMakeupKBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean

/**
 * The top menu of the colour makeup screen: the whole looks, or the colours of the chosen makeup
 * class. Each row is a look or a colour; index is the one chosen.
 */
class MakeupWholeAndSingleAdapter(context: Context) :
    BaseRecyclerViewAdpater<Any, MakeupWholeAndSingleAdapter.ItemHolder>(context) {

    /** The row chosen, -1 while none is. */
    var index = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Whether the rows are whole looks (else colours). */
    var isWhole = true
        private set

    /** Whether more whole looks are stored than shown, so the list can load the next page. */
    var showMore = false
        private set

    fun setWholeData(data: List<MakeUpListBean>, showMore: Boolean) {
        if (!isWhole) index = -1
        isWhole = true
        this.showMore = showMore
        setData(ArrayList<Any>(data))
    }

    fun setSingleData(data: List<ColorMakeupBean>) {
        if (isWhole) index = -1
        isWhole = false
        showMore = false
        setData(ArrayList<Any>(data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ModuleRecycleItmeMainMakeupKBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataList[position]
        holder.binding.setIsWhole(isWhole)
        holder.binding.setWholeBean(item as? MakeUpListBean)
        holder.binding.setSingleBean(item as? ColorMakeupBean)
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        holder.binding.executePendingBindings()
    }

    class ItemHolder(val binding: ModuleRecycleItmeMainMakeupKBinding) : RecyclerView.ViewHolder(binding.root)
}
