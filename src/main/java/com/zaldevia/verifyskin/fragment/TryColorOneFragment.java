/*
 * Lets the user try collar colors over a photo. Collar color strings from the activity's
 * SharedViewModel tint ten bundled tile images, shown five per row. Selecting a tile tints a
 * collar overlay with the same color and shows it over the photo, and deselecting hides it. The
 * photo comes from BitmapCenter's LiveData, and a null value falls back to its cached bitmap. The
 * static tintDrawable helper builds both the tiles and the overlay.
 */
package com.zaldevia.verifyskin.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.util.DensityUtil;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.adapter.TryColorOneAdapter;
import com.zaldevia.verifyskin.bean.TryColorChildBean;
import com.zaldevia.verifyskin.service.SharedViewModel;
import com.zaldevia.verifyskin.utils.BitmapCenter;

import java.util.ArrayList;
import java.util.List;

public class TryColorOneFragment extends AbsFragment {

    private ImageView image;
    private ImageView imageBg;
    private RecyclerView recyclerView;
    private TryColorOneAdapter colorOneAdapter;

    /**
     * Tile i is tinted with collarsColor entry i, so the collar list needs at least ten entries,
     * and entries past the tenth get no tile.
     */
    int[] drawableIds = {
            R.mipmap.try_color_pic_one,
            R.mipmap.try_color_pic_two,
            R.mipmap.try_color_pic_three,
            R.mipmap.try_color_pic_four,
            R.mipmap.try_color_pic_five,
            R.mipmap.try_color_pic_six,
            R.mipmap.try_color_pic_seven,
            R.mipmap.try_color_pic_eight,
            R.mipmap.try_color_pic_nine,
            R.mipmap.try_color_pic_ten
    };

    /**
     * Refilled on each update and read by position in the click handler to tint the overlay.
     */
    private List<String> collarsColor = new ArrayList<>();

    // 选中颜色后叠加到预览图上的素材图
    private int picCollarPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.item_try_color_one;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_83));
        DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_18));

        // 获取 RecyclerView 控件
        recyclerView = getView().findViewById(R.id.recycler_view);
        image = getView().findViewById(R.id.item_picture);
        imageBg = getView().findViewById(R.id.item_picture_bg);

        picCollarPhoto = R.mipmap.try_color_pic_collar;

        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // 观察共享数据的变化，并处理数据
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), tryColorChildBean -> {
            // Null data, or data with no collar list, is skipped, and the tiles already shown
            // stay.
            if (tryColorChildBean != null) {
                // 处理接收到的数据
                if (tryColorChildBean.getCollars() != null) {
                    collarsColor.clear();
                    for (int j = 0; j < tryColorChildBean.getCollars().size(); j++) {
                        collarsColor.add(tryColorChildBean.getCollars().get(j).getColor());
                    }
                    // 创建存放 Bitmap 的列表
                    List<Bitmap> colorList = new ArrayList<>();
                    // 遍历十个彩色块Drawable 并设置颜色 生成并添加到数组
                    for (int i = 0; i < drawableIds.length; i++) {
                        // parseColor accepts strings such as "#FF0000" (giving 0xFFFF0000) and
                        // throws IllegalArgumentException for text it cannot parse, which ends
                        // this update.
                        int color = Color.parseColor(collarsColor.get(i)) ;
                        Bitmap tintedBitmap = tintDrawable(getActivity(), drawableIds[i], color);
                        // A tile whose drawable fails to load is left out of the list.
                        if (tintedBitmap != null) {
                            colorList.add(tintedBitmap);
                        }
                    }

                    // 创建 TryColorOneAdapter
                    colorOneAdapter = new TryColorOneAdapter(colorList);

                    // 设置 RecyclerView 的适配器
                    recyclerView.setAdapter(colorOneAdapter);

                    // 使用GridLayoutManager设置为每行5个元素
                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
                    // Each update sets a new adapter and a new five-column grid, so ten tiles fill
                    // two rows.
                    recyclerView.setLayoutManager(layoutManager);

                    // 设置 TryColorOneAdapter 的点击监听器
                    colorOneAdapter.setOnItemClickListener((position, bitmap, isSelect) -> {
                        if (isSelect) {
                            // 按选中的颜色为素材图着色并显示
                            int color = Color.parseColor(collarsColor.get(position)) ;
                            Bitmap tintedBitmap = tintDrawable(getActivity(), picCollarPhoto, color);
                            // The overlay is visible only while a tile is selected. Deselecting
                            // sets it to GONE.
                            imageBg.setVisibility(View.VISIBLE);
                            imageBg.setImageBitmap(tintedBitmap);
                        } else {
                            imageBg.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        BitmapCenter bitmapCenter = BitmapCenter.getInstance();
        LiveData<Bitmap> bitmapLiveData = bitmapCenter.getBitmapLiveData();
        bitmapLiveData.observe(this, bitmap -> {
            // 处理从 LiveData 中获取的 Bitmap 数据
            // 这里的代码将在 LiveData 的数据发生变化时被调用
            if (bitmap == null) {
                // 隐藏素材图，改用缓存的图片
                imageBg.setVisibility(View.INVISIBLE);
                // For a null LiveData value the overlay is hidden, and the cached bitmap is shown
                // if there is one. Without a cached bitmap the photo stays as it was.
                if (BitmapCenter.getInstance().getCachedBitmap() != null) {
                    image.setImageBitmap(BitmapCenter.getInstance().getCachedBitmap());
                }
            } else {
                // A non-null bitmap replaces the photo and leaves the overlay's visibility as it
                // is.
                image.setImageBitmap(bitmap);

            }
        });
    }


    // 用于设置彩色块的颜色
    public static Bitmap tintDrawable(Context context, int drawableId, int color) {
        // Returns null when the resource cannot be loaded. Otherwise it returns a new ARGB_8888
        // bitmap at the drawable's intrinsic size, and createBitmap throws if that width or height
        // is not positive.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // 创建被着色的Drawable
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
            // Tinting the mutated wrapper keeps the tint off other drawables loaded from the same
            // resource.
            DrawableCompat.setTint(wrappedDrawable, color);

            // 将Drawable转换为Bitmap
            Bitmap bitmap = Bitmap.createBitmap(wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must be set to the canvas size before draw, otherwise nothing is drawn.
            wrappedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            wrappedDrawable.draw(canvas);

            return bitmap;
        }
        return null;
    }


}
