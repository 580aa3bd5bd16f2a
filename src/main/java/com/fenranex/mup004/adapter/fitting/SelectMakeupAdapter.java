/*
 * Binds a list of makeup types into round thumbnails, each with a caption and a ring whose colour
 * comes from a selection map the caller owns, and reports taps back by position. Position 0 always
 * shows a fixed recommend entry built from a local drawable. Every other position loads its image
 * by URL through Glide from the list element with the same index. The item count follows the list
 * size, so the list's first element is never displayed. The selection map is only read during
 * binding, so ring colours change only after the caller updates the map and the items are bound
 * again.
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupTypesBean;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class SelectMakeupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //view types
    private final int TYPE_RECOMMEND = 0;
    private final int TYPE_ITEM = 1;

    //references
    private Context mContext;
    private List<MakeupTypesBean> mList;
    /**
     * Keyed by adapter position, and a key that is absent reads as false. The caller's own
     * instance is kept, so its later changes show up on the next bind.
     */
    private final SparseBooleanArray chosed;
    private CallBack callBack;

    
    //constructor
    public SelectMakeupAdapter(Context context, List<MakeupTypesBean> list , SparseBooleanArray chosed) {
        this.mContext = context;
        this.mList = list;
        this.chosed = chosed;
    }

    
    /**
     * Loads the image asynchronously with a blank placeholder until it arrives. DATA keeps the
     * downloaded source on disk, and dontAnimate makes recycled views swap images without a fade.
     */
    private void setGlide(String url, CircleImageView view) {
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.img_dialog_skin_kongbai_42)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate().into(view);
    }

    
    
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_RECOMMEND;
        } else {
            return TYPE_ITEM;
        }
    }

    
    @Override
    public int getItemCount() {
        // A null list yields an empty adapter instead of throwing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_mpmirror, parent, false);
        return new ItemHolder(itemView);
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;

        //set stroke
        if (chosed.get(position)) {
            // Both branches set the colour because a recycled holder would otherwise keep the
            // previous item's ring.
            itemHolder.stroke.setImageResource(R.color.normal_pink);
        } else {
            itemHolder.stroke.setImageResource(R.color.bg_grey);
        }
        
        
        if (getItemViewType(position) == TYPE_RECOMMEND) {
            itemHolder.img.setImageResource(R.drawable.mirror_recommend);
            itemHolder.tv.setText("美美推荐");
        } else {
            // For example, position 3 shows mList.get(3), while index 0 of mList is never read
            // because position 0 takes the branch above.
            setGlide(mList.get(position).getMakeupTypeImg(), itemHolder.img);
            itemHolder.tv.setText(mList.get(position).getName());
        }

        // The holder and the bind-time position are stored on the view so that one listener class
        // can recover them when the view is clicked. They stay valid until the view is bound
        // again.
        holder.itemView.setTag(R.id.mirror_itemHolder, holder);
        holder.itemView.setTag(R.id.position, position);
        holder.itemView.setOnClickListener(new SelectMakeupMirrorClick());
    }

    private class SelectMakeupMirrorClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ItemHolder holder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
            int position = (int) v.getTag(R.id.position);

            // The tapped ring gets a background drawable at once, before the callback runs. Its
            // colour still comes from the selection map at the next bind.
            holder.stroke.setBackgroundResource(R.drawable.bg_select_mirror_nor);

            //callback
            if (callBack != null) {
                // With no callback registered, a tap only changes the ring background.
                callBack.callBack(position);
            }
        }
    }

    
    //callBack
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(int position);
    }

    
    
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final CircleImageView img;
        private final CircleImageView stroke;
        private final TextView tv;

        public ItemHolder(View itemView) {
            super(itemView);
            img = (CircleImageView) itemView.findViewById(R.id.image_mpmirror_select_item);
            stroke = (CircleImageView) itemView.findViewById(R.id.stroke_mpmirror_select_item);
            tv = (TextView) itemView.findViewById(R.id.tv_mpmirror_select_item);
        }
    }
}
