/*
 * Stands in for libZaldeviaGraphicFramework.so, the native half of the graphics framework
 * (com.fenranex.zaldeviaGraphicFramework): camera frame queues, the OpenGL makeup and beauty
 * filter graphs, face detection and landmarks (TFLite), face segmentation (TNN), the SNPE skin
 * retouch and super-resolution. None of it is here, nor its models; this library only lets the
 * framework's classes load and their native methods run, as on a device with no usable camera
 * and no face in view:
 *   - setters, pushes and releases do nothing; queues are empty (peek gives 0, a push is refused);
 *   - "create", "new" and "init" calls that return a handle give a new non-zero handle;
 *   - checks answer false (no DSP, no model, not using the GPU), counts and sizes 0;
 *   - result objects (face detection, landmarks, crop box, makeup-on-photo results) come back
 *     empty: no face, nothing found, not successful; a result's pictures are the input picture;
 *   - calls that give a picture back give the input picture unchanged.
 * Written out by a generator from the native declarations; plain C, built with gcc by build.sh.
 */
#include <jni.h>
#include <stddef.h>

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
    (void) makeupResultFilterID;
    (void) cacheFilePath;
    (void) env;
    (void) clazz;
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
    return 0;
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

/* GPUImage.nativeSourceCaptureAProcessedFrameData */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_GPUImage_nativeSourceCaptureAProcessedFrameData(JNIEnv *env, jclass clazz, jlong classID, jlong upToFilterClassID) {
    (void) classID;
    (void) upToFilterClassID;
    (void) env;
    (void) clazz;
    return NULL;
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
    (void) width;
    (void) height;
    (void) env;
    (void) clazz;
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

/* FaceImageTool.nativeInitFaceImageTool */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeInitFaceImageTool(JNIEnv *env, jclass clazz, jstring aiModelPath) {
    (void) aiModelPath;
    (void) env;
    (void) clazz;
}

/* FaceImageTool.nativeFaceDetect */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_FaceImageTool_nativeFaceDetect(JNIEnv *env, jclass clazz, jobject inputImage) {
    (void) inputImage;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/FaceDetectResult");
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
    (void) inputImage;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/FaceCropBox");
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
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/DressOnImageResult");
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
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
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
    (void) iColor;
    (void) shinessRate;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
    return result;
}

/* MakeupOnImageTool.nativeApplyBlush */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeApplyBlush(JNIEnv *env, jclass clazz, jstring color, jint iColor, jstring blushStyle, jfloat shinessRate) {
    (void) color;
    (void) iColor;
    (void) blushStyle;
    (void) shinessRate;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
    return result;
}

/* MakeupOnImageTool.nativeApplyHairColor */
JNIEXPORT jobject JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeApplyHairColor(JNIEnv *env, jclass clazz, jstring color, jint iColor) {
    (void) color;
    (void) iColor;
    (void) env;
    (void) clazz;
    jobject result = new_object(env, "com/fenranex/zaldeviaGraphicFramework/ai/MakeupOnImageResult");
    return result;
}

/* MakeupOnImageTool.nativeReleaseMakeupOnImageTool */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeReleaseMakeupOnImageTool(JNIEnv *env, jclass clazz) {
    (void) env;
    (void) clazz;
}

/* MakeupOnImageTool.nativeSetTryMakeupPreparedImage */
JNIEXPORT void JNICALL Java_com_fenranex_zaldeviaGraphicFramework_ai_MakeupOnImageTool_nativeSetTryMakeupPreparedImage(JNIEnv *env, jclass clazz, jobject bitmap) {
    (void) bitmap;
    (void) env;
    (void) clazz;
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
