/*
 * Shows a points history in a RecyclerView with a loading footer after the last entry. The row
 * count is the list size plus one; positions at or past the size map to the footer and every other
 * position binds entry p. Each entry row shows the title, the first ten characters of the creation
 * time and the point change with its sign. setFooterVisibility switches the spinner and rebinds
 * every row, setMoreData appends a page and setNewData replaces the list.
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
import com.fenranex.mup004.view.impl.welfare.MyJiFen;

import java.util.ArrayList;
import java.util.List;

public class JifenRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MyJiFen.DataBeanX.DataBean> mList = new ArrayList<>();
    Context mContext;
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    boolean isVisibility = false;
    int startitem = 0;

    public JifenRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any type other than the footer gets the entry layout.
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
     * With 20 entries this returns 21 and the footer is at position 20. A null list gives 0 rows.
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
                MyJiFen.DataBeanX.DataBean bean = mList.get(position);
                myViewholder.descrip.setText(bean.getTitle());
                // substring(0, 10) needs at least ten characters; a shorter non-null time string
                // throws StringIndexOutOfBoundsException.
                if (bean.getCreateTime()!=null){
                    String sub = bean.getCreateTime().substring(0, 10);
                    myViewholder.time.setText(sub);
                }

                // Only positive values get a plus sign: 5 shows "+5". Negative values already
                // carry their minus, so -3 shows "-3", and 0 shows "0".
                if (bean.getPoint() > 0){
                    myViewholder.fenshu.setText("+"+bean.getPoint());
                }else{
                    myViewholder.fenshu.setText(""+bean.getPoint());
                }
                break;

            case TYPE_FOOTER:
                // When visible, the footer is shown and its progress image rotates at constant
                // speed through a linear interpolator. Otherwise the whole footer layout is
                // hidden.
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
     * Uses notifyDataSetChanged, so every row is rebound, not only the footer at index
     * mList.size().
     */
    public void setFooterVisibility(boolean visibility) {
        isVisibility = visibility;
        notifyDataSetChanged();
    }


    public void setMoreData(List<MyJiFen.DataBeanX.DataBean> data) {
        // Read before addAll so it holds the first index of the new entries.
        startitem = mList.size();
        mList.addAll(data);

        // With 20 entries held and 10 added, this calls notifyItemRangeInserted(20, 10).
        notifyItemRangeInserted(startitem, data.size());

    }

    /**
     * Keeps the caller's list by reference, so later setMoreData calls append into it.
     */
    public void setNewData(List<MyJiFen.DataBeanX.DataBean> data) {
        mList = data;
        notifyDataSetChanged();

    }
}
