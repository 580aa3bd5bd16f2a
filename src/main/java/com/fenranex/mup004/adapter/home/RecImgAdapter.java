/*
 * Shows lottery codes in a RecyclerView, each row from item_img with a label, the code and an
 * image. setData shows a list in the order given. addData appends to the full list and then shows
 * all codes in reverse order, last added first. Both calls do a full refresh and then rerun the
 * RecyclerView's layout animation.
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

import java.util.ArrayList;
import java.util.List;

import zhan.library.slide.ISlideHelper;

public class RecImgAdapter extends RecyclerView.Adapter<RecImgAdapter.BindingHolder> {
    private Animation animation;
    private ISlideHelper mISlideHelper = new ISlideHelper();
    private Context mContext;
    private List<Campaign.DataBeanX.DataBean.CodeBean> codeList;
    /**
     * After setData this is the caller's list itself, the same object as codeList, so addData's
     * addAll also grows the caller's list.
     */
    private List<Campaign.DataBeanX.DataBean.CodeBean> allCodeList;
    RecyclerView recyclerView;
    ViewDataBinding binding;

    public RecImgAdapter(Context context, RecyclerView reclyclerView) {
        mContext = context;
        recyclerView = reclyclerView;
        codeList = new ArrayList<>();
        allCodeList = new ArrayList<>();

    }

    public void setData(List<Campaign.DataBeanX.DataBean.CodeBean> codeList) {
        this.codeList = codeList;
        allCodeList = codeList;
        notifyDataSetChanged();
        // Makes the RecyclerView play its layout animation on the next layout pass, so each
        // refresh animates the rows in.
        recyclerView.scheduleLayoutAnimation();
    }

    public void addData(List<Campaign.DataBeanX.DataBean.CodeBean> codeList) {
        allCodeList.addAll(codeList);
        this.codeList = new ArrayList<>();
        // Rebuilds codeList as a reversed copy of allCodeList: with [A, B] held and [C] added,
        // codeList becomes [C, B, A].
        for (int i = allCodeList.size() - 1; i >= 0; i--) {
            this.codeList.add(allCodeList.get(i));
        }
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        // Type 1 labels the code 我的抽奖码, type 2 labels it 分享抽奖码, and any other type shows the
        // giver's nickname plus 赞助.
        if (codeList.get(position).getType() == 1) {
            holder.name.setText("我的\n抽奖码");
        } else if (codeList.get(position).getType() == 2) {
            holder.name.setText("分享\n抽奖码");
        } else {
            holder.name.setText(codeList.get(position).getNickName() + "\n赞助");
        }
        holder.code.setText(codeList.get(position).getCode());
        GlideUtil.loadPicOSS(codeList.get(position).getImage(), holder.img, mContext);

    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup p, int viewType) {
        // binding keeps only the most recently inflated row; each holder takes its views from the
        // binding passed to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_img, p, false);
        return new BindingHolder(binding);
    }

    @Override
    public int getItemCount() {
        return codeList != null ? codeList.size() : 0;

    }

    class BindingHolder extends RecyclerView.ViewHolder {

        TextView name;
        CircleImageView img;
        TextView code;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            name = (TextView) binding.getRoot().findViewById(R.id.name);
            img = (CircleImageView) binding.getRoot().findViewById(R.id.img);
            code = (TextView) binding.getRoot().findViewById(R.id.code);

        }
    }
}
