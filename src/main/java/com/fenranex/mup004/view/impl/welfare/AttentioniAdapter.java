/*
 * Feeds a vertical list of user rows plus one trailing footer row that shows a loading animation
 * while more pages load. AttentionActivity replaces the list with setNewData, appends with
 * setMoreData and toggles the footer. Each row opens a user detail screen on tap and sends a
 * follow or unfollow request from its button. The follow result updates both the button image and
 * the entry's IsFollow flag, which the next tap reads to choose the operation.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentioniAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Null until setNewData; after that the adapter shares the caller's list and grows it in
     * setMoreData.
     */
    List<Attention.DataBeanX.DataBean> mList;
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    /**
     * Footer flag; false at start, so the footer row binds hidden until the activity asks for
     * more.
     */
    boolean isVisibility = false;

    public AttentioniAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setNewData(List<Attention.DataBeanX.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Requires an earlier setNewData, since mList.size() on a null list throws. With 10 rows and 5
     * new ones, rows 10 to 14 are announced as inserted and the footer moves from position 10 to
     * 15.
     */
    public void setMoreData(List<Attention.DataBeanX.DataBean> list) {
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // Rebinds every row, not just the footer, so avatars and button images are bound again.
        notifyDataSetChanged();
    }

    OnItemClickListener OnItemClickListener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
            return new FooterViewholder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attention, parent, false);

        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewtype = getItemViewType(position);
        switch (viewtype) {
            case TYPE_BODY:
                final ItemHolder itemHolder = (ItemHolder) holder;
                GlideUtil.loadPicOSS(mList.get(position).getAvatar(), itemHolder.img, mContext);
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, UserDetailsActivity.class);
                        // The detail screen gets the UID as text, not as an int.
                        intent.putExtra("UserUID", mList.get(position).getUID()+"");
                        mContext.startActivity(intent);
                    }
                });
                itemHolder.username.setText(mList.get(position).getNickName());
                itemHolder.des.setText(mList.get(position).getSignature());

                // The same flag pairs map to the same images in the follow callback below, so a
                // row looks alike after a rebind or after a successful tap.
                if (mList.get(position).isFans()){
                    if (mList.get(position).isIsFollow()) {
                        itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_two);
                    } else {
                        itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_off);
                    }
                }else{
                    if (mList.get(position).isIsFollow()) {
                        itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_on);
                    } else {
                        itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_off);
                    }
                }
                itemHolder.btn_attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new presenter per tap, whose callback acts only on the "Follow" tag
                        // and only when the response's isSuccess is true; on failure the row is
                        // left unchanged.
                        NewWelfareFragmentPre pre = new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
                            @Override
                            public void getResponse(String response, String tag) throws JSONException {
                                switch (tag) {
                                    case "Follow":
                                        Log.e("Follow: ", response);
                                        JSONObject object = new JSONObject(response);
                                        if (object.getBoolean("isSuccess")) {
                                            // OperateVal is a field of the adapter read when the
                                            // response arrives, so it holds the value set by the
                                            // most recent tap on any row.
                                            if (OperateVal == 0) {
                                                itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_off);
                                                mList.get(position).setIsFollow(false);
                                            } else {
                                                if (mList.get(position).isFans()){
                                                    itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_two);
                                                    mList.get(position).setIsFollow(true);
                                                }else{
                                                    itemHolder.btn_attention.setBackgroundResource(R.mipmap.bg_attention_on);
                                                    mList.get(position).setIsFollow(true);
                                                }

                                                // optInt yields 0 when "data" is missing or cannot
                                                // be read as a number, so only a value of 1 shows
                                                // the success toast.
                                                if (object.optInt("data") == 1) {
                                                    CusToastUtil.success(mContext, R.drawable.success, "关注成功 +3积分");
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        });
                        // Following now means the tap unfollows (0); not following means it
                        // follows (1).
                        if (mList.get(position).isIsFollow()) {
                            OperateVal = 0;
                        } else {
                            OperateVal = 1;
                        }

                        Log.e("OperateVal: ", mList.get(position).getUID() + "___" + OperateVal);
                        // Both values go as text, e.g. UID 1024 with operation 1 as "1024" and
                        // "1".
                        pre.getFollow(mList.get(position).getUID() + "", OperateVal + "");
                    }
                });

                break;
            case TYPE_FOOTER:
                if (isVisibility) {
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.loading_brand_more);
                    // The linear interpolator keeps the loading animation at a steady rate instead
                    // of easing.
                    anim.setInterpolator(new LinearInterpolator());
                    viewholder.progress.startAnimation(anim);
                } else {
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer; with 10 rows, position 10 is the
        // footer.
        if (position >= mList.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_BODY;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer once a list is set, so an empty list still gives 1 row;
        // with no list at all there are 0.
        return mList != null ? mList.size() + 1 : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView username;
        TextView des;
        CircleImageView img;

        ImageView btn_attention;

        public ItemHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
            des = itemView.findViewById(R.id.des);
            img = itemView.findViewById(R.id.img);
            btn_attention = itemView.findViewById(R.id.btn_attention);
        }
    }

    /**
     * Operation of the latest tap, 0 to unfollow and 1 to follow, shared by every row's callback.
     */
    int OperateVal = 0;


    /**
     * Static, so it holds no reference to the adapter.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(@NonNull View itemView) {
            super(itemView);
            moreLayout = itemView.findViewById(R.id.moreLayout);
            progress = itemView.findViewById(R.id.progressIv);
        }
    }
}
