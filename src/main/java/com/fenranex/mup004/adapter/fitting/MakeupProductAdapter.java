/*
 * Lists makeup products, one card per MakeupProductBean, with a centre-cropped rounded image,
 * brand and product names, and a star count on a DividerRatingBar worked out from the bean's rank.
 * Only the first card shows its leading spacer. Tapping a card opens
 * ProductStoreRankProductDetailWebviewActiviy and passes it a relative web path with the product
 * id in the "param" extra.
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.customview.DividerRatingBar;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.List;

public class MakeupProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MakeupProductBean> mList;

    public MakeupProductAdapter(Context context, List<MakeupProductBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_makeup, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // The spacer is hidden explicitly on other positions because a recycled holder may have
        // been position 0 before.
        if (position == 0) {
            itemHolder.space_first.setVisibility(View.VISIBLE);
        } else {
            itemHolder.space_first.setVisibility(View.GONE);
        }
        // productImageUrl is used when it is present, and imageUrl only when it is null.
        if (mList.get(position).getProductImageUrl() == null) {
            setGlide(mList.get(position).getImageUrl(), itemHolder.image_product);
        } else {
            setGlide(mList.get(position).getProductImageUrl(), itemHolder.image_product);
        }
        itemHolder.brand.setText(mList.get(position).getBrandCName());
        itemHolder.title.setText(mList.get(position).getProductCName());
        //设置星级
        float rank = mList.get(position).getRanksNum() * 2.0f;
        // Math.round gives an int, so /2 here is integer division. rating is round(rank)/2 rounded
        // down, while starRank rounds the half up. For ranksNum 2.3: rank is 4.6, round(rank) is 5,
        // rating is 2 and starRank is 3. When rating is 0 the display shows 1 star, for example
        // ranksNum 0.3 giving round(rank) = 1. When rating is above 5, meaning round(rank) is at
        // least 12, it shows 5 stars. Otherwise it shows starRank stars.
        float rating = Math.round(Math.round(rank) / 2);
        int starRank = Math.round(Math.round(rank) / 2.0f);
        int num = 0;
        if (rating == 0) {
            num = 1;
        } else if (rating > 5) {
            num = 5;
        } else {
            num = starRank;
        }
        // For example, ranksNum 4.0 gives rank 8, rating 4 and starRank 4, so 4 stars are
        // selected.
        itemHolder.ratingbar.setCountSelected(num);

        // The listener captures the bound position and reads the bean's id only when tapped. Each
        // bind replaces it with a new one.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                // The extra is a path with a query string. For example, id 12 gives
                // /web/product.html?product_id=12.
                intent.putExtra("param", "/web/product.html?product_id=" + mList.get(position).getID());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * CenterCrop runs first and GlideRoundImage second, so the corners are rounded on the cropped
     * bitmap. DATA caches the fetched source data on disk, and dontAnimate skips the transition.
     */
    private void setGlide(String imageUrl, ImageView image) {
        Glide.with(mContext)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .transform(new CenterCrop(), new GlideRoundImage(mContext, 5))
                .into(image);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return mList.size();
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        ImageView image_product;
        TextView brand;
        TextView title;
        TextView space_first;
        DividerRatingBar ratingbar;

        public ItemHolder(View itemView) {
            super(itemView);
            image_product = (ImageView) itemView.findViewById(R.id.image_item_product_makeup);
            title = (TextView) itemView.findViewById(R.id.title_item_product_makeup);
            brand = (TextView) itemView.findViewById(R.id.title_item_brand_makeup);
            ratingbar = (DividerRatingBar) itemView.findViewById(R.id.ratingbar_item_product_makeup);
            space_first = (TextView) itemView.findViewById(R.id.space_first_item_product_makeup);
        }
    }
}
