/*
 * A RecyclerView adapter sized by a list of strings that inflates a row layout with a title image,
 * three pictures and a name for each entry. setData replaces the list and redraws.
 * onRemoveSelected and onSelectPosition also only redraw every row. onBindViewHolder writes
 * nothing into the row views, so each row shows what the layout itself provides. The constructor
 * gets an ACache for this context, and a click callback can be registered through setOnItemClick.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.library.storage.ACache;

import java.util.List;

public class ModuleBeautyPersonlAdapter extends RecyclerView.Adapter {
    /**
     * Only its size is used, as the item count. A null list means zero rows.
     */
    List<String> dataList;
    /**
     * Starts at -1, which no row position can equal.
     */
    private int isSelect = -1;
    ACache aCache;
    private Context mContext;
    onItemClick onItemClick;

    /**
     * Click callback type. It takes an index, the clicked view, a string and a MakeUpListBean.
     */
    interface onItemClick {
        void onClick(int i, View view, String str, MakeUpListBean makeUpListBean);
    }

    /**
     * aCache is an instance field that is still null when the constructor runs, so every new
     * adapter fetches an ACache for the given context.
     */
    public ModuleBeautyPersonlAdapter(Context context) {
        this.mContext = context;
        if (aCache == null) {
            aCache = ACache.get(this.mContext);
        }
    }

    @Override
    public int getItemCount() {
        List<String> list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HolderView(LayoutInflater.from(this.mContext).inflate(R.layout.module_recycle_itme_beauty_person, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    public void setOnItemClick(onItemClick listener) {
        this.onItemClick = listener;
    }

    public void setData(List<String> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void onRemoveSelected() {
        notifyDataSetChanged();
    }

    /**
     * Triggers a full rebind of all rows and stores nothing.
     */
    public void onSelectPosition(int i) {
        notifyDataSetChanged();
    }

    /**
     * Loads a URL with an avatar placeholder, caches only the source data on disk and turns off
     * animation.
     */
    private void setAvater(String url, ImageView imageView) {
        Glide.with(this.mContext).load(url).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }

    /**
     * Row holder. ButterKnife.bind in the constructor fills the fields through the HolderView
     * binder, so the field ids must exist in the row layout.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        @Bind({R.id.constraintLayout})
        ConstraintLayout constraintLayout;
        @Bind({R.id.image_pic_1})
        RoundImageView imagePic1;
        @Bind({R.id.image_pic_2})
        RoundImageView imagePic2;
        @Bind({R.id.image_pic_3})
        RoundImageView imagePic3;
        @Bind({R.id.image_pic_title})
        RoundImageView imagePicTitle;
        @Bind({R.id.ll_title})
        LinearLayout llTitle;
        @Bind({R.id.tv_name})
        TextView tvName;

        public HolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
