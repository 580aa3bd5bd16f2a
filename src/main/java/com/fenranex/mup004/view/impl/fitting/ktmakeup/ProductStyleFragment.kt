/*
 * Shows one product with a horizontal strip of its colour pictures, kept in step with the
 * activity's shared view model (viewMode). selectProduct fills the header and the strip, and
 * selectColor marks a row. A tapped row goes back through onSelectColor, and tapping the product
 * area puts the list back in the same container.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean
import com.fenranex.mup004.databinding.FragmentProductStyleBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity.Companion.viewMode
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductStyleAdapter

/**
 * The product chosen in the list (its picture and names, which the list hands over as shared
 * elements) with the pictures of its colours: choosing one tries it on; tapping the product goes
 * back to the list.
 */
class ProductStyleFragment : Fragment() {
    lateinit var binding: FragmentProductStyleBinding
    lateinit var adapter: SingleProductStyleAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductStyleBinding.inflate(inflater, container, false)
        // Shared-element transitions pair views by transitionName, so these strings must stay
        // equal to the names the sending list gives its views.
        binding.imgPicTitle.transitionName = "SingleProductPageAdapter"
        binding.tvName.transitionName = "SingleProductPageAdapterTv"
        adapter = SingleProductStyleAdapter(requireContext())
        binding.rvPic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvPic.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdpater.OnItemClickListener<String> {
            override fun onItemClick(item: String, position: Int) {
                // The row is marked at once. onSelectColor then publishes the same position
                // through selectColor, whose observer writes it to index again.
                adapter.index = position
                viewMode.onSelectColor(position)
            }
        })
        // Tying both observers to viewLifecycleOwner ends them with the view. A product already
        // chosen is delivered on subscribing and shown at once.
        viewMode.selectProduct.observe(viewLifecycleOwner, Observer { show(it) })
        viewMode.selectColor.observe(viewLifecycleOwner, Observer { adapter.index = it })
        binding.rlProductBg.setOnClickListener {
            // id is this fragment's own container, so the list takes its place there. Reordering
            // is allowed so the shared-element transition can run.
            requireFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(id, SingleProductFragment(-1), SingleProductFragment::class.java.simpleName)
                .commit()
        }
        return binding.root
    }

    private fun show(bean: MobuleMakeupProductBean) {
        Glide.with(this).load(bean.imageUrl).into(binding.imgPicTitle)
        binding.tvName.text = if (bean.brandCName.isNullOrEmpty()) bean.brandEName else bean.brandCName
        binding.tvProductName.text = if (bean.productCName.isNullOrEmpty()) bean.productEName else bean.productCName
        val pictures = ArrayList<String>()
        // A null colour list gives an empty strip. Row i stands for colour i, which onSelectColor
        // relies on. With three colours where only the second lacks styleData, the strip is mask0,
        // the product picture, mask2.
        for (color in bean.productColors ?: emptyList()) {
            pictures.add(color.styleData?.maskImageUrl ?: bean.imageUrl)
        }
        adapter.setData(pictures)
    }
}
