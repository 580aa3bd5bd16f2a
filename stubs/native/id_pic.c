/*
 * Stands in for libid_pic.so, the native picture library of com.zaldevia.maccoidphoto.utils.NativeLib
 * (ID-photo matting, crop and print sheets, colour covers, try-colour templates, camera outlines).
 * Its algorithms are not here: each native method of NativeLib passes its arguments to the static
 * method of the same name and signature in the Java class standin.idpic.IdPic (stubs/java), which
 * does the plain picture work the app relies on (scale, draw over, fill, mask) with android.graphics.
 * Written out from NativeLib's declarations by a generator; plain C, built with gcc by build-idpic.sh.
 */
#include <jni.h>

static jclass idpic(JNIEnv *env) {
    return (*env)->FindClass(env, "standin/idpic/IdPic");
}

/* NativeLib.nativeGetPhotoInchNew */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetPhotoInchNew(JNIEnv *env, jclass clazz, jobject bitmap, jobject outbm, jint photoID, jint levelid, jint Num) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetPhotoInchNew", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;III)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, bitmap, outbm, photoID, levelid, Num);
}

/* NativeLib.nativeMirrorMakeBorderWithFrameColor */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMirrorMakeBorderWithFrameColor(JNIEnv *env, jclass clazz, jint left, jint top, jint right, jint bottom, jobject src, jint color) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMirrorMakeBorderWithFrameColor", "(IIIILandroid/graphics/Bitmap;I)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, left, top, right, bottom, src, color);
}

/* NativeLib.nativeMirrorSendToLokie */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMirrorSendToLokie(JNIEnv *env, jclass clazz, jint left, jint top, jint right, jint bottom, jobject src, jint file, jint num) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMirrorSendToLokie", "(IIIILandroid/graphics/Bitmap;II)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, left, top, right, bottom, src, file, num);
}

/* NativeLib.nativeMirrorMakeHollowColor */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMirrorMakeHollowColor(JNIEnv *env, jclass clazz, jstring color, jint radius, jint alpha, jint x, jint y, jobject bitmap, jint tolerance) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMirrorMakeHollowColor", "(Ljava/lang/String;IIIILandroid/graphics/Bitmap;I)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, color, radius, alpha, x, y, bitmap, tolerance);
}

/* NativeLib.nativeCropAlpha */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeCropAlpha(JNIEnv *env, jclass clazz, jobject src, jint faceSegId, jint bkgid, jobject bkgBmp) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeCropAlpha", "(Landroid/graphics/Bitmap;IILandroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, src, faceSegId, bkgid, bkgBmp);
}

/* NativeLib.nativeResizeImage */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeResizeImage(JNIEnv *env, jclass clazz, jint newwidth, jint newheight, jobject sourcebitmap, jobject newbitmap) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeResizeImage", "(IILandroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, newwidth, newheight, sourcebitmap, newbitmap);
}

/* NativeLib.nativeGetOutlineXYStroke */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetOutlineXYStroke(JNIEnv *env, jclass clazz, jint width, jint height, jobject xiantu) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetOutlineXYStroke", "(IILandroid/graphics/Bitmap;)Lcom/zaldevia/maccoidphoto/bean/OutlineRect;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, width, height, xiantu);
}

/* NativeLib.nativeMakeHollowColor */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMakeHollowColor(JNIEnv *env, jclass clazz, jobject bitmap, jint tempWidth, jint tempHeight, jfloat up, jstring hex) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMakeHollowColor", "(Landroid/graphics/Bitmap;IIFLjava/lang/String;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, bitmap, tempWidth, tempHeight, up, hex);
}

/* NativeLib.nativeCropImage */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeCropImage(JNIEnv *env, jclass clazz, jobject fg, jobject bkg, jint x, jint y, jint w, jint h, jboolean faceRec) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeCropImage", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;IIIIZ)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, fg, bkg, x, y, w, h, faceRec);
}

/* NativeLib.nativeSearchHead */
JNIEXPORT jint JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeSearchHead(JNIEnv *env, jclass clazz, jobject src, jobject clipImg, jint top, jint left, jint clipWidth, jint clipHeight, jint margin, jint radius, jint wideoffset, jint headWidth, jint tolerance1, jint tolerance1done, jint tolerance1donedone, jint s, jobject dst) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeSearchHead", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;IIIIIIIIIIIILandroid/graphics/Bitmap;)I");
    if (method == NULL) return 0;
    return (*env)->CallStaticIntMethod(env, cls, method, src, clipImg, top, left, clipWidth, clipHeight, margin, radius, wideoffset, headWidth, tolerance1, tolerance1done, tolerance1donedone, s, dst);
}

/* NativeLib.nativeCropImageWidth */
JNIEXPORT jint JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeCropImageWidth(JNIEnv *env, jclass clazz, jobject src, jint top, jint left, jint clipWidth, jint clipHeight, jboolean faceRec) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeCropImageWidth", "(Landroid/graphics/Bitmap;IIIIZ)I");
    if (method == NULL) return 0;
    return (*env)->CallStaticIntMethod(env, cls, method, src, top, left, clipWidth, clipHeight, faceRec);
}

/* NativeLib.nativeGetNewHeight */
JNIEXPORT jint JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetNewHeight(JNIEnv *env, jclass clazz, jobject fg, jobject bkg, jint x, jint y, jint w, jint h, jint i1, jint i2, jint i3, jint i4, jint i5, jint i6, jint i7, jint i8) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetNewHeight", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;IIIIIIIIIIII)I");
    if (method == NULL) return 0;
    return (*env)->CallStaticIntMethod(env, cls, method, fg, bkg, x, y, w, h, i1, i2, i3, i4, i5, i6, i7, i8);
}

/* NativeLib.nativeCropFg */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeCropFg(JNIEnv *env, jclass clazz, jobject fg, jint mtop, jint beyond, jobject newBitmap) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeCropFg", "(Landroid/graphics/Bitmap;IILandroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, fg, mtop, beyond, newBitmap);
}

/* NativeLib.nativeComposeOver */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeComposeOver(JNIEnv *env, jclass clazz, jobject src, jobject dst) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeComposeOver", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, src, dst);
}

/* NativeLib.nativeMakeHollow23 */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMakeHollow23(JNIEnv *env, jclass clazz, jobject bitmap, jint i, jint j, jfloat up, jstring hex, jint left, jint top, jint k) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMakeHollow23", "(Landroid/graphics/Bitmap;IIFLjava/lang/String;III)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, bitmap, i, j, up, hex, left, top, k);
}

/* NativeLib.nativeGetPhotoInch */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetPhotoInch(JNIEnv *env, jclass clazz, jobject frame, jobject bkg, jint photoID, jint level, jint num) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetPhotoInch", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;III)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, frame, bkg, photoID, level, num);
}

/* NativeLib.nativeComposePhoto */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeComposePhoto(JNIEnv *env, jclass clazz, jobject bmp, jobject s, jint sutra) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeComposePhoto", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;I)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, bmp, s, sutra);
}

/* NativeLib.nativeGetCoverImgWithColorsNew */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetCoverImgWithColorsNew(JNIEnv *env, jclass clazz, jstring hex, jobject sc, jobject dt) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetCoverImgWithColorsNew", "(Ljava/lang/String;Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, hex, sc, dt);
}

/* NativeLib.nativeGetCoverImgWithColorsNew1 */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetCoverImgWithColorsNew1(JNIEnv *env, jclass clazz, jobjectArray hex, jobject sc, jobject dt) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetCoverImgWithColorsNew1", "([Ljava/lang/String;Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, hex, sc, dt);
}

/* NativeLib.nativeResize */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeResize(JNIEnv *env, jclass clazz, jobject globalPic, jobject originBmp) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeResize", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, globalPic, originBmp);
}

/* NativeLib.nativeSaveImage */
JNIEXPORT jbyteArray JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeSaveImage(JNIEnv *env, jclass clazz, jobject alpha) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeSaveImage", "(Landroid/graphics/Bitmap;)[B");
    if (method == NULL) return 0;
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, method, alpha);
}

/* NativeLib.processImage */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_processImage(JNIEnv *env, jclass clazz, jobject nv21, jint width, jint height, jstring fileName) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "processImage", "(Ljava/nio/ByteBuffer;IILjava/lang/String;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, nv21, width, height, fileName);
}

/* NativeLib.nativeMattingImageAddWatermark */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMattingImageAddWatermark(JNIEnv *env, jclass clazz, jobject sourceBitmap, jobject waterMark) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMattingImageAddWatermark", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, sourceBitmap, waterMark);
}

/* NativeLib.nativeGetCoverImgWithColors */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetCoverImgWithColors(JNIEnv *env, jclass clazz, jobjectArray hex, jobject sc, jobject dt) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetCoverImgWithColors", "([Ljava/lang/String;Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, hex, sc, dt);
}

/* NativeLib.nativeGetTryColorLipstickTemplate */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetTryColorLipstickTemplate(JNIEnv *env, jclass clazz, jobject src, jstring hex) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetTryColorLipstickTemplate", "(Landroid/graphics/Bitmap;Ljava/lang/String;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, src, hex);
}

/* NativeLib.nativeMattingMakeupImage */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMattingMakeupImage(JNIEnv *env, jclass clazz, jobject src, jfloat radiu, jobject makeup, jfloat strth, jobject drawBitmap) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMattingMakeupImage", "(Landroid/graphics/Bitmap;FLandroid/graphics/Bitmap;FLandroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, src, radiu, makeup, strth, drawBitmap);
}

/* NativeLib.nativeGetTryColorTemplate */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetTryColorTemplate(JNIEnv *env, jclass clazz, jobject src, jstring hex) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetTryColorTemplate", "(Landroid/graphics/Bitmap;Ljava/lang/String;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, src, hex);
}

/* NativeLib.nativeGetTryBgCollar */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetTryBgCollar(JNIEnv *env, jclass clazz, jobject src, jstring path) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetTryBgCollar", "(Landroid/graphics/Bitmap;Ljava/lang/String;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, src, path);
}

/* NativeLib.nativeClipFaceBitmap */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeClipFaceBitmap(JNIEnv *env, jclass clazz, jobject faceBitmap, jobject alphaBitmap, jint left, jint top, jobject faceBkg, jint bkgId, jint flipFlip, jint watermarkFlip, jint cropFlip) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeClipFaceBitmap", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;IILandroid/graphics/Bitmap;IIII)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, faceBitmap, alphaBitmap, left, top, faceBkg, bkgId, flipFlip, watermarkFlip, cropFlip);
}

/* NativeLib.nativeGetTokenString */
JNIEXPORT jstring JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetTokenString(JNIEnv *env, jclass clazz) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetTokenString", "()Ljava/lang/String;");
    if (method == NULL) return 0;
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, method);
}

/* NativeLib.nativeMattingImage */
JNIEXPORT void JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeMattingImage(JNIEnv *env, jclass clazz, jobject sourceBitmap, jobject alphaBitmap, jobject backGroundBitmap, jobject mattingBitmap) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeMattingImage", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V");
    if (method == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, method, sourceBitmap, alphaBitmap, backGroundBitmap, mattingBitmap);
}

/* NativeLib.nativeGetSkinStroke */
JNIEXPORT jobject JNICALL Java_com_zaldevia_maccoidphoto_utils_NativeLib_nativeGetSkinStroke(JNIEnv *env, jclass clazz, jint width, jint height, jobject skin) {
    (void) clazz;
    jclass cls = idpic(env);
    if (cls == NULL) return 0;
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "nativeGetSkinStroke", "(IILandroid/graphics/Bitmap;)Landroid/graphics/Bitmap;");
    if (method == NULL) return 0;
    return (jobject) (*env)->CallStaticObjectMethod(env, cls, method, width, height, skin);
}
