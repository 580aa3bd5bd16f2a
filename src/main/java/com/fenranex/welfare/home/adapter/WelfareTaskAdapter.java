/*
 * Shows two sections of welfare tasks: new-user tasks (type 0) and daily tasks (any other type),
 * each with its own row layout and holder. setNewData sorts by type so each section forms one run,
 * and onBindViewHolder shows the section header only on the first row of a run. A button tap on a
 * task with status 1 reports its taskID to the matching listener. For other statuses the tap
 * routes by uniqueCode: it opens a screen, opens the post composer through toDisPatchActivity, or
 * posts a pair of EventBus events.
 */
package com.fenranex.welfare.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mine.follow.RecommendMoreActivity;
import com.fenranex.post.send.activity.SendPostActivity;
import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareTaskCommonBean;
import com.branetro.common.PostStorage;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.vip.VipDetailActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WelfareTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_NEW_USER_TASK = 0;
    private static final int VIEW_TYPE_DAILY_TASK = 1;
    /**
     * A list given to the constructor is used as it comes, unsorted, so a header appears at every
     * point where the type changes. setNewData replaces the list and sorts the caller's list in
     * place.
     */
    private List<WelfareTaskCommonBean> taskList;

    Context mContext;
    private NewTaskOnItemClickListener newTaskOnItemClickListener;
    private DailyOnItemClickListener dailyOnItemClickListener;

    /**
     * The two overloads are chosen by the argument's type; each keeps one listener, and both can
     * be set at once.
     */
    public void setOnItemClickListener(NewTaskOnItemClickListener listener) {
        this.newTaskOnItemClickListener = listener;
    }

    public void setOnItemClickListener(DailyOnItemClickListener listener) {
        this.dailyOnItemClickListener = listener;
    }

    public void setNewData(List<WelfareTaskCommonBean> data) {
        if (data != null) {
            // Sorts ascending by type, so [1, 0, 1, 0] becomes [0, 0, 1, 1]. Collections.sort is
            // stable, so tasks keep their order within a section. A null list skips sorting.
            Collections.sort(data, new Comparator<WelfareTaskCommonBean>() {
                @Override
                public int compare(WelfareTaskCommonBean o1, WelfareTaskCommonBean o2) {
                    return Integer.compare(o1.type, o2.type); // 按照type排序
                }
            });
        }
        this.taskList = data;
        // Every row is rebound, so header flags are recomputed from the new order.
        notifyDataSetChanged();
    }


    public WelfareTaskAdapter(Context context, List<WelfareTaskCommonBean> taskList) {
        this.mContext = context;
        this.taskList = taskList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 0 gets the new-user layout; any other value, not just 1, gets the daily
        // layout.
        return taskList.get(position).type == 0 ? VIEW_TYPE_NEW_USER_TASK : VIEW_TYPE_DAILY_TASK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NEW_USER_TASK) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_user_task, parent, false);
            return new NewUserTaskViewHolder(view, mContext);

        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_task, parent, false);
            return new DailyTaskViewHolder(view, mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WelfareTaskCommonBean currentTask = taskList.get(position);

        // A row gets a header when it starts a run: it is at position 0, or the task before it has
        // a different type. For sorted types [0, 0, 1, 1], positions 0 and 2 show headers. The
        // casts match because getItemViewType maps type 0 and type 1 to these two holders. Types
        // other than 0 and 1 fall to the instanceof branch and never get a header.
        if (currentTask.type == 0 && (position == 0 || taskList.get(position - 1).type != 0)) {
            // 显示标题的新用户任务
            ((NewUserTaskViewHolder) holder).bind(currentTask, 0);

        } else if (currentTask.type == 1 && (position == 0 || taskList.get(position - 1).type != 1)) {
            ((DailyTaskViewHolder) holder).bind(currentTask, 0);

        } else {
            // 不显示标题的任务项
            if (holder instanceof NewUserTaskViewHolder) {
                ((NewUserTaskViewHolder) holder).bind(currentTask, 1);
            } else if (holder instanceof DailyTaskViewHolder) {
                ((DailyTaskViewHolder) holder).bind(currentTask, 1);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Reads taskList directly, so the list must not be null when the RecyclerView asks for the
        // count.
        return taskList.size();
    }

    /**
     * An inner class, so the click handler reads the adapter's current listener when tapped; a
     * listener set after the holder was created is still used.
     */
    class NewUserTaskViewHolder extends RecyclerView.ViewHolder {

        private WelfareTaskCommonBean mTask;

        TextView itemType;
        TextView taskBtn;
        View itemDot;
        LinearLayout itemSubLayout;
        TextView title;
        TextView subTitle;
        TextView points;
        ImageView icon;
        ImageView subTitleIcon;

        public NewUserTaskViewHolder(View view, Context context) {
            super(view);
            itemType = view.findViewById(R.id.item_type);
            taskBtn = view.findViewById(R.id.item_task_btn);
            itemDot = view.findViewById(R.id.item_dot);
            itemSubLayout = view.findViewById(R.id.item_sub_layout);
            title = view.findViewById(R.id.item_title);
            subTitle = view.findViewById(R.id.item_sub_title);
            points = view.findViewById(R.id.item_point);
            icon = view.findViewById(R.id.item_icon);
            subTitleIcon = view.findViewById(R.id.item_sub_icon);

            // Installed once per holder and reading mTask, which bind sets, so a recycled holder
            // always acts on the task it currently shows.
            taskBtn.setOnClickListener(v -> {

                // Status 1 goes to the listener with taskID, and nothing happens without a
                // listener. Otherwise uniqueCode must be non-null; a code not matched below does
                // nothing.
                if (mTask.status == 1) {
                    if (newTaskOnItemClickListener != null) {
                        newTaskOnItemClickListener.onNewTaskItemClick(mTask.taskID);
                }

                } else {
                    // Uses the context passed to the holder, which is the adapter's mContext.
                    if (mTask.uniqueCode.equals("BuyVIP")) {
                        Intent intent = new Intent(context, VipDetailActivity.class);
                        context.startActivity(intent);

                        // 首次发帖奖励
                    } else if (mTask.uniqueCode.equals("FirstPostNote")) {
                        toDisPatchActivity(context);

                    } else if (mTask.uniqueCode.equals("CompleteProfile")) {
                        context.startActivity(new Intent(context, PersonalDataActivity.class));

                    } else if (mTask.uniqueCode.equals("ShareCheck") || mTask.uniqueCode.equals("CompleteCheck")) {
                        // CLICK_HOME is posted before HOME_SHOW_HOT; the daily comment, share and
                        // like tasks post the same pair in the same order.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_SHOW_HOT));
                    }
                }

            });

        }

        /**
         * showType 0 shows the section header and 1 hides it; onBindViewHolder chooses the value.
         */
        public void bind(WelfareTaskCommonBean task,int showType) {
            mTask = task;
            title.setText(mTask.title);

            if (showType == 0){
                itemType.setVisibility(View.VISIBLE);
            }else {
                itemType.setVisibility(View.GONE);
            }

            // subTitle must be non-null. An empty subtitle hides the whole sub layout, icon
            // included; otherwise the icon and text are loaded.
            if (mTask.subTitle.isEmpty()){
                itemSubLayout.setVisibility(View.GONE);
            }else {
                itemSubLayout.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(mTask.subTitleIcon).into(subTitleIcon);
                subTitle.setText(mTask.subTitle);
            }

            // 20 points shows "积分+20".
            points.setText("积分+" + mTask.points);
            Glide.with(itemView.getContext()).load(mTask.icon).into(icon);

            // Only status 0 and 1 set the label and dot; any other status leaves the values from
            // this holder's previous bind.
            if (mTask.status == 0){
                taskBtn.setText("领任务");
                itemDot.setVisibility(View.GONE);
            }else if (mTask.status == 1){
                taskBtn.setText("领取");
                itemDot.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Same flow as the new-user holder, but with a subtitle text and no subtitle icon, and it
     * reports taps to the daily listener.
     */
    class DailyTaskViewHolder extends RecyclerView.ViewHolder {

        private WelfareTaskCommonBean mTask;

        TextView itemType;
        TextView taskBtn;
        TextView title;
        TextView subTitle;
        TextView points;
        ImageView icon;
        View itemDot;

        public DailyTaskViewHolder(View view, Context context) {
            super(view);
            itemType = (TextView) view.findViewById(R.id.item_type);
            taskBtn = (TextView) view.findViewById(R.id.item_task_btn);
            title = (TextView) view.findViewById(R.id.item_title);
            subTitle = (TextView) view.findViewById(R.id.item_sub_title);
            points = (TextView) view.findViewById(R.id.item_point);
            icon = (ImageView) view.findViewById(R.id.item_icon);
            itemDot = view.findViewById(R.id.item_dot);

            taskBtn.setOnClickListener(v -> {

                if (mTask.status == 1) {
                    if (dailyOnItemClickListener != null) {
                        dailyOnItemClickListener.onDailyItemClick(mTask.taskID);
                    }
                } else {
                    // 邀请奖励
                    if (mTask.uniqueCode.equals("InviteNewUser")) {

                    } else if (mTask.uniqueCode.equals("DailyPostVideoNote")) {
                        // Video posts, daily posts and high-quality posts all open the post
                        // composer the same way.
                        toDisPatchActivity(context);

                        // 每日发帖
                    } else if (mTask.uniqueCode.equals("DailyPostNote")) {
                        toDisPatchActivity(context);

                        // 优质帖子
                    } else if (mTask.uniqueCode.equals("HighQualityNote")) {
                        toDisPatchActivity(context);

                        // 粉丝用户
                    } else if (mTask.uniqueCode.equals("DailyFanUser")) {
                        // The fan task opens RecommendMoreActivity with the holder's context.
                        context.startActivity(new Intent(context, RecommendMoreActivity.class));

                        // 每日评论
                    } else if (mTask.uniqueCode.equals("DailyCommentNote")) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_SHOW_HOT));

                        // 每日分享
                    } else if (mTask.uniqueCode.equals("DailyShare")) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_SHOW_HOT));

                        // 每日点赞
                    } else if (mTask.uniqueCode.equals("DailyLike")) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_SHOW_HOT));

                    }
                }

            });

        }

        public void bind(WelfareTaskCommonBean task,int showType) {
            mTask = task;
            title.setText(mTask.title);

            if (showType == 0){
                itemType.setVisibility(View.VISIBLE);
            }else {
                itemType.setVisibility(View.GONE);
            }

            // An empty subtitle hides only the text view here.
            if (mTask.subTitle.isEmpty()){
                subTitle.setVisibility(View.GONE);
            }else {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(mTask.subTitle);
            }

            points.setText("积分+" + mTask.points);
            Glide.with(itemView.getContext()).load(mTask.icon).into(icon);

            // Status is mapped as in the new-user holder, with the same carry-over for other
            // values.
            if (mTask.status == 0){
                taskBtn.setText("领任务");
                itemDot.setVisibility(View.GONE);
            }else if (mTask.status == 1){
                taskBtn.setText("领取");
                itemDot.setVisibility(View.VISIBLE);

            }

        }
    }



    /**
     * Receives the taskID of a new-user task tapped while its status is 1.
     */
    public interface NewTaskOnItemClickListener {
        void onNewTaskItemClick(int id);
    }

    /**
     * Receives the taskID of a daily task tapped while its status is 1.
     */
    public interface DailyOnItemClickListener {
        void onDailyItemClick(int id);
    }

    private void toDisPatchActivity(Context context) {
        // The send-post tag is stored before SendPostActivity starts, with true passed for both of
        // its flags.
        PostStorage.getInstance().setSendPostTag("/zaldevia/TNewJifenActivity");
        SendPostActivity.startAct(context, true, true);
    }


}
