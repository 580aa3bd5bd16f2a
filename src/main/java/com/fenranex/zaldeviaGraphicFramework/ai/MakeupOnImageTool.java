/*
 * Provides one shared makeup and dress try-on tool backed by native code. init copies the model
 * assets synchronously, then a worker thread fetches a default lipstick style URL, prepares a
 * Styles directory and runs native init before calling back. TryDressOnImage and TryMakeupOnImage
 * run the native effect and flatten each transparent result onto an opaque R, G, B background with
 * composeBackground. TryMakeupOnImage and TryMakeupOnImageNoCrop hand their result image back to
 * native as the prepared image. The applyLipStick, applyBlushStick and applyHairColor calls take a
 * colour string, pack it with RGBA2Int, and pass both forms to native. release frees the native
 * side only.
 */
package com.fenranex.zaldeviaGraphicFramework.ai;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fenranex.zaldeviaGraphicFramework.Utility.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 人脸上妆功能代码
 */
public class MakeupOnImageTool
{
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static MakeupOnImageTool instance = null;
    /**
     * Set first thing in init; the copy helpers, the worker thread and the try-on methods all read
     * it.
     */
    private Context mContext;
    /**
     * Files directory from initModel, read later by the worker thread as the model root.
     */
    private String aiModelPath;
    /**
     * Becomes true on the init worker thread only after native init and the callback have both
     * returned.
     */
    private boolean isModelInit;

//--------------------------------------------------------------------------------------------------
//  1. 对外部暴露的常用接口
//--------------------------------------------------------------------------------------------------

    /**
     * 构造函数
     */
    private MakeupOnImageTool()
    {
    }

    /**
     * 获取单例
     * @return 单例对象
     */
    public static MakeupOnImageTool getInstance()
    {
        if (instance == null)
        {
            instance = new MakeupOnImageTool();
        }

        return instance;
    }

    /**
     *  初始化函数
     */
    public void init(Context baseContext, MakeupOnImageToolInitCallback callback)
    {
        // Must be assigned before the copy helpers run, since each of them reads the files
        // directory from this context.
        mContext = baseContext;
        // 拷贝ai脸部识别模型至沙盒
        aiModelPath = initModel();
        initFaceSegModel();
        initUNetSkinRetouchModel();
        initRealESRGANModel();

        // 在子线程中初始化妆容模块
        new Thread(new Runnable(){
            @Override
            public void run()
            {
                // Blocks on the network, which is why this runs off the caller's thread; on any
                // I/O failure it returns an empty string, which is still passed to native init.
                String defaultUrl = getLipStickDefaultStyleUrl();
                // Ensures files/Styles exists and passes it as the style sandbox, while
                // makeupResourceSandBox is its parent, the files directory itself.
                String styleSandbox = getMakeupResourceSandBox();
                String makeupResourceSandBox = mContext.getFilesDir().getAbsolutePath();
                AssetManager assetManager = mContext.getAssets();
                nativeInitMakeupOnImageTool(
                        aiModelPath,
                        defaultUrl,
                        makeupResourceSandBox,
                        styleSandbox,
                        assetManager);

                // The callback fires on this worker thread, not the thread that called init, and
                // only when one was supplied.
                if(callback != null){
                    callback.onInitSuccess();
                }

                isModelInit = true;
            }
        }).start();
    }

    /**
     * 裙子上身试衣功能
     *
     * @param userImage    根据名称定，必须为裁剪后的图片。
     * @param fashionId    衣物种类
     * @param fashionPart  对应部位Id
     * @param R            保证R通道值在0-255之间
     * @param G            保证G通道值在0-255之间
     * @param B            保证B通道值在0-255之间
     * @return - 参考 {@link DressOnImageResult} 中的定义。
     */
    public DressOnImageResult TryDressOnImage
    (Bitmap userImage, int fashionId, int fashionPart, int R, int G, int B)
    {
        // The result and both of its images are dereferenced right away, so the native call must
        // return an object whose before and after images are non-null.
        DressOnImageResult result = nativeDressOnImage(userImage, fashionId, fashionPart, mContext.getAssets());

        // 处理生成的结果图片(是否有透明度，将原始结果图片转换为带背景色)
        Bitmap beforeImage = result.getBeforeImage();
        // composeBackground returns a new opaque bitmap and leaves the native one unchanged, so
        // the setter replaces the image with the flattened copy.
        beforeImage = composeBackground(beforeImage, R, G, B);
        result.setBeforeImage(beforeImage);

        Bitmap afterImage = result.getAfterImage();
        afterImage = composeBackground(afterImage, R, G, B);
        result.setAfterImage(afterImage);

        return result;
    }

    /**
     * 上妆试衣功能
     *
     * @param userImage    根据名称定，必须为裁剪后的图片。
     * @param fashionId    妆容种类
     * @param fashionPart  对应部位Id
     * @param R            保证R通道值在0-255之间
     * @param G            保证G通道值在0-255之间
     * @param B            保证B通道值在0-255之间
     * @return - 参考 {@link MakeupOnImageResult} 中的定义。
     */
    public MakeupOnImageResult TryMakeupOnImage
    (Bitmap userImage, int fashionId, int fashionPart, int R, int G, int B)
    {
        MakeupOnImageResult result =
                nativeMakeupOnImage(userImage, fashionId, fashionPart, mContext.getAssets());

        // 处理生成的结果图片(是否有透明度，将原始结果图片转换为带背景色)
        Bitmap resultImage = result.getResultImage();
        // The flattened opaque copy replaces the native image in the result.
        resultImage = composeBackground(resultImage, R, G, B);
        result.setResultImage(resultImage);

        // 将Native处理好的图片，设置为native需要的图片
        // 因为上完妆后还需要处理美瞳等操作
        nativeSetTryMakeupPreparedImage(resultImage);

        return result;
    }

    /**
     * 上妆试衣功能
     *
     * @param userImage    根据名称定，必须为裁剪后的图片。
     * @return - 参考 {@link MakeupOnImageResult} 中的定义。
     */
    public MakeupOnImageResult TryMakeupOnImageNoCrop(Bitmap userImage)
    {
        // Takes no ids or asset manager and does no background compositing, so the native result
        // image is kept exactly as returned.
        MakeupOnImageResult result = nativeMakeupOnImageNoCrop(userImage);

        // Only a successful result is handed back to native as the prepared image.
        if(result.isSuccess()){
            nativeSetTryMakeupPreparedImage(result.getResultImage());
        }

        return result;
    }

    /**
     * 首先调用 TryMakeupOnImage，后调用此方法。
     *
     * @param color        string类型的形如"#FF0000FF"格式的RGBA值表示LipStick的颜色
     * @param shinnessRate 唇部显示的效果的强度
     * @return - 参考 {@link MakeupOnImageResult} 中的定义。
     */
    public MakeupOnImageResult applyLipStick(String color, float shinnessRate)
    {
        // Native receives both the original string and its packed form. For example, "#FF0000FF"
        // packs to 0xFFFF0000, because only the first three hex pairs are read and alpha is forced
        // to 255.
        int iColor = RGBA2Int(color);
        return nativeApplyLipStick(color, iColor, shinnessRate);
    }

    /**
     * 首先调用 TryMakeupOnImage，后调用此方法。
     *
     * @param color        string类型的形如"#FF0000FF"格式的RGBA值表示腮红的颜色
     * @param blushStyle   腮红的样式
     * @param shinnessRate blush显示的效果的强度
     * @return - 参考 {@link MakeupOnImageResult} 中的定义。
     */
    public MakeupOnImageResult applyBlushStick
    (String color, String blushStyle, float shinnessRate)
    {
        // Colour is packed as in applyLipStick; blushStyle and the rate pass through unchanged.
        int iColor = RGBA2Int(color);
        return nativeApplyBlush(color, iColor, blushStyle, shinnessRate);
    }

    /**
     * 首先调用 TryMakeupOnImage，后调用此方法。
     *
     * @param color        string类型的形如"#FF0000FF"格式的RGBA值表示头发的颜色
     * @return - 参考 {@link MakeupOnImageResult} 中的定义。
     */
    public MakeupOnImageResult applyHairColor(String color)
    {
        // Fewer than six hex digits after removing '#' throws StringIndexOutOfBoundsException, and
        // non-hex characters throw NumberFormatException, before native is reached.
        int iColor = RGBA2Int(color);
        return nativeApplyHairColor(color, iColor);
    }

    /**
     * 释放资源
     */
    public void release()
    {
        // Frees only the native state; the Java singleton and its stored context stay in place.
        nativeReleaseMakeupOnImageTool();
    }

//--------------------------------------------------------------------------------------------------
//  2. 内部使用的辅助函数
//--------------------------------------------------------------------------------------------------
    private String initModel(){
        // Copies the blazeface and facemesh model assets into the files directory when absent and
        // returns that directory, which init stores as aiModelPath.
        String targetPath = mContext.getFilesDir().getAbsolutePath();
        String[] modelNameArray = {"blaze_face_short_range.tflite"};
        for (String modelName : modelNameArray)
        {
            String modelPath = targetPath + "/" + modelName;
            if(!new File(modelPath).exists()){
                FileUtils.copyAsset(mContext.getAssets(), "blazeface/" + modelName, modelPath);
            }
        }

        String[] oldmodelNameArray = {"face_landmarks_detector.tflite"};
        for (String modelName : oldmodelNameArray)
        {
            String modelPath = targetPath + "/" + modelName;
            if(!new File(modelPath).exists()){
                FileUtils.copyAsset(mContext.getAssets(), "facemesh/" + modelName, modelPath);
            }
        }

        return targetPath;
    }

    private void initFaceSegModel(){
        // Copies the two segFace model files into the files directory, each only when absent.
        String targetPath = mContext.getFilesDir().getAbsolutePath();
        String[] modelNameArray = {"UNet_MobileNetV2_prelu_output.opt.tnnmodel", "UNet_MobileNetV2_prelu_output.opt.tnnproto"};
        for (String modelName : modelNameArray)
        {
            String modelPath = targetPath + "/" + modelName;
            if(!new File(modelPath).exists()){
                FileUtils.copyAsset(mContext.getAssets(), "segFace/" + modelName, modelPath);
            }
        }
    }

    private void initUNetSkinRetouchModel(){
        // Copies the unetSkinRetouch model into the files directory when absent.
        String targetPath = mContext.getFilesDir().getAbsolutePath();
        String[] modelNameArray = {"UNETSkinRetorch-Distilled.with_runtime_opt.ort"};
        for (String modelName : modelNameArray)
        {
            String modelPath = targetPath + "/" + modelName;
            if(!new File(modelPath).exists()){
                FileUtils.copyAsset(mContext.getAssets(), "unetSkinRetouch/" + modelName, modelPath);
            }
        }
    }

    private void initRealESRGANModel(){
        // Copies the realesrgan model into the files directory when absent.
        String targetPath = mContext.getFilesDir().getAbsolutePath();
        String[] modelNameArray = {"realesrgan-sim.ort"};
        for (String modelName : modelNameArray)
        {
            String modelPath = targetPath + "/" + modelName;
            if(!new File(modelPath).exists()){
                FileUtils.copyAsset(mContext.getAssets(), "realesrgan/" + modelName, modelPath);
            }
        }
    }

    /**
     * 配置图片，Bitmap to Mat
     * @param image
     */
    public void setMakeupImage(Bitmap image)
    {
        // Hands any bitmap straight to native as the prepared image, without the background
        // compositing that TryMakeupOnImage applies.
        nativeSetTryMakeupPreparedImage(image);
    }

    /**
     * 配置背景色
     *
     * @param bitmap
     * @param R
     * @param G
     * @param B
     * @return
     */
    private Bitmap composeBackground(Bitmap bitmap, int R, int G, int B)
    {
        // 创建背景图片(大小与原来的bitmap一致)
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap backgroundImage = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // 为背景图片设置上颜色
        Canvas cvs = new Canvas(backgroundImage);
        int alpha16 = 0xFF;
        Paint p = new Paint();
        p.setColor(Color.argb(alpha16, R, G, B));  // 设置背景色
        cvs.drawRect(0f, 0f, bitmapWidth, bitmapHeight, p); // 填充背景色

        // 将原图与背景色进行混合
        Bitmap ret = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // The blend works per pixel on the source's unpremultiplied ARGB values from getPixels:
        // channel = src * a + bg * (1 - a), where a = alpha / 255, truncated to int. For example,
        // alpha 128 and red 200 over R = 0 gives a ≈ 0.502 and a red value of (int) 100.39 = 100.
        int size = bitmapWidth * bitmapHeight;
        int[] sourcePixels = new int[size];
        int[] retPixels = new int[size];
        bitmap.getPixels(sourcePixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        for (int i = 0; i < size; i++)
        {
            int pixelData = sourcePixels[i];
            // e.g.原始图像的a代表原始图片的透明度
            float a = ((pixelData >> 24) & 0xff) / 255f;
            float na = 1 - a;

            // eg. 原始图像中 r = 50；背景图像中 R = 255；显然为了找到新的像素点应当是原始图像中的点占了多数(即g值大大减小，而r值大大增大)
            int newAlpha = 255;
            // Each channel stays within 0–255 only if R, G and B do, as the javadoc requires of
            // callers; with a = 1 the source value wins, and with a = 0 the background colour
            // wins.
            int newR = (int) (((pixelData >> 16) & 0xff) * a + R * na);
            int newG = (int) (((pixelData >> 8) & 0xff) * a + G * na);
            int newB = (int) (((pixelData) & 0xff) * a + (B & 0xff) * na);

            // Alpha is forced to 255, so every returned pixel is fully opaque whatever the source
            // alpha was.
            retPixels[i] = (newAlpha << 24) | (newR << 16) |
                    (newG << 8) | newB;
        }
        ret.setPixels(retPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        return ret;
    }

    /**
     * Reads the config endpoint's whole response body as text and returns it as the default
     * lipstick URL. Any IOException, including one thrown by getInputStream for an HTTP error
     * status, leaves the empty string in place.
     */
    private String getLipStickDefaultStyleUrl()
    {
        // 1、从远端拿到默认的口红的路径
        String strImgStyleUrl = "";
        HttpURLConnection httpConn = null;

        try
        {
            URL imgStyleUrl = new URL(standin.server.ServerUrl.get() + "/MakeupEffectApi/Config/LipStickDefaultUrl");
            httpConn = (HttpURLConnection)imgStyleUrl.openConnection();
            httpConn.setRequestMethod("GET");
            try (BufferedInputStream bis = new BufferedInputStream(httpConn.getInputStream()))
            {
                int length;
                byte[] buff = new byte[1024];
                StringBuilder sbf = new StringBuilder();
                while ((length = bis.read(buff)) != -1)
                {
                    // Each chunk is decoded separately with the platform default charset before
                    // being appended.
                    String strTemp = new String(buff, 0, length);
                    sbf.append(strTemp);
                }
                strImgStyleUrl = sbf.toString();
            }
        }
        catch (IOException e)
        {
        }
        finally
        {
            // Disconnect runs whether the read succeeded or failed.
            if (httpConn != null)
            {
                httpConn.disconnect();
            }
        }

        return strImgStyleUrl;
    }

    /**
     * 将形如"#FF458B"这样的16进制rgb值或者"#FFFF458B"rgba值
     * 转换为c++中所需的整型ARGB值
     *
     * @param strColor - 颜色字符串
     * @return 整型ARGB值
     */
    private int RGBA2Int(String strColor)
    {
        // Only the first six hex digits are read, so an RGBA string's alpha pair is ignored. For
        // example, "#FF458B" and "#FF458B80" both give 0xFFFF458B.
        strColor = strColor.replace("#", "");

        int a = 255;
        int r = Integer.parseInt(strColor.substring(0, 2), 16);
        int g = Integer.parseInt(strColor.substring(2, 4), 16);
        int b = Integer.parseInt(strColor.substring(4, 6), 16);

        return a << 24 | r << 16 | g << 8 | b;
    }

    /**
     * 返回妆容文件资源root沙盒地址
     *
     * @return <String> 沙河地址
     */
    private String getMakeupResourceSandBox()
    {
        // Returns files/Styles, creating it along with any missing parents when it is not already
        // a directory.
        String styles = mContext.getFilesDir().getAbsolutePath() + "/Styles";
        File stylesDir = new File(styles);
        if (!stylesDir.isDirectory())
        {
            stylesDir.mkdirs();
        }

        return styles;
    }

//--------------------------------------------------------------------------------------------------
//  3. native方法定义
//--------------------------------------------------------------------------------------------------
    private static native void nativeInitMakeupOnImageTool(String makeupModelRoot,
                                                           String makeupJsonRemoteUrl,
                                                           String makeupModelDir,
                                                           String styleSandbox,
                                                           AssetManager assetManager);

    private static native DressOnImageResult nativeDressOnImage(
            Bitmap bitmap, int id, int ele, AssetManager mgr);

    private static native MakeupOnImageResult nativeMakeupOnImage(
            Bitmap bitmap, int id, int ele, AssetManager mgr);

    private static native MakeupOnImageResult nativeMakeupOnImageNoCrop(Bitmap bitmap);

    private static native MakeupOnImageResult nativeApplyLipStick(
            String color, int iColor, float shinessRate);

    private static native MakeupOnImageResult nativeApplyBlush(
            String color, int iColor, String blushStyle, float shinessRate);

    private static native MakeupOnImageResult nativeApplyHairColor(
            String color, int iColor);

    private static native void nativeReleaseMakeupOnImageTool();

    private static native void nativeSetTryMakeupPreparedImage(Bitmap bitmap);

    /**
     * Loads the native library at class initialization, before any native method here can run.
     */
    static
    {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }

//--------------------------------------------------------------------------------------------------
//  4. 辅助类型定义
//--------------------------------------------------------------------------------------------------
    public interface MakeupOnImageToolInitCallback{
        /**
         * Called from init's worker thread once native init has returned.
         */
        void onInitSuccess();
    }
}
