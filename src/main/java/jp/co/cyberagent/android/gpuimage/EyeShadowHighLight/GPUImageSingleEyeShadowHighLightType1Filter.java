/*
 * Supplies a screen-blend shader to GPUImageSingleEyeShadowHighLightBaseFilter, through one
 * constructor that takes an opacity and one that does not; all other behaviour comes from that
 * base class.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadowHighLight;

public class GPUImageSingleEyeShadowHighLightType1Filter extends GPUImageSingleEyeShadowHighLightBaseFilter {
    /**
     * Screen blend: 1 - (1 - mask)(1 - base), then mixed with base by r1. Base 0.4 and mask 0.5
     * give 1 - 0.5*0.6 = 0.7, and r1 at 0.5 gives 0.7*0.5 + 0.4*0.5 = 0.55. For inputs in 0 to 1
     * the screen step never darkens a channel, and a zero mask returns base; texture 3 is never
     * sampled.
     */
    public static final String SINGLEEYESHADOWHIGHLIGHTTYPE1_FRAGMENT_SHADER =
            " precision highp float;\n"+
                    " varying highp vec2 textureCoordinate;\n"+
                    " varying highp vec2 textureCoordinate2;\n"+
                    " varying highp vec2 textureCoordinate3;\n"+
                    "\n"+
                    " uniform sampler2D inputImageTexture;\n"+
                    " uniform sampler2D inputImageTexture2;\n"+
                    " uniform sampler2D inputImageTexture3;\n"+
                    " uniform float r1;\n"+
                    " uniform float r2;\n"+
                    " uniform float r3;\n"+
                    " uniform float r4;\n"+
                    " uniform float r5;\n"+
                    " uniform float r6;\n"+
                    " uniform float r7;\n"+
                    " uniform float r8;\n"+
                    " uniform float r9;\n"+
                    " uniform float r10;\n"+
                    " uniform float r11;\n"+
                    " uniform float r12;\n"+
                    " uniform float r13;\n"+
                    " uniform float r14;\n"+
                    " uniform float r15;\n"+
                    " uniform float r16;\n"+
                    " \n"+
                    " void main()\n"+
                    " {\n"+
                    "     lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"+
                    "     lowp vec4 mask = texture2D(inputImageTexture2, textureCoordinate2);\n"+
                    "     mediump vec4 whiteColor = vec4(1.0);\n"+
                    "     gl_FragColor = whiteColor - ((whiteColor - mask) * (whiteColor - base)); \n"+
                    "     gl_FragColor = gl_FragColor * r1 + base * (1.0 - r1); \n"+
                    "  }";


    /**
     * Passes only the shader, so the opacity is whatever the base class starts with.
     */
    public GPUImageSingleEyeShadowHighLightType1Filter(){
        super(SINGLEEYESHADOWHIGHLIGHTTYPE1_FRAGMENT_SHADER);
    }

    /**
     * The opacity goes to the base constructor along with the shader, and that constructor decides
     * how it reaches r1.
     */
    public GPUImageSingleEyeShadowHighLightType1Filter(float opacity) {
        super(SINGLEEYESHADOWHIGHLIGHTTYPE1_FRAGMENT_SHADER, opacity);
    }
}
