/*
 * Lists redemption records in a RecyclerView with a loading footer after the last record. The row
 * count is the list size plus one; positions at or past the size are the footer and the rest bind
 * record p. Each record row reuses the item_about_jifen layout with its score view hidden, and
 * shows a sentence built from the title plus the first ten characters of the creation time.
 * setFooterVisibility toggles the spinner, setMoreData appends and setNewData swaps the whole
 * list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.myprofile.DuihuanBean;

import java.util.ArrayList;
import java.util.List;

public class DuihuanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<DuihuanBean> mList = new ArrayList<>();
    Context mContext;
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    boolean isVisibility = false;
    int startitem = 0;

    public DuihuanRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any type other than the footer gets the record layout.
        if (viewType == TYPE_FOOTER) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
            holder = new FooterViewholder(inflate);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_about_jifen, parent, false);
            holder = new MyViewholder(inflate);
        }
        return holder;


    }

    /**
     * With 3 records this returns 4 and the footer is at position 3. An empty list gives 1 row,
     * which is just the footer.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (mList != null) {
            count = mList.size() + 1;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mList.size()) {
            return TYPE_FOOTER;

        } else {
            return TYPE_BODY;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {

            case TYPE_BODY:
                MyViewholder myViewholder = (MyViewholder) holder;
                DuihuanBean bean = mList.get(position);
                // The title is placed inside 《 》 marks within a fixed sentence.
                myViewholder.descrip.setText("你参加的《" + bean.getTitle() + "》已兑换成功");
                // substring(0, 10) needs at least ten characters; a shorter non-null time string
                // throws StringIndexOutOfBoundsException.
                if (bean.getCreateTime()!=null){
                    String sub = bean.getCreateTime().substring(0, 10);
                    myViewholder.time.setText(sub);
                }
                break;

            case TYPE_FOOTER:
                if (isVisibility) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation loadingAni = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    loadingAni.setInterpolator(lin);
                    footerViewholder.progress.startAnimation(loadingAni);

                } else {

                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                }
                break;


        }

    }


    static class MyViewholder extends RecyclerView.ViewHolder {
        TextView descrip;
        TextView time;
        TextView fenshu;

        public MyViewholder(View view) {
            super(view);
            descrip = view.findViewById(R.id.descrip_item_about_jifen);
            time = view.findViewById(R.id.time_item_about_jifen);
            fenshu = view.findViewById(R.id.fenshu_item_about_jifen);
            // The layout is shared with the points list, and redemption rows show no score, so
            // that view is hidden once when the holder is created.
            fenshu.setVisibility(View.GONE);

        }
    }

    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(View view) {
            super(view);
            moreLayout = view.findViewById(R.id.moreLayout);
            progress = view.findViewById(R.id.progressIv);

        }
    }

    /**
     * Rebinds only the footer row, which is at index mList.size().
     */
    public void setFooterVisibility(boolean visibility) {
        isVisibility = visibility;
        notifyItemChanged(mList.size());
    }


    public void setMoreData(List<DuihuanBean> data) {
        startitem = mList.size();
        mList.addAll(data);

        // With 8 records held and 4 added, this inserts rows 8 to 11 and the footer moves to 12.
        notifyItemRangeInserted(startitem, data.size());

    }

    /**
     * Keeps the caller's list by reference, so later setMoreData calls append into it.
     */
    public void setNewData(List<DuihuanBean> data) {
        mList = data;
        notifyDataSetChanged();

    }
}
