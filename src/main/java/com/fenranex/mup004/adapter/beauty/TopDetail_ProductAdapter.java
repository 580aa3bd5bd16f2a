/*
 * Fills a RecyclerView list of top-ranked products. Each row shows the product image, the product
 * name and a star bar built from the item's rank string. Images load through Universal Image
 * Loader with one shared set of display options. The adapter keeps a reference to the caller's
 * list and reads it by position on every bind, so edits to that list appear only after the adapter
 * is notified.
 */
package com.fenranex.mup004.adapter.beauty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.top10.TopInfoBean;
import com.fenranex.mup004.library.config.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TopDetail_ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TopInfoBean> mList;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public TopDetail_ProductAdapter(Context context, List<TopInfoBean> list) {

        // One ImageLoader singleton and one options object serve every row, and the options are
        // fetched once here instead of on each bind.
        imageLoader = ImageLoader.getInstance();
        mContext = context;
        mList = list;
        options = ImageLoaderConfig.getImageOptions();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_top_detail_product, parent, false);
        return new ItemHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemHoder itemHoder = (ItemHoder) holder;
        imageLoader.displayImage(mList.get(position).getImageUrl(), itemHoder.imageView_product, options);
        itemHoder.textView_name.setText(mList.get(position).getProductCName());
        // The rank string is doubled before rounding. Float.parseFloat throws on null or
        // non-numeric text, so every item needs a numeric rank or the bind fails.
        float rank = Float.parseFloat(mList.get(position).getRank()) * 2;
        // integer division: the rating is rounded down to whole stars
        float rating = Math.round(Math.round(rank) / 2);
        // Worked example: rank "3.7" becomes 7.4, which rounds to 7. The rating is then 7/2 = 3
        // filled stars, while starRank is Math.round(3.5f) = 4 stars in total.
        int starRank = Math.round(Math.round(rank) / 2.0f);
        // The star count is clamped: a zero rating still shows one star, and a rating above 5 caps
        // the count at five, while the rating itself is passed on unchanged.
        if (rating == 0) {

            starRank = 1;
        } else if (rating > 5) {

            starRank = 5;
        }
        itemHoder.ratingBar.setNumStars(starRank);
        itemHoder.ratingBar.setRating(rating);
        itemHoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * These fields are set by their declarations, which Java runs right after super(itemView).
     * That means itemView already exists when findViewById is called, and each view is looked up
     * once per holder, not on every bind.
     */
    private class ItemHoder extends RecyclerView.ViewHolder {

        public ItemHoder(View itemView) {

            super(itemView);
        }

        ImageView imageView_product = itemView.findViewById(R.id.imageview_product);
        TextView textView_name = itemView.findViewById(R.id.textview_name);
        RatingBar ratingBar = itemView.findViewById(R.id.ratingbar_top);

    }
}
