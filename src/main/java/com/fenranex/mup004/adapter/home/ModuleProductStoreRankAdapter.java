/*
 * Supplies rows to a RecyclerView, each showing a ranking entry: a title image and up to three
 * products with image, brand name and product name, plus three rank image views. Rows come from
 * mList, and networkFlag selects one of two bind paths. While it is false, each row is drawn as
 * grey Broccoli skeleton blocks over its text and rank views. Once it is true, the real title and
 * product images are loaded with Glide and the row becomes clickable. One Broccoli is kept per row
 * view in mViewPlaceholderManager, so a recycled row reuses and resets its own placeholder set.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.Color;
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
import com.fenranex.mup004.bean.home.ModuleProductStoreRankBean;
import com.fenranex.mup004.util.DrawableUtils;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌店-榜单
 */

public class ModuleProductStoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * false means skeleton mode and true means real data. The row count still comes from mList in
     * both modes, so skeleton rows appear only when mList has entries.
     */
    boolean networkFlag = false;
    Context mContext;
    List<ModuleProductStoreRankBean> mList;

    /**
     * 占位图管理类
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    /**
     * Only the context is stored. mList stays null until data is set, and getItemCount reports 0
     * until then.
     */
    public ModuleProductStoreRankAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 替换数据
     *
     * @param list
     */
    public void setNewData(List<ModuleProductStoreRankBean> list) {
        // Keeps a reference to the caller's list without copying it, so later appends also change
        // that list.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Changes the mode without notifying the RecyclerView, so rows already on screen keep their
     * old look until their next rebind.
     */
    public void setLoadingFlag(boolean loadingFlag) {
        this.networkFlag = loadingFlag;
    }

    /**
     * 改变状态
     *
     * @param loadingFlag
     * @param list
     */
    public void setLoadingFlag(boolean loadingFlag, List<ModuleProductStoreRankBean> list) {
        // Sets the mode and the data together before one full refresh, so every row rebinds in the
        // new mode. For example, a list of three entries with false gives three skeleton rows.
        this.networkFlag = loadingFlag;
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setAddData(List<ModuleProductStoreRankBean> list) {
        // Inserting at index size appends to the end, which is the same result as setMoreData.
        // Both need a non-null mList set earlier.
        this.mList.addAll(mList.size(), list);
        notifyDataSetChanged();
    }

    public void setMoreData(List<ModuleProductStoreRankBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除所有占位图
     */
    public void clearData() {
        // 清除占位图，避免复用后产生显示问题
        for (Broccoli placeHolderView : mViewPlaceholderManager.values()) {
            // Removes every row's placeholders before the map is emptied, so no row keeps skeleton
            // blocks that the adapter no longer tracks.
            placeHolderView.removeAllPlaceholders();
        }
        mViewPlaceholderManager.clear();
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_product_store_rank, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int p) {
        ItemHolder vh = (ItemHolder) holder;
        final int position = p;
        final ItemHolder viewHolder = vh;
        // The map is keyed by the row view, so a recycled holder finds the Broccoli that it
        // created on its first bind instead of making a new one.
        Broccoli tPlaceHolderView = mViewPlaceholderManager.get(vh.itemView);
        if (tPlaceHolderView == null) {
            tPlaceHolderView = new Broccoli();
            mViewPlaceholderManager.put(vh.itemView, tPlaceHolderView);
        }
        // Skeleton path: the list only supplies the row count here, and no item data is read.
        if (networkFlag == false) {
            int placeHolderColor = Color.parseColor("#E8EAED");
            GlideUtil.loadPicOSS1("", vh.ivTitlePic, mContext);
            GlideUtil.loadPicOSS1("", vh.ivProductOne, mContext);
            GlideUtil.loadPicOSS1("", vh.ivProductTwo, mContext);
            GlideUtil.loadPicOSS1("", vh.ivProductThree, mContext);
            // Clears any placeholders left from an earlier bind before adding new ones, so blocks
            // do not stack on a reused row.
            tPlaceHolderView.removeAllPlaceholders();
            // Rounds the product image corners by 3dp converted to pixels, to match the 5f rounded
            // placeholder rectangles.
            vh.ivProductOne.setCornerRadius(ScreenUtil.dip2px(mContext, 3f));
            vh.ivProductTwo.setCornerRadius(ScreenUtil.dip2px(mContext, 3f));
            vh.ivProductThree.setCornerRadius(ScreenUtil.dip2px(mContext, 3f));
            tPlaceHolderView.addPlaceholders(new PlaceholderParameter.Builder()
                            .setView(vh.tvProductNameOne)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build(),
                    new PlaceholderParameter.Builder()
                            .setView(vh.tvProductContentOne)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build(),
                    new PlaceholderParameter.Builder()
                            .setView(vh.tvProductNameTwo)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build(),
                    new PlaceholderParameter.Builder()
                            .setView(vh.tvProductContentTwo)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build(),
                    new PlaceholderParameter.Builder()
                            .setView(vh.tvProductNameThree)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build(),
                    new PlaceholderParameter.Builder()
                            .setView(vh.tvProductContentThree)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build()
                    , new PlaceholderParameter.Builder()
                            .setView(vh.ivRankOne)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build()
                    , new PlaceholderParameter.Builder()
                            .setView(vh.ivRankTwo)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build()
                    , new PlaceholderParameter.Builder()
                            .setView(vh.ivRankThree)
                            .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                            .build());
            // Shows all nine grey blocks, six over the text views and three over the rank images,
            // in one step.
            tPlaceHolderView.show();
        } else {
            // Data path: the skeleton blocks are removed first so the real views underneath become
            // visible.
            tPlaceHolderView.removeAllPlaceholders();
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the position from this bind and reports the id of the
                    // entry at that index when clicked.
                    onItemClickListener.onItemClick(mList.get(position).getId());
                }
            });
            // The title image is always loaded, while product slots are filled only when the
            // products list is non-null.
            setIV(mList.get(position).getImageUrl(), vh.ivTitlePic);

            if (mList.get(position).getProducts() != null) {
                onShowImageView(mList.get(position).getProducts(), viewHolder);
            }
        }
    }

    /**
     * Caches the fetched source data on disk and turns off Glide's fade, so images appear
     * immediately on rows that scroll back into view.
     */
    public void setIV(String url, ImageView imageView) {
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }


    private void onShowImageView(List<ModuleProductStoreRankBean.ProductsBean> moduleMainSkinCenterProductMods, ItemHolder vh) {
        // Maps the product count to how many slots are filled: 1 fills one, 2 fills two, and three
        // or more fills three. An empty list stays 0 and fills nothing.
        int imgType = 0;
        int size = moduleMainSkinCenterProductMods.size();
        if (size == 1) {
            imgType = 1;
        } else if (size == 2) {
            imgType = 2;
        } else if (size > 2) {
            imgType = 3;
        }
        // Each case fills slots from the first one in order. A list of five products goes through
        // case 3, and entries past the third are ignored.
        switch (imgType) {
            case 1:
                //第一种
                setIV(moduleMainSkinCenterProductMods.get(0).getImageUrl(), vh.ivProductOne);//第一个
                vh.tvProductNameOne.setText(moduleMainSkinCenterProductMods.get(0).getBrandCName());
                vh.tvProductContentOne.setText(moduleMainSkinCenterProductMods.get(0).getProductName());
                break;
            case 2:
                //第二种
                setIV(moduleMainSkinCenterProductMods.get(0).getImageUrl(), vh.ivProductOne);//第一个
                vh.tvProductNameOne.setText(moduleMainSkinCenterProductMods.get(0).getBrandCName());
                vh.tvProductContentOne.setText(moduleMainSkinCenterProductMods.get(0).getProductName());
                setIV(moduleMainSkinCenterProductMods.get(1).getImageUrl(), vh.ivProductTwo);//第二个
                vh.tvProductNameTwo.setText(moduleMainSkinCenterProductMods.get(1).getBrandCName());
                vh.tvProductContentTwo.setText(moduleMainSkinCenterProductMods.get(1).getProductName());
                break;
            case 3:
                //第三种
                setIV(moduleMainSkinCenterProductMods.get(0).getImageUrl(), vh.ivProductOne);//第1个
                vh.tvProductNameOne.setText(moduleMainSkinCenterProductMods.get(0).getBrandCName());
                vh.tvProductContentOne.setText(moduleMainSkinCenterProductMods.get(0).getProductName());
                setIV(moduleMainSkinCenterProductMods.get(1).getImageUrl(), vh.ivProductTwo);//第2个
                vh.tvProductNameTwo.setText(moduleMainSkinCenterProductMods.get(1).getBrandCName());
                vh.tvProductContentTwo.setText(moduleMainSkinCenterProductMods.get(1).getProductName());
                setIV(moduleMainSkinCenterProductMods.get(2).getImageUrl(), vh.ivProductThree);//第3个
                vh.tvProductNameThree.setText(moduleMainSkinCenterProductMods.get(2).getBrandCName());
                vh.tvProductContentThree.setText(moduleMainSkinCenterProductMods.get(2).getProductName());
                break;
            default:
                break;
        }
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_title_pic)
        ImageView ivTitlePic;
        @Bind(R.id.iv_product_one)
        RoundedImageView ivProductOne;
        @Bind(R.id.iv_product_two)
        RoundedImageView ivProductTwo;
        @Bind(R.id.iv_product_three)
        RoundedImageView ivProductThree;
        @Bind(R.id.tv_product_name_one)
        TextView tvProductNameOne;
        @Bind(R.id.tv_product_content_one)
        TextView tvProductContentOne;
        @Bind(R.id.tv_product_name_two)
        TextView tvProductNameTwo;
        @Bind(R.id.tv_product_content_two)
        TextView tvProductContentTwo;
        @Bind(R.id.tv_product_name_three)
        TextView tvProductNameThree;
        @Bind(R.id.tv_product_content_three)
        TextView tvProductContentThree;
        @Bind(R.id.iv_rank_one)
        ImageView ivRankOne;
        @Bind(R.id.iv_rank_two)
        ImageView ivRankTwo;
        @Bind(R.id.iv_rank_three)
        ImageView ivRankThree;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 点击事件监听器
     */
    OnItemClickListener onItemClickListener;

    /**
     * Stores the single listener that row clicks report to. A new call replaces the previous
     * listener.
     */
    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }


}
