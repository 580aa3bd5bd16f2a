/*
 * Binds each DispatchFilterBean into an ItemDispatchOperationFilterPicBinding row. The binding
 * gets the row's position and this adapter, so the layout has both the row's own position and the
 * adapter's index.
 */
package com.fenranex.mup004.adapter.home.dispath

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.ItemDispatchOperationFilterPicBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean

/**
 * The filters under the picture being edited; index is the filter chosen (the first, the picture
 * as it is, carries no mark).
 */
class DispatchOperationFilterPicAdapter(context: Context) :
    BaseRecyclerViewAdpater<DispatchFilterBean, DispatchOperationFilterPicAdapter.FilterHolder>(context) {

    /**
     * Setting index, even to the value it already holds, rebinds every row rather than only the
     * old and new ones. For example, going from 0 to 3 redraws every filter, not just rows 0 and
     * 3.
     */
    var index = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        return FilterHolder(ItemDispatchOperationFilterPicBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setItemBean(dataList[position])
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        holder.binding.executePendingBindings()
    }

    class FilterHolder(val binding: ItemDispatchOperationFilterPicBinding) : RecyclerView.ViewHolder(binding.root)
}
