package jp.co.cyberagent.android.gpuimage.BeautifyFilters;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

/**
 * The common ground of the makeup filters: up to four colour layers blended into the frame inside
 * a makeup mask, then mixed with the frame by the filter's opacity.
 * <p>
 * The mask is a bitmap (its alpha says where the makeup goes; with useMaskColor its colour is the
 * makeup); a second one (maskB) serves the parts drawn in two states (open and closed lips, left
 * and right pupil). A layer is a colour, a blend mode (0 normal, 1 multiply, 2 screen, 3 overlay,
 * 4 soft light, 5 darken, 6 lighten, 7 color burn, 8 color dodge, 9 hard light; other values
 * count as normal) and a strength. Where no mask has been given the filter leaves the frame as it
 * is: those masks follow the face and come from the face tracker.
 */
public class GPUImageMakeupBlendFilter extends GPUImageFilter {
    protected static final String BLEND_FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D maskTexture;\n"
            + "uniform sampler2D maskTextureB;\n"
            + "uniform float hasMask;\n"
            + "uniform float hasMaskB;\n"
            + "uniform float useMaskB;\n"
            + "uniform float useMaskColor;\n"
            + "uniform vec3 layerColor[4];\n"
            + "uniform float layerType[4];\n"
            + "uniform float layerPercent[4];\n"
            + "uniform float layerCount;\n"
            + "uniform float opacity;\n"
            + "vec3 blendColor(vec3 b, vec3 s, float t) {\n"
            + "    if (t < 0.5) return s;\n"
            + "    if (t < 1.5) return b * s;\n"
            + "    if (t < 2.5) return 1.0 - (1.0 - b) * (1.0 - s);\n"
            + "    if (t < 3.5) return mix(2.0 * b * s, 1.0 - 2.0 * (1.0 - b) * (1.0 - s), step(0.5, b));\n"
            + "    if (t < 4.5) return mix(2.0 * b * s + b * b * (1.0 - 2.0 * s), sqrt(b) * (2.0 * s - 1.0) + 2.0 * b * (1.0 - s), step(0.5, s));\n"
            + "    if (t < 5.5) return min(b, s);\n"
            + "    if (t < 6.5) return max(b, s);\n"
            + "    if (t < 7.5) return 1.0 - min(vec3(1.0), (1.0 - b) / max(s, vec3(0.001)));\n"
            + "    if (t < 8.5) return min(vec3(1.0), b / max(1.0 - s, vec3(0.001)));\n"
            + "    if (t < 9.5) return mix(2.0 * b * s, 1.0 - 2.0 * (1.0 - b) * (1.0 - s), step(0.5, s));\n"
            + "    return s;\n"
            + "}\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec4 mask = vec4(0.0);\n"
            + "    if (useMaskB > 0.5 && hasMaskB > 0.5) {\n"
            + "        mask = texture2D(maskTextureB, textureCoordinate);\n"
            + "    } else if (hasMask > 0.5) {\n"
            + "        mask = texture2D(maskTexture, textureCoordinate);\n"
            + "    }\n"
            + "    vec3 result = base.rgb;\n"
            + "    if (useMaskColor > 0.5) {\n"
            + "        result = mix(result, blendColor(result, mask.rgb, layerType[0]), layerPercent[0]);\n"
            + "    } else {\n"
            + "        for (int i = 0; i < 4; i++) {\n"
            + "            if (float(i) < layerCount) {\n"
            + "                result = mix(result, blendColor(result, layerColor[i], layerType[i]), layerPercent[i]);\n"
            + "            }\n"
            + "        }\n"
            + "    }\n"
            + "    gl_FragColor = vec4(mix(base.rgb, result, mask.a * opacity), base.a);\n"
            + "}\n";

    private final float[] layerColor = new float[12];
    private final float[] layerType = new float[4];
    private final float[] layerPercent = {1, 1, 1, 1};
    private int layerCount = 1;
    private float opacity = 1.0f;
    private boolean useMaskColor;
    private boolean useMaskB;
    private Bitmap mask;
    private Bitmap maskB;
    private int maskTexture = OpenGlUtils.NO_TEXTURE;
    private int maskTextureB = OpenGlUtils.NO_TEXTURE;

    public GPUImageMakeupBlendFilter() {
        this(BLEND_FRAGMENT_SHADER);
    }

    protected GPUImageMakeupBlendFilter(String fragmentShader) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
    }

    /**
     * The mask; its alpha places the makeup.
     */
    protected void setMask(Bitmap bitmap) {
        mask = bitmap;
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                maskTexture = upload(mask, maskTexture);
            }
        });
    }

    protected void setMaskB(Bitmap bitmap) {
        maskB = bitmap;
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                maskTextureB = upload(maskB, maskTextureB);
            }
        });
    }

    protected void setUseMaskB(boolean use) {
        useMaskB = use;
    }

    /**
     * The mask brings its own colours (a painted texture) instead of the layer colours.
     */
    protected void setUseMaskColor(boolean use) {
        useMaskColor = use;
    }

    private static int upload(Bitmap bitmap, int texture) {
        if (bitmap == null || bitmap.isRecycled()) {
            return texture;
        }
        return OpenGlUtils.loadTexture(bitmap, texture, false);
    }

    /**
     * One channel (0..1, or 0..255, which is scaled down) of a layer colour.
     */
    protected void setLayerChannel(int layer, int channel, float value) {
        layerColor[layer * 3 + channel] = value > 1.0f ? value / 255.0f : value;
        layerCount = Math.max(layerCount, layer + 1);
    }

    protected void setLayerColor(int layer, float r, float g, float b) {
        setLayerChannel(layer, 0, r);
        setLayerChannel(layer, 1, g);
        setLayerChannel(layer, 2, b);
    }

    protected void setLayerType(int layer, int type) {
        layerType[layer] = type;
        layerCount = Math.max(layerCount, layer + 1);
    }

    /**
     * A layer's strength, 0..1 (or a percentage, scaled down).
     */
    protected void setLayerPercent(int layer, float percent) {
        layerPercent[layer] = percent > 1.0f ? percent / 100.0f : percent;
        layerCount = Math.max(layerCount, layer + 1);
    }

    protected void setOpacityValue(float value) {
        opacity = value;
    }

    public float getOpacityValue() {
        return opacity;
    }

    public boolean hasMask() {
        return mask != null;
    }

    @Override
    protected void onDrawArraysPre() {
        int program = getProgram();
        bind(GLES20.GL_TEXTURE3, maskTexture, 3, "maskTexture", "hasMask");
        bind(GLES20.GL_TEXTURE4, maskTextureB, 4, "maskTextureB", "hasMaskB");
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "useMaskB"), useMaskB ? 1 : 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "useMaskColor"), useMaskColor ? 1 : 0);
        GLES20.glUniform3fv(GLES20.glGetUniformLocation(program, "layerColor"), 4, layerColor, 0);
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "layerType"), 4, layerType, 0);
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "layerPercent"), 4, layerPercent, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "layerCount"), layerCount);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "opacity"), opacity);
    }

    private void bind(int unit, int texture, int index, String sampler, String flag) {
        int program = getProgram();
        boolean has = texture != OpenGlUtils.NO_TEXTURE;
        if (has) {
            GLES20.glActiveTexture(unit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, sampler), index);
        }
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, flag), has ? 1 : 0);
    }

    @Override
    public void onDestroy() {
        if (maskTexture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{maskTexture}, 0);
            maskTexture = OpenGlUtils.NO_TEXTURE;
        }
        if (maskTextureB != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{maskTextureB}, 0);
            maskTextureB = OpenGlUtils.NO_TEXTURE;
        }
        super.onDestroy();
    }
}
