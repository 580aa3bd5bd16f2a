/*
 * Shows a product store page: an auto-turning banner, a horizontal category strip, a horizontal
 * rank list and a vertical product list, all inside a NestedScrollView with pull-to-refresh.
 * onCreateView inflates and binds the layout, then initUI fills each list with empty placeholder
 * beans and wires up listeners, and loadDatas starts the presenter's requests. The presenter
 * reports every result through one ResponseCallback, which chooses a branch by its responseMethod
 * string and replaces the placeholders with real data. The product and rank lists page separately,
 * through the page/pageAmount and pageRankList/pageRankAmount counters. Scroll listeners advance
 * these counters and a full-page response resets them.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleProductStoreCategoryAdapter;
import com.fenranex.mup004.adapter.home.ModuleProductStoreProductInfoAdapter;
import com.fenranex.mup004.adapter.home.ModuleProductStoreRankAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.ModuleProductStoreCategrayBean;
import com.fenranex.mup004.bean.home.ModuleProductStoreProductBean;
import com.fenranex.mup004.bean.home.ModuleProductStoreRankBean;
import com.fenranex.mup004.customview.BannerDot;
import com.fenranex.mup004.customview.banner.BannerPager;
import com.fenranex.mup004.customview.recyclerView.PullUpRecycleViewHOnScrollListener;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.example.home.search.SearchActivity;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.dao.home.ModuleProductStoreFragmentPre;
import com.fenranex.mup004.presenter.impl.home.ModuleProductStoreFragmentPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DrawableUtils;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ModuleProductStoreFragment extends Fragment {

    private View mMainView;
    private Broccoli mBroccoli;
    private static final String TAG = "ModuleProductStoreFragm";
    @Bind(R.id.banner_pager)
    BannerPager bannerPager;
    @Bind(R.id.banner_dot)
    BannerDot bannerDot;
    @Bind(R.id.view_top_space)
    View viewTopSpace;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Stays false until the first full-page response arrives, so the adapters are first given
     * placeholder beans with a false loading flag, and are then switched to true along with the
     * real data.
     */
    boolean networkFlag = false;
    @Bind(R.id.rv_category)
    RecyclerView rvCategory;
    @Bind(R.id.rv_rank)
    RecyclerView rvRank;
    @Bind(R.id.rv_product)
    RecyclerView rvProduct;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.nsv_pro)
    NestedScrollView nsvPro;
    @Bind(R.id.sw_fulishe)
    SmartRefreshLayout swFulishe;
    @Bind(R.id.tv_pager_title)
    TextView tvPagerTitle;
    @Bind(R.id.ll_sulan)
    LinearLayout llSulan;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_num_text)
    TextView tvNumText;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    LinearLayoutManager managerH;
    ModuleProductStoreCategoryAdapter moduleProductStoreCategoryAdapter;
    ModuleProductStoreRankAdapter moduleProductStoreRankAdapter;
    ModuleProductStoreProductInfoAdapter moduleProductStoreProductInfoAdapter;

    List<ModuleProductStoreCategrayBean> moduleProductStoreCategrayBeanList;
    List<ModuleProductStoreRankBean> moduleProductStoreRankBeanList;
    List<ModuleProductStoreProductBean> moduleProductStoreProductBeans;
    ArrayList<HomeBannerBean> bannerBeanList;
    ModuleProductStoreFragmentPre moduleProductStoreFragmentPre;
    /**
     * Set when a like request is sent. The onLikeData branch of the callback reads it to know
     * which product row to update, so it holds the position of the most recent like tap only.
     */
    int likePosition;
    /**
     * Created in onCreate. It is read for the stored "UID", where the default "-1" is taken to
     * mean no user is logged in.
     */
    private SharedPreferencesUtil sp;
    boolean isLikeFlag;

    /**
     * Sets up every bound view, so it must run after ButterKnife.bind. The refresh, load-more,
     * like and click listeners it registers call moduleProductStoreFragmentPre, which is created
     * only in loadDatas, and loadDatas runs straight after this method in onCreateView.
     */
    private void initUI() {
        //设置状态栏高度
        //页面辅助(占位)
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,
                        NativeHomeActivity.statusBarHeight);
        // Makes the spacer exactly as tall as the status bar height kept by NativeHomeActivity, so
        // the page content starts below the status bar.
        viewTopSpace.setLayoutParams(layoutParams);
        viewTopSpace.setBackgroundColor(Color.parseColor("#F9F9F9"));
        swFulishe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The full-page request is started on a new thread. Its result comes back in the
                // "ModuleProductStoreFragmentImpl" branch of the callback, which is where
                // finishRefresh ends the pull-to-refresh animation.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        moduleProductStoreFragmentPre.getInfoForAllPager();
                    }
                }).start();
            }
        });


        mBroccoli = new Broccoli();
        mBroccoli.removeAllPlaceholders();


        int color = Color.parseColor("#F0F3FA");
        // The four views are covered with rounded rectangle placeholders in one colour. They stay
        // covered until the full-page response calls removeAllPlaceholders.
        mBroccoli.addPlaceholders(
                new PlaceholderParameter.Builder().setView(llSulan).setDrawable(DrawableUtils.createRectangleDrawable(color, 5)).build(),
                new PlaceholderParameter.Builder().setView(tvScore).setDrawable(DrawableUtils.createRectangleDrawable(color, 5)).build(),
                new PlaceholderParameter.Builder().setView(tvNumText).setDrawable(DrawableUtils.createRectangleDrawable(color, 5)).build(),
                new PlaceholderParameter.Builder().setView(tvRank).setDrawable(DrawableUtils.createRectangleDrawable(color, 5)).build()
        );
        mBroccoli.show();


        //分类产品
        managerH = new LinearLayoutManager(getActivity());
        managerH.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCategory.setLayoutManager(managerH);
        moduleProductStoreCategoryAdapter = new ModuleProductStoreCategoryAdapter(getActivity());
        List<ModuleProductStoreCategrayBean> moduleProductStoreCategrayBeanList = new ArrayList<>();
        // Twenty empty beans give the category strip skeleton items to draw before the network
        // data arrives. addData in the full-page response later supplies the real categories.
        for (int i = 0; i < 20; i++) {
            ModuleProductStoreCategrayBean moduleProductStoreCategrayBean = new ModuleProductStoreCategrayBean();
            moduleProductStoreCategrayBeanList.add(moduleProductStoreCategrayBean);

        }
        moduleProductStoreCategoryAdapter.setLoadingFlag(networkFlag, moduleProductStoreCategrayBeanList);
        rvCategory.setAdapter(moduleProductStoreCategoryAdapter);
        // Each category item gets 6dp on the right and 5dp on top, in a transparent colour. Only
        // position 0 also gets a 10dp left inset, so the first item does not touch the screen
        // edge.
        rvCategory.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.right = QMUIDisplayHelper.dpToPx(6);
                decoration.top = QMUIDisplayHelper.dpToPx(5);
                decoration.decorationColor = Color.TRANSPARENT;
                if (position == 0) {
                    decoration.left = ScreenUtil.dip2px(getActivity(), 10);
                }
                return decoration;
            }
        });
        moduleProductStoreCategoryAdapter.Set0nItemClickListener(new ModuleProductStoreCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String productTypeName) {
                Intent intent = new Intent(getActivity(), ModuleProductionListActivity.class);
                // The adapter position, not a value taken from a bean, is what gets sent as
                // "categoryId".
                intent.putExtra("categoryId", position);
                intent.putExtra("title", productTypeName);
                startActivity(intent);
            }
        });
        //Banner
        List<String> datas = new ArrayList<>(3);
        // Three "1" strings give the pager three pages before getBanner supplies image URLs. Until
        // then bannerBeanList is null, so the click guard in BannerViewHolder ignores taps on
        // these pages.
        for (int i = 0; i < 3; i++) {
            datas.add("1");
        }
        bannerPager.setViewHolder(new BannerViewHolder());
        bannerPager.addIndicator(bannerDot);
        bannerPager.setAutoTurning(true);
        bannerPager.setData(datas);
        //美妆榜单
        LinearLayoutManager managerH0 = new LinearLayoutManager(getActivity());
        managerH0.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRank.setLayoutManager(managerH0);
        moduleProductStoreRankAdapter = new ModuleProductStoreRankAdapter(getActivity());
        // Three placeholder rank entries, each holding three empty products, so the rank cards can
        // draw their inner rows before the real rank list arrives.
        List<ModuleProductStoreRankBean> moduleProductStoreRankBeans = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            ModuleProductStoreRankBean moduleProductStoreRankBean = new ModuleProductStoreRankBean();
            List<ModuleProductStoreRankBean.ProductsBean> productsBeans = new ArrayList<>(3);
            for (int j = 0; j < 3; j++) {
                productsBeans.add(new ModuleProductStoreRankBean.ProductsBean());
            }
            moduleProductStoreRankBean.setProducts(productsBeans);
            moduleProductStoreRankBeans.add(moduleProductStoreRankBean);
        }
        moduleProductStoreRankAdapter.setLoadingFlag(networkFlag, moduleProductStoreRankBeans);
        rvRank.setAdapter(moduleProductStoreRankAdapter);
        rvRank.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.right = QMUIDisplayHelper.dpToPx(10);
                decoration.top = QMUIDisplayHelper.dpToPx(5);
                decoration.decorationColor = Color.TRANSPARENT;
                if (position == 0) {
                    decoration.left = ScreenUtil.dip2px(getActivity(), 10);
                }
                return decoration;
            }
        });
        moduleProductStoreRankAdapter.Set0nItemClickListener(new ModuleProductStoreRankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ProductStoreRankWebviewActiviy.class);
                // The uid comes from preferences and is "-1" when no user is stored. The adapter
                // position is sent as infoid.
                intent.putExtra("param", "/web/ranklist.html?infoid=" + position + "&uid=" + sp.get("UID", "-1").toString());
                getActivity().startActivity(intent);
            }
        });
        rvRank.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Moves pageRankList forward on each load-more event, but requests a page only while it is
        // within pageRankAmount. Example: starting from 1 with an amount of 2, the first event
        // requests page 2. The next event makes it 3, so no request is sent until a full refresh
        // resets the counter to 1.
        rvRank.addOnScrollListener(new PullUpRecycleViewHOnScrollListener() {
            @Override
            public void onLoadMore() {
                pageRankList++;
                if (pageRankList <= pageRankAmount) {
                    moduleProductStoreFragmentPre.getRankList(pageRankList);
                }
            }
        });
        //产品信息
        LinearLayoutManager managerH1 = new LinearLayoutManager(getActivity());
        managerH1.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(managerH1);
        moduleProductStoreProductInfoAdapter = new ModuleProductStoreProductInfoAdapter(getActivity());
        // With nested scrolling off, the outer NestedScrollView scrolls the product list together
        // with the rest of the page. Product paging is therefore driven by nsvPro's scroll
        // listener and not by the RecyclerView itself.
        rvProduct.setNestedScrollingEnabled(false);
        rvProduct.setAdapter(moduleProductStoreProductInfoAdapter);
        rvProduct.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.parseColor("#E1E1E1");
                // The first product row gets no top gap. Every later row gets a 1dp top gap drawn
                // in #E1E1E1, which works as a divider line.
                if (position == 0) return decoration;
                decoration.top = QMUIDisplayHelper.dpToPx(1);
                return decoration;
            }
        });
        // A change duration of zero makes item updates, such as a changed like state, redraw at
        // once without the default change animation.
        rvProduct.getItemAnimator().setChangeDuration(0);
        moduleProductStoreProductInfoAdapter.set0nLikeClickListener(new ModuleProductStoreProductInfoAdapter.OnLikeListener() {
            @Override
            public void onClick(int productId, int position) {
                // A stored UID of "-1" sends the user to the login screen with "Product2Login"
                // set. Otherwise the like request is sent and the row position is saved for the
                // response.
                if (sp.get("UID", "-1").equals("-1")) {
                    //未登录
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    moduleProductStoreFragmentPre.onLikeData(productId, 0);
                    likePosition = position;
                }
            }
        });
        moduleProductStoreProductInfoAdapter.Set0nItemClickListener(new ModuleProductStoreProductInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ModuleProductStoreProductBean productBean) {
                String isTry;
                // The detail page receives try_makeup=1 when the product can be tried on, and -1
                // when it cannot.
                if (productBean.isCanMakeup()) {
                    isTry = "1";
                } else {
                    isTry = "-1";
                }
                Intent intent = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                intent.putExtra("productNo", productBean.getProductKeyNo());
                intent.putExtra("product_id", productBean.getProductID() + "");
                intent.putExtra("category_id", productBean.getCategoryID() + "");
                intent.putExtra("param", "/web/product.html?product_no=" + productBean.getProductKeyNo() + "&product_id=" + productBean.getProductID() + "&try_makeup=" + isTry);
                startActivity(intent);

            }
        });
        rvProduct.setNestedScrollingEnabled(false);
        nsvPro.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrolled to the bottom: load the next page
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    moduleProductStoreProductInfoAdapter.setFooterVisibility(true);
                    // page moves forward on every bottom hit. Example: with pageAmount 2, going
                    // from page 1 to page 2 requests page 2. The next hit makes page 3, so the
                    // footer is hidden and setShowInfo(true) is called instead of sending a
                    // request.
                    page++;
                    if (page <= pageAmount) {
                        moduleProductStoreFragmentPre.getProductQuickLook(page);
                    } else {
                        moduleProductStoreProductInfoAdapter.setFooterVisibility(false);
                        moduleProductStoreProductInfoAdapter.setShowInfo(true);
                    }
                }
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application-wide show-animation flag is set before SearchActivity opens.
                MyApplication.getInstance().setShowAnim(true);
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * The presenter is created only once and is kept across view recreation. Each call still
     * requests the current product page, the full page info and the banners with argument "4", and
     * then registers the callback that handles all of their results.
     */
    private void loadDatas() {
        if (moduleProductStoreFragmentPre == null) {
            moduleProductStoreFragmentPre = new ModuleProductStoreFragmentPImpl(getActivity());
        }
        moduleProductStoreFragmentPre.getProductQuickLook(page);
        moduleProductStoreFragmentPre.getInfoForAllPager();
        moduleProductStoreFragmentPre.getBanner("4");
        moduleProductStoreFragmentPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object object, String responseMethod) throws JSONException {
                // The responseMethod string picks which request this result belongs to, and so how
                // object must be cast. A string that matches no case is ignored.
                switch (responseMethod) {
                    case "ModuleProductStoreFragmentImpl":
                        // The view fields can be null once onDestroyView has unbound them, so they
                        // are checked before being touched here and in the other branches.
                        if (swFulishe != null)
                            swFulishe.finishRefresh();
                        Map<String, Object> typeMap = (Map<String, Object>) object;
                        moduleProductStoreCategrayBeanList = (List<ModuleProductStoreCategrayBean>) typeMap.get("moduleProductStoreCategrayBeanList");
                        moduleProductStoreRankBeanList = (List<ModuleProductStoreRankBean>) typeMap.get("moduleProductStoreRankBeanList");
                        if (moduleProductStoreProductBeans != null) {
                            moduleProductStoreProductBeans.clear();
                        }
                        moduleProductStoreProductBeans = (List<ModuleProductStoreProductBean>) typeMap.get("moduleProductStoreProductBeans");
                        int totalProduct = (int) typeMap.get("totalProductCount");
                        // Switches both list adapters from placeholder mode to real data. The
                        // category adapter gets the new categories through addData, and the rank
                        // adapter has its list replaced.
                        networkFlag = true;
                        moduleProductStoreCategoryAdapter.setLoadingFlag(true);
                        moduleProductStoreCategoryAdapter.addData(moduleProductStoreCategrayBeanList);
                        moduleProductStoreRankAdapter.setLoadingFlag(networkFlag);
                        moduleProductStoreRankAdapter.setNewData(moduleProductStoreRankBeanList);
                        // The llSulan row is made visible only when the full-page response
                        // contains at least one product.
                        if (llSulan != null && moduleProductStoreProductBeans.size() > 0)
                            llSulan.setVisibility(View.VISIBLE);
                        mBroccoli.removeAllPlaceholders();
                        moduleProductStoreProductInfoAdapter.setNewData(moduleProductStoreProductBeans);
                        // A full response counts as product page 1 and rank page 1, with two pages
                        // assumed for each. This lets the scroll listeners page again from the
                        // start until later responses report the real "pages" counts.
                        page = 1;
                        pageAmount = 2;
                        pageRankList = 1;
                        pageRankAmount = 2;
                        if (tvProductNum != null)
                            tvProductNum.setText(totalProduct + "");
                        break;
                    case "getProductQuickLook":
                        Map<String, Object> objectMap = (Map<String, Object>) object;
                        List<ModuleProductStoreProductBean> products = (List<ModuleProductStoreProductBean>) objectMap.get("moduleProductStoreProductBeans");
                        // Page 1 replaces the product list, while any later page is appended to
                        // it. The reported "pages" value then limits how far the bottom-scroll
                        // listener keeps paging.
                        if (page == 1) {
                            moduleProductStoreProductInfoAdapter.setNewData(products);
                        } else {
                            moduleProductStoreProductInfoAdapter.setAddData(products);
                        }
                        pageAmount = (Integer) objectMap.get("pages");
                        break;
                    case "onLikeData":
                        // The result is the product's new like state, and it is applied to the row
                        // saved in likePosition.
                        isLikeFlag = (Boolean) object;
                        moduleProductStoreProductInfoAdapter.setUserLike(isLikeFlag, likePosition);
                        break;
                    case "getRankList":
                        Map<String, Object> rankMap = (Map<String, Object>) object;
                        List<ModuleProductStoreRankBean> moduleProductStoreRankBeans = (List<ModuleProductStoreRankBean>) rankMap.get("moduleProductStoreRankBeans");
                        moduleProductStoreRankAdapter.setAddData(moduleProductStoreRankBeans);
                        // The reported page count limits further load-more requests for the rank
                        // list.
                        pageRankAmount = (int) rankMap.get("pages");
                        break;
                    case "getBanner":
                        // The banner beans are kept so their positions match the pager pages. The
                        // click handler in BannerViewHolder looks up the tapped position in this
                        // same list.
                        bannerBeanList = (ArrayList<HomeBannerBean>) object;
                        List<String> banners = new ArrayList<>();
                        for (int i = 0; i < bannerBeanList.size(); i++) {
                            banners.add(bannerBeanList.get(i).getImageUrl());
                        }
                        if (bannerPager != null)
                            bannerPager.setData(banners);
                        break;

                }
            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
        // Must exist before any listener reads "UID". It is created here, before onCreateView runs
        // initUI.
        sp = new SharedPreferencesUtil(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns off scrolling on the host activity's view pager while this page is showing.
        // onHiddenChanged turns it off again each time the page is shown.
        NativeHomeActivity.mViewpager.setScroll(false);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        mMainView = inflater
                .inflate(R.layout.module_fragment_product_store, container,
                        false);
        // Fills the @Bind fields from the inflated layout, which initUI then needs. The matching
        // unbind runs in onDestroyView.
        ButterKnife.bind(this, mMainView);
        initUI();
        loadDatas();
        return mMainView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Also empties the rank adapter's data when the view goes away. unbind has already nulled
        // the view fields at this point.
        moduleProductStoreRankAdapter.clearData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The same status bar setup is applied whether the page is shown or hidden. Only the shown
        // case also turns off scrolling on the host's view pager.
        if (!hidden) {
            //--------------恢复整套UI（顶部标题栏+状态栏）
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.black)
                    .init();
            NativeHomeActivity.mViewpager.setScroll(false);
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //----------------------分页信息2----------------------
    private int page = 1;//默认1
    /**
     * page is the last product page requested and pageAmount is the known number of pages. The
     * bottom-scroll listener advances page, getProductQuickLook responses update pageAmount, and a
     * full-page response resets both.
     */
    int pageAmount = 2;//默认2页

    //----------------------分页信息----------------------
    private int pageRankList = 1;//默认1
    /**
     * Rank-list paging counters, used the same way as page and pageAmount. The load-more listener
     * advances pageRankList, and getRankList responses update pageRankAmount.
     */
    int pageRankAmount = 2;//默认2页

    /**
     * Builds each banner page from its image URL string. The position given to getView is later
     * used to look up the matching entry in bannerBeanList.
     */
    private class BannerViewHolder implements com.prisatix.banner.adapter.ViewHolder<String> {
        Context mContext;

        @Override
        public View getView(Context context, final int position, String data) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_choise_banner_1, null);
            RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.image_choise_banner);
            // Rounds the banner image corners by 5dp.
            imageView.setCornerRadius(ScreenUtil.dip2px(getContext(), 5));
            GlideUtil.load(context, data, imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // placeholder banners are shown before the banner list has loaded
                    if (bannerBeanList == null || position >= bannerBeanList.size()) {
                        return;
                    }
                    // The related id is used as product_id for banners of type 4 and as infoid for
                    // type 7. Banners of any other type do nothing when tapped.
                    String productId = bannerBeanList.get(position).getRelateID();
                    if (bannerBeanList.get(position).getType() == 4) {
                        Intent intent = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                        intent.putExtra("param", "/web/product.html?product_id=" + productId + "&product_no=" + bannerBeanList.get(position).getJson());
                        startActivity(intent);
                    } else if (bannerBeanList.get(position).getType() == 7) {
                        Intent intent = new Intent(getActivity(), ProductStoreRankWebviewActiviy.class);
                        intent.putExtra("param", "/web/ranklist.html?infoid=" + productId);
                        getActivity().startActivity(intent);
                    }
                }
            });
            return view;
        }
    }

}
