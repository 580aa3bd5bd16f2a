/*
 * Shares a local image file to the Xhs app by exposing it through this app's FileProvider as a
 * content Uri, granting read access to the listed packages, and passing the Uri to XhsShareSdk
 * inside a note with fixed title and text.
 */
package com.zaldevia.matting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.io.File;
import java.util.Collections;

public class XhsShareHelper {

    /**
     * Returns without sharing when the activity is null or the file does not exist.
     */
    public static void shareImageToXhs(Activity activity, String filePath) {
        if (activity == null) {
            return;
        }

        Uri fileUri = getContentUriForFileProvider(activity, filePath, new String[]{"com.xingin.xhs"});
        if (fileUri == null) {
            return;
        }

        XhsNote note = new XhsNote();
        note.setTitle("我的分享");
        note.setContent("这是一张本地图片分享");
        note.setImageInfo(new XhsImageInfo(Collections.singletonList(new XhsImageResourceBean(fileUri))));
        XhsShareSdk.shareNote(activity, note);
    }

    /**
     * 通过FileProvider获取文件Uri并授予读取权限
     *
     * @param context     上下文
     * @param filePath    文件路径
     * @param packageList 需要临时访问权限的packageName列表
     * @return 文件的content Uri，文件不存在时为null
     */
    public static Uri getContentUriForFileProvider(Context context, String filePath, String[] packageList) {
        File imageFile = new File(filePath);
        if (!imageFile.exists()) {
            return null;
        }
        // The authority is the package name plus ".FileProvider"; FileProvider throws
        // IllegalArgumentException when no provider with that authority covers the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", imageFile);
        // Each listed package gets read permission on this Uri, so the receiving app can open it.
        for (String pkg : packageList) {
            context.grantUriPermission(pkg, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return uri;
    }
}
