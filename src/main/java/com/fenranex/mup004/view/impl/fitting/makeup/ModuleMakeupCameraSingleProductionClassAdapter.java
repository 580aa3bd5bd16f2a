/*
 * Shows one product's color options as tiles, each drawn either as a flat color swatch or as an
 * image, with one tile marked as selected. Each color entry carries an RGB string; for most kinds
 * that string holds JSON with a "colorFloors" value. flagTypeView picks how tiles are drawn,
 * following the kind codes in the file's own comment. classPosition and selectPosition, set
 * through setClassPosition, switch between one tile per color entry and one tile per item of the
 * blusher combination list parsed from the entry at selectPosition. Taps report the position to
 * onItemClick and redraw all tiles.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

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
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleChildClassChild2Bean;
import com.fenranex.mup004.bean.fitting.ModuleChildClassChild3ean;
import com.fenranex.mup004.bean.fitting.ModuleChildClassChildBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.util.DensityUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ModuleMakeupCameraSingleProductionClassAdapter extends RecyclerView.Adapter {
    Context mContext;
    /**
     * The product's color entries. In combination mode, only the entry at selectPosition is read.
     */
    private List<MobuleMakeupProductBean.ProductColorsBean> list_GetRealProduct;
    public onItemClick onItemClick;
    private int classPosition = 0;
    /**
     * The index of the entry whose RGB JSON supplies the combination list when classPosition is 1.
     */
    private int selectPosition = 0;
    /**
     * The tile drawn with the selection overlay. It starts at 0, so the first tile is selected by
     * default.
     */
    private int isSelect = 0;
    /**
     * The kind code. It stays -1 until setData or setClassPosition sets it; with no matching case,
     * a bind only sets the corners and the overlay.
     */
    int flagTypeView = -1;


    public class HolderView extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.riv_selected_image)
        RoundImageView rivSelectedImage;
        @Bind(R.id.tv_color)
        TextView tvColor;

        public HolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ModuleMakeupCameraSingleProductionClassAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Loads the URL into the view through Glide, with a placeholder, disk caching of the source
     * data and no animation.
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
        // When classPosition is 1, the entry at selectPosition is parsed on every call, and the
        // count is the size of its blusher combination list: a list of 3 items gives 3 tiles. A
        // parse failure or a missing list gives 0. Otherwise the count is the number of entries,
        // or 0 for a null list.
        int count = 0;
        if (classPosition == 1) {
            String colorTour = list_GetRealProduct.get(selectPosition).getRGB();//腮红色号进行解析
            ModuleChildClassChild3ean module1Child3 = null;
            try {
                JSONObject jsonObject = new JSONObject(colorTour);

                // The "colorFloors" value is tokenized again only to tell an array from an object.
                // Both branches map the whole RGB string with Gson to the same type. A missing key
                // throws JSONException.
                Object json = new JSONTokener(jsonObject.getString("colorFloors")).nextValue();
                if (json instanceof JSONArray) {

                    module1Child3 = GsonUtil.GsonToBean(colorTour, ModuleChildClassChild3ean.class);
                } else if (json instanceof JSONObject) {
                    JSONObject jsonOne =((JSONObject) json);
                    module1Child3 = GsonUtil.GsonToBean(colorTour, ModuleChildClassChild3ean.class);
                }
            } catch (JSONException e) {
                // After a parse failure, module1Child3 stays null, so the count falls through as
                // 0.
                e.printStackTrace();
            }
            if (module1Child3 != null && module1Child3.getBlusherCombinationList() != null) {
                count = module1Child3.getBlusherCombinationList().size();
            }
        } else {
            if (list_GetRealProduct != null) {
                count = list_GetRealProduct.size();
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ModuleMakeupCameraSingleProductionClassAdapter.HolderView h = (ModuleMakeupCameraSingleProductionClassAdapter.HolderView) holder;
        final int p = position;
        // The listener captures this tile's position. A tap reports it, moves the overlay there,
        // and rebinds all tiles.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(p);
                isSelect = p;
                notifyDataSetChanged();
            }
        });

        // A 2 dp radius in pixels, applied to both the image and the overlay so that they line up.
        int cornerRadius = DensityUtil.dpToPx(mContext, 2);
        h.rivProductImage.setCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        h.rivSelectedImage.setCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        if (isSelect == position) {
            h.rivSelectedImage.setVisibility(View.VISIBLE);
        } else {
            h.rivSelectedImage.setVisibility(View.GONE);
        }
        // 0-粉底 1腮红 2-唇彩 3-高光
        switch (flagTypeView) {
            // The RGB string is used directly as a color, and only if it has at most 10
            // characters. A leading "#" is added when absent, so "FF8899" becomes "#FF8899". A
            // longer string leaves the swatch background unchanged. Color.parseColor throws on
            // text it cannot read.
            case 0:// 粉底
                String colorTour = list_GetRealProduct.get(position).getRGB();//色彩指数
                h.rivProductImage.setVisibility(View.GONE);
                String colorText = "" + colorTour;
                h.tvColor.setVisibility(View.VISIBLE);
                if (colorTour.length() <= 10) {
                    if (colorTour.contains("#")) {
                        h.tvColor.setBackgroundColor(Color.parseColor(colorTour));
                    } else {
                        h.tvColor.setBackgroundColor(Color.parseColor("#" + colorTour));
                    }
                }
                break;
            case 1:// 腮红
                try {
                    // The JSON always comes from the entry at selectPosition, whatever the tile
                    // position. The tile position indexes the combination list, matching the count
                    // given when classPosition is 1.
                    String colorTour2 = list_GetRealProduct.get(selectPosition).getRGB();//腮红色号进行解析
                    JSONObject jsonObject = new JSONObject(colorTour2);
                    ModuleChildClassChild3ean module1Child3 = null;

                    Object json = new JSONTokener(jsonObject.getString("colorFloors")).nextValue();
                    if (json instanceof JSONArray) {

                        module1Child3 = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChild3ean.class);
                    } else if (json instanceof JSONObject) {
                        JSONObject jsonOne =((JSONObject) json);
                        module1Child3 = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChild3ean.class);
                    }
                    h.rivProductImage.setVisibility(View.VISIBLE);
                    h.tvColor.setVisibility(View.GONE);
                    setAvater(module1Child3.getBlusherCombinationList().get(position).getMaskStyleImageUrl(), h.rivProductImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:// 唇彩
                // For this kind, classPosition chooses between per-entry swatches (0) and
                // combination images (1).
                int position2 = classPosition;
                switch (position2) {
                    case 0:
                        // 文本
                        try {
                            // Each tile parses its own entry and uses colorFloors' RGB as the
                            // swatch background. Only the swatch's visibility is set here.
                            String colorTour2 = list_GetRealProduct.get(position).getRGB();
                            JSONObject jsonObject = new JSONObject(colorTour2);

                            ModuleChildClassChild3ean module1Child3 = null;

                            Object json = new JSONTokener(jsonObject.getString("colorFloors")).nextValue();
                            if (json instanceof JSONArray) {

                                module1Child3 = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChild3ean.class);
                            } else if (json instanceof JSONObject) {
                                JSONObject jsonOne =((JSONObject) json);
                                module1Child3 = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChild3ean.class);
                            }

                            h.tvColor.setVisibility(View.VISIBLE);
                            h.tvColor.setBackgroundColor(Color.parseColor(module1Child3.getColorFloors().getRGB()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://彩妆
                        try {
                            // Like the blusher case: the entry at selectPosition supplies the
                            // combination list, and the tile position picks the image within it.
                            String colorTour2 = list_GetRealProduct.get(selectPosition).getRGB();
                            JSONObject jsonObject = new JSONObject(colorTour2);
                            ModuleChildClassChild3ean module1Child3 = null;

                            Object json = new JSONTokener(jsonObject.getString("colorFloors")).nextValue();
                            if (json instanceof JSONArray) {

                                module1Child3 = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChild3ean.class);
                            } else if (json instanceof JSONObject) {
                                JSONObject jsonOne =((JSONObject) json);
                                module1Child3 = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChild3ean.class);
                            }
                            // The combination image is shown in place of the swatch.
                            h.rivProductImage.setVisibility(View.VISIBLE);
                            h.tvColor.setVisibility(View.GONE);
                            setAvater(module1Child3.getBlusherCombinationList().get(position).getMaskStyleImageUrl(), h.rivProductImage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
            case 3://高光
                try {
                    // A colorFloors array maps to ModuleChildClassChildBean and an object maps to
                    // ModuleChildClassChild2Bean. Either way, the tile shows that bean's product
                    // image in place of the swatch.
                    String colorTour2 = list_GetRealProduct.get(position).getRGB();
                    JSONObject jsonObject = new JSONObject(colorTour2);

                    Object json = new JSONTokener(jsonObject.getString("colorFloors")).nextValue();
                    if (json instanceof JSONArray) {

                        ModuleChildClassChildBean module1Child = GsonUtil.GsonToBean(colorTour2, ModuleChildClassChildBean.class);
                        h.rivProductImage.setVisibility(View.VISIBLE);
                        h.tvColor.setVisibility(View.GONE);
                        setAvater(module1Child.getProductImgUrl(), h.rivProductImage);
                    } else if (json instanceof JSONObject) {
                        JSONObject jsonOne =((JSONObject) json);
                        ModuleChildClassChild2Bean module1Child = GsonUtil.GsonToBean(colorTour2,
                                ModuleChildClassChild2Bean.class);
                        h.tvColor.setVisibility(View.GONE);
                        h.rivProductImage.setVisibility(View.VISIBLE);
                        setAvater(module1Child.getProductImgUrl(), h.rivProductImage);
                    }
                } catch (JSONException e) {
                    // On a parse failure, the tile keeps whatever visibility and image it had
                    // before this bind.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters only; RecyclerView attaches the tile
        // itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_makeup_child, parent, false);
        return new ModuleMakeupCameraSingleProductionClassAdapter.HolderView(v);
    }

    /**
     * 以下是自定义点击事件方法
     */
    public void setOnItemClick(ModuleMakeupCameraSingleProductionClassAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the position of the tapped tile.
     */
    public interface onItemClick {
        void onClick(int position);
    }

    /**
     * Replaces the entries and the kind code, then resets the selection to the first tile.
     * classPosition and selectPosition are left as they were.
     */
    public void setData(List<MobuleMakeupProductBean.ProductColorsBean> list_GetRealProduct, int flagType) {
        this.list_GetRealProduct = list_GetRealProduct;
        flagTypeView = flagType;
        isSelect = 0;
        notifyDataSetChanged();
    }

    /**
     * Sets the mode, the source entry, the entries and the kind code together before one refresh.
     * The current selection is kept.
     */
    public void setClassPosition(int position, int selectPosition, List<MobuleMakeupProductBean.ProductColorsBean> list_GetRealProduct,
                                 int flagName) {
        classPosition = position;
        this.selectPosition = selectPosition;
        this.list_GetRealProduct = list_GetRealProduct;
        flagTypeView = flagName;
        notifyDataSetChanged();
    }
}
