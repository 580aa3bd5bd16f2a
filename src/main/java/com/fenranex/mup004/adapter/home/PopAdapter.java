package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.i.g.b_2;
import com.bumptech.glide.request.h.c_2;
import com.bumptech.glide.request.i.e_2;
import com.fenranex.mup004.R;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.g_2<PopAdapter.PopViewHolder> {
    private ArrayList<String> mList;
    private Context context;
    int selectIndex = 0;
    List<String> chosenImages;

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

        l.J(context).v(imgPath)
                .P(R.drawable.default_loading)
                .y(DiskCacheStrategy.SOURCE)
                .z().K(new e_2(holder.iv) {
            @Override
            public void onResourceReady(b_2 resource, c_2<? super b_2> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
            }
        });


        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


    static class PopViewHolder extends RecyclerView.e0 {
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
