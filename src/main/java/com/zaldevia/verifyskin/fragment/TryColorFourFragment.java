/*
 * Lets the user try blush colors on a preview photo. Blush colors come from the activity's
 * SharedViewModel, and each color string is passed with one base blush image to NativeLib to build
 * a swatch in a horizontal list. Every data update builds a fresh adapter. Picking a swatch shows
 * the makeup tool's result image with that blush color, and deselecting shows the last AR bitmap
 * again. The AR LiveData from BitmapCenter keeps localArBitmap current, and both observers and the
 * click handler share that field.
 */
package com.zaldevia.verifyskin.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.zaldeviaGraphicFramework.ai.MakeupOnImageResult;
import com.fenranex.zaldeviaGraphicFramework.ai.MakeupOnImageTool;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.widget.RoundImageView;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.adapter.TryColorFourAdapter;
import com.zaldevia.verifyskin.bean.TryColorChildBean;
import com.zaldevia.verifyskin.service.SharedViewModel;
import com.zaldevia.verifyskin.utils.BitmapCenter;

import java.util.ArrayList;
import java.util.List;

public class TryColorFourFragment extends AbsFragment {

    // 定义 RecyclerView
    private RecyclerView recyclerView;
    private TextView tryColorTitle;
    private RoundImageView imagePic;
    private TryColorFourAdapter colorFourAdapter;

    /**
     * Cleared and refilled on each data update, so index i matches swatch i built in the same
     * pass.
     */
    private List<String> blusherColor = new ArrayList<>();

    /**
     * Last value from the AR LiveData. It is shown on deselect and is null until a value arrives.
     */
    private Bitmap localArBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.item_try_color_four;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Radii are converted to pixels once and reused for every image change. The first two
        // setCorners arguments get the larger radius and the last two get the smaller one.
        int maxCorner = DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_97)); // 最大圆角尺寸(px)
        int minCorner = DensityUtil.dpToPx(getActivity(), DensityUtil.getDimensDp(mContext, R.dimen.dp_19)); // 最小圆角尺寸(px)

        tryColorTitle = getView().findViewById(R.id.try_color_title);
        imagePic = getView().findViewById(R.id.item_picture);

        // 获取 RecyclerView 控件
        recyclerView = getView().findViewById(R.id.recycler_view);

        // 设置 RecyclerView 的大小固定
        recyclerView.setHasFixedSize(true);

        // 创建水平方向的 LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        // 设置 RecyclerView 的布局管理器
        recyclerView.setLayoutManager(layoutManager);


        // 加载 Bitmap
        Bitmap blusherBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_blusher);

        // 创建存放 Bitmap 的列表
        List<Bitmap> blusherList = new ArrayList<>();


        // 创建 ViewModelProvider
        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // 观察共享数据的变化，并处理数据
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), tryColorChildBean -> {
            // Null data, or data with no blush list, is ignored, so the current adapter and
            // swatches stay.
            if (tryColorChildBean != null) {
                // 处理接收到的数据
                if (tryColorChildBean.getBlushs() != null) {
                    blusherColor.clear();
                    // blusherList is the same list object on every update and is cleared before a
                    // new adapter is built from it.
                    blusherList.clear();
                    for (int i = 0; i < tryColorChildBean.getBlushs().size(); i++) {
                        blusherColor.add(tryColorChildBean.getBlushs().get(i).getColor());
                    }

                    // 遍历颜色字符串 生成对应颜色的腮红图并添加到数组
                    for (int i = 0; i < blusherColor.size(); i++) {
                        // One native call for each color on the same decoded base image. For
                        // example, three blush entries give three swatches at positions 0, 1 and
                        // 2.
                        Bitmap blusherColorBitmap = NativeLib.nativeGetTryColorTemplate(blusherBitmap, blusherColor.get(i));
                        blusherList.add(blusherColorBitmap);
                    }

                    // 创建 TryColorFourAdapter
                    colorFourAdapter = new TryColorFourAdapter(blusherList, R.layout.item_color_four);

                    // 设置 TryColorFourAdapter
                    recyclerView.setAdapter(colorFourAdapter);

                    // 设置 TryColorFourAdapter 的点击监听器
                    colorFourAdapter.setOnItemClickListener((position, bitmap, isSelect) -> {
                        // position indexes the blush list captured by this observer call, so the
                        // color applied and the name shown belong to the tapped swatch.
                        if (isSelect) {
                            // 在图片上应用选中颜色的腮红
                            MakeupOnImageTool makeupOnImageTool = MakeupOnImageTool.getInstance();
                            String BLUSHER_BLUR_TEMPLATE_ID = "http://cdn.example/Web/Assert/NewStyles/67/2595b68a-6676-4e2d-a7d7-de66f7f98331.png";
                            // The selected color string, the template id and a fixed 0.6f go to
                            // the makeup tool, and its result image replaces the preview.
                            MakeupOnImageResult makeupOnImageTool1 = makeupOnImageTool.applyBlushStick(tryColorChildBean.getBlushs().get(position).getColor(), BLUSHER_BLUR_TEMPLATE_ID, 0.6f);
                            Bitmap resultBitmap = makeupOnImageTool1.getResultImage();
                            imagePic.setCorners(maxCorner, maxCorner, minCorner, minCorner);
                            imagePic.setImageBitmap(resultBitmap);
                            tryColorTitle.setVisibility(View.VISIBLE);
                            // Concatenating with "" passes the text "null" to setText when the
                            // name is null.
                            tryColorTitle.setText(tryColorChildBean.getBlushs().get(position).getName() + "");
                        } else {
                            // Deselecting shows the stored AR bitmap again and hides the title.
                            imagePic.setCorners(maxCorner, maxCorner, minCorner, minCorner);
                            imagePic.setImageBitmap(localArBitmap);
                            tryColorTitle.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        });


        BitmapCenter bitmapCenter = BitmapCenter.getInstance();
        LiveData<Bitmap> bitmapLiveData = bitmapCenter.getArBitmapLiveData();
        // Every AR value is stored, even null. Only a non-null value replaces the preview, so a
        // null leaves the current image shown.
        bitmapLiveData.observe(this, bitmap -> {
            localArBitmap = bitmap;
            if (localArBitmap != null) {
                imagePic.setCorners(maxCorner, maxCorner, minCorner, minCorner);
                imagePic.setImageBitmap(localArBitmap);
            }
        });
    }

}
