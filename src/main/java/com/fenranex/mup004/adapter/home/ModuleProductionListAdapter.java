/*
 * Feeds a RecyclerView a list of product rows plus one extra trailing row. getItemCount adds that
 * slot, and getItemViewType makes it a loading or end-of-list footer, or a no-data notice when the
 * list is empty. Callers supply the list through setLoadingFlag or addData. networkFlag decides
 * whether content rows show Broccoli placeholders or the real brand, name, rating, image and
 * try-on icon. isVisibility and isShowInfo shape the footer. A row click goes to the listener, and
 * the try-on icon opens ProductMakeupActivity after a category and camera check.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.ModuleProductListBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块产品列表页
 */

public class ModuleProductionListAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, Glide loads, resource lookups and starting ProductMakeupActivity. No
     * FLAG_ACTIVITY_NEW_TASK is set for that launch, so it needs to be an Activity context.
     */
    Context mContext;
    /**
     * Held by reference, not copied: setLoadingFlag and addData replace it. It stays null until
     * one of them runs, which keeps getItemCount at 0.
     */
    private List<ModuleProductListBean> list_GetRealProduct;
    /**
     * Keyed by the recycled item view, so a reused view keeps its Broccoli instead of getting a new one
     * on each bind; entries are removed only in clearData.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so the values must stay distinct.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    /**
     * Footer state: isVisibility shows the loading row and wins over isShowInfo, which shows the
     * end-of-list text. With both false the footer layout is hidden.
     */
    boolean isVisibility = false;
    boolean isShowInfo = false;
    /**
     * Sent as the "name" extra when the try-on screen is opened.
     */
    String titleName;

    public ModuleProductionListAdapter(Context context, String title) {
        this.mContext = context;
        titleName = title;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ModuleProductListBean bean);
    }

    OnItemClickListener onItemClickListener;

    /**
     * The click handlers read this field at click time, so a listener set after rows were bound
     * still takes effect.
     */
    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    /**
     * Loads url into image with Glide, caching the fetched source data on disk and skipping the
     * fade-in.
     */
    private void setAvater(String url, ImageView image) {
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(image);
    }

    //返回要创建的 viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three TYPE_ codes produce a holder; any other viewType falls through and
        // returns null.
        RecyclerView.ViewHolder holder = null;
        View view;

        switch (viewType) {
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new FooterViewholder(view);
                break;
            case TYPE_CONTENT:
                view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_production_list, parent, false);
                holder = new ViewHolder(view);
                break;

            // The no-data row inflates the same more_loading layout as the footer; only
            // onBindViewHolder fills them differently.
            case TYPE_INFOR:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new InforViewholder(view);
                break;
        }
        return holder;
    }

    //绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, final int position) {
        // The type is derived again from position rather than from the holder class, so the casts
        // below rely on getItemViewType giving the same answer as when the holder was created.
        int viewtype = getItemViewType(position);
        switch (viewtype) {
            case TYPE_FOOTER:
                // Every branch sets moreLayout visibility explicitly because a recycled footer
                // keeps whatever the last bind left. The loading branch restarts the loading_more
                // animation with a linear interpolator so its rate stays even.
                if (isVisibility) {
                    FooterViewholder holder = (FooterViewholder) hld;
                    holder.moreLayout.setVisibility(View.VISIBLE);
                    holder.moreTV.setText(R.string.community_loading);
                    holder.progressIv.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lir = new LinearInterpolator();
                    anim.setInterpolator(lir);
                    holder.progressIv.startAnimation(anim);
                } else if (isShowInfo) {
                    FooterViewholder holder = (FooterViewholder) hld;
                    holder.moreLayout.setVisibility(View.VISIBLE);
                    holder.moreTV.setText("已经加载到最后");
                    holder.progressIv.setVisibility(View.GONE);

                } else {
                    FooterViewholder holder = (FooterViewholder) hld;
                    holder.moreLayout.setVisibility(View.GONE);
                    // Stops any animation that an earlier loading bind started on this progress
                    // image.
                    holder.progressIv.clearAnimation();
                }
                break;

            case TYPE_CONTENT:

                final ViewHolder holder = (ViewHolder) hld;

                // Look up the Broccoli already tied to this item view, or create one and remember it.
                Broccoli placeholder_Logo = mViewPlaceholderManager.get(holder.itemView);
                if (placeholder_Logo == null) {
                    placeholder_Logo = new Broccoli();
                    mViewPlaceholderManager.put(holder.itemView, placeholder_Logo);
                }
                // false means data has not arrived yet: placeholders cover the row's views and the
                // list is not read in this branch.
                if (!networkFlag) {
                    // Reset placeholder before starting
                    placeholder_Logo.removeAllPlaceholders();

                    // Start placeholder animations

                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()

                            .setView(holder.tvProductName)
                            .setDrawable(new BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 15, 1000, new LinearInterpolator()))
                            .build());

                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()

                            .setView(holder.tvName)
                            .setDrawable(new BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 15, 1000, new LinearInterpolator()))
                            .build());
                    // imagStar gets a drawable here, while the other views get the same
                    // BroccoliGradientDrawable colour set-up.
                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()
                            .setView(holder.imagStar)
                            .setDrawable(mContext.getResources().getDrawable(R.mipmap.module_remark_star_presse))
                            .build());

                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()
                            .setView(holder.tvScore)
                            .setDrawable(new BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 15, 1000, new LinearInterpolator()))
                            .build());


                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()
                            .setView(holder.tvPeopleNum)
                            .setDrawable(new BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 15, 1000, new LinearInterpolator()))
                            .build());


                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()
                            .setView(holder.ivTry)
                            .setDrawable(new BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 15, 1000, new LinearInterpolator()))
                            .build());

                    placeholder_Logo.addPlaceholder(new PlaceholderParameter.Builder()
                            .setView(holder.rivProductImage)
                            .setDrawable(new BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 15, 1000, new LinearInterpolator()))
                            .build());

                    // All seven row views now carry a placeholder. They stay until a bind with
                    // networkFlag true calls removeAllPlaceholders, or until clearData runs.
                    placeholder_Logo.show();
                } else {
                    // Stop placeholder animations
                    placeholder_Logo.removeAllPlaceholders();

                    // Listeners are set again on each data bind, replacing those of the recycled
                    // view, and the click uses the position from this bind. A click requires
                    // Set0nItemClickListener to have been called.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            onItemClickListener.onItemClick(position, list_GetRealProduct.get(position));
                        }
                    });

                    // The brand name goes into tvProductName and the product name into tvName.
                    holder.tvProductName.setText(list_GetRealProduct.get(position).getBrandName());
                    holder.tvName.setText(list_GetRealProduct.get(position).getProductName());
                    // A rank of 0 hides the whole rating group. Both branches set all three
                    // visibilities because recycled views keep the previous row's state. For
                    // example, rankCount 12 displays as （12人点评）.
                    if (list_GetRealProduct.get(position).getRank() == 0) {
                        holder.imagStar.setVisibility(View.GONE);
                        holder.tvScore.setVisibility(View.GONE);
                        holder.tvPeopleNum.setVisibility(View.GONE);
                    } else {
                        holder.tvScore.setText(list_GetRealProduct.get(position).getRank() + "");
                        holder.tvPeopleNum.setText("（" + list_GetRealProduct.get(position).getRankCount() + "人点评）");
                        holder.imagStar.setVisibility(View.VISIBLE);
                        holder.tvScore.setVisibility(View.VISIBLE);
                        holder.tvPeopleNum.setVisibility(View.VISIBLE);

                    }
                    GlideUtil.loadPicOSS1(list_GetRealProduct.get(position).getImageUrl()
                            , holder.rivProductImage, mContext);
                    if (list_GetRealProduct.get(position).isCanTryMakeup()) {
                        holder.ivTry.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivTry.setVisibility(View.GONE);
                    }

                    holder.ivTry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // changeId only gates the launch; the activity receives
                            // getNewCategoryID, not photoType. For example, category 8 maps to 1
                            // and opens the screen, while category 5 maps to 99 and shows the
                            // toast.
                            int photoType = changeId(list_GetRealProduct.get(position).getCategoryID());
                            if (photoType != 99) {
                                // The camera check runs only after the category passes, so an
                                // unsupported category gets its toast without probing the camera.
                                if (PermissionUtils.isCameraCanUse()) {
                                    Intent intent = new Intent(mContext, ProductMakeupActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("brandNo", list_GetRealProduct.get(position).getBrandNo());
                                    bundle.putString("CategoryID", list_GetRealProduct.get(position).getNewCategoryID() + "");
                                    bundle.putString("name", titleName);
                                    bundle.putString("productID", list_GetRealProduct.get(position).getId()+"");
                                    // All extras travel in one Bundle under the "MV2_B" key, with
                                    // CategoryID and productID turned into strings.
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
                }

                break;
            case TYPE_INFOR:
                // No flag is needed here because getItemViewType yields this type only for an
                // empty list: the spinner is hidden and fixed no-data text is shown.
                InforViewholder inforViewholder=(InforViewholder) hld;

                inforViewholder.moreLayout.setVisibility(View.VISIBLE);
                inforViewholder.moreTV.setVisibility(View.VISIBLE);

                inforViewholder.progressIv.setVisibility(View.GONE);

                inforViewholder.moreTV.setText("暂无数据");
                break;
        }
    }

    // 将分类ID映射为试妆类型，99 表示不支持试妆
    private int changeId(int id) {
        // Any id not listed, including negative ones, keeps the default. Ids 7, 8 and 9 all share
        // type 1.
        int photoType = 99;
        switch (id) {
            case 7:
            case 8:
            case 9:
                photoType = 1;
                break;
            case 4:
                photoType = 2;
                break;
            case 10:
                photoType = 3;
                break;
            case 14:
                photoType = 4;
                break;
            case 12:
                photoType = 5;
                break;
            case 13:
                photoType = 6;
                break;
            case 26:
                photoType = 7;
                break;
            case 25:
                photoType = 8;
                break;
        }
        return photoType;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the footer test so that an empty list (count 1) shows the no-data row.
        // With 3 products the count is 4: positions 0–2 are content and 3 is the footer.
        if (getItemCount() == 1) {
            return TYPE_INFOR;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }


    //item数量
    @Override
    public int getItemCount() {
        // Once any list is set, even an empty one, the extra slot exists; only a null list yields
        // no rows.
        if (null == list_GetRealProduct)
            return 0;
        else
            return list_GetRealProduct.size() + 1;
    }

    /**
     * Replaces the list and the placeholder flag together, then redraws everything. The
     * one-argument overload below changes only the flag and does not notify, so its effect shows
     * on the next bind.
     */
    public void setLoadingFlag(boolean flag, List<ModuleProductListBean> list) {
        this.list_GetRealProduct = list;
        networkFlag = flag;
        notifyDataSetChanged();
    }

    //配置 ViewHolder的内容，以及相关UI的实现 内容
    class ViewHolder extends RecyclerView.ViewHolder {
        //bind 的 目的就是关联这一句 xml 里的控件，写在这里的 目的只是 简化 对这些控件的handle
        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.imag_star)
        ImageView imagStar;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_people_num)
        TextView tvPeopleNum;
        @Bind(R.id.iv_try)
        ImageView ivTry;


        public ViewHolder(View view) {
            //这里重点：让bind 框架 有效 为相应的 控件进行赋值
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //配置 ViewHolder的内容，以及相关UI的实现，底部
    class FooterViewholder extends RecyclerView.ViewHolder {
        //bind 的 目的就是关联这一句 xml 里的控件，写在这里的 目的只是 简化 对这些控件的handle
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;


        public FooterViewholder(View view) {
            //这里重点：让bind 框架 有效 为相应的 控件进行赋值
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the same three views as FooterViewholder over the same layout; only the TYPE_INFOR
     * branch of onBindViewHolder fills it.
     */
    class InforViewholder extends RecyclerView.ViewHolder {
        //bind 的 目的就是关联这一句 xml 里的控件，写在这里的 目的只是 简化 对这些控件的handle
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;


        public InforViewholder(View view) {
            //这里重点：让bind 框架 有效 为相应的 控件进行赋值
            super(view);
            // super(view) has just set itemView to view, so binding itemView is the same as
            // binding view.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Like setLoadingFlag(flag, list) but leaves networkFlag as it is. The list is replaced, not
     * appended to.
     */
    public void addData(List<ModuleProductListBean> list) {
        this.list_GetRealProduct = list;

        notifyDataSetChanged();
    }

    /**
     * Calls removeAllPlaceholders() on every stored Broccoli, then empties the map so the next bind
     * creates fresh ones. No notify is made here.
     */
    public void clearData() {
        for (Broccoli placeholder : mViewPlaceholderManager.values()) {
            placeholder.removeAllPlaceholders();
        }
        mViewPlaceholderManager.clear();
    }

    public void setFooterVisibility(boolean tag) {
        this.isVisibility = tag;
        // list_GetRealProduct.size() is the footer's position (count minus one), so a list must
        // already be set.
        notifyItemChanged(list_GetRealProduct.size());
    }

    public void setShowInfo(boolean isShowInfo) {
        // Enabling end-of-list also clears loading, because isVisibility would otherwise win in
        // the footer bind. Nothing is notified here, so the footer changes on its next bind.
        isVisibility = false;
        this.isShowInfo = isShowInfo;
    }

    /**
     * Read in the TYPE_CONTENT bind: false shows placeholders, true shows data. It starts false,
     * so rows show placeholders until a caller sets it.
     */
    boolean networkFlag=false;

    public void setLoadingFlag(boolean networkFlag) {
        this.networkFlag = networkFlag;
    }

}
