/*
 * Shows one item, chosen by the "ID" intent extra, as a header with a video player, a paged row of
 * products and a horizontal list of pictures that loads later pages on scroll. onCreate binds
 * views, then initUI builds the adapters and listeners, then loadDatas creates the presenter,
 * sends the first two requests and registers one callback that routes results by task name. That
 * callback fills the fields productList, moduleBeautyGirlPicBeanList and pageAmount, which are
 * bundled into the intent when a picture is tapped. Playback follows the activity through
 * VideoPlaybackManager: paused in onStop, resumed in onRestart, released in onDestroy and on back
 * unless completed.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wsx.sxvideolib.controller.VideoPlayerController;
import cn.wsx.sxvideolib.player.VideoPlaybackManager;
import cn.wsx.sxvideolib.player.VideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleBeautyGirlPicAdapter;
import com.fenranex.mup004.adapter.home.ModuleBeautyGirlProductAdapter;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleBeautyGirlTopBean;
import com.fenranex.mup004.bean.home.ModuleBeautyGirlPicBean;
import com.fenranex.mup004.customview.indicator.PageRedIndicator;
import com.fenranex.mup004.customview.indicator.ViewpagerIndicatorHelp;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.recyclerView.GoLeftRecycleViewOnScrollListener;
import com.fenranex.mup004.customview.viewpager.ScrollOffsetTransformer;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleBeautyGirlPre;
import com.fenranex.mup004.presenter.impl.home.ModuleBeautyGirlPreImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ColorMakeUpActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 美女小姐姐
 */
public class ModuleBeatyGirlActivity extends BaseActivity {
    private static final String TAG = "ModuleBeatyGirlActivity";
    @Bind(R.id.jcvideo_video)
    VideoPlayer jcvideoVideo;
    String urlTest = "http://file.vendor.example/Web/Assert/MakeupCourseVideo/MakeupCourseVideo764/b56732fc47d26d21ddf28f1a1f98c796.mp4";
    /**
     * Created in initUI. Its imageView() is the cover the user taps to play or pause, and the
     * callback later loads the video image into it.
     */
    VideoPlayerController controller;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.circleImageUser)
    CircleImageView circleImageUser;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvMeiDa)
    TextView tvMeiDa;
    @Bind(R.id.avatar_cv_item1)
    CircleImageView avatarCvItem1;
    @Bind(R.id.avatar_cv_item2)
    CircleImageView avatarCvItem2;
    @Bind(R.id.avatar_cv_item3)
    CircleImageView avatarCvItem3;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.mei_da_recycle_view)
    RecyclerView meiDaRecycleView;
    @Bind(R.id.ll_try)
    LinearLayout llTry;
    @Bind(R.id.vp)
    ViewPager vp;
    ModuleBeautyGirlPicAdapter moduleBeautyGirlPicAdapter;
    ModuleBeautyGirlPre moduleBeautyGirlPre;
    /**
     * Set only by the "ModuleBeautyGirlInfo" response, and only its first element is read to fill
     * the header.
     */
    List<ModuleBeautyGirlTopBean> topInfoList;
    ModuleBeautyGirlProductAdapter moduleBeautyGirlProductAdapter;
    ScrollOffsetTransformer scrollOffsetTransformer;
    /**
     * Starts empty and is replaced by the list in the info response, which may be null. The
     * current value is what gets bundled when a picture is tapped.
     */
    List<MakeupProductBean> productList = new ArrayList<>();
    /**
     * Starts at 1, goes up by one on each onLoadMore and goes back to 1 in onResume.
     */
    int page = 1; // 记录页面所在的页码(美搭)
    /**
     * Stays 0 until a picture response arrives, and while it is 0 onLoadMore requests nothing.
     */
    int pageAmount = 0; //总的页码(美搭)
    /**
     * Read from the "ID" intent extra in loadDatas. A value of 0 stops loadDatas before any
     * request is sent.
     */
    int id = 0;
    PageRedIndicator pageRedIndicator;

    /**
     * The same instance is handed to the picture adapter through setData. It holds the entries of
     * the latest non-empty initial response; later pages go to the adapter with setMoreData and
     * are not added here.
     */
    List<ModuleBeautyGirlPicBean> moduleBeautyGirlPicBeanList = new ArrayList<>();

    /**
     * Only calls finish(); it does not release the video player.
     */
    private void finishActivity() {
        finish();
    }

    @Override
    public void addListeners() {

    }

    /**
     * Shows the avater placeholder until the image arrives, caches the downloaded data on disk and
     * skips animation. It is used for head avatars and for the video cover.
     */
    private void setAvater(String imgUrl, ImageView view) {
        Glide.with(this).load(imgUrl).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(view);
    }

    @Override
    public void initUI() {

        // The user image is a local mipmap resource, not a downloaded one.
        Glide.with(this).load(R.mipmap.small_beauty).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(circleImageUser);

        jcvideoVideo.setPlayerType(222);
        controller = new VideoPlayerController(this);
        controller.setPlayIcon(true, R.mipmap.video_play2x);
        //加载封面图
        Glide.with(this).load(R.drawable.default_loading).into(controller.imageView());
        // A tap on the cover switches between states: a playing video pauses, a paused one
        // restarts, and any other state starts playback.
        controller.imageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mode = "播放模式=" + jcvideoVideo.getCurrentState() + " " + jcvideoVideo.getPlayType();
                if (jcvideoVideo.isPlaying()) {
                    jcvideoVideo.pause();
                } else if (jcvideoVideo.isPaused()) {
                    jcvideoVideo.restart();
                } else {
                    jcvideoVideo.start();
                }
            }
        });
        jcvideoVideo.setController(controller);

        // 25 dp in pixels. As a negative page margin it makes neighbouring pages overlap by that
        // much. For example, if dpToPx returns 75, adjacent pages overlap by 75 px.
        int carDimension = DensityUtil.dpToPx(this, 25);

        moduleBeautyGirlProductAdapter = new ModuleBeautyGirlProductAdapter(this);
        scrollOffsetTransformer = new ScrollOffsetTransformer();
        vp.setPageTransformer(true, scrollOffsetTransformer);
        vp.setAdapter(moduleBeautyGirlProductAdapter);
        vp.setCurrentItem(0);
        // Keeps one page on each side of the current page built in advance.
        vp.setOffscreenPageLimit(1);
        vp.setPageMargin(-carDimension);
        moduleBeautyGirlProductAdapter.setOnItemClickListener(new ModuleBeautyGirlProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MakeupProductBean makeupProductBean) {
                // This local id is the product's string ID. It hides the int field id within this
                // method.
                String id = makeupProductBean.getID();
                Intent intent = new Intent(ModuleBeatyGirlActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                intent.putExtra("product_no", id);
                intent.putExtra("param", "/web/product.html?product_id=" + id);
                startActivity(intent);
            }
        });
        // pri is not a bound field, so it is looked up directly. That only works after
        // setContentView.
        pageRedIndicator = findViewById(R.id.pri);
        ViewpagerIndicatorHelp.bind(pageRedIndicator, vp);

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the last page. For example, with 4 products, selecting position 3 gives 3
                // + 1 == 4, so the transformer gets true and a 15 dp offset; any other position
                // gets false and 0.
                if ((position + 1) == moduleBeautyGirlProductAdapter.getCount()) {
                    int offset = DensityUtil.dpToPx(ModuleBeatyGirlActivity.this, 15);
                    scrollOffsetTransformer.isLastItem(true, offset);
                } else {
                    int offset = DensityUtil.dpToPx(ModuleBeatyGirlActivity.this, 0);
                    scrollOffsetTransformer.isLastItem(false, offset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        moduleBeautyGirlPicAdapter = new ModuleBeautyGirlPicAdapter(this);
        meiDaRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only the first item gets left spacing, and every item gets right spacing. So each gap
        // and both row ends get one QMUIDisplayHelper.dpToPx(10) amount, never doubled between items.
        meiDaRecycleView.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int itemposition) {
                ColorDecoration decoration = new ColorDecoration();
                if (itemposition == 0) {
                    decoration.left = QMUIDisplayHelper.dpToPx(10);

                }
                decoration.right = QMUIDisplayHelper.dpToPx(10);
                decoration.top = QMUIDisplayHelper.dpToPx(0);
                // Transparent, so the spacing shows only as empty space.
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });
        meiDaRecycleView.setAdapter(moduleBeautyGirlPicAdapter);
        moduleBeautyGirlPicAdapter.setOnItemClickListener(new ModuleBeautyGirlPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // The opened screen receives both lists and the paging state: page, id and
                // pageAmount.
                Intent intent = new Intent(ModuleBeatyGirlActivity.this, ModuleBeautyGirlPersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("moduleBeautyGirlPicBeanList", (Serializable) moduleBeautyGirlPicBeanList);
                bundle.putSerializable("productList", (Serializable) productList);
                bundle.putInt("page", page);
                // The clicked entry is read from this activity's list at the adapter position.
                bundle.putString("clickId", moduleBeautyGirlPicBeanList.get(itemPosition).getId());
                bundle.putInt("id", id);
                bundle.putInt("position", itemPosition);  // 点击的position
                bundle.putInt("pageAmount", pageAmount);// 总的页码
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        // 开始帖子下面滑动监听加载跟多function
        meiDaRecycleView.addOnScrollListener(new GoLeftRecycleViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                // page is increased before the check and only reset in onResume. Once it passes
                // pageAmount, further swipes request nothing. For example, with pageAmount 3,
                // swipes request pages 2 and 3, then stop at 4. While pageAmount is still 0,
                // nothing loads.
                page++;
                if (page <= pageAmount) {
                    moduleBeautyGirlPre.getBeautyGirlPicList("" + id, "" + page, "0", "true");
                }
            }

            @Override
            public void onLoadLeftMore() {

            }
        });

        //试戴
        llTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModuleBeatyGirlActivity.this, ColorMakeUpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("MakeupID", "" + id);
                bundle.putString("bottomTitle", "");
                bundle.putString("bottomID", "-1");
                intent.putExtra("MV2_B", bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadDatas() {
        // The presenter is created before the id check, so it is non-null when onResume runs even
        // if loading stops below.
        moduleBeautyGirlPre = new ModuleBeautyGirlPreImpl(this);
        id = getIntent().getIntExtra("ID", 0);
        String intenName = getIntent().getStringExtra("name");
        // When the "ID" extra is missing (read as 0), a failure toast is shown and neither the
        // requests nor the response callback are set up.
        if (id == 0) {
            CusToastUtil.fail(ModuleBeatyGirlActivity.this, "网络错误");
            return;
        }
        // The intent name is shown only if it is non-empty. The info response replaces it later
        // with the fetched title.
        if (intenName != null && !intenName.equals("")) {
            tvTitle.setText(intenName);
        }
        // The first picture request asks for page 1 with "false" as the last argument. Requests
        // from onLoadMore pass "true" instead.
        moduleBeautyGirlPre.getBeautyGirlPicList("" + id, "" + page, "0", "false");
        moduleBeautyGirlPre.getBeautyGirlTop("" + id);

        // A single callback handles every request, switching on taskName. A task name not listed
        // below is ignored.
        moduleBeautyGirlPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String taskName) throws JSONException {
                switch (taskName) {
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                    case "ModuleBeautyGirlInfo":
                        Map<String, Object> map = (Map<String, Object>) response;
                        topInfoList = (List<ModuleBeautyGirlTopBean>) map.get("ModuleBeautyGirlTopBean");
                        // Replaces the initial empty list. This value may be null, and it is what
                        // later gets bundled on a picture tap.
                        productList = (List<MakeupProductBean>) map.get("MakeupProductBean");
                        moduleBeautyGirlProductAdapter.setmData(productList);
                        // The adapter receives the list even when it is null, but the indicator
                        // count is updated only for a non-null list.
                        if (productList != null) {
                            pageRedIndicator.setmTotalCount(productList.size(), ModuleBeatyGirlActivity.this);
                        }
                        // Only the first top entry fills the cover, title, video source, avatars
                        // and try count.
                        if (topInfoList.size() > 0) {
                            setAvater(topInfoList.get(0).getVideoImageUrl(), controller.imageView());
                            tvTitle.setText(topInfoList.get(0).getTitle() == null ? "" : topInfoList.get(0).getTitle());
                            jcvideoVideo.setUp(topInfoList.get(0).getVideoUrl(), null);
                            // Avatars are filled only for 1, 2 or 3 head images. With 0 or more
                            // than 3, every avatar view keeps what it already shows.
                            switch (topInfoList.get(0).getHeadImg().size()) {
                                case 1:
                                    setAvater(topInfoList.get(0).getHeadImg().get(0).getAvatar(), avatarCvItem1);
                                    break;
                                case 2:
                                    setAvater(topInfoList.get(0).getHeadImg().get(0).getAvatar(), avatarCvItem1);
                                    setAvater(topInfoList.get(0).getHeadImg().get(1).getAvatar(), avatarCvItem2);
                                    break;
                                case 3:
                                    setAvater(topInfoList.get(0).getHeadImg().get(0).getAvatar(), avatarCvItem1);
                                    setAvater(topInfoList.get(0).getHeadImg().get(1).getAvatar(), avatarCvItem3);
                                    setAvater(topInfoList.get(0).getHeadImg().get(2).getAvatar(), avatarCvItem2);
                                    break;
                            }
                            // The try count is joined directly with a string resource to make the
                            // label.
                            tvNum.setText(topInfoList.get(0).getTry() + getResources().getString(R.string.module_morrir_fragment_beauty_recycleview_item_content));
                        }
                        break;
                    case "ModuleBeautyGirlPic":  //初始获取笔记
                        Map<String, Object> map1 = (HashMap<String, Object>) response;
                        List<ModuleBeautyGirlPicBean> list = (List<ModuleBeautyGirlPicBean>) map1.get("list");
                        // With an empty page the label turns INVISIBLE, which keeps its space in
                        // the layout, and the list keeps its previous entries.
                        if (list.size() > 0) {
                            tvMeiDa.setVisibility(View.VISIBLE);
                            moduleBeautyGirlPicBeanList.clear();
                            moduleBeautyGirlPicBeanList.addAll(list);
                        } else {
                            tvMeiDa.setVisibility(View.INVISIBLE);
                        }
                        // pageAmount is overwritten by each response; the value stored under
                        // "pageCount" must be an Integer, or the cast throws.
                        pageAmount = ((Integer) map1.get("pageCount")).intValue();
                        moduleBeautyGirlPicAdapter.setData(moduleBeautyGirlPicBeanList);
                        break;
                    case "ModuleBeautyGirlPicMore":
                        Map<String, Object> map2 = (HashMap<String, Object>) response;
                        List<ModuleBeautyGirlPicBean> list2 = (List<ModuleBeautyGirlPicBean>) map2.get("list");
                        // Visibility depends only on this page, so an empty later page hides the
                        // label even though earlier entries are still shown.
                        if (list2.size() > 0) {
                            tvMeiDa.setVisibility(View.VISIBLE);
                        } else {
                            tvMeiDa.setVisibility(View.INVISIBLE);
                        }
                        pageAmount = ((Integer) map2.get("pageCount")).intValue();
                        // The new entries are appended through the adapter and are not copied into
                        // moduleBeautyGirlPicBeanList.
                        moduleBeautyGirlPicAdapter.setMoreData(list2);
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When this holds, the activity finishes without the default back handling. Otherwise
        // VideoPlaybackManager.getInstance().release() runs first.
        if (VideoPlaybackManager.getInstance().isCompleted()) {
            finishActivity();
        } else {
            VideoPlaybackManager.getInstance().release();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, and set again in onStop.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_beaty_girl);
        // Must come after setContentView, because the binder looks up the views of that layout,
        // and initUI uses the bound fields.
        ButterKnife.bind(this);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarView(statusBarView)//指定状态栏view
                .init();
        // initUI has to run before loadDatas: the response callback uses the adapters, controller
        // and pageRedIndicator that initUI creates.
        initUI();
        addListeners();
        loadDatas();
    }

    /**
     * Tapping tv_back reaches this method through the binder's debounced listener. It finishes
     * without the release that onBackPressed may do.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity's own teardown.
        VideoPlaybackManager.getInstance().release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Pairs with the pause in onStop, so a video paused on leaving continues on return.
        VideoPlaybackManager.getInstance().resume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is null only before loadDatas. Because the first onResume runs after
        // onCreate, the picture list is requested again right after the request from loadDatas.
        if (moduleBeautyGirlPre != null) {
            // Resetting page to 1 makes the next onLoadMore ask for page 2 again.
            page = 1;
            this.moduleBeautyGirlPre.getBeautyGirlPicList("" + id, "0", "0", "false");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing here stops playback whenever the activity is no longer visible, including when
        // another screen is opened from it.
        VideoPlaybackManager.getInstance().pause();
        Density.setOrientation(this, "width");
    }
}
