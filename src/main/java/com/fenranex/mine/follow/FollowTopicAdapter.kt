/*
 * Shows a list of topics in a RecyclerView, with each row's tag, post and follower counts, follow
 * icon and avatar. Callers pass a whole new list to submit, which replaces the rows and redraws
 * every item. onBindViewHolder hands each row and its index to TopicHolder.bind. bind sends a tap
 * on the row to onTopic, and a tap on the action icon to onFollow along with that index.
 */
package com.fenranex.mine.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mine.R
import com.fenranex.mine.databinding.MineFollowItemTopicBinding
import com.branetro.common.util.GlideUtil

class FollowTopicAdapter(
    private val onTopic: (FollowTopicItem) -> Unit,
    private val onFollow: (FollowTopicItem, Int) -> Unit
) : RecyclerView.Adapter<FollowTopicAdapter.TopicHolder>() {
    private var rows: List<FollowTopicItem> = emptyList()

    fun submit(rows: List<FollowTopicItem>) {
        this.rows = rows
        // There is no diffing, so every visible row is bound again, and each one's click listeners
        // get its current index.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder {
        val binding = MineFollowItemTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        holder.bind(rows[position], position, onTopic, onFollow)
    }

    override fun getItemCount(): Int = rows.size

    class TopicHolder(private val binding: MineFollowItemTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: FollowTopicItem,
            position: Int,
            onTopic: (FollowTopicItem) -> Unit,
            onFollow: (FollowTopicItem, Int) -> Unit
        ) {
            binding.mineFollowTopicTitle.text = "#${item.tag}"
            binding.mineFollowTopicPosts.text = "${item.infoCount}篇帖子 · ${item.followCount}人关注"
            binding.mineFollowTopicAction.setImageResource(
                if (item.followed) R.mipmap.icon_home_yes_follow else R.mipmap.icon_home_no_follow
            )
            // A blank URL sets the placeholder explicitly, so a recycled holder does not keep the
            // previous row's avatar.
            if (item.imageUrl.isBlank()) {
                binding.mineFollowTopicAvatar.setImageResource(R.drawable.avater)
            } else {
                GlideUtil.loadRoundAvatar(binding.root.context, item.imageUrl, binding.mineFollowTopicAvatar)
            }
            binding.root.setOnClickListener { onTopic(item) }
            // The index captured here is the row's position in rows at bind time, which the caller
            // can use to refresh that one item.
            binding.mineFollowTopicAction.setOnClickListener { onFollow(item, position) }
        }
    }
}
