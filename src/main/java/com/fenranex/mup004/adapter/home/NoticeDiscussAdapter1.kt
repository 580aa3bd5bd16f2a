package com.fenranex.mup004.adapter.home

import android.app.Activity
import android.content.Context
import com.gyf.immersionbar.ImmersionBar
import com.hitomi.tilibrary.transfer.Transferee
import com.fenranex.mup004.R

/**
 * Status bar of NoticeDiscussAdapter's picture viewer: black while the viewer shows, white again
 * when it closes (as NoticeUnreadDicussAdapter does). The context must be an Activity.
 */
class NoticeDiscussAdapter1(private val mContext: Context) : Transferee.OnTransfereeStateChangeListener {
    override fun onShow() {
        ImmersionBar.with(mContext as Activity).statusBarColor(R.color.black).init()
    }

    override fun onDismiss() {
        ImmersionBar.with(mContext as Activity).statusBarColor(R.color.white).init()
    }
}
