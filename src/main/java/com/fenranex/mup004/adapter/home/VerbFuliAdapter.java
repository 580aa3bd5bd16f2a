/*
 * Shows a list of comments in a RecyclerView, one row per comment, each with its avatar, name,
 * like state, text with clickable @mentions, a horizontal image strip and a nested list of
 * replies. Callers fill mList with setNewData and grow it with setAddData or setMoreData. The
 * notify helpers change a single comment's replies or remove rows, and each ends with a
 * RecyclerView notify call so the changed rows are bound again. onBindViewHolder rebuilds every
 * listener on each bind and captures the bound position in them, which is why the removal helpers
 * rebind the whole range. Clicks reach the host in two ways: through the listener interfaces, and
 * through EventBus CommentsEventMessage posts for long presses. Like toggles go through a
 * NewWelfareFragmentPre request and update the row only when the response reports success.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.VideoCommentBean;
import com.fenranex.mup004.comment.event.CommentsEventMessage;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VerbFuliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected DisplayImageOptions options;
    protected TransferConfig config;
    /**
     * Backing list that the adapter edits in place; setNewData stores the caller's list itself, so
     * later adds and removals change that same list.
     */
    List<VideoCommentBean> mList;
    Context mContext;
    Transferee transferee;
    OnItemClickListener onItemClickListener;
    /**
     * isVisibility selects the spinning "loading more" footer state, and isShowInfo selects the
     * "already loaded to the end" state when isVisibility is false.
     */
    boolean isVisibility = false;
    boolean isShowInfo = false;
    /**
     * UID of the video's owner, compared with each comment's and reply's UID to show the creator
     * badge.
     */
    private int creatorId = 0;
    /**
     * Row and reply index of the last reply removed by notifyItemRemovedRec; -1 means nothing has
     * been removed yet.
     */
    private int refreshUiPosition = -1;
    private int childPosition = -1;
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    private final static String TAG = "ModuleProductStoreProdu";
    /**
     * Context is used for inflating, starting activities and reading preferences; the image viewer
     * click also casts it to Activity, so it must be an Activity.
     */
    public VerbFuliAdapter(Context context) {
        this.mContext = context;
        transferee = Transferee.getDefault(context);
    }

    public void set0nItemClickListener(VerbFuliAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class TextClick extends ClickableSpan {
        int uid;

        public TextClick(int uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View widget) {
            NewLogUtils.getNewLogUtils().e("--------->++", uid + "");

            Intent intent = new Intent(mContext, UserDetailsActivity.class);
            intent.putExtra("UserUID", uid + "");
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5e92e2"));
            ds.setUnderlineText(false);  //去掉下划线
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;

    }

    public OnItemLongClickListener onItemLongClickListener;
    public setOnShowInfoListener showInfoListener;

    public void setItemInfoListener(setOnShowInfoListener showInfoListener) {
        this.showInfoListener = showInfoListener;
    }

    /**
     * Replaces the list and the owner UID and redraws every row.
     */
    public void setNewData(List<VideoCommentBean> mList, int creator) {
        this.mList = mList;
        this.creatorId = creator;//视频主人uid
        notifyDataSetChanged();
    }


    /**
     * Appends at the current end of mList and notifies from the old size; for example, with 10
     * held and 5 added the size becomes 15 and the insert is reported at 15 - 5 = 10 for 5 items.
     */
    public void setAddData(List<VideoCommentBean> mList2) {
        this.mList.addAll(mList.size(), mList2);
        notifyItemRangeInserted(mList.size() - mList2.size(), mList2.size());
    }

    /**
     * Same as setAddData, but it saves the old size before adding, and it also updates the owner
     * UID.
     */
    public void setMoreData(List<VideoCommentBean> mList2, int creator) {
        int flag = mList.size();
        this.creatorId = creator;
        this.mList.addAll(mList2);
        notifyItemRangeInserted(flag, mList2.size());
    }

    /**
     * 局部刷新某条评论的回复列表
     */
    public void notifyItemRefresh(int position, List<VideoCommentBean.BackBean> data, int creator) {
        // Replies are added only when the comment holds fewer than two, so a row already holding
        // two or more keeps its list; for example, 1 held plus 4 loaded gives 5. showFlag 1 then
        // makes the bind show every held reply with the collapse label.
        this.creatorId = creator;//视频主人uid
        if (mList.get(position).getBack().size() < 2) {
            mList.get(position).getBack().addAll(data);
        }
        mList.get(position).setShowFlag(1);
        notifyItemChanged(position);
    }

    /**
     * Removes one reply of one comment and records both indexes, so the next bind of that row can
     * play a removal animation in its reply list.
     */
    public void notifyItemRemovedRec(int position, int childPosition) {
        this.refreshUiPosition = position;
        this.childPosition = childPosition;
        // The size check skips an out-of-range child index, so a stale index leaves the list and
        // backcount unchanged.
        if (mList.get(position).getBack().size() > childPosition) {
            mList.get(position).getBack().remove(childPosition);
            mList.get(position).setBackcount(mList.get(position).getBackcount() - 1);
        }
        // Every row is rebound, not just one, because each row's listeners captured their position
        // when they were bound.
        notifyItemRangeChanged(0, mList.size());
    }

    public void notifyItemRemovedParent(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // After a removal, later rows move up by one; rebinding the whole range refreshes the
        // positions captured in their click listeners.
        notifyItemRangeChanged(0, mList.size());
    }


    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // Notifies the position just past the last comment, the footer's slot in a list with a
        // trailing footer.
        notifyItemChanged(mList.size());
    }

    /**
     * Only stores the flags without a notify call, so the footer shows the change the next time it
     * is bound.
     */
    public void setShowInfo(boolean isShowInfo) {
        isVisibility = false;
        this.isShowInfo = isShowInfo;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The footer and info types both inflate more_loading and differ only in how they are
        // bound; an unknown view type falls through and returns null.
        switch (viewType) {
            case TYPE_CONTENT:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_verb_fuli, parent, false);
                viewHolder = new ItemHolder(view);
                break;
            case TYPE_FOOTER:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new FooterViewholder(view2);
                break;
            case TYPE_INFOR:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new InforViewholder(view3);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_CONTENT:
                // A missing "UID" preference gives "-1", which the like button treats as a user
                // who is not logged in.
                final String uid = new SharedPreferencesUtil(mContext).get("UID", "-1").toString();
                final ItemHolder itemHolder = (ItemHolder) holder;
                //头像
                GlideUtil.loadRoundAvatar(mContext, mList.get(position).getUserImage(), itemHolder.circleImageUser);
                if (mList.get(position).getIsProbation() == 1) {
                    itemHolder.itemProbation.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.itemProbation.setVisibility(View.GONE);
                }
                itemHolder.tvUserName.setText(mList.get(position).getNickName());
                // The creator badge uses INVISIBLE rather than GONE, so the name keeps the same
                // layout space whether or not the badge shows.
                if (creatorId == mList.get(position).getUID()) {
                    itemHolder.tv_name_creator.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.tv_name_creator.setVisibility(View.INVISIBLE);
                }
                // The divider above the first row is hidden so the list does not begin with a
                // line.
                if (position == 0) {
                    itemHolder.viewline.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.viewline.setVisibility(View.VISIBLE);
                }
                itemHolder.tvLikeNum.setText(mList.get(position).getLikeCount() + "");
                List<String[]> listRe = new ArrayList<String[]>();
                // Matches "@" followed by the shortest run of characters up to a space, with that
                // space included; for example, in "hi @Ann ok" it matches "@Ann " from 3 to 8.
                Pattern pattern = Pattern.compile("(@(.*?) )");
                Matcher matcher = pattern.matcher(mList.get(position).getComment());
                while (matcher.find()) {
                    // Each entry keeps the start, end and matched text as strings; the spans below
                    // parse the start and end back to ints.
                    listRe.add(new String[]{matcher.start() + "", matcher.end() + "", matcher.group()});
                }
                SpannableString ss = new SpannableString(mList.get(position).getComment());
                try {
                    for (int x = 0; x < listRe.size(); x++) {
                        // The x-th match is paired with the x-th entry of the @ user list by
                        // index. If an exception occurs, the catch ends the loop, so spans set
                        // before it stay and the remaining matches are left as plain text.
                        if (mList.get(position).getAtUsersNickName()!=null&&mList.get(position).getAtUsersNickName().size()!=0){ss.setSpan(new TextClick(mList.get(position).getAtUsersNickName().get(x).getUID()), Integer.parseInt(listRe.get(x)[0]), Integer.parseInt(listRe.get(x)[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);}else {
                            ss.setSpan(new TextClick(-1), Integer.parseInt(listRe.get(x)[0]), Integer.parseInt(listRe.get(x)[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // LinkMovementMethod is what makes the ClickableSpan mentions respond to taps.
                itemHolder.tvRemark.setMovementMethod(LinkMovementMethod.getInstance());
                itemHolder.tvRemark.setText(ss);
                //评论内容
                itemHolder.tvSpread.setVisibility(View.GONE);
                // Line count is only known after layout, so the check waits for the next global
                // layout pass and removes itself at once so it runs once per bind.
                itemHolder.tvRemark.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        itemHolder.tvRemark.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Text of five or more lines is clamped to five lines and the expand
                        // toggle is shown; a toggle left in the collapse state by a recycled row
                        // is reset to the expand label first.
                        if (itemHolder.tvRemark.getLineCount() >= 5) {
                            if (itemHolder.tvSpread.getText().toString().equals("收起")) {
                                itemHolder.tvSpread.setText("展开");
                            }
                            itemHolder.tvSpread.setVisibility(View.VISIBLE);
                            itemHolder.tvRemark.setMaxLines(5);
                        } else {
                            itemHolder.tvSpread.setVisibility(View.GONE);
                        }
                    }
                });

                itemHolder.tvSpread.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles between a ten-line and a five-line limit, keyed on the current
                        // label.
                        if (itemHolder.tvSpread.getText().toString().equals("展开")) {
                            itemHolder.tvRemark.setMaxLines(10);
                            itemHolder.tvSpread.setText("收起");
                        } else {
                            itemHolder.tvRemark.setMaxLines(5);
                            itemHolder.tvSpread.setText("展开");
                        }
                    }
                });
                //图片列表
                LinearLayoutManager imglayoutManager = new LinearLayoutManager(mContext);
                imglayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                itemHolder.rel.setLayoutManager(imglayoutManager);
                // A new ImageAdapter is made on every bind, so the strip always shows this
                // comment's image list.
                final ImageAdapter imageAdapter = new ImageAdapter(mContext);
                itemHolder.rel.setAdapter(imageAdapter);
                imageAdapter.setData(mList.get(position).getImgarr());
                imageAdapter.setOnItemClick(new ImageAdapter.MyItemClick() {
                    @Override
                    public void onItemClick(View v, int img_position) {
                        // Sets the status bar to black before opening the full-screen viewer.
                        ImmersionBar.with((Activity) mContext).statusBarColor(R.color.black).init();
                        // The viewer is built from this comment's image list and the tapped index,
                        // and bound to the strip's R.id.img views so it can find the thumbnail for
                        // each image.
                        TransferConfig config = TransferConfig.build().
                                setProgressIndicator(new ProgressBarIndicator()).
                                setIndexIndicator(new NumberIndexIndicator()).
                                setJustLoadHitImage(true).
                                setSourceImageList(mList.get(position).getImgarr()).
                                setNowThumbnailIndex(img_position).
                                bindRecyclerView(itemHolder.rel, R.id.img);
                        //显示图片
                        transferee.apply(config).show();
                    }
                });
                //评论回复列表
                LinearLayoutManager huifuLayoutManager = new LinearLayoutManager(mContext);
                huifuLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                itemHolder.huifuRec.setLayoutManager(huifuLayoutManager);
                final VerbHuifuAdapter huifuAdapter = new VerbHuifuAdapter(mContext);
                itemHolder.huifuRec.setAdapter(huifuAdapter);
                // Replies get the comment author's nickname and the owner UID, so the reply rows
                // can mark the creator.
                huifuAdapter.setData(mList.get(position).getBack(), mList.get(position).getNickName(), creatorId);
                if (mList.get(position).getBackcount() > 0 && mList.get(position).getShowFlag() == 0) {
                    huifuAdapter.setSize(mList.get(position).getBack().size(), creatorId);
                } else {
                    huifuAdapter.setSize(mList.get(position).getBack().size(), creatorId);
                }
                // With more than one reply in total, a row that is not expanded (showFlag 0) shows
                // only the first held reply with "expand all N replies", N being backcount. An
                // expanded row shows every held reply with "collapse all M replies", M being the
                // number held. For example, backcount 3 with 3 held and showFlag 0 shows 1 reply
                // and the label "展开全部3条回复".
                if (mList.get(position).getBackcount() > 1) {//初始话查看全部数据点击状态
                    if (mList.get(position).getShowFlag() == 0) {
                        if (mList.get(position).getBack().size() > 0) {
                            huifuAdapter.setSize(1, creatorId);
                        }
                        itemHolder.huifuZankai.setVisibility(View.VISIBLE);
                        itemHolder.huifuZankai.setText("展开全部" + mList.get(position).getBackcount() + "条回复");
                    } else {
                        huifuAdapter.setSize(mList.get(position).getBack().size(), creatorId);
                        itemHolder.huifuZankai.setVisibility(View.VISIBLE);
                        itemHolder.huifuZankai.setText("收起全部" + mList.get(position).getBack().size() + "条回复");
                    }
                } else {
                    itemHolder.huifuZankai.setVisibility(View.GONE);
                }
                huifuAdapter.set0nItemClickListener(new VerbHuifuAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int positionRec, VideoCommentBean.BackBean backBean) {
                        if (onItemClickListener != null) {
                            // Tapping a reply sends the host a comment object that holds the
                            // parent comment's ID, the reply's nickname and UID, and the parent's
                            // probation flag, and passes the reply's own ID as the replyId string.
                            VideoCommentBean videoCommentBean = new VideoCommentBean("", null, "", 0, mList.get(position).getID(), null, 0, 0, backBean.getNickName(), "", "", backBean.getUID(), "", mList.get(position).getIsProbation(), null, 0, 0);
                            onItemClickListener.onItemClick(positionRec, videoCommentBean, backBean.getID() + "");
                        }

                    }
                });
                // Only the row recorded by notifyItemRemovedRec, with a valid child index,
                // triggers the reply list's removal notice.
                if (refreshUiPosition == position) {
                    if (childPosition > -1) {
                        huifuAdapter.notifyItemRemoved(childPosition);

                    }
                }
                //展开全部
                itemHolder.huifuZankai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //是否点击事件
                        if (itemHolder.huifuZankai.getText().equals("展开全部" + mList.get(position).getBackcount() + "条回复")) {
                            itemHolder.huifuZankai.setText("收起全部" + mList.get(position).getBackcount() + "条回复");
                            LogUtil.b_Log().d("回复条数1：" + mList.get(position).getBackcount());
                            if (showInfoListener != null) {
                                showInfoListener.onShowItemInfo(mList.get(position).getID() + "", position);

                            }
                        } else {
                            if (mList.get(position).getBack().size() > 0) {
                                huifuAdapter.setSize(1, creatorId);
                            }
                            LogUtil.b_Log().d("回复条数：" + mList.get(position).getBackcount());
                            itemHolder.huifuZankai.setText("展开全部" + mList.get(position).getBackcount() + "条回复");
                            mList.get(position).setShowFlag(0);

                        }
                    }
                });
                //条目评论回复监听
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the tap with the row position, the comment and the comment's ID
                        // as replyId.
                        onItemClickListener.onItemClick(position, mList.get(position), mList.get(position).getID() + "");
                    }
                });
                //长按
                itemHolder.itemView.setOnLongClickListener(v -> {
                    // The long press is reported over EventBus, not through
                    // onItemLongClickListener; the listener only decides whether the press is
                    // consumed and posted. A child index of -1 marks a press on the comment
                    // itself.
                    if (null == onItemLongClickListener) {

                        return false;
                    } else {
                        EventBus.getDefault().post(new CommentsEventMessage("click_long", mList.get(position), position, -1));
                        return true;
                    }
                });
                // A long press on the text posts the same event, so it works even though the text
                // view takes its own touches for the mention links.
                itemHolder.tvRemark.setOnLongClickListener(v -> {
                    if (null == mList.get(position)) {

                        return false;
                    } else {
                        EventBus.getDefault().post(new CommentsEventMessage("click_long", mList.get(position), position, -1));
                        return true;
                    }
                });

                huifuAdapter.setOnItemLongClickListener(new VerbHuifuAdapter.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int childPositionHuifu, String id, String replyId, String nickName) {
                        // The event carries a copy of the parent comment with its ID, UID and
                        // nickname replaced by the reply's values, so the parent row's list entry
                        // stays unchanged. Non-numeric replyId or id strings make Integer.parseInt
                        // throw.
                        VideoCommentBean comment = mList.get(position);
                        VideoCommentBean videoCommentBean = new VideoCommentBean(comment.getAtUsers(), comment.getAtUsersNickName(), comment.getComment(), comment.getFakeLikeCount(), comment.getID(), comment.getImgarr(), comment.getIsLike(), comment.getLikeCount(), comment.getNickName(), comment.getToUsers(), comment.getToUsersNickName(), comment.getUID(), comment.getUserImage(), comment.getIsProbation(), comment.getBack(), comment.getBackcount(), comment.getShowFlag());
                        videoCommentBean.setID(Integer.parseInt(replyId));
                        videoCommentBean.setUID(Integer.parseInt(id));
                        videoCommentBean.setNickName(nickName);
                        EventBus.getDefault().post(new CommentsEventMessage("click_long", videoCommentBean, position, childPositionHuifu));
                    }
                });
                if (mList.get(position).getIsLike() == 1) {
                    itemHolder.imgLike.setImageResource(R.mipmap.icon_post_detail_like_select);
                    itemHolder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                } else {
                    itemHolder.imgLike.setImageResource(R.mipmap.icon_post_detail_like_normal);
                    itemHolder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                }
                itemHolder.imgLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user who is not logged in is sent to the login screen and no like
                        // request is made.
                        if (uid.equals("-1")) {
                            Intent intent = new Intent(mContext, ModuleLoginActivity1.class);
                            intent.putExtra("Product2Login", true);
                            mContext.startActivity(intent);
                            return;
                        } else {
                            NewWelfareFragmentPre pre = new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
                                @Override
                                public void getResponse(String response, String addr) throws JSONException {
                                    switch (addr) {
                                        case "Operation":
                                            Log.e(TAG, "Operation: " + response);
                                            JSONObject object = new JSONObject(response);
                                            Boolean isSuccess = object.getBoolean("isSuccess");
                                            if (isSuccess) {
                                                // The row flips only after the server reports
                                                // success, and the current isLike decides the
                                                // direction. For example, a liked comment with 7
                                                // likes becomes unliked with 6.
                                                if (mList.get(position).getIsLike() == 1) {
                                                    itemHolder.imgLike.setImageResource(R.mipmap.icon_post_detail_like_normal);
                                                    itemHolder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                                                    mList.get(position).setLikeCount(mList.get(position).getLikeCount() - 1);
                                                    itemHolder.tvLikeNum.setText(mList.get(position).getLikeCount() + "");
                                                    mList.get(position).setIsLike(0);
                                                } else {
                                                    itemHolder.imgLike.setImageResource(R.mipmap.icon_post_detail_like_select);
                                                    itemHolder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                                                    mList.get(position).setLikeCount(mList.get(position).getLikeCount() + 1);
                                                    itemHolder.tvLikeNum.setText(mList.get(position).getLikeCount() + "");
                                                    mList.get(position).setIsLike(1);
                                                }
                                            }
                                            break;
                                    }
                                }
                            });
                            // The request asks for the opposite of the current state: status 0 to
                            // unlike a liked comment and 1 to like it.
                            int status = mList.get(position).getIsLike() == 1 ? 0 : 1;
                            pre.getOperation(mList.get(position).getID() + "", status + "", "3");
                        }
                    }
                });
                itemHolder.circleImageUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Comments whose UID is 0 or negative do not open a profile.
                        if (mList.get(position).getUID() > 0) {
                            Intent intent = new Intent(mContext, UserDetailsActivity.class);
                            intent.putExtra("UserUID", mList.get(position).getUID() + "");
                            mContext.startActivity(intent);
                        }

                    }
                });
                break;
            case TYPE_FOOTER:
                FooterViewholder viewholder = (FooterViewholder) holder;
                // The loading state plays a rotating animation on the progress icon. The
                // end-of-list state shows the "已经加载到最后" text without the icon, and otherwise the
                // footer is hidden and its animation cleared.
                if (isVisibility) {
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    //旋转加载
                    Animation operatingAnim2 = AnimationUtils.loadAnimation(mContext, R.anim.loading_brand_more);
                    LinearInterpolator lin2 = new LinearInterpolator();
                    operatingAnim2.setInterpolator(lin2);
                    viewholder.progressIv.startAnimation(operatingAnim2);
                } else {
                    if (isShowInfo) {//到达底部更新UI

                        viewholder.moreLayout.setVisibility(View.VISIBLE);
                        viewholder.moreTV.setText("已经加载到最后");
                        viewholder.progressIv.setVisibility(View.GONE);
                    } else {
                        viewholder.moreLayout.setVisibility(View.GONE);
                        viewholder.progressIv.clearAnimation();
                        viewholder.progressIv.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_INFOR:
                // The info row always shows the "暂无数据" text and hides the progress icon.
                InforViewholder viewholder1 = (InforViewholder) holder;
                viewholder1.moreLayout.setVisibility(View.VISIBLE);
                Log.e("onBindViewHolder: ", "展示信息");
                viewholder1.moreTV.setVisibility(View.VISIBLE);
                viewholder1.progressIv.setVisibility(View.GONE);
                viewholder1.moreTV.setText("暂无数据");
                break;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imgLike;
        TextView tvRemark;
        TextView tvSpread;
        ImageView circleImageUser;
        ImageView itemProbation;
        TextView tvUserName;
        CustomAnimRatingBar rbStar;
        TextView tvRemarkRank;
        TextView tvLikeNum;
        RecyclerView huifuRec;
        TextView huifuZankai;
        RecyclerView rel;
        TextView tv_name_creator;
        View viewline;

        /**
         * ButterKnife.bind fills the fields below from the row view through the matching
         * ViewBinder.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterViewholder extends RecyclerView.ViewHolder {
        ImageView progressIv;

        TextView moreTV;

        LinearLayout moreLayout;

        public FooterViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class InforViewholder extends RecyclerView.ViewHolder {
        ImageView progressIv;

        TextView moreTV;

        LinearLayout moreLayout;

        public InforViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of comments only, or 0 before any list is set; no footer row is
        // added to it.
        return mList != null ? mList.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, VideoCommentBean videoCommentBean, String replyId);


    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, int childPosition, String replyId, String uid, String nickName, String description, String status);

    }

    public interface setOnShowInfoListener {
        void onShowItemInfo(String videoId, int position);

    }

    @Override
    public int getItemViewType(int position) {
        // Returns TYPE_CONTENT for every position, so each row is inflated and bound as a comment
        // row.
        return TYPE_CONTENT;
    }
}
