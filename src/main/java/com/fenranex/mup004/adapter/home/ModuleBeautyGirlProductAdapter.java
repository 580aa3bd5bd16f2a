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

/**
 * Pager adapter that shows one product card per page. Each page's view is its own key object.
 */
public class ModuleBeautyGirlProductAdapter extends PagerAdapter {
    static OnItemClickListener onItemClickListener;
    @Bind({2131298024})
    RoundImageView rivProductImage;
    List<MakeupProductBean> mData;
    Context mContext;
    @Bind({2131298660})
    TextView tvName;
    @Bind({R.id.tv_price})
    TextView tvPrice;
    @Bind({2131298768})
    TextView tvTitle;

    public interface OnItemClickListener {
        void onItemClick(MakeupProductBean makeupProductBean);
    }

    public ModuleBeautyGirlProductAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The placeholder avatar is shown while the image loads and when it fails.
     */
    private void setAvater(String str, ImageView imageView) {
        Context context = this.mContext;
        Glide.with(context).load(str).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Undoes the addView in instantiateItem. The object passed in is always the page view
        // returned there.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // No data means no pages.
        List<MakeupProductBean> list = this.mData;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Matches by identity, because instantiateItem returns the page view itself.
        return view == obj;
    }

    /**
     * Keeps the caller's list and asks the pager to refresh.
     */
    public void setmData(List<MakeupProductBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = View.inflate(this.mContext, R.layout.module_fragment_beauty_girl_production, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_name);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_title);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_price);
        RoundImageView roundImageView = (RoundImageView) inflate.findViewById(R.id.riv_product_image);
        // Missing price shows the "not available" label. Otherwise the price gets the ￥ prefix.
        if (StringUntil.isEmpty(this.mData.get(i).getPrice())) {
            textView3.setText("参考价：暂无");
        } else {
            textView3.setText("参考价：￥" + this.mData.get(i).getPrice());
        }
        // Falls back to the English brand name when the Chinese name is null or only whitespace.
        if (this.mData.get(i).getBrandCName() == null || this.mData.get(i).getBrandCName().trim().length() <= 0) {
            textView2.setText(this.mData.get(i).getBrandEName());
        } else {
            textView2.setText(this.mData.get(i).getBrandCName());
        }
        if (StringUntil.isEmpty(this.mData.get(i).getProductCName())) {
            textView.setText(this.mData.get(i).getProductEName());
        } else {
            textView.setText(this.mData.get(i).getProductCName());
        }
        setAvater(this.mData.get(i).getImageUrl(), roundImageView);
        // The bean is captured at creation, so a click reports the product this page was built
        // with.
        final MakeupProductBean makeupProductBean = this.mData.get(i);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModuleBeautyGirlProductAdapter.onItemClickListener.onItemClick(makeupProductBean);
            }
        });
        viewGroup.addView(inflate);
        return inflate;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
