/*
 * Binds a list of upcoming welfare campaigns to RecyclerView rows and lets the user ask to be
 * reminded of one. Until setNetWorkFlag is called, rows show only a rounded placeholder image.
 * Afterwards they show the campaign card, a label and price that depend on the campaign type, and
 * a countdown to the start time. Tapping a row opens one of three activities by campaign type;
 * tapping the reminder button records clickPosition and then either asks for notification
 * permission or sends a request whose reply updates the row's isSend state. The fields mList,
 * clickPosition and newWelfareFragmentPre belong to the adapter and are shared by every holder and
 * by the broadcast receiver.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.JiFenActivity;
import com.fenranex.mup004.adapter.home.VerbActivity;
import com.fenranex.mup004.adapter.home.welfare.RemarkActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.NoticeBean;
import com.fenranex.mup004.bean.welfare.PrevListBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.dialog.NoticeDialog;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.SimpleDateUtil;
import com.fenranex.mup004.util.countdownview.OnCountDownTimerListener;
import com.fenranex.mup004.util.countdownview.WelfNoticeTimeView;
import com.fenranex.mup004.util.screen.ScreenUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import org.json.JSONException;

/**
 * 福利  事件提醒  recycleView  Adaper
 */

public class BwelfareNoticeAdapter extends RecyclerView.Adapter<BwelfareNoticeAdapter.BwelfareHolder> {

    private Context mContext;//上下文
    private LayoutInflater layoutInflater;//用于加载view
    /**
     * Stays null when the one-argument constructor is used, until setNewData supplies a list;
     * getItemCount treats null as empty.
     */
    private List<PrevListBean> mList = null;//列表数据
    /**
     * While false, rows are placeholders; nothing in this class sets it back to false after
     * setNetWorkFlag.
     */
    private boolean netWorkFlag = false;
    /**
     * Reassigned by every BwelfareHolder constructor, so all holders share the presenter built by
     * the most recently created holder.
     */
    NewWelfareFragmentPre newWelfareFragmentPre = null;
    private  final int WELF_NOTICE_SUCCESS=1;
    /**
     * Adapter position of the latest reminder tap, -1 before any tap; read later by the
     * AppSendMessage reply and by NoticeWelfReciever.
     */
    private int clickPosition = -1;//点击位置

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 加载更多数据
     *
     * @param list 追加的数据
     */
    public void setMoreData(List<PrevListBean> list) {
        // Requires mList to be non-null. The new items are appended in place to the list object
        // held by the adapter, and the whole list is redrawn, not just the new range.
        mList.size();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * 设置网络标志
     */
    public void setNetWorkFlag() {
        this.netWorkFlag = true;
    }

    /**
     * 填充新的数据
     *
     * @param list 填充数据
     */
    public void setNewData(List<PrevListBean> list) {
        // Keeps the caller's list object itself, so later setMoreData calls append to that same
        // list.
        this.mList = list;
        this.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final BwelfareHolder holder, final int position) {

        // Placeholder mode fills no campaign fields, so every row looks the same until
        // setNetWorkFlag is called.
        if (!netWorkFlag) {
            holder.img.setCorners(ScreenUtil.dip2px(mContext, 5f));
            holder.img.setVisibility(View.VISIBLE);
            holder.welfItemRl.setVisibility(View.GONE);
        } else {
            holder.welfItemRl.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            GlideUtil.loadPicOSS(mList.get(position).getImageUrl(), holder.imgRemarkCard, mContext);
            holder.imgRemarkCard.setCorners(ScreenUtil.dip2px(mContext, 4f));
            //原价格
            holder.welfItemPriceTv.setText(mList.get(position).getProductJson().getPrice());
            // OR-ing keeps the view's other paint flags and adds the strike-through line to the
            // original price.
            holder.welfItemPriceTv.setPaintFlags(holder.welfItemPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // isSend 0 means no reminder yet. Any other value shows the text that onClick checks
            // to ignore repeat taps.
            holder.tvNoticeWelf.setText(mList.get(position).getIsSend()==0?"活动提醒":"已设置提醒");
            // Types 1 and every type other than 2 clear the try-price text and show the struck
            // original price; type 2 shows the point cost and hides both price views.
            if(mList.get(position).getCampaignType()==1){
                holder.noticeTag.setText("大牌试用");
                holder.tvRemarkTry.setText("试用价");
                holder.tvRemarkTryPrice.setText("");
                holder.tvRemarkPriceOld.setVisibility(View.VISIBLE);
                holder.welfItemPriceTv.setVisibility(View.VISIBLE);
            }else if(mList.get(position).getCampaignType()==2){
                holder.noticeTag.setText("积分兑换");
                holder.tvRemarkTry.setText("所需积分");
                holder.tvRemarkTryPrice.setText(mList.get(position).getPoint()+"");
                holder.tvRemarkPriceOld.setVisibility(View.GONE);
                holder.welfItemPriceTv.setVisibility(View.GONE);
            }else {
                holder.noticeTag.setText("评测有礼");
                holder.tvRemarkTry.setText("试用价");
                holder.tvRemarkTryPrice.setText("");
                holder.tvRemarkPriceOld.setVisibility(View.VISIBLE);
                holder.welfItemPriceTv.setVisibility(View.VISIBLE);
            }
            // Days until the start as a fraction: (start - now) / 86,400,000 ms. A start 2.5 days
            // away gives time = 2.5.
            final float time = (SimpleDateUtil.convert2long(mList.get(position).getCamStartTime(), SimpleDateUtil.TIME_FORMAT) - SimpleDateUtil.curTimeMillis()) / (24 * 3600 * 1000f);

            noticeTime = SimpleDateUtil.convert2long(mList.get(position).getCamStartTime(), SimpleDateUtil.TIME_FORMAT);

            //检查时间，当<1天时，换成按时计算

            if (time > 1) {
                // More than a day away, the label carries the whole days and the countdown gets
                // only the leftover part. For 2.5 that is "2天" plus 0.5 × 86,400,000 = 43,200,000
                // ms, which is 12 hours.
                holder.welfItemTvTime.setText("距离开始还剩 " + (int) Math.floor(time) + "天");
                float res = time - (float) Math.floor(time);//取其中的小时部分
                res = res * 1000 * 60 * 60 * 24;//小于一天的时间转换成的毫秒数
                holder.rtRemarkTime.setDownTime((long)res);
            } else {
                // At a day or less, including a start already passed, the timer gets the raw
                // millisecond difference, which is zero or negative once the start time is
                // reached.
                long i = SimpleDateUtil.convert2long(mList.get(position).getCamStartTime(), SimpleDateUtil.TIME_FORMAT) - SimpleDateUtil.curTimeMillis();
                holder.welfItemTvTime.setText("距离开始还剩 ");
                holder.rtRemarkTime.setDownTime(i);
            }
            //开始倒计时
            holder.rtRemarkTime.startDownTimer();
            // onFinish redoes the calculation from the current time. After the leftover 12 hours
            // in the example run out, the days value is about 2.0, so the label and the next
            // countdown reflect the new whole and partial days.
            holder.rtRemarkTime.setDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onFinish() {
                    // The remaining days are recomputed from the current time when the timer
                    // finishes.
                    float left = (SimpleDateUtil.convert2long(mList.get(position).getCamStartTime(), SimpleDateUtil.TIME_FORMAT) - SimpleDateUtil.curTimeMillis()) / (24 * 3600 * 1000f);
                    if (left > 1) {
                        holder.welfItemTvTime.setText("距离开始还剩 " + (int) Math.floor(left) + "天");
                        float res = left - (float) Math.floor(left);
                        res = res * 1000 * 60 * 60 * 24;
                        holder.rtRemarkTime.setDownTime((long)res);
                    } else {
                        long i = SimpleDateUtil.convert2long(mList.get(position).getCamStartTime(), SimpleDateUtil.TIME_FORMAT) - SimpleDateUtil.curTimeMillis();
                        holder.welfItemTvTime.setText("距离开始还剩 ");
                        holder.rtRemarkTime.setDownTime(i);
                        // Once the start time has passed, the countdown is stopped and this button
                        // view no longer responds to taps.
                        if(i<=0){
                            holder.rtRemarkTime.cancelDownTimer();
                             holder.tvNoticeWelf.setOnClickListener(null);
                        }
                    }


                }
            });

            holder.tvRemarkCardTitle.setText(mList.get(position).getTitle());
        }


    }

    @NonNull
    @Override
    public BwelfareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params.
        View view = layoutInflater.inflate(R.layout.new_welf_notice_item, parent, false);
        return new BwelfareHolder(view, mContext);
    }
    /**
     * Overwritten with the start time of each row bound in network mode, so it holds the value
     * from the most recent such bind.
     */
    private Long noticeTime=0l;//通知时间

    /**
     * netWorkFlag starts false here, so rows show placeholders until setNetWorkFlag is called.
     */
    public BwelfareNoticeAdapter(Context mContext, List<PrevListBean> list) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * getItemCount reports 0 until setNewData supplies a list.
     */
    public BwelfareNoticeAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);

    }

    /**
     * 福利事件 ViewHolder
     */
    class BwelfareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        RoundImageView img;
        @Bind(R.id.welf_item_rl)
        RelativeLayout welfItemRl;
        @Bind(R.id.rl_apply)
        LinearLayout rlApply;
        @Bind(R.id.img_remark_card)
        RoundImageView imgRemarkCard;
        @Bind(R.id.rl_remark_bk)
        RelativeLayout rlRemarkBk;
        @Bind(R.id.tv_remark_card_title)
        TextView tvRemarkCardTitle;
        @Bind(R.id.notice_tag)
        TextView noticeTag;
        @Bind(R.id.tv_remark_try)
        TextView tvRemarkTry;
        @Bind(R.id.tv_remark_try_price)
        TextView tvRemarkTryPrice;
        @Bind(R.id.tv_remark_price_old)
        TextView tvRemarkPriceOld;
        @Bind(R.id.welf_item_price_tv)
        TextView welfItemPriceTv;
        @Bind(R.id.welf_item_tv_time)
        TextView welfItemTvTime;
        @Bind(R.id.tv_notice_welf)
        TextView tvNoticeWelf;
        @Bind(R.id.rt_remark_time)
        WelfNoticeTimeView rtRemarkTime;

        /**
         * context is used for the row's activity launches. The presenter gets the adapter's
         * mContext.
         */
        public BwelfareHolder(@NonNull View itemView, final Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows inserts and moves. Type 1
                    // opens VerbActivity, type 2 JiFenActivity, and any other type RemarkActivity,
                    // each with the row's ID under the extra "ID".
                    if(mList.get(getAdapterPosition()).getCampaignType()==1){
                        Intent di = new Intent(context, VerbActivity.class);
                        di.putExtra("ID", mList.get(getAdapterPosition()).getID());
                        context.startActivity(di);
                    }else if(mList.get(getAdapterPosition()).getCampaignType()==2){
                        Intent di = new Intent(context, JiFenActivity.class);
                        di.putExtra("ID", mList.get(getAdapterPosition()).getID());
                        context.startActivity(di);
                    }else{
                        Intent di = new Intent(context, RemarkActivity.class);
                        di.putExtra("ID", mList.get(getAdapterPosition()).getID());
                        context.startActivity(di);
                    }

                }
            });
            // The reply is applied to clickPosition, not to this holder's position, so it reaches
            // the tapped row whichever holder built the presenter.
            newWelfareFragmentPre = new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
                @Override
                public void getResponse(String result, String methedName) throws JSONException {
                    switch (methedName){
                        case "AppSendMessage":
                            NoticeBean n= GsonUtil.GsonToBean(result,NoticeBean.class);
                            NewLogUtils.getNewLogUtils().e("AppSendMessage",result);
                            NewLogUtils.getNewLogUtils().e("AppSendMessage",getAdapterPosition()+"/"+getOldPosition()+"/"+getLayoutPosition());
                            // On success the returned data becomes the row's isSend value and only
                            // that row is rebound; a non-zero value switches its button to
                            // "已设置提醒".
                            if(n.isSuccess()){
                                mList.get(clickPosition).setIsSend(n.getData());
                                notifyItemChanged(clickPosition);
                            }else{
                                CusToastUtil.success(mContext,0,"网络有问题，请重试");
                            }
                            break;
                    }

                }
            });
        }

        /**
         * 设置注册notice广播接收
         *
         * @param context 上下文
         */
        public void RegsistReceiver(@NotNull Context context) {
            // Registers at most once per holder; later calls return at once.
            if (noticeReciever != null) {
                return;
            }
            // Matches the "welfNotice" broadcast that the PendingIntent built in getNotification
            // sends.
            IntentFilter intentFilter = new IntentFilter("welfNotice");
            noticeReciever = new NoticeWelfReciever();
            context.registerReceiver(noticeReciever, intentFilter);
        }

        private NoticeWelfReciever noticeReciever;


        /**
         * 获取NotificationManager，API>=26时创建渠道
         *
         * @param context 上下文
         * @param channel 通知渠道，可为null
         * @return NotificationManager
         */
        public NotificationManager getManager(Context context, NotificationChannel channel) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26; below that the channel argument is ignored and only
            // the manager is returned.
            if (Build.VERSION.SDK_INT >= 26) {
                if (channel != null) {
                    mNotificationManager.createNotificationChannel(channel);
                }
            }
            return mNotificationManager;
        }

        /**
         * 获取notification
         *
         * @param context 上下文
         * @param title 标题
         * @param content 内容
         * @param sdk26 是否使用渠道id
         * @return Notification
         */
        public Notification getNotification(Context context, String title, String content, boolean sdk26) {
            String chanelid = "mup004";
            Intent intent = new Intent("welfNotice");
            // setPackage limits the broadcast to this app, and FLAG_IMMUTABLE means the sender
            // cannot alter it. Identical intents with request code 0 resolve to the same
            // PendingIntent.
            intent.setPackage(context.getPackageName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            if (Build.VERSION.SDK_INT >= 26) {
                // With sdk26 false the channel id is empty. The content intent is attached only in
                // this API 26+ branch.
                return new NotificationCompat.Builder(context, sdk26 ? chanelid : "")
                        .setContentTitle(title)
                        .setContentText(content)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher_logo)
                        .setColor(0xffffffff)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                        .build();
            } else {
                // Android API<26
                return new NotificationCompat.Builder(context, sdk26 ? chanelid : "")
                        .setContentTitle(title)
                        .setContentText(content)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher_logo)
                        .setColor(0xffffffff)
                        .setAutoCancel(true)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                        .build();
            }
        }

        @OnClick(R.id.tv_notice_welf)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_notice_welf:
                    // An already-set reminder is recognised by its button text, so this check
                    // depends on the exact label written in onBindViewHolder.
                    if(tvNoticeWelf.getText().toString().equals("已设置提醒")){
                        return;
                    }
                    NewLogUtils.getNewLogUtils().e("BwelfareNoticeAdapter",".postion:   "+getAdapterPosition());
                    // Stored before either branch so that the presenter reply and the broadcast
                    // receiver know which row was tapped.
                    clickPosition=getAdapterPosition();
                    // Without notification permission only the dialog is shown and no request is
                    // sent.
                    if(!MyApplication.getInstance().isNoticePermission()){
                        Dialog noticeDialog=new NoticeDialog(mContext,"活动开始会提醒你来参与的哦～");
                        noticeDialog.setCanceledOnTouchOutside(false);
                        noticeDialog.show();
                    }else{
                        // Sends an empty first argument and the row ID as a string; the result
                        // comes back through the AppSendMessage callback.
                        newWelfareFragmentPre.getAppSendMessage("",mList.get(clickPosition).getID()+"");
                    }
                    break;
            }
        }

        /**
         * 设置通知
         * @param mContext 上下文
         * @param title 通知内容前缀
         */
        public void setNotice(Context mContext, String title) {

            // The first call registers this holder's receiver for the action "welfNotice".
            RegsistReceiver(mContext);
            // Both branches post with notification id 1, so a new reminder replaces the one
            // already shown instead of adding another.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("mup004", "美的你", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);//桌面右上角是否显示角标
                getManager(mContext, channel).notify(1, getNotification(mContext, "美的你", title + "免费送!快戳!", true));

            } else {
                getManager(mContext, null).notify(1, getNotification(mContext, "美的你", title +"免费送!快戳!", false));
            }
        }


        /**
         * Opens the activity for the row at clickPosition as it stands when the broadcast arrives,
         * using the same routing by campaign type as a row tap.
         */
        public class NoticeWelfReciever extends BroadcastReceiver {


            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("welfNotice")) {
                    CusToastUtil.success(context, "跳转成功");
                    // The bounds check covers a null list, the initial -1, and a list that has
                    // shrunk since the tap.
                    if (mList != null && clickPosition >= 0 && clickPosition < mList.size()) {

                        if(mList.get(clickPosition).getCampaignType()==1){
                            Intent di = new Intent(context, VerbActivity.class);
                            di.putExtra("ID", mList.get(clickPosition).getID());
                            context.startActivity(di);
                        }else if(mList.get(clickPosition).getCampaignType()==2){
                            Intent di = new Intent(context, JiFenActivity.class);
                            di.putExtra("ID", mList.get(clickPosition).getID());
                            context.startActivity(di);
                        }else{
                            Intent di = new Intent(context, RemarkActivity.class);
                            di.putExtra("ID", mList.get(clickPosition).getID());
                            context.startActivity(di);
                        }

                    } else {
                        NewLogUtils.getNewLogUtils().e("BwelfareNoticeAdapter","mlist数组异常");

                    }
                } else {
                    CusToastUtil.fail(context, "注册失败");

                }
            }
        }
    }

}
