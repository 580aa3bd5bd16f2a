/*
 * A ViewPager adapter that builds one product card per MakeupProductBean. Each card shows the
 * brand, the product name, a reference price and an image. Each page view doubles as its own key
 * object: instantiateItem adds it to the container and returns it, isViewFromObject compares by
 * identity, and destroyItem removes it. A tap on a page passes that page's bean to the listener
 * registered through setOnItemClickListener.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.StringUntil;

import java.util.List;

public class ModuleBeautyGirlProductAdapter extends PagerAdapter {
    /**
     * Static, so every instance of this adapter shares one listener, and the most recent
     * setOnItemClickListener call wins. It must be set before a page is tapped.
     */
    static OnItemClickListener onItemClickListener;
    @Bind({R.id.riv_product_image})
    RoundImageView rivProductImage;
    List<MakeupProductBean> mData;
    Context mContext;
    @Bind({R.id.tv_name})
    TextView tvName;
    @Bind({R.id.tv_price})
    TextView tvPrice;
    @Bind({R.id.tv_title})
    TextView tvTitle;

    public interface OnItemClickListener {
        void onItemClick(MakeupProductBean makeupProductBean);
    }

    public ModuleBeautyGirlProductAdapter(Context context) {
        this.mContext = context;
    }

    private void setAvater(String url, ImageView imageView) {
        Glide.with(this.mContext).load(url).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }

    /**
     * Removes the page view that instantiateItem returned as this position's key.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        List<MakeupProductBean> list = this.mData;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setmData(List<MakeupProductBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inflates with no parent; the view is attached explicitly further down with addView.
        View page = View.inflate(this.mContext, R.layout.module_fragment_beauty_girl_production, null);
        TextView nameText = (TextView) page.findViewById(R.id.tv_name);
        TextView brandText = (TextView) page.findViewById(R.id.tv_title);
        TextView priceText = (TextView) page.findViewById(R.id.tv_price);
        RoundImageView productImage = (RoundImageView) page.findViewById(R.id.riv_product_image);
        // An empty price shows the "not available" reference-price text; otherwise the price
        // follows a currency sign.
        if (StringUntil.isEmpty(this.mData.get(position).getPrice())) {
            priceText.setText("参考价：暂无");
        } else {
            priceText.setText("参考价：￥" + this.mData.get(position).getPrice());
        }
        // Prefers the Chinese brand name and falls back to the English one when the Chinese name
        // is null or only whitespace. The product name below uses the same Chinese-first fallback,
        // through StringUntil.isEmpty.
        if (this.mData.get(position).getBrandCName() == null || this.mData.get(position).getBrandCName().trim().length() <= 0) {
            brandText.setText(this.mData.get(position).getBrandEName());
        } else {
            brandText.setText(this.mData.get(position).getBrandCName());
        }
        if (StringUntil.isEmpty(this.mData.get(position).getProductCName())) {
            nameText.setText(this.mData.get(position).getProductEName());
        } else {
            nameText.setText(this.mData.get(position).getProductCName());
        }
        setAvater(this.mData.get(position).getImageUrl(), productImage);
        // The bean is captured at build time, so a tap reports the product this page was built
        // for.
        final MakeupProductBean makeupProductBean = this.mData.get(position);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModuleBeautyGirlProductAdapter.onItemClickListener.onItemClick(makeupProductBean);
            }
        });
        // The view must be added to the container before it is returned, because the pager matches
        // keys to views by identity.
        viewGroup.addView(page);
        return page;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
