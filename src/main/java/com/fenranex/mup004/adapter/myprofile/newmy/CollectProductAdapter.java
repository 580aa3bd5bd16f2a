/*
 * Shows collected products in a RecyclerView as a spacer row at position 0, product rows, and a
 * loading footer. getItemCount adds one row to the list size, and getItemViewType maps position 0
 * to the spacer, positions at or past the list size to the footer, and every other position to a
 * product row. A product row at position p binds mList.get(p) directly. Its click handlers open a
 * product web page or the makeup try-on screen. Callers load pages through setNewData and
 * setMoreData and switch the footer spinner with setFooterVisibility, which rebinds the row at
 * index mList.size().
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.CenterProductBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;

public class CollectProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty. setNewData replaces it with the caller's list and setMoreData appends to
     * whatever list is held.
     */
    List<CenterProductBean> mList = new ArrayList<>();
    Context mContext;
    final int TYPE_TOP = 0;
    final int TYPE_BODY = 1;
    final int TYPE_FOOTER = 2;
    /**
     * Footer state read each time the footer row is bound. It is changed only through
     * setFooterVisibility.
     */
    boolean isVisibility = false;
    /**
     * First index of the most recent setMoreData batch.
     */
    int startitem = 0;
    /**
     * May stay null. The row click checks for it before calling it.
     */
    OnItemClickListener onItemClickListener;

    public CollectProductAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Inflates one of three layouts by view type. A type outside the three constants leaves holder
     * null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_TOP:
                View topView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_topspace, parent, false);
                holder = new TopHolder(topView);
                break;

            case TYPE_BODY:
                View view = LayoutInflater.from(mContext).
                        inflate(R.layout.module_recycle_item_production_list2, parent, false);

                holder = new ItemHolder(view);
                break;

            case TYPE_FOOTER:

                View footview = LayoutInflater.from(mContext).
                        inflate(R.layout.more_loading, parent, false);

                holder = new FooterViewholder(footview);
                break;


        }

        return holder;


    }


    /**
     * Spacer row. onBindViewHolder binds nothing into it.
     */
    class TopHolder extends RecyclerView.ViewHolder {


        public TopHolder(View itemView) {
            super(itemView);

        }
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated
     * ViewBinder, so each id must be present in the row layout.
     */
    class ItemHolder extends RecyclerView.ViewHolder {



        @Bind(R.id.iv_try)
        ImageView ivTry;
        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_people_num)
        TextView tvPeopleNum;
        @Bind(R.id.imagStar)
        ImageView imagStar;
        @Bind(R.id.bg)
        ConstraintLayout bg;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Finds the footer views by id once, when the holder is created.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        TextView moreTV;

        public FooterViewholder(View view) {
            super(view);
            moreLayout = view.findViewById(R.id.moreLayout);
            progress = view.findViewById(R.id.progressIv);
            moreTV = view.findViewById(R.id.moreTV);
        }
    }

    /**
     * Appends a resize query asking for a 300-pixel width, shows loading_1 until the image
     * arrives, and caches the fetched source data without a fade-in.
     */
    private void setGlide(String url, ImageView iv) {
        Glide.with(mContext).load(url + "?x-oss-process=image/resize,w_300")
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(new DrawableImageViewTarget(iv){
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                super.onResourceReady(resource, transition);
            }

        });

    }
    /**
     * Stores the listener used by product-row clicks. Rows already bound read the field at click
     * time, so a later replacement takes effect without a rebind.
     */
    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public abstract void onItemClick(int position, CenterProductBean specialListBean);
    }

    /**
     * One extra row is reserved on top of the list size. With 5 beans the count is 6: position 0
     * is the spacer, 1 to 4 are products and 5 is the footer. A null list gives 0 rows.
     */
    @Override
    public int getItemCount() {
        int count = 0;

        if (mList != null) {
            count = mList.size() + 1;
        }

        return count;
    }

    /**
     * Position 0 is tested first, so it stays the spacer even when the list is empty. With no
     * beans the count is 1 and no footer row is produced.
     */
    @Override
    public int getItemViewType(int position) {
        int style;
        if (position == 0) {
            style = TYPE_TOP;
        } else if (position >= mList.size()) {
            style = TYPE_FOOTER;
        } else {
            style = TYPE_BODY;
        }
        return style;
    }


    /**
     * Each click listener captures the position it was bound at and reads mList at that index when
     * clicked.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {

            case TYPE_TOP:


                break;


            case TYPE_BODY:
                ItemHolder itemHolder = (ItemHolder) holder;

                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, mList.get(position));
                        }
                    }
                });

                // Uses getBrandEName when getBrandCName is empty, and the same fallback follows
                // for the product name.
                if (StringUntil.isEmpty(mList.get(position).getBrandCName())) {
                    itemHolder.tvProductName.setText(mList.get(position).getBrandEName());
                } else {
                    itemHolder.tvProductName.setText(mList.get(position).getBrandCName());
                }

                if (StringUntil.isEmpty(mList.get(position).getProductcname())) {
                    itemHolder.tvName.setText(mList.get(position).getProductename());
                } else {
                    itemHolder.tvName.setText(mList.get(position).getProductcname());
                }

                // An average of 0 hides the star, score and reviewer count. Visibility is set on
                // both branches because a recycled holder may arrive with these views hidden or
                // shown.
                if (mList.get(position).getAverage() == 0) {
                    itemHolder.imagStar.setVisibility(View.GONE);
                    itemHolder.tvScore.setVisibility(View.GONE);
                    itemHolder.tvPeopleNum.setVisibility(View.GONE);
                } else {
                    itemHolder.tvScore.setText(mList.get(position).getAverage() + "");
                    // The count is wrapped in full-width parentheses; a count of 12 puts 12
                    // between them, followed by the reviewer suffix.
                    itemHolder.tvPeopleNum.setText("（" + mList.get(position).getCount() + "人点评）");
                    itemHolder.imagStar.setVisibility(View.VISIBLE);
                    itemHolder.tvScore.setVisibility(View.VISIBLE);
                    itemHolder.tvPeopleNum.setVisibility(View.VISIBLE);
                }
                GlideUtil.loadPicOSSTyy(mList.get(position).getImgUrl(), itemHolder.rivProductImage, mContext);
                // The try-on badge is shown only when getTryMakeup is true. It is reset on both
                // branches because holders are recycled.
                if (mList.get(position).getTryMakeup()) {
                    itemHolder.ivTry.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ivTry.setVisibility(View.GONE);
                }

                itemHolder.bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent ImySchemeIntent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                        // A product id of 123 passes the path /web/product.html?product_id=123
                        // under the key param.
                        ImySchemeIntent.putExtra("param", "/web/product.html?product_id=" + mList.get(position).getId());
                        mContext.startActivity(ImySchemeIntent);
                    }
                });

                itemHolder.ivTry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // A category that changeId maps to 99 has no try-on and gets a toast
                        // instead of opening the screen.
                        if (changeId(mList.get(position).getCategoryid()) != 99) {
                            // The camera check runs only after the category passes, so the
                            // permission toast appears only for categories that support try-on.
                            if (PermissionUtils.isCameraCanUse()) {
                                Intent intent = new Intent(mContext, ProductMakeupActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("brandNo", "");
                                // Passes the mapped category rather than the raw one; raw category
                                // 8 is sent as "1".
                                bundle.putString("CategoryID", changeId(mList.get(position).getCategoryid()) + "");
                                bundle.putString("name", mList.get(position).getName());
                                bundle.putString("productID", mList.get(position).getId() + "");
                                intent.putExtra("MV2_B", bundle);
                                mContext.startActivity(intent);
                            } else {
                                ToastUtil.showToast("请开启相机权限");
                            }
                        } else {
                            ToastUtil.showToast("此类别暂无试妆效果");
                        }
                    }
                });
                break;


            case TYPE_FOOTER:
                // When visible, the footer is shown and its progress image is started with the
                // loading_more animation on a linear interpolator, so it runs at constant speed.
                // Otherwise the whole footer layout is hidden.
                if (isVisibility) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation loadingAni = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    loadingAni.setInterpolator(lin);
                    footerViewholder.progress.startAnimation(loadingAni);
                } else {

                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);

                }

                break;


        }


    }


    /**
     * The footer always sits at index mList.size(), so only that row is rebound; with 10 beans
     * this calls notifyItemChanged(10).
     */
    public void setFooterVisibility(boolean visibility) {
        isVisibility = visibility;
        notifyItemChanged(mList.size());
    }


    public void setMoreData(List<CenterProductBean> data) {
        // Read before addAll so it holds the first index of the new beans.
        startitem = mList.size();
        mList.addAll(data);
        // With 10 beans held and 5 added, startitem is 10 and rows 10 to 14 are inserted at the
        // old footer position, which moves to 15.
        notifyItemRangeInserted(startitem, data.size());

    }


    /**
     * Empties the previously held list and then keeps a reference to data itself, so later
     * setMoreData calls append into the caller's list.
     */
    public void setNewData(List<CenterProductBean> data) {
        this.mList.clear();
        mList = data;
        notifyDataSetChanged();
    }

    // Maps a product category id to the try-on makeup category; 99 means no try-on is available
    private int changeId(int id) {
        int newid;
        // Categories 7, 8 and 9 all map to 1. For example, 25 gives 8 and any unlisted id, such as
        // 30, gives 99.
        switch (id) {
            case 25:
                newid = 8;
                break;
            case 7:
            case 8:
            case 9:
                newid = 1;
                break;
            case 10:
                newid = 3;
                break;
            case 4:
                newid = 2;
                break;
            case 14:
                newid = 4;
                break;
            case 13:
                newid = 6;
                break;
            case 26:
                newid = 7;
                break;
            case 12:
                newid = 5;
                break;
            default:
                newid = 99;
                break;

        }
        return newid;

    }
}
