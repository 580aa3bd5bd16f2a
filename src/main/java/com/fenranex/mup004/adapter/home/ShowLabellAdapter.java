/*
 * Shows a list of label strings as rows, each with a spacer text view above it except the first.
 * When the constructor flag is set, every row is enabled and a tap opens the label screen;
 * otherwise rows are disabled and ignore taps. Rows are inflated through data binding but filled
 * through plain view lookups.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.show.ShowLabelActivity;

import java.util.List;

public class ShowLabellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<String> mList;
    /**
     * Fixed at construction; decides for every bound row whether it is enabled and clickable.
     */
    boolean isClick;

    public ShowLabellAdapter(Context context, List<String> lists,boolean isclcik) {
        this.mContext = context;
        this.mList = lists;
        this.isClick=isclcik;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        // Visibility is set in both branches because holders are recycled: a holder first bound at
        // position 0 must show its spacer again when rebound elsewhere.
        if(position==0){
            itemHolder.space.setVisibility(View.GONE);
        }else {
            itemHolder.space.setVisibility(View.VISIBLE);
        }
        itemHolder.label.setText(mList.get(position));
        if(isClick){
            itemHolder.itemView.setEnabled(true);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context is cast to Activity to start the screen, so when clicks are
                    // enabled the adapter must be built with an Activity context.
                    Intent intent=new Intent(mContext, ShowLabelActivity.class);
                    ((Activity) mContext).startActivity(intent);
                }
            });
        }else {
            itemHolder.itemView.setEnabled(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.show_label_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ItemHolder(dataBinding.getRoot());
        return viewHolder;
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView space;
        private final TextView label;

        public ItemHolder(View itemView) {
            super(itemView);
            space = (TextView) itemView.findViewById(R.id.space_label_item);
            label = (TextView) itemView.findViewById(R.id.text_label_item);
        }
    }
}
