/*
 * Shows a list of notifications about comments, mentions and replies, binding each
 * NoticeDiscussBean to one row. Taps on the avatar or name open the user page. A tap on the
 * content picture opens a video, product or article screen. Likes and replies are passed to
 * listeners set by the host, which calls showAttentionState once a like has been handled. Each
 * row's comment images sit in a nested horizontal list, and a tap on one opens it full screen
 * through the one Transferee the adapter shares across all rows.
 */
package com.fenranex.mup004.adapter.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.fenranex.mup004.R
import com.fenranex.mup004.bean.home.NoticeDiscussBean
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.kt.VideoActivity
import com.fenranex.mup004.util.CusToastUtil
import com.fenranex.mup004.util.GlideUtil
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.system.SystemUtil
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity

import com.hitomi.tilibrary.style.index.NumberIndexIndicator as IndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator as ProgressIndicator

import java.text.SimpleDateFormat
import java.util.Date

class NoticeDiscussAdapter(mContext: Context) : BaseRecyclerViewAdpater<NoticeDiscussBean, NoticeDiscussAdapter.NoticeHolder>(mContext) {
    /**
     * 关注按钮
     */
    var onAttentionListener: OnAttentionListener? = null
    var onResponseListener: OnResponseListener ?= null
    var transferee: Transferee? = null

    /**
     * Property initializers run before this block, so transferee is still null here and a default
     * viewer is always built for this context, with a NoticeDiscussAdapter1 on the same context
     * registered for its state changes.
     */
    init {
        if (transferee == null)
            transferee = Transferee.getDefault(mContext)
        transferee!!.setOnTransfereeStateChangeListener(NoticeDiscussAdapter1(mContext))
    }

    interface OnAttentionListener {
        /**
         * isFlow gets the row's like flag before any change (1 liked, 0 not), and keyNo gets the
         * comment's commentID rather than a key string.
         */
        fun onClickAttentionButton(isFlow: Int, position: Int, keyNo: Int)
    }

    /**
     * 关注或取消关注回调(修改显示关注状态)
     */
    fun setAttentionButtonListener(listener: OnAttentionListener) {
        onAttentionListener = listener
    }

    fun setResponseButtonListener(listener: OnResponseListener){
        onResponseListener = listener
    }

    interface OnResponseListener{
        /**
         * Filled from the row's firstCommentID, info.keyNO, the sender's nickname and uid, and the
         * commentID being answered, in that order.
         */
        fun onClickResponseButton(parentID:Int,KeyNo:String,parentName:String,Uid:String,backID:String)
    }



    /**
     * 去用户中心
     */
    private fun onGoUserCenter(uid: String) {
        var intent = Intent(mContext, MyselfActivity::class.java)
        intent.putExtra("UserUID", uid)
        mContext.startActivity(intent)
    }


    /**
     * 点击查看正文
     */
     private fun onShowInfo(type:Int,infoId:Int,ruid:Int,keyNO:String,isDelete:Int) {
         // Deleted content only shows a toast and opens no screen, whatever its type.
         if (isDelete==1){
            CusToastUtil.mToast.ToastShow(mContext,0,"该内容已删除")
            return
         }
         // Type 2 opens the native video screen, type 3 opens a product page, and any other type
         // opens an article page; for example, type 1 with infoId 42 gives
         // "/web/article.html?infoid=42&info_type=1".
         when(type){
             2 ->{
                 val intent = Intent(mContext, VideoActivity::class.java)
                 intent.putExtra("ID", infoId.toString())
                 intent.putExtra("CreatorID", ruid)
                 intent.putExtra("isPublish",0)
                 // Reads the extra back with a default of 1, so the log shows the 0 put just
                 // above.
                 LogUtil.b_Log().d("查看视频帖子："+intent.getIntExtra("isPublish",1))

                 mContext.startActivity(intent)
             }
             3 ->{
                 var url="/web/product.html?product_id="+infoId+"&product_no="+keyNO
                 val intent = Intent(mContext, ProductStoreRankProductDetailWebviewActiviy::class.java)
                 intent.putExtra("param", url)
                 intent.putExtra("type", 1)
                 mContext.startActivity(intent)
             }
             else ->{
                 var url="/web/article.html?" + "infoid=" + infoId+"&info_type="+type
                 val intent = Intent(mContext, ProductStoreRankProductDetailWebviewActiviy::class.java)
                 intent.putExtra("param", url)
                 intent.putExtra("type", 1)
                 mContext.startActivity(intent)
             }
         }

    }

    /**
     * 点赞的显示状态（1点赞，0取消点赞）
     */
    fun showAttentionState(position: Int) {
        // Flips the local flag between 0 and 1 without any request; notifyItemChanged then rebinds
        // only this row, which redraws the like icon from the new value.
        if (dataList[position].commentIsLike == 0) {
            //点赞
            dataList[position].commentIsLike = 1
        } else {
            dataList[position].commentIsLike = 0
        }
        notifyItemChanged(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeHolder {
        var view = LayoutInflater.from(mContext).inflate(R.layout.item_notification_discuss, parent, false)
        return NoticeHolder(view)
    }

    /**
     * Each findViewById is asserted non-null, so a layout missing any of these ids throws when the
     * holder is created.
     */
    class NoticeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val circle_iv_head_portrait: ImageView = view.findViewById<ImageView>(R.id.circle_iv_head_portrait)!!
        val tv_conment: TextView = view.findViewById<TextView>(R.id.tv_conment)!!
        val llReply1: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_reply1)!!
        val iv_content_pic: ImageView = view.findViewById<ImageView>(R.id.iv_content_pic)!!
        val tvAtuser: TextView = view.findViewById<TextView>(R.id.tv_atuser)!!
        val tv_receive_content: TextView = view.findViewById<TextView>(R.id.tv_receive_content)!!
        val tv_time: TextView = view.findViewById<TextView>(R.id.tv_time)!!
        val iv_good_opt: ImageView = view.findViewById<ImageView>(R.id.iv_good_opt)!!
        val tv_reply_operation: TextView = view.findViewById<TextView>(R.id.tv_reply_operation)!!
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
        // The base adapter's binding runs first, before the row's own fields are set.
        super.onBindViewHolder(holder, position)
        val model = dataList[position]
        holder.tv_title.text = model.suserdata.nickeName
        var avatarUrl = model.suserdata.avatar
        GlideUtil.loadPicOSS(avatarUrl,  holder.circle_iv_head_portrait,mContext)

        var toastMessage = ""
        // Only type 9 (a reply) shows the reply block, while types 7 and 10 hide it; other values
        // leave the text and visibility unset.
        when (model.resouceType) {
            7 -> {
                toastMessage = mContext.getString(R.string.notice_discuss_mes)
                holder.tv_conment.text = toastMessage
                holder.llReply1.visibility = View.GONE
            }
            10 -> {
                toastMessage = "在评论中@了你"
                holder.tv_conment.text = toastMessage
                holder.llReply1.visibility = View.GONE
            }
            9 -> {
                toastMessage = "回复了你的评论"
                holder.tv_conment.text = toastMessage
                holder.llReply1.visibility = View.VISIBLE
            }
            else -> {
            }
        }



        // Products (type 3) take their picture from model.img, and other types take it from the
        // linked info, matching the branches of onShowInfo.
        if (model.type == 3){
            GlideUtil.loadPicOSS(model.img,holder.iv_content_pic,mContext)
        }else{
            GlideUtil.loadPicOSS(model.info.infoImg,holder.iv_content_pic,mContext)
        }
        holder.tvAtuser.text=model.parentComment
        holder.tv_receive_content.text=model.comment

        // The current time is formatted with the same pattern that is passed to dateDiff, so both
        // strings can be read with one format.
        holder.tv_time.text = SystemUtil.dateDiff(model.publishTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())), "yyyy-MM-dd HH:mm:ss")

        if (model.commentIsLike== 1) {
            holder.iv_good_opt.setImageResource(R.mipmap.icon_zan_on)
        } else {
            holder.iv_good_opt.setImageResource(R.mipmap.notice_discuss_like)
        }
        holder.iv_good_opt.setOnClickListener {
            //点赞、取消点赞
            if (onAttentionListener != null) {
                // The listener gets the position captured at bind time, so the host should call
                // showAttentionState with that same index.
                onAttentionListener!!.onClickAttentionButton(model.commentIsLike, position, model.commentID)
            }
        }
        holder.circle_iv_head_portrait.setOnClickListener {
            //去用户中心
            onGoUserCenter(model.suid.toString())
        }
        holder.tv_title.setOnClickListener {
            onGoUserCenter(model.suid.toString())
        }
        holder.iv_content_pic.setOnClickListener {
            onShowInfo(model.type,model.tid,model.ruid,model.keyNO,model.isDelete)
        }
        //回复
        holder.tv_reply_operation.setOnClickListener {
            // Replies are ignored for product notifications, because the listener needs info.keyNO
            // and the nickname of the comment's sender.
            if(model.type!=3){
                if(onResponseListener!=null){
                    onResponseListener!!.onClickResponseButton(model.firstCommentID.toInt(),
                            model.info.keyNO,model.suserdata.nickeName,model.suserdata.uid.toString(),model.commentID.toString())
                }
            }
        }


        // Set again on every bind because recycled rows may carry visibility from an earlier item.
        holder.tv_reply_operation.visibility = View.VISIBLE
        holder.iv_good_opt.visibility = View.VISIBLE

        // A new layout manager and a new ImageAdapter are created on every bind, so a recycled row
        // never shows the previous item's images.
        var layoutManager= LinearLayoutManager(mContext)
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
        holder.recyclerView.layoutManager=layoutManager
        var adapter= ImageAdapter(mContext)
        holder.recyclerView.adapter=adapter
        adapter.setData(model.commentImg)
        adapter.setOnItemClick(object : ImageAdapter.MyItemClick {
            override fun onItemClick(v: View?, position: Int) {
                // Casts the context to Activity, so the adapter must be built with an Activity;
                // the status bar turns black before the viewer opens.
                ImmersionBar.with(mContext as Activity).statusBarColor(R.color.black).init()
                // Starts the viewer at the tapped index of this row's image list and binds it to
                // the nested list's R.id.img views, so each image can be matched to its thumbnail.
                val transConfig = TransferConfig.build()
                        .setProgressIndicator(ProgressIndicator())
                        .setIndexIndicator(IndexIndicator())
                        .setJustLoadHitImage(true)
                        .setSourceImageList(model.commentImg).setNowThumbnailIndex(position)
                        .bindRecyclerView(holder.recyclerView,R.id.img)
                // The shared viewer is given this row's config each time, so only one row's images
                // are shown at once.
                transferee!!.apply(transConfig).show()
            }
        })


    }

}
