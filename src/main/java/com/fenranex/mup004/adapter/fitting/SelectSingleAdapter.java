/*
 * Binds a list of makeup products into round thumbnails with a caption and a ring coloured from a
 * selection map the caller owns, and reports taps by position. Position 0 always shows a fixed
 * recommend entry with a local image. Every other position loads the product image URL through
 * Glide and shows the product name from the list element with the same index. The count equals the
 * list size, so the list's first element is never displayed. Selection is only read during
 * binding, so after changing the map the caller must rebind the items to recolour the rings.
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
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class SelectSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //view types
    private final int TYPE_RECOMMEND = 0;
    /**
     * Both view types inflate one layout; the type only chooses between the fixed entry and
     * product data at bind time.
     */
    private final int TYPE_ITEM = 1;

    //references
    private Context mContext;
    private List<MakeupProductBean> mList;
    /**
     * Keys are adapter positions, and missing keys read as false. The caller's instance is held
     * directly, so its edits are seen on the next bind.
     */
    private final SparseBooleanArray chosed;
    private CallBack callBack;

    

    //constructor
    
    public SelectSingleAdapter(Context context, List<MakeupProductBean> list, SparseBooleanArray chosed) {
        this.mContext = context;
        this.mList = list;
        this.chosed = chosed;
    }




    /**
     * Asynchronous load with a blank placeholder. The source data is cached on disk, and no fade
     * animation runs when a recycled view gets a new image.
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
    
//-----------------------------------------------------------
    
    @Override
    public int getItemCount() {
        // A null list yields zero items rather than an exception.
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
        // Safe cast, since every holder comes from onCreateViewHolder as an ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;

        //set stroke
        if (chosed.get(position)) {
            // Each bind sets the ring explicitly, pink when chosen and grey otherwise, so recycled
            // views do not carry over another item's state.
            itemHolder.stroke.setImageResource(R.color.normal_pink);
        } else {
            itemHolder.stroke.setImageResource(R.color.bg_grey);
        }
        
        
        if (getItemViewType(position) == TYPE_RECOMMEND) {
            itemHolder.img.setImageResource(R.drawable.mirror_recommend);
            itemHolder.tv.setText("美美推荐");
        } else {
            // Position n reads mList.get(n); element 0 is skipped because position 0 always takes
            // the recommend branch.
            setGlide(mList.get(position).getProductImageUrl(), itemHolder.img);
            itemHolder.tv.setText(mList.get(position).getProductCName());
        }

        // The holder and position are attached to the view so that the listener can find them on
        // click. The position reflects the last bind, not later list changes.
        holder.itemView.setTag(R.id.mirror_itemHolder, holder);
        holder.itemView.setTag(R.id.position, position);
        holder.itemView.setOnClickListener(new SelectMirrorClick());
    }

    private class SelectMirrorClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ItemHolder holder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
            int position = (int) v.getTag(R.id.position);

            // The background drawable is applied immediately on tap. The ring colour itself only
            // follows the selection map at the next bind.
            holder.stroke.setBackgroundResource(R.drawable.bg_select_mirror_nor);

            //callback
            if (callBack != null) {
                // Without a callback, the tap's only effect is the ring background.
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
