/*
 * Provides one shared face-analysis tool backed by native code. init must run first: it stores the
 * context and copies the face-detection, landmark, segmentation, skin-retouch and super-resolution
 * model assets into the app's files directory, skipping files already present. It then passes that
 * directory to nativeInitFaceImageTool. After that, each public query hands the bitmap straight to
 * a native call and returns the result unchanged. superResolution also passes the asset manager,
 * so it needs the context that init set.
 */
package com.fenranex.zaldeviaGraphicFramework.ai;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.fenranex.zaldeviaGraphicFramework.Utility.FileUtils;

import java.io.File;

public class FaceImageTool
{
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static FaceImageTool instance = null;
    /**
     * Files directory returned by initModel; it becomes the model root handed to native init.
     */
    private String aiModelPath;
    /**
     * Set only by init; superResolution dereferences it, so calling that method before init throws
     * a NullPointerException.
     */
    private Context mContext;

    private FaceImageTool()
    {

    }

    public static FaceImageTool getInstance(){
        if(instance == null){
            instance = new FaceImageTool();
        }

        return instance;
    }

    public void init(Context context){
        this.mContext = context;
        // All four copy steps run synchronously on the calling thread, so the files exist, or have
        // failed to copy, before nativeInitFaceImageTool receives the directory.
        aiModelPath = initModel();
        initFaceSegModel();
        initUNetSkinRetouchModel();
        initRealESRGANModel();
        nativeInitFaceImageTool(aiModelPath);
    }

    public FaceLandMarkResult getFaceLandmark(Bitmap inputImage){
        return nativeGetFaceKeyPoint(inputImage);
    }

    public FaceDetectResult faceDetect(Bitmap inputImage){
        return nativeFaceDetect(inputImage);
    }

    //裁剪人脸
    public FaceCropBox getFaceCropBox(Bitmap inputImage){
        return nativeGetFaceCropBox(inputImage);
    }

    //图像超分
    public Bitmap superResolution(Bitmap inputImage){
        return nativeSuperResolution(inputImage, mContext.getAssets());
    }

    /**
     * Copies each listed model from the blazeface or facemesh asset folder into the files
     * directory under the same file name, then returns the directory itself rather than any file
     * path; a failed copy is visible only as copyAsset's false return, which is not checked.
     */
    private String initModel(){
        String targetPath = mContext.getFilesDir().getAbsolutePath();
        String[] modelNameArray = {"blaze_face_short_range.tflite"};
        for (String modelName : modelNameArray)
        {
            String modelPath = targetPath + "/" + modelName;
            // An existing file counts as already copied, so a model is never refreshed from assets
            // once it is present.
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

    /**
     * Copies the two segFace files side by side into the files directory, each only when absent.
     */
    private void initFaceSegModel(){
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

    /**
     * Copies the single unetSkinRetouch model into the files directory when absent.
     */
    private void initUNetSkinRetouchModel(){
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

    /**
     * Copies the single realesrgan model into the files directory when absent.
     */
    private void initRealESRGANModel(){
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

    private static native void nativeInitFaceImageTool(String aiModelPath);

    private static native FaceDetectResult nativeFaceDetect(Bitmap inputImage);

    private static native FaceLandMarkResult nativeGetFaceKeyPoint(Bitmap inputImage);

    //裁剪人脸
    private static native FaceCropBox nativeGetFaceCropBox(Bitmap inputImage);

    //图像超分
    private static native Bitmap nativeSuperResolution(Bitmap inputImage, AssetManager assetManager);

    /**
     * Runs once at class initialization, so the native library is loaded before any native method
     * here can be called.
     */
    static
    {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }
}
