/*
 * Binds each DispatchShowPicBean into an ItemDispathOperationPicBinding row, along with the row's
 * position and this adapter, so the layout can reach index. Changing index redraws the whole
 * strip.
 */
package com.fenranex.mup004.adapter.home.dispath

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.ItemDispathOperationPicBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean

/**
 * The small pictures of the post in the picture editor; index is the one being edited.
 */
class DispatchOperationPicAdapter(context: Context) :
    BaseRecyclerViewAdpater<DispatchShowPicBean, DispatchOperationPicAdapter.PicHolder>(context) {

    /**
     * Any assignment, even of the same value, triggers a full rebind. Moving from picture 2 to
     * picture 0 redraws every row, not only those two.
     */
    var index = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        return PicHolder(ItemDispathOperationPicBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setItemBean(dataList[position])
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        // Applied at once, so the marked row is right before the strip draws.
        holder.binding.executePendingBindings()
    }

    class PicHolder(val binding: ItemDispathOperationPicBinding) : RecyclerView.ViewHolder(binding.root)
}
