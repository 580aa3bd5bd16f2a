/*
 * Shows a list of comment replies, one row per VideoCommentBean.BackBean. Each row has an avatar,
 * a name, a creator tag, the remark text and a horizontal strip of images. Callers load rows with
 * setData or addData, but the visible row count comes only from setSize. onBindViewHolder fills
 * each row and attaches listeners. These open the user detail screen, open a full-screen image
 * viewer through Transferee, report clicks and long clicks to the host, or send a like toggle
 * through NewWelfareFragmentPImpl. When that request succeeds, the row's icon and count are
 * updated in place.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.branetro.common.widget.AtTextView;
import com.branetro.common.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are BindingHolder instances inflated from item_huifu_verb, and their views are filled by
 * ButterKnife.
 */
public class VerbHuifuAdapter extends RecyclerView.Adapter<VerbHuifuAdapter.BindingHolder> {

    private Context mContext;
    private List<VideoCommentBean.BackBean> comments;
    private String toName;
    /**
     * Rows whose comment UID equals this value show the creator tag; it is set by both setData and
     * setSize.
     */
    private int creatorId = 0;
    OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Holds only the most recent inflated binding, because each onCreateViewHolder call overwrites
     * it.
     */
    ViewDataBinding binding;
    /**
     * Returned by getItemCount, so it must be kept at most comments.size(), because
     * onBindViewHolder reads comments.get(position).
     */
    int size = 0;

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.onItemLongClickListener = mOnItemLongClickListener;
    }


    /**
     * One image viewer, created in the constructor and reused for every image click in any row.
     */
    Transferee transferee;

    public void set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference itself rather than copying it, so later changes the caller makes
     * to videoList show up here. It does not change size.
     */
    public void setData(List<VideoCommentBean.BackBean> videoList, String name, int creatorId) {
        this.comments = videoList;
        this.toName = name;
        this.creatorId = creatorId;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must support addAll. Call setSize afterwards to make the
     * new rows visible.
     */
    public void addData(List<VideoCommentBean.BackBean> mcrossConfigList) {
        comments.addAll(mcrossConfigList);
        notifyDataSetChanged();
    }


    public void setSize(int size, int creatorId) {
        this.size = size;
        this.creatorId = creatorId;
        notifyDataSetChanged();
    }

    /**
     * Starts with an empty list and size 0, so nothing is shown until setSize is called.
     */
    public VerbHuifuAdapter(Context mContext) {
        this.mContext = mContext;
        this.comments = new ArrayList<>();
        transferee = Transferee.getDefault(this.mContext);
    }

    @Override

    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_huifu_verb, parent, false);
        return new BindingHolder(binding);
    }


    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        holder.tv_user_name.setText(comments.get(position).getNickName());
        // Compared as numbers; with the default creatorId of 0, only a comment whose UID is 0 gets
        // the tag.
        if (creatorId == comments.get(position).getUID()) {
            holder.tv_name_creator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tag's space, so names line up whether or not the tag shows.
            holder.tv_name_creator.setVisibility(View.INVISIBLE);
        }
        // The first row is treated as the head comment and hides the reply label and its reply
        // marker; every later row shows them.
        if (position == 0) {
            holder.tv_user_fuli_name.setVisibility(View.GONE);
            holder.tv_fuli_reply.setVisibility(View.GONE);
        } else {
            holder.tv_user_fuli_name.setVisibility(View.VISIBLE);
            holder.tv_fuli_reply.setVisibility(View.VISIBLE);
        }
        // AtTextView receives both the text and the nicknames of the users mentioned in it.
        holder.tv_remark.setText(comments.get(position).getComment(), comments.get(position).getAtUsersNickName());
        holder.tv_like_num.setText(comments.get(position).getLikeCount() + "");
        LogUtil.b_Log().e("______________________________");
        LogUtil.b_Log().e(comments.get(position).getNickName());
        LogUtil.b_Log().e(comments.get(position).getComment());
        LogUtil.b_Log().e(holder.tv_remark.getText().toString());
        LogUtil.b_Log().e("______________________________");
        GlideUtil.loadPicOSSIMG(comments.get(position).getUserImage(), holder.circle_image_user, mContext);
        // Only the value 1 shows the probation badge; any other value hides it and frees its
        // space.
        if (comments.get(position).getIsProbation() == 1) {
            holder.itemProbation.setVisibility(View.VISIBLE);
        } else {
            holder.itemProbation.setVisibility(View.GONE);
        }
        holder.circle_image_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserDetailsActivity.class);
                intent.putExtra("UserUID", "" + comments.get(position).getUID());
                mContext.startActivity(intent);
            }
        });

        // Likes are set at bind time from the bean, so a recycled row always shows the like state
        // of its current comment.
        if (comments.get(position).getIsLike() == 1) {
            holder.img_like.setImageResource(R.mipmap.icon_post_detail_like_select);
            holder.tv_like_num.setTextColor(mContext.getResources().getColor(R.color.text_pink));
        } else {
            holder.img_like.setImageResource(R.mipmap.icon_post_detail_like_normal);
            holder.tv_like_num.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
        }
        // Consumes the long click only when a listener is set; otherwise it returns false so the
        // event can continue.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(position, comments.get(position).getUID() + "", comments.get(position).getID() + "", comments.get(position).getNickName());
                return true;
            }
            return false;
        });
        // The remark text gets its own long-click handler, so a long press on the text reports the
        // same values as a press elsewhere on the row.
        holder.tv_remark.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClickListener.onItemLongClick(position, comments.get(position).getUID() + "", comments.get(position).getID() + "", comments.get(position).getNickName());
                return true;
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, comments.get(position));
            }
        });
        // Tapping the reply name opens the same user as the avatar does, using this row's UID.
        holder.tv_user_fuli_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserDetailsActivity.class);
                intent.putExtra("UserUID", "" + comments.get(position).getUID());
                mContext.startActivity(intent);
            }
        });


        // A new horizontal layout manager and ImageAdapter are built on every bind, so a recycled
        // row never keeps the previous comment's images.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvImg.setLayoutManager(manager);
        ImageAdapter adapter = new ImageAdapter(mContext);
        holder.rvImg.setAdapter(adapter);

        adapter.setData(comments.get(position).getImgarr());


        //设置点击事件
        adapter.setOnItemClick(new ImageAdapter.MyItemClick() {
            @Override
            public void onItemClick(View v, final int nowPostion) {
                // Casts mContext to Activity, so the adapter must be built with an Activity when
                // image clicks are used. This sets the status bar to black before the viewer
                // opens.
                ImmersionBar.with((Activity) mContext).statusBarColor(R.color.black).init();
                // The viewer pages through this comment's image list, starting at the tapped
                // index. bindRecyclerView ties it to the thumbnails in rvImg, whose image view id
                // is R.id.img.
                TransferConfig config = TransferConfig.build()
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .setSourceImageList(comments.get(position).getImgarr())
                        .setNowThumbnailIndex(nowPostion)
                        .bindRecyclerView(holder.rvImg, R.id.img);

                transferee.apply(config).show();
            }
        });
        holder.img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new presenter is created per click. Its callback only handles the "Operation"
                // response, and it changes the row only when isSuccess is true.
                NewWelfareFragmentPre presenter = new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
                    @Override
                    public void getResponse(String response, String methodname) throws JSONException {
                        switch (methodname) {
                            case "Operation": {
                                JSONObject json = new JSONObject(response);
                                if (json.getBoolean("isSuccess")) {
                                    // The local state is flipped after the server confirms.
                                    // Example: liked with count 5 becomes unliked with count 4 and
                                    // a grey icon; unliked with count 5 becomes liked with count 6
                                    // and a pink icon.
                                    if (comments.get(position).getIsLike() == 1) {
                                        holder.img_like.setImageResource(R.mipmap.icon_post_detail_like_normal);
                                        holder.tv_like_num.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                                        comments.get(position).setLikeCount(comments.get(position).getLikeCount() - 1);
                                        holder.tv_like_num.setText(comments.get(position).getLikeCount() + "");
                                        comments.get(position).setIsLike(0);
                                    } else {
                                        holder.img_like.setImageResource(R.mipmap.icon_post_detail_like_select);
                                        holder.tv_like_num.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                                        holder.tv_like_num.setText((comments.get(position).getLikeCount() + 1) + "");
                                        comments.get(position).setLikeCount(comments.get(position).getLikeCount() + 1);
                                        comments.get(position).setIsLike(1);
                                    }
                                }
                                break;
                            }
                        }
                    }
                });
                // The requested action is the opposite of the current state: 1 when not yet liked,
                // 0 when already liked.
                int i = 0;
                if (comments.get(position).getIsLike() == 1) {
                    i = 0;
                } else {
                    i = 1;
                }
                // Sends the comment ID, the action and the fixed type "3" as strings.
                presenter.getOperation("" + comments.get(position).getID(), i + "", "3");
            }
        });

    }

    //按字符生成空白占位：数字两个空格，其他字符四个空格
    private String blank(String s) {
        // Returns a run of spaces by character type. Example: "a1b" gives 4 + 2 + 4 = 10 spaces,
        // and an empty string gives an empty result.
        char[] chars = s.toCharArray();
        StringBuilder spaces = new StringBuilder("");
        NewLogUtils.getNewLogUtils().e(">>>?:", Arrays.toString(chars));
        if (s.equals("")) {
            return spaces.toString();
        } else {
            for (int i = 0; i < s.length(); i++) {
                if (isDigit(String.valueOf(s.charAt(i)))) {
                    spaces.append("  ");
                } else {
                    spaces.append("    ");
                }
            }
        }
        return spaces.toString();
    }

    /**
     * Only the ASCII digits 0 to 9 count; other numeric characters fall to the four-space case.
     */
    private boolean isDigit(String str) {
        return str.equals("1") || str.equals("2") || str.equals("3") || str.equals("4") || str.equals("5") ||
                str.equals("6") || str.equals("7") || str.equals("8") || str.equals("9") || str.equals("0");
    }

    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * The fields stay package-visible because the view binder assigns them directly.
     */
    class BindingHolder extends RecyclerView.ViewHolder {
        CircleImageView circle_image_user;

        ImageView itemProbation;

        TextView tv_user_name;

        ImageView img_like;
        TextView tv_like_num;

        AtTextView tv_remark;

        RecyclerView rvImg;
        TextView tv_user_fuli_name;
        TextView tv_name_creator;
        TextView tv_fuli_reply;

        /**
         * Binding runs on the root view inside the constructor, so every field is set before
         * onBindViewHolder uses the holder.
         */
        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            ButterKnife.bind(this, binding.getRoot());
        }


    }

    /**
     * A text span that opens the user detail screen for uid, which is passed as a string extra
     * under "UserUID", like the avatar click.
     */
    private class TextClick extends ClickableSpan {
        int uid = 0;

        public TextClick(int uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View widget) {
            NewLogUtils.getNewLogUtils().e("--------->", uid + "");
            Intent intent = new Intent(mContext, UserDetailsActivity.class);
            intent.putExtra("UserUID", uid + "");
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5e92e2")); //设置文字颜色
            // Drops the default underline, so the span is marked only by its color.
            ds.setUnderlineText(false);

        }
    }

    /**
     * Gets the row position and its bean when a row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion, VideoCommentBean.BackBean back);
    }

    /**
     * Gets the UID and comment ID as strings, plus the nickname, when a row or its remark is
     * long-pressed.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int postion, String uid, String id, String name);
    }

}
