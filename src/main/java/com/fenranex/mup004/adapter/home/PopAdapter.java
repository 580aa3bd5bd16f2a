/*
 * Shows a list of image paths from which exactly one is chosen. selectIndex records the chosen row
 * for drawing its mark, and chosenImages always holds one path, the first one to begin with.
 * Tapping a row updates both and redraws every row, so only the tapped row shows the selected
 * mark. getChosenImagesPath returns that list itself, so callers see later changes.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopViewHolder> {
    private ArrayList<String> mList;
    private Context context;
    /**
     * Starts at 0 to match the first path placed in chosenImages by the constructor.
     */
    int selectIndex = 0;
    List<String> chosenImages;

    /**
     * The list must hold at least one path, because get(0) throws on an empty list. The list
     * reference is stored, not copied.
     */
    public PopAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.mList = list;
        chosenImages = new ArrayList<>();
        chosenImages.add(this.mList.get(0));

    }

    public List<String> getChosenImagesPath() {
        return chosenImages;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface SelectCover {
        void selectImgCount(int n);

    }

    public SelectCover selectCover;

    public void setSelectCover(SelectCover selectCover) {
        this.selectCover = selectCover;
    }

    @Override
    public void onBindViewHolder(final PopViewHolder holder, final int position) {
        String imgPath = mList.get(position);
        if (selectIndex == position) {
            holder.mark.setImageResource(R.drawable.chose_pic_show);
        } else {
            holder.mark.setImageResource(R.drawable.unselect);
        }

        // Loads with a placeholder and no animation, and caches the source data on disk. The
        // custom target only calls through to its superclass.
        Glide.with(context).load(imgPath)
                .placeholder(R.drawable.default_loading)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate().into(new DrawableImageViewTarget(holder.iv) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
            }
        });


        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selection, and set(0, ...)
                // replaces the single chosen path. notifyDataSetChanged rebinds every row so the
                // old mark is cleared.
                selectIndex = position;
                chosenImages.set(0, mList.get(position));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_selectcover, parent, false);
        PopViewHolder holder = new PopViewHolder(view);
        return holder;
    }


    /**
     * Looks up its views by id, so the row layout must contain these three ids with these view
     * types.
     */
    static class PopViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        ImageView iv;
        ImageView mark;

        public PopViewHolder(View itemView) {

            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.pop_item);
            iv = (ImageView) itemView.findViewById(R.id.pop_itemImg);
            mark = (ImageView) itemView.findViewById(R.id.pop_itemIsSelect);
        }
    }
}
