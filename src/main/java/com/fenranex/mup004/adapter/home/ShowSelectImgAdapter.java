/*
 * Shows images loaded from file paths as a selectable strip, marking one selected position with a
 * visible line and a pink background. Taps are passed to the listener by position; the adapter
 * never changes the selection itself, so the caller sets the new position and refreshes the list.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;

import java.util.List;

public class ShowSelectImgAdapter extends RecyclerView.Adapter<ShowSelectImgAdapter.MyViewHolder> {
    private Context context;
    private List<String> mList;
    /**
     * Starts at 0, so the first image is highlighted until the caller picks another.
     */
    private int selectPosition=0;
    itemClickListener clickListener;

    public ShowSelectImgAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // No null check here: the list passed in must not be null.
        return mList.size();
    }
    public void setItemClickListener(itemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setSelectPosition( int position){
        // Only stores the index; rows redraw the highlight after the caller notifies the adapter.
        this.selectPosition=position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind decodes the whole file on the calling thread; a path that cannot be decoded
        // gives a null bitmap and an empty image.
        holder.image.setImageBitmap(BitmapFactory.decodeFile( mList.get(position)));
        if(position==selectPosition){
            holder.line.setVisibility(View.VISIBLE);
            Drawable bg = ContextCompat.getDrawable(context, R.drawable.bg_pink_album_item);
            holder.image.setBackground(bg);
        }else {
            holder.line.setVisibility(View.GONE);
            // Clearing the background matters for recycled holders last bound to the selected row.
            holder.image.setBackground(null);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any tap, since it is called without a null
                // check.
                clickListener.itemClick(position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showselectimg, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView line;
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            line=itemView.findViewById(R.id.showLineTv);
            image = itemView.findViewById(R.id.showIv);
        }
    }
    public interface itemClickListener{
        void itemClick(int position);
    }
}
