/*
 * Stands in for libZaldeviaGraphicFramework.so, the native half of the graphics framework
 * (com.fenranex.zaldeviaGraphicFramework): camera frame queues, the OpenGL makeup and beauty
 * filter graphs, face detection and landmarks (TFLite), face segmentation (TNN), the SNPE skin
 * retouch and super-resolution. None of it is here, nor its models; this library only lets the
 * framework's classes load and their native methods run, as on a device with no usable camera
 * and no face in view of the camera (a still picture's face is found by a plain rule):
 *   - setters, pushes and releases do nothing; queues are empty (peek gives 0, a push is refused);
 *   - "create", "new" and "init" calls that return a handle give a new non-zero handle;
 *   - checks answer false (no DSP, no model, not using the GPU), counts and sizes 0;
 *   - face detection and its crop box find the box of a picture's skin-coloured pixels (a plain
 *     rule, see bitmap_face); the makeup-on-photo calls succeed on a picture with such a face and
 *     give the input picture back; the try-colours lay their colour on the photo prepared for them;
 *   - other result objects (landmarks) come back empty: nothing found, not successful;
 *   - calls that give a picture back give the input picture unchanged;
 *   - the frame capture (the shutter) gives the frame drawn into the preview, the view that Init
 *     names as the makeup result: with no camera frames, a plain grey picture of the preview's size.
 * Written out by a generator from the native declarations; plain C, built with gcc by build.sh.
 */
#include <jni.h>
#include <stddef.h>
#include <stdlib.h>

/* A fresh object of class name (no-argument constructor), or NULL when it cannot be made. */
static jobject new_object(JNIEnv *env, const char *name) {
    jclass cls = (*env)->FindClass(env, name);
    if (cls == NULL) { (*env)->ExceptionClear(env); return NULL; }
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "()V");
    if (init == NULL) { (*env)->ExceptionClear(env); return NULL; }
    return (*env)->NewObject(env, cls, init);
}

/* Sets the object field name (of type sig) of obj, when there is such a field. */
static void set_object_field(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value) {
    if (obj == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID field = (*env)->GetFieldID(env, cls, name, sig);
    if (field == NULL) { (*env)->ExceptionClear(env); return; }
    (*env)->SetObjectField(env, obj, field, value);
}

static jlong next_handle = 0;

/* The frame capture: the target view that FilterFactory.Init names as the makeup result, and the
   size of the frame drawn into it (its last size). */
static jlong result_target = 0;
static jint frame_width = 0, frame_height = 0;

/* CommonCameraFactory.nativeInitCommonCamera */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeInitCommonCamera(JNIEnv *env, jclass clazz, jlong inputTexture, jlong outputTexture, jboolean isFront, jint textureId, jint zaldeviaByteLength) {
    (void) inputTexture;
    (void) outputTexture;
    (void) isFront;
    (void) textureId;
    (void) zaldeviaByteLength;
    (void) env;
    (void) clazz;
    return ++next_handle;
}

/* CommonCameraFactory.nativeSetBlurSigma */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeSetBlurSigma(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* CommonCameraFactory.nativeSetSaturation */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeSetSaturation(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* CommonCameraFactory.nativeSetRangeReductionFactor */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeSetRangeReductionFactor(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* CommonCameraFactory.nativeSetDownSampling */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeSetDownSampling(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* CommonCameraFactory.nativeSetMaksTextureData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeSetMaksTextureData(JNIEnv *env, jclass clazz, jobject bitmap) {
    (void) bitmap;
    (void) env;
    (void) clazz;
}

/* CommonCameraFactory.nativeGetCaptureFilter */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeGetCaptureFilter(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* CommonCameraFactory.nativeReDrawBitmapToScreen */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeReDrawBitmapToScreen(JNIEnv *env, jclass clazz, jobject bitmap, jint width, jint height) {
    (void) bitmap;
    (void) width;
    (void) height;
    (void) env;
    (void) clazz;
    return bitmap;
}

/* CommonCameraFactory.nativeDestroy */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_CommonCameraFactory_nativeDestroy(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* FilterFactory.nativeInitFilterFactory */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_nativeInitFilterFactory(JNIEnv *env, jclass clazz, jlong inputTexture, jobject assetManager, jboolean isFront, jlong makeupResultFilterID, jstring cacheFilePath) {
    (void) inputTexture;
    (void) assetManager;
    (void) isFront;
    (void) cacheFilePath;
    (void) env;
    (void) clazz;
    result_target = makeupResultFilterID;
    return ++next_handle;
}

/* FilterFactory.setWhiteFilterIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_setWhiteFilterIntensity(JNIEnv *env, jclass clazz, jfloat whiteIntensity) {
    (void) whiteIntensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.setWrapFaceFilterIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_setWrapFaceFilterIntensity(JNIEnv *env, jclass clazz, jfloat wrapFaceIntensity) {
    (void) wrapFaceIntensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.setWrapNoseFilterIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_setWrapNoseFilterIntensity(JNIEnv *env, jclass clazz, jfloat wrapNoseIntensity) {
    (void) wrapNoseIntensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.setSmallFaceFilterIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_setSmallFaceFilterIntensity(JNIEnv *env, jclass clazz, jfloat smallHeadIntensity) {
    (void) smallHeadIntensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.setWrapEyeFilterIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_setWrapEyeFilterIntensity(JNIEnv *env, jclass clazz, jfloat eyeIntensity) {
    (void) eyeIntensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.setRemoveNasolabialFilterIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_setRemoveNasolabialFilterIntensity(JNIEnv *env, jclass clazz, jfloat nasolabialIntensity) {
    (void) nasolabialIntensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.toggleMoPiFilter */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_toggleMoPiFilter(JNIEnv *env, jclass clazz, jboolean enable) {
    (void) enable;
    (void) env;
    (void) clazz;
}

/* FilterFactory.nativeGetMakeupResultFilterClassID */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_nativeGetMakeupResultFilterClassID(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return result_target;
}

/* FilterFactory.cleanMakeupFilter */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_cleanMakeupFilter(JNIEnv *env, jclass clazz, jstring className) {
    (void) className;
    (void) env;
    (void) clazz;
}

/* FilterFactory.removeAllMakeupFilter */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_removeAllMakeupFilter(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* FilterFactory.applySingleMakeupEffect */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_applySingleMakeupEffect(JNIEnv *env, jclass clazz, jobject makeupEffects) {
    (void) makeupEffects;
    (void) env;
    (void) clazz;
}

/* FilterFactory.adjustSingleMakeupEffect */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_adjustSingleMakeupEffect(JNIEnv *env, jclass clazz, jobject realSingleProductMakeupEffect) {
    (void) realSingleProductMakeupEffect;
    (void) env;
    (void) clazz;
}

/* FilterFactory.adjustSingleMakeupEffectGlobalIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_adjustSingleMakeupEffectGlobalIntensity(JNIEnv *env, jclass clazz, jobject realSingleProductMakeupEffect) {
    (void) realSingleProductMakeupEffect;
    (void) env;
    (void) clazz;
}

/* FilterFactory.toggleBeforeAfter */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_toggleBeforeAfter(JNIEnv *env, jclass clazz, jboolean enable) {
    (void) enable;
    (void) env;
    (void) clazz;
}

/* FilterFactory.adjustWholeMakeupGlobalIntensity */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_adjustWholeMakeupGlobalIntensity(JNIEnv *env, jclass clazz, jfloat intensity) {
    (void) intensity;
    (void) env;
    (void) clazz;
}

/* FilterFactory.nativeDestroy */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_FilterFactory_nativeDestroy(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeInitMirror */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeInitMirror(JNIEnv *env, jclass clazz, jlong inputTexture, jlong outputTexture, jint textureId, jint zaldeviaByteLength) {
    (void) inputTexture;
    (void) outputTexture;
    (void) textureId;
    (void) zaldeviaByteLength;
    (void) env;
    (void) clazz;
    return ++next_handle;
}

/* MirrorFactory.nativeSetBlurSigma */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetBlurSigma(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetSaturation */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetSaturation(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetRangeReductionFactor */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetRangeReductionFactor(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetDownSampling */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetDownSampling(JNIEnv *env, jclass clazz, jfloat value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetScale */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetScale(JNIEnv *env, jclass clazz, jfloat x, jfloat y) {
    (void) x;
    (void) y;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetFillMode */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetFillMode(JNIEnv *env, jclass clazz, jint value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeEnableBlur */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeEnableBlur(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeDisableBlur */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeDisableBlur(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetViewSize */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetViewSize(JNIEnv *env, jclass clazz, jint width, jint height) {
    (void) width;
    (void) height;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeSetMaksTextureData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeSetMaksTextureData(JNIEnv *env, jclass clazz, jobject value) {
    (void) value;
    (void) env;
    (void) clazz;
}

/* MirrorFactory.nativeDestroy */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Filters_MirrorFactory_nativeDestroy(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeContextInit */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeContextInit(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeFilterCreate */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeFilterCreate(JNIEnv *env, jclass clazz, jstring className) {
    (void) className;
    (void) env;
    (void) clazz;
    return ++next_handle;
}

/* GPUImage.nativeFilterDestroy */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeFilterDestroy(JNIEnv *env, jclass clazz, jlong classID) {
    (void) classID;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeFilterFinalize */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeFilterFinalize(JNIEnv *env, jclass clazz, jlong classID) {
    (void) classID;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeFilterSetPropertyFloat */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeFilterSetPropertyFloat(JNIEnv *env, jclass clazz, jlong classID, jstring property, jfloat value) {
    (void) classID;
    (void) property;
    (void) value;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeFilterSetPropertyInt */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeFilterSetPropertyInt(JNIEnv *env, jclass clazz, jlong classID, jstring property, jint value) {
    (void) classID;
    (void) property;
    (void) value;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeFilterSetPropertyString */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeFilterSetPropertyString(JNIEnv *env, jclass clazz, jlong classID, jstring property, jstring value) {
    (void) classID;
    (void) property;
    (void) value;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeSourceCameraNew */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceCameraNew(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return ++next_handle;
}

/* GPUImage.nativeSourceCameraDestroy */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceCameraDestroy(JNIEnv *env, jclass clazz, jlong classID) {
    (void) classID;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeSourceCameraReleaseYUV */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceCameraReleaseYUV(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeSourceAddTarget */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceAddTarget(JNIEnv *env, jclass clazz, jlong classID, jlong targetClassID) {
    (void) classID;
    (void) targetClassID;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeSourceRemoveAllTargets */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceRemoveAllTargets(JNIEnv *env, jclass clazz, jlong classID) {
    (void) classID;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeSourceProceed */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceProceed(JNIEnv *env, jclass clazz, jlong classID, jboolean bUpdateTargets, jboolean bRequestOutput) {
    (void) classID;
    (void) bUpdateTargets;
    (void) bRequestOutput;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeSourceCaptureAProcessedFrameData: the frame drawn into the preview, which with no
   camera frames is a plain grey picture of the preview's size; NULL before anything was drawn. */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceCaptureAProcessedFrameData(JNIEnv *env, jclass clazz, jlong classID, jlong upToFilterClassID) {
    (void) classID;
    (void) clazz;
    if (upToFilterClassID != result_target || frame_width <= 0 || frame_height <= 0) return NULL;
    jclass config_class = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jclass bitmap_class = (*env)->FindClass(env, "android/graphics/Bitmap");
    if (config_class == NULL || bitmap_class == NULL) { (*env)->ExceptionClear(env); return NULL; }
    jobject argb = (*env)->GetStaticObjectField(env, config_class,
            (*env)->GetStaticFieldID(env, config_class, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jobject frame = (*env)->CallStaticObjectMethod(env, bitmap_class, (*env)->GetStaticMethodID(env, bitmap_class,
            "createBitmap", "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"), frame_width, frame_height, argb);
    (*env)->CallVoidMethod(env, frame, (*env)->GetMethodID(env, bitmap_class, "eraseColor", "(I)V"), (jint) 0xFF9E9E9E);
    return frame;
}

/* GPUImage.nativeTargetViewNew */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeTargetViewNew(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return ++next_handle;
}

/* GPUImage.nativeTargetViewOnSizeChanged */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeTargetViewOnSizeChanged(JNIEnv *env, jclass clazz, jlong classID, jint width, jint height) {
    (void) classID;
    (void) env;
    (void) clazz;
    frame_width = width;
    frame_height = height;
}

/* GPUImage.nativeTargetViewSetFillMode */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeTargetViewSetFillMode(JNIEnv *env, jclass clazz, jlong classID, jint fillMode) {
    (void) classID;
    (void) fillMode;
    (void) env;
    (void) clazz;
}

/* GPUImage.nativeTargetViewDestroy */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeTargetViewDestroy(JNIEnv *env, jclass clazz, jlong classID) {
    (void) classID;
    (void) env;
    (void) clazz;
}

/* GPUImageCommonSourceCameraRender.processYuvInBackground */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_processYuvInBackground(JNIEnv *env, jclass clazz, jlong planes, jint width, jint height, jobject yBuffer, jobject uBuffer, jobject vBuffer, jint yStride, jint uStride, jint vStride, jint uPixelStride, jint vPixelStride, jint rotation, jint format, jboolean mirror) {
    (void) planes;
    (void) width;
    (void) height;
    (void) yBuffer;
    (void) uBuffer;
    (void) vBuffer;
    (void) yStride;
    (void) uStride;
    (void) vStride;
    (void) uPixelStride;
    (void) vPixelStride;
    (void) rotation;
    (void) format;
    (void) mirror;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* GPUImageCommonSourceCameraRender.setProcessCallback */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_setProcessCallback(JNIEnv *env, jclass clazz, jobject callback) {
    (void) callback;
    (void) env;
    (void) clazz;
}

/* GPUImageCommonSourceCameraRender.updateTextureFromQueueData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_updateTextureFromQueueData(JNIEnv *env, jclass clazz, jlong textureId, jlong processImageHandle) {
    (void) textureId;
    (void) processImageHandle;
    (void) env;
    (void) clazz;
}

/* GPUImageCommonSourceCameraRender.getQueueSize */
JNIEXPORT jint JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_getQueueSize(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageCommonSourceCameraRender.getDroppedFrameCount */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_getDroppedFrameCount(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageCommonSourceCameraRender.peekFrameData */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_peekFrameData(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageCommonSourceCameraRender.popFrameData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_popFrameData(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImageCommonSourceCameraRender.resetDroppedFrameCount */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageCommonSourceCameraRender_resetDroppedFrameCount(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.setPerformanceMetricsEnabled */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_setPerformanceMetricsEnabled(JNIEnv *env, jclass clazz, jboolean enabled) {
    (void) enabled;
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.setProcessCallback */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_setProcessCallback(JNIEnv *env, jclass clazz, jobject callback) {
    (void) callback;
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.initFaceDetector */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_initFaceDetector(JNIEnv *env, jclass clazz, jstring modelFullPath) {
    (void) modelFullPath;
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.initFaceSeg */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_initFaceSeg(JNIEnv *env, jclass clazz, jstring modelFullPath) {
    (void) modelFullPath;
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.processYuvInBackground */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_processYuvInBackground(JNIEnv *env, jclass clazz, jlong presetToken, jint width, jint height, jbyteArray yData, jbyteArray uData, jbyteArray vData, jint yStride, jint uStride, jint vStride, jint uPixelStride, jint vPixelStride, jint rotation, jint format, jint mirror) {
    (void) presetToken;
    (void) width;
    (void) height;
    (void) yData;
    (void) uData;
    (void) vData;
    (void) yStride;
    (void) uStride;
    (void) vStride;
    (void) uPixelStride;
    (void) vPixelStride;
    (void) rotation;
    (void) format;
    (void) mirror;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/models/NativeSourceCameraData");
    return result;
}

/* GPUImageNativeAI.processYuvInBackgroundOptimized */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_processYuvInBackgroundOptimized(JNIEnv *env, jclass clazz, jlong presetToken, jint width, jint height, jobject yBuffer, jobject uBuffer, jobject vBuffer, jint yStride, jint uStride, jint vStride, jint uPixelStride, jint vPixelStride, jint rotation, jint format, jint isMirror) {
    (void) presetToken;
    (void) width;
    (void) height;
    (void) yBuffer;
    (void) uBuffer;
    (void) vBuffer;
    (void) yStride;
    (void) uStride;
    (void) vStride;
    (void) uPixelStride;
    (void) vPixelStride;
    (void) rotation;
    (void) format;
    (void) isMirror;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* GPUImageNativeAI.releaseYUV */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_releaseYUV(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.setCanDoFaceRetouch */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_setCanDoFaceRetouch(JNIEnv *env, jclass clazz, jboolean enabled) {
    (void) enabled;
    (void) env;
    (void) clazz;
}

/* GPUImageNativeAI.toggleAISkinRetouch */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageNativeAI_toggleAISkinRetouch(JNIEnv *env, jclass clazz, jboolean enabled) {
    (void) enabled;
    (void) env;
    (void) clazz;
}

/* GPUImageRenderFactory.nativePushFrameDataToQueue */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativePushFrameDataToQueue(JNIEnv *env, jclass clazz, jbyteArray frameData, jint width, jint height, jint format, jint rotation) {
    (void) frameData;
    (void) width;
    (void) height;
    (void) format;
    (void) rotation;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* GPUImageRenderFactory.nativeUpdateTextureFromQueueData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativeUpdateTextureFromQueueData(JNIEnv *env, jclass clazz, jlong textureId, jlong frameDataPtr, jlong factoryId) {
    (void) textureId;
    (void) frameDataPtr;
    (void) factoryId;
    (void) env;
    (void) clazz;
}

/* GPUImageRenderFactory.nativePeekFrameData */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativePeekFrameData(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageRenderFactory.nativePopFrameData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativePopFrameData(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImageRenderFactory.nativeGetQueueSize */
JNIEXPORT jint JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativeGetQueueSize(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageRenderFactory.nativeGetDroppedFrameCount */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativeGetDroppedFrameCount(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageRenderFactory.nativeResetDroppedFrameCount */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageRenderFactory_nativeResetDroppedFrameCount(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImageSimpleSourceCameraRender.processYuvInBackground */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_processYuvInBackground(JNIEnv *env, jclass clazz, jlong planes, jint width, jint height, jobject yBuffer, jobject uBuffer, jobject vBuffer, jint yStride, jint uStride, jint vStride, jint uPixelStride, jint vPixelStride, jint rotation, jint format) {
    (void) planes;
    (void) width;
    (void) height;
    (void) yBuffer;
    (void) uBuffer;
    (void) vBuffer;
    (void) yStride;
    (void) uStride;
    (void) vStride;
    (void) uPixelStride;
    (void) vPixelStride;
    (void) rotation;
    (void) format;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* GPUImageSimpleSourceCameraRender.setProcessCallback */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_setProcessCallback(JNIEnv *env, jclass clazz, jobject callback) {
    (void) callback;
    (void) env;
    (void) clazz;
}

/* GPUImageSimpleSourceCameraRender.updateTextureFromQueueData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_updateTextureFromQueueData(JNIEnv *env, jclass clazz, jlong textureId, jlong frameDataPtr) {
    (void) textureId;
    (void) frameDataPtr;
    (void) env;
    (void) clazz;
}

/* GPUImageSimpleSourceCameraRender.getQueueSize */
JNIEXPORT jint JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_getQueueSize(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageSimpleSourceCameraRender.getDroppedFrameCount */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_getDroppedFrameCount(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageSimpleSourceCameraRender.peekFrameData */
JNIEXPORT jlong JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_peekFrameData(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return 0;
}

/* GPUImageSimpleSourceCameraRender.popFrameData */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_popFrameData(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* GPUImageSimpleSourceCameraRender.resetDroppedFrameCount */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImageSimpleSourceCameraRender_resetDroppedFrameCount(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* NativeImageUtility.RotateImageAndCopyTo */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_Utility_NativeImageUtility_RotateImageAndCopyTo(JNIEnv *env, jclass clazz, jobject src, jobject dst, jfloat degree, jint flip, jfloat flipHorizontal, jfloat flipVertical) {
    (void) src;
    (void) dst;
    (void) degree;
    (void) flip;
    (void) flipHorizontal;
    (void) flipVertical;
    (void) env;
    (void) clazz;
}

/*
 * The plain picture work of the face and makeup-on-photo calls (FaceImageTool, MakeupOnImageTool):
 * no model is here, so a face is the box of the picture's skin-coloured pixels (the RGB skin rule
 * of Kovac et al.), found when they fill at least a hundredth of the picture; the try-colours lay
 * the colour over the prepared photo where lips, cheeks and hair sit around that box.
 */

/* The bitmap's ARGB pixels (malloc'd, to free), its size in *w, *h; NULL without a bitmap. */
static jint *bitmap_pixels(JNIEnv *env, jobject bitmap, int *w, int *h) {
    if (bitmap == NULL) return NULL;
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    *w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    *h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    if ((*env)->ExceptionCheck(env) || *w <= 0 || *h <= 0) { (*env)->ExceptionClear(env); return NULL; }
    jintArray array = (*env)->NewIntArray(env, *w * *h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"), array, 0, *w, 0, 0, *w, *h);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return NULL; }
    jint *px = malloc(sizeof(jint) * (size_t) *w * (size_t) *h);
    if (px != NULL) (*env)->GetIntArrayRegion(env, array, 0, *w * *h, px);
    (*env)->DeleteLocalRef(env, array);
    return px;
}

/* A new ARGB_8888 bitmap holding the pixels. */
static jobject bitmap_of(JNIEnv *env, const jint *px, int w, int h) {
    jclass cls = (*env)->FindClass(env, "android/graphics/Bitmap");
    jclass config = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jobject argb = (*env)->GetStaticObjectField(env, config,
            (*env)->GetStaticFieldID(env, config, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jobject bitmap = (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "createBitmap",
            "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"), w, h, argb);
    jintArray array = (*env)->NewIntArray(env, w * h);
    (*env)->SetIntArrayRegion(env, array, 0, w * h, px);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"), array, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, array);
    return bitmap;
}

static void set_boolean_field(JNIEnv *env, jobject obj, const char *name, jboolean value) {
    if (obj == NULL) return;
    jfieldID field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "Z");
    if (field == NULL) { (*env)->ExceptionClear(env); return; }
    (*env)->SetBooleanField(env, obj, field, value);
}

static void set_int_field(JNIEnv *env, jobject obj, const char *name, jint value) {
    if (obj == NULL) return;
    jfieldID field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "I");
    if (field == NULL) { (*env)->ExceptionClear(env); return; }
    (*env)->SetIntField(env, obj, field, value);
}

/* An opaque pixel of skin colour: R > 95, G > 40, B > 20, R above G and B by more than 15. */
static int is_skin(jint c) {
    int a = (c >> 24) & 0xff, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
    return a >= 128 && r > 95 && g > 40 && b > 20 && r - g > 15 && r - b > 15;
}

/* The face: box[] = left, top, right, bottom of the skin pixels; 1 when they fill a hundredth of the picture. */
static int skin_box(const jint *px, int w, int h, int box[4]) {
    long count = 0;
    box[0] = w; box[1] = h; box[2] = -1; box[3] = -1;
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            if (!is_skin(px[y * w + x])) continue;
            count++;
            if (x < box[0]) box[0] = x;
            if (y < box[1]) box[1] = y;
            if (x > box[2]) box[2] = x;
            if (y > box[3]) box[3] = y;
        }
    }
    return count > 0 && count * 100 >= (long) w * h;
}

/* The face box of a bitmap; 0 without a face. */
static int bitmap_face(JNIEnv *env, jobject bitmap, int box[4]) {
    int w, h;
    jint *px = bitmap_pixels(env, bitmap, &w, &h);
    if (px == NULL) return 0;
    int found = skin_box(px, w, h, box);
    free(px);
    return found;
}

/*
 * Moves the opaque pixels inside the oval (or, with oval 0, the box) x0..x1, y0..y1 by share
 * (0..1) toward the colour; with skin -1, only those that are not skin.
 */
static void lay_colour(jint *px, int w, int h, int x0, int y0, int x1, int y1, jint colour, float share, int oval, int skin) {
    float cx = (x0 + x1) / 2.0f, cy = (y0 + y1) / 2.0f, rx = (x1 - x0) / 2.0f + 0.5f, ry = (y1 - y0) / 2.0f + 0.5f;
    if (share < 0) share = 0;
    if (share > 1) share = 1;
    for (int y = y0 < 0 ? 0 : y0; y <= y1 && y < h; y++) {
        for (int x = x0 < 0 ? 0 : x0; x <= x1 && x < w; x++) {
            float dx = (x - cx) / rx, dy = (y - cy) / ry;
            jint c = px[y * w + x];
            if ((oval && dx * dx + dy * dy > 1) || ((c >> 24) & 0xff) < 128 || (skin < 0 && is_skin(c))) continue;
            int out = c & (jint) 0xff000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int from = (c >> shift) & 0xff, to = (colour >> shift) & 0xff;
                out |= ((int) (from + (to - from) * share + 0.5f) & 0xff) << shift;
            }
            px[y * w + x] = out;
        }
    }
}

/* The photo that TryMakeupOnImage prepared (nativeSetTryMakeupPreparedImage), which the try-colours colour. */
static jobject prepared_image = NULL;

/*
 * A MakeupOnImageResult: the prepared photo with kind's colour laid on (1 lips, 2 cheeks, 3 hair);
 * successful when the photo has a face. Without a prepared photo, empty.
 */
static jobject apply_colour(JNIEnv *env, int kind, jint colour, float share) {
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
    int w, h, box[4];
    jint *px = bitmap_pixels(env, prepared_image, &w, &h);
    if (px == NULL) return result;
    int face = skin_box(px, w, h, box);
    if (face) {
        int fw = box[2] - box[0], fh = box[3] - box[1];
        if (kind == 1) {
            lay_colour(px, w, h, box[0] + fw * 35 / 100, box[1] + fh * 72 / 100, box[0] + fw * 65 / 100, box[1] + fh * 84 / 100, colour, share, 1, 0);
        } else if (kind == 2) {
            lay_colour(px, w, h, box[0] + fw * 12 / 100, box[1] + fh * 52 / 100, box[0] + fw * 38 / 100, box[1] + fh * 68 / 100, colour, share, 1, 0);
            lay_colour(px, w, h, box[0] + fw * 62 / 100, box[1] + fh * 52 / 100, box[0] + fw * 88 / 100, box[1] + fh * 68 / 100, colour, share, 1, 0);
        } else {
            lay_colour(px, w, h, 0, 0, w - 1, box[1] + fh / 3, colour, share, 0, -1);
        }
    }
    set_object_field(env, result, "resultImage", "Landroid/graphics/Bitmap;", bitmap_of(env, px, w, h));
    set_boolean_field(env, result, "success", face ? JNI_TRUE : JNI_FALSE);
    free(px);
    return result;
}

/* FaceImageTool.nativeInitFaceImageTool */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeInitFaceImageTool(JNIEnv *env, jclass clazz, jstring aiModelPath) {
    (void) aiModelPath;
    (void) env;
    (void) clazz;
}

/* FaceImageTool.nativeFaceDetect */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeFaceDetect(JNIEnv *env, jclass clazz, jobject inputImage) {
    (void) clazz;
    int box[4];
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/FaceDetectResult");
    set_boolean_field(env, result, "hasFace", bitmap_face(env, inputImage, box) ? JNI_TRUE : JNI_FALSE);
    return result;
}

/* FaceImageTool.nativeGetFaceKeyPoint */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeGetFaceKeyPoint(JNIEnv *env, jclass clazz, jobject inputImage) {
    (void) inputImage;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/FaceLandMarkResult");
    return result;
}

/* FaceImageTool.nativeGetFaceCropBox */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeGetFaceCropBox(JNIEnv *env, jclass clazz, jobject inputImage) {
    (void) clazz;
    int box[4];
    if (!bitmap_face(env, inputImage, box)) return NULL;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/FaceCropBox");
    set_int_field(env, result, "leftTopX", box[0]);
    set_int_field(env, result, "leftTopY", box[1]);
    set_int_field(env, result, "rightBottomX", box[2]);
    set_int_field(env, result, "rightBottomY", box[3]);
    return result;
}

/* FaceImageTool.nativeSuperResolution */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeSuperResolution(JNIEnv *env, jclass clazz, jobject inputImage, jobject assetManager) {
    (void) inputImage;
    (void) assetManager;
    (void) env;
    (void) clazz;
    return inputImage;
}

/* MakeupOnImageTool.nativeInitMakeupOnImageTool */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeInitMakeupOnImageTool(JNIEnv *env, jclass clazz, jstring makeupModelRoot, jstring makeupJsonRemoteUrl, jstring makeupModelDir, jstring styleSandbox, jobject assetManager) {
    (void) makeupModelRoot;
    (void) makeupJsonRemoteUrl;
    (void) makeupModelDir;
    (void) styleSandbox;
    (void) assetManager;
    (void) env;
    (void) clazz;
}

/* MakeupOnImageTool.nativeDressOnImage */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeDressOnImage(JNIEnv *env, jclass clazz, jobject bitmap, jint id, jint ele, jobject mgr) {
    (void) bitmap;
    (void) id;
    (void) ele;
    (void) mgr;
    (void) env;
    (void) clazz;
    int box[4];
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/DressOnImageResult");
    set_boolean_field(env, result, "success", bitmap_face(env, bitmap, box) ? JNI_TRUE : JNI_FALSE);
    set_object_field(env, result, "resultImage", "Landroid/graphics/Bitmap;", bitmap);
    set_object_field(env, result, "beforeImage", "Landroid/graphics/Bitmap;", bitmap);
    set_object_field(env, result, "afterImage", "Landroid/graphics/Bitmap;", bitmap);
    return result;
}

/* MakeupOnImageTool.nativeMakeupOnImage */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeMakeupOnImage(JNIEnv *env, jclass clazz, jobject bitmap, jint id, jint ele, jobject mgr) {
    (void) bitmap;
    (void) id;
    (void) ele;
    (void) mgr;
    (void) env;
    (void) clazz;
    int box[4];
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
    set_boolean_field(env, result, "success", bitmap_face(env, bitmap, box) ? JNI_TRUE : JNI_FALSE);
    set_object_field(env, result, "resultImage", "Landroid/graphics/Bitmap;", bitmap);
    set_object_field(env, result, "beforeImage", "Landroid/graphics/Bitmap;", bitmap);
    set_object_field(env, result, "afterImage", "Landroid/graphics/Bitmap;", bitmap);
    return result;
}

/* MakeupOnImageTool.nativeMakeupOnImageNoCrop */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeMakeupOnImageNoCrop(JNIEnv *env, jclass clazz, jobject bitmap) {
    (void) bitmap;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
    set_object_field(env, result, "resultImage", "Landroid/graphics/Bitmap;", bitmap);
    set_object_field(env, result, "beforeImage", "Landroid/graphics/Bitmap;", bitmap);
    set_object_field(env, result, "afterImage", "Landroid/graphics/Bitmap;", bitmap);
    return result;
}

/* MakeupOnImageTool.nativeApplyLipStick */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeApplyLipStick(JNIEnv *env, jclass clazz, jstring color, jint iColor, jfloat shinessRate) {
    (void) color;
    (void) clazz;
    return apply_colour(env, 1, iColor, shinessRate);
}

/* MakeupOnImageTool.nativeApplyBlush */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeApplyBlush(JNIEnv *env, jclass clazz, jstring color, jint iColor, jstring blushStyle, jfloat shinessRate) {
    (void) color;
    (void) blushStyle;
    (void) clazz;
    return apply_colour(env, 2, iColor, shinessRate * 0.6f);
}

/* MakeupOnImageTool.nativeApplyHairColor */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeApplyHairColor(JNIEnv *env, jclass clazz, jstring color, jint iColor) {
    (void) color;
    (void) clazz;
    return apply_colour(env, 3, iColor, 0.5f);
}

/* MakeupOnImageTool.nativeReleaseMakeupOnImageTool */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeReleaseMakeupOnImageTool(JNIEnv *env, jclass clazz) {
    (void) clazz;
    if (prepared_image != NULL) (*env)->DeleteGlobalRef(env, prepared_image);
    prepared_image = NULL;
}

/* MakeupOnImageTool.nativeSetTryMakeupPreparedImage */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeSetTryMakeupPreparedImage(JNIEnv *env, jclass clazz, jobject bitmap) {
    (void) clazz;
    if (prepared_image != NULL) (*env)->DeleteGlobalRef(env, prepared_image);
    prepared_image = bitmap == NULL ? NULL : (*env)->NewGlobalRef(env, bitmap);
}

/* UNetSkinRetouch.NativeInitRunTime */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouch_NativeInitRunTime(JNIEnv *env, jclass clazz, jstring nativeLibDir) {
    (void) nativeLibDir;
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouch.NativeCompileModel */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouch_NativeCompileModel(JNIEnv *env, jclass clazz, jstring dlcPath) {
    (void) dlcPath;
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouch.NativeLoadModel */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouch_NativeLoadModel(JNIEnv *env, jclass clazz, jstring dlcPath) {
    (void) dlcPath;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* UNetSkinRetouch.NativeRunDlc */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouch_NativeRunDlc(JNIEnv *env, jclass clazz, jobject input, jobject output) {
    (void) input;
    (void) output;
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouch.NativeCheckDSPRunTime */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouch_NativeCheckDSPRunTime(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* UNetSkinRetouchRenderFactory.nativeInit */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchRenderFactory_nativeInit(JNIEnv *env, jclass clazz, jint width, jint height) {
    (void) width;
    (void) height;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* UNetSkinRetouchRenderFactory.nativeProcess */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchRenderFactory_nativeProcess(JNIEnv *env, jclass clazz, jobject source) {
    (void) source;
    (void) env;
    (void) clazz;
    return source;
}

/* UNetSkinRetouchRenderFactory.nativeRelease */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchRenderFactory_nativeRelease(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouchTFLite.NativeInit */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeInit(JNIEnv *env, jclass clazz, jstring modelPath, jstring faceDetectModelPath, jint numThreads) {
    (void) modelPath;
    (void) faceDetectModelPath;
    (void) numThreads;
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}

/* UNetSkinRetouchTFLite.NativeSetParams */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeSetParams(JNIEnv *env, jclass clazz, jfloat degree, jboolean useFaceDetect, jboolean useMixColor) {
    (void) degree;
    (void) useFaceDetect;
    (void) useMixColor;
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouchTFLite.NativeProcess */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeProcess(JNIEnv *env, jclass clazz, jobject input, jobject output) {
    (void) input;
    (void) output;
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouchTFLite.NativeGetLastROI */
JNIEXPORT jintArray JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeGetLastROI(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return NULL;
}

/* UNetSkinRetouchTFLite.NativeGetTiming */
JNIEXPORT jlongArray JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeGetTiming(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return NULL;
}

/* UNetSkinRetouchTFLite.NativeRelease */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeRelease(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* UNetSkinRetouchTFLite.NativeIsUsingGPU */
JNIEXPORT jboolean JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_UNetSkinRetouchTFLite_NativeIsUsingGPU(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
    return JNI_FALSE;
}
