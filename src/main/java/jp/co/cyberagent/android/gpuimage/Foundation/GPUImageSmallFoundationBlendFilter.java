package jp.co.cyberagent.android.gpuimage.Foundation;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * A colour look-up over the whole frame: the bitmap is a 512x512 look-up table (8x8 tiles of 64x64),
 * mixed with the frame by the opacity.
 */
public class GPUImageSmallFoundationBlendFilter extends GPUImageMakeupBlendFilter {

    private static final String LOOKUP_FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D maskTexture;\n"
            + "uniform float hasMask;\n"
            + "uniform float opacity;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    if (hasMask < 0.5) { gl_FragColor = color; return; }\n"
            + "    float blue = color.b * 63.0;\n"
            + "    vec2 q1; q1.y = floor(floor(blue) / 8.0); q1.x = floor(blue) - q1.y * 8.0;\n"
            + "    vec2 q2; q2.y = floor(ceil(blue) / 8.0); q2.x = ceil(blue) - q2.y * 8.0;\n"
            + "    vec2 t1 = q1 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
            + "    vec2 t2 = q2 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
            + "    vec4 looked = mix(texture2D(maskTexture, t1), texture2D(maskTexture, t2), fract(blue));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, looked.rgb, opacity), color.a);\n"
            + "}\n";

    public GPUImageSmallFoundationBlendFilter() {
        super(LOOKUP_FRAGMENT_SHADER);
    }

    /**
     * @param forPicture the filter is for a still picture (the photo filters) rather than the
     *                   camera; the look-up is the same for both
     */
    public GPUImageSmallFoundationBlendFilter(boolean forPicture) {
        this();
    }

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setOpacity(float opacity) {
        setOpacityValue(opacity);
    }
}
