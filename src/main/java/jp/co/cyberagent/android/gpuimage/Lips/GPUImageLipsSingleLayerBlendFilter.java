package jp.co.cyberagent.android.gpuimage.Lips;

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * One colour layer of a lipstick: its fragment shader is one of the app's encrypted shader files
 * (lipscorsinlayer0..3.fs), read through EncryptionTools. The setters feed the layer's colour
 * (mBRed/mBGreen/mBBlue), blend mode (mBType), strength (mCPercent) and how much of the natural
 * lip colour it keeps (mbcPercent); GPUImageLips4LayerBlendFilter adds the lipstick's finish, base
 * colour and opacity.
 */
public class GPUImageLipsSingleLayerBlendFilter extends GPUImageFilter {
    private float mBRed;
    private float mBGreen;
    private float mBBlue;
    private int mBType;
    private float mCPercent;
    private float mbcPercent;
    private int lipsType;
    private float[] baseColor = new float[3];
    private float lipsAlpha = 1.0f;

    public GPUImageLipsSingleLayerBlendFilter(String shaderFileName) {
        super(NO_FILTER_VERTEX_SHADER, EncryptionTools.getInstance().getShaderInfo(shaderFileName));
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setmBRed(mBRed);
        setmBGreen(mBGreen);
        setmBBlue(mBBlue);
        setmBType(mBType);
        setmCPercent(mCPercent);
        setMbcPercent(mbcPercent);
        setLipsType(lipsType);
        setBaseColor(baseColor[0], baseColor[1], baseColor[2]);
        setLipsAlpha(lipsAlpha);
    }

    private void uniform(String name, float value) {
        if (isInitialized()) {
            setFloat(android.opengl.GLES20.glGetUniformLocation(getProgram(), name), value);
        }
    }

    public void setmBRed(float red) {
        mBRed = red;
        uniform("mBRed", red);
    }

    public void setmBGreen(float green) {
        mBGreen = green;
        uniform("mBGreen", green);
    }

    public void setmBBlue(float blue) {
        mBBlue = blue;
        uniform("mBBlue", blue);
    }

    public void setmBType(int type) {
        mBType = type;
        uniform("mBType", type);
    }

    public void setmCPercent(float percent) {
        mCPercent = percent;
        uniform("mCPercent", percent);
    }

    public void setMbcPercent(float percent) {
        mbcPercent = percent;
        uniform("mbcPercent", percent);
    }

    void setLipsType(int type) {
        lipsType = type;
        uniform("lipsType", type);
    }

    void setBaseColor(float red, float green, float blue) {
        baseColor = new float[]{red, green, blue};
        uniform("fRed", red);
        uniform("fGreen", green);
        uniform("fBlue", blue);
    }

    void setLipsAlpha(float alpha) {
        lipsAlpha = alpha;
        uniform("alpha", alpha);
    }
}
