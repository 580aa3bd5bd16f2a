/*
 * Blends two lip textures into an offscreen RGBA framebuffer that belongs to the filter, and later
 * passes read the result through getmFrameBufferTextures. setTexId stores the two texture ids.
 * onOutputSizeChanged must run first to create the framebuffer at the output size. onDraw then
 * binds the whole-lips texture to unit 0 and the lower-lips texture to unit 3 and draws one
 * full-screen quad; the textureId passed to onDraw is not used, only the two stored ids reach the
 * shader. onDestroy frees the framebuffer and its texture.
 */
package jp.co.cyberagent.android.gpuimage.Lips;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImageYaoChunFilter extends GPUImageFilter {
    /**
     * The output is the lower-lips red channel raised to the power 0.8, copied into all three
     * colour channels, plus half the whole-lips colour, with alpha forced to 1. For example, an
     * overlay red of 0.5 and a base red of 0.6 give 0.574 + 0.3 = 0.874; sums above 1 are clamped
     * when written to the RGBA8 target. Both textures are sampled at textureCoordinate.
     */
    private static final String YAOCHUN_FRAGMENT_SHADER = "" +
            "precision highp float;\n" +
            " varying vec2 textureCoordinate;\n" +
            " varying vec2 textureCoordinate2;\n" +
            " \n" +
            " uniform sampler2D inputImageTexture;\n" +
            " uniform sampler2D inputImageTexture2;\n" +
            " \n" +
            " void main()\n" +
            " {\n" +
            "     mediump vec4 baseAlpha = texture2D(inputImageTexture, textureCoordinate);\n" +
            "     mediump vec4 overlayer = texture2D(inputImageTexture2, textureCoordinate);\n" +
            "     \n" +
            "     gl_FragColor = vec4(vec3(pow(overlayer.r , 0.8)) + baseAlpha.rgb * 0.5,1.0);\n" +
            "     \n" +
            "//     gl_FragColor = vec4(overlayer.rgb * 1.25 + baseAlpha.rgb * 0.5,1.0);\n" +
            " }";
    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    public int mFilterInputTextureUniform2;
    /**
     * A value of -1 means no texture has been set, and onDraw skips binding the unit for any id
     * that is still -1.
     */
    private int lowLipsId = -1;
    private int allLipsId = -1;


    public GPUImageYaoChunFilter() {
        super("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "attribute vec4 inputTextureCoordinate2;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinate2;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
                "}", YAOCHUN_FRAGMENT_SHADER);
    }

    private void destroyFramebuffers() {
        if (this.mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(this.mFrameBufferTextures.length, this.mFrameBufferTextures, 0);
            this.mFrameBufferTextures = null;
        }

        if (this.mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(this.mFrameBuffers.length, this.mFrameBuffers, 0);
            this.mFrameBuffers = null;
        }

    }

    /**
     * Returns the id of the texture attached to the offscreen framebuffer. The array is null
     * before the first onOutputSizeChanged and after onDestroy, so a call at those times throws
     * NullPointerException.
     */
    public int getmFrameBufferTextures() {
        return this.mFrameBufferTextures[0];
    }

    public void onDestroy() {
        this.destroyFramebuffers();
        super.onDestroy();
    }

    //渲染时调用(此方法是多次触发渲染)
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(this.mGLProgId);

        // Nothing is drawn until init has run and onOutputSizeChanged has created the framebuffer,
        // and tasks queued through runOnDraw also wait until then.
        if (isInitialized() && this.mFrameBuffers != null && this.mFrameBufferTextures != null) {
            runPendingOnDrawTasks();
            GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
            // 渲染到自身的帧缓冲
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            cubeBuffer.position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
            textureBuffer.position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);

            if (allLipsId != -1) {
                // 整个唇部纹理作为输入纹理1
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, allLipsId);
                GLES20.glUniform1i(mGLUniformTexture, 0);
            }


            if (lowLipsId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.lowLipsId);
                GLES20.glUniform1i(mFilterInputTextureUniform2, 3);
                // 将low lips绑定在输入纹理2(texture2）上
            }


            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            //传递完成后,设置变量状态
            GLES20.glDisableVertexAttribArray(this.mGLAttribPosition);
            GLES20.glDisableVertexAttribArray(this.mGLAttribTextureCoordinate);

            //传递完成后,后面再绘制怕出问题,重新切换状态
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            // Binding framebuffer 0 sends later drawing back to the default target, so the next
            // filter does not write into this result.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        mFilterInputTextureUniform2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
    }

    public void onOutputSizeChanged(final int width, final int height) {

        // 尺寸变化时重建帧缓冲
        if (this.mFrameBuffers != null) {
            // A texture from the old size would no longer match, so the old framebuffer and
            // texture are deleted before new ones are generated.
            this.destroyFramebuffers();
        }

        this.mFrameBuffers = new int[1];
        this.mFrameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(this.mFrameBuffers.length, this.mFrameBuffers, 0);
        GLES20.glGenTextures(this.mFrameBufferTextures.length, this.mFrameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        // Passing null pixel data allocates width by height RGBA storage without uploading
        // anything; the color attachment below renders into that storage.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);


        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, 3553,
                                      this.mFrameBufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // super runs last, after the new framebuffer exists, and it records the size that
        // glViewport in onDraw reads back through getOutputWidth and getOutputHeight.
        super.onOutputSizeChanged(width, height);
    }


    /**
     * The first argument is the lower-lips id, which goes to unit 3 as inputImageTexture2. The
     * second is the whole-lips id, which goes to unit 0.
     */
    public void setTexId(int lowLipsId, int alllipsID) {
        this.lowLipsId = lowLipsId;
        this.allLipsId = alllipsID;

    }

}
