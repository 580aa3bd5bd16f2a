/*
 * Supplies a RecyclerView with rows built from careuser_empty_item, followed by one footer row
 * that can show a spinning loading indicator. The caller sets the list with setNewData, grows it
 * with addData and switches the footer with setFooterVisibility. Each of these sends the matching
 * change notice. The list size splits the rows: any index below it is a body row, and the index
 * equal to it is the footer.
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

public class MyCareUserEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_BODY = 0;
    private final int TYPE_FOOTER = 1;

    /**
     * Stays null until setNewData runs, and while it is null getItemCount reports no rows at all.
     */
    private List<String> mList;
    private Context mContext;
    OnRVItemClickListener mOnItemClickListener;
    /**
     * Footer visibility flag, consulted on each footer bind and set only by setFooterVisibility.
     */
    boolean isVisibility=false;
    public MyCareUserEmptyAdapter(Context context) {
        this.mContext = context;

    }
    /**
     * Stores the caller's list object rather than a copy and redraws every row.
     */
    public void setNewData(List<String> d){
        this.mList=d;
        notifyDataSetChanged();
    }


    int startitem;
    /**
     * Ignored before any list has been set. Otherwise it appends and announces an insertion from
     * the old size; for example, 4 items plus 2 new ones inserts positions 4 and 5 and moves the
     * footer to 6.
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
        // The extra slot is the footer, so a list of n strings produces n + 1 rows.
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
        // Indexes at or beyond the list size map to the footer. With 2 items, index 2 is the
        // footer.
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
                // Visibility is set in both branches because a recycled footer holder keeps
                // whatever state it was last given.
                if(isVisibility){
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation operatingAnim = AnimationUtils.loadAnimation(
                            mContext, R.anim.loading_more);
                    // The linear interpolator keeps the loading_more animation at a constant
                    // speed.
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
            // Any view type other than the footer falls through to the empty-item body layout.
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.careuser_empty_item, viewGroup, false);
                holder = new MyCareUserEmptyAdapter.MyViewholder(view);
                break;

        }
        return holder;
    }


    /**
     * Looks up the avatar, name and care views by the careuser-empty ids once per inflated view.
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        CircleImageView img;
        TextView name;
        TextView care;



        public MyViewholder(View itemView) {
            super(itemView);
            img=(CircleImageView)itemView.findViewById(R.id.avater_item_empty_careuser);
            name=(TextView)itemView.findViewById(R.id.name_item_empty_careuser);
            care=(TextView)itemView.findViewById(R.id.care_item_empty_careuser);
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
     * Rebinds just the footer at index mList.size(), or refreshes everything when no list has been
     * set yet.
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
     * Callback contract that receives a position and a UID string.
     */
    public interface OnRVItemClickListener
    {
        void onCareClick( int postion,String UID);
    }

}
