/*
 * Shows a list of makeup products in a RecyclerView with one extra row after them. That row acts
 * as a loading or end-of-list footer, or, when the list is empty, as a no-data message. addData
 * supplies the list and getItemCount adds one to its size. getItemViewType uses that count to pick
 * a row kind, onCreateViewHolder inflates a layout for each kind, and onBindViewHolder fills it.
 * The footer's look depends on two flags set by setFooterVisibility and setShowInfo, and row taps
 * go to the listener given to Set0nItemClickListener, which must be set before any row is tapped.
 */
package com.fenranex.mup004.adapter.home;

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
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class ModuleAdaperSingalProductRecycleview extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MakeupProductBean> list_GetRealProduct;
    /**
     * These are the row-kind codes returned by getItemViewType. onBindViewHolder matches the
     * no-data kind by its literal value 3, so the two must stay equal.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    /**
     * Loads a URL into an ImageView with Glide, showing the avater drawable until the image
     * arrives, caching the fetched data on disk and skipping the fade-in.
     */
    private void setAvater (String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }
    public ModuleAdaperSingalProductRecycleview(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself and rebinds every row; passing null makes the adapter show no
     * rows at all.
     */
    public void addData(List<MakeupProductBean> list_GetRealProduct) {
        this.list_GetRealProduct = list_GetRealProduct;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // A count of one means the list is empty, so the single row is the no-data message.
        // Example: three products give a count of four, so rows 0 to 2 are content and row 3 is
        // the footer.
        if (getItemCount() == 1) {
            return TYPE_INFOR;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only for a code that getItemViewType never returns.
        RecyclerView.ViewHolder viewholder = null;
        View viewfooter;
        View viewinfor;
        // The footer and the empty-data row inflate the same layout but use different holder
        // classes.
        switch (viewType) {
            case TYPE_FOOTER:
                viewfooter = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewholder = new FooterViewholder(viewfooter);
                break;
            case TYPE_CONTENT:
                View content = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_sigle_product, parent, false);
                viewholder = new ViewHolder(content);
                break;
            case TYPE_INFOR:
                viewinfor = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewholder = new InforViewholder(viewinfor);
                break;
        }
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_FOOTER:
                // Loading takes priority over the end message: while isVisibility is true the
                // spinner animates, whatever isShowInfo holds.
                if (isVisibility) {
                    final FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    footerViewholder.progressIv.setVisibility(View.VISIBLE);
                    footerViewholder.moreTV.setText(R.string.community_loading);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    footerViewholder.progressIv.startAnimation(animation);
                } else if (isShowInfo) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    footerViewholder.moreTV.setText("已经加载到最后");
                    footerViewholder.progressIv.setVisibility(View.GONE);
                } else {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                    // Stops any spinner animation left over from a loading bind, since holders are
                    // reused.
                    footerViewholder.progressIv.clearAnimation();
                }
                break;
            case TYPE_CONTENT:
                final ViewHolder content = (ViewHolder) holder;
                // The listener is set again on every bind and captures this bind's position, which
                // is also used to look up the product id on tap.
                content.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(position, list_GetRealProduct.get(position).getID());

                    }
                });
                // Shows getProductCName unless it is empty, in which case getProductEName is
                // shown; the brand line below follows the same rule.
                if (list_GetRealProduct.get(position).getProductCName().length() == 0) {
                    content.tvTitle.setText(list_GetRealProduct.get(position).getProductEName());
                } else {
                    content.tvTitle.setText(list_GetRealProduct.get(position).getProductCName());
                }
                if (list_GetRealProduct.get(position).getBrandCName().length() == 0) {
                    content.tvName.setText(list_GetRealProduct.get(position).getBrandEName());
                } else {
                    content.tvName.setText(list_GetRealProduct.get(position).getBrandCName());
                }
                setAvater(list_GetRealProduct.get(position).getBrandImageUrl(),content.cvSmallSymbol);
                setAvater(list_GetRealProduct.get(position).getProductImageUrl(),content.rivProductImage);
                break;
            // This case is only reached when the list is empty; it shows the no-data text and
            // hides the spinner.
            case 3:
                InforViewholder viewholder = (InforViewholder) holder;
                viewholder.moreLayout.setVisibility(View.VISIBLE);
                viewholder.moreTV.setVisibility(View.VISIBLE);
                viewholder.progressIv.setVisibility(View.GONE);
                viewholder.moreTV.setText("暂无数据");
                break;
        }
    }

    /**
     * Receives content-row taps; it stays null until Set0nItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;

    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion, String productid);

    }

    @Override
    public int getItemCount() {
        // Null means no data has been given yet, so nothing is shown, not even the footer.
        if (list_GetRealProduct == null) {
            return 0;
        } else {
            // one extra row for the footer
            return list_GetRealProduct.size() + 1;
        }
    }

    class FooterViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public FooterViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class InforViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public InforViewholder(View view) {
            super(view);
            // this.itemView is the view passed to super, so this binds the same view tree the
            // other holders bind.
            ButterKnife.bind(this, this.itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.cv_small_symbol)
        CircleImageView cvSmallSymbol;
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * These flags hold the footer state read by onBindViewHolder: isVisibility shows the loading
     * spinner, isShowInfo shows the end-of-list text, and with both false the footer is hidden.
     */
    boolean isVisibility = false;
    boolean isShowInfo = false;

    public void setFooterVisibility(boolean visibility) {
        isVisibility = visibility;
        // The footer sits at index size, one past the last product, so only that row is rebound;
        // this needs addData to have set a list first.
        notifyItemChanged(list_GetRealProduct.size());
    }
    public void setShowInfo(boolean visibility) {
        // Clears the loading flag and sets the end flag but notifies nothing, so the footer
        // changes only when it is next bound, for example after a later setFooterVisibility or
        // addData call.
        isVisibility = false;
        isShowInfo = visibility;
    }
}
