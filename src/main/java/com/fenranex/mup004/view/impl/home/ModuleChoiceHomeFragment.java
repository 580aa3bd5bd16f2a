/*
 * Builds a home screen fragment with a banner carousel and its picture indicator above a tab strip
 * and a pager of NativeHomeFragment pages, inside a coordinator and app bar. onCreateView inflates
 * the layout, binds views, then runs initUI, loadDatas and addListeners in that order. loadDatas
 * starts two presenter requests whose results arrive in one callback, switched on a tag string;
 * the banner result fills the carousel and the tag result fills vpList1 and attaches the adapter
 * that addListeners creates. The fragment also drives static views of NativeHomeActivity, allowing
 * the outer pager to swipe only while the app bar is fully expanded.
 */
package com.fenranex.mup004.view.impl.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.fitting.VpClassFragmentAdapter;
import com.fenranex.mup004.adapter.home.JiFenActivity;
import com.fenranex.mup004.adapter.home.VerbActivity;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.customview.CustomSlidingTablayout;
import com.fenranex.mup004.customview.indicator.BannerIndicatorHelp;
import com.fenranex.mup004.customview.indicator.CustomPicIndicator;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.GlideImageLoader;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.home.choice.ModuleChoiceLabelActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 首页
 */
public class ModuleChoiceHomeFragment extends SimpleImmersionFragment {
    private static final String TAG = "ModuleChoiceHomeFragmen";
    /**
     * Inflated root that onCreateView returns and that ButterKnife binds against.
     */
    private View mMainView;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.vp_info)
    NoScrollViewPager vpInfo;
    @Bind(R.id.toolbar)
    CustomSlidingTablayout toolbar;
    @Bind(R.id.coordinator)
    CoordinatorLayout coordinator;//最外层的容器
    @Bind(R.id.dotView_choise_item)
    CustomPicIndicator dotViewChoiseItem;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    @Bind(R.id.image_more)
    ImageView imageMore; //推荐-更多按钮
    /**
     * Created in addListeners over vpList1; the tag response attaches it to vpInfo.
     */
    VpClassFragmentAdapter vpClassFragmentAdapter; //Viewpage Adapter
    private String HEIGHT_KEY = "CHOICE_FRAGMENT_H";
    private String DISTANCE_KEY = "CHOICE_FRAGMENT_D";
    /**
     * The hosting activity, cast in onCreateView; the cast throws ClassCastException if the
     * activity does not implement YListener.
     */
    private MirrorFragmentV2.YListener scrollDistancM;
    /**
     * Absolute app bar offset in pixels, written only while isHint is true; an offset of -120 is
     * stored as 120.
     */
    private int saveScrollDistance = 0;
    /**
     * A one-element array so the layout listener in initUI can write it; it stays 0 until the
     * banner's first layout pass.
     */
    final int[] height = {0};//banner高度的一半

    /**
     * Kept current by setUserVisibleHint and onHiddenChanged; gates updates of saveScrollDistance.
     */
    boolean isHint = true; //fragment是否可见
    ModuleHomeChoicePImpl moduleHomeChoiceP; //数据请求Present...
    ArrayList<HomeBannerBean> bannerBeanList; //接收Banner数据模型
    /**
     * Pages for vpInfo; each tag response clears and refills it, with index 0 always the
     * recommended page built with an empty id.
     */
    ArrayList<Fragment> vpList1 = new ArrayList<>();
    /**
     * Last tag list from the presenter; entry i becomes tab and page i + 1.
     */
    List<TagListBean> list_ChoiceTags;
    /**
     * Banner image URLs, created on the first banner response and emptied and refilled on later
     * ones.
     */
    List<String> imageUrl;

    public ModuleChoiceHomeFragment() {
    }

    /**
     * Applies width-based density scaling before the view is built; onCreateView repeats the same
     * call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
    }

    /**
     * 加载UI初始化
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Density.setOrientation(getActivity(), "width");

        // The activity's label bar and top space are hidden and its pager locked while the layout
        // inflates; the three lines after inflation restore all of them.
        NativeHomeActivity.layout_label.setVisibility(View.GONE);
        NativeHomeActivity.mViewpager.setScroll(false);
        NativeHomeActivity.topSpace.setVisibility(View.GONE);

        super.onCreate(savedInstanceState);
        // Resets the immersion bar to dark status bar icons and a black navigation bar; onResume
        // applies the same settings again on every resume.
        ImmersionBar.with(this).reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // Inflated with a null parent, so root layout parameters that depend on a parent are not
        // applied; the container is not used.
        mMainView = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_choice_home, null, false);

        NativeHomeActivity.layout_label.setVisibility(View.VISIBLE);
        NativeHomeActivity.mViewpager.setScroll(true);
        NativeHomeActivity.topSpace.setVisibility(View.VISIBLE);

        scrollDistancM = (MirrorFragmentV2.YListener) getActivity();
        // Must run before initUI, which reads banner and appbar, and before addListeners, which
        // reads banner, toolbar and imageMore.
        ButterKnife.bind(this, mMainView);//Initialize the controls
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .keyboardEnable(false)
                .init();
        // Order matters: initUI needs bound views, and addListeners creates the adapter that the
        // tag response hands to vpInfo.
        initUI();
        loadDatas();
        addListeners();


        return mMainView;
    }

    /**
     * Two-step one-shot listener. Layout passes add the label height and the top space height
     * until the sum is nonzero, for example 48 + 24 = 72. The next pass sets 72 as the framelayout
     * minimum height. After that the listener removes itself.
     */
    private void getViewTopHeight() {
        // One-element arrays let the anonymous listener keep state across passes: isHeightNotNull
        // marks the measuring phase and isHeightNotNullF the applying phase.
        final int[] topDistance = {0};
        final boolean[] isHeightNotNull = {true};
        final boolean[] isHeightNotNullF = {true};
        NativeHomeActivity.layout_label.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                if (isHeightNotNull[0] && isHeightNotNullF[0]) {
                    // Adds the label's measured height to the top space's laid-out height; while
                    // the sum is 0 the listener keeps measuring on later passes.
                    topDistance[0] = NativeHomeActivity.layout_label.getMeasuredHeight() + NativeHomeActivity.topSpace.getHeight();
                    if (topDistance[0] > 0) {
                        isHeightNotNull[0] = false;
                    }
                } else if (isHeightNotNullF[0]) {
                    framelayout.setMinimumHeight(topDistance[0]);
                    isHeightNotNullF[0] = false;
                    NativeHomeActivity.layout_label.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Starts the top-height listener, captures half the banner height once, and couples the app
     * bar offset to outer pager swiping.
     */
    private void initUI() {
        getViewTopHeight();
        final boolean[] isStop = {false};
        banner.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // isStop makes the capture one-shot, but the listener stays registered and
                        // does nothing on later passes; a 401 px banner gives height[0] = 200 by
                        // integer division.
                        if (!isStop[0]) {
                            height[0] = banner.getHeight() / 2;
                            isStop[0] = true;
                        }
                    }
                });
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //仅在AppBar完全展开时允许ViewPage滑动
                if (verticalOffset == 0) {
                    NativeHomeActivity.mViewpager.setScroll(true);
                } else {
                    NativeHomeActivity.mViewpager.setScroll(false);
                }

                // verticalOffset is 0 when expanded and negative when collapsing, so -150 saves
                // 150; while hidden, the saved value is left as it was.
                if (isHint) {
                    saveScrollDistance = Math.abs(verticalOffset);
                }
            }
        });
    }

    private void loadDatas() {
        // Both requests report through the single callback registered below, told apart by the tag
        // argument.
        moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        moduleHomeChoiceP.getBanner();//获取Banner
        moduleHomeChoiceP.getMidMenu();//获取tag
        // Responses are dispatched by tag. The case strings must match exactly what the
        // presenter sends, and unknown names are ignored.
        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object data, String tag) throws JSONException {
                switch (tag) {
                    //DataLoadFail
                    case "fail":
                        ToastUtil.showToast("数据加载失败，亲");
                        break;
                    //Banner。。。。。。。。。
                    case "ModuleHomeChoiceBimpl_getBanner":
                        // Unchecked cast; the banner click listener later indexes this same list
                        // by carousel position.
                        bannerBeanList = (ArrayList<HomeBannerBean>) data;
                        if (imageUrl == null) {
                            imageUrl = new ArrayList<>();
                        }

                        // Refills the shared URL list in banner order, so image i matches
                        // bannerBeanList entry i.
                        if (imageUrl.size() > 0) {
                            imageUrl.clear();
                        }
                        for (int i = 0; i < bannerBeanList.size(); i++) {
                            imageUrl.add(bannerBeanList.get(i).getImageUrl());
                        }
                        // After unbind, banner is null: the URLs are still collected but nothing
                        // is shown.
                        if (banner == null) {
                            break;
                        }

                        // Five-second auto-advance with the library's own indicator turned off;
                        // the custom dotViewChoiseItem below is sized to the image count and
                        // linked to the banner.
                        banner.setImages(imageUrl)
                                .setDelayTime(5000)
                                .setImageLoader(new GlideImageLoader())
                                .setBannerStyle(BannerConfig.NOT_INDICATOR)
                                .start();

                        //MsgLable
                        dotViewChoiseItem.setmTotalCount(imageUrl.size(), getActivity(), R.mipmap.indicator_selected, R.mipmap.indicator_unselected);
                        BannerIndicatorHelp.bind(dotViewChoiseItem, banner);//对应好viewpager和indicator
                        break;
                    //Tag。。。。。。。。。。。。。。
                    case "ModuleHomeChoiceBimpl_getMidMenu":
                        // Skips the response when views are unbound.
                        if (vpInfo == null) {
                            break;
                        }
                        // A null list leaves the current pages and tabs untouched.
                        if ((list_ChoiceTags = (List<TagListBean>) data) != null) {
                            if (vpList1.size() > 0) {
                                vpList1.clear();
                            }
                            // For three tags, mTitles has four entries and vpList1 four pages: the
                            // recommended page first, then one page per tag id in list order.
                            String[] mTitles = new String[list_ChoiceTags.size() + 1];
                            mTitles[0] = "推荐";
                            vpList1.add(new NativeHomeFragment(""));
                            for (int i = 0; i < list_ChoiceTags.size(); i++) {
                                mTitles[i + 1] = list_ChoiceTags.get(i).getTitle();
                                vpList1.add(new NativeHomeFragment(list_ChoiceTags.get(i).getId() + ""));
                            }

                            //ViewPage With Sliding
                            vpInfo.setAdapter(vpClassFragmentAdapter);
                            vpInfo.setCurrentItem(0);
                            toolbar.setViewPager(vpInfo, mTitles);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void addListeners() {
        // Built while vpList1 is still empty; the tag response later fills the list and attaches
        // this adapter.
        vpClassFragmentAdapter = new VpClassFragmentAdapter(getChildFragmentManager(), vpList1);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Dispatches on the entry's type: 8 opens VerbActivity for campaign type 1 or
                // JiFenActivity for campaign type 2, 6 opens an article page, 4 opens a product
                // page, and any other type does nothing.
                int UrlType = bannerBeanList.get(position).getType();
                if (UrlType == 8) {
                    String id = bannerBeanList.get(position).getRelateID();
                    if (bannerBeanList.get(position).getCampaignType() == 1) {
                        Intent intent1 = new Intent(getActivity(), VerbActivity.class);
                        // Integer.valueOf throws NumberFormatException if the relate id is not
                        // numeric; "15" is passed as 15.
                        intent1.putExtra("ID", Integer.valueOf(id));//第其中的一个活动详情
                        intent1.putExtra("isShow", false);
                        getActivity().startActivity(intent1);
                    } else if (bannerBeanList.get(position).getCampaignType() == 2) {
                        Intent intent = new Intent(getActivity(), JiFenActivity.class);
                        intent.putExtra("ID", Integer.valueOf(id));
                        getActivity().startActivity(intent);
                    } else {
                        bannerBeanList.get(position).getCampaignType();
                    }
                    //MUP原生文章---点击事件
                } else if (UrlType == 6) {
                    String id = bannerBeanList.get(position).getRelateID();
                    Intent intent = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                    // A relative path with the id appended; id 42 gives
                    // /web/article.html?infoid=42&info_type=.
                    intent.putExtra("param", "/web/article.html?infoid=" + id + "&info_type=");
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    //Mup原生活商品具体详情---点击事件
                } else if (UrlType == 4) {
                    String relateID = bannerBeanList.get(position).getRelateID();
                    String json = bannerBeanList.get(position).getJson();
                    Intent intent = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                    // Product id 7 gives /web/product.html?product_id=7.
                    intent.putExtra("param", "/web/product.html?product_id=" + relateID);
                    startActivity(intent);
                }
            }
        });

        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getActivity());
        toolbar.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //更多
        imageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ModuleChoiceLabelActivity with no extras.
                startActivity(new Intent(getActivity(), ModuleChoiceLabelActivity.class));
            }
        });

    }

    /**
     * Clears the bound fields after the view is gone; the null checks on banner and vpInfo in the
     * response callback rely on this for responses that arrive later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * On show, isHint becomes true and the activity's label bar, top space and pager swiping are
     * restored, matching the state onCreateView ends in.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHint = !hidden;
        if (!hidden) {
            NativeHomeActivity.layout_label.setVisibility(View.VISIBLE);
            NativeHomeActivity.mViewpager.setScroll(true);
            NativeHomeActivity.topSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reapplies dark status bar icons and the black navigation bar each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Left empty; bar styling is applied in onCreateView and onResume.
     */
    @Override
    public void initImmersionBar() {
    }

    /**
     * The pager-driven visibility path; it keeps isHint in step alongside onHiddenChanged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isHint = isVisibleToUser;
    }
}
