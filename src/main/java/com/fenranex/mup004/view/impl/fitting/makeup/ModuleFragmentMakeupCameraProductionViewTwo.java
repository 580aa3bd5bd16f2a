/*
 * Shows one category of makeup products as a horizontal strip, with a brand-filter button that
 * carries up to three selected brand logos. The fragment is fed mainly by EventBus events,
 * received on the main thread while it is registered between onStart and onStop. Most handlers
 * drop events unless setUserVisibleHint last reported the page as visible. Tapping a product posts
 * selection events and caches the position and selection under keys built from IDindex; tapping
 * the selected product again opens its detail page instead. onResume replays the cached brand
 * state, so the badges come back when the user returns.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleCameraProductionSelectBean;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.recyclerView.CenterLayoutManager;
import com.fenranex.mup004.customview.recyclerView.GoLeftRecycleViewOnScrollListener;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.event.BrandNoImage;
import com.fenranex.mup004.event.ModuleCameraSelectBrandsBean;
import com.fenranex.mup004.event.ModuleMakeupCamerRemoveSelectEvent;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassDataEvent;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassFlagEvent;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionEvent;
import com.fenranex.mup004.event.ModuleProductSelectEvent;
import com.fenranex.mup004.event.SingMakeupDataPageIndexEvetBean;
import com.fenranex.mup004.event.SingleMakeupDefaultBean;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleFragmentMakeupCameraProductionViewTwo extends Fragment {

    /**
     * Inflated once and kept across view recreations, so each later onCreateView rebinds and
     * reinitialises the same root.
     */
    private View mMainView;
    @Bind(R.id.avatar_home_mirror_item1)
    CircleImageView avatarHomeMirrorItem1;
    @Bind(R.id.avatar_home_mirror_item2)
    CircleImageView avatarHomeMirrorItem2;
    @Bind(R.id.avatar_home_mirror_item3)
    CircleImageView avatarHomeMirrorItem3;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.rivProductImage)
    RoundImageView rivProductImage;
    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    ModuleMakeupCameraSingleProductionAdapter moduleMakeupCameraSingleProductionAdapter;

    /**
     * Built in initUI, but attached only when a non-empty product list arrives and the list has no
     * decoration yet, so repeated pages do not stack spacing.
     */
    UniversalItemDecoration universalItemDecoration;
    List<MobuleMakeupProductBean>    dataList;
    /**
     * page and pageAmount are the brand popup's current page and page count, copied from each
     * brand event. pageProduct and pageAmountProduct are the product list's page and page count,
     * the count coming from the product event's getPageC.
     */
    int page        = 1;
    int pageProduct = 1;
    int pageAmount = 0;//品牌
    int pageAmountProduct = 0;//商品
    /**
     * Mirrors setUserVisibleHint and starts false, so handlers that check it ignore everything
     * until the page is first marked visible.
     */
    boolean isVisibleToUser = false;
    /**
     * -1 means nothing is selected; otherwise it holds the adapter position of the current
     * selection, reloaded from the cache on each tap.
     */
    int positionSelect = -1;
    /**
     * Set from BrandNoImage events or the cached "brandNoImage" object. The value "1" shows a
     * single brand logo and lets onShowBrand run even while the page is hidden.
     */
    String BrandNoFlag = "";
    /**
     * IDindex comes from the flag event's type flag and prefixes the cache keys. For example,
     * IDindex 3 gives "3MEI" for the selected position and "3MEICLASS" for the last selection
     * event; until a flag event arrives it is -99.
     */
    int ID = -1;//类目id
    int IDindex = -99;
    ACache                      aCache;
    List<AllProductBean>        list_AllProduct;
    /**
     * Created on the first tap of the brand button and reused afterwards, so it keeps the list,
     * page and page count it received at that first tap.
     */
    ModuleCameraPopupWindow             popupWindow;

    /**
     * 初始化UI
     */
    private void initUI() {
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(linearLayoutManager);
        universalItemDecoration = new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                // Only the first item gets a 10dp left inset; every item gets 5dp on the right and
                // top, painted transparent.
                if (position == 0) {
                    decoration.left = QMUIDisplayHelper.dpToPx(10);
                }
                decoration.right = QMUIDisplayHelper.dpToPx(5);
                decoration.top = QMUIDisplayHelper.dpToPx(5);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;

            }
        };

        list_AllProduct = new ArrayList<>();

        moduleMakeupCameraSingleProductionAdapter = new ModuleMakeupCameraSingleProductionAdapter(getActivity());
        recycleView.setAdapter(moduleMakeupCameraSingleProductionAdapter);
        moduleMakeupCameraSingleProductionAdapter.setOnItemClick(new ModuleMakeupCameraSingleProductionAdapter.onItemClick() {
            @Override
            public void onClick(int position, View view, MobuleMakeupProductBean productBean2) {
                // The cached position decides between a new selection and a repeat tap, and values
                // of four or more characters count as no selection. With "2" cached, tapping item
                // 2 opens the detail page and tapping item 5 selects it; a cached "-1" from
                // onRemoveSelected yields -1, so any tap selects.
                String m_position = aCache.getAsString(IDindex + "MEI");
                if (m_position != null && m_position.length()<4) {
                    positionSelect = Integer.valueOf(m_position);
                }else
                    positionSelect = -1;
                if (aCache != null) {
                    // The new position is written before the comparison below, which uses the
                    // value read above. Any entry stored under the -1 prefix is dropped.
                    aCache.put(IDindex + "MEI", position +"");
                    aCache.remove(-1+"MEI");
                }
                /**
                 * 居中显示
                 */
                recycleView.smoothScrollToPosition(position);
                if (positionSelect != position) {
                    // Carries the product, category id, position and current product page; the
                    // same object is cached under the MEICLASS key.
                    ModuleMakeupCameraProductionClassDataEvent moduleMakeupCameraProductionEvent = new ModuleMakeupCameraProductionClassDataEvent(
                            productBean2, ID, position, pageProduct);
                    EventBus.getDefault().post(moduleMakeupCameraProductionEvent);
                    if (aCache != null) {
                        aCache.put(IDindex + "MEICLASS", moduleMakeupCameraProductionEvent);
                    }
                    positionSelect = position;
                } else {
                    // 再次点击已选中的商品时打开商品详情
                    Intent intent = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                    intent.putExtra("product_no", productBean2.getProductNO());
                    intent.putExtra("product_id", productBean2.getID());//商品详情：需要跳转的商品ID
                    intent.putExtra("category_id", productBean2.getCategoryID() + "");
                    intent.putExtra("param", "/web/product.html?product_id=" + productBean2.getID());//访问详情的网址
                    startActivity(intent);
                }
                // Posted on new and repeat taps alike, after which the adapter highlights the
                // tapped position.
                ModuleCameraProductionSelectBean moduleCameraProductionSelectBean = new ModuleCameraProductionSelectBean(position);
                EventBus.getDefault().post(moduleCameraProductionSelectBean);
                moduleMakeupCameraSingleProductionAdapter.onSelectPosition(position);
            }
        });
        // initUI runs on every onCreateView against the same reused RecyclerView, so clearing
        // first keeps one load-more listener instead of one per view creation.
        recycleView.clearOnScrollListeners();
        recycleView.addOnScrollListener(new GoLeftRecycleViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the check. With 3 pages starting at 1, requests
                // go out for pages 2 and 3; later scrolls keep incrementing but post nothing.
                // Before any product event pageAmountProduct is 0, so nothing is requested.
                pageProduct++;
                if (pageProduct <= pageAmountProduct) {
                    EventBus.getDefault().post(new SingMakeupDataPageIndexEvetBean(pageProduct));
                }
            }

            @Override
            public void onLoadLeftMore() {
            }
        });
        rivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 品牌弹窗
                 */
                if (popupWindow == null) {
                    popupWindow = new ModuleCameraPopupWindow(getActivity(), list_AllProduct, page, pageAmount);
                    popupWindow.onShowPopupWindow(view, getActivity());
                }else {
                    popupWindow.onShowPopupWindow(view, getActivity());
                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            // The layout is inflated with no parent, using the activity's inflater rather than the
            // one passed in. Because the root is kept, later calls only rebind and rerun initUI,
            // which creates a fresh adapter and decoration each time.
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_makeup_class_layout, null,
                    false);
        }
        ButterKnife.bind(this, mMainView);
        initUI();

        return mMainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed from onStart until onStop. Sticky handlers receive their latest event on
        // registration.
        EventBus.getDefault().register(this);
        // The cache is fetched here on the first onStart and then kept; the tap handler and
        // onResume read it after this point.
        if (aCache == null) {
            aCache = ACache.get(getActivity());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModuleMakeupCameraProductionClassFlagEvent moduleMakeupCameraProductionEvent) {
        // Sticky, so the latest flag event is delivered on registration. A hidden page ignores it
        // and keeps the previous ID and IDindex.
        if (!isVisibleToUser)
            return;
        ID = moduleMakeupCameraProductionEvent.getId();
        IDindex = moduleMakeupCameraProductionEvent.getTypeFlag();
        String id = "ID==" + ID + "    moduleMakeupCameraProductionEvent.getId()=  " + moduleMakeupCameraProductionEvent.getId();
    }

    /**
     * 收到数据
     *
     * @param moduleMakeupCameraProductionEvent
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModuleMakeupCameraProductionEvent moduleMakeupCameraProductionEvent) {
        if (!isVisibleToUser)
            return;
        dataList = moduleMakeupCameraProductionEvent.getList_GetRealProduct();
        // Replaces the adapter's data wholesale and passes the current IDindex along with it.
        moduleMakeupCameraSingleProductionAdapter.setData(dataList, IDindex);
        pageAmountProduct = moduleMakeupCameraProductionEvent.getPageC();
        if (moduleMakeupCameraProductionEvent.getList_GetRealProduct().size() > 0) {
            int index = recycleView.getItemDecorationCount();
            LogUtil.b_Log().d("item数量：" + index);
            if (recycleView.getItemDecorationCount() == 0)
                recycleView.addItemDecoration(universalItemDecoration);
        }
    }

    /**
     * 是否需要默认选中第一个
     *
     * @param singleMakeupDefaultBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDefaultFlag(SingleMakeupDefaultBean singleMakeupDefaultBean) {
        if (!isVisibleToUser)
            return;
        // Acts like a tap on item 0: it caches "0", then posts the selection event as sticky so
        // later subscribers also get it. It requires dataList to already hold at least one product
        // from a product event.
        if (singleMakeupDefaultBean.isDefaultFlag()) {
            if (aCache != null) {
                aCache.put(IDindex + "MEI", 0 + "");
            }
            ModuleMakeupCameraProductionClassDataEvent moduleMakeupCameraProductionEvent = new ModuleMakeupCameraProductionClassDataEvent(
                    dataList.get(0), ID, 0, pageProduct);
            EventBus.getDefault().postSticky(moduleMakeupCameraProductionEvent);
            if (aCache != null)
                aCache.put(IDindex + "MEICLASS", moduleMakeupCameraProductionEvent);

            positionSelect = 0;
            moduleMakeupCameraSingleProductionAdapter.onSelectPosition(0);
            // Removing the consumed sticky flag means a later registration does not trigger the
            // default selection again.
            SingleMakeupDefaultBean stickyEvent = EventBus.getDefault().getStickyEvent(SingleMakeupDefaultBean.class);
            if (stickyEvent != null) {
                // 移除指定的Sticky Event事件
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
        }
    }

    /**
     * 选中品牌
     *
     * @param moduleCameraSelectBrandsBean
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onSelectBrands(ModuleCameraSelectBrandsBean moduleCameraSelectBrandsBean) {
        onShowBrand(moduleCameraSelectBrandsBean);
    }

    private void onShowBrand(ModuleCameraSelectBrandsBean moduleCameraSelectBrandsBean) {
        // Runs while the page is visible, or while BrandNoFlag is "1" even if it is hidden.
        if (!(BrandNoFlag.equals("1") || isVisibleToUser))
            return;
        List<AllProductBean> brands = moduleCameraSelectBrandsBean.getList_AllProduct();
        page = moduleCameraSelectBrandsBean.getPage();
        pageAmount = moduleCameraSelectBrandsBean.getPageCount();
        // selectIndex counts selected brands up from -1, and indexBrands maps each count to its
        // list index. If brands 1, 4, 6 and 9 are selected, the map gets 0→1, 1→4, 2→6 and 3→9,
        // the loop breaks, and the cap brings selectIndex back to 2 so only three logos show.
        int selectIndex = -1;
        Map<Integer, Integer> indexBrands = new HashMap<>();
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).isSelect()) {
                selectIndex++;
                indexBrands.put(selectIndex, i);
                if (selectIndex > 2) {//数据大于3个的时候只匹配前三个
                    break;
                }
            }
        }
        if (selectIndex > 2)
            selectIndex = 2;
        // With no brand selected, the button returns to its plain choose image and all three logo
        // slots are hidden.
        if (selectIndex == -1) {
            rivProductImage.setBackgroundResource(R.mipmap.module_makeup_choose);
            avatarHomeMirrorItem1.setVisibility(View.GONE);
            avatarHomeMirrorItem2.setVisibility(View.GONE);
            avatarHomeMirrorItem3.setVisibility(View.GONE);
            return;
        }
        // Case n shows the logos of the first n+1 selected brands on the brand background and
        // hides the remaining slots.
        switch (selectIndex) {
            case 0:
                rivProductImage.setBackgroundResource(R.mipmap.module_brand_bg);
                avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brands.get(indexBrands.get(0)).getBrandLogoImage()).into(avatarHomeMirrorItem1);
                avatarHomeMirrorItem2.setVisibility(View.GONE);
                avatarHomeMirrorItem3.setVisibility(View.GONE);
                break;
            case 1:
                rivProductImage.setBackgroundResource(R.mipmap.module_brand_bg);
                avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brands.get(indexBrands.get(0)).getBrandLogoImage()).into(avatarHomeMirrorItem1);
                avatarHomeMirrorItem2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brands.get(indexBrands.get(1)).getBrandLogoImage()).into(avatarHomeMirrorItem2);
                avatarHomeMirrorItem3.setVisibility(View.GONE);
                break;
            case 2:
                rivProductImage.setBackgroundResource(R.mipmap.module_brand_bg);
                avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brands.get(indexBrands.get(0)).getBrandLogoImage()).into(avatarHomeMirrorItem1);
                avatarHomeMirrorItem2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brands.get(indexBrands.get(1)).getBrandLogoImage()).into(avatarHomeMirrorItem2);
                avatarHomeMirrorItem3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brands.get(indexBrands.get(2)).getBrandLogoImage()).into(avatarHomeMirrorItem3);
                break;
        }
    }

    /**
     * 取消选中
     *
     * @param moduleMakeupCamerRemoveSelectEvent
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRemoveSelected(ModuleMakeupCamerRemoveSelectEvent moduleMakeupCamerRemoveSelectEvent) {

        // Only a false flag on a visible page clears the selection. The cached "-1" makes the next
        // tap count as a new selection.
        if (!moduleMakeupCamerRemoveSelectEvent.getFlag() && isVisibleToUser) {
            if (aCache != null)
                aCache.put(IDindex + "MEI", "-1");
            moduleMakeupCameraSingleProductionAdapter.onRemoveSelected();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists by now because onCreateView runs initUI before the fragment resumes.
        moduleMakeupCameraSingleProductionAdapter.notifyDataSetChanged();
        if (aCache==null){
            return;
        }
        // The cached single-brand image is applied first. The cached brand selection under "brand"
        // then goes through onShowBrand, which redraws the badges whenever its visibility
        // condition holds.
        BrandNoImage brandNoImage = (BrandNoImage) aCache.getAsObject("brandNoImage");
        if (brandNoImage!=null){
            BrandNoFlag = brandNoImage.getBrandNoFlag();
            if (BrandNoFlag.equals("1")) {
                rivProductImage.setBackgroundResource(R.mipmap.module_brand_bg);
                avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(brandNoImage.getPath()).into(avatarHomeMirrorItem1);
            }else {
                rivProductImage.setBackgroundResource(R.mipmap.module_makeup_choose);
            }
        }

        ModuleCameraSelectBrandsBean  moduleCameraSelectBrandsBean = (ModuleCameraSelectBrandsBean) aCache.getAsObject("brand");
        if (moduleCameraSelectBrandsBean!=null){
            onShowBrand(moduleCameraSelectBrandsBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPosition(ModuleProductSelectEvent moduleProductSelect) {
        if (!isVisibleToUser)
            return;
        int length = dataList.size();
        int position = moduleProductSelect.getPosition();
    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onClassPositon(BrandNoImage brandNoImage) {
        if (!isVisibleToUser)
            return;
        BrandNoFlag = brandNoImage.getBrandNoFlag();
        // Same rendering as the cached branch in onResume, but driven live and skipped while the
        // page is hidden. Flag "1" sets only the first logo slot and leaves the other two as they
        // were.
        if (BrandNoFlag.equals("1")) {
            rivProductImage.setBackgroundResource(R.mipmap.module_brand_bg);
            avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(brandNoImage.getPath()).into(avatarHomeMirrorItem1);
        }else
            rivProductImage.setBackgroundResource(R.mipmap.module_makeup_choose);
    }
}
