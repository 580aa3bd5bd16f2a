/*
 * Holds one makeup color effect's settings and fetches its two optional images. Gson maps the
 * fields by name, with the rayTraceEnabled key mapped onto enableRayTrace. setColorRGB keeps the
 * integer colorVal in step with the hex string. DownloadResource, which must run off the main
 * thread, downloads the alpha and material image URLs into a given directory under names derived
 * from an MD5 of the URL and stores the local paths. A file already present under the computed
 * name is reused without a network request, so the directory works as a cache keyed by URL.
 */
package com.fenranex.zaldeviaGraphicFramework.models;

import android.os.Looper;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RealSingleProductMakeupColorEffect {
    /**
     * alpha图片的url
     */
    private String alphaImageUrl;
    /**
     * alpha图片下载后的本地路径
     */
    private String realAlphaImagePath;
    /**
     * colorIntensity
     */
    private float colorIntensity;
    /**
     * colorIntensityImmutable
     */
    private Float colorIntensityImmutable;
    /**
     * colorRGB，可能为null
     */
    private String colorRGB;
    /**
     * 颜色RGB值的整型形式
     */
    private int colorVal;
    /**
     * materialIntensity
     */
    private float materialIntensity;
    /**
     * materialIntensityImmutable
     */
    private Float materialIntensityImmutable;
    /**
     * 颜色混合模式名称
     */
    private String colorBlendModeName;
    /**
     * 素材混合模式名称
     */
    private String materialBlendModelName;
    /**
     * 素材图片的url
     */
    private String materialImageUrl;
    /**
     * 素材图片下载后的本地路径
     */
    private String realMaterialImagePath;
    
    /**
     * 是否启用光追
     */
    @SerializedName("rayTraceEnabled")
    private boolean enableRayTrace;
    
    /**
     * 光追强度
     */
    private float rayTraceIntensity;
    
    /**
     * 光追混合模式名称
     */
    private String rayTraceBlendName;
    
    /**
     * 全局强度
     */
    private float globalIntensity;

    public float getColorIntensity() {
        return colorIntensity;
    }

    public void setColorIntensity(float colorIntensity) {
        this.colorIntensity = colorIntensity;
    }

    public String getColorRGB() {
        return colorRGB;
    }

    /**
     * Null or strings shorter than 7 characters reset colorVal to 0 instead of being parsed; the
     * check expects a '#' plus six hex digits, e.g. "#FF8800" gives 0xFFFF8800. A long enough
     * string that is not valid hex makes RGBA2Int throw NumberFormatException.
     */
    public void setColorRGB(String colorRGB) {
        this.colorRGB = colorRGB;
        if (colorRGB != null && colorRGB.length() >= 7) {
            this.colorVal = RGBA2Int(colorRGB);
        } else {
            this.colorVal = 0;
        }
    }

    public int getColorVal() {
        return colorVal;
    }

    /**
     * 设置整数类型的颜色值
     *
     * @param val 整数类型的颜色值
     */
    public void setColorVal(int val) {
        this.colorVal = val;
    }

    public float getMaterialIntensity() {
        return materialIntensity;
    }

    public void setMaterialIntensity(float materialIntensity) {
        this.materialIntensity = materialIntensity;
    }

    public String getColorBlendModeName() {
        return colorBlendModeName;
    }

    public void setColorBlendModeName(String colorBlendModeName) {
        this.colorBlendModeName = colorBlendModeName;
    }

    public String getMaterialBlendModelName() {
        return materialBlendModelName;
    }

    public void setMaterialBlendModelName(String materialBlendModeName) {
        this.materialBlendModelName = materialBlendModeName;
    }

    public String getAlphaImageUrl() {
        return alphaImageUrl;
    }

    public void setAlphaImageUrl(String alphaImageUrl) {
        this.alphaImageUrl = alphaImageUrl;
    }

    public String getRealAlphaImagePath() {
        return realAlphaImagePath;
    }

    public void setRealAlphaImagePath(String realAlphaImagePath) {
        this.realAlphaImagePath = realAlphaImagePath;
    }

    public String getMaterialImageUrl() {
        return materialImageUrl;
    }

    public void setMaterialImageUrl(String materialImageUrl) {
        this.materialImageUrl = materialImageUrl;
    }

    public String getRealMaterialImagePath() {
        return realMaterialImagePath;
    }

    public void setRealMaterialImagePath(String realMaterialImagePath) {
        this.realMaterialImagePath = realMaterialImagePath;
    }

    public Float getColorIntensityImmutable() {
        return colorIntensityImmutable;
    }

    public Float getMaterialIntensityImmutable() {
        return materialIntensityImmutable;
    }

    public void setColorIntensityImmutable(Float colorIntensityImmutable) {
        this.colorIntensityImmutable = colorIntensityImmutable;
    }

    public void setMaterialIntensityImmutable(Float materialIntensityImmutable) {
        this.materialIntensityImmutable = materialIntensityImmutable;
    }

    public boolean isEnableRayTrace() {
        return enableRayTrace;
    }

    public void setEnableRayTrace(boolean enableRayTrace) {
        this.enableRayTrace = enableRayTrace;
    }

    public float getRayTraceIntensity() {
        return rayTraceIntensity;
    }

    public void setRayTraceIntensity(float rayTraceIntensity) {
        this.rayTraceIntensity = rayTraceIntensity;
    }

    public String getRayTraceBlendName() {
        return rayTraceBlendName;
    }

    public void setRayTraceBlendName(String rayTraceBlendName) {
        this.rayTraceBlendName = rayTraceBlendName;
    }

    public float getGlobalIntensity() {
        return globalIntensity;
    }

    public void setGlobalIntensity(float globalIntensity) {
        this.globalIntensity = globalIntensity;
    }

    /**
     * Removes every '#', then reads the first six characters as three two-digit hex pairs;
     * anything after them is ignored and alpha is always 255. For "#336699" the result is
     * 0xFF336699. Fewer than six characters left after removing '#' makes substring throw.
     */
    private int RGBA2Int(String colorRGB) {
        colorRGB = colorRGB.replace("#", "");
        int A = 255;
        int R = Integer.parseInt(colorRGB.substring(0, 2), 16);
        int G = Integer.parseInt(colorRGB.substring(2, 4), 16);
        int B = Integer.parseInt(colorRGB.substring(4, 6), 16);
        return A << 24 | R << 16 | G << 8 | B;
    }

    /**
     * Builds the lowercase hex MD5 of the input's bytes in the platform default charset, two
     * digits per byte, so 32 characters; null is returned only when MD5 is unavailable.
     */
    private String getMD5Hash(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e("zaldeviaGraphicFramework", "MD5 algorithm not available.");
        }
        return null;
    }

    /**
     * Throws IllegalStateException on the main looper's thread, because both downloads block. Each
     * non-empty URL is handled on its own: a failed one sets its real path to "", replacing any
     * earlier value, while a null or empty URL leaves the stored path unchanged.
     */
    public void DownloadResource(String persistPath) {
        // 强制要求在非主线程调用，避免 NetworkOnMainThreadException
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("DownloadResource 必须在后台线程调用！请使用 new Thread() 或 ExecutorService。");
        }

        if (alphaImageUrl != null && !alphaImageUrl.isEmpty()) {
            realAlphaImagePath = downloadUrlSaveToSandBox(persistPath, alphaImageUrl);
        }
        if (materialImageUrl != null && !materialImageUrl.isEmpty()) {
            realMaterialImagePath = downloadUrlSaveToSandBox(persistPath, materialImageUrl);
        }
    }

    /**
     * 下载指定 URL 的文件到本地沙盒目录（同步阻塞方法）
     * @param sandboxPath 本地保存目录
     * @param inputUrl    网络图片 URL
     * @return 本地文件路径，URL 无法解析出文件后缀时返回空字符串 ""
     */
    private String downloadUrlSaveToSandBox(String sandboxPath, String inputUrl) {
        // Returns "" when the URL has no file suffix, is malformed, or the download leaves no
        // file; otherwise the computed path is returned.
        String destinationPath = "";
        try {
            String finalUrl = inputUrl;
            if (finalUrl.startsWith("http://")) {
                finalUrl = finalUrl.replace("http://", "https://");
            }
            URL url = new URL(finalUrl);
            // The suffix is the text after the last dot of the last path segment, e.g.
            // /img/lip.v2.png gives "png"; a segment with no dot skips the download and the path
            // stays "".
            String[] destStrs = url.getPath().split("/");
            if (destStrs.length > 0) {
                String[] sufStrs = destStrs[destStrs.length - 1].split("\\.");
                if (sufStrs.length > 1) {
                    String suf = sufStrs[sufStrs.length - 1];
                    if (suf == null || suf.isEmpty()) return destinationPath;

                    // The name depends only on the final URL, so within one directory the same URL
                    // always maps to the same file.
                    String md5Filename = getMD5Hash(finalUrl) + "." + suf;
                    destinationPath = sandboxPath + "/" + md5Filename;

                    File f = new File(destinationPath);
                    // An existing file is reused without checking its size or content, so a file
                    // already present under this name is never fetched again.
                    if (!f.exists()) {
                        downloadFile(url, destinationPath);
                        if (!f.exists()) destinationPath = "";
                    }
                }
            }
        } catch (MalformedURLException e) {
            Log.e("zaldeviaGraphicFramework", "Failed to download the alpha image.");
        }
        return destinationPath;
    }

    /**
     * 执行实际的下载逻辑（阻塞直到完成或失败）
     * @param url 下载地址
     * @param localFilePath 保存到本地的文件路径
     */
    private void downloadFile(URL url, String localFilePath) {
        // Writes straight to the final path rather than to a temporary file. A non-200 status
        // returns before any file is created, and a read or write error deletes whatever was
        // written. Network errors are logged and swallowed, so callers can detect failure only by
        // checking whether the file exists.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000); // 连接超时10秒
            connection.setReadTimeout(30000);    // 读超时30秒
            // Identity encoding keeps the saved bytes equal to the stored resource, so the file on
            // disk is the image itself.
            connection.setRequestProperty("Accept-Encoding", "identity"); // 禁用 gzip 压缩

            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, is logged and returns without
            // creating a file.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("zaldeviaGraphicFramework", "HTTP错误: " + responseCode);
                return;
            }

            try (BufferedInputStream input = new BufferedInputStream(connection.getInputStream());
                 OutputStream output = new FileOutputStream(localFilePath)) {

                byte[] buffer = new byte[8192];
                int bytesRead;
                // Counted in an int and used only for the log line.
                int totalBytes = 0;

                while ((bytesRead = input.read(buffer)) != -1) {
                    totalBytes += bytesRead;
                    output.write(buffer, 0, bytesRead);
                }
                Log.d("zaldeviaGraphicFramework", "下载完成: " + localFilePath + ", 大小: " + totalBytes + " bytes");
            } catch (IOException e) {
                Log.e("zaldeviaGraphicFramework", "文件读写失败", e);
                new File(localFilePath).delete(); // 删除可能损坏的文件
            }
        } catch (IOException e) {
            Log.e("zaldeviaGraphicFramework", "网络请求失败", e);
        } finally {
            // Runs on every path, including the early return for a non-200 status and both caught
            // failures.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
