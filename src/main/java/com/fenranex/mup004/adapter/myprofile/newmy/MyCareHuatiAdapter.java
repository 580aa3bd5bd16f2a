/*
 * Lists strings in carehuati_item rows, with a load-more footer at the end. The host sets the list
 * with setNewData, appends pages with addData and turns the footer spinner on or off with
 * setFooterVisibility. On bind, rows get no data; only the footer's visibility and animation
 * change.
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.content.Context;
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

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

import java.util.List;

public class MyCareHuatiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_BODY = 0;
    private final int TYPE_FOOTER = 1;
    boolean isVisibility = false;
    /**
     * List size just before the latest addData append, which is also where that batch was
     * inserted.
     */
    int startitem;
    private Context mContext;
    OnRVItemClickListener mOnItemClickListener;
    private List<String> mList;
    public MyCareHuatiAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Does nothing until setNewData has supplied a list, then appends into that same list object
     * and notifies only the inserted range. Example: 10 items plus 5 inserts rows 10 to 14, and
     * the footer moves from 10 to 15.
     */
    public void addData(List<String> moreList){
        if (mList == null) return;
        startitem = mList.size();
        mList.addAll(moreList);
        notifyItemRangeInserted(startitem,moreList.size());
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer; a null list gives no rows, so getItemViewType is never
        // asked about a position then.
        return mList == null ? 0 : (mList.size() + 1);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes whenever rows before it shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the row at the list size; every earlier row is an item row.
        return position >= mList.size() ? TYPE_FOOTER : TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        // Only the footer has anything to bind; item rows keep whatever their inflated layout
        // shows.
        if (type == TYPE_FOOTER) {
            if (isVisibility){
                ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                //匀速
                LinearInterpolator lirs = new LinearInterpolator();
                anim.setInterpolator(lirs);
                ((FooterViewholder) holder).progress.startAnimation(anim);
            }else {
                ((FooterViewholder) holder).moreLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            //创建了一个新的FooterView
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
            return new FooterViewholder(footerView);
        }else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.carehuati_item, parent, false);
            return new MyViewholder(itemView);
        }
    }

    /**
     * With a list, only the footer at position mList.size() is redrawn; without one, the whole
     * adapter refreshes.
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        if(mList!=null)
            //指定加载FooterView所在的position
            notifyItemChanged(mList.size());
        else
            notifyDataSetChanged();
    }
    public void setNewData(List<String> mList) {
        this.mList=mList;
        notifyDataSetChanged();
    }

    /**
     * Row views; the constructor sets the dividers once per inflation, showing the bottom line and
     * hiding the top line.
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        RoundImageView img;
        TextView name;
        TextView descrip;
        TextView care;
        View topline;
        View bottomline;
        public MyViewholder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img_item_carehuati);
            name=itemView.findViewById(R.id.name_item_carehuati);
            descrip=itemView.findViewById(R.id.descrip_item_carehuati);
            care=itemView.findViewById(R.id.care_item_carehuati);
            topline =itemView.findViewById(R.id.topline_item_carehuati);
            bottomline =itemView.findViewById(R.id.bottomline_item_carehuati);
            bottomline.setVisibility(View.VISIBLE);
            topline.setVisibility(View.GONE);
        }
    }
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout=(LinearLayout)itemView.findViewById(R.id.moreLayout);
            progress=(ImageView)itemView.findViewById(R.id.progressIv);
        }
    }

    public void setOnItemClickListener(OnRVItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnRVItemClickListener {
        void onCareClick(int position, String homeNamesBean);
    }
}
