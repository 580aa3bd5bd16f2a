/*
 * A RecyclerView adapter that shows a select-all row at position 0, one selectable row per
 * AllProductBean and a footer in the last position. addData supplies the list, and list index i
 * appears at position i + 1. The selection state lives in the beans: clicks flip isSelect through
 * setSelect and then redraw every row with notifyDataSetChanged, so the select-all row always
 * re-reads the flags. The footer shows loading, end-of-list or nothing, depending on the
 * isVisibility and isShowInfo flags set by setFooterVisibility and setShowInfo.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Context;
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
import com.fenranex.mup004.bean.home.AllProductBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.storage.ACache;

import java.util.List;

public class ModuleCameraBrandListAdapter extends RecyclerView.Adapter {
    /**
     * The view-type codes are returned by getItemViewType and switched on in both
     * onCreateViewHolder and onBindViewHolder, so each must map to one holder class.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    private final int TYPE_FIRST = 2;//全选
    private Context mContext;
    /**
     * The caller's list reference is kept as is, and click handlers change its beans in place.
     */
    private List<AllProductBean> list_GetRealProduct;

    /**
     * While isVisibility is true the footer shows the loading spinner. isShowInfo is read only
     * once isVisibility is false.
     */
    boolean isVisibility = true;
    boolean isShowInfo = true;
    ACache aCache;
    String brandNo = "";

    public ModuleCameraBrandListAdapter(Context mContext) {
        this.mContext = mContext;
        // aCache starts null, so this check always passes, and the cache is fetched on every
        // construction before brandNo is read from the "brandNo" key.
        if (aCache == null)
            aCache = ACache.get(mContext);
        brandNo = aCache.getAsString("brandNo");
    }

    /**
     * Glide shows the avater drawable until the logo URL loads, caches the fetched source data on
     * disk and skips the fade-in animation.
     */
    private void setAvater(String avatar, ImageView imageView) {
        Glide.with(mContext).load(avatar).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }

    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int idx);
    }

    public void addData(List<AllProductBean> list_GetRealProduct) {
        // The list reference is replaced and every row is redrawn. Passing null makes the adapter
        // show no rows.
        this.list_GetRealProduct = list_GetRealProduct;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two positions are added to the list size, one for the select-all row and one for the
        // footer. For example, 3 beans give 5 positions: 0 is select-all, 1 to 3 are beans and 4
        // is the footer.
        return list_GetRealProduct == null ? 0 : list_GetRealProduct.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A count of one picks the info row. Otherwise the last position is the footer and
        // position 0 is select-all, checked in that order. An empty non-null list gives a count of
        // 2, so only select-all and footer appear.
        if (getItemCount() == 1) {
            return TYPE_INFOR;
        } else {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else if (position == 0) {
                return TYPE_FIRST;
            }
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on onCreateViewHolder having built the holder class for the same
        // view type.
        switch (getItemViewType(position)) {
            case TYPE_FOOTER: {
                if (isVisibility) {
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    viewholder.moreTV.setText(R.string.community_loading);
                    viewholder.progressIv.setVisibility(View.VISIBLE);
                    // The rotation is loaded fresh on every bind, and the linear interpolator
                    // keeps its speed constant.
                    Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotate.setInterpolator(lin);
                    viewholder.progressIv.startAnimation(rotate);
                } else {
                    if (isShowInfo) {
                        FooterViewholder viewholder = (FooterViewholder) holder;
                        viewholder.moreLayout.setVisibility(View.VISIBLE);
                        viewholder.moreTV.setText("已经加载到最后");
                        viewholder.progressIv.setVisibility(View.GONE);
                    } else {
                        FooterViewholder viewholder = (FooterViewholder) holder;
                        viewholder.moreLayout.setVisibility(View.GONE);
                        // clearAnimation stops any rotation left on this recycled holder by an
                        // earlier loading bind.
                        viewholder.progressIv.clearAnimation();
                    }
                }
            }
            break;
            case TYPE_CONTENT: {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Positions are shifted by one for the select-all row, so position 1 reads index
                // 0. The English and Chinese names are joined with no separator.
                viewHolder.tvName.setText(list_GetRealProduct.get(position - 1).getEName() + list_GetRealProduct.get(position - 1).getCName());
                if (list_GetRealProduct.get(position - 1).isSelect()) {
                    viewHolder.radioButton.setImageResource(R.mipmap.mirror_filter_selected);
                } else {
                    viewHolder.radioButton.setImageResource(R.mipmap.module_no_select);
                }
                // The click flips this bean's flag and redraws all rows, so the select-all icon is
                // recomputed too.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list_GetRealProduct.get(position - 1).setSelect(!list_GetRealProduct.get(position - 1).isSelect());
                        notifyDataSetChanged();
                    }
                });
                setAvater(list_GetRealProduct.get(position - 1).getBrandLogoImage(), viewHolder.cvSmallSymbol);
            }
            break;
            case TYPE_FIRST: {
                // The scan stops at the first unselected bean. For example, flags [true, false,
                // true] leave false at index 1. An empty list leaves false, so the icon shows as
                // unselected.
                boolean allSelected = false;
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                for (int i = 0; i < list_GetRealProduct.size(); i++) {
                    if (list_GetRealProduct.get(i).isSelect()) {
                        allSelected = true;
                    } else {
                        allSelected = false;
                        break;
                    }
                }
                if (allSelected) {
                    viewHolder1.radioButton.setImageResource(R.mipmap.mirror_filter_selected);
                } else {
                    viewHolder1.radioButton.setImageResource(R.mipmap.module_no_select);
                }
                viewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This scan starts at true, so an empty list counts as all selected here.
                        // If every bean is selected, the click clears them all. If any bean is
                        // unselected, the click selects them all.
                        boolean allSelected = true;
                        for (int i = 0; i < list_GetRealProduct.size(); i++) {
                            if (list_GetRealProduct.get(i).isSelect()) {
                                allSelected = true;
                            } else {
                                allSelected = false;
                                break;
                            }
                        }

                        if (!allSelected) {
                            // The icon is set right away to the new state, and the redraw below
                            // binds it again from the updated flags.
                            viewHolder1.radioButton.setImageResource(R.mipmap.mirror_filter_selected);
                        } else {
                            viewHolder1.radioButton.setImageResource(R.mipmap.module_no_select);
                        }

                        // Every bean gets the same value, the opposite of the state just tested.
                        for (int i = 0; i < list_GetRealProduct.size(); i++) {
                            list_GetRealProduct.get(i).setSelect(!allSelected);
                        }

                        notifyDataSetChanged();
                    }
                });
            }
            break;
            case TYPE_INFOR: {
                // The info row reuses the footer layout with the spinner hidden and a fixed
                // no-data text shown.
                InforViewholder viewholder = (InforViewholder) holder;
                viewholder.moreLayout.setVisibility(View.VISIBLE);
                viewholder.moreTV.setVisibility(View.VISIBLE);
                viewholder.progressIv.setVisibility(View.GONE);
                viewholder.moreTV.setText("暂无数据");
            }
            break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type not listed below leaves holder null, and null is returned.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_FOOTER:
                // The footer and info rows share the more_loading layout. The select-all row and
                // the content rows each have their own item layout.
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new FooterViewholder(view);
                break;
            case TYPE_CONTENT:
                view = LayoutInflater.from(mContext).inflate(R.layout.module_camera_popupwindow_recycle_item_global_brand, parent, false);
                holder = new ViewHolder(view);
                break;
            case TYPE_INFOR:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new InforViewholder(view);
                break;
            case TYPE_FIRST:
                view = LayoutInflater.from(mContext).inflate(R.layout.module_camera_popupwindow_recycle_item_global_brand_title, parent, false);
                holder = new ViewHolder1(view);
                break;
            default:
                break;
        }
        return holder;
    }

    public void setFooterVisibility(boolean visibility) {
        // Passing true puts the footer back into its loading state. Passing false moves it to the
        // branch chosen by isShowInfo.
        isVisibility = visibility;
        notifyDataSetChanged();
    }

    public void setShowInfo(boolean show) {
        // Loading is switched off first, so show then chooses between the end-of-list text (true)
        // and a hidden footer (false).
        isVisibility = false;
        isShowInfo = show;
        notifyDataSetChanged();
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @Bind(R.id.radioButton)
        ImageView radioButton;


        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a content row's logo, name and selection icon, which are filled by ButterKnife.bind in
     * the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.cv_small_symbol)
        CircleImageView cvSmallSymbol;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.radioButton)
        ImageView radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The footer holder binds the spinner, text and container of the more_loading layout.
     */
    class FooterViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public FooterViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The info holder binds the same three ids as the footer, because it is inflated from the same
     * layout.
     */
    class InforViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public InforViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
