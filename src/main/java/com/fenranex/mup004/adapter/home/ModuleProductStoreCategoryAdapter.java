/*
 * Lists store categories as picture-and-name cards that report taps through a click callback.
 * addData or the two-argument setLoadingFlag supplies the list and redraws every row, and
 * networkFlag decides what onBindViewHolder draws. While the flag is false, each card only gets a
 * GlideUtil image call with an empty URL, with no name and no click handler. Once it is true,
 * cards show the bean's name and image.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleProductStoreCategrayBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;

import java.util.List;

public class ModuleProductStoreCategoryAdapter extends RecyclerView.Adapter {
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    OnItemClickListener onItemClickListener;
    boolean isVisibility = false;
    boolean isShowInfo = false;
    /**
     * Stays false until setLoadingFlag passes true. While it is false, rows are drawn without
     * their data even when a list is present.
     */
    boolean networkFlag = false;
    private Context mContext;
    private List<ModuleProductStoreCategrayBean> list_GetRealProduct;

    public ModuleProductStoreCategoryAdapter(Context c) {
        mContext = c;
    }


    private void setAvater(String mImageUrl, ImageView imageView) {
        Glide.with(mContext)
                .load(mImageUrl)
                .placeholder(R.color.gray_light)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView);
    }

    //设置回调监听
    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addData(List<ModuleProductStoreCategrayBean> dataBeans) {
        list_GetRealProduct = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per category with no footer slot, and zero for a null list.
        return list_GetRealProduct == null ? 0 :list_GetRealProduct.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // This branch sets neither text nor listener, so a recycled row keeps the name and click
        // handler from its earlier bind.
        if(!networkFlag){
            GlideUtil.loadPicOSS1("",viewHolder.ivPic,mContext);
        }else {
            viewHolder.tvName.setText(list_GetRealProduct.get(position).getName());
            setAvater(list_GetRealProduct.get(position).getImageUrl(),viewHolder.ivPic);
            viewHolder.ivPic.setCorners(30);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the category id and name at the bind-time position.
                    // Set0nItemClickListener must be called first, because the listener is used
                    // directly.
                    onItemClickListener.onItemClick(list_GetRealProduct.get(position).getCategoryId(),list_GetRealProduct.get(position).getName());
                }
            });
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Every row uses one layout, so viewType is ignored.
        view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_producto_store_category, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

   /**
    * Sets the flag and the list together and then redraws all rows, so both changes show at once.
    */
   public void setLoadingFlag(boolean flag,List<ModuleProductStoreCategrayBean> allProductBeans){
       networkFlag =  flag;

       list_GetRealProduct = allProductBeans;

       notifyDataSetChanged();
   }

   /**
    * Changes only the flag. Rows already on screen keep their look until a later rebind, such as
    * one from addData.
    */
   public void setLoadingFlag(boolean flag){
       networkFlag =  flag;
   }


    public interface OnItemClickListener {
        void onItemClick(int categoryId, String cName);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /*卡片*/
        @Bind(R.id.iv_pic)
        RoundImageView ivPic;

        /*品名*/
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
