/*
 * Shows an in-app ad landing page in a full-screen WebView and chooses what to load from the
 * AdType and AdID intent extras. For URL types it loads the AdUrl extra directly. For types "2"
 * and "5" it asks presenters for data, and getResponse takes their results by target name, then
 * loads the returned web URL or fills the product strip. A progress dialog shown in onCreate is
 * dismissed on the first finished page load. Type "5" also sets up a horizontal product list whose
 * panel slides in and out with translation animations, and resume and pause report page views and
 * time on screen to the analytics SDK.
 */
package com.fenranex.mup004.view.impl.beauty;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.beauty.TopDetail_ProductAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.beauty.Top10DetailBean;
import com.fenranex.mup004.bean.beauty.information.InformationDetail_Bean;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.beauty.InformationDetailActPImpl;
import com.fenranex.mup004.presenter.impl.beauty.Top10_DetailActPImpl;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 应用内广告落地页
 */
public class AdWebActivity extends BaseActivity implements ResponseCallback,View.OnClickListener{
    /**
     * Used both as the analytics page name and as the event id for the on-screen duration reported
     * in onPause.
     */
    private final String mPageName = "外链广告详情页";
    private ImageView image_back;
    private WebView webView;
    private String adType;
    private String adID;
    /**
     * Wall-clock milliseconds at the last onResume; onPause subtracts it to get the time spent on
     * screen.
     */
    private long time_Begin;
    /**
     * Shown in onCreate and set to null once dismissed or cancelled, so each null check below lets
     * the dialog be closed only once.
     */
    private ProgressDialog dialog;
    /**
     * Product panel views are looked up only in TopinitUI, so they stay null unless AdType is "5".
     */
    private LinearLayout layout_products,layout_expand;
    private RelativeLayout layout_shrink;
    private TextView text_shrink;
    private RecyclerView recyclerView;
    /**
     * Each presenter is built with this activity and later given it as ResponseCallback, so their
     * results arrive in getResponse.
     */
    private HomeActPImpl homeActPre;
    private InformationDetailActPImpl informationDetailActPre;
    private Top10_DetailActPImpl top10_detailActPre;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                      WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_otherweburl_detail);
        dialog = new ProgressDialog(this, R.style.AppTheme);
        dialog.show();
    }

    @Override
    public void initUI() {
        image_back = (ImageView) findViewById(R.id.btn_back_ad);
        webView= (WebView) findViewById(R.id.web_other);
        // AdType picks the branch in loadDatas and in onPageFinished; AdID is passed to the
        // presenters for types "2" and "5".
        adType = getIntent().getStringExtra("AdType");
        adID = getIntent().getStringExtra("AdID");
        homeActPre = new HomeActPImpl(this);
        informationDetailActPre = new InformationDetailActPImpl(this);
        top10_detailActPre = new Top10_DetailActPImpl(this);
        // Only the type "5" page uses the product strip, so its views are wired only then.
        if ("5".equals(adType)) {
            TopinitUI();
        }
    }

    private void TopinitUI() {
        layout_products = (LinearLayout) findViewById(R.id.layout_products);
        layout_expand = (LinearLayout) findViewById(R.id.layout_expand);
        layout_shrink = (RelativeLayout) findViewById(R.id.layout_shrink);
        text_shrink = (TextView) findViewById(R.id.text_shrink);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_top_product);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation lays the products out as one swipeable row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        text_shrink.setOnClickListener(this);
        layout_expand.setOnClickListener(this);
        layout_shrink.setOnClickListener(this);
    }

    @Override
    public void addListeners() {
        // adCallbacks dereferences the presenters, so initUI must have run before this method.
        adCallbacks();
        image_back.setOnClickListener(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
                // Confirming the JsResult at once and returning true suppresses the alert dialog
                // while the page's script carries on.
                arg3.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire for each navigation; nulling the dialog means it is
                // dismissed only for the first finished page.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                    System.gc();
                }
                // For type "5" the collapsed expand handle appears only after the page has loaded.
                if ("5".equals(adType)) {
                    layout_expand.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every clicked link in this same WebView and returning true keeps
                // navigation inside the activity instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
    @Override
    public void loadDatas() {
        // adType comes from the intent and must be non-null here, since a switch on a null String
        // throws NullPointerException; values not listed load nothing.
        switch (adType) {
            // This escaped constant also reports a guide click through the home presenter before
            // loading the AdUrl extra.
            case "\u5F00\u673A\u5E7F\u544A\u9875":
                {
                    homeActPre.clickAppGuide();
                    String webUrl= getIntent().getStringExtra("AdUrl");
                    webView.loadUrl(webUrl);
                }
                break;
            case "update":
                {
                    String webUrl= getIntent().getStringExtra("AdUrl");
                    webView.loadUrl(webUrl);
                }
                break;
            case "2":
                // Type "2" requests the information detail, whose web URL comes back through
                // getResponse, and records a view for the same id.
                informationDetailActPre.getData(adID);
                informationDetailActPre.viewInformation(adID);
                break;
            case "3":
                // Type "3" loads nothing: it closes the dialog and leaves the page at once.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                finishActivity();
                break;
            case "9":
                {
                    String webUrl= getIntent().getStringExtra("AdUrl");
                    webView.loadUrl(webUrl);
                }
                break;
            case "5":
                // Type "5" requests the topic detail (for its web URL) and its product list, both
                // answered in getResponse, and records a view.
                top10_detailActPre.fetchTopDetail(adID);
                top10_detailActPre.getTopProduct(adID);
                top10_detailActPre.viewTopProductTopic(adID);
                break;
        }
    }
    /**
     * Registers this activity on all three presenters so any of them can deliver results to
     * getResponse.
     */
    private void adCallbacks(){
        homeActPre.setResponseCallback(this);
        informationDetailActPre.setResponseCallback(this);
        top10_detailActPre.setResponseCallback(this);
    }
    @Override
    public void onClick(View v) {
        // The text_shrink and layout_shrink clicks both collapse the panel; layout_expand opens
        // it.
        switch (v.getId()) {
            case R.id.btn_back_ad:
                finishActivity();
                break;
            case R.id.layout_expand:
                animator_expand();
                break;
            case R.id.layout_shrink:
                animator_shrink();
                break;
            case R.id.text_shrink:
                animator_shrink();
                break;
        }
    }
    @Override
    public void getResponse(Object responseData, String target) throws JSONException {
        switch (target) {
            case "Information_web":
                InformationDetail_Bean informationDetailBean = (InformationDetail_Bean) responseData;
                String webUrl= informationDetailBean.getWebUrl();
                webView.loadUrl(webUrl);
                break;
            case "fetchTopDetail":
                Top10DetailBean top10DetailBean = (Top10DetailBean) responseData;
                String webUrl2= top10DetailBean.getWebUrl();
                webView.loadUrl(webUrl2);
                break;
            // recyclerView exists only when TopinitUI ran, that is for AdType "5", which is the
            // only type here that requests products.
            case "fetchTopProductDetail":
                List topDetailProductBeanList = (List) responseData;
                TopDetail_ProductAdapter topDetail_productAdapter = new TopDetail_ProductAdapter(this, topDetailProductBeanList);
                recyclerView.setAdapter(topDetail_productAdapter);
                break;
        }
    }
    /**
     * Slides the product panel from 500 px down to 1 px over 500 ms; the views are made visible
     * when it starts so the slide is seen, and the expand handle is swapped for the shrink
     * controls.
     */
    private void animator_expand() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout_products, "translationY",
                new float[] { 500.0F, 1.0F });
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                layout_expand.setVisibility(View.GONE);
                layout_shrink.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                text_shrink.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animator arg0) {
            }
            @Override
            public void onAnimationEnd(Animator arg0) {
            }
            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        animator.start();
    }
    /**
     * Slides the panel from its resting place down by 480 px over 500 ms; the shrink text hides
     * when it starts, and only when the motion ends is the expand handle shown again and the
     * shrink bar hidden.
     */
    private void animator_shrink() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout_products, "translationY",
                new float[] { 0.0F,480.0F });
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                text_shrink.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animator arg0) {
            }
            @Override
            public void onAnimationEnd(Animator arg0) {
                layout_expand.setVisibility(View.VISIBLE);
                layout_shrink.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        animator.start();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //activity 动画
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
        MobclickAgent.onPageStart(mPageName); //统计页面
        MobclickAgent.onResume(this);
        time_Begin = System.currentTimeMillis();
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        // Elapsed milliseconds since onResume; for example, a resume at 10,000 and a pause at
        // 25,500 give 15,500. The int cast holds spans up to about 24.8 days.
        int time_Pause = (int) (System.currentTimeMillis() - time_Begin);
        MobclickAgent.onEventValue(this, mPageName, new HashMap<String, String>(), time_Pause);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes any pending progress dialog before finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
                System.gc();
            }
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
                System.gc();
            }
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The exit animation is requested right after finish() so it applies to this activity's
     * closing transition.
     */
    private void finishActivity() {
        finish();
        ActivityAnimation.activityExitAnim(this);
    }
}
