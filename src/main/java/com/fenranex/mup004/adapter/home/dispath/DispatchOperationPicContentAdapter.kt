package com.fenranex.mup004.adapter.home.dispath

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.ItemDispathFilterPicBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean

/**
 * The pictures of the post, large, in the picture editor: each shows its filtered picture over
 * the one as read, at the filter's strength.
 */
class DispatchOperationPicContentAdapter(context: Context) :
    BaseRecyclerViewAdpater<DispatchShowPicBean, DispatchOperationPicContentAdapter.PicHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        return PicHolder(ItemDispathFilterPicBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setItemBean(dataList[position])
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        holder.binding.executePendingBindings()
    }

    class PicHolder(val binding: ItemDispathFilterPicBinding) : RecyclerView.ViewHolder(binding.root)
}
