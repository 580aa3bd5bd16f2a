/*
 * Lists hot brand products, one row per ModuleBrandDetailProductHotBean, as a RecyclerView
 * adapter. A row shows the brand and product name, a Glide-loaded image and the item's view count,
 * and the first five rows also get a medal badge. addData replaces the data and redraws all rows.
 * A row tap hands its bean to the listener given to Set0nItemClickListener, which has to be set
 * before rows can be tapped.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductHotBean;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class ModuleBrandHotProductAdapter extends RecyclerView.Adapter {


    private Context mContext;

    private final int TYPE_CONTENT = 1;
    private final int TYPE_FOOTER = 0;
    private final int TYPE_INFOR = 3;
    boolean isVisibility = false;
    boolean isShowInfo = false;

    /**
     * Held by reference from addData; while it is null, getItemCount returns zero and nothing is
     * bound.
     */
    private List<ModuleBrandDetailProductHotBean> list_GetRealProduct;

    public ModuleBrandHotProductAdapter(Context ctx) {
        this.mContext = ctx;
    }


    ModuleBrandHotProductAdapter.OnItemClickListener onItemClickListener;

    /**
     * No null check guards the listener in the click handler, so register it before rows appear.
     */
    public void Set0nItemClickListener(ModuleBrandHotProductAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever the viewType.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_product_detail, parent, false);
        RecyclerView.ViewHolder holder = new ModuleBrandHotProductAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * The list is stored as given, not copied, and notifyDataSetChanged rebinds every visible row.
     */
    public void addData(List<ModuleBrandDetailProductHotBean> list_GetRealProduct) {
        this.list_GetRealProduct = list_GetRealProduct;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list_GetRealProduct == null ? 0 : list_GetRealProduct.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ModuleBrandHotProductAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        // Shows the brand name and the product name separated by a single space.
        viewHolder.tvName.setText(list_GetRealProduct.get(position).getBrandName() + " " + list_GetRealProduct.get(position).getProductName());
        // 头像
        setAvater(list_GetRealProduct.get(position).getImageUrl(), viewHolder.imgBrandIcon1);

        // The empty-string prefix turns the view count into text, so setText never gets an int
        // resource id.
        viewHolder.tvNum.setText("" + list_GetRealProduct.get(position).getViewCount());
        //详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to pick the bean passed to the listener.
                onItemClickListener.onItemClick(list_GetRealProduct.get(position));
            }
        });
        // Positions 0 to 2 get badges top_1 to top_3 at 13dp square, and positions 3 and 4 get
        // top_4 and top_5 at 11dp square. For example, position 1 shows top_2 at 13 by 13dp.
        switch (position) {

            case 0:
                ViewGroup.LayoutParams lp0 = viewHolder.imgIcon.getLayoutParams();
                lp0.width = ScreenUtil.dip2px(mContext, 13);
                lp0.height = ScreenUtil.dip2px(mContext, 13);
                viewHolder.imgIcon.setLayoutParams(lp0);
                viewHolder.imgIcon.setImageResource(R.mipmap.top_1);
                break;
            case 1:
                ViewGroup.LayoutParams lp1 = viewHolder.imgIcon.getLayoutParams();
                lp1.width = ScreenUtil.dip2px(mContext, 13);
                lp1.height = ScreenUtil.dip2px(mContext, 13);
                viewHolder.imgIcon.setLayoutParams(lp1);
                viewHolder.imgIcon.setImageResource(R.mipmap.top_2);
                break;
            case 2:
                ViewGroup.LayoutParams lp2 = viewHolder.imgIcon.getLayoutParams();
                lp2.width = ScreenUtil.dip2px(mContext, 13);
                lp2.height = ScreenUtil.dip2px(mContext, 13);
                viewHolder.imgIcon.setLayoutParams(lp2);
                viewHolder.imgIcon.setImageResource(R.mipmap.top_3);
                break;
            case 3:
                ViewGroup.LayoutParams lp3 = viewHolder.imgIcon.getLayoutParams();
                lp3.width = ScreenUtil.dip2px(mContext, 11);
                lp3.height = ScreenUtil.dip2px(mContext, 11);
                viewHolder.imgIcon.setLayoutParams(lp3);
                viewHolder.imgIcon.setImageResource(R.mipmap.top_4);
                break;
            case 4:
                ViewGroup.LayoutParams lp4 = viewHolder.imgIcon.getLayoutParams();
                lp4.width = ScreenUtil.dip2px(mContext, 11);
                lp4.height = ScreenUtil.dip2px(mContext, 11);
                viewHolder.imgIcon.setLayoutParams(lp4);
                viewHolder.imgIcon.setImageResource(R.mipmap.top_5);
                break;
            // The image is cleared because a recycled holder may still carry an earlier row's
            // badge; the width and height from that row stay as they were.
            default:
                viewHolder.imgIcon.setImageDrawable(null);
                break;


        }
    }


    /**
     * Loads the URL into the view with the avater drawable as placeholder, and switches off
     * Glide's transition animation.
     */
    private void setAvater(String avatarUrl, ImageView imgPhoto) {
        Glide.with(mContext).load(avatarUrl).
                placeholder(R.drawable.avater)
                .dontAnimate().into(imgPhoto);
    }

    /**
     * ButterKnife.bind in the constructor fills these package-private fields through the generated
     * binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgBrandIcon1;
        ImageView imgIcon;
        TextView tvName;
        TextView tvNum;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the bean of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ModuleBrandDetailProductHotBean userInfoModel);
    }
}
