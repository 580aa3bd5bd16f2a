/*
 * RecyclerView adapter that shows each string of a list in its own row, inflated from item_text
 * through data binding. setData swaps in a new list and redraws every row, and a null list counts
 * as zero items.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;

import java.util.List;

public class UpdateAdapter extends RecyclerView.Adapter<UpdateAdapter.BindingHolder> {

    private Context mContext;
    private List<String> dex;

    public UpdateAdapter(Context mContext, List<String> dex) {
        this.mContext = mContext;
        this.dex = dex;
    }

    public void setData(List<String> dex) {
        this.dex = dex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {

        // RecyclerView only binds positions below getItemCount, so a null list is never read here.
        holder.textView.setText(dex.get(position));
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_text, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (dex != null) {
            return dex.size();
        } else {
            return 0;
        }

    }

    /**
     * Looks up the TextView once when the holder is created, so later binds reuse it instead of
     * searching the view tree again.
     */
    class BindingHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            textView = binding.getRoot().findViewById(R.id.text);
        }
    }
}
