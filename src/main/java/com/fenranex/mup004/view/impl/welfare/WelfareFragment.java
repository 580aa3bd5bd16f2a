/*
 * Hosts the welfare screen as a local HTML page inside a WebView, in a fragment shown by
 * NativeHomeActivity's pager. onCreateView builds the view once and keeps it, running initUI,
 * addListeners and loadDatas in that order: initUI finds the WebView, addListeners installs its
 * clients before anything loads, and loadDatas configures it, exposes a bridge object to the page
 * and loads the file URL. Link taps stay in the WebView only for file URLs and are handed to other
 * apps otherwise. onPause and onResume pause and resume the WebView and report the page visit to
 * analytics under mPageName.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.umeng.analytics.MobclickAgent;

public class WelfareFragment extends Fragment {
    private WebView webView;
    /**
     * Inflated on the first onCreateView and kept, so later calls return the same view without
     * loading the page again.
     */
    private View mMainView;
    private boolean isLoad = false;
    private final String mPageName = "福利页面";
    /**
     * Spacer at the top of the layout, sized to the status bar height so the page starts below it.
     */
    TextView shipei;

    private void initUI() {
        webView = (WebView) mMainView.findViewById(R.id.web_welfare);
        // Fully transparent, so whatever lies behind the WebView shows through where the page does
        // not draw.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        shipei = (TextView) mMainView.findViewById(R.id.shipei);
        // Takes its height from NativeHomeActivity.statusBarHeight; if that is still 0 when this
        // runs, the spacer takes no room.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NativeHomeActivity.statusBarHeight);
        shipei.setLayoutParams(para);
    }

    /**
     * 初始化数据
     */
    private void loadDatas() {
        //启用 JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // Remote debugging of page content is on only when the app is built debuggable, and the
        // setting applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
                (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

// 允许 JS 自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
//应用可以有缓存
        webView.getSettings().setAppCacheEnabled(true);
        //开启DOM storage API功能
        webView.getSettings().setDomStorageEnabled(true);
        // Held at 100 percent so the system font size setting does not rescale the page's text.
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        LogUtil.b_Log().d("111111web__UserAgent::" + webView.getSettings().getUserAgentString());

        // Page script reaches this object as the global named bridge; only its methods marked
        // @JavascriptInterface are callable from script.
        webView.addJavascriptInterface(new JavaScriptBridge(getActivity()), "bridge");

        String url = LocalHtmlUtil.getUrl(getActivity(), "#/hasnav/welfare/");
        webView.loadUrl("file:///" + url);
    }

    /**
     * 提供此对象给H5用于传值
     */
    public final class JavaScriptBridge {

        /**
         * Every call from the page is forwarded to this object, built once with the fragment's
         * activity as its context.
         */
        private final JavaScriptInterface js;

        public JavaScriptBridge(Context mContext) {
            super();
            this.js = new JavaScriptInterface(mContext);
        }

        @JavascriptInterface
        public void GoCampaignDetail(String free_json) {
            LogUtil.b_Log().d("11111free_json::" + free_json);
            js.GoCampaignDetail(free_json);
        }
    }

    //添加监听器
    public void addListeners() {
        //设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Confirming at once and returning true means alert() in the page shows no dialog
                // and returns immediately.
                result.confirm();
                return true;
            }
        });
        //设置WebViewClient类
        webView.setWebViewClient(new WebViewClient() {
            //页面加载完成
            @Override
            @SuppressLint("SetJavaScriptEnabled")
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            //设置在webView点击打开的新链接在当前browser中响应
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isLocalPage(url)) {
                    view.loadUrl(url);
                } else if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Lets startActivity work even when the WebView's context is not an activity;
                    // if no app handles the URL, the failure is only logged.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.b_Log().d("no activity for url::" + url);
                    }
                }
                // Returning true in every case stops the WebView from loading the URL itself;
                // local pages load through the explicit call above.
                return true;
            }
        });
    }

    /**
     * Only the file scheme counts as local, compared case-insensitively; a null url or one without
     * a scheme gives false.
     */
    private static boolean isLocalPage(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "file".equalsIgnoreCase(scheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Density.setOrientation(getActivity(), "width");
        // The home pager's scrolling is switched off with setScroll(false) here and again in
        // onHiddenChanged whenever this page becomes visible.
        NativeHomeActivity.mViewpager.setScroll(false);
        super.onCreate(savedInstanceState);
        // The null check makes setup run once per fragment instance; later calls skip it and
        // return the kept view.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.activity_welfare, null, false);
            initUI();
            addListeners();
            loadDatas();
        }
        return mMainView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            NativeHomeActivity.mViewpager.setScroll(false);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers stops JavaScript timers and layout for every WebView in the process, not
        // only this one, and resumeTimers in onResume undoes it.
        webView.pauseTimers();
        //页面统计
        MobclickAgent.onPageEnd(mPageName);
        // The page name matches the one given to onPageStart in onResume, so the two calls bracket
        // one visit to this page.
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();

        // The flag is cleared right after the entry animation runs, so the animation plays once
        // each time the flag is set.
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(getActivity());
            MyApplication.getInstance().setShowAnim(false);
        }

        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(getActivity());
    }

}
