/*
 * Shows a RecyclerView row of style thumbnails, each loaded by Glide from its list entry as a path
 * or URL, with a rounding transform and a placeholder. On bind, a selection label is drawn from
 * the caller's chosed array. A tap shows that label at once and reports the position to the
 * StyleCallBack. The array itself is not changed here, so a rebind shows whatever the caller has
 * stored.
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.fenranex.mup004.util.LogUtil;

import java.util.List;

public class MirrorStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private SparseBooleanArray chosed;
    private List<String> mList;
    private StyleCallBack callBack;

    public MirrorStyleAdapter(Context mContext, List<String> list, SparseBooleanArray chosed) {
        this.mContext = mContext;
        mList = list;
        this.chosed = chosed;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        setGlide(mList.get(position), itemHolder.img);
        // Both branches set the visibility, so a recycled holder never keeps the label from the
        // row it showed before.
        if (chosed.get(position)) {
            itemHolder.selected.setVisibility(View.VISIBLE);
        } else {
            itemHolder.selected.setVisibility(View.GONE);
        }

        LogUtil.b_Log().d("11111style_url::" + mList.get(position));

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown directly on tap; unless chosed is set for this position by the next bind,
                // that bind hides the label again.
                itemHolder.selected.setVisibility(View.VISIBLE);
                if (callBack != null) {
                    callBack.callBack(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_style_mpmirror, viewGroup, false);
        ItemHolder viewHolder = new ItemHolder(view);
        return viewHolder;
    }

    private void setGlide(String path, ImageView imageView) {
        // DATA keeps the fetched source bytes on disk, so on later loads the rounding transform is
        // rerun from the cached copy rather than fetched again.
        Glide.with(mContext).load(path).placeholder(R.drawable.img_dialog_skin_kongbai_42).diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new GlideRoundImage(mContext, 15)).into(imageView);
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView selected;

        public ItemHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img_item_style_mirror);
            selected = (TextView) itemView.findViewById(R.id.select_item_style_mirror);
        }
    }

    public void setCallBack(StyleCallBack callBack) {
        this.callBack = callBack;
    }

    public interface StyleCallBack {
        void callBack(int position);
    }

}
