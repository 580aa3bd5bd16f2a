/*
 * Shows a list of report reason strings, each with a single-choice icon and a divider above every
 * row except the first. The row at selectPosition gets the chosen drawable and all others get the
 * unchosen one. Tapping a row's icon passes that row's position to the registered listener.
 * setSelectPosition moves the marker and redraws every row.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.MyViewholder> {

    private Context mContext;
    List<String> mList;
    /**
     * The starting value of -1 matches no row, so nothing is marked until a position is set.
     */
    int selectPosition = -1;

    public ReportAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public void setSelectPosition(int position){
        this.selectPosition = position;
        // A full redraw is needed so the old row's marker is cleared as well as the new one set.
        notifyDataSetChanged();
    }

    public ReportAdapter(Context mContext,List<String> list) {
        this.mContext = mContext;
        this.mList = list;
    }
    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
        return new MyViewholder(view);
    }
    @Override
    public void onBindViewHolder(MyViewholder viewholder,final int position) {
        if(position==selectPosition){
            viewholder.ischose.setBackgroundResource(R.drawable.chose_pic_show);
        }else {
            viewholder.ischose.setBackgroundResource(R.drawable.item_unchose);
        }
        // The first row hides its divider line and every later row shows it.
        if(position==0){
            viewholder.line.setVisibility(View.GONE);
        }else {
            viewholder.line.setVisibility(View.VISIBLE);
        }
        viewholder.content.setText(mList.get(position));
        // Only the icon is clickable. The position is captured at bind time, so it is the row's
        // position as of its last bind.
        viewholder.ischose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener has to be set before any icon is tapped, because it is called here
                // without a null check.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // The one-argument constructor leaves mList null, and this shows zero rows until a list
        // exists.
        return mList == null ? 0 : mList.size();
    }
    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable across changes to the list.
        return position;
    }

    OnRecyclerViewClickListener mOnItemClickListener;
    public static interface OnRecyclerViewClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnRecyclerViewClickListener listener){
        this.mOnItemClickListener = listener;
    }

    static class MyViewholder extends RecyclerView.ViewHolder {
        View line;
        ImageView ischose;
        TextView content;
        public MyViewholder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_report_line);
            ischose = (ImageView) itemView.findViewById(R.id.item_report_icon);
            content = (TextView) itemView.findViewById(R.id.item_report_content);
        }
    }


}
