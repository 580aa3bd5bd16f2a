/*
 * Shows a list of product beans as rows, each with an image, a product title and a brand name, and
 * highlights one selected row. setData supplies the list and an ID. On every bind, the selected
 * position is read back from an ACache string stored under ID + "MEI". The selected row's bind
 * posts a ModuleCameraProductionSelectBean and, if one is cached, the class event to EventBus. Row
 * taps go to the onItemClick callback, which must be set before any row is tapped.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleCameraProductionSelectBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassDataEvent;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.util.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModuleMakeupCameraSingleProductionAdapter extends RecyclerView.Adapter {
    /**
     * Each bind recomputes this value from the cache, so the value a click assigns lasts only
     * until the next bind.
     */
    private int isSelect = -1;//是否选中，这里我给的是-1，这样就不会默认选中tab0了
    Context mContext;
    List<MobuleMakeupProductBean> list_GetRealProduct;
    onItemClick onItemClick;
    /**
     * The key prefix for both cache lookups. It stays -1 until setData supplies a real ID.
     */
    int ID = -1;
    public class HolderView extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.constraintLayout2)
        ConstraintLayout constraintLayout2;
        @Bind(R.id.tv_bottom_title)
        TextView tvBottomTitle;
        @Bind(R.id.ll_background)
        LinearLayout llBackground;

        public HolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The cache is loaded once, in the constructor, from the context the adapter is given.
     */
    ACache aCache;

    public ModuleMakeupCameraSingleProductionAdapter(Context mContext) {
        this.mContext = mContext;
        if (aCache == null) {
            aCache = ACache.get(mContext);
        }
    }

    /**
     * Loads the URL into the view through Glide. The placeholder drawable shows while loading, the
     * fetched source data is cached on disk, and the image appears without animation.
     */
    private void setAvater(final String imageUrl, final ImageView imageView) {
        Glide.with(this.mContext).load(imageUrl)
                .placeholder(R.drawable.avater)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        if (list_GetRealProduct == null) {
            return 0;
        } else {
            return list_GetRealProduct.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ModuleMakeupCameraSingleProductionAdapter.HolderView h = (ModuleMakeupCameraSingleProductionAdapter.HolderView) holder;
        final int p = position;
        // Each bind installs a new listener that captures this row's position. A tap reports the
        // position, view and bean to the callback, marks the row, and rebinds every row.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(p, v, list_GetRealProduct.get(p));
                isSelect = p;
                notifyDataSetChanged();
            }
        });
        // The Chinese name is preferred. If it is empty, the English name goes into both titles.
        // The Chinese name must not be null, because its length is read.
        String nameCN = list_GetRealProduct.get(position).getProductCName();
        if (nameCN.length() == 0) {
            h.tvTitle.setText(list_GetRealProduct.get(position).getProductEName());
            h.tvBottomTitle.setText(list_GetRealProduct.get(position).getProductEName());
        } else {
            h.tvTitle.setText(nameCN);
            h.tvBottomTitle.setText(nameCN);
        }
        // Same fallback for the brand: an empty Chinese brand name falls back to the English one.
        String nameBrandCN = list_GetRealProduct.get(position).getBrandCName();
        if (nameBrandCN.length() == 0) {
            h.tvName.setText(list_GetRealProduct.get(position).getBrandEName());
        } else {
            h.tvName.setText(nameBrandCN);
        }
        setAvater(list_GetRealProduct.get(position).getImageUrl(), h.rivProductImage);
        // A cached string shorter than 4 characters is parsed as the selected position: "2"
        // selects row 2, while a missing string or one of 4 or more characters means no row is
        // selected. A short string that is not numeric makes Integer.valueOf throw.
        String result = aCache.getAsString(ID + "MEI");
        ModuleMakeupCameraProductionClassDataEvent resultClass =
                (ModuleMakeupCameraProductionClassDataEvent) aCache.getAsObject(ID + "MEICLASS");
        String info = result + "    ID==" + ID;
        if (result != null && result.length() < 4) {
            isSelect = Integer.valueOf(result);
        } else {
            isSelect = -1;
        }
        // The selected row shows the bottom panel, the red frame and an 8-em title. For this row
        // only, EventBus is called with its position and with the cached class event if present, on
        // every rebind.
        if (isSelect == position) {
            h.constraintLayout2.setVisibility(View.VISIBLE);
            h.llBackground.setBackgroundResource(R.drawable.recyle_item_red_line_backgroud);
            h.tvBottomTitle.setEllipsize(TextUtils.TruncateAt.END);
            h.tvBottomTitle.setEms(8);
            h.tvBottomTitle.setMaxLines(1);
            EventBus.getDefault().post(new ModuleCameraProductionSelectBean(position));
            if(resultClass != null){
                EventBus.getDefault().postSticky(resultClass);
            }
        } else {
            // Unselected rows hide the bottom panel, use the white frame and allow a 5-em
            // single-line title.
            h.constraintLayout2.setVisibility(View.GONE);
            h.llBackground.setBackgroundResource(R.drawable.recyle_item_white_line_backgroud);
            h.tvBottomTitle.setEllipsize(TextUtils.TruncateAt.END);
            h.tvBottomTitle.setEms(5);
            h.tvBottomTitle.setMaxLines(1);
        }
        // A 2 dp corner radius converted to pixels for the current screen density.
        int cornerRadius = DensityUtil.dpToPx(mContext, 2);
        h.rivProductImage.setCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters only. RecyclerView attaches the row itself,
        // hence false.
        View v = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_blusher_makeup, parent, false);
        return new ModuleMakeupCameraSingleProductionAdapter.HolderView(v);
    }

    /**
     * The position argument is not used. The refresh only rebinds, and the rebind takes the
     * selection from the cache.
     */
    public void onSelectPosition(int position) {
        //刷新适配器
        notifyDataSetChanged();
    }


    public void onRemoveSelected() {
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference and ID, then rebinds everything, so the selection is re-read
     * from the cache under the new ID.
     */
    public void setData(List<MobuleMakeupProductBean> list_GetRealProduct, int ID) {
        this.list_GetRealProduct = list_GetRealProduct;
        this.ID = ID;
        notifyDataSetChanged();
    }

    public void setOnItemClick(ModuleMakeupCameraSingleProductionAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped position, the tapped view and that row's bean.
     */
    interface onItemClick {
        void onClick(int position, View v, MobuleMakeupProductBean bean);
    }
}
