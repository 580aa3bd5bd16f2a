/*
 * Shows makeup products in a RecyclerView list. Each row binds its bean through data binding,
 * loads its image with Glide, and shows a brand name and a product name. The row whose index
 * equals selectIndex is drawn pink and all other rows are grey. Tapping a row notifies the
 * listener and then replaces the R.id.frame container with a ProductStyleFragment, passing the
 * row's image and brand text as shared elements. setIndexData lets a caller trigger that same
 * navigation once, the next time the matching position is bound.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.fenranex.mup004.R
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean
import com.fenranex.mup004.databinding.FragmentSingleProductBinding
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductStyleFragment
import com.makeramen.roundedimageview.RoundedImageView

class SingleProductPageAdapter(private val fragment: Fragment) :
    ListAdapter<MobuleMakeupProductBean, SingleProductPageAdapter.ViewHolder>(
        MakeupProductDiffCallback()
    ) {
    /**
     * Created in init from the host fragment's activity, so the fragment must already be attached
     * when the adapter is constructed, or requireActivity throws.
     */
    private val requestManager: RequestManager
    private var selectIndex: Int = -1 //当前item的下标
    /**
     * A one-shot pending position, where -1 means none. When onBindViewHolder binds this position
     * it calls onSelectPosition and resets the value to -1, so later rebinds of that row don't
     * navigate again.
     */
    private var selectIndexData: Int = -1

    interface OnItemClickListener {
        fun onItemClick(position: Int, makeupData: MobuleMakeupProductBean)
    }

    var mItemClickListener: OnItemClickListener? = null
    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound holder.
     */
    var holderF: ViewHolder? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    fun setIndexData(selectIndexData: Int) {
        this.selectIndexData = selectIndexData
    }

    fun getProductData(position: Int): MobuleMakeupProductBean {
        return getItem(position)
    }

    fun getIndex(): Int {
        return selectIndex
    }

    fun setIndex(num: Int) {
        this.selectIndex = num
        // Rebinds every row, so the previously highlighted row turns grey again. For example,
        // setIndex(3) leaves only position 3 pink.
        notifyDataSetChanged()
    }

    init {
        requestManager = Glide.with(fragment.requireActivity())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FragmentSingleProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        this.holderF = holder
        holder.bind(bean, position, this)
        val imageUrl: String = bean.imageUrl
        val imageView: RoundedImageView = holder.binding.imgPicTitle
        setImage(position, imageUrl, imageView)
        //设置动画
        holder.binding.imgPicTitle.transitionName = "SingleProductPageAdapter"
        holder.binding.tvName.transitionName = "SingleProductPageAdapterTv"
        // The lambda captures the position and bean from this bind, and onSelectPosition runs
        // after the listener.
        holder.binding.rlProductBg.setOnClickListener {
            if (null != mItemClickListener) {
                mItemClickListener!!.onItemClick(position, bean)
            }
            onSelectPosition(holder, position)
        }
        // Uses brandCName unless it is null or empty, in which case brandEName is shown; the
        // product name below follows the same rule.
        if (bean.brandCName.isNullOrEmpty()) {
            holder.binding.tvName.text = bean.brandEName
        } else {
            holder.binding.tvName.text = bean.brandCName
        }
        if (bean.productCName.isNullOrEmpty()) {
            holder.binding.tvProductName.text = bean.productEName
        } else {
            holder.binding.tvProductName.text = bean.productCName
        }
        if (selectIndexData == position) {//调用点击事件跳转到商品详情
            onSelectPosition(holder, position)
            selectIndexData = -1
        }
        if (selectIndex == position) {
            holder.binding.tvName.setTextColor(Color.parseColor("#FF4A83"))
            holder.binding.tvProductName.setTextColor(Color.parseColor("#FF4A83"))
        } else {
            holder.binding.tvName.setTextColor(Color.parseColor("#46464B"))
            holder.binding.tvProductName.setTextColor(Color.parseColor("#46464B"))
        }
    }

    fun onSelectPosition(holder: ViewHolder, currentPosition: Int) {
        // Stores the position in the static ProductMakeupActivity.currentPosition. The image is
        // then excluded from the exit transition so it moves only as a shared element; that step
        // is skipped if no TransitionSet is set.
        ProductMakeupActivity.currentPosition = currentPosition
        (fragment.exitTransition as TransitionSet?)?.excludeTarget(
            holder.binding.imgPicTitle,
            true
        )
        val imageView: ImageView = holder.binding.imgPicTitle
        val textView: TextView = holder.binding.tvName//动画标识
        // Returns without navigating when the fragment has no manager.
        val fragmentManager: FragmentManager = fragment.fragmentManager ?: return
        LogUtil.b_Log().d("共享字符"+textView.getTransitionName())
        // Shared elements are matched by the fixed transition names set in onBindViewHolder, so
        // the views in ProductStyleFragment need those same names to animate.
        fragmentManager
            .beginTransaction()
            .setReorderingAllowed(true) //允许优化转换
            .addSharedElement(imageView, imageView.getTransitionName())
            .addSharedElement(textView, textView.getTransitionName())
            .replace(
                R.id.frame,
                ProductStyleFragment(),
                ProductStyleFragment::class.java.getSimpleName()
            )
            .commit()
    }

    //处理图片
    fun setImage(adapterPosition: Int, str: String, imageView: RoundedImageView) {
        // The URL is loaded through the activity-scoped request manager, so requests follow that
        // activity's lifecycle.
        requestManager
            .load(str) //设置数据
            .into(imageView) //设置控件
    }


    class ViewHolder(val binding: FragmentSingleProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            bean: MobuleMakeupProductBean,
            position: Int,
            adapter: SingleProductPageAdapter
        ) {
            binding.bean = bean
            binding.adapter = adapter
            binding.position = position
            // Applies the bean, adapter and position immediately rather than on the next frame, so
            // the row shows its content before it is drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * 比较商品列表项，用于 DiffUtil 计算列表差异
     */
    class MakeupProductDiffCallback : DiffUtil.ItemCallback<MobuleMakeupProductBean>() {
        override fun areItemsTheSame(
            oldItem: MobuleMakeupProductBean,
            newItem: MobuleMakeupProductBean
        ): Boolean {
            // A matching id marks the same product, so DiffUtil can move or update that row
            // instead of removing and reinserting it.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: MobuleMakeupProductBean,
            newItem: MobuleMakeupProductBean
        ): Boolean {
            // Relies on the bean's equals; without an override this would compare references.
            return oldItem == newItem
        }
    }
}
