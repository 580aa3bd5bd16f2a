/*
 * Lists image folders as rows with a thumbnail of the folder's first image, its name and its image
 * count. A tap on a row reports the row position through the callback, leaving what to show next
 * to the caller. The constructor also takes the folder label, arrow icon and both recycler views
 * and keeps them as fields.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;

import java.util.ArrayList;

public class ShowTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ArrayList<ImageFloderBean> mList;
    private final TextView text_folder;
    private final RecyclerView recycler_photo;
    private final RecyclerView recycler_title;
    private final TextView textFolder;
    private final ImageView image_arrow;
    /**
     * Optional; a row tap does nothing until this is set.
     */
    private TitleCallBack callBack;

    public ShowTitleAdapter(Context context, ArrayList<ImageFloderBean> lists, TextView text_folder, RecyclerView recycler_photo, RecyclerView recycler_title, TextView folder, ImageView image_arrow) {
        this.mContext = context;
        this.mList = lists;
        this.text_folder=text_folder;
        this.recycler_photo=recycler_photo;
        this.recycler_title=recycler_title;
        this.textFolder=folder;
        this.image_arrow=image_arrow;
    }
    /**
     * Glide loads the path asynchronously, showing the blank placeholder until it arrives and
     * skipping the fade; DiskCacheStrategy.DATA caches the source data rather than resized
     * results.
     */
    private void setGlide(String path, final ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .placeholder(R.drawable.img_dialog_skin_kongbai_42)
                .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .into(new DrawableImageViewTarget(imageView) {
                    // Only defers to the default target, so the drawable is set on the view as
                    // usual.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                        super.onResourceReady(resource, animation);
                    }
                });
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        setGlide(mList.get(position).getFirstImagePath(), itemHolder.image);
        itemHolder.text_folderName.setText(mList.get(position).getName());
        int count = mList.get(position).getCount();
        // Pads the count inside parentheses, e.g. 7 becomes "( 7 )".
        itemHolder.text_count.setText("( " + count + " )");
        // Stores the position on the row view under this id, so code holding only the view can
        // look up which folder it shows.
        itemHolder.itemView.setTag(R.id.Activity_showCreate_position, position);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callBack!=null){
                    // Reports the position captured at bind time, which matches an index into the
                    // folder list given to the constructor.
                    callBack.showImageFloder(position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_showcreate_title, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text_folderName;
        TextView text_count;
        LinearLayout layout_title;

        /**
         * Looks up the thumbnail, name, count and title container once per holder so binds do not
         * repeat the lookups.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_pic_title);
            text_folderName = (TextView) itemView.findViewById(R.id.text_name_pic_title);
            text_count = (TextView) itemView.findViewById(R.id.text_count_pic_title);
            layout_title = (LinearLayout) itemView.findViewById(R.id.layout_pic_title);
        }
    }
    public void setCallBack(TitleCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TitleCallBack{
        void showImageFloder(int position);
    }

}
