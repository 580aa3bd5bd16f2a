/*
 * Shows a vertical, paged list of brands, and tapping a brand opens the makeup camera with that
 * brand's number and logo. onCreate binds the views, then calls initUI to build the list and start
 * the spinner, then addListeners to create the presenter, then loadDatas. The order matters
 * because loadDatas registers its response callback on that presenter. Each response hides the
 * spinner, appends the page to one running list and hands the whole list to the adapter. The
 * scroll listener counts pages against the total the server reported.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.ModuleGlobalBrandListAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.fenranex.mup004.customview.recyclerView.PullUpRecycleViewOnScrollListener;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleGlobalBrandActivityPre;
import com.fenranex.mup004.presenter.impl.home.ModuleGlobalBrandActivityPreImpl;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ModuleMakeupCameraActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ModuleGlobalBrandListActivity extends BaseActivity {

    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    ModuleGlobalBrandListAdapter moduleGlobalBrandListAdapter;
    ModuleGlobalBrandActivityPre moduleGlobalBrandActivityPre;
    @Bind(R.id.progressIv)
    ImageView progressIv;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Holds every page received so far. It is rebuilt empty in loadDatas and only ever grows.
     */
    List<AllProductBean> list_AllProduct;
    // 防止重复点击
    private static long lastClickTime;
    /**
     * page counts the pages requested, starting at 1. pageAmount is 0 until the first response
     * sets it from pageCount.
     */
    int page = 1;
    int pageAmount = 0;

    /**
     * Returns false and records the time only when more than 500 ms have passed since the last
     * accepted press. With last = 1000, a press at 1400 is rejected (1000 < 900 fails), while one
     * at 1600 is accepted. Rejected presses do not move the timestamp.
     */
    public static boolean checkDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime < (time - 500)) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    //分发事件时候，进行拦截
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered. Returning true swallows that down event, and the later
        // events of the gesture still reach super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (checkDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initUI() {
        tvTitle.setText("全球品牌");
        moduleGlobalBrandListAdapter = new ModuleGlobalBrandListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(moduleGlobalBrandListAdapter);
        // The extras are nested in a Bundle under the key "MV2_B" rather than placed directly on
        // the intent.
        moduleGlobalBrandListAdapter.Set0nItemClickListener(new ModuleGlobalBrandListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AllProductBean productBean) {       //根据品牌列表跳转拍照页（品牌试妆）
                Intent intent = new Intent(ModuleGlobalBrandListActivity.this, ModuleMakeupCameraActivity.class);

                Bundle mv2_bundle_intent = new Bundle();
                mv2_bundle_intent.putInt("CameraFlag", 3);
                mv2_bundle_intent.putString("BrandNO", productBean.getBrandNO());
                mv2_bundle_intent.putString("BrandNOImage", productBean.getBrandLogoImage());

                intent.putExtra("MV2_B", mv2_bundle_intent);
                startActivity(intent);
            }
        });
        //加载动画
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.loading_more);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        rotateAnim.setInterpolator(interpolator);
        // The spinner keeps rotating until the first response or onPause clears it.
        progressIv.startAnimation(rotateAnim);
    }

    @Override
    public void loadDatas() {
        // The list must exist before any response arrives, because the callback appends to it.
        list_AllProduct = new ArrayList<>();
        moduleGlobalBrandActivityPre.setResponseCallback(new PagerResponseCallback() {
            @Override
            public void getResponse(Object o, Integer pageCount, Integer count, String tag) throws JSONException {
                // The callback can run after unbind has nulled these fields, so the loading UI is
                // switched only while all three views are still bound.
                if (llLoading != null && progressIv != null && rvList != null) {
                    llLoading.setVisibility(View.GONE);
                    progressIv.clearAnimation();
                    rvList.setVisibility(View.VISIBLE);
                }

                // Tags other than these two are ignored.
                switch (tag) {
                    case "ModuleGlobalBrandActivity":
                        List<AllProductBean> ldo = (List<AllProductBean>) o;
                        // A response whose pageCount is null throws here when it is unboxed into
                        // the int field.
                        pageAmount = pageCount;
                        if (ldo.size() > 0) {
                            list_AllProduct.addAll(ldo);
                        }
                        // The adapter gets the full accumulated list, not just the new page.
                        moduleGlobalBrandListAdapter.addData(list_AllProduct);
                        break;
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                }
            }
        });
        rvList.addOnScrollListener(new PullUpRecycleViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                moduleGlobalBrandListAdapter.setFooterVisibility(true);
                // page is incremented before the comparison. With pageAmount = 3, the first two
                // calls make page 2 and 3 and keep the footer. The third call makes page 4, which
                // hides the footer and shows the end info.
                if (++page > pageAmount) {
                    moduleGlobalBrandListAdapter.setFooterVisibility(false);
                    moduleGlobalBrandListAdapter.setShowInfo(true);
                }
            }
        });

    }

    @Override
    public void addListeners() {
        // Creating the presenter here, before loadDatas, is what lets loadDatas attach its
        // callback.
        moduleGlobalBrandActivityPre = new ModuleGlobalBrandActivityPreImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_global_brand_list);
        ButterKnife.bind(this);
        // ImmersionBar sizes statusBarView to the system status bar, so it needs the views already
        // bound.
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressIv != null) {
            // Stops the spinner when the screen leaves the foreground. If the first response has
            // not arrived yet, it is not restarted on resume.
            progressIv.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_back})

    public void onViewClicked() {
        finishActivity();
    }

    private void finishActivity() {
        // The show-animation flag is true only while the exit animation is started, and is reset
        // before finish.
        MyApplication.getInstance().setShowAnim(true);
        ActivityAnimation.activityExitAnim(this);
        MyApplication.getInstance().setShowAnim(false);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The exit animation runs before the default back handling.
        finishActivity();
        super.onBackPressed();
    }

}
