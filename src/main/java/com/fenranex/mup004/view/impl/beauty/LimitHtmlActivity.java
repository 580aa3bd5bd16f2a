/*
 * Shows a local HTML page in a WebView and lets page script close the screen or return an image to
 * be saved. The page name comes from the Param extra, or else from the page parameter of the
 * launch URI. onCreate reads the stored uid and token and the page's type and target, then calls
 * initUI, addListeners and loadDatas in that order, since loadDatas needs the WebView that initUI
 * looks up. Script calls arrive through JavaScriptBridge, whose saveCard decodes a data URL with
 * toURLDecoder and base64ToBitmap and hands the bitmap to createWaterMask.
 */
package com.fenranex.mup004.view.impl.beauty;

import android.content.pm.ApplicationInfo;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.util.NavigationBarUtil;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 限时优惠具体页面
 */

@Route(path = "/zaldevia/LimitHtmlActivity")
public class LimitHtmlActivity extends BaseActivity {

    private TextView space;
    private WebView webView;
    /**
     * Relative page path under the local web folder. A null value, or any ".." segment, ends the
     * activity before any view work.
     */
    private String param;
    private String fileName;
    private String uid;
    private String token4137;

    /**
     * Type 1 builds the plain query; any other value also sends target and target_id.
     */
    private int type;
    private String target = "";
    private String targetId = "";
    /**
     * Set by createWaterMask from the media insert and kept between saves, so a save whose write
     * throws sends the previous value to the scan broadcast.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_htlp);
        SharedPreferencesUtil util = new SharedPreferencesUtil(this);
        // Falls back to "-1" when no UID is stored; the value goes into self_id unchanged.
        uid = util.get("UID", "-1").toString();
        token4137 = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
        Intent intent = getIntent();
        param = getIntent().getStringExtra("Param");
        type = intent.getIntExtra("Type", 1);
        // Target values are read from the Intent extras only when the caller passed Type 2.
        if (type == 2) {
            target = intent.getStringExtra("Target");
            targetId = intent.getStringExtra("TargetId");
        }
        // Deep-link path: with no Param extra, the page comes from the URI's page parameter. A
        // promotion_boost.html page switches to type 2, with target and target_id taken from the
        // same URI.
        if (TextUtils.isEmpty(param)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                param = uri.getQueryParameter("page");
                if (param != null && param.contains("promotion_boost.html")) {
                    type = 2;
                    target = uri.getQueryParameter("target");
                    targetId = uri.getQueryParameter("target_id");
                }
            }
        }
        // Runs before initUI, so a rejected page is never loaded; e.g. "a/..%2Fb.html" decodes to
        // "a/../b.html" and is rejected.
        if (param == null || hasParentSegment(param)) {
            finish();
            return;
        }
        initUI();
        addListeners();
        loadDatas();
        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.initActivity(webView, "noshow");
        }
    }

    /**
     * Decodes percent-escapes once, splits on forward and back slashes, and returns true if any
     * trimmed segment is exactly "..". For example "promo/%2E%2E/x" becomes "promo/../x" and
     * returns true, while "a..b/c" returns false because no segment equals "..".
     */
    private static boolean hasParentSegment(String page) {
        String decoded = Uri.decode(page);
        for (String segment : decoded.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initUI() {
        space = (TextView) findViewById(R.id.space);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        webView = (WebView) findViewById(R.id.web_product);
    }

    @Override
    public void addListeners() {
        // Confirms every alert at once and returns true, so no dialog is shown and page script is
        // not left waiting.
        webView.setWebChromeClient(new WebChromeClient() {
            //alert界面
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                System.gc();
            }

            // Keeps every followed link inside this WebView instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void loadDatas() {
        // These settings are applied before the loadUrl call below; remote debugging is on only in
        // debuggable builds.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // 支持DOM Storage
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        // Exposes the bridge to page script as window.bridge; only its @JavascriptInterface
        // methods can be called.
        webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
        Log.i("==~~~LimitHtlpActivity~~==", param);
        // Values are joined without escaping; e.g. param "a.html" with uid "7" gives
        // "/web/a.html?self_id=7&token=<token>". LocalHtmlUtil.getUrl maps that string to the path
        // that is loaded as a file URL.
        if (type == 1) {
            fileName = LocalHtmlUtil.getUrl(this, "/web/" + param + "?self_id=" + uid + "&token=" + token4137);
        } else {
            fileName = LocalHtmlUtil.getUrl(this, "/web/" + param + "?target=" + target + "&target_id=" + targetId + "&self_id=" + uid + "&token=" + token4137);
        }
        webView.loadUrl("file:///" + fileName);
    }

    /**
     * Page script calls these methods on a WebView background thread, not on the main thread.
     */
    final class JavaScriptBridge {
        private final JavaScriptInterface js;

        public JavaScriptBridge(Context context) {
            js = new JavaScriptInterface(context);
        }

        @JavascriptInterface
        public void clickBackBtn(String jsonStr) throws JSONException {
            finish();
        }

        @JavascriptInterface
        public void saveCard(String jsonStr) throws JSONException {
            JSONObject j = new JSONObject(jsonStr);
            String dataurl = j.optString("dataurl");
            if (!TextUtils.isEmpty(dataurl)) {
                // The data URL is percent-decoded first, so an escape such as "%2B" becomes "+"
                // before base64 decoding.
                dataurl = toURLDecoder(dataurl);
                Bitmap bitmap;
                bitmap = base64ToBitmap(dataurl);
                if (null != bitmap) {
                    createWaterMask(bitmap);
                }
            }
        }

    }


    /**
     * Decodes the text after the first comma of a data URL such as "data:image/png;base64,<data>".
     * It returns null when there is no comma, when the base64 is invalid or when the bytes are not
     * an image, because every exception is caught here.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = null;
        Bitmap bitmap = null;
        try {
            bytes = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to an LS folder under the public Downloads
     * directory, named with a yyyyMMddHHmmss timestamp. It then inserts the file into MediaStore
     * and sends a scan broadcast; the toast reflects only whether compress succeeded.
     */
    public void createWaterMask(Bitmap video) {

        String str = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = "mei_de_ni_post_info" + str + ".JPEG";
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "LS";
        File appDir = new File(dirPath);
        // mkdir creates only the LS folder itself, not any missing parent.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        boolean isSuccess = false;
        File file = new File(appDir, fileName);

        try {
            // The finally block closes the stream even if compress or flush throws. The
            // IOException is then caught below and the MediaStore insert is skipped.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                isSuccess = video.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even after a failed write, with whatever value uri holds at that point.
        updatePhotoMedia(uri, LimitHtmlActivity.this);
        if (isSuccess) {
            ToastUtil.toastSuccess("图片已保存");
        } else {
            ToastUtil.toastWarning("图片保存失败");
        }
    }


    /**
     * Broadcasts the media-scan action with the given URI as its data, whatever that URI is,
     * including null.
     */
    private static void updatePhotoMedia(Uri uri, Context context) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * URLDecoder解码得到的字符串
     */
    public static String toURLDecoder(String zh_str) {
        // Null and empty input both return "". A malformed escape such as "%G1" makes URLDecoder
        // throw IllegalArgumentException, which is not caught here.
        if (zh_str == null || zh_str.equals(""))
            return "";
        try {
            return URLDecoder.decode(new String(zh_str.getBytes(), "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
