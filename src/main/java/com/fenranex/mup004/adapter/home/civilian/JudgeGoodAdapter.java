/*
 * Feeds a RecyclerView with JudgeGoodBean rows, each showing a date, text folded to three lines
 * with an expand label, and either a video cover or a horizontal image strip, with one footer row
 * after them. setNewData swaps in the list, tag id and fresh flag, then redraws. getItemCount and
 * getItemViewType decide how many rows exist and which one is the footer, and onBindViewHolder
 * fills each content row through calculate and setImageAdataper. Tapping the video cover opens a
 * video screen through ARouter, and tapping an image opens one shared Transferee viewer whose show
 * and dismiss events recolor the status bar.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.BwelfImaAdapter;
import com.fenranex.mup004.bean.judge.JudgeGoodBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.ArrayList;
import java.util.List;

public class JudgeGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * The list being shown, held by reference rather than copied.
     */
    private List<JudgeGoodBean> infoListBeanList;
    private BwelfImaAdapter bwelfImaAdapter;
    private boolean isFresh = false;
    /**
     * View types; the footer is the row whose position equals the list size.
     */
    private final int TYPE_FOOTER = 0, TYPE_CONTENT = 1;
    /**
     * A single image viewer for the whole adapter, shared by every image strip.
     */
    private Transferee transferee;
    private List<String> tagList = new ArrayList<>();

    public JudgeGoodAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        transferee = Transferee.getDefault(mContext);
    }

    private String tagsId = "";

    public void setNewData(List<JudgeGoodBean> infoListBeanList, int isFresh, String tagsId) {
        // Empties the previous list object in place when it has items, so a caller still holding
        // that list sees it empty afterwards.
        if (this.infoListBeanList != null && this.infoListBeanList.size() != 0) {
            this.infoListBeanList.clear();
            NewLogUtils.getNewLogUtils().e("JudgeGoodAdapter", "信息清除");
        }
        this.tagsId = tagsId;
        this.infoListBeanList = infoListBeanList;
        // Any value other than 0 turns the flag on.
        this.isFresh = isFresh == 0 ? false : true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // getItemViewType returns only these two types; any other value would leave holder null.
        switch (i) {
            case TYPE_CONTENT:
                view = layoutInflater.inflate(R.layout.item_civilian_tie_good, viewGroup, false);
                holder = new JudgeGoodViewHolder(view);
                break;
            case TYPE_FOOTER:
                view = layoutInflater.inflate(R.layout.item_civilian_tie_good_bottom, viewGroup, false);
                holder = new FooterGoodViewHolder(view);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        int type = getItemViewType(position);

        switch (type) {
            case TYPE_CONTENT:

                // Everything here shares one catch. A null video object, or a createTime shorter
                // than ten characters, throws, prints the stack trace and skips the rest of the
                // binding, including the click listeners. Characters 5–6 and 8–9 of a yyyy-MM-dd
                // time become "MM月dd日".
                try {
                    calculate(((JudgeGoodViewHolder) holder1).tvExpand, ((JudgeGoodViewHolder) holder1).tvTieContent, infoListBeanList, position);
                    // Type 2 shows the video cover and hides the image strip; any other type shows
                    // the strip built from getInfoImg.
                    if (infoListBeanList.get(position).getType() == 2) {
                        ((JudgeGoodViewHolder) holder1).rlVideoPass.setVisibility(View.VISIBLE);
                        ((JudgeGoodViewHolder) holder1).rcCivilianTieGood.setVisibility(View.GONE);
                        GlideUtil.setGlide(mContext, infoListBeanList.get(position).getInfoVideo().getVideoImg(), ((JudgeGoodViewHolder) holder1).welfImgShow);
                    } else {
                        ((JudgeGoodViewHolder) holder1).rcCivilianTieGood.setVisibility(View.VISIBLE);
                        ((JudgeGoodViewHolder) holder1).rlVideoPass.setVisibility(View.GONE);
                        setImageAdataper(((JudgeGoodViewHolder) holder1).rcCivilianTieGood, infoListBeanList.get(position).getInfoImg(), infoListBeanList.get(position).getInfoImgThree());
                    }


                    ((JudgeGoodViewHolder) holder1).tvTieDate.setText(infoListBeanList.get(position).getCreateTime().substring(5, 7) + "月" + infoListBeanList.get(position).getCreateTime().substring(8, 10) + "日");
                    ((JudgeGoodViewHolder) holder1).tvExpand.setOnClickListener(v -> {
                        ((JudgeGoodViewHolder) holder1).tvExpand.setVisibility(View.GONE);
                        ((JudgeGoodViewHolder) holder1).tvTieContent.setMaxLines(Integer.MAX_VALUE);
                    });
                    ((JudgeGoodViewHolder) holder1).rlVideoPass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The item id is read at click time using the position captured when
                            // this row was bound.
                            ARouter.getInstance()
                                    .build("/post/VideoViewActivity")
                                    .withString("creatorID", "")
                                    .withString("id", "" + infoListBeanList.get(position).getID())
                                    .withBoolean("mIsEnabled", false)
                                    .withBoolean("isShowBottomLayout", false)
                                    .navigation();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case TYPE_FOOTER:

                // The footer is visible only when the tag id is empty and there are exactly five
                // items; with a tag id it is always hidden.
                if (tagsId.equals("")) {
                    ((FooterGoodViewHolder) holder1).itemView.setVisibility(infoListBeanList.size() == 5 ? View.VISIBLE : View.GONE);
                } else {
                    ((FooterGoodViewHolder) holder1).itemView.setVisibility(View.GONE);
                }

                NewLogUtils.getNewLogUtils().e("------", "最后一条");
                break;
        }

    }

    /**
     * Rebuilds the strip on every bind: wrap-content LinearLayout params, a horizontal layout
     * manager with scrolling off, and a new BwelfImaAdapter that also replaces the bwelfImaAdapter
     * field.
     */
    private void setImageAdataper(RecyclerView rc_civilian_tie_good, List<String> imgarr, List<String> imgThreeList) {

        rc_civilian_tie_good.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(false);
        rc_civilian_tie_good.setLayoutManager(layoutManager);
        bwelfImaAdapter = new BwelfImaAdapter(mContext, imgarr, imgarr, true);
        rc_civilian_tie_good.setAdapter(bwelfImaAdapter);
        bwelfImaAdapter.setOnItemClick(new BwelfImaAdapter.MyItemClick() {
            @Override
            public void onItemClick(View view, final int position) {
                try {
                    NewLogUtils.getNewLogUtils().e("JudgeGodd", "" + position);

                    // The viewer opens at the tapped index over the full imgarr list and finds its
                    // transition thumbnails through the welf_img_show views inside this strip.
                    TransferConfig config = TransferConfig.build()
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .setSourceImageList(imgarr)
                            .setNowThumbnailIndex(position)
                            .bindRecyclerView(rc_civilian_tie_good, R.id.welf_img_show);
                    transferee.apply(config).show();
                } catch (Exception e) {
                    NewLogUtils.getNewLogUtils().e("JudgeGoddError", "" + e.getMessage());


                }
            }
        });
        // The shared viewer's listener is set again on each bind, and mContext must be an Activity
        // for the casts in both callbacks.
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                // The status bar turns black while the viewer is open and transparent again after
                // it closes.
                ImmersionBar.with((Activity) mContext)
                        .statusBarColor(R.color.black)
                        .init();
            }

            @Override
            public void onDismiss() {
                ImmersionBar.with((Activity) mContext)
                        .statusBarColor(R.color.color_transparent).init();
            }
        });
    }

    @Override
    public int getItemCount() {
        // With an empty tag id the count is capped at six. Three items give 4 rows with the footer
        // at 3, and five items give 6 rows with the footer at 5. Ten items give 6 rows that are
        // all content, because footer position 10 is never reached. With a tag id every item plus
        // one footer row is counted, and a null list gives 0 rows.
        return tagsId.equals("") ? (infoListBeanList != null ? Math.min(infoListBeanList.size() + 1, 6) : 0) : (infoListBeanList != null ? infoListBeanList.size() + 1 : 0);

    }

    @Override
    public int getItemViewType(int position) {
        // A null list yields a count of 0, so this comparison only runs once a list is set.
        if (position == infoListBeanList.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_CONTENT;
    }

    /**
     * A LinearLayoutManager whose horizontal scrolling stays off until setScrollEnabled(true);
     * everything else is inherited.
     */
    class MyLinearLayoutManager extends LinearLayoutManager {

        boolean isScroll = false;

        public MyLinearLayoutManager(Context context) {
            super(context);
        }


        public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }


        public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setScrollEnabled(boolean isScroll) {
            this.isScroll = isScroll;
        }


        @Override
        public boolean canScrollHorizontally() {
            return isScroll;
        }
    }

    class JudgeGoodViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_tie_date)
        TextView tvTieDate;
        @Bind(R.id.tv_tie_content)
        TextView tvTieContent;
        @Bind(R.id.tv_expand)
        TextView tvExpand;
        @Bind(R.id.rc_civilian_tie_good)
        RecyclerView rcCivilianTieGood;
        @Bind(R.id.welf_img_show)
        RoundImageView welfImgShow;
        @Bind(R.id.tie_video_img)
        ImageView tieVideoImg;
        @Bind(R.id.rl_video_pass)
        RelativeLayout rlVideoPass;


        public JudgeGoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            welfImgShow.setCorners(8);//设置RoundImageView的四个弧度
        }
    }

    class FooterGoodViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;

        public FooterGoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 计算是否折叠
     */
    private void calculate(final TextView tvSpread, final TextView tvRemark, final List<JudgeGoodBean> datas, final int position) {
        if (isFresh) {
            NewLogUtils.getNewLogUtils().e("JudgeGoodAdapter", "标志  " + isFresh);
            tvRemark.setMaxLines(Integer.MAX_VALUE);
        }
        // The limit is lifted before measuring, because a recycled row may still carry an earlier
        // item's three-line limit and getLineCount would then report at most three.
        tvRemark.setMaxLines(Integer.MAX_VALUE);
        // A one-element array, so the anonymous listener can flip a flag that is captured from
        // this method.
        final boolean[] isDraw = {false};

        tvRemark.setText(datas.get(position).getContent());
        NewLogUtils.getNewLogUtils().e("JudgeGoodAdapter", "///" + tvRemark.getText());


        // 绘制前根据行数决定是否折叠
        ViewTreeObserver observer_contentPicture = tvRemark.getViewTreeObserver();
        // The line count is only known after layout, so the decision waits for pre-draw. For
        // example, 5 lines fold to 3 with an ellipsis and show the expand label, while 2 lines
        // hide the label.
        observer_contentPicture.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter", "//" + tvRemark.getLineCount());
                if (!isDraw[0]) {

                    if (tvRemark.getLineCount() > 3) {
                        //超过3行时折叠为3行并显示展开按钮
                        tvSpread.setVisibility(View.VISIBLE);
                        tvRemark.setMaxLines(3);
                        tvRemark.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        tvSpread.setVisibility(View.GONE);
                        tvRemark.setMaxLines(Integer.MAX_VALUE);
                    }

                    // The listener removes itself after the first decision, so later draws,
                    // including the one after the user expands the text, never fold it again.
                    tvRemark.getViewTreeObserver().removeOnPreDrawListener(this);
                    isDraw[0] = true;
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });


    }
}
