/*
 * Shows photo URLs as image tiles, with the literal string "add" in mList drawing an add tile
 * instead of a photo. setMoreData appends picked photos and re-adds that entry while there is
 * room. Tapping the add tile opens ShowAlbumActivity with how many more photos may be picked.
 * Tapping a photo opens MyshowBigActivity, and the delete icon removes the photo and moves "add"
 * to the end.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.fenranex.mup004.view.impl.home.show.ShowAlbumActivity;
import com.fenranex.mup004.view.impl.welfare.MyshowBigActivity;

import java.util.ArrayList;

public class MyshowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Public and mutable. The code paths that add "add" remove any existing one first and append
     * it, keeping it last.
     */
    public ArrayList<String> mList = new ArrayList<>();

    public MyshowAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewholder h = (MyViewholder) holder;
        // The last tile hides its spacer, so no gap follows it.
        if (position == mList.size() - 1) {
            h.space.setVisibility(View.GONE);
        } else {
            h.space.setVisibility(View.VISIBLE);
        }
        if (mList.get(position).equals("add")) {
            h.img.setImageResource(R.drawable.addshow);
            h.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShowAlbumActivity.class);
                    intent.putExtra("type", "myshow");
                    // mList.size() - 1 counts the photos without this tile. For example, two
                    // photos plus "add" gives 4 - 2 = 2.
                    intent.putExtra("canCount", 4-(mList.size() - 1));
                    mContext.startActivity(intent);

                }
            });
            h.delete.setVisibility(View.GONE);
        } else {
            Glide.with(mContext)
                    .load(mList.get(position))
                    .placeholder(R.drawable.default_loading)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()

                    .transform(new GlideRoundImage(mContext, 5))
                    .into(h.img);
            h.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyshowBigActivity.class);
                    intent.putExtra("pos", position);
                    // pos is this tile's index, and it matches the photo-only list because "add"
                    // sits after all the photos.
                    if (mList.contains("add")) {
                        // list is a copy of mList, so removing "add" here leaves the adapter's
                        // list as it is.
                        ArrayList<String> list = new ArrayList<>(mList);
                        list.remove("add");
                        intent.putStringArrayListExtra("url", list);
                    } else {
                        intent.putStringArrayListExtra("url", mList);
                    }

                    mContext.startActivity(intent);
                }
            });
            h.delete.setVisibility(View.VISIBLE);
            h.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the position captured at bind, then keeps "add" last. For example,
                    // deleting one of four photos leaves three photos followed by an add tile.
                    mList.remove(position);
                    if (mList.contains("add")) {
                        mList.remove("add");
                        mList.add("add");
                    } else {
                        mList.add("add");
                    }
                    // The full rebind also refreshes each tile's captured position after the
                    // shift.
                    notifyDataSetChanged();

                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myshow, parent, false);
        return new MyViewholder(view);
    }

    public void setMoreData(ArrayList<String> list) {
        // Dropping "add" first puts new URLs before it. It is re-added only while fewer than four
        // entries remain: 2 photos plus 1 new gives 3 and then "add", while 3 plus 1 gives 4 and
        // no add tile.
        mList.remove("add");
        mList.addAll(list);
        if (mList.size() < 4) {
            mList.add("add");
        }
        notifyDataSetChanged();
    }

    public void setNewData(ArrayList<String> newList) {
        // Takes the caller's list itself, not a copy, and adds no "add" entry. Later deletes and
        // setMoreData calls change that same list.
        mList = newList;
        notifyDataSetChanged();

    }


    static class MyViewholder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView delete;
        View space;

        public MyViewholder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_item_myshow);
            delete = (ImageView) itemView.findViewById(R.id.iv_delete_item_myshow);
            space = itemView.findViewById(R.id.space_item_myshow);

        }
    }

}
