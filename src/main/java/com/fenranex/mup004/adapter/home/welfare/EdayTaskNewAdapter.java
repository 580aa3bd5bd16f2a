/*
 * Shows a list of EveryDayTaskBean tasks as RecyclerView rows, each with an image, a title,
 * points, a tip icon and a completion button. setNewData replaces the adapter's own list and
 * refreshes the view. onCreateViewHolder always inflates one row layout into a DayViewHolder, and
 * onBindViewHolder fills that row from the bean at its position. It chooses a normal or a "single"
 * title layout by getIsTiro and shows a section header only above the first row or the new-user
 * registration row. The DayViewHolder click listeners read the same list by adapter position to
 * show a tip toast or open the screen that matches the task's id, starting activities from the
 * stored context.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class EdayTaskNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private LayoutInflater layoutInflater;
    private static final String TAG = "DayViewHolder";


    /**
     * The adapter's own list. setNewData copies the caller's elements into it, so later changes to
     * the caller's list are not seen until setNewData is called again.
     */
    private List<EveryDayTaskBean> totalList = new ArrayList<>();

    public EdayTaskNewAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is cleared before addAll, so a null argument throws from addAll after clearing and
     * never reaches notifyDataSetChanged.
     */
    public void setNewData(List<EveryDayTaskBean> everyDayTaskBeanList) {
        this.totalList.clear();
        totalList.addAll(everyDayTaskBeanList);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. viewType is ignored, so
        // every holder is a DayViewHolder, which the casts in onBindViewHolder depend on.
        View view = layoutInflater.inflate(R.layout.item_jifen_invite_new_friend_new, parent, false);

        return new DayViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The font is loaded from assets on each bind and outside the try, so a missing asset
        // throws here and is not caught by the handler below.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        // Any exception inside the try is only logged. Views set before the throw keep their new
        // values, and the rest keep whatever the recycled row showed before.
        try {
            GlideUtil.setGlide(context, totalList.get(position).getImage(), ((DayViewHolder) holder).imgItemInviteFriend);

            ((DayViewHolder) holder).tvInviteFriendTitle.setText(totalList.get(position).getTitle());
            ((DayViewHolder) holder).tvInviteFriendTitle.setTypeface(typeface);

            // The tip icon shows only for a non-empty tip. TextUtils.isEmpty treats null as empty,
            // so a null tip hides it too.
            if (!TextUtils.isEmpty(totalList.get(position).getTips())) {
                ((DayViewHolder) holder).imgInviteWarn.setVisibility(View.VISIBLE);
            } else {
                ((DayViewHolder) holder).imgInviteWarn.setVisibility(View.GONE);
            }
//            用于单个显示
            ((DayViewHolder) holder).tvInviteFriendTitleSingle.setText(totalList.get(position).getTitle());
            ((DayViewHolder) holder).tvInviteFriendTitleSingle.setTypeface(typeface);
            //            设置简单说明
            ((DayViewHolder) holder).tvTitleSe.setText(totalList.get(position).getDescription());

            ((DayViewHolder) holder).tvInviteCountPlusSingle.setText("+" + totalList.get(position).getPoint());
            ((DayViewHolder) holder).tvInviteCountPlus.setText("+" + totalList.get(position).getPoint());

            // Sets the button label and background from getIsComplete. The label set here is the
            // state that the button's click listener checks later.
            setDayFinishStatus(totalList, ((DayViewHolder) holder).tvStatusInviteFriend, position);
            // Always called with true here, so each bind gives the row full width, wrap-content
            // height and a top margin.
            setBVisibility(true, ((DayViewHolder) holder).itemView);
            ((DayViewHolder) holder).llTitle.setVisibility(View.GONE);
            // The header was just hidden, so a recycled row never keeps a stale header. For
            // example, position 0 gets "每日任务". If that same row also has isTiro 1 and the title
            // "新用户注册", the branch below replaces the header text with "新人任务".
            if (position == 0) {
                ((DayViewHolder) holder).llTitle.setVisibility(View.VISIBLE);
                ((DayViewHolder) holder).tvTitleDes.setText("每日任务");
                ((DayViewHolder) holder).tvTitleDes.setTypeface(typeface);
            }
            // Both branches set all seven views, so a recycled row never mixes the two layouts.
            // INVISIBLE keeps the hidden views' space, so the row height stays the same either
            // way.
            if (totalList.get(position).getIsTiro() == 1) {
                // An exact title match picks the row that opens the new-user section. Other rows
                // with isTiro 1 get the single layout without a header.
                if (totalList.get(position).getTitle().equals("新用户注册")) {
                    ((DayViewHolder) holder).llTitle.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).tvTitleDes.setTypeface(typeface);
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
            // The log line carries the exception message and the failing position, for example
            // "msg/3".
            NewLogUtils.getNewLogUtils().e("EdayTask", e.getMessage() + "/" + position);
        }


    }

    /*设置每日完成情况    */
    private void setDayFinishStatus(List<EveryDayTaskBean> dayTaskBeanList, TextView tvStatusInviteFriend, int position) {
        // Only 0 counts as pending. Any other value shows "已完成" and the finished background.
        if (dayTaskBeanList.get(position).getIsComplete() == 0) {
            tvStatusInviteFriend.setText("去完成");

            tvStatusInviteFriend.setBackground(context.getResources().getDrawable(R.drawable.bg_welfare_btn_bg));

        } else {
            tvStatusInviteFriend.setText("已完成");
            // Only the completed branch resizes the button. The dp_40 and dp_20 dimens are read as
            // dp and turned into pixels with dip2px, giving a 40 by 20 dp button.
            ViewGroup.LayoutParams la = tvStatusInviteFriend.getLayoutParams();
            la.width = ScreenUtil.dip2px(context, DensityUtil.getDimensDp(context, R.dimen.dp_40));
            la.height = ScreenUtil.dip2px(context, DensityUtil.getDimensDp(context, R.dimen.dp_20));
            tvStatusInviteFriend.setLayoutParams(la);
            tvStatusInviteFriend.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_jifen_finish_shape));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows totalList, so it changes only through setNewData.
        return totalList.size();
    }

    /**
     * Gives the view a CustomDrawShadow background built from a two-colour pink gradient and the
     * btn_bg_pink colour.
     */
    public void setShadowDrawable(View view, int Padding, int lR, int bT, int sc, int fc) {
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#FF69A8");
        colors[1] = Color.parseColor("#FF4557");

        CustomDrawShadow drawable = new CustomDrawShadow(1, colors, (int) 50, context.getResources().getColor(R.color.btn_bg_pink), 5, 0, (int) 5, context, 1);
        // The view is switched to a software layer before the drawable becomes its background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Same as setShadowDrawable, except that the third CustomDrawShadow argument is 30 instead of
     * 50.
     */
    public void setShadowDrawableSingle(View view, int Padding, int lR, int bT, int sc, int fc) {
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#FF69A8");
        colors[1] = Color.parseColor("#FF4557");

        CustomDrawShadow drawable = new CustomDrawShadow(1, colors, (int) 30, context.getResources().getColor(R.color.btn_bg_pink), 5, 0, (int) 5, context, 1);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * An inner, non-static class, so its listeners can read the adapter's totalList and context.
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

        public DayViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are attached, because imgInviteWarn and
            // tvStatusInviteFriend stay null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            /*iv提示语句   */
            imgInviteWarn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean at the row's position at click time, not at bind time. The
                    // toast shows only for a non-empty tip.
                    if (!TextUtils.isEmpty(totalList.get(getAdapterPosition()).getTips())) {
                        CusToastUtil.success(context, totalList.get(getAdapterPosition()).getTips(), "");
                    }
                }
            });
            /*点击跳转，判断是否为完成是文字   */
            tvStatusInviteFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completed rows ignore taps. The check compares the displayed text, so it
                    // relies on setDayFinishStatus having set that label.
                    if (tvStatusInviteFriend.getText().toString().equals("已完成")) {
                        return;
                    }
                    // NO_POSITION is returned while the row is not tied to an adapter position,
                    // and indexing totalList with it would fail.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    NewLogUtils.getNewLogUtils().e("dianji", totalList.get(getAdapterPosition()).getID() + "");
                    // Routes by task id. Id 1 opens PersonalDataActivity and 8 opens
                    // InviteActivity. Ids 12, 13 and 18 go to the send-post flow, and 14 opens
                    // RecommendMoreActivity. Ids 15 to 17 open the native home screen with
                    // argument 1, and any other id does nothing.
                    switch (totalList.get(getAdapterPosition()).getID()) {
                        case 1:
                            context.startActivity(new Intent(context, PersonalDataActivity.class));

                            break;
                        case 8:
                            context.startActivity(new Intent(context, InviteActivity.class));

                            break;
                        case 12:
                            toDisPatchActivity(context);
                            break;
                        case 13:
                            toDisPatchActivity(context);
                            break;
                        case 14:
                            context.startActivity(new Intent(context, RecommendMoreActivity.class));
                            break;
                        case 15:
                        case 16:
                        case 17:
                            NativeHomeNewNewActivity.startNativeHomeActivity(context, 1);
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
     * Filled by its own ButterKnife binder. This adapter's onCreateViewHolder returns only
     * DayViewHolder instances, so it never creates one.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView tvJifenStatusPull;
        ImageView ivJifenStatusPull;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the send-post tag in the PostStorage singleton first, so the tag is already stored
     * when SendPostActivity starts. The activity is started from the adapter's own context field.
     */
    private void toDisPatchActivity(Context context) {
        PostStorage.getInstance().setSendPostTag("/zaldevia/TNewJifenActivity");
        SendPostActivity.startAct(this.context, true, true);
    }

    /**
     * Replaces the view's layout params with new RelativeLayout params, so any params set on the
     * view before are discarded.
     */
    public void setBVisibility(boolean isValid, View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isValid) {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // setMargins takes pixels, so the top margin is 86 px on every screen density.
            layoutParams.setMargins(0, 86, 0, 0);
            view.setVisibility(View.VISIBLE);
        } else {
            // Collapses the view to 0 by 0 and hides it, so it takes no space.
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }

}
