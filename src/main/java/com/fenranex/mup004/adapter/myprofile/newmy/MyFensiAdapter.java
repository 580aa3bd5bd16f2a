/*
 * Lists FensiBean entries, each with an avatar, nickname, relative time and a follow button,
 * followed by one loading footer row. setNewData replaces the list, setMoreData appends a page and
 * setFooterVisibility switches the footer's animated indicator. During binding, each row is
 * compared with the UID stored in SharedPreferencesUtil, and its follow and fan flags decide the
 * icon. A tap on the follow button goes to the ItemClick callback with the requested new state,
 * and a tap on the row opens MyselfActivity for that entry's UID.
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.myprofile.FensiBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFensiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Starts as an empty list, so the footer row exists before any data arrives. setNewData later
     * swaps in the caller's own list object.
     */
    List<FensiBean> mList = new ArrayList<>();
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    boolean isVisibility = false;

    public MyFensiAdapter(Context context) {
        this.mContext = context;
        // This preference store is read on each body bind to compare the saved UID with the row's
        // UID.
        sp = new SharedPreferencesUtil(mContext);

    }

    SharedPreferencesUtil sp;

    int startitem = 0;

    /**
     * Appends a page and reports an insertion that starts at the old size. For example, 20 rows
     * plus 10 new ones inserts positions 20 to 29 and shifts the footer to 30.
     */
    public void setMoreData(List<FensiBean> list) {
        startitem = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(startitem, list.size());

    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size() + 1;
        } else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer. With 5 entries, position 5 is the
        // footer.
        if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final int holderType = getItemViewType(position);
        switch (holderType) {
            case TYPE_BODY:
                final MyViewholder holder = (MyViewholder) viewHolder;
                final FensiBean bean = mList.get(position);
                // The avatar drawable shows until the image loads. DATA disk caching stores the
                // fetched source data rather than transformed results, and dontAnimate turns off
                // Glide's transition into the view.
                Glide.with(mContext).load(bean.getAvatar()).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(holder.img);
                holder.name.setText(bean.getNickName());
                try {
                    // The current time is formatted with the same pattern that is handed to
                    // SystemUtil.dateDiff, so both timestamps are read alike. If anything throws,
                    // the raw create time string is shown instead.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowtime = formatter.format(new Date(System.currentTimeMillis()));
                    String time = SystemUtil.dateDiff(bean.getCreateTime(), nowtime, "yyyy-MM-dd HH:mm:ss");
                    holder.time.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.time.setText(bean.getCreateTime());
                }
                // Hides the follow button on the row whose UID equals the stored UID. The default
                // "-1" applies when no UID is stored.
                if (sp.get("UID", "-1").equals(bean.getUID())) {
                    holder.care.setVisibility(View.GONE);
                } else {
                    holder.care.setVisibility(View.VISIBLE);
                }
                // Icon choice: following and also a fan gives module_mycenter_huguan, following
                // only gives module_mycenter_attention1, and not following gives
                // module_mycenter_attention.
                if (bean.isLoginFollow()) {
                    if (bean.isLoginFans()) {
                        holder.care.setImageResource(R.mipmap.module_mycenter_huguan);

                    } else {
                        holder.care.setImageResource(R.mipmap.module_mycenter_attention1);
                    }
                } else {
                    holder.care.setImageResource(R.mipmap.module_mycenter_attention);
                }

                holder.care.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // doFo carries the requested new state, "0" when the row is already
                        // followed and "1" when it is not. The position sent with it is the one
                        // captured at this bind.
                        String doFo;
                        if (bean.isLoginFollow()) {
                            doFo = "0";

                        } else {
                            doFo = "1";

                        }
                        itemClick.isCareClick(position, bean, bean.getUID(), doFo);
                    }
                });
                // Tapping anywhere else on the row opens MyselfActivity with the row's UID under
                // the "UserUID" extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent=new Intent(mContext,MyselfActivity.class);
                        intent.putExtra("UserUID",bean.getUID());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case TYPE_FOOTER:


                // Both branches set the layout visibility because footer holders are recycled.
                if (isVisibility) {
                    MyFensiAdapter.FooterViewholder viewholder = (MyFensiAdapter.FooterViewholder) viewHolder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation operatingAnim = AnimationUtils.loadAnimation(
                            mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    viewholder.progress.startAnimation(operatingAnim);

                } else {

                    MyFensiAdapter.FooterViewholder viewholder = (MyFensiAdapter.FooterViewholder) viewHolder;
                    viewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, viewGroup, false);
                holder = new MyFensiAdapter.FooterViewholder(view);
                break;
            // Every view type other than the footer gets the item_myfensi layout.
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_myfensi, viewGroup, false);
                holder = new MyFensiAdapter.MyViewholder(view);
                break;
        }
        return holder;
    }

    static class MyViewholder extends RecyclerView.ViewHolder {
        CircleImageView img;
        TextView name;
        TextView time;
        ImageView care;
        public MyViewholder(View itemView) {
            super(itemView);
            img = (CircleImageView) itemView.findViewById(R.id.img_item_fensi);
            name = (TextView) itemView.findViewById(R.id.name_item_fensi);
            time = (TextView) itemView.findViewById(R.id.time_item_fensi);
            care = (ImageView) itemView.findViewById(R.id.care_item_fensi);
        }
    }


    //    尾部
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);

        }
    }


    /**
     * Rebinds only the footer row, which always sits at index mList.size().
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;

            notifyItemChanged(mList.size());


    }

    public  void setItemClick(ItemClick click)
    {
        this.itemClick = click;
    }
    ItemClick itemClick;
    /**
     * Receives the position, the row's bean, its UID and the doFo flag from the follow button.
     */
    public interface ItemClick {
        void isCareClick(int postion, FensiBean bean, String UID, String isCare);
    }
    /**
     * Replaces the list with the caller's own object and redraws every row.
     */
    public void setNewData(List<FensiBean> d) {
        this.mList = d;
        notifyDataSetChanged();
    }

}
