/*
 * Shows a product from a WelfarePointsProductBean in a bottom popup. Text fields come straight
 * from the bean, while two JSON image lists are parsed with Gson into URL lists. The product image
 * URLs feed an auto-playing banner whose page changes update a counter made of two text views, and
 * the detail image URLs go to a RemarkPreviewView as a string array. All binding happens in
 * onCreate, after the layout named by getImplLayoutId has been inflated, using the bean held from
 * construction; the close icon just dismisses the popup.
 */
package com.fenranex.mup004.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.main.view.CustomCardView;
import com.fenranex.welfare.bean.WelfarePointsProductBean;
import com.fenranex.welfare.officer.RemarkPreviewView;
import com.branetro.common.util.GlideUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WelfareBoxDetailDialog extends BottomPopupView {
    Activity context;
    WelfarePointsProductBean bean;
    private Banner mbanner;
    private TextView dialogOne,dialogTwo;

    public WelfareBoxDetailDialog(Activity context, WelfarePointsProductBean welfarePointsProductBean) {
        super(context);
        this.context = context;
        this.bean = welfarePointsProductBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomCardView customCardView = findViewById(R.id.dialog_card_view);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts 100 dp to pixels for the two top corners, e.g. 300 px at density 3;
        // CustomCardView stores the values and reapplies them when it is sized.
        float pxValue = 100 * displayMetrics.density;
        customCardView.setCornerRadius(pxValue, pxValue);

        ImageView delete = findViewById(R.id.dialog_delete);
        mbanner = findViewById(R.id.dialog_banner);
        dialogOne = findViewById(R.id.dialog_banner_item_one);
        dialogTwo = findViewById(R.id.dialog_banner_item_two);
        TextView dialogBrandName = findViewById(R.id.dialog_brand_name);
        TextView dialogProductName = findViewById(R.id.dialog_product_name);
        TextView dialogSpecification = findViewById(R.id.dialog_specification);
        TextView dialogDeadLine = findViewById(R.id.dialog_dead_line);
        RemarkPreviewView remarkPreviewView = findViewById(R.id.dialog_preview);
        String[] str;

        delete.setOnClickListener(view -> {
            dismiss();
        });
        dialogBrandName.setText(bean.getBrandName());
        dialogProductName.setText(bean.getBrandDescription());
        dialogSpecification.setText(bean.getSpecifications());
        dialogDeadLine.setText(bean.getQualityGuaranteePeriod());

        String detailImages = bean.getDetailImages();
        String productImages = bean.getProductImages();
        Gson gson = new Gson();
        // productImages is parsed as a JSON array of ListImages; the loop condition allows a null
        // result, which leaves sList empty.
        List<WelfarePointsProductBean.ListImages> list = gson.fromJson(productImages, new TypeToken<List<WelfarePointsProductBean.ListImages>>() {
        }.getType());
        List<String> sList = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            sList.add(list.get(i).getImageUrl());
        }
        // Total half of the counter, e.g. "/3" for three images; onPageSelected fills dialogOne
        // with the 1-based page number.
        dialogTwo.setText("/"+sList.size());
        loadBanner(sList);

        List<WelfarePointsProductBean.ListImages> jiang = gson.fromJson(detailImages, new TypeToken<List<WelfarePointsProductBean.ListImages>>() {
        }.getType());
        List<String> jiangImagesTemp = new ArrayList<>();
        for (int i = 0; jiang != null && i < jiang.size(); i++) {
            jiangImagesTemp.add(jiang.get(i).getImageUrl());
        }
        // Copies the detail URLs into the array passed to RemarkPreviewView; with no detail images
        // its length is zero.
        str = new String[jiangImagesTemp.size()];
        for (int i = 0; i < jiangImagesTemp.size(); i++) {
            str[i] = String.valueOf(jiangImagesTemp.get(i));
        }
        remarkPreviewView.setData(str);
    }

    /**
     * Sets a Glide-backed image loader, a 3200 ms auto-play delay and no indicator, and starts the
     * banner only when there is at least one URL.
     */
    private void loadBanner(List<String> data) {
        mbanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtil.load(context, path.toString(), imageView);
            }
        });
        // Null and empty input both end as a new empty list, so the size check below never sees
        // null.
        if (data == null) {
            data = new ArrayList<>();
        } else if (data.size() == 0) {
            data = new ArrayList<>();
        }
        mbanner.setImages(data);
        mbanner.setBannerAnimation(Transformer.Default);
        mbanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mbanner.isAutoPlay(true);
        mbanner.setDelayTime(3200);
        if (data.size() != 0) {
            mbanner.start();
        }

        mbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the first page shows "1"; the addition runs before the
                // concatenation with "".
                dialogOne.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welfare_box_item;
    }
}
