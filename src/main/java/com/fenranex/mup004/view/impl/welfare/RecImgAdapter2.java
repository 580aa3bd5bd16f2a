/*
 * RecyclerView adapter for the invite list. Each row shows an invited user's nickname, the points
 * earned as "+N积分" and an avatar loaded through GlideUtil.loadPicOSS. setData swaps in a list and
 * addData appends to it, and each is followed by a full refresh. Rows are inflated from
 * item_recimg through data binding, and their views are looked up by id.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */
public class RecImgAdapter2 extends RecyclerView.Adapter<RecImgAdapter2.BindingHolder> {

    private List<InviteChildDataBean> inviteList;
    private Context mContext;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    ViewDataBinding binding;

    public RecImgAdapter2(Context mContext) {
        this.mContext = mContext;
        inviteList = new ArrayList<>();
    }

    public void setData(List<InviteChildDataBean> inviteList) {
        // The given list is stored by reference, so a later addData appends into the caller's own
        // list. Passing null leaves getItemCount at 0.
        this.inviteList = inviteList;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list first if setData stored null, so appending after a null reset still
     * works.
     */
    public void addData(List<InviteChildDataBean> list) {
        if (this.inviteList == null) {
            this.inviteList = new ArrayList<>();
        }
        this.inviteList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.name.setText(inviteList.get(position).getNickName());
        holder.point.setText("+" + inviteList.get(position).getPoint() + "积分");
        GlideUtil.loadPicOSS(inviteList.get(position).getAvatar(), holder.img, mContext);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recimg, parent, false);
        BindingHolder holder = new BindingHolder(binding);
        return holder;
    }


    @Override
    public int getItemCount() {
        return inviteList != null ? inviteList.size() : 0;
    }


    /**
     * Holds the three row views found once at creation, so binding only has to set text and an
     * image.
     */
    class BindingHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView point;
        CircleImageView img;


        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            name = binding.getRoot().findViewById(R.id.name);
            point = binding.getRoot().findViewById(R.id.point);
            img = binding.getRoot().findViewById(R.id.img);
        }
    }

}
