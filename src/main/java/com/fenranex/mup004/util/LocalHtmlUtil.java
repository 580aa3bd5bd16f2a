/*
 * Builds file paths to web pages stored under the app's external files directory, choosing a
 * versioned dist folder whose version comes from shared preferences and falling back to a fixed
 * dist_1 folder when the versioned one is missing or the directory cannot be read. It also tags
 * WebView user agents with a platform and environment suffix, and gives the path of a downloaded
 * ad page.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.webkit.WebView;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;

import java.io.File;

public class LocalHtmlUtil {
    private static final String TAG = "LocalHtmlUtil";

    /**
     * 获取url
     */
    public static String getUrl(Context context, String url) {

        // The saved Version_Html value, or the default when none is saved, picks the
        // dist_<version> folder.
        String version = (String) new SharedPreferencesUtil(context).get("Version_Html", "434");
        com.fenranex.mup004.util.NewLogUtils.getNewLogUtils().e("web包新版本本", "老包开始" + url.toString());

        try {
            String absolutePath = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            // A URL containing # is a route inside index.html; any other URL is a file path under
            // static. Example: version v and url #/home give <files>/dist_v/index.html#/home.
            String baseUrl = url.contains("#")
                    ? absolutePath + "/dist_" + version + "/index.html"
                    : absolutePath + "/dist_" + version + "/static";
            // The check is on index.html or the static folder itself, not on the file the URL
            // names.
            if (!new File(baseUrl).exists()) {
                return getBaseUrl(context, url);
            }

            return baseUrl + url;
        } catch (Exception e) {
            return getBaseUrl(context, url);
        }

    }


    /**
     * Unlike getUrl, this always targets index.html, whether or not the URL contains #.
     */
    public static String getLocUrl(Context context, String url) {

        String version = (String) new SharedPreferencesUtil(context).get("Version_Html", "434");

        try {

            String baseUrl = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                    + "/dist_" + version + "/index.html";


            if (!new File(baseUrl).exists()) {
                com.fenranex.mup004.util.NewLogUtils.getNewLogUtils().e("web包新版本", "老包开始");
                return getBaseUrl(context, url);
            } else {

                com.fenranex.mup004.util.NewLogUtils.getNewLogUtils().e("web包新版本", "新包开始");

                return baseUrl + url;
            }

        } catch (Exception e) {
            return getBaseUrl(context, url);
        }

    }



    public static void setWebUserAgent(WebView webView) {
            String userAgent = webView.getSettings().getUserAgentString();
            int domainEnv = MyApplication.getDomainEnv();
            // Environments 0 and 1 both get the dev tag, 2 gets production, and any other value
            // leaves the user agent unchanged.
            switch(domainEnv) {
                case 0:
                    webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                    break;
                case 1:
                    webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                    break;
                case 2:
                    webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_ProductionEnv");
                    break;
            }
    }
    /**
     * Same tagging for the Tencent X5 WebView, which has its own settings class.
     */
    public static void setWebUserAgent(com.tencent.smtt.sdk.WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        int domainEnv = MyApplication.getDomainEnv();
        switch(domainEnv) {
            case 0:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                break;
            case 1:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                break;
            case 2:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_ProductionEnv");
                break;
        }
    }

    /**
     * 获取baseurl
     */
    private static String getBaseUrl(Context context, String url) {
        try {
            // The fallback folder is not checked for existence; on any exception the result is an
            // empty string.
            String baseUrl = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                    + "/dist_1/"
                    + (url.contains("#") ? "index.html" + url : "static" + url);

            return baseUrl;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 广告url
     */
    public static String getAdUrl(Context context) {
        // Without a saved guide ID the path uses -1; the file is not checked, so the path may not
        // exist.
        String guideID = (String) new SharedPreferencesUtil(context).get("adviertisement_GuideID", "-1");

        try {
            return context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ad_"
                    + guideID + "/index.html";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
