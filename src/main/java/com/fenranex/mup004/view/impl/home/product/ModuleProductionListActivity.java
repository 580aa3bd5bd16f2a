/*
 * Shows one category's products in a paged vertical list. The category id and title come from the
 * launching Intent, ten blank rows show while the first page loads, and scrolling to the end
 * requests later pages. Requests go through the business-logic object created in addListeners, and
 * one response callback appends each page to an accumulated list that it hands to the adapter.
 * Tapping a product opens a web detail page, and a touch-down within 500 ms of the last accepted
 * one is swallowed. onCreate runs initUI, addListeners and loadDatas in that order, and loadDatas
 * needs the object that addListeners creates.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.ModuleProductionListAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.ModuleProductListBean;
import com.fenranex.mup004.blogic.dao.home.ModuleProductStoreFragmentBL;
import com.fenranex.mup004.blogic.impl.home.ModuleProductStoreFragmentImpl;
import com.fenranex.mup004.customview.recyclerView.PullUpRecycleViewOnScrollListener;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ModuleProductionListActivity extends BaseActivity {

    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.progressIv)
    ImageView progressIv;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.imageView)
    ImageView imageView;

    /**
     * 所有产品
     */
    List<ModuleProductListBean> list_AllProduct;
    ModuleProductionListAdapter moduleProductionListAdapter;
    private SharedPreferencesUtil sp;
    /**
     * Read from the "categoryId" extra, -1 when that extra is absent, and sent with every page
     * request.
     */
    int categoryId;
    ModuleProductStoreFragmentBL moduleProductStoreFragmentBL;
    /**
     * The last page requested; it starts at 1 because loadDatas always asks for page 1 first.
     */
    int page = 1;//默认显示第一页
    /**
     * The total page count, set from the "pages" entry of each successful response; it stays 0
     * until one arrives.
     */
    int pageAmount = 0;//默认0页
    List<ModuleProductListBean> list_AllProductLoadingData;
    /**
     * Becomes true on the first successful response and never goes back to false. Until then
     * onLoadMore does nothing and a failure never rolls page back.
     */
    boolean networkFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_production_list);
        ButterKnife.bind(this);
        //初始化状态栏
        ImmersionBar.with(ModuleProductionListActivity.this)
                .statusBarView(statusBarView)
                .init();
        initUI();
        addListeners();
        loadDatas();
    }
    @Override
    public void initUI() {
        String categoryTile = getIntent().getStringExtra("title");
        imageView.setVisibility(View.GONE);
        sp = new SharedPreferencesUtil(this);
        tvTitle.setText(categoryTile);
        categoryId = getIntent().getIntExtra("categoryId", -1);
        moduleProductionListAdapter = new ModuleProductionListAdapter(this, categoryTile);

        LinearLayoutManager llmVertical = new LinearLayoutManager(this);
        llmVertical.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(llmVertical);

        DividerItemDecoration dividerLine = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // 设置分割线
        rvList.addItemDecoration(dividerLine);

        //初始化数据
        list_AllProductLoadingData = new ArrayList<ModuleProductListBean>();
        //10个ui
        for (int i = 0; i < 10; i++) {
            ModuleProductListBean moduleProductListBean = new ModuleProductListBean();
            list_AllProductLoadingData.add(moduleProductListBean);
        }
        //解决刷新一个列表中的item会闪烁问题
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // With networkFlag still false, the adapter gets the ten empty beans as its loading rows;
        // the response handler later switches it with the one-argument setLoadingFlag(true).
        moduleProductionListAdapter.setLoadingFlag(networkFlag, list_AllProductLoadingData);
        rvList.setAdapter(moduleProductionListAdapter);

        moduleProductionListAdapter.Set0nItemClickListener(new ModuleProductionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ModuleProductListBean moduleProductListBean) {
                // try_makeup is "1" when the product supports try-on and "-1" otherwise. Example:
                // product number N1 with id 7 that supports it gives the param
                // /web/product.html?product_no=N1&product_id=7&try_makeup=1.
                String isTry_makeup = "-1";
                if (moduleProductListBean.isCanTryMakeup()) {
                    isTry_makeup = "1";
                }
                //启动新的webView 传入Url
                Intent intent = new Intent(ModuleProductionListActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                intent.putExtra("param", "/web/product.html?product_no=" + moduleProductListBean.getProductNo() + "&product_id=" + moduleProductListBean.getId() + "&try_makeup=" + isTry_makeup);
                startActivity(intent);
            }
        });


        // Runs the loading animation on progressIv with a linear interpolator so it plays at a
        // constant rate; onPause clears it.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_more);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        progressIv.startAnimation(operatingAnim);
    }
    @Override
    public void loadDatas() {
        // Reset to an empty list here; each successful page is appended to it, and the whole
        // accumulated list is passed to addData.
        list_AllProduct = new ArrayList<ModuleProductListBean>();
        moduleProductStoreFragmentBL.getProductListInfo(categoryId, 1);
        moduleProductStoreFragmentBL.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String str) throws JSONException {
                // The second argument tags the result. "ModuleProduct_getProductListInfo" carries
                // a Map with the page's beans and the page count, "fail" marks a failed request,
                // and any other tag is ignored.
                switch (str) {
                    case "ModuleProduct_getProductListInfo"://获取所有信息
                        Map map = (Map) response;
                        List<ModuleProductListBean> list_temp = (List<ModuleProductListBean>) map.get("moduleProductListBeans");
                        // The cast unboxes, so "pages" must hold an Integer or this line throws.
                        pageAmount = (int) map.get("pages");
                        if (list_temp.size() > 0) {
                            list_AllProduct.addAll(list_temp);
                        }
                        // From here on, scrolling to the end may load more and a failure may roll
                        // page back.
                        networkFlag = true;
                        moduleProductionListAdapter.setLoadingFlag(true);
                        moduleProductionListAdapter.addData(list_AllProduct);
                        break;
                    case "fail":
                        // Undoes the increment made in onLoadMore so the next scroll retries the
                        // same page. For example, a failed request for page 3 sets page back to 2,
                        // and the next scroll asks for page 3 again. Page 1 is never decremented.
                        if (networkFlag && page > 1) {
                            page = page - 1;
                        }
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                    default:
                        break;
                }
            }
        });

        // Once the first page has arrived, page grows on every load-more, even past the last page. Example: with pageAmount 3,
        // scrolling requests pages 2 and 3; the next scroll sets page 4, hides the footer and
        // shows the end info, and later scrolls keep counting up without a request.
        rvList.addOnScrollListener(new PullUpRecycleViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Ignores scroll-to-end until the first page has arrived, so page stays 1 during
                // the initial load.
                if (!networkFlag) {
                    return;
                }
                moduleProductionListAdapter.setFooterVisibility(true);
                page = page + 1;
                if (page <= pageAmount) {
                    moduleProductStoreFragmentBL.getProductListInfo(categoryId, page);
                } else {
                    moduleProductionListAdapter.setFooterVisibility(false);
                    moduleProductionListAdapter.setShowInfo(true);
                }
            }
        });
    }
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finishActivity();
    }

    @Override
    public void addListeners() {
        // Creates the request object that loadDatas uses, so it must run before loadDatas;
        // onCreate keeps that order.
        moduleProductStoreFragmentBL = new ModuleProductStoreFragmentImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Static, so the 500 ms window is shared by every instance of this activity and carries over
     * from one to the next.
     */
    private static long lastClickTime;

    /**
     * Returns true when called within 500 ms of the last accepted call, without moving the window;
     * otherwise it records the current time and returns false. Example: touch-downs at 1000, 1300
     * and 1600 ms give false, true, false, because 1600 is more than 500 past 1000.
     */
    public static boolean checkDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime >= (time - 500)) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Returning true consumes a rejected down before any view
        // receives it, while the later events of that gesture are still dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (checkDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // finishActivity plays the exit animation and finishes the activity before the default
        // back handling runs.
        finishActivity();
        super.onBackPressed();
    }

    /**
     * The app-wide show-animation flag is true only while activityExitAnim runs and is set back to
     * false before finish.
     */
    private void finishActivity() {
        MyApplication.getInstance().setShowAnim(true);
        ActivityAnimation.activityExitAnim(this);
        MyApplication.getInstance().setShowAnim(false);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loading animation started in initUI; onResume does not restart it.
        if (progressIv != null)
            progressIv.clearAnimation();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        moduleProductionListAdapter.clearData();
    }

}
