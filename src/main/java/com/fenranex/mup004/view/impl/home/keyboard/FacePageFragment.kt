/*
 * Shows the face keyboard as five swipeable pages in a ViewPager2, with a dot indicator bound to
 * the pager so the highlighted dot follows the current page. The nested adapter builds each page
 * as a FaceChildFragment and passes it the page index both through the constructor and, 1-based,
 * in its arguments bundle.
 */
package com.fenranex.mup004.view.impl.home.keyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenranex.mup004.R
import com.fenranex.mup004.customview.indicator.Viewpager2IndicatorHelp
import com.fenranex.mup004.databinding.FragmentKeyboardFaceBinding

class FacePageFragment : Fragment() {
    private lateinit var binding: FragmentKeyboardFaceBinding;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_keyboard_face, null, false)
        initUi();
        return binding.root
    }

    private fun initUi() {
        val adapter = DemoCollectionAdapter(this)
        binding.viewPager2.adapter = adapter
        // The dot count of 5 must match getItemCount, or the dots and the pages fall out of step.
        binding.indicator.setmTotalCount(
            5,
            activity,
            R.mipmap.sing_round1,
            R.mipmap.sing_round2
        )

        Viewpager2IndicatorHelp.bind(binding.indicator, binding.viewPager2)
    }

    class DemoCollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val ARG_OBJECT = "object"
        override fun createFragment(position: Int): Fragment {
            val fragment = FaceChildFragment(position)
            val bundle = Bundle()
            // The bundle stores a 1-based number under "object", so page 0 stores 1.
            // FaceChildFragment reads its page back from it when the pager restores it.
            bundle.putInt(ARG_OBJECT, position + 1)
            fragment.arguments = bundle
            return fragment

        }

        /**
         * A fixed page count; change it together with the indicator count in initUi.
         */
        override fun getItemCount(): Int {
            return 5
        }
    }
}
