package com.fenranex.mup004.adapter.home.dispath

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.databinding.ItemDispathSelectPicBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean

/**
 * The album grid of the picture picker. A tap on a picture's corner chooses it or takes it back
 * (ClickHelp.selectPic numbers the chosen ones), a tap on the picture shows it large
 * (ClickHelp.isSelect).
 */
class DispatchHomeShowPicAdapter(context: Context, private val clickHelp: ClickHelp) :
    BaseRecyclerViewAdpater<DispatchPicBean, DispatchHomeShowPicAdapter.PicHolder>(context) {

    /** Told of each picture chosen (isAdd) or taken back, with its number. */
    var onSelectPicListener: OnSelectPicListener? = null

    /** How many pictures were chosen before this album was shown; numbering goes on after them. */
    var selectNum = 0

    interface OnSelectPicListener {
        fun onClick(path: String, num: Int, isAdd: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        return PicHolder(ItemDispathSelectPicBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setItemBean(dataList[position])
        holder.binding.setPosition(position)
        holder.binding.setAdapter(this)
        holder.binding.setItemClickHelp(clickHelp)
        holder.binding.setTv(holder.binding.circleTv)
        holder.binding.executePendingBindings()
    }

    class PicHolder(val binding: ItemDispathSelectPicBinding) : RecyclerView.ViewHolder(binding.root)
}
