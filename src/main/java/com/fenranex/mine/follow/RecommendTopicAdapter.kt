/*
 * Shows recommended topics in a RecyclerView and forwards row taps and follow-button taps to the
 * two callbacks given at construction. Calling submit replaces the whole list and redraws every
 * row. Each bind fills one row with the topic name, its post and follower counts, a follow-state
 * icon and an avatar. Follow taps also carry the row's adapter position.
 */
package com.fenranex.mine.follow

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenranex.mine.R
import com.fenranex.mine.databinding.MineFollowItemRecommendTopicBinding
import com.branetro.common.util.GlideUtil

class RecommendTopicAdapter(
    private val onTopic: (FollowTopicItem) -> Unit,
    private val onFollow: (FollowTopicItem, Int) -> Unit
) : RecyclerView.Adapter<RecommendTopicAdapter.TopicHolder>() {
    /**
     * Holds the list passed to submit by reference, so rows change on screen only through another
     * submit call.
     */
    private var rows: List<FollowTopicItem> = emptyList()

    fun submit(rows: List<FollowTopicItem>) {
        this.rows = rows
        // With no diffing, every visible row is rebound, which also refreshes the positions
        // captured for follow taps.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder {
        val binding = MineFollowItemRecommendTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicHolder(binding)
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        // The callbacks are passed on each bind, so the holder keeps no reference to the adapter.
        holder.bind(rows[position], position, onTopic, onFollow)
    }

    class TopicHolder(
        private val binding: MineFollowItemRecommendTopicBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: FollowTopicItem,
            position: Int,
            onTopic: (FollowTopicItem) -> Unit,
            onFollow: (FollowTopicItem, Int) -> Unit
        ) {
            binding.mineFollowRecommendTopicTitle.text = "#" + item.tag
            // For example, infoCount 12 and followCount 3 produce "12篇帖子 · 3人关注".
            binding.mineFollowRecommendTopicPosts.text = item.infoCount.toString() + "篇帖子 · " + item.followCount.toString() + "人关注"
            binding.mineFollowRecommendTopicAction.setImageResource(
                if (item.followed) R.mipmap.icon_home_yes_follow else R.mipmap.icon_home_no_follow
            )
            // An empty or whitespace-only URL shows the bundled default drawable instead of
            // starting a Glide load.
            if (item.imageUrl.isBlank()) {
                binding.mineFollowRecommendTopicAvatar.setImageResource(R.drawable.avater)
            } else {
                GlideUtil.loadRoundAvatar(binding.root.context, item.imageUrl, binding.mineFollowRecommendTopicAvatar)
            }
            binding.root.setOnClickListener { onTopic(item) }
            // The position is the index at bind time, so callers can update that row after the
            // follow request.
            binding.mineFollowRecommendTopicAction.setOnClickListener { onFollow(item, position) }
        }
    }
}
