/*
 * A RecyclerView ListAdapter draws message rows and passes card taps to the click function it was
 * built with. The activity submits whole new lists, and DIFF_CALLBACK decides which rows moved or
 * must be rebound. Each bind fills every view from the item with fallbacks, so a recycled holder
 * keeps nothing from its previous row.
 */
package com.fenranex.mine.message.home

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mine.R
import com.fenranex.mine.databinding.MineMessageItemOfficialBinding
import com.branetro.common.util.GlideUtil

class AuthorityMessageAdapter(
    private val onClick: (AuthorityMessageItem) -> Unit
) : ListAdapter<AuthorityMessageItem, AuthorityMessageAdapter.AuthorityMessageViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorityMessageViewHolder {
        val binding = MineMessageItemOfficialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AuthorityMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AuthorityMessageViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class AuthorityMessageViewHolder(
        private val binding: MineMessageItemOfficialBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AuthorityMessageItem, onClick: (AuthorityMessageItem) -> Unit) {
            val context = binding.root.context
            // Prefers the official avatar, then the user avatar, then the bundled drawable when
            // both are blank.
            val avatar = item.officialAvatar.orEmpty().ifBlank { item.userAvatar.orEmpty() }
            if (avatar.isBlank()) {
                binding.mineMessageOfficialAvatar.setImageResource(R.drawable.avater)
            } else {
                GlideUtil.loadRoundAvatar(context, avatar, binding.mineMessageOfficialAvatar)
            }
            // For example "12:30:45" becomes "12:30", while "abc" stays as it is.
            binding.mineMessageOfficialTime.text = displayTime(item.publishTime)
            // Content falls back to title when blank.
            binding.mineMessageOfficialContent.text = item.content.orEmpty().ifBlank { item.title.orEmpty() }
            // Linkify runs after the text is set, turning web URLs into spans, and the movement
            // method makes them tappable inside the card.
            Linkify.addLinks(binding.mineMessageOfficialContent, Linkify.WEB_URLS)
            binding.mineMessageOfficialContent.movementMethod = LinkMovementMethod.getInstance()
            // Only read == 1 hides the unread dot; null or any other value shows it.
            binding.mineMessageOfficialUnread.visibility = if (item.read == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (item.img.isNullOrBlank()) {
                binding.mineMessageOfficialImage.visibility = View.GONE
                // The image is cleared so a recycled holder does not show the previous row's
                // picture.
                binding.mineMessageOfficialImage.setImageDrawable(null)
            } else {
                binding.mineMessageOfficialImage.visibility = View.VISIBLE
                GlideUtil.load(context, item.img, binding.mineMessageOfficialImage)
            }

            // The listener is replaced on each bind, so it always captures the item now bound.
            binding.mineMessageOfficialCard.setOnClickListener { onClick(item) }
        }

        // Drops the last three characters (seconds) only when the value is longer than that.
        private fun displayTime(value: String?): String = value.orEmpty().let { if (it.length > 3) it.dropLast(3) else it }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AuthorityMessageItem>() {
            // Two items are the same row only when both id and keyNo match.
            override fun areItemsTheSame(oldItem: AuthorityMessageItem, newItem: AuthorityMessageItem): Boolean {
                return oldItem.id == newItem.id && oldItem.keyNo == newItem.keyNo
            }

            override fun areContentsTheSame(oldItem: AuthorityMessageItem, newItem: AuthorityMessageItem): Boolean {
                // Only these five fields trigger a rebind; a change to avatar or link alone leaves
                // the row as drawn.
                return oldItem.read == newItem.read &&
                        oldItem.content == newItem.content &&
                        oldItem.title == newItem.title &&
                        oldItem.publishTime == newItem.publishTime &&
                        oldItem.img == newItem.img
            }
        }
    }
}
