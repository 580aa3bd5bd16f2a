/*
 * Composites the input frame with eye shadow drawn separately for each eye and writes the result
 * into an offscreen framebuffer that belongs to the filter. Two GPUImageEyeShadowFrameBuffer
 * helpers, one per eye, receive their geometry and sizes through the left/right setters and render
 * first in every onDraw. Their output textures, the eye-shadow bitmap texture and the mask texture
 * are then bound to units 3 to 6 next to the input frame on unit 0, and a fragment shader fetched
 * by name through EncryptionTools mixes them. Blend settings are cached in fields, pushed to
 * uniforms by the setters, and pushed again in onInitialized. onOutputSizeChanged must run before
 * anything is drawn, and it resizes both helpers as well.
 */
package jp.co.cyberagent.android.gpuimage.SPEyeshadow;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.EyeShadow.GPUImageEyeShadowFrameBuffer;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

public class GPUImageSPEyeShadowBlendFilter extends GPUImageFilter {
    private GPUImageEyeShadowFrameBuffer leftESPos;
    private GPUImageEyeShadowFrameBuffer rightESPos;
    public int mFilterInputTextureUniform2;
    public int mFilterInputTextureUniform3;
    public int mFilterInputTextureUniform4;
    public int mFilterInputTextureUniform5;
    /**
     * A value of -1 means there is no eye-shadow texture yet. setEyeShadowBitmap uploads only
     * while it is -1, and onDraw leaves unit 5 unbound while it is -1.
     */
    public int mSPEyeShadowTex = -1;
    /**
     * Each location and value pair below feeds one uniform. The value is cached so that
     * onInitialized can write it again after onInit has looked up the locations.
     */
    int mBBlue0Location;
    float mBBlue0;
    int mBGreen0Location;
    float mBGreen0;
    int mBRed0Location;
    float mBRed0;
    int mBType1Location;
    int mBType1;
    int mC1PercentLocation;
    int mAlphaLocation;
    float mAlpha;
    float mC1Percent;
    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    private int mSrcW;
    private int mSrcH;
    /**
     * The mask texture sits on unit 6 and stays -1 until the first updateIntBuffer upload. After
     * that, the same id is passed back in for each later update.
     */
    public int mSPEyeMaskTex = -1;
    int mChannel = 0;
    int mChannelLocation;


    public GPUImageSPEyeShadowBlendFilter() {
        // The fragment shader source is fetched through EncryptionTools by the name
        // eyecor4layer.fs when the filter is constructed.
        super("" +
                        "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        "attribute vec4 inputTextureCoordinate2;\n" +
                        "attribute vec4 inputTextureCoordinate3;\n" +
                        "attribute vec4 inputTextureCoordinate4;\n" +
                        "attribute vec4 inputTextureCoordinate5;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        "varying vec2 textureCoordinate2;\n" +
                        "varying vec2 textureCoordinate3;\n" +
                        "varying vec2 textureCoordinate4;\n" +
                        "varying vec2 textureCoordinate5;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
                        "    textureCoordinate3 = inputTextureCoordinate3.xy;\n" +
                        "    textureCoordinate4 = inputTextureCoordinate4.xy;\n" +
                        "    textureCoordinate5 = inputTextureCoordinate5.xy;\n" +
                        "}",
                EncryptionTools.getInstance().getShaderInfo("eyecor4layer.fs"));
        // The helpers are created here, but they are given GL state only in onInit and their size
        // only in onOutputSizeChanged.
        this.leftESPos = new GPUImageEyeShadowFrameBuffer();
        this.rightESPos = new GPUImageEyeShadowFrameBuffer();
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
     * Returns this filter's output texture id. The array is null before the first
     * onOutputSizeChanged and after onDestroy, so a call at those times throws
     * NullPointerException.
     */
    public int getmFrameBufferTextures() {
        return this.mFrameBufferTextures[0];
    }

    /**
     * The eye-shadow and mask textures are deleted here as well.
     */
    public void onDestroy() {
        this.destroyFramebuffers();
        // Resetting the id to -1 lets a later setEyeShadowBitmap upload again and stops onDraw
        // from binding a deleted id.
        if (this.mSPEyeShadowTex != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.mSPEyeShadowTex}, 0);
            this.mSPEyeShadowTex = -1;
        }
        if (this.mSPEyeMaskTex != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.mSPEyeMaskTex}, 0);
            this.mSPEyeMaskTex = -1;
        }
        super.onDestroy();
        this.leftESPos.destroy();
        this.rightESPos.destroy();
    }

    public void onDraw(final int textureId, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer) {
        // 先把左右眼影分别渲染到各自的帧缓冲
        if (this.leftESPos != null) {
            // Each helper renders its eye first, with -1 as its texture id. glUseProgram is called
            // after these helper draws so that this filter's program is current for the final
            // blend.
            this.leftESPos.onDraw(-1, cubeBuffer, textureBuffer);
        }

        if (this.rightESPos != null) {
            this.rightESPos.onDraw(-1, cubeBuffer, textureBuffer);
        }

        GLES20.glUseProgram(this.mGLProgId);
        // Until init has run and onOutputSizeChanged has created the framebuffer, nothing is
        // drawn, and queued runOnDraw tasks such as the texture uploads stay pending.
        if (isInitialized() && this.mFrameBuffers != null && this.mFrameBufferTextures != null) {
            runPendingOnDrawTasks();
            GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            // The target is cleared to transparent black on every frame so that no earlier result
            // shows through.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            cubeBuffer.position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
            textureBuffer.position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
            // The input frame goes to unit 0, the left eye to 3, the right eye to 4, the
            // eye-shadow image to 5 and the mask to 6. Each unit is bound only when its id is not
            // -1; otherwise that unit keeps whatever texture was bound to it before.
            if (textureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                GLES20.glUniform1i(this.mGLUniformTexture, 0);
            }

            if (this.leftESPos.getmFrameBufferTextures() != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.leftESPos.getmFrameBufferTextures());
                GLES20.glUniform1i(this.mFilterInputTextureUniform2, 3);
            }

            if (this.rightESPos.getmFrameBufferTextures() != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.rightESPos.getmFrameBufferTextures());
                GLES20.glUniform1i(this.mFilterInputTextureUniform3, 4);
            }

            if (this.mSPEyeShadowTex != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mSPEyeShadowTex);
                GLES20.glUniform1i(this.mFilterInputTextureUniform4, 5);
            }

            if (this.mSPEyeMaskTex != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mSPEyeMaskTex);
                GLES20.glUniform1i(this.mFilterInputTextureUniform5, 6);
            }

            // One triangle strip of four vertices covers the quad described by cubeBuffer.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(this.mGLAttribPosition);
            GLES20.glDisableVertexAttribArray(this.mGLAttribTextureCoordinate);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            // Binding framebuffer 0 restores the default target, so later drawing does not land in
            // this filter's texture.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // 打印运行时OpenGL错误信息
            try {
                // GL errors are printed rather than rethrown, so an error does not abort the
                // frame.
                OpenGlUtils.checkGLError("onDraw");
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        }
    }

    public void onInit() {
        super.onInit();
        this.mFilterInputTextureUniform2 = GLES20.glGetUniformLocation(this.getProgram(), "inputImageTexture2");
        this.mFilterInputTextureUniform3 = GLES20.glGetUniformLocation(this.getProgram(), "inputImageTexture3");
        this.mFilterInputTextureUniform4 = GLES20.glGetUniformLocation(this.getProgram(), "inputImageTexture4");
        this.mFilterInputTextureUniform5 = GLES20.glGetUniformLocation(this.getProgram(), "inputImageTexture5");
        // The fragment shader must declare each of these uniform names, because a name that is not
        // active gives location -1.
        this.mC1PercentLocation = GLES20.glGetUniformLocation(this.getProgram(), "color0Percent");
        this.mBType1Location = GLES20.glGetUniformLocation(this.getProgram(), "blendType0");
        this.mBRed0Location = GLES20.glGetUniformLocation(this.getProgram(), "blendRed0");
        this.mBGreen0Location = GLES20.glGetUniformLocation(this.getProgram(), "blendGreen0");
        this.mBBlue0Location = GLES20.glGetUniformLocation(this.getProgram(), "blendBlue0");
        this.mAlphaLocation = GLES20.glGetUniformLocation(this.getProgram(), "fblendAlpha");
        this.mChannelLocation = GLES20.glGetUniformLocation(this.getProgram(), "nChannel");
        mGLUniformShowHalfMakeup = GLES20.glGetUniformLocation(
                getProgram(), "showHalfMakeup");

        try {
            OpenGlUtils.checkGLError("GPUImageTwoInputFilter glEnableVertexAttribArray");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The helpers are initialised after this program's uniform lookups, in the same GL
        // context.
        this.leftESPos.init();
        this.rightESPos.init();
    }

    /**
     * This runs after onInit, so the uniform locations are valid. Sending each cached value again
     * applies any setting that was made before the locations existed.
     */
    public void onInitialized() {
        super.onInitialized();
        this.setmC1Percent(this.mC1Percent);
        this.setmBType1(this.mBType1);
        this.setmBRed0(this.mBRed0);
        this.setmBGreen0(this.mBGreen0);
        this.setmBBlue0(this.mBBlue0);
        this.setmAlpha(this.mAlpha);
        this.setStyleType(this.mChannel);
        setShowHalfMakeup(showHalfMakeup);
    }

    /**
     * A size change deletes the old framebuffer and texture, creates new ones at the new size, and
     * then resizes both helpers.
     */
    public void onOutputSizeChanged(final int width, final int height) {
        if (this.mFrameBuffers != null) {
            this.destroyFramebuffers();
        }

        this.mFrameBuffers = new int[1];
        this.mFrameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(this.mFrameBuffers.length, this.mFrameBuffers, 0);
        GLES20.glGenTextures(this.mFrameBufferTextures.length, this.mFrameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        // Passing null data allocates width by height RGBA storage, which the draw fills through
        // the color attachment.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        super.onOutputSizeChanged(width, height);
        // Both eye helpers are resized to the same width and height as this filter's output.
        this.leftESPos.onOutputSizeChanged(width, height);
        this.rightESPos.onOutputSizeChanged(width, height);
    }

    /**
     * A true left flag routes the call to the left-eye helper and false routes it to the right-eye
     * helper. The TPS and point setters below route the same way.
     */
    public void setDrawRect(float[] rect, boolean left) {
        if (left) {
            this.leftESPos.setDrawRect(rect);
        } else {
            this.rightESPos.setDrawRect(rect);
        }

    }

    public void setTpsMtx(float[] srcMtx, float[] tarMtx, boolean left) {
        if (left) {
            this.leftESPos.setTpsMtx(srcMtx, tarMtx);
        } else {
            this.rightESPos.setTpsMtx(srcMtx, tarMtx);
        }

    }

    public void setTpsMtx16(float[] srcMtx, float[] tarMtx, boolean left) {
        if (left) {
            this.leftESPos.setTpsMtx16(srcMtx, tarMtx);
        } else {
            this.rightESPos.setTpsMtx16(srcMtx, tarMtx);
        }

    }

    public void setSrcPos(float[] srcPoints, float[] dstPoints, boolean left) {
        if (left) {
            this.leftESPos.setSrcPos(srcPoints, dstPoints);
        } else {
            this.rightESPos.setSrcPos(srcPoints, dstPoints);
        }

    }

    /**
     * Both helpers receive the same target size, because there is no per-eye variant of this
     * setter.
     */
    public void setDstSize(int w, int h) {
        this.leftESPos.setDstSize(w, h);
        this.rightESPos.setDstSize(w, h);
    }

    /**
     * The eye-shadow image size is passed to both helpers as their source size.
     */
    public void setEsImgSize(int w, int h) {
        this.leftESPos.setSrcSize(w, h);
        this.rightESPos.setSrcSize(w, h);
    }

    /**
     * The upload is queued with runOnDraw, so it runs when onDraw calls runPendingOnDrawTasks
     * while the GL context is current. Only the first usable bitmap is uploaded; once
     * mSPEyeShadowTex is set, later bitmaps are ignored until onDestroy resets it. A null or
     * recycled bitmap is skipped, and passing -1 to loadTexture asks it for a new texture.
     */
    public void setEyeShadowBitmap(final Bitmap bitmap) {
        this.runOnDraw(new Runnable() {
            public void run() {
                if (GPUImageSPEyeShadowBlendFilter.this.mSPEyeShadowTex == -1 && bitmap != null && !bitmap.isRecycled()) {
                    // The unit chosen here matters only for the upload, since onDraw binds this
                    // texture again on unit 5.
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    GPUImageSPEyeShadowBlendFilter.this.mSPEyeShadowTex = OpenGlUtils.loadTexture(bitmap, -1, false);
                }

            }
        });
    }

    /**
     * Each setter stores its value for onInitialized and writes it to the uniform location found
     * in onInit.
     */
    public void setmAlpha(float alpha) {
        this.mAlpha = alpha;
        this.setFloat(this.mAlphaLocation, alpha);
    }

    public void setmC1Percent(float color0Percent) {
        this.mC1Percent = color0Percent;
        this.setFloat(this.mC1PercentLocation, color0Percent);
    }

    public void setmBRed0(float blendRed0) {
        this.mBRed0 = blendRed0;
        this.setFloat(this.mBRed0Location, blendRed0);
    }

    public void setmBGreen0(float blendGreen0) {
        this.mBGreen0 = blendGreen0;
        this.setFloat(this.mBGreen0Location, blendGreen0);
    }

    public void setmBBlue0(float blendBlue0) {
        this.mBBlue0 = blendBlue0;
        this.setFloat(this.mBBlue0Location, blendBlue0);
    }

    public void setmBType1(int blendType0) {
        this.mBType1 = blendType0;
        this.setInteger(this.mBType1Location, blendType0);
    }

    /**
     * The buffer is uploaded later, during onDraw, so the caller must not change intBuf before
     * that happens. Passing the current mSPEyeMaskTex means the first call creates a texture and
     * later calls refill the same one.
     */
    public void updateIntBuffer(final IntBuffer intBuf, final int width, final int height) {
        this.runOnDraw(new Runnable() {
            public void run() {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GPUImageSPEyeShadowBlendFilter.this.mSPEyeMaskTex = OpenGlUtils.loadTexture(intBuf, width, height, GPUImageSPEyeShadowBlendFilter.this.mSPEyeMaskTex);
            }
        });
    }

    /**
     * The value is stored in mChannel and sent to the nChannel uniform, and onInitialized sends it
     * again.
     */
    public void setStyleType(int styleType) {
        this.mChannel = styleType;
        this.setInteger(this.mChannelLocation, styleType);
    }
}
