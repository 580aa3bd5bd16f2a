/*
 * Shows a six-column grid of shape icons, one for each collar colour from the activity-scoped
 * SharedViewModel, and a tinted collar overlay for the selected colour. Each emission rebuilds the
 * colour list, the items and a new adapter. The adapter's click callback changes those same items:
 * it reshuffles the icons of the other cells on select, or restores every starting icon on
 * deselect, and then shows or hides the overlay. A second observer on BitmapCenter swaps the main
 * picture. tintDrawable paints a drawable resource in one colour into a bitmap.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.util.DensityUtil;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.adapter.TryColorOneAdapter;
import com.zaldevia.verifyskin.adapter.TryColorOneNewAdapter;
import com.zaldevia.verifyskin.bean.ColorShapeItem;
import com.zaldevia.verifyskin.service.SharedViewModel;
import com.zaldevia.verifyskin.utils.BitmapCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TryColorOneNewFragment extends AbsFragment {
    private RecyclerView recyclerView;
    private ImageView image;
    private ImageView imageBg;
    private int picCollarPhoto;
    private List<String> collarsColor = new ArrayList<>();

    Random random = new Random();
    private TryColorOneAdapter colorOneAdapter;

    /**
     * Items take these ten icons in index order, and the random reshuffle also picks from them;
     * the array length bounds both the modulo and nextInt.
     */
    int[] drawableIds = new int[]{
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


    @Override
    protected int getLayoutId() {
        return R.layout.item_try_color_one;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        int marginLeft = DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_83));
        int marginTop = DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_18));

        recyclerView = getView().findViewById(R.id.recycler_view);
        image = getView().findViewById(R.id.item_picture);
        imageBg = getView().findViewById(R.id.item_picture_bg);

        picCollarPhoto = R.mipmap.try_color_pic_collar;

        // A provider scoped to the host activity returns the same SharedViewModel to every
        // fragment in it, and the view lifecycle owner stops callbacks once this view is
        // destroyed.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        SharedViewModel sharedViewModel = viewModelProvider.get(SharedViewModel.class);
        // 获取 LiveData 并设置观察者
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), tryColorBean -> {
            if (tryColorBean == null || tryColorBean.getCollars() == null) {
                return;
            }

            // Cleared first so a repeated emission replaces the previous colours instead of adding
            // to them.
            collarsColor.clear();
            for (int j = 0; j < tryColorBean.getCollars().size(); j++) {
                collarsColor.add(tryColorBean.getCollars().get(j).getColor());
            }

            List<ColorShapeItem> items = new ArrayList<>();

            for (int i = 0; i < collarsColor.size(); i++) {
                // parseColor throws IllegalArgumentException on a string it cannot parse, and
                // nothing here catches it.
                int color = Color.parseColor(collarsColor.get(i));
                // Icons cycle by index: with 12 colours, items 10 and 11 wrap back to icons 0 and
                // 1.
                int imgPosition = i % drawableIds.length;
                int drawableId = drawableIds[imgPosition];
                items.add(new ColorShapeItem(drawableId,color)); // 初始状态
            }

            TryColorOneNewAdapter adapter = new TryColorOneNewAdapter(getActivity(), items);
            // Six columns, so 14 colours make two full rows and a third row of two.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((position, clickedItem, isSelect) -> {
                // position 从 0 开始
                if (isSelect) { // 选中某项
                    // 选中项保持原图标 其他图标则显示图标列表中的随机图标
                    for (int i = 0; i < items.size(); i++) {
                        if (i != position) {
                            // nextInt gives 0 to 9, so a cell may keep its icon or share one with
                            // another cell; the clicked cell keeps its current icon.
                            int randomDrawableId = drawableIds[random.nextInt(drawableIds.length)];  // 随机选择一个 drawableId
                            items.get(i).drawableId = randomDrawableId; // 重新随机分配 drawableId
                        }
                    }

                } else { // 取消选中
                    // 恢复每项的初始图标
                    for (ColorShapeItem item : items) {
                        // Every item, the clicked one included, goes back to its
                        // originalDrawableId.
                        item.drawableId = item.originalDrawableId; // 取消选中
                    }
                }

                // A full refresh is used because any cell other than the clicked one may have
                // changed.
                adapter.notifyDataSetChanged(); // 通知适配器刷新全部项

                if (isSelect) { // 选中某项
                    // 选中 显示按当前颜色染色的图片
                    Bitmap bitmap = tintDrawable(getActivity(), R.mipmap.try_color_pic_collar, clickedItem.color);
                    imageBg.setVisibility(View.VISIBLE);
                    imageBg.setImageBitmap(bitmap);
                } else { // 取消选中
                    imageBg.setVisibility(View.GONE);
                }
            });

        });

        BitmapCenter.getInstance().getBitmapLiveData().observe(this, bitmap -> {
            if (bitmap == null) {
                // INVISIBLE keeps the overlay's layout space, unlike the GONE used on deselect.
                imageBg.setVisibility(View.INVISIBLE);

                // With no new bitmap, the cached one is shown if present; otherwise the picture is
                // left unchanged.
                if (BitmapCenter.getInstance().getCachedBitmap() != null) {
                    image.setImageBitmap(BitmapCenter.getInstance().getCachedBitmap());
                }
            } else {
                image.setImageBitmap(bitmap);
            }
        });


    }

    // 生成染色后的Bitmap
    public static Bitmap tintDrawable(Context context, int drawableId, int color) {
        // Returns null when the resource gives no drawable; otherwise the bitmap has the
        // drawable's intrinsic size.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) return null;

        // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);

        // createBitmap throws if the drawable reports a zero or negative intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(
                wrapped.getIntrinsicWidth(),
                wrapped.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        // Bounds must span the canvas, or the drawable draws into an empty rectangle.
        wrapped.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        wrapped.draw(canvas);

        return bitmap;
    }

}
