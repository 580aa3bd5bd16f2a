package jp.co.cyberagent.android.gpuimage.BeautifyFilters;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

/**
 * The state of the live makeup that the camera's renderer reads each frame: the draw size and the
 * on-screen size, the camera, the opacity of each makeup part (and its user override, the "_"
 * fields, -1 until set), a global opacity, the half-face comparison and face-shape parameters.
 * Subclasses build the filter lists.
 */
public class GPUImageMakeupModel {
    protected Context context;

    public int mCurCamId = 1;
    public int nDrawType = 0;
    public int nshowWidth;
    public int nshowHeight;
    public int version = 0;

    protected int drawWidth;
    protected int drawHeight;
    protected float globalAlpha = 1.0f;
    protected float showHalfMakeup = 0.0f;
    private final Map<MakeupFaceParams, Float> faceParams = new EnumMap<>(MakeupFaceParams.class);

    public float lipsAlpha;
    public float hairColorAlpha;
    public float foundationAlpha;
    public float spfoundationAlpha;
    public float spEyeShadowAlpha;
    public float leftEyeShadowAlpha;
    public float rightEyeShadowAlpha;
    public float leftEyeShadowHighLightAlpha;
    public float rightEyeShadowHighLightAlpha;
    public float eyeLasherAlpha;
    public float eyeLineAlpha;
    public float blushAlpha;
    public float browCenterAlpha;
    public float cheekAlpha;
    public float eyebrowAlpha;
    public float eyepupilAlpha;

    public float lipsAlpha_ = -1;
    public float blushAlpha_ = -1;
    public float eyebrowAlpha_ = -1;
    public float spEyeShadowAlpha_ = -1;
    public float eyeLasherAlpha_ = -1;
    public float eyeLineAlpha_ = -1;
    public float spfoundationAlpha_ = -1;
    public float spHairColor_ = -1;

    public GPUImageMakeupModel(Context context) {
        this.context = context;
    }

    public void setDrawSize(int width, int height) {
        drawWidth = width;
        drawHeight = height;
    }

    public int getDrawWidth() {
        return drawWidth;
    }

    public int getDrawHeight() {
        return drawHeight;
    }

    /**
     * Scales every makeup part at once (0..1).
     */
    public void setGlobalAlpha(float alpha) {
        globalAlpha = alpha;
    }

    public float getGlobalAlpha() {
        return globalAlpha;
    }

    public void setShowHalfMakeup(float value) {
        showHalfMakeup = value;
    }

    public float getShowHalfMakeup() {
        return showHalfMakeup;
    }

    public void setMakeupFaceParam(MakeupFaceParams key, float value) {
        faceParams.put(key, value);
    }

    public float getMakeupFaceParam(MakeupFaceParams key) {
        Float value = faceParams.get(key);
        return value == null ? 0 : value;
    }
}
