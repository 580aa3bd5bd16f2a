/*
 * Shows prize winners as RecyclerView rows from item_img1, each with a code in the name field and
 * an image loaded by GlideUtil.loadPicOSS. mLists stays null until setData is called, and
 * getItemCount reports zero rows until then. setData keeps the caller's list and redraws every
 * row.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

import zhan.library.slide.ISlideHelper;

public class RecImgAdapter1 extends RecyclerView.Adapter<RecImgAdapter1.BindingHolder> {
    private Animation animation;
    private ISlideHelper mISlideHelper = new ISlideHelper();
    private Context mContext;
    private List<Campaign.DataBeanX.DataBean.PrizeUserBean> mLists;
    RecyclerView recyclerView;
    ViewDataBinding binding;
    public RecImgAdapter1(Context context) {
        mContext = context;
    }

    public void setData(List<Campaign.DataBeanX.DataBean.PrizeUserBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {

        // The name view shows the winner's code, not a name.
        holder.name.setText(mLists.get(position).getCode());
        GlideUtil.loadPicOSS(mLists.get(position).getImage(), holder.img, mContext);

    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup p, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_img1, p, false);
        return new BindingHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;

    }

    class BindingHolder extends RecyclerView.ViewHolder {

        TextView name;
        CircleImageView img;

        /**
         * Views are found under the binding's root view, which also becomes the holder's itemView.
         */
        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            name = (TextView) binding.getRoot().findViewById(R.id.name);
            img = (CircleImageView) binding.getRoot().findViewById(R.id.img);

        }
    }
}
