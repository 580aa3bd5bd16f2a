/*
 * Lets the user try hair colours on the current picture. On each SharedViewModel emission it
 * creates one preview swatch per hair colour with NativeLib from a bundled hair template, then
 * shows the swatches in a horizontal list with a new adapter. Selecting a swatch shows the picture
 * recoloured by MakeupOnImageTool and the URL-decoded colour name. Deselecting goes back to
 * localArBitmap, the latest AR bitmap that the BitmapCenter observer has stored.
 */
package com.zaldevia.verifyskin.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.zaldeviaGraphicFramework.ai.MakeupOnImageTool;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.widget.RoundImageView;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.adapter.TryColorTwoAdapter;
import com.zaldevia.verifyskin.service.SharedViewModel;
import com.zaldevia.verifyskin.utils.BitmapCenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TryColorTwoFragment extends AbsFragment {

    private RecyclerView recyclerView;
    private RoundImageView imagePic;
    private List<String> hairsColor = new ArrayList<>();
    private TryColorTwoAdapter colorTwoAdapter;
    /**
     * Created once in main and cleared and refilled on each emission; the adapter is given this
     * same list.
     */
    private List<Bitmap> cppBitmapResults;
    private Bitmap localArBitmap;
    private TextView tryColorTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.item_try_color_two;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Corner radii converted from dimension resources to pixels, reused by every setCorners
        // call.
        int marginAll = DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_97));
        int marginBottom = DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_19));

        tryColorTitle = getView().findViewById(R.id.try_color_title);
        recyclerView = getView().findViewById(R.id.recycler_view);
        imagePic = getView().findViewById(R.id.item_picture);
        // 设置RecyclerView具有固定大小
        recyclerView.setHasFixedSize(true);
        // 创建 LinearLayoutManager 设置orientation为HORIZONTAL表示横向滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);


        //换发色 新模板
        Bitmap hairTemplateBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_hair_new);
        // 创建一个List来保存每次生成的cppBitmapResult对象
        cppBitmapResults = new ArrayList<>();

        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        SharedViewModel sharedViewModel = viewModelProvider.get(SharedViewModel.class);
        // Tied to the view lifecycle, so emissions stop reaching this callback after the view is
        // destroyed.
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), tryColorBean -> {
            // 处理数据更新
            if (tryColorBean == null || tryColorBean.getHairs() == null) {
                return;
            }

            hairsColor.clear();
            // Both lists are emptied first so a new emission replaces the previous swatches
            // instead of adding to them.
            cppBitmapResults.clear();
            for (int j = 0; j < tryColorBean.getHairs().size(); j++) {
                hairsColor.add(tryColorBean.getHairs().get(j).getColor());
            }
            for (int i = 0; i < hairsColor.size(); i++) {
                String currentColor = hairsColor.get(i);
                // Called once per colour on the same template bitmap, so five hair colours give
                // five swatches in the same order.
                Bitmap cppBitmapResult = NativeLib.nativeGetTryColorTemplate(hairTemplateBitmap, currentColor);
                cppBitmapResults.add(cppBitmapResult);
            }
            // A new adapter for each emission; the click listener below captures this emission's
            // tryColorBean.
            colorTwoAdapter = new TryColorTwoAdapter(cppBitmapResults, R.layout.item_color_two);
            recyclerView.setAdapter(colorTwoAdapter);

            colorTwoAdapter.setOnItemClickListener((position, clickedItem, isSelect) -> {
                // position 从 0 开始
                if (isSelect) {
                    // position matches the hair list index because the swatches were built in that
                    // order.
                    Bitmap bitmap = MakeupOnImageTool.getInstance().applyHairColor(tryColorBean.getHairs().get(position).getColor()).getResultImage();
                    imagePic.setCorners(marginAll, marginAll, marginBottom, marginBottom);
                    imagePic.setImageBitmap(bitmap);

                    tryColorTitle.setVisibility(View.VISIBLE);
                    try {
                        // Percent-encoded names are decoded as UTF-8, and + becomes a space.
                        String decode = URLDecoder.decode(tryColorBean.getHairs().get(position).getName(), String.valueOf(StandardCharsets.UTF_8));
                        tryColorTitle.setText(decode + "");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    imagePic.setCorners(marginAll, marginAll, marginBottom, marginBottom);
                    // May pass null when no non-null AR bitmap has arrived yet.
                    imagePic.setImageBitmap(localArBitmap);

                    tryColorTitle.setVisibility(View.INVISIBLE);
                }
            });
        });


        // Stores every value, but repaints only when the bitmap is non-null, so a null keeps the
        // last picture on screen.
        BitmapCenter.getInstance().getArBitmapLiveData().observe(this, bitmap -> {
            localArBitmap = bitmap;
            if (localArBitmap != null) {
                imagePic.setCorners(marginAll, marginAll, marginBottom, marginBottom);
                imagePic.setImageBitmap(localArBitmap);
            }
        });

    }
}
