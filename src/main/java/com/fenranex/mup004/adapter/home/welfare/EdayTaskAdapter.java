/*
 * Feeds a RecyclerView with a list of tasks, each with an image, title, description and "+"
 * reward, followed by one extra expand/collapse row. setNewData copies the tasks and refreshes the
 * list. onBindViewHolder fills each task row: it picks the row's header, its single or normal
 * layout and its finish button, and it hides rows after the second while the list is collapsed. A
 * click on the bottom row flips isPull and calls notifyDataSetChanged, so every task row is
 * rebound with the new visibility. Tapping the button of an unfinished task opens a screen chosen
 * by the task ID.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mine.follow.RecommendMoreActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.jifense.EveryDayTaskBean;
import com.branetro.common.widget.CustomDrawShadow;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.welfare.InviteActivity;
import com.fenranex.post.send.activity.SendPostActivity;
import com.branetro.common.PostStorage;
import com.branetro.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日任务
 */

public class EdayTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The adapter owns this list; setNewData refills it in place, so the last item position always
     * equals its size.
     */
    private List<EveryDayTaskBean> totalList;
    /**
     * These are the view types returned by getItemViewType: 0 for each task and 1 for the single
     * toggle row at the end.
     */
    private final int TYPE_DAYS_TASK = 0;
    private final int TYPE_BOTTOM_TEXT = 1;
    /**
     * True while the list is expanded; onBindViewHolder reads it to decide whether rows from index
     * 2 onward are shown. Only the bottom row's click changes it, and setNewData leaves it
     * unchanged.
     */
    private boolean isPull = false;
    /**
     * Set when the user expands the list and reset by the constructor and setNewData; apart from
     * that, it is only written to the log in onBindViewHolder.
     */
    private boolean isClickPullBtn = false;
    private static final String TAG = "DayViewHolder";

    public EdayTaskAdapter(Context context) {
        totalList = new ArrayList<>();
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        isClickPullBtn=false;
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list,
     * then rebinds everything. An empty list leaves only the toggle row. The expansion state in
     * isPull carries over.
     */
    public void setNewData(List<EveryDayTaskBean> totalList) {
        this.totalList.clear();
        this.totalList.addAll(totalList);
        isClickPullBtn=false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns the two types handled below, so the holder is never left
        // null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_DAYS_TASK:
                View mDaysTastView = layoutInflater.inflate(R.layout.item_jifen_invite_new_friend, parent, false);
                holder = new DayViewHolder(mDaysTastView);
                break;
            case TYPE_BOTTOM_TEXT:
                View mBottomContentView = layoutInflater.inflate(R.layout.item_bottom_pull_layout, parent, false);
                holder = new BottomViewHolder(mBottomContentView);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The toggle row is skipped here. Its label and arrow change only through its own click
        // listener, so they survive rebinds.
        if (getItemViewType(position) == TYPE_DAYS_TASK) {
            try {
                GlideUtil.setGlide(context, totalList.get(position).getImage(), ((DayViewHolder) holder).imgItemInviteFriend);
                ((DayViewHolder) holder).tvInviteFriendTitle.setText(totalList.get(position).getTitle());
                // The warning icon appears only when the task has non-empty tips; clicking it
                // shows those tips.
                if (!TextUtils.isEmpty(totalList.get(position).getTips())) {
                    ((DayViewHolder) holder).imgInviteWarn.setVisibility(View.VISIBLE);
                } else {
                    ((DayViewHolder) holder).imgInviteWarn.setVisibility(View.GONE);
                }
                ((DayViewHolder) holder).tvInviteFriendTitleSingle.setText(totalList.get(position).getTitle());
                ((DayViewHolder) holder).tvTitleSe.setText(totalList.get(position).getDescription());
                ((DayViewHolder) holder).tvInviteCountPlusSingle.setText("+" + totalList.get(position).getPoint());
                ((DayViewHolder) holder).tvInviteCountPlus.setText("+" + totalList.get(position).getPoint());
                setDayFinishStatus(totalList, ((DayViewHolder) holder).tvStatusInviteFriend, position);
                // While collapsed, only positions 0 and 1 stay visible. For example, with 5 tasks
                // and isPull false, positions 2, 3 and 4 get zero-size GONE layouts; after
                // expanding, all five are laid out.
                if (position > 1 && !isPull) {//展开后isPull为true正常显示
                    //隐藏布局
                    setBVisibility(false, ((DayViewHolder) holder).itemView);
                } else {
                    NewLogUtils.getNewLogUtils().e("EdayTaskz",isPull+"/"+isClickPullBtn);
                    // Visible rows start with the section header hidden, and the checks below show
                    // it again where a section begins. This order matters for recycled holders.
                    setBVisibility(true, ((DayViewHolder) holder).itemView);
                    ((DayViewHolder) holder).llTitle.setVisibility(View.GONE);
                }
                // The first task starts the daily section, so it shows the daily header.
                if (position == 0) {
                    ((DayViewHolder) holder).llTitle.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).tvTitleDes.setText("日常任务");
                }
                // Newcomer tasks (isTiro 1) switch to the "Single" set of title, points and star
                // views. Using INVISIBLE rather than GONE keeps the space of the hidden views in
                // the layout. The header for this section is shown only on the task titled 新用户注册.
                if (totalList.get(position).getIsTiro() == 1) {
                    if (totalList.get(position).getTitle().equals("新用户注册")) {
                        ((DayViewHolder) holder).llTitle.setVisibility(View.VISIBLE);
                        ((DayViewHolder) holder).tvTitleDes.setText("新人任务");
                    }
                    ((DayViewHolder) holder).tvInviteFriendTitleSingle.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).tvInviteCountPlusSingle.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).imgInviteStartSingle.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).tvTitleSe.setVisibility(View.INVISIBLE);
                    ((DayViewHolder) holder).tvInviteFriendTitle.setVisibility(View.INVISIBLE);
                    ((DayViewHolder) holder).tvInviteCountPlus.setVisibility(View.INVISIBLE);
                    ((DayViewHolder) holder).imgInviteStart.setVisibility(View.INVISIBLE);
                } else {
                    ((DayViewHolder) holder).tvInviteFriendTitleSingle.setVisibility(View.INVISIBLE);
                    ((DayViewHolder) holder).tvInviteCountPlusSingle.setVisibility(View.INVISIBLE);
                    ((DayViewHolder) holder).imgInviteStartSingle.setVisibility(View.INVISIBLE);
                    ((DayViewHolder) holder).tvInviteFriendTitle.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).tvInviteCountPlus.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).imgInviteStart.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).tvTitleSe.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Any failure while binding a row, such as a null field, is logged with the row's
                // position instead of crashing the list.
                NewLogUtils.getNewLogUtils().e("EdayTask",e.getMessage()+"/"+position);
            }
        }
    }

    /**
     * @desc 设置完成度以及样式
     */
    private void setDayFinishStatus(List<EveryDayTaskBean> daily, TextView txtView, int position) {
        // A task with isComplete 0 shows 去完成 at its layout size; any other value shows 已完成 in a
        // smaller box. Holders are recycled, so the first completed bind stores the view's
        // original width and height in its tag, and a later unfinished bind restores them from
        // there.
        if (daily.get(position).getIsComplete() == 0) {//去完成
            txtView.setText("去完成");
            if (txtView.getTag() instanceof int[]) {
                ViewGroup.LayoutParams params = txtView.getLayoutParams();
                params.width = ((int[]) txtView.getTag())[0];
                params.height = ((int[]) txtView.getTag())[1];
                txtView.setLayoutParams(params);
            }
            txtView.setBackground(context.getResources().getDrawable(R.drawable.bg_jifen_btn_shadow));
        } else {//已完成
            txtView.setText("已完成");
            ViewGroup.LayoutParams params = txtView.getLayoutParams();
            // The size is saved only once, so the tag always holds the layout's own size and never
            // the shrunken one.
            if (txtView.getTag() == null) {
                txtView.setTag(new int[]{params.width, params.height});
            }
            // The completed button's size comes from the dp_40 and dp_20 dimens, converted to
            // pixels through DensityUtil and ScreenUtil.dip2px.
            params.width = ScreenUtil.dip2px(context, DensityUtil.getDimensDp(context, R.dimen.dp_40));
            params.height = ScreenUtil.dip2px(context, DensityUtil.getDimensDp(context, R.dimen.dp_20));
            txtView.setLayoutParams(params);
            txtView.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_jifen_finish_shape));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the toggle row: 3 tasks give 4 items, with the toggle at position
        // 3.
        return totalList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the task count, which is the last one, is the toggle row.
        if (position == totalList.size()) {
            return TYPE_BOTTOM_TEXT;
        } else {
            return TYPE_DAYS_TASK;
        }

    }

    /**
     * Holds one task row. ButterKnife.bind fills the fields from the matching ViewBinder, so the
     * listeners below can only be attached after that call.
     */
    class DayViewHolder extends RecyclerView.ViewHolder {

        ImageView imgItemInviteFriend;
        TextView tvInviteFriendTitle;
        ImageView imgInviteStart;
        ImageView imgInviteWarn;
        TextView tvInviteCountPlus;
        TextView tvStatusInviteFriend;
        TextView tvTitleSe;
        TextView tvTitleDes;
        LinearLayout llTitle;

        TextView tvInviteFriendTitleSingle;
        ImageView imgInviteStartSingle;
        TextView tvInviteCountPlusSingle;

        public DayViewHolder(View viewRoot) {
            super(viewRoot);
            ButterKnife.bind(this, viewRoot);

            imgInviteWarn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the tips at the holder's current adapter position when clicked, so the
                    // toast matches whatever task the recycled holder now shows.
                    if (!TextUtils.isEmpty(totalList.get(getAdapterPosition()).getTips()))
                        CusToastUtil.success(context, totalList.get(getAdapterPosition()).getTips(), "");

                }
            });
            tvStatusInviteFriend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // The label set by setDayFinishStatus decides whether the click does anything;
                    // clicks on finished tasks are ignored.
                    if (tvStatusInviteFriend.getText().toString().equals("已完成"))
                        return;
                    // NO_POSITION means the holder is not tied to an item at the moment, for
                    // example during a pending data change, so the list is not indexed.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    NewLogUtils.getNewLogUtils().e("dianji", totalList.get(getAdapterPosition()).getID()+"");
                    // The task ID picks the destination: 8 opens InviteActivity, 14 opens
                    // RecommendMoreActivity, 15 to 17 open the native home screen with argument 1,
                    // and 12, 13 and 18 open the post editor through toDisPatchActivity. ID 1
                    // opens PersonalDataActivity, and any other ID does nothing.
                    switch (totalList.get(getAdapterPosition()).getID()) {
                        case 8://邀请好友
                            context.startActivity(new Intent(context, InviteActivity.class));
                            break;
                        case 14:
                            context.startActivity(new Intent(context, RecommendMoreActivity.class));
                            break;
                        case 15:
                        case 16:
                        case 17:
                            NativeHomeNewNewActivity.startNativeHomeActivity(context, 1);
                            break;

                        case 12:
                            toDisPatchActivity(context);
                            break;
                        case 1://补全个人资料
                            context.startActivity(new Intent(context, PersonalDataActivity.class));
                            break;
                        case 13:
                            toDisPatchActivity(context);
                            break;

                        case 18:
                            toDisPatchActivity(context);
                            break;
                        default:
                            break;
                    }
                }
            });


        }
    }

    /**
     * Switches the view to a software layer, then sets a CustomDrawShadow with a two-colour
     * gradient and the btn_bg_pink colour as the view's background.
     */
    public void setShadowDrawable(View view, int xDistance, int yDistance, int right, int bottom, int start) {
        int[] gradients = {
                Color.parseColor("#FF69A8"),
                Color.parseColor("#FF4557"),

        };
        CustomDrawShadow shadowDrawable = new CustomDrawShadow(1, gradients, 50, context.getResources().getColor(R.color.btn_bg_pink),
                5, 0, 5, context, 1);


        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * Works the same as setShadowDrawable, except that the third CustomDrawShadow argument is 30
     * instead of 50.
     */
    public void setShadowDrawableSingle(View view, int xDistance, int yDistance, int right, int bottom, int start) {
        int[] gradients = {
                Color.parseColor("#FF69A8"),
                Color.parseColor("#FF4557"),

        };
        CustomDrawShadow shadowDrawable = new CustomDrawShadow(1, gradients, 30, context.getResources().getColor(R.color.btn_bg_pink),
                5, 0, 5, context, 1);


        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * 发布帖子
     */
    private void toDisPatchActivity(final Context context) {
        // The tag is written to PostStorage before SendPostActivity is started with the adapter's
        // own context.
        PostStorage.getInstance().setSendPostTag("/zaldevia/TNewJifenActivity");
        SendPostActivity.startAct(this.context, true, true);
    }

    /**
     * 底部布局
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {

        TextView tvJifenStatusPull;
        ImageView ivJifenStatusPull;

        public BottomViewHolder(View viewRoot) {
            super(viewRoot);
            ButterKnife.bind(this, viewRoot);
            // A click anywhere on the bottom row toggles the list.
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current label holds the state. 展开 means the list is collapsed, so the
                    // click expands it, swaps the arrow and sets both flags; otherwise the click
                    // collapses the list and clears only isPull.
                    if (tvJifenStatusPull.getText().toString().equals("展开")) {
                        tvJifenStatusPull.setText("收起");
                        ivJifenStatusPull.setImageResource(R.mipmap.img_item_push);
                        isClickPullBtn = true;
                        isPull = true;
                    } else {
                        tvJifenStatusPull.setText("展开");
                        ivJifenStatusPull.setImageResource(R.mipmap.img_item_pull);
                        isPull = false;
                    }
                    // A full refresh is needed because every task row from index 2 onward has to
                    // be rebound with the new isPull value.
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * 设置控件是否显示
     */
    public void setBVisibility(boolean isShow, View view) {

        // Builds new RelativeLayout params on each call and replaces whatever params the item view
        // had.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (isShow) {
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // The top margin is 86 raw pixels and is not converted from dp, so its visual size
            // varies with screen density.
            params.setMargins(0, 86, 0, 0);//4个参数按顺序分别是左上右下
            view.setVisibility(View.VISIBLE);
        } else {
            // Zero size plus GONE lets a collapsed row take no space in the list while it remains
            // an item of the adapter.
            params.height = 0;
            params.width = 0;
            view.setVisibility(View.GONE);

        }
        view.setLayoutParams(params);
    }

}
