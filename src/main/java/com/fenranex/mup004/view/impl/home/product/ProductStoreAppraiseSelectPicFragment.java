/*
 * Shows two horizontal strips: images the user has chosen and products the user has selected, both
 * read from shared state on the application object. Images arrive when a "show" String event is
 * posted on EventBus; before they are shown, zero-byte files are deleted from disk and removed
 * from the shared list. A selected product is picked up on each resume from the application's
 * product map, turned into a Show_Bean, added unless its ID is already listed, announced on
 * EventBus, and then cleared from the map. EventBus registration lasts from onResume to onPause,
 * so "show" events are handled only while the fragment is resumed.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ProductStoreAppraisePicAdapter;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathProductAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StartSnapHelper;
import com.fenranex.mup004.util.ToastUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductStoreAppraiseSelectPicFragment extends Fragment {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    ProductStoreAppraisePicAdapter productStoreAppraisePicAdapter;
    @Bind(R.id.recyclerview_product)
    RecyclerView recyclerviewProduct;
    ModuleDispathProductAdapter moduleDispathProductAdapter;
    /**
     * Products already added, newest first. It stays null until the first product is picked up and
     * is used for the duplicate-ID check.
     */
    List<Show_Bean> productionData = null;
    /**
     * Created once and given to the image adapter as its starting data, which is empty at that
     * point.
     */
    List<String> imgPath;

    private void onInit() {
        if (imgPath == null) {
            imgPath = new ArrayList<String>();
        }
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleView.setLayoutManager(linearLayoutManager);
            productStoreAppraisePicAdapter = new ProductStoreAppraisePicAdapter(getActivity());
            productStoreAppraisePicAdapter.setData(imgPath);
            recycleView.setAdapter(productStoreAppraisePicAdapter);
            // The first image gets 10 dp on its left; every image gets 8 dp on its right and 18 dp
            // on top, with a transparent fill.
            recycleView.addItemDecoration(new UniversalItemDecoration() {
                @Override
                public Decoration getItemOffsets(int position) {
                    ColorDecoration decoration = new ColorDecoration();
                    if (position == 0) {
                        //只需要针对第一项目设置左侧间距即可
                        decoration.left = QMUIDisplayHelper.dpToPx(10);
                    } else {
                        decoration.left = 0;
                    }
                    //右侧与顶部间距
                    decoration.right = QMUIDisplayHelper.dpToPx(8);
                    decoration.top = QMUIDisplayHelper.dpToPx(18);

                    decoration.decorationColor = Color.TRANSPARENT;
                    return decoration;

                }
            });
        }

        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewProduct.setLayoutManager(linearLayoutManager);
            // The snap helper is attached only to the product strip; the image strip has none.
            new StartSnapHelper().attachToRecyclerView(recyclerviewProduct);
            moduleDispathProductAdapter = new ModuleDispathProductAdapter(getActivity());
            recyclerviewProduct.setAdapter(moduleDispathProductAdapter);
            moduleDispathProductAdapter.setOnItemClickListener(new ModuleDispathProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Removes the tapped entry from productionData, so that product's ID no longer
                    // counts as a duplicate.
                    productionData.remove(position);
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_product_store_appriase_pic, null, false);
        ButterKnife.bind(this, view);
        onInit();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        LogUtil.b_Log().d("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.b_Log().d("onStart");
    }

    /**
     * Any String other than "show" is ignored. The chosen-images list is read from the application
     * object and written back to it, so its cleanup is visible to other code that reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(String str) {
        if (str.equals("show")) {
            List<String> chosenImages = MyApplication.getInstance().getChosenImages();
            if (chosenImages.size() > 0) {
                for (int i = 0; i < chosenImages.size(); i++) {
                    File file = new File(chosenImages.get(i));
                    if (file.exists()) {
                        // Example: for [a, b, c] with b empty, b is removed at i = 1 and c moves
                        // to index 1. i drops to 0, and the loop's increment then checks c at
                        // index 1.
                        if (file.length()<=0){
                            file.delete();
                            chosenImages.remove(i);
                            MyApplication.getInstance().setChosenImages(chosenImages);
                            // 删除后下一项前移到当前位置
                            i--;
                        }
                    } else {
                        // A file that does not exist is only logged and stays in the list passed
                        // to the adapter.
                        LogUtil.b_Log().d("不存在");
                    }
                }
                // The cleaned list is passed whole to addData each time a "show" event arrives.
                productStoreAppraisePicAdapter.addData(chosenImages);
            }
        }
    }

    /**
     * Does nothing when the map is null or empty. The brand map must be present, and brand,
     * ProductCName, LikeCount, UnLikeCount, ID, Img, ProductNO, price and productEname must all be
     * non-null, because toString is called on each. pName joins CName and EName with one space, so
     * "A" and "B" give "A B".
     */
    private void setSelectProduction() {
        Map map = MyApplication.getInstance().getShowProductMap();
        if (map != null && !map.isEmpty()) {
            if (productionData == null) {
                productionData = new ArrayList<Show_Bean>();
            }
            LogUtil.b_Log().d("选择的商品" + map.toString());
            LogUtil.b_Log().d("选择的商品1" + map.get("brand").toString());
            Show_Bean show_bean = new Show_Bean(3);
            Map mapBrand = (Map) map.get("brand");
            String cname = (String) mapBrand.get("CName");
            String ename = (String) mapBrand.get("EName");
            show_bean.setCName(cname);
            show_bean.setEName(ename);
            show_bean.setpName(cname + " " + ename);
            show_bean.setBrand(map.get("brand").toString());
            show_bean.setProductCName(map.get("ProductCName").toString());
            show_bean.setLikeCount(map.get("LikeCount").toString());
            show_bean.setUnLikeCount(map.get("UnLikeCount").toString());
            show_bean.setID(map.get("ID").toString());
            show_bean.setImg(map.get("Img").toString());
            show_bean.setKeyNo(map.get("ProductNO").toString());
            show_bean.setPrice(map.get("price").toString());
            show_bean.setProductEname(map.get("productEname").toString());
            // Products are compared by ID only, so a product with the same ID but different other
            // fields still counts as already present.
            boolean flag = false;
            //判断列表中是否存在该商品,如果不存在就加入到列表中,存在就不多次加入商品
            for (int i = 0; i < productionData.size(); i++) {
                if (productionData.get(i).getID().equals(show_bean.getID())){
                    flag = true;
                    break;
                }
            }
            if (!flag){
                // A new product goes to the front of productionData. The adapter receives only the
                // new bean, and the strip then scrolls to the last index.
                productionData.add(0, show_bean);
                moduleDispathProductAdapter.setOneData(show_bean);
                recyclerviewProduct.scrollToPosition(productionData.size() - 1);
                EventBus.getDefault().post(show_bean);
            }else {
                ToastUtil.showToast("您选择的产品已存在");
            }
            // Cleared in both branches, so the same selection is not added again on the next
            // resume.
            MyApplication.getInstance().setShowProductMap(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers before setSelectProduction posts its Show_Bean. This fragment subscribes only
        // to String, so it does not receive that event itself.
        EventBus.getDefault().register(this);
        setSelectProduction();
        LogUtil.b_Log().d("onResume");
    }
}
