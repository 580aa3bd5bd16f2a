/*
 * Fills one row layout for each MakeupVideoProductBean in the base adapter's dataList; each row's
 * data binding receives the bean, its position and this adapter.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.ModuleMakeupRecycleItemProductionListBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean

/**
 * The products worn in a makeup video: picture, brand, name, score and whether it is collected.
 */
class MakeupProductAdapter(context: Context) :
    BaseRecyclerViewAdpater<MakeupVideoProductBean, MakeupProductAdapter.ItemHolder>(context) {

    /** Whether the rows show their collect button. */
    var showFlag = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // The parent supplies the row's layout parameters, and attachToRoot is false because
        // RecyclerView adds the row itself.
        return ItemHolder(ModuleMakeupRecycleItemProductionListBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setBean(dataList[position])
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        // Applies the bound values now rather than on the next frame, so a recycled row never
        // briefly shows the item it held before.
        holder.binding.executePendingBindings()
    }

    class ItemHolder(val binding: ModuleMakeupRecycleItemProductionListBinding) : RecyclerView.ViewHolder(binding.root)
}
