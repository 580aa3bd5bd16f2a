/*
 * Binds each AttentionUserBean from dataList to one ItemKeyboardAttentionFansBinding row. This
 * adapter sets no click listener of its own.
 */
package com.fenranex.mup004.adapter.home.mark

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.databinding.ItemKeyboardAttentionFansBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater

/**
 * The users one follows, to pick one to mention: avatar, name, posts and fans.
 */
class AttentionFansAdapter(context: Context) :
    BaseRecyclerViewAdpater<AttentionUserBean, AttentionFansAdapter.FansHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FansHolder {
        return FansHolder(ItemKeyboardAttentionFansBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: FansHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The bean is the only variable set on the row. executePendingBindings applies it at once,
        // so a recycled row does not keep the previous user for a frame.
        holder.binding.setUserBean(dataList[position])
        holder.binding.executePendingBindings()
    }

    class FansHolder(val binding: ItemKeyboardAttentionFansBinding) : RecyclerView.ViewHolder(binding.root)
}
