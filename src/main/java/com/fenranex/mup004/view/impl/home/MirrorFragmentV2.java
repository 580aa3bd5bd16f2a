/*
 * Builds the mirror home page: a rotating banner, three horizontal lists (recommended try-ons, a
 * two-row brand grid, a beauty strip) and a row of shortcut buttons. Each button or item opens
 * another screen, mostly with its arguments in a Bundle under the "MV2_B" extra. The view is
 * inflated once and cached in mMainView; on first creation initUI builds the presenter, views and
 * adapters, init wires managers, handlers and the scroll listener, and loadData asks the presenter
 * for data. Replies come back through MirrorOneRankRespone, which fills the shared lists and
 * adapters by tag; item and banner taps later read those lists by position.
 */
package com.fenranex.mup004.view.impl.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.Global_RecycleViewAdapter;
import com.fenranex.mup004.adapter.home.JiFenActivity;
import com.fenranex.mup004.adapter.home.Mei_da_RecycleViewAdapter;
import com.fenranex.mup004.adapter.home.Single_RecycleViewAdapter;
import com.fenranex.mup004.adapter.home.VerbActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.fenranex.mup004.bean.home.BannerJson;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.customview.BannerDot;
import com.fenranex.mup004.customview.banner.BannerPager;
import com.fenranex.mup004.customview.other.MyScrollView;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.example.home.search.SearchActivity;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.presenter.impl.home.MirrorFragmentOneRankPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.fitting.ModuleMakeupCameraActivity;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ColorMakeUpActivity;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.mirror.ModuleBeatyGirlActivity;
import com.fenranex.mup004.view.impl.home.mirror.ModuleBeautyGirlMorePersonActivity;
import com.fenranex.mup004.view.impl.home.mirror.ModuleGlobalBrandListActivity;
import com.fenranex.mup004.view.impl.home.mirror.MoudleSingleTryMakeupActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 镜子一级页面
 */

public class MirrorFragmentV2 extends Fragment implements OnBannerListener {
    private YListener ac;
    private View mMainView;
    //推荐试妆
    private RecyclerView singRecycleview;
    //全球大牌
    private RecyclerView globalRecycleView;
    //美搭
    private RecyclerView meidaRecycleView;

    //轮播图
    @Bind(R.id.banner_pager)
    BannerPager banner_pager;
    @Bind(R.id.banner_dot)
    BannerDot banner_dot;

    private MyScrollView scl;


    SharedPreferenceUntil sharedPreferencesUtil;


    MirrorFragmentOneRankPImpl mirrorFragmentOneRank;

    Single_RecycleViewAdapter single_recycleViewAdapter;

    Global_RecycleViewAdapter global_recycleViewAdapter;

    Mei_da_RecycleViewAdapter mei_da_recycleViewAdapter;

    /**
     * Replaced by the presenter's list on each banner reply. BannerViewHolder's click handlers
     * index it by pager position, so its order must match the URL list given to banner_pager.
     */
    ArrayList<HomeBannerBean> banners = new ArrayList<>();

    List<String> images = new ArrayList<>();

    /**
     * Reassigned to the latest try-on reply. Single-list taps read it by adapter position, which
     * lines up only while the adapter holds just this list's items.
     */
    List<MakeupProductBean> list_GetRealProduct = new ArrayList<>();

    List<AllProductBean> list_AllProduct = new ArrayList<>();

    //滚动后功能按钮的透明度
    float rate = 0;


    /**
     * Paired by index with tabID, where "-1" is the id for the first entry. The shortcut handlers
     * pick an index and pass both values to newMakeActivity.
     */
    private String[] tabName = {"主题妆", "口红", "腮红", "眼影", "睫毛", "眼线", "染发"};
    private String[] tabID = {"-1", "1", "2", "4", "5", "6", "7"};



    /**
     * Must run after initUI, since it uses the presenter, the three RecyclerViews, the scroll view
     * and the first two adapters. It builds the third adapter itself.
     */
    private void init() {
        // Registered before loadData sends any request, so each reply is routed to
        // MirrorOneRankRespone.
        mirrorFragmentOneRank.setResponseCallback(new MirrorOneRankRespone());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        singRecycleview.setLayoutManager(linearLayoutManager);
        singRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        singRecycleview.setAdapter(single_recycleViewAdapter);
        single_recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String s = position + "数量";
                // Without camera access the user only gets a toast and no screen opens.
                if (!PermissionUtils.isCameraCanUse()){
                    ToastUtil.showToast("请开启相机权限");
                    return;
                }
                Intent intent = new Intent(getActivity(), ProductMakeupActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("brandNo", "");
                // The category id is sent as text and, through onGetClassName, as its display
                // name. productID identifies the tapped item, and brandNo is always empty on this
                // path.
                bundle.putString("CategoryID", list_GetRealProduct.get(position).getAppCategoryID() + "");
                bundle.putString("name", onGetClassName(list_GetRealProduct.get(position).getAppCategoryID()));
                bundle.putString("productID", list_GetRealProduct.get(position).getID());
                intent.putExtra("MV2_B", bundle);
                startActivity(intent);
            }

            // Maps category ids 1 to 8 to a display name. Any other id leaves className null, and
            // that null is what goes into the Bundle.
            private String onGetClassName(int classId) {
                String className = null;
                switch (classId) {
                    case 1:
                        className = "口红";
                        break;
                    case 2:
                        className = "腮红";
                        break;
                    case 3:
                        className = "眉毛";
                        break;
                    case 4:
                        className = "眼影";
                        break;
                    case 5:
                        className = "睫毛";
                        break;
                    case 6:
                        className = "眼线";
                        break;
                    case 7:
                        className = "发色";
                        break;
                    case 8:
                        className = "美瞳";
                        break;

                }
               return className;
            }
        });


        // A two-span GridLayoutManager set to horizontal lays items out in two rows that scroll
        // sideways. The variable's LinearLayoutManager type is simply its superclass.
        LinearLayoutManager linearLayoutManagerTwo = new GridLayoutManager(getActivity(), 2);
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        globalRecycleView.setLayoutManager(linearLayoutManagerTwo);
        // Gives every item the same transparent margin, 17dp top and bottom and 20dp left and
        // right, whatever its position.
        globalRecycleView.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.top = QMUIDisplayHelper.dpToPx(17);
                decoration.left = QMUIDisplayHelper.dpToPx(20);
                decoration.bottom = QMUIDisplayHelper.dpToPx(17);
                decoration.right = QMUIDisplayHelper.dpToPx(20);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });
        globalRecycleView.setAdapter(global_recycleViewAdapter);
        global_recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String s = position + "这是第  个";
                Intent intent = new Intent(getActivity(), ModuleMakeupCameraActivity.class);
                Bundle bundle = new Bundle();
                // Sends CameraFlag 3 with the tapped brand's number and logo image. The mirror
                // shortcut sends flag 1 with no brand data.
                bundle.putInt("CameraFlag", 3);
                bundle.putString("BrandNO", list_AllProduct.get(position).getBrandNO());
                bundle.putString("BrandNOImage", list_AllProduct.get(position).getBrandLogoImage());
                intent.putExtra("MV2_B", bundle);
                startActivity(intent);
            }

        });

        LinearLayoutManager linearLayoutManagerThree = new LinearLayoutManager(getActivity());
        linearLayoutManagerThree.setOrientation(LinearLayoutManager.HORIZONTAL);
        meidaRecycleView.setLayoutManager(linearLayoutManagerThree);
        // Unlike the other two adapters, this one is created here rather than in initUI.
        mei_da_recycleViewAdapter = new Mei_da_RecycleViewAdapter(getActivity());
        meidaRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        meidaRecycleView.setAdapter(mei_da_recycleViewAdapter);
        mei_da_recycleViewAdapter.setOnItemClickListener(new Mei_da_RecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, String name) {
                Intent intent = new Intent(getActivity(), ModuleBeatyGirlActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("name", name);
                startActivity(intent);

            }
        });


        meidaRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //传过去的值对应手指拨动的状态
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            //手指拨动时候传过去的dx,dy值
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });



        scl.setOnScrollChanged(new MyScrollView.OnScrollChanged() {

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {

                // Maps the vertical offset t to the function button's alpha: 0 up to 128, then
                // (t-128)/128. For example, t=192 gives 0.5 and t=256 gives 1.0. The value is kept
                // in rate so setUserVisibleHint can reapply it.
                if (t < 128) {
                    rate = 0;
                } else {
                    rate = (float) (t - 128) / 128;

                }
                // Writes to a static button on NativeHomeActivity, so that button must be set
                // before any scroll event arrives.
                NativeHomeActivity.btn_function.setAlpha(rate);
            }
        });
    }

    /**
     * Finds views in mMainView, so it must run after inflation. The presenter is built with the
     * hosting activity.
     */
    private void initUI() {
        mirrorFragmentOneRank = new MirrorFragmentOneRankPImpl(getActivity());
        singRecycleview = mMainView.findViewById(R.id.recycle_view_single);
        globalRecycleView = mMainView.findViewById(R.id.global_recycle_view);
        meidaRecycleView = mMainView.findViewById(R.id.mei_da_recycle_view);
        scl = mMainView.findViewById(R.id.scl);

        //adapter
        single_recycleViewAdapter = new Single_RecycleViewAdapter();
        global_recycleViewAdapter = new Global_RecycleViewAdapter();


    }

    /**
     * Issues three presenter requests, whose results arrive through the callback registered in
     * init.
     */
    private void loadData() {

        mirrorFragmentOneRank.getBannerImagePath();
        mirrorFragmentOneRank.getSingleMakeupData();
        mirrorFragmentOneRank.getBeautyData();
    }

    /**
     * Opens the colour makeup screen for one category with its title and id. The camera check
     * comes first, so nothing opens without camera access.
     */
    private void newMakeActivity(String ID, String name) {

        if (!PermissionUtils.isCameraCanUse()){
            ToastUtil.showToast("请开启相机权限");
            return;
        }

        // For these three names the application's makeup V2 flag is set to false before launch;
        // other categories leave it unchanged.
        if (name.equals("眼影") || name.equals("口红") || name.equals("腮红")) {
            MyApplication.getInstance().setMakeupV2(false);
        }

        LogUtil.b_Log().d("选择的页面   00000000");
        Intent intent = new Intent(getActivity(), ColorMakeUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bottomTitle", name);
        bundle.putString("bottomID", ID);
        intent.putExtra("MV2_B", bundle);
        startActivity(intent);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //按屏幕宽度适配
        Density.setOrientation(getActivity(), "width");

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //按屏幕宽度适配
        Density.setOrientation(getActivity(), "width");
        // The view is inflated and initialised only on the first call. Later calls, such as after
        // onDestroyView, reuse the cached view and skip initUI, init and loadData.
        if (mMainView == null) {
            //加载主界面
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_mirror_v2, container, false);
            initUI();
            init();
            loadData();

        }
        // Binding runs on every call, because onDestroyView unbinds and clears banner_pager and
        // banner_dot.
        ButterKnife.bind(this, mMainView);

        // 设置状态栏字体黑色
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();

        return mMainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets banner_pager and banner_dot to null. The banner reply checks banner_pager for null
        // so it can skip a pager that is no longer bound.
        ButterKnife.unbind(this);
        // 状态栏字体颜色复原
        ImmersionBar.destroy(this);
        // The presenter is dropped here and is not recreated while mMainView is reused.
        if (mirrorFragmentOneRank != null) {
            mirrorFragmentOneRank = null;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // banners may be the list object the presenter delivered, so clearing it empties that list
        // too.
        if (banners != null) {
            banners.clear();
        }
        if (list_GetRealProduct != null) {
            list_GetRealProduct.clear();
        }
        if (list_AllProduct != null) {
            list_AllProduct.clear();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //清掉保存的Fragment状态
        outState.putString("test", "v2");
        // Overwrites the entry under this key with null, so nothing saved under it is kept in the
        // outgoing Bundle.
        outState.putParcelable("android:support:fragments", null);
    }


    //    Toolbar点击灰白色背景的按钮 以及带更多的按钮
    @OnClick({R.id.ll_single_more, R.id.ll_global_more, R.id.ll_beauty_more, R.id.img_mojing, R.id.zhuti, R.id.kouhon, R.id.saihon, R.id.yanyin, R.id.yanxian, R.id.jiemao, R.id.search_layout, R.id.ranfa})
    public void onViewClicked(View view) {
        // The three "more" links and the search box open list screens with no arguments, and the
        // mirror icon opens the camera with flag 1. The remaining buttons go through
        // newMakeActivity.
        switch (view.getId()) {
            case R.id.ll_single_more:
                startActivity(new Intent(getActivity(), MoudleSingleTryMakeupActivity.class));
                break;
            case R.id.ll_global_more:
                startActivity(new Intent(getActivity(), ModuleGlobalBrandListActivity.class));
                break;
            case R.id.ll_beauty_more:
                startActivity(new Intent(getActivity(), ModuleBeautyGirlMorePersonActivity.class));
                break;

            case R.id.img_mojing:
                Intent mojingIntent = new Intent(getActivity(), ModuleMakeupCameraActivity.class);
                Bundle mojingBundle = new Bundle();
                mojingBundle.putInt("CameraFlag", 1);
                mojingIntent.putExtra("MV2_B", mojingBundle);
                startActivity(mojingIntent);
                break;
            case R.id.zhuti:
                newMakeActivity(tabID[0], tabName[0]);
                break;
            case R.id.kouhon:
                newMakeActivity(tabID[1], tabName[1]);
                break;
            case R.id.saihon:
                newMakeActivity(tabID[2], tabName[2]);
                break;
            case R.id.yanyin:
                newMakeActivity(tabID[3], tabName[3]);
                break;
            case R.id.yanxian:
                // yanxian and jiemao use indices 5 and 4. The index follows the tabName/tabID
                // order, not the order of these cases.
                newMakeActivity(tabID[5], tabName[5]);
                break;
            case R.id.jiemao:
                newMakeActivity(tabID[4], tabName[4]);
                break;
            case R.id.search_layout:
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.ranfa:
                newMakeActivity(tabID[6], tabName[6]);
                break;
            default:
                break;
        }
    }

    /**
     * 可见时恢复功能按钮的透明度
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only on becoming visible is the last scroll-derived alpha reapplied to the shared
        // function button.
        if (isVisibleToUser) {
            NativeHomeActivity.btn_function.setAlpha(rate);
        }
    }

    @Override
    public void OnBannerClick(final int i) {
    }

    /**
     * Builds one pager page per banner image URL and routes each tap by the type of the banner at
     * the same position.
     */
    private class BannerViewHolder implements com.prisatix.banner.adapter.ViewHolder<String> {

        protected DisplayImageOptions options;
        Context mContext;

        public BannerViewHolder(Context context) {
            mContext = context;
            options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_loading)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();

            // ImageLoader is initialised with its default configuration each time a holder is
            // built, and one is built on every banner reply.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));


        }

        @Override
        public View getView(final Context context, final int position, final String data) {
            // Inflates a fresh page on each call, rounds its corners by 5dp and loads data, the
            // image URL, through GlideUtil.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_choise_banner_mian, null);
            RoundedImageView mImageView = (RoundedImageView) view.findViewById(R.id.image_choise_banner);
            mImageView.setCornerRadius(ScreenUtil.dip2px(getContext(), 5));
            GlideUtil.loadPicOSS(data, mImageView, context);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position indexes banners, which must still hold the list the URLs were built
                    // from.
                    int intType = banners.get(position).getType();
                    // Type 1 opens the colour makeup screen for RelateID with bottomID "-1" and an
                    // empty title. Type 8 reads a campaign type from the banner's JSON, types 6
                    // and 4 open article and product web pages, and other types do nothing.
                    if (intType == 1) {
                        Intent mIntent = new Intent(getActivity(), ColorMakeUpActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("MakeupID", banners.get(position).getRelateID());
                        mBundle.putString("bottomTitle", "");
                        mBundle.putString("bottomID", "-1");
                        mIntent.putExtra("MV2_B", mBundle);
                        startActivity(mIntent);
                    } else if (intType == 8) {
                        String SocketID = banners.get(position).getRelateID();

                        String json = banners.get(position).getJson();
                        NewLogUtils.getNewLogUtils().e("BANNERLISTJSON", json);
                        // GsonUtil turns the JSON text into BannerJson. Campaign type 1 opens
                        // VerbActivity with isShow true, type 2 opens JiFenActivity, and type 3
                        // does nothing.
                        BannerJson bannerJson = GsonUtil.stringToBean(json, BannerJson.class);
                        if (bannerJson.getCampaignType() == 1) {
                            Intent mIntent = new Intent(getActivity(), VerbActivity.class);
                            // Integer.parseInt needs RelateID to be a decimal integer; otherwise
                            // it throws NumberFormatException from this click handler.
                            mIntent.putExtra("ID", Integer.parseInt(SocketID));
                            mIntent.putExtra("isShow", true);
                            getActivity().startActivity(mIntent);
                        } else if (bannerJson.getCampaignType() == 2) {
                            Intent mIntent = new Intent(getActivity(), JiFenActivity.class);
                            mIntent.putExtra("ID", Integer.parseInt(SocketID));
                            getActivity().startActivity(mIntent);
                        } else if (bannerJson.getCampaignType() == 3) {

                        }

                    } else if (intType == 6) {
                        String SocketID = banners.get(position).getRelateID();
                        Intent gotostore = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                        // RelateID is appended as is to the query string, and type 1 is passed
                        // along. The product page below sends no type.
                        gotostore.putExtra("param", "/web/article.html?infoid=" + SocketID);
                        gotostore.putExtra("type", 1);
                        startActivity(gotostore);

                    } else if (intType == 4) {
                        String SocketID = banners.get(position).getRelateID();
                        String json = banners.get(position).getJson();
                        Intent gotostore = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                        gotostore.putExtra("param", "/web/product.html?product_id=" + SocketID);
                        startActivity(gotostore);
                    }

                }
            });
            return view;
        }
    }

    /**
     * Dispatches presenter replies by tag and casts the response, without a check, to the type
     * that tag implies. An unknown tag is ignored.
     */
    private class MirrorOneRankRespone implements ResponseCallback {
        @SuppressLint("ResourceType")
        @Override
        public void getResponse(Object response, String tag) throws JSONException {

            switch (tag) {

                //轮番图数据
                case "MirrorFragmentOneRank_Banner":
                    // banners is replaced before the null check below, so later banner taps read
                    // this new list even when no pager is bound.
                    banners = (ArrayList<HomeBannerBean>) response;
                    // URLs are collected in the same order as banners, so pager position i maps to
                    // banners.get(i).
                    List<String> mlist = new ArrayList<String>();
                    for (int j = 0; j < banners.size(); j++) {
                        HomeBannerBean homeBannerBean = banners.get(j);
                        mlist.add(homeBannerBean.getImageUrl());
                    }

                    // banner_pager is null once the view is unbound; the data is then stored but
                    // not shown.
                    if (banner_pager == null) {
                        break;
                    }
                    // Each reply builds a new holder, then sets the indicator, auto-turning and
                    // data.
                    banner_pager.setViewHolder(new BannerViewHolder(getActivity()));//装载适配器
                    banner_pager.addIndicator(banner_dot);
                    banner_pager.setAutoTurning(true);
                    banner_pager.setData(mlist);
                    break;
                //试妆数据
                case "MirrorFragmentOneRank_SigleMakeup":
                    list_GetRealProduct = (List<MakeupProductBean>) response;
                    // addData appends to whatever the adapter already holds, and the whole list is
                    // then redrawn.
                    single_recycleViewAdapter.addData(list_GetRealProduct);
                    single_recycleViewAdapter.notifyDataSetChanged();
                    break;

                //全球大牌品牌列表
                case "MirrorFragmentOneRank_GlobalBrands":
                    list_AllProduct = (List<AllProductBean>) response;
                    global_recycleViewAdapter.addData(list_AllProduct);
                    global_recycleViewAdapter.notifyDataSetChanged();
                    break;
                case "MirrorFragmentOneRank_Beauty":
                    // The beauty reply is a Map whose "List" entry feeds the strip adapter and is
                    // also saved to shared preferences under "saveMakeup".
                    Map map = (Map) response;
                    mei_da_recycleViewAdapter.addData((List) map.get("List"));
                    SharedPreferenceUntil.putList(getActivity(), (List) map.get("List"), "saveMakeup");
                    break;
                case "fail":
                    // A "fail" tag only shows a toast; the lists and adapters keep their previous
                    // contents.
                    ToastUtil.showToast("刷新失败,请稍后重试");
                    break;
            }

        }

    }

    /**
     * Callback taking a position, a code and two strings; the ac field is declared with this type.
     */
    public interface YListener {
        void send(int position, int code, String maigcChoose, String color);
    }


}
