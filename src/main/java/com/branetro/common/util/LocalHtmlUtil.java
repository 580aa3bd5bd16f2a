/*
 * Builds file paths to web bundles stored under the app's external files directory, and tags
 * WebView user agents. A version string read from shared preferences selects a dist_<version>
 * folder. If the needed index.html or static entry is missing there, or any step throws, the path
 * falls back to the fixed dist_1 folder. The caller's content suffix is appended to the path, and
 * the ad path is the only one built with no fallback.
 */
package com.branetro.common.util;

import android.content.Context;
import android.util.Log;

import com.branetro.common.BaseApplication;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class LocalHtmlUtil {
    private static final String TAG = "LocalHtmlUtil";


    /**
     * 默认目录 dist_1 下的地址
     */


    private static String getBaseUrl(Context context, String content) {
        // If content contains #, it is treated as a hash route after dist_1/index.html; otherwise
        // it is a path under dist_1/static. For example, #/home gives
        // <dir>/dist_1/index.html#/home. If the directory lookup throws, for instance because
        // external storage is unavailable, an empty string is returned.
        try {

            String url;
            String sd = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            if (content.contains("#")) {
                url = sd + "/dist_1/index.html"+content;
            } else {
                url = sd + "/dist_1/static"+content;
            }

            Log.e(TAG, "getBaseUrl: " + url, null);
            return url;

        } catch (Exception e) {
            return "";
        }
    }


    public static String getUrl(Context context, String content) {

        SharedPreferencesUtil mSharedPreferences = new SharedPreferencesUtil(context);
        // The version is read on every call, so a newly stored Version_Html takes effect on the
        // next lookup.
        String version = (String) mSharedPreferences.get("Version_Html", "4230");

        try {

            String url;
            String sd = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            if (content.contains("#")) {

                url = sd + "/dist_" + version + "/index.html";
            } else {
                url = sd + "/dist_" + version + "/static";
            }
            File file = new File(url);
            // Existence is tested before content is appended, so only the versioned index.html or
            // static folder is checked, never the file content names. For example, version 5 with
            // /img/a.png gives <dir>/dist_5/static/img/a.png when dist_5/static exists.
            if (!file.exists()) {

                url = getBaseUrl(context, content);


            } else {
                url = url + content;

            }


            return url;

        } catch (Exception e) {
            // Any exception, including null content, falls back to the dist_1 path, which in turn
            // yields an empty string if it throws too.
            String url = getBaseUrl(context, content);

            return url;
        }

    }

    /**
     *当前版本 static 目录下的地址
     */

    public static String getNewUrl(Context context, String content) {

        // Always checks the versioned static folder, whatever the content, but the fallback still
        // goes through getBaseUrl, which picks index.html when content contains #.
        SharedPreferencesUtil mSharedPreferences = new SharedPreferencesUtil(context);
        String version = (String) mSharedPreferences.get("Version_Html", "4230");

        try {

            String url;
            String sd = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();


                url = sd + "/dist_" + version + "/static";

            File file = new File(url);
            if (!file.exists()) {

                url = getBaseUrl(context, content);


            } else {
                url = url + content;

            }


            return url;

        } catch (Exception e) {
            String url = getBaseUrl(context, content);

            return url;
        }

    }


    /**
     *当前版本 index.html 的地址
     */

    public static String getLocUrl(Context context, String content) {

        // Checks the versioned index.html file and appends content directly, so #/cart gives
        // <dir>/dist_5/index.html#/cart.
        SharedPreferencesUtil mSharedPreferences = new SharedPreferencesUtil(context);
        String version = (String) mSharedPreferences.get("Version_Html", "4230");

        try {

            String url;
            String sd = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();


            url = sd + "/dist_" + version + "/index.html";

            File file = new File(url);
            if (!file.exists()) {

                url = getBaseUrl(context, content);


            } else {
                url = url + content;

            }


            return url;

        } catch (Exception e) {
            String url = getBaseUrl(context, content);

            return url;
        }

    }



    /**
     * 增加UA头识别
     * @param webView
     */
    public static void setWebUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        // Domain env 0 and 1 both get the dev tag, 2 gets the production tag, and any other value
        // leaves the agent untouched. Each call appends to the current string, so repeated calls
        // repeat the tokens.
        switch (BaseApplication.getInstance().getDomainEnv()) {
            case 0:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                break;
            case 1:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                break;
            case 2:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_ProductionEnv");
                break;
            default:
                break;
        }
    }

    /**
     * 增加UA头识别
     *
     * @param webView
     */
    public static void setWebUserAgent(android.webkit.WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        switch (BaseApplication.getInstance().getDomainEnv()) {
            case 0:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                break;
            case 1:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_DevEnv");
                break;
            case 2:
                webView.getSettings().setUserAgentString(userAgent + " Platform/MeiDeNi_Android DomainEnv/_ProductionEnv");
                break;
            default:
                break;
        }
    }

    public static String getAdUrl(Context context) {
        String guideId = (String) new SharedPreferencesUtil(context).get("adviertisement_GuideID", "-1");
        try {
            String localSd = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            return localSd + String.format("/ad_%s/index.html", guideId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

}
