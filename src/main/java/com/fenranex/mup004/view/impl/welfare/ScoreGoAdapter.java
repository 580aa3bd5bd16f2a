/*
 * Shows a list of point-earning tasks: setData stores the task list and redraws it,
 * onCreateViewHolder inflates one item_score_go row per task, and onBindViewHolder fills that row
 * from the task at its position. Completed tasks (isComplete 1) are dimmed and cannot be tapped.
 * Open tasks get an action label chosen by the task ID, and tapping the row starts the screen that
 * matches that ID. Activities are launched through the Context passed to the constructor.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.GlideUtil;

import java.util.List;

public class ScoreGoAdapter  extends RecyclerView.Adapter<ScoreGoAdapter.BindingHolder> {
    /**
     * Null until setData is first called; getItemCount treats null as an empty list.
     */
    private List<Score.DataBeanX.DataBean> mLists;
    private Context mContext;

    public ScoreGoAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Replaces the whole list reference and redraws every row, so callers pass the full current
     * list rather than a change.
     */
    public void setData(List<Score.DataBeanX.DataBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }


    /**
     * Looks up each child view once per holder, so binding only sets values and never searches the
     * row again.
     */
    class BindingHolder extends RecyclerView.ViewHolder {
        ImageView bg_img,img_right;
        TextView  title,des,jifen_nums,button_go;
        ProgressBar progress_line;
        ConstraintLayout constraintLayout;

        public BindingHolder(ViewDataBinding viewBinding) {
            super(viewBinding.getRoot());
            bg_img = (ImageView) viewBinding.getRoot().findViewById(R.id.bg_img);
            title = (TextView) viewBinding.getRoot().findViewById(R.id.title);
            des = (TextView) viewBinding.getRoot().findViewById(R.id.des);
            jifen_nums = (TextView) viewBinding.getRoot().findViewById(R.id.jifen_nums);
            button_go = (TextView) viewBinding.getRoot().findViewById(R.id.button_go);
            progress_line = (ProgressBar) viewBinding.getRoot().findViewById(R.id.progress_line);
            img_right = (ImageView) viewBinding.getRoot().findViewById(R.id.img_right);
            constraintLayout = (ConstraintLayout) viewBinding.getRoot().findViewById(R.id.constraintLayout);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The task ID drives both the button label and the click target below. It is captured by
        // the click listener, so each listener keeps the ID of the row it was bound with.
        int id =  mLists.get(position).getID();
        // Rows are recycled, so the progress bar is hidden first; only ID 8 shows it again.
        // Otherwise a reused invite row would leave it visible on another task.
        holder.progress_line.setVisibility(View.GONE);
        holder.title.setText(mLists.get(position).getTitle());
        holder.des.setText(mLists.get(position).getDescription());
        holder.jifen_nums.setText("+"+mLists.get(position).getPoint()+" 积分");
        GlideUtil.loadPicOSS(mLists.get(position).getImage(), holder.bg_img,mContext);
        // Clearing the listener matters because a recycled row may still hold the listener of an
        // open task.
        if(mLists.get(position).getIsComplete()==1){
            holder.constraintLayout.setAlpha(0.6f);
            holder.button_go.setText("已完成任务");
            holder.itemView.setOnClickListener(null);

            holder.img_right.setVisibility(View.GONE);
        }else {
            holder.img_right.setVisibility(View.VISIBLE);
            holder.constraintLayout.setAlpha(1f);
            // IDs 4 and 5 share one label. ID 9 gets a label but no action in the click handler.
            // Any other ID keeps whatever label the recycled row had before.
            if(id==1){
                holder.button_go.setText("去完善");
            }else if(id==2){
                holder.button_go.setText("去签到");
            }else if(id==3){
                holder.button_go.setText("去点赞");
            }else if(id==4 | id==5){
                holder.button_go.setText("去发布");
            }else if(id==6){
                holder.button_go.setText("去逛逛");
            }else if(id==7){
                holder.button_go.setText("去关注");
            }else if(id==8) {
                // The invite task overrides the point text with a fixed value and shows progress
                // from the invite count. For example, 3 invites gives "已邀请3/15", "已获得300积分" and a
                // progress value of 3. The bar's maximum comes from the layout.
                holder.jifen_nums.setText("+1500 积分");
                holder.button_go.setText("已邀请"+mLists.get(position).getInvitaCount() +
                        "/15" +"\n" +
                        "已获得" + mLists.get(position).getInvitaCount()*100 +"积分");
                holder.progress_line.setVisibility(View.VISIBLE);
                holder.progress_line.setProgress(mLists.get(position).getInvitaCount());
            }else if(id==9){
                holder.button_go.setText("晒一晒");
            }
            // Tapping ID 1 opens PersonalDataActivity, 2 opens SignDayActivity, 3 and 6 open the
            // home screen, 7 opens AttentionActivity and 8 opens InviteActivity. IDs 4 and 5 do
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(id==1){
                        mContext.startActivity(new Intent(mContext,PersonalDataActivity.class));
                    }else if(id==2){
                        mContext.startActivity(new Intent(mContext,SignDayActivity.class));
                    }else if(id==3 | id == 6){
                        // The extras set "two" to true and "isShowAdvertising" to false. How they
                        // are used is up to NativeHomeNewNewActivity.
                        Intent intent=new Intent(mContext, NativeHomeNewNewActivity.class);
                        intent.putExtra("two",true);
                        intent.putExtra("isShowAdvertising",false);
                        mContext.startActivity(intent);
                    }else if(id==4 | id==5){
                        // publishing tasks open nothing
                    }else if(id==7){
                        mContext.startActivity(new Intent(mContext,AttentionActivity.class));
                    }else if(id==8){
                        mContext.startActivity(new Intent(mContext,InviteActivity.class));
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row to the parent
        // itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_score_go, parent,false);
        return new BindingHolder(dataBinding);
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData is called or after it is given null.
        return mLists != null ?  mLists.size() : 0;
    }

}
