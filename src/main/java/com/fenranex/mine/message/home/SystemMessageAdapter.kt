/*
 * Renders SystemMessageItem rows in a RecyclerView, picking one of three layouts per item.
 * getItemViewType stores the SystemMessageRowType ordinal, which onCreateViewHolder turns back
 * into an enum entry to inflate the matching binding, and onBindViewHolder then dispatches on the
 * holder class. Only the image row receives the two callbacks: a row tap resolves a
 * MessagePostDestination through SystemMessageNavigation, and a cover tap hands the image URL to
 * onImagePreview. ListAdapter diffs each submitted list with DIFF_CALLBACK, matching items by id.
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
import com.fenranex.mine.databinding.MineMessageItemSystemContentBinding
import com.fenranex.mine.databinding.MineMessageItemSystemImageBinding
import com.fenranex.mine.databinding.MineMessageItemSystemTextBinding
import com.branetro.common.util.GlideUtil

class SystemMessageAdapter(
    private val onPost: (MessagePostDestination) -> Unit,
    private val onImagePreview: (String) -> Unit,
) : ListAdapter<SystemMessageItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = SystemMessageRowType.forItem(getItem(position)).ordinal

    /**
     * The viewType is the ordinal that getItemViewType produced, so the lookup stays in step with
     * the enum's order; entries[viewType] throws for any value that did not come from there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (SystemMessageRowType.entries[viewType]) {
        SystemMessageRowType.TEXT -> TextHolder(
            MineMessageItemSystemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
        SystemMessageRowType.IMAGE_LINK -> ImageHolder(
            MineMessageItemSystemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
        SystemMessageRowType.CONTENT -> ContentHolder(
            MineMessageItemSystemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    /**
     * Each SystemMessageRowType maps to exactly one holder class, so every holder created by
     * onCreateViewHolder matches one branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TextHolder -> holder.bind(item)
            is ImageHolder -> holder.bind(item, onPost, onImagePreview)
            is ContentHolder -> holder.bind(item)
        }
    }

    private class TextHolder(
        private val binding: MineMessageItemSystemTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SystemMessageItem) {
            binding.mineMessageSystemTextTime.text = item.publishTime.orEmpty()
            binding.mineMessageSystemTextTitle.text = item.title.orEmpty()
            // Linkify turns web URLs in the title into link spans, and the LinkMovementMethod set
            // next is what makes taps on those spans follow the link.
            Linkify.addLinks(binding.mineMessageSystemTextTitle, Linkify.WEB_URLS)
            binding.mineMessageSystemTextTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private class ImageHolder(
        private val binding: MineMessageItemSystemImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SystemMessageItem, onPost: (MessagePostDestination) -> Unit, onImagePreview: (String) -> Unit) {
            binding.mineMessageSystemImageTime.text = item.publishTime.orEmpty()
            binding.mineMessageSystemImageTitle.text = item.title.orEmpty()
            binding.mineMessageSystemImageTitle.visibility = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE
            // The unread dot is hidden for read items (read == 1) and for untitled, image-only
            // items; for example, read = 0 with title "A" shows it, while read = 0 with a blank
            // title hides it.
            binding.mineMessageSystemImageUnread.visibility = if (item.read == 1 || item.title.isNullOrBlank()) View.GONE else View.VISIBLE
            if (item.image.isNullOrBlank()) {
                // Clearing the drawable keeps a recycled holder from still showing the previous
                // item's cover.
                binding.mineMessageSystemImageCover.setImageDrawable(null)
            } else {
                GlideUtil.load(binding.root.context, item.image, binding.mineMessageSystemImageCover)
            }
            // Listeners are reassigned on every bind so they capture the current item; when
            // SystemMessageNavigation returns null, the tap does nothing.
            binding.root.setOnClickListener {
                SystemMessageNavigation.forItem(item)?.let(onPost)
            }
            binding.mineMessageSystemImageCover.setOnClickListener {
                // Only image-only messages (no title) open the image preview.
                if (item.title.isNullOrBlank()) {
                    item.image?.takeIf { it.isNotBlank() }?.let(onImagePreview)
                }
            }
        }
    }

    private class ContentHolder(
        private val binding: MineMessageItemSystemContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SystemMessageItem) {
            binding.mineMessageSystemContentTime.text = item.publishTime.orEmpty()
            binding.mineMessageSystemContentTitle.text = item.title.orEmpty()
            binding.mineMessageSystemContentBody.text = item.content.orEmpty()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SystemMessageItem>() {
            // Identity is the id alone; areContentsTheSame then compares every field the holders
            // display or branch on, so a change in read alone still redraws the row.
            override fun areItemsTheSame(oldItem: SystemMessageItem, newItem: SystemMessageItem): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SystemMessageItem, newItem: SystemMessageItem): Boolean =
                oldItem.read == newItem.read &&
                    oldItem.title == newItem.title &&
                    oldItem.content == newItem.content &&
                    oldItem.publishTime == newItem.publishTime &&
                    oldItem.image == newItem.image &&
                    oldItem.type == newItem.type
        }
    }
}
