/*
 * Binds the message centre's rows through a ListAdapter, so a list given to submitList is diffed
 * by DIFF_CALLBACK and only the rows that changed are rebound. Each Holder first asks
 * MessageHomeRowVisuals for fixed resources and falls back to the row's own text and picture. It
 * then hands the tapped item to the onClick passed at construction.
 */
package com.fenranex.mine.message.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mine.R
import com.fenranex.mine.databinding.MineMessageItemHomeBinding
import com.branetro.common.util.GlideUtil

/**
 * The rows of the message centre: sender (or the fixed title and avatar of a legacy row), latest
 * message, time and unread count.
 */
class MessageHomeAdapter(
    private val onClick: (MessageHomeItem) -> Unit,
) : ListAdapter<MessageHomeItem, MessageHomeAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MineMessageItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class Holder(private val binding: MineMessageItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageHomeItem, onClick: (MessageHomeItem) -> Unit) {
            val context = binding.root.context
            val visual = MessageHomeRowVisuals.forItem(item)
            // A fixed title resource wins. Otherwise it uses nickName, or the title when nickName
            // is null or blank, so the view never shows null.
            binding.mineMessageHomeTitle.text = visual.titleResId?.let { context.getString(it) }
                ?: item.nickName.orEmpty().ifBlank { item.title.orEmpty() }
            val avatar = item.avatar.orEmpty().ifBlank { item.img.orEmpty() }
            when {
                // The order is a fixed avatar resource, then the placeholder when both avatar and
                // img are blank, and otherwise a rounded Glide load of the URL.
                visual.avatarResId != null -> binding.mineMessageHomeAvatar.setImageResource(visual.avatarResId)
                avatar.isBlank() -> binding.mineMessageHomeAvatar.setImageResource(R.drawable.avater)
                else -> GlideUtil.loadRoundAvatar(context, avatar, binding.mineMessageHomeAvatar)
            }
            binding.mineMessageHomeContent.text = item.content.orEmpty()
            binding.mineMessageHomeTime.text = item.publishTime.orEmpty()
            val unread = item.noReadCount
            // Zero or negative counts hide the badge, and the text is set only when it shows: 5
            // shows "5" and 150 shows "99+".
            binding.mineMessageHomeUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            if (unread > 0) {
                binding.mineMessageHomeUnread.text = if (unread > 99) "99+" else unread.toString()
            }
            // The listener captures the item of this bind, so a recycled holder taps through to
            // its current row.
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageHomeItem>() {
            // A row is the same entry only when both id and uid match, which keeps apart rows of
            // different senders that share an id.
            override fun areItemsTheSame(oldItem: MessageHomeItem, newItem: MessageHomeItem): Boolean =
                oldItem.id == newItem.id && oldItem.uid == newItem.uid

            // Avatar, img and link are not compared, so a change to only those fields does not
            // rebind the row.
            override fun areContentsTheSame(oldItem: MessageHomeItem, newItem: MessageHomeItem): Boolean =
                oldItem.noReadCount == newItem.noReadCount &&
                    oldItem.content == newItem.content &&
                    oldItem.publishTime == newItem.publishTime &&
                    oldItem.title == newItem.title &&
                    oldItem.nickName == newItem.nickName
        }
    }
}
