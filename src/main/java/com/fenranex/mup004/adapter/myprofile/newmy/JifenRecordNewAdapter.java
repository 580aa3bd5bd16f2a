/*
 * Feeds a RecyclerView with point-history records followed by one extra footer row that can show a
 * loading animation. setNewData replaces the list, setMoreData appends to it and
 * setFooterVisibility toggles the footer, and each then notifies the view so it rebinds. Whenever
 * a list is present, getItemCount reserves one slot past the records. getItemViewType sends any
 * position at or beyond the record count to the footer layout. onBindViewHolder then fills either
 * a record row or the footer from the same shared list and flag.
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.content.Context;
import android.graphics.Color;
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
import com.fenranex.mup004.view.impl.welfare.MyJiFenNewBean;

import java.util.ArrayList;
import java.util.List;

public class JifenRecordNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;

    /**
     * Starts empty rather than null so setMoreData can append before any setNewData call.
     */
    List<MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory.MyJiFenHistoryChildData> mList = new ArrayList<>();
    public JifenRecordNewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list object itself, so later setMoreData calls append into that same
     * list.
     */
    public void setNewData(List<MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory.MyJiFenHistoryChildData> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }
    public void setMoreData(List<MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory.MyJiFenHistoryChildData> mList){
        // Remembers where the appended rows begin; for example, 10 existing records put the first
        // new one at position 10.
        startitem = this.mList.size();
        this.mList.addAll(mList);
        notifyItemRangeChanged(startitem,this.mList.size()-1);
    }

    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    /**
     * Read only when the footer row is bound; false hides the footer layout.
     */
    boolean isVisibility = false;
    int startitem = 0;

    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        notifyDataSetChanged();
    }

    /**
     * Inflates the loading footer for TYPE_FOOTER and the record row for any other type, matching
     * the holder class that onBindViewHolder casts to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView;
        if (viewType == TYPE_FOOTER) {
            layoutView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent,
                    false);
            FooterViewholder footerViewholder = new FooterViewholder(layoutView);
            return footerViewholder;
        }
        layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_about_jifen, parent,
                false);
        MyViewholder viewholder = new MyViewholder(layoutView);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the position so the cast below matches the holder created for
        // it.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_BODY:
                MyViewholder viewholder = (MyViewholder) holder;
                MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory.MyJiFenHistoryChildData model = mList.get(position);
                viewholder.descrip.setText(model.getReason());
                if (model.getCreateTime() != null) {
                    // Keeps the first ten characters, so "2017-03-01 12:44:53" shows as
                    // "2017-03-01"; the text is expected to be at least that long.
                    String time = model.getCreateTime().substring(0, 10);
                    viewholder.time.setText(time);
                }
                // Positive points get a gold colour and an explicit plus, so 5 shows "+5". Zero
                // and negatives are grey and keep their own sign, so -3 shows "-3" and 0 shows
                // "0".
                if (model.getPoint()>0 ) {
                    viewholder.fenshu.setTextColor(Color.parseColor("#D89D45"));
                    viewholder.fenshu.setText("+" + model.getPoint());
                } else {
                    viewholder.fenshu.setTextColor(Color.parseColor("#5A5A5F"));
                    viewholder.fenshu.setText("" + model.getPoint());
                }
                break;
            case TYPE_FOOTER:
                if (isVisibility) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    // Loads a fresh animation on each bind and sets a linear interpolator over
                    // whatever the resource defines, so the indicator moves at a constant rate.
                    Animation alphaAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_brand_more);
                    LinearInterpolator linearInterpolator = new LinearInterpolator();
                    alphaAnimation.setInterpolator(linearInterpolator);
                    footerViewholder.progress.startAnimation(alphaAnimation);
                } else {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records, positions 0 to 2 are body rows and position 3 is the footer.
        if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one item for the footer; a null list yields no rows at all, footer included.
        return mList != null ? mList.size() + 1 : 0;
    }

    /**
     * Looks up the three text views of a record row once, when the holder is created, so binding
     * reuses them.
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        TextView descrip, fenshu, time;

        public MyViewholder(View itemView) {
            super(itemView);
            descrip = (TextView) itemView.findViewById(R.id.descrip_item_about_jifen);
            time = (TextView) itemView.findViewById(R.id.time_item_about_jifen);
            fenshu = (TextView) itemView.findViewById(R.id.fenshu_item_about_jifen);

        }
    }

    /**
     * Holds the footer container whose visibility is toggled and the image the animation runs on.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {

        ImageView progress;
        LinearLayout moreLayout;

        public FooterViewholder(View inflate) {
            super(inflate);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
        }
    }


}
