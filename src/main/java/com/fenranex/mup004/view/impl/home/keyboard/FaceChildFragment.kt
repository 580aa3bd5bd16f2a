package com.fenranex.mup004.view.impl.home.keyboard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.fenranex.mup004.R
import com.fenranex.mup004.decorator.UniversalItemDecoration
import com.fenranex.mup004.adapter.home.KeyboardFaceAdapter
import com.fenranex.mup004.databinding.FragmentKeyboardFaceChildBinding
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.screen.ScreenUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of the face keyboard, shown as a grid with 7 columns. position is the page index given
 * to the adapter. An instance built with the no-argument constructor uses page 0, unless its
 * arguments carry the pager's 1-based page number under "object".
 */
class FaceChildFragment() : Fragment() {
    var position = 0
    private lateinit var binding: FragmentKeyboardFaceChildBinding

    constructor(position: Int) : this() {
        this.position = position
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A page the pager restores comes back through the no-argument constructor, so its
        // position is read again from the 1-based number the pager stored under "object".
        arguments?.let { position = it.getInt("object") - 1 }
        // Inflated with no parent and not attached; the fragment returns the root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_keyboard_face_child, null, false
        )
        initUi()
        return binding.root
    }

    private fun initUi() {
        val adapter = KeyboardFaceAdapter(activity, position)
        // The column count of 7 must match the 7 used in the offset checks below.
        val manager = GridLayoutManager(activity, 7)
        binding.recycleView.layoutManager = manager
        binding.recycleView.adapter = adapter
        //点击项的字符串通过EventBus发出
        adapter.Set0nItemClickListener { s: String ->
            EventBus.getDefault().post(s)
        }
        /**
         * 设置RecycleView item的间隔
         * 每项底部留白5dp
         * 每行最后一项右边留白10dp
         * 每行第一项左边留白10dp
         *
         */
        val itemDecoration: ItemDecoration = object : UniversalItemDecoration() {
            //设置间隔
            override fun getItemOffsets(position: Int): Decoration {
                val decoration = ColorDecoration()

                decoration.bottom = ScreenUtil.dip2px(
                    activity,
                    5f
                );
                // (position + 1) % 7 == 0 marks the last column, e.g. 6 and 13. position % 7 == 0
                // marks the first column, e.g. 0 and 7.
                if ((position + 1) % 7 == 0) {
                    decoration.right = ScreenUtil.dip2px(
                        activity,
                        10f
                    )
                    LogUtil.b_Log().d("7的倍数：$position")
                } else if (position % 7 == 0) {
                    decoration.left = ScreenUtil.dip2px(
                        activity,
                        10f
                    )
                    LogUtil.b_Log().d("8的倍数：$position")
                }

                /**
                 * 第一个Item左边留白10dp，右边不留白
                 */
                if (position == 0) {
                    decoration.left = ScreenUtil.dip2px(
                        activity,
                        10f
                    );
                    decoration.right = 0
                }
                // Fully transparent, so the offsets show as blank space.
                decoration.decorationColor = Color.parseColor("#00000000") // 透明色
                return decoration
            }
        }
        binding.recycleView.addItemDecoration(itemDecoration)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, so check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUi(s: String?) {
    }

}
