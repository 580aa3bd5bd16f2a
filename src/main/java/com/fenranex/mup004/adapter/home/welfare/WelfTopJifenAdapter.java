/*
 * Shows the daily task list as rows with a title, a description, a points label and a status
 * button. setNewData replaces the list and redraws, and the adapter shows at most five rows. Each
 * bind sets the button to either pending or done, based on the task's completion flag. The
 * holder's click listener reads that button text. A tap on a pending task opens a screen or posts
 * an event, depending on the task ID. Any error while binding a row is shown as a failure toast
 * instead of being thrown.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mine.follow.RecommendMoreActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.jifense.EveryDayTaskBean;
import com.branetro.common.widget.CustomDrawShadow;
import com.fenranex.mup004.event.ToHotHomeEvent;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.welfare.InviteActivity;
import com.fenranex.post.send.activity.SendPostActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 每日任务
 * **/
public class WelfTopJifenAdapter extends RecyclerView.Adapter<WelfTopJifenAdapter.WelfTopJifenViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * This is created lazily by setNewData. Until then getItemCount reports zero rows.
     */
    private List<EveryDayTaskBean> mList;
    public WelfTopJifenAdapter(Context context) {
        this.mContext=context;
        this.layoutInflater=LayoutInflater.from(context);
    }
    /**
     * A null argument still creates the empty backing list, but it keeps the current rows and
     * skips the redraw.
     */
    public void setNewData(List<EveryDayTaskBean> list) {
        if(mList==null){
            mList=new ArrayList<>();
        }
        if (list==null){
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public WelfTopJifenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelfTopJifenViewHolder(layoutInflater.inflate(R.layout.rc_ada_welf_jifen_item,parent,false));
    }
    @Override
    public void onBindViewHolder(final WelfTopJifenViewHolder holder, int position) {
        try {
            holder.tvTitleName.setText(mList.get(position).getTitle());
            holder.tvContent.setText(mList.get(position).getDescription());
            // The points value gets a leading plus sign, so a point of 10 shows as "+10".
            holder.tvPoint.setText("+"+mList.get(position).getPoint());
            setDayFinishStatus(mList, holder.tvCivilianToAvater, position, mContext);
        } catch (Exception e) {
            // The row keeps whatever text it had before the failing step, and the exception
            // message is shown as a toast.
            BCusToastUtils.fail(mContext,e.getMessage());
        }
    }
    @Override
    public int getItemCount() {
        // The count is capped at five, so a list of eight tasks shows only its first five.
        return mList == null ? 0: Math.min(mList.size(),5);
    }
    /**
     * This is a non-static inner class, so the click handling reads the adapter's current mList
     * and mContext at tap time.
     */
    class WelfTopJifenViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleName;
        TextView tvContent;
        TextView tvCivilianToAvater;
        ImageView imgStarJifen;
        TextView tvPoint;

        public WelfTopJifenViewHolder(View itemView) {
            super(itemView);
            // The bind has to run before the listener is attached, because tvCivilianToAvater is
            // null until ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            tvCivilianToAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The done label set by setDayFinishStatus doubles as the completed check, so
                    // a finished task ignores taps.
                    if (tvCivilianToAvater.getText().toString().equals("已完成")){
                        return;
                    }
                    NewLogUtils.getNewLogUtils().e("dianji",mList.get(getAdapterPosition()).getID()+"");
                    // The task ID picks the action: 1 opens personal data, 8 opens invite, 12, 13
                    // and 18 open the post composer, 15, 16 and 17 post a ToHotHomeEvent, and 14
                    // opens recommend more. Any other ID does nothing.
                    switch (mList.get(getAdapterPosition()).getID()){
                        case 1:
                            mContext.startActivity(new Intent(mContext, PersonalDataActivity.class));
                            break;
                        case 8:
                            mContext.startActivity(new Intent(mContext, InviteActivity.class));
                            break;
                        case 12:
                            toDisPatchActivity(mContext);
                            break;
                        case 13:
                            toDisPatchActivity(mContext);
                            break;
                        case 18:
                            toDisPatchActivity(mContext);
                            break;
                        case 15:
                            toNativeHomeActivity(mContext);
                            break;
                        case 16:
                            toNativeHomeActivity(mContext);
                            break;
                        case 17:
                            toNativeHomeActivity(mContext);
                            break;
                        case 14:
                            mContext.startActivity(new Intent(mContext, RecommendMoreActivity.class));
                            break;
                    }

                }
            });
        }

        private void toDisPatchActivity(Context mContext) {
            // Both flags are passed as true to the post screen starter.
            SendPostActivity.startAct(mContext,true,true);
        }
        private void toNativeHomeActivity(Context mContext) {
            // The event goes to the default EventBus, so only its registered subscribers react to
            // it.
            EventBus.getDefault().post(new ToHotHomeEvent());
        }
    }


    /**
     * 设置item的每日任务状态
     * */
    private void setDayFinishStatus(List<EveryDayTaskBean> todayList, TextView tvToFinish,
                                    int position,Context mContext) {
        // Only a completion flag of 0 counts as pending. Any other value, such as 1 or 2, shows
        // the done label and the finished background.
        if (todayList.get(position).getIsComplete()==0){
            tvToFinish.setText("去完成");
            tvToFinish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_jifen_btn_shadow));
        }else {
            tvToFinish.setText("已完成");
            tvToFinish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_jifen_finish_shape));
        }
    }
    /**
     * Builds a two-color gradient shadow drawable, pink to red, and sets it as the view's
     * background.
     */
    public void setShadowDrawable(View view, int shape, int cornerRadiu, int ShadowColor,
                                  int ShadowSize, int shadowOffset) {

        int startColor = Color.parseColor("#FF69A8");
        int endColor =Color.parseColor("#FF4557");

        int colors[] = {startColor, endColor};//分别为开始颜色，结束颜色

        CustomDrawShadow drawable = new CustomDrawShadow(1, colors,
                30, mContext.getResources().getColor(R.color.btn_bg_pink), 5, 0, 5,
                mContext, 1);//绘制渐变
        // The view is switched to software rendering before the custom drawable is attached.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }
}
