/*
 * Feeds a RecyclerView with a list of strings followed by one footer row that can show a spinning
 * loading indicator. The caller hands over a list with setNewData, appends pages with addData and
 * toggles the footer with setFooterVisibility. Each of these sends the matching change notice so
 * the RecyclerView rebinds only what moved. Positions below the list size are body rows inflated
 * from careuser_item, and the position equal to the list size is the footer.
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
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class MyCareUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_BODY = 0;
    private final int TYPE_FOOTER = 1;

    /**
     * Null until setNewData runs. While it is null the adapter reports zero rows, so even the
     * footer is absent.
     */
    private List<String> mList;
    private Context mContext;
    OnRVItemClickListener mOnItemClickListener;
    /**
     * Footer state, read every time the footer row is bound and changed only through
     * setFooterVisibility.
     */
    boolean isVisibility=false;
    public MyCareUserAdapter(Context context) {
        this.mContext = context;

    }
    /**
     * Keeps the caller's list object itself, not a copy, so later addData calls also grow the
     * caller's list.
     */
    public void setNewData(List<String> d){
        this.mList=d;
        notifyDataSetChanged();
    }


    int startitem;
    /**
     * Does nothing until setNewData has supplied a list. Otherwise it appends and reports an
     * insertion that starts at the old size; for example, 10 items plus 5 new ones inserts
     * positions 10 to 14 and pushes the footer from 10 to 15.
     */
    public void addData(List<String> d){
        if(mList==null){
            return;
        }
        startitem=mList.size();
        mList.addAll(d);
        notifyItemRangeInserted(startitem,d.size());

    }


    @Override
    public int getItemCount() {
        // One more than the list size because the footer takes the last position, so an empty list
        // still yields the footer alone.
        if (mList == null)
            return 0;
        else
            return mList.size() + 1;//加上一个FOOTER的位置
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer. With 3 items, positions 0 to 2 are
        // body rows and 3 is the footer.
        if (position >=mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int holderType = getItemViewType(position);


        switch (holderType) {
            case TYPE_BODY:


                break;
            case TYPE_FOOTER:
                // Both branches set visibility because footer holders are recycled and may still
                // carry the previous state.
                if(isVisibility){
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation operatingAnim = AnimationUtils.loadAnimation(
                            mContext, R.anim.loading_more);
                    // A linear interpolator runs the loading_more animation at a constant rate
                    // with no easing.
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    viewholder.progress.startAnimation(operatingAnim);

                }else {

                    FooterViewholder viewholder = (FooterViewholder) holder;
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
                holder = new FooterViewholder(view);
                break;
            // Every view type other than the footer gets the body layout.
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.careuser_item, viewGroup, false);
                holder = new MyViewholder(view);
                break;

        }
        return holder;
    }


    static class MyViewholder extends RecyclerView.ViewHolder {
        CircleImageView img;
        TextView name;
        TextView care;



        public MyViewholder(View itemView) {
            super(itemView);
            img=(CircleImageView)itemView.findViewById(R.id.img_item_careuser);
            name=(TextView)itemView.findViewById(R.id.name_item_careuser);
            care=(TextView)itemView.findViewById(R.id.care_item_careuser);
        }
    }





//    尾部
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout=(LinearLayout)itemView.findViewById(R.id.moreLayout);
            progress=(ImageView)itemView.findViewById(R.id.progressIv);

        }
    }


    /**
     * Rebinds only the footer row at index mList.size(). With no list yet there is no such
     * position, so a full refresh is sent instead.
     */
    public void setFooterVisibility(boolean isVisibility){
        this.isVisibility=isVisibility;
        if(mList!=null) {
            notifyItemChanged(mList.size());
        }else {
            notifyDataSetChanged();
        }

    }

    public void setOnItemClickListener(OnRVItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }


    /**
     * Callback contract that takes a position and a UID string.
     */
    public interface OnRVItemClickListener
    {
        void onCareClick( int postion,String UID);
    }

}
