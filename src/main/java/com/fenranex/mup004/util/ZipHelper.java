/*
 * Extracts every entry of a zip archive on disk into a target folder with the zip4j library,
 * decoding entry names as UTF-8 and logging the outcome.
 */
package com.fenranex.mup004.util;

import android.util.Log;

import java.nio.charset.Charset;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipHelper {

    private static final String TAG = "Download";

    /**
     * 解压缩方法
     * @param zipFilePath 要解压的压缩包
     * @param unzipFilePath 解压后的目标文件夹
     * @param downloadUrl 下载地址（未使用）
     */
    public static void unzip(String zipFilePath, String unzipFilePath, String downloadUrl) {
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);

            zipFile.setCharset(Charset.forName("UTF-8"));  // 或 GBK
            // On failure extractAll throws ZipException, which is only logged here, so callers get
            // no result to check.
            zipFile.extractAll(unzipFilePath);

            Log.e("Unzip", "✅ 解压完成：" + unzipFilePath);

        } catch (ZipException e) {
            Log.e("Unzip", "❌ 解压失败：" + e.getMessage());
            e.printStackTrace();
        }
    }
}
