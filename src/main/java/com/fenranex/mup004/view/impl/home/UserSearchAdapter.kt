/*
 * Binds user search results to rows that show an avatar, a shortened nickname, post and follower
 * counts, and a follow button whose icon matches the user's follow flag. A tap on the follow
 * button stores that row in isPosition and passes the user to the listener set through
 * setOnFollowClickListner. The caller then calls setFollow, which flips the follow flag of the
 * stored row, moves its follower count by one and redraws only that row.
 */
package com.fenranex.mup004.view.impl.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.mup004.R
import com.fenranex.mup004.databinding.AdapterUserBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.util.CusToastUtil
import com.branetro.common.bean.UserMsgBean
import com.branetro.common.engine.image.impl.GlideEngine

class UserSearchAdapter(context: Context) :
    BaseRecyclerViewAdpater<SearchUserBeanX, UserSearchAdapter.UserHolder>(context) {
    /**
     * Index of the row whose follow button was tapped last; setFollow acts on this row.
     */
    var isPosition: Int = 0
    private var onFollowClickListner: OnFollowClickListner? = null
    var context: Context = context

    interface OnFollowClickListner {
        fun onClick(searchUserBeanX: SearchUserBeanX, v: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding = AdapterUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserHolder(binding)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val user = dataList[position]
        GlideEngine.getInstance().loadRoundImage(context, user.avatar, holder.binding.img)
        // Names longer than 10 characters keep their first 9 characters and gain "...", so an
        // 11-character name shows 9 characters plus the dots, while a name of exactly 10 shows in
        // full.
        if (user.nickName.length > 10) {
            val shortName = user.nickName.substring(0, 9)
            holder.binding.name.text = "$shortName..."
        } else {
            holder.binding.name.text = user.nickName
        }
        holder.binding.nums.text = "帖子·${user.infoCount} | 粉丝 ${user.followCount}"
        // The signed-in user's own row is hidden with GONE, and every other row is set back to
        // VISIBLE because holders are recycled.
        if (user.uid.toLong() == UserMsgBean.getInstance().uid) {
            holder.binding.root.visibility = View.GONE
        } else {
            holder.binding.root.visibility = View.VISIBLE
            if (user.follow) {
                holder.binding.attentionImg.setBackgroundResource(R.mipmap.bg_attention_on)
            } else {
                holder.binding.attentionImg.setBackgroundResource(R.mipmap.bg_attention_off)
            }
        }
        // The listener must be set before any tap, since the !! throws when it is null.
        holder.binding.attentionImg.setOnClickListener {
            isPosition = position
            onFollowClickListner!!.onClick(dataList[position], position)
        }
    }

    class UserHolder(val binding: AdapterUserBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Toggles the row last tapped; a toast appears only when following, not when unfollowing.
     */
    fun setFollow() {
        if (dataList[isPosition].follow) {
            dataList[isPosition].follow = false
            dataList[isPosition].followCount = dataList[isPosition].followCount - 1
        } else {
            dataList[isPosition].follow = true
            dataList[isPosition].followCount = dataList[isPosition].followCount + 1
            CusToastUtil.success(mContext, R.drawable.success, "关注成功")
        }
        notifyItemChanged(isPosition)
    }

    fun setOnFollowClickListner(onImglikeClickListner: OnFollowClickListner?) {
        onFollowClickListner = onImglikeClickListner
    }


}
