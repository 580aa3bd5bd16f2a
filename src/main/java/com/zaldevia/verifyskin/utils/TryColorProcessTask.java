/*
 * Runs two image-processing steps on one bitmap and hands the results to BitmapCenter. start
 * checks the bitmap and initializes MakeupOnImageTool. In the init callback it runs the dress
 * step; if that succeeds, it publishes that image, runs the makeup step, publishes that result if
 * it succeeds, then calls onSuccess.
 */
package com.zaldevia.verifyskin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.fenranex.zaldeviaGraphicFramework.ai.DressOnImageResult;
import com.fenranex.zaldeviaGraphicFramework.ai.MakeupOnImageResult;
import com.fenranex.zaldeviaGraphicFramework.ai.MakeupOnImageTool;

import io.reactivex.disposables.Disposable;

public class TryColorProcessTask {
    private final Context context;
    private final Bitmap inputBitmap;
    private final TryColorProcessCallback callback;
    /**
     * cancel acts only when this holds a reference that is not yet disposed.
     */
    private Disposable disposable;  // 任务引用，以便能够取消

    public interface TryColorProcessCallback {
        void onSuccess();
        void onError(Exception e);
    }

    public TryColorProcessTask(Context context, Bitmap inputBitmap, TryColorProcessCallback callback) {
        // The application context outlives any Activity, so holding it here does not keep a screen
        // alive.
        this.context = context.getApplicationContext();  // 使用应用上下文以避免内存泄漏
        this.inputBitmap = inputBitmap;
        this.callback = callback;
    }

    public void start() {

        Log.d("VerifySKinTest","start 线程");

        // 检查图片是否有效
        if (inputBitmap == null) {
            return;
        }
        if (inputBitmap.getWidth() == 0) {
            return;
        }


        Log.d("VerifySKinTest","inputBitmap 不为null");


        // 在初始化后执行图像处理任务

        MakeupOnImageTool.getInstance().init(context, new MakeupOnImageTool.MakeupOnImageToolInitCallback() {
            @Override
            public void onInitSuccess() {

                Log.d("VerifySKinTest","MakeupOnImageTool onInitSuccess。。。");



                // 执行衣裙试戴
                DressOnImageResult dressOnImageResult = MakeupOnImageTool.getInstance().TryDressOnImage(inputBitmap, 500, 660,
                        216, 216, 216
                );

                // 处理衣裙试戴结果
                if (dressOnImageResult.isSuccess()) {

                    Log.d("VerifySKinTest","dressOnImageResult Success");

                    Bitmap dressedImage = dressOnImageResult.getAfterImage();

                    // setBitmap posts through LiveData, so it works whichever thread this init
                    // callback runs on.
                    BitmapCenter.getInstance().setBitmap(dressedImage);  // 推送处理后的图片


                    // 执行AR试妆
                    MakeupOnImageResult makeupResult = MakeupOnImageTool.getInstance().TryMakeupOnImage(inputBitmap, 584, 768,
                            216, 216, 216
                    );

                    if (makeupResult.isSuccess()) {
                        Bitmap arMakeupImage = makeupResult.getResultImage();

                        BitmapCenter.getInstance().setArBitmap(arMakeupImage);  // 推送处理后的图片

                    }


                    // Reached whenever the dress step succeeds, whether or not the makeup result
                    // was published.
                    if (callback != null) {
                        callback.onSuccess();
                    }

                }
            }
        });
    }

    // 取消任务的方法
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose(); // 取消任务
            Log.e("VerifySkinTest", "任务已取消");
        }
    }
}
