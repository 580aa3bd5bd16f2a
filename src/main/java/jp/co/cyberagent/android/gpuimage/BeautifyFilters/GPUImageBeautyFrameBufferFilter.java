/*
 * Runs one fragment shader that pulls each pixel toward an average of its neighbours by a fixed
 * smoothing level and then brightens the result by 3 percent. The texel size uniform is queued for
 * the GL thread each time the output size changes. The smoothing level is uploaded once, when the
 * program is initialised.
 */
package jp.co.cyberagent.android.gpuimage.BeautifyFilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Skin smoothing, the first pass of every makeup list: a 13-tap blur of the frame, mixed back
 * where the pixel looks like skin and the blur differs little from it (so edges stay sharp), then a
 * slight brightening.
 */
public class GPUImageBeautyFrameBufferFilter extends GPUImageFilter {
    /**
     * The centre is weighted 4 and the 12 taps sit 2, 4 and 6 texels along each axis with weight
     * 1, so the divisor is 16. The skin test is 1 only when r - b is at least 0.2. A difference of
     * 1/6 or more from the blur sets edge to 1, which blocks the mix. For example, with
     * smoothLevel 0.8, skin 1 and edge 0, the result is 80% blur.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision highp float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec2 texelSize;\n"
            + "uniform float smoothLevel;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 sum = color.rgb * 4.0;\n"
            + "    float weight = 4.0;\n"
            + "    for (int i = 1; i <= 3; i++) {\n"
            + "        float d = float(i) * 2.0;\n"
            + "        sum += texture2D(inputImageTexture, textureCoordinate + vec2(d, 0.0) * texelSize).rgb;\n"
            + "        sum += texture2D(inputImageTexture, textureCoordinate - vec2(d, 0.0) * texelSize).rgb;\n"
            + "        sum += texture2D(inputImageTexture, textureCoordinate + vec2(0.0, d) * texelSize).rgb;\n"
            + "        sum += texture2D(inputImageTexture, textureCoordinate - vec2(0.0, d) * texelSize).rgb;\n"
            + "        weight += 4.0;\n"
            + "    }\n"
            + "    vec3 blur = sum / weight;\n"
            + "    float skin = step(0.2, color.r - color.b) * step(color.b, color.r);\n"
            + "    float edge = clamp(length(blur - color.rgb) * 6.0, 0.0, 1.0);\n"
            + "    vec3 smoothed = mix(color.rgb, blur, smoothLevel * skin * (1.0 - edge));\n"
            + "    smoothed = clamp(smoothed * 1.03, 0.0, 1.0);\n"
            + "    gl_FragColor = vec4(smoothed, color.a);\n"
            + "}\n";

    /**
     * Fixed at 0.8 with no setter, so every instance smooths with the same strength.
     */
    private float smoothLevel = 0.8f;

    public GPUImageBeautyFrameBufferFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Math.max(1, ...) keeps a zero width or height from producing an infinite step; a width
        // of 720 gives a texel x of 1/720.
        final float[] texel = {1.0f / Math.max(1, width), 1.0f / Math.max(1, height)};
        // Queued with runOnDraw so the uniform is set on the GL thread with this program in use,
        // at the next draw.
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform2fv(GLES20.glGetUniformLocation(getProgram(), "texelSize"), 1, texel, 0);
            }
        });
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Set after super.onInitialized so the program exists; smoothLevel never changes, so this
        // single upload is enough.
        setFloat(GLES20.glGetUniformLocation(getProgram(), "smoothLevel"), smoothLevel);
    }
}
