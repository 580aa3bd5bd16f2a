/*
 * Click handlers for a picture picker, called with the adapter or SelectPicViewModel they act on.
 * isSelect and selectPic edit the adapter's dataList items in place, then refresh rows or report
 * through onSelectPicListener, so the adapter and the listener's receiver stay in step. selectPic
 * keeps picked items numbered 1..n in click order and caps how many may be picked by media type
 * and by MyApplication's flagToActivity. onNextPager reads the view model's aimData to choose the
 * next screen, behind the view model's six second double click guard.
 */
package com.fenranex.mup004.view.impl.home.dispatch.vm

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.library.view.ActivityManager
import com.fenranex.mup004.util.CusToastUtil
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDispathFilterVideoActivity
import com.fenranex.mup004.view.impl.home.dispatch.OperationPicActivity

class ClickHelp {
    /**
     * Makes the tapped row the only one with isShow set. Tapping a row already shown does nothing;
     * otherwise every row is refreshed, because the previously shown row can be anywhere in the
     * list.
     */
    fun isSelect(view: View, position: Int, adapter: DispatchHomeShowPicAdapter) {
        if (!adapter.dataList.get(position).isShow) {
            for (i in adapter.dataList.indices) {
                if (i == position) {
                    adapter.dataList.get(i).isShow = true
                } else {
                    adapter.dataList.get(i).isShow = false
                }
            }
            adapter.notifyItemRangeChanged(0, adapter.dataList.size)
        }
    }

    fun onClickChangeTitle(viewModel: SelectPicViewModel) {
        viewModel.onSelectTitle()
    }

    fun onFinishPager(view: View) {
        ActivityManager.getAppInstance().finishActivity()
    }

    /**
     * Only the first selected path decides the route. An .mp4 path goes through
     * MyApplication.makeUp_video to the filter screen; otherwise all selected paths go to
     * OperationPicActivity as a String array. aimData must hold at least one entry before this
     * runs.
     */
    fun onNextPager(view: View, viewModel: SelectPicViewModel) {

        LogUtil.b_Log().d("这是下一步")
        // A second tap within six seconds of an accepted one returns here, so only one next screen
        // is started.
        if (viewModel.checkDoubleClick1()) {
            return
        }

        if (viewModel.aimData.getValue()!!.get(0).contains(".mp4")) {
            MyApplication.getInstance().makeUp_video = viewModel.aimData.getValue()!!.get(0)
            val intent = Intent(view.context, ModuleDispathFilterVideoActivity::class.java)
            intent.putExtra("flag", "SelectPicActivity")
            view.context.startActivity(intent)
        } else {
            val intent = Intent(view.context, OperationPicActivity::class.java)
            intent.putExtra("next_data", viewModel.setData())

            view.context.startActivity(intent)
        }


    }

    /**
     * Toggles one item's selection number. Deselecting num 2 out of 1,2,3 leaves 1,0,2, so the
     * numbers stay gapless. Selecting gives the next number, and the listener gets the path and
     * number with true.
     */
    fun selectPic(tv: View, position: Int, adapter: DispatchHomeShowPicAdapter, tvAnimator: TextView) {
        val num = adapter.dataList[position].num
        if (num > 0) {//如果点击的已经有数值的话
            adapter.dataList[position].num = 0
            //回调
            adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, num, false)

            //遍历所有的集合，将点击之后大于当前num的之前-1
            for (i in adapter.dataList.indices) {
                if (adapter.dataList[i].num > num) {
                    adapter.dataList[i].num = adapter.dataList[i].num - 1
                }
            }
        } else {//点击之前为0
            //先拿到当前集合当中的选择的集合多少
            var current = 1
            // current starts at 1 and gains one for each already numbered item, so with two picked
            // it becomes 3, the number the new item would get.
            for (i in adapter.dataList.indices) {
                if (adapter.dataList[i].num > 0) {
                    current++
                }
            }
            //如果当前显示view的数据的选择的数字大于0的情况
            if (adapter.selectNum > 0) {
                // A positive adapter selectNum replaces the counted value, plus one: selectNum 4
                // gives 5.
                current = adapter.selectNum
                current++
            }
            //如果当前点击的是视频就是只能选1个
            if (adapter.dataList[position].path.contains(".mp4")) {
                // Any existing selection makes current at least 2, so a video is accepted only as
                // the first and sole pick.
                if (current > 1) {
                    CusToastUtil.getToast().failMsg(tv.context, "最多只能选择1个视频")
                } else {
                    adapter.dataList[position].num = current
                    //回调
                    adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, current, true)
                }
            } else {//这是图片部分
                if (MyApplication.getInstance().flagToActivity.equals("PlateContentAdapter")) {
                    if (current > 1) {
                        CusToastUtil.getToast().failMsg(tv.context, "最多只能选择1张图片")
                    } else {
                        adapter.dataList[position].num = current
                        //回调
                        adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, current, true)
                    }
                } else if (MyApplication.getInstance().flagToActivity.equals("CfImageAdapter")) {
                    if (current > 4) {
                        CusToastUtil.getToast().failMsg(tv.context, "最多只能选择4张图片")
                    } else {
                        adapter.dataList[position].num = current
                        //回调
                        adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, current, true)
                    }
                } else if (MyApplication.getInstance().flagToActivity.equals("CwImageAdapter")) {
                    if (current > 4) {
                        CusToastUtil.getToast().failMsg(tv.context, "最多只能选择4张图片")
                    } else {
                        adapter.dataList[position].num = current
                        //回调
                        adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, current, true)
                    }
                } else if (MyApplication.getInstance().flagToActivity.equals("CdImageAdapter")) {
                    if (current > 4) {
                        CusToastUtil.getToast().failMsg(tv.context, "最多只能选择4张图片")
                    } else {
                        adapter.dataList[position].num = current
                        //回调
                        adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, current, true)
                    }
                } else {
                    // Default cap: current 9 is accepted and 10 rejected, so at most nine
                    // pictures. The three adapters above allow four, and PlateContentAdapter
                    // allows one.
                    if (current >= 10) {
                        CusToastUtil.getToast().failMsg(tv.context, "最多只能选择9张图")
                    } else {
                        adapter.dataList[position].num = current
                        //回调
                        adapter.onSelectPicListener?.onClick(adapter.dataList[position].path, current, true)
                    }
                }
            }
        }

        // Pops the label through scale keyframes 0.8, 0.9, 1.0, 1.24 and back to 1.0 over 900 ms,
        // after both accepted and rejected taps.
        val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
                tvAnimator,
                PropertyValuesHolder.ofFloat(View.SCALE_X, .8f, .9f, 1.0f, 1.24f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, .8f, .9f, 1.0f, 1.24f, 1.0f)
        )
        animatorSet.repeatCount = 0
        animatorSet.duration = 900
        // tvAnimator is disabled for the 900 ms and re-enabled when the animation ends.
        animatorSet.disableViewDuringAnimation(tvAnimator)
        animatorSet.start()
    }
}
