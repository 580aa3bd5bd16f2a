/*
 * Composites eye-shadow makeup in an OpenGL ES 2.0 filter. Each frame it first has two
 * GPUImageEyeShadowFrameBuffer helpers, one per eye, draw into their own targets. It then draws a
 * full-screen quad into its own framebuffer, sampling the input image plus up to seven more
 * textures with a shader read through EncryptionTools. Per-eye geometry setters only forward to
 * the left or right helper, while bitmap and IntBuffer uploads are queued with runOnDraw and done
 * on the GL thread during the next draw. Float parameters are cached in fields and sent as
 * uniforms, and onOutputSizeChanged must create the output target before onDraw does any work.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadow;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

public class GPUImageEyeBlendFilter extends GPUImageFilter {
    /**
     * Sampler uniform locations for inputImageTexture2 to inputImageTexture8, filled in onInit;
     * onDraw binds them to texture units 3 through 9 in that order.
     */
    public int mFilterInputTextureUniform2;
    public int mFilterInputTextureUniform3;
    public int mFilterInputTextureUniform4;
    public int mFilterInputTextureUniform5;
    public int mFilterInputTextureUniform6;
    public int mFilterInputTextureUniform7;
    public int mFilterInputTextureUniform8;
    /**
     * Cached uniform values: each setter stores its value here before sending it, so onInitialized
     * can send it again once the program's locations are known.
     */
    private float mAlpha;
    private int mAlphaLocation;
    private float mLeftES;
    private float mRightES;
    private float mLeftESHL;
    private float mRightESHL;
    private float mTypeESHL;
    /**
     * Single-element arrays holding this filter's own framebuffer and its color texture; null
     * until onOutputSizeChanged, and null again after destroyFramebuffers.
     */
    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    /**
     * Per-eye helper passes: setters taking a left/right flag route to exactly one of these, while
     * setDstSize reaches both.
     */
    private GPUImageEyeShadowFrameBuffer leftESPos = new GPUImageEyeShadowFrameBuffer();
    private GPUImageEyeShadowFrameBuffer rightESPos = new GPUImageEyeShadowFrameBuffer();
    private int useLeftESLocation;
    private int useRightESLocation;
    private int useLeftESHLLocation;
    private int useRightESHLLocation;
    private int useTypeESHLLocation;

    /**
     * GL texture names for uploaded images, where -1 means not loaded; the bitmap loaders only
     * upload while the field is still -1.
     */
    public int mLeftEyeShadowTex = -1,
            mRightEyeShadowTex = -1,
            mLeftEyeShadowHLTex = -1,
            mRightEyeShadowHLTex = -1;

    /**
     * Pixel size of the last eye-shadow bitmap per side, recorded on the caller's thread; these
     * stay at 400 by 250 until setEyeShadowBitmap runs for that side.
     */
    public int nLeftW = 400, nLeftH = 250,
         nRightW = 400, nRightH = 250;

    /**
     * Mask texture from updateIntBuffer, bound to unit 9 in onDraw.
     */
    private int mSPEyeMaskTex = -1;
    private float mLeftEsAlpha;
    private float mRightEsAlpha;
    private float mLeftEsHlAlpha;
    private float mRightEsHlAlpha;
    private int mLeftEsAlphaLocation;
    private int mRightEsAlphaLocation;
    private int mLeftEsHlAlphaLocation;
    private int mRightEsHlAlphaLocation;

    public GPUImageEyeBlendFilter() {
        // The vertex shader passes seven coordinate attributes through to varyings; the fragment
        // shader source comes from EncryptionTools under the name twotextureseyes.fs.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputTextureCoordinate2;\nattribute vec4 inputTextureCoordinate3;\nattribute vec4 inputTextureCoordinate4;\nattribute vec4 inputTextureCoordinate5;\nattribute vec4 inputTextureCoordinate6;\nattribute vec4 inputTextureCoordinate7;\n \nvarying vec2 textureCoordinate;\nvarying vec2 textureCoordinate2;\nvarying vec2 textureCoordinate3;\nvarying vec2 textureCoordinate4;\nvarying vec2 textureCoordinate5;\nvarying vec2 textureCoordinate6;\nvarying vec2 textureCoordinate7;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureCoordinate2 = inputTextureCoordinate2.xy;\n    textureCoordinate3 = inputTextureCoordinate3.xy;\n    textureCoordinate4 = inputTextureCoordinate4.xy;\n    textureCoordinate5 = inputTextureCoordinate5.xy;\n    textureCoordinate6 = inputTextureCoordinate6.xy;\n    textureCoordinate7 = inputTextureCoordinate7.xy;\n}", EncryptionTools.getInstance().getShaderInfo("twotextureseyes.fs"));
    }

    /**
     * Deletes the texture before the framebuffer and nulls each array, so a second call does
     * nothing and onDraw's null checks skip the pass.
     */
    private void destroyFramebuffers() {
        if (mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(mFrameBufferTextures.length, mFrameBufferTextures, 0);
            mFrameBufferTextures = null;
        }
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(mFrameBuffers.length, mFrameBuffers, 0);
            mFrameBuffers = null;
        }
    }

    @Override
    public int getmFrameBufferTextures() {
        // Requires onOutputSizeChanged to have run since the last destroy; while the array is null
        // this throws NullPointerException.
        return mFrameBufferTextures[0];
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        GLES20.glDeleteTextures(5, new int[]{mLeftEyeShadowTex, mRightEyeShadowTex,
                mLeftEyeShadowHLTex, mRightEyeShadowHLTex, mSPEyeMaskTex}, 0);
        // Resetting the names to -1 lets the bitmap loaders upload again, since they only act on a
        // -1 name.
        mLeftEyeShadowTex = mRightEyeShadowTex = mLeftEyeShadowHLTex = mRightEyeShadowHLTex = -1;
        mSPEyeMaskTex = -1;
        super.onDestroy();

        // Helper buffers are torn down last, after the superclass cleanup.
        leftESPos.destroy();
        rightESPos.destroy();
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Render the warped left and right eye shadow layers into their own frame buffers first
        if (leftESPos != null) {
            // The helpers are passed -1 rather than textureId; their outputs are read back below
            // through getmFrameBufferTextures.
            leftESPos.onDraw(-1, cubeBuffer, textureBuffer);
        }

        if (rightESPos != null) {
            rightESPos.onDraw(-1, cubeBuffer, textureBuffer);
        }

        // The program is made current before the check, and the tasks queued by runOnDraw (texture
        // uploads, uniform writes) run after it, so their uniform writes land on this program.
        GLES20.glUseProgram(this.mGLProgId);
        // Without an output framebuffer (before onOutputSizeChanged or after onDestroy) the whole
        // pass is skipped and queued tasks keep waiting.
        if (isInitialized() && this.mFrameBuffers != null && this.mFrameBufferTextures != null) {
            runPendingOnDrawTasks();
            GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
            // The pass clears its own target to transparent rather than drawing to the screen.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            ((Buffer) cubeBuffer).position(0);
            // Two GL_FLOAT components per vertex.
            GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
            ((Buffer) textureBuffer).position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
            // A textureId of -1 means no input image, and unit 0 then keeps whatever was bound
            // before.
            if (textureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                GLES20.glUniform1i(this.mGLUniformTexture, 0);
            }

            // Each optional texture is bound only when present; for example, before any
            // setEyeShadowHighLightBitmap call, units 7 and 8 are left as they were.
            if (leftESPos != null && leftESPos.getmFrameBufferTextures() != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, leftESPos.getmFrameBufferTextures());
                GLES20.glUniform1i(mFilterInputTextureUniform2, 3);
            }

            if (rightESPos != null && rightESPos.getmFrameBufferTextures() != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rightESPos.getmFrameBufferTextures());
                GLES20.glUniform1i(mFilterInputTextureUniform3, 4);
            }

            if (mLeftEyeShadowTex != -1){
                GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mLeftEyeShadowTex);
                GLES20.glUniform1i(mFilterInputTextureUniform4, 5);
            }
            if (mRightEyeShadowTex != -1){
                GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mRightEyeShadowTex);
                GLES20.glUniform1i(mFilterInputTextureUniform5, 6);
            }
            if (mLeftEyeShadowHLTex != -1){
                GLES20.glActiveTexture(GLES20.GL_TEXTURE7);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mLeftEyeShadowHLTex);
                GLES20.glUniform1i(mFilterInputTextureUniform6, 7);
            }
            if (mRightEyeShadowHLTex != -1){
                GLES20.glActiveTexture(GLES20.GL_TEXTURE8);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mRightEyeShadowHLTex);
                GLES20.glUniform1i(mFilterInputTextureUniform7, 8);
            }

            if (mSPEyeMaskTex != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE9);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mSPEyeMaskTex);
                GLES20.glUniform1i(mFilterInputTextureUniform8, 9);
            }

            // A triangle strip of four vertices covers the full quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            // Attributes, the texture binding and the framebuffer are reset so later drawing
            // starts from the default target.
            GLES20.glDisableVertexAttribArray(this.mGLAttribPosition);
            GLES20.glDisableVertexAttribArray(this.mGLAttribTextureCoordinate);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // GL errors are printed, not rethrown, so a failed frame does not stop the caller.
            try {
                OpenGlUtils.checkGLError("onDraw");
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        // Locations are -1 for names absent from the shader, and GL silently ignores uniform
        // writes to location -1.
        this.mFilterInputTextureUniform2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        this.mFilterInputTextureUniform3 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture3");
        this.mFilterInputTextureUniform4 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture4");
        this.mFilterInputTextureUniform5 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture5");
        this.mFilterInputTextureUniform6 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture6");
        this.mFilterInputTextureUniform7 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture7");
        this.mFilterInputTextureUniform8 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture8");

        useLeftESLocation = GLES20.glGetUniformLocation(getProgram(), "useLeftES");
        useRightESLocation = GLES20.glGetUniformLocation(getProgram(), "useRightES");
        useLeftESHLLocation = GLES20.glGetUniformLocation(getProgram(), "useLeftESHL");
        useRightESHLLocation = GLES20.glGetUniformLocation(getProgram(), "useRightESHL");
        useTypeESHLLocation = GLES20.glGetUniformLocation(getProgram(), "typeESHL");

        mLeftEsAlphaLocation = GLES20.glGetUniformLocation(getProgram(), "leftEsAlpha");
        mRightEsAlphaLocation = GLES20.glGetUniformLocation(getProgram(), "rightEsAlpha");
        mLeftEsHlAlphaLocation = GLES20.glGetUniformLocation(getProgram(), "leftEsHlAlpha");
        mRightEsHlAlphaLocation = GLES20.glGetUniformLocation(getProgram(), "rightEsHlAlpha");

        this.mAlphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
        mGLUniformShowHalfMakeup = GLES20.glGetUniformLocation(getProgram(), "showHalfMakeup");
        // Helpers are initialized after this program is linked and its locations are read.
        leftESPos.init();
        rightESPos.init();
    }

    @Override
    public void onInitialized() {
        // Replays every cached value through its setter now that onInit has resolved the
        // locations; before onInit the location fields are still 0.
        super.onInitialized();
        setmAlpha(mAlpha);
        setmTypeESHL(mTypeESHL);
        setmLeftES(mLeftES);
        setmRightES(mRightES);
        setmLeftESHL(mLeftESHL);
        setmRightESHL(mRightESHL);

        setmLeftEsAlpha(mLeftEsAlpha);
        setmRightEsAlpha(mRightEsAlpha);
        setmLeftEsHlAlpha(mLeftEsHlAlpha);
        setmRightEsHlAlpha(mRightEsHlAlpha);

        setShowHalfMakeup(showHalfMakeup);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Any earlier target is freed first, so repeated size changes replace the framebuffer and
        // texture instead of adding new ones.
        if (this.mFrameBuffers != null) {
            destroyFramebuffers();
        }
        this.mFrameBuffers = new int[1];
        this.mFrameBufferTextures = new int[1];
        // For example, a 720 by 1280 output allocates 720 × 1280 × 4 = 3,686,400 bytes of RGBA
        // storage.
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 0);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        // The texture is an empty RGBA, unsigned-byte target of the output size.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filtering for magnification and minification, and clamp-to-edge wrapping on both
        // axes.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The texture becomes color attachment 0, so onDraw's clear and draw land in it; both
        // bindings are reset to 0 afterward.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The superclass sees the new size only after the target exists, and then both helpers get
        // the same size.
        super.onOutputSizeChanged(width, height);

        leftESPos.onOutputSizeChanged(width, height);
        rightESPos.onOutputSizeChanged(width, height);
    }

    /**
     * The Boolean is unboxed, so a null isLeft throws NullPointerException; true goes to the left
     * helper, false to the right.
     */
    public void setDrawRect(float[] drawRect, Boolean isLeft) {
        if (isLeft){
            leftESPos.setDrawRect(drawRect);
        }else {
            rightESPos.setDrawRect(drawRect);
        }
    }

    /**
     * Unlike the side-specific setters, the destination size goes to both helpers.
     */
    public void setDstSize(int mDstWidth, int mDstHeight) {
        leftESPos.setDstSize(mDstWidth,mDstHeight);
        rightESPos.setDstSize(mDstWidth,mDstHeight);
    }

    /**
     * Sets the source size of one helper, chosen by isLeftEsImg.
     */
    public void setEsImgSize(int width, int height, boolean isLeftEsImg) {
        if (isLeftEsImg) {
            leftESPos.setSrcSize(width, height);
        }else {
            rightESPos.setSrcSize(width,height);
        }
    }

    /**
     * The bitmap must be non-null, because its size is read right away on the caller's thread. The
     * upload waits for the next initialized onDraw on the GL thread, and it is skipped there if
     * the bitmap has been recycled or that side already has a texture.
     */
    public void setEyeShadowBitmap(Bitmap bitmap, boolean isLeft) {
        if (isLeft) {
            nLeftW = bitmap.getWidth();
            nLeftH = bitmap.getHeight();
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    if (mLeftEyeShadowTex == -1 && bitmap != null && !bitmap.isRecycled()) {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        // Unit 3 is made active for the upload; onDraw binds unit 3 to the helper
                        // output again anyway.
                        mLeftEyeShadowTex = OpenGlUtils.loadTexture(bitmap, -1, true);
                    }
                }
            });
        }else {
            nRightW = bitmap.getWidth();
            nRightH = bitmap.getHeight();
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    if (mRightEyeShadowTex == -1 && bitmap != null && !bitmap.isRecycled()) {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        mRightEyeShadowTex = OpenGlUtils.loadTexture(bitmap, -1, true);
                    }
                }
            });
        }
    }

    public Bitmap leftES, rightES;
    public Bitmap leftESHL, rightESHL;

    /**
     * Same deferred, once-per-side upload as setEyeShadowBitmap, but no size is recorded; a second
     * bitmap for the same side is ignored until onDestroy resets the name to -1.
     */
    public void setEyeShadowHighLightBitmap(Bitmap bitmap, boolean isLeft) {
        if (isLeft) {
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    if (mLeftEyeShadowHLTex == -1 && bitmap != null && !bitmap.isRecycled()) {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        mLeftEyeShadowHLTex = OpenGlUtils.loadTexture(bitmap, -1, true);
                    }
                }
            });
        }else {
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    if (mRightEyeShadowHLTex == -1 && bitmap != null && !bitmap.isRecycled()) {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        mRightEyeShadowHLTex = OpenGlUtils.loadTexture(bitmap, -1, true);
                    }
                }
            });
        }
    }

    /**
     * Forwards source and destination point arrays to the helper for one side.
     */
    public void setSrcPos(float[] srcPoints, float[] dstPoints, boolean isLeft) {
        if (isLeft) {
            leftESPos.setSrcPos(srcPoints,dstPoints);
        }else {
            rightESPos.setSrcPos(srcPoints,dstPoints);
        }
    }

    /**
     * Forwards the x and y matrix arrays to the helper for one side; setTpsMtx16 does the same
     * through the helper's 16 variant.
     */
    public void setTpsMtx(float[] tpsMtx, float[] tpsMtxY, boolean isLeft) {
        if (isLeft) {
            leftESPos.setTpsMtx(tpsMtx,tpsMtxY);
        }else {
            rightESPos.setTpsMtx(tpsMtx,tpsMtxY);
        }
    }

    public void setTpsMtx16(float[] tpsMtx, float[] tpsMtxY, boolean isLeft) {
        if (isLeft) {
            leftESPos.setTpsMtx16(tpsMtx,tpsMtxY);
        }else {
            rightESPos.setTpsMtx16(tpsMtx,tpsMtxY);
        }
    }

    /**
     * Each setter caches the value, then passes it to setFloat with the stored location. If called
     * before onInit, that location is still 0, and onInitialized sends the cached value again.
     */
    public void setmAlpha(float alpha) {
        this.mAlpha = alpha;
        setFloat(this.mAlphaLocation, alpha);
    }


    public void setmLeftES(float mLeftES) {
        this.mLeftES = mLeftES;
        setFloat(useLeftESLocation, mLeftES);
    }

    public void setmRightES(float mRightES) {
        this.mRightES = mRightES;
        setFloat(useRightESLocation, mRightES);
    }

    public void setmLeftESHL(float mLeftESHL) {
        this.mLeftESHL = mLeftESHL;
        setFloat(useLeftESHLLocation,mLeftESHL);
    }

    public void setmRightESHL(float mRightESHL) {
        this.mRightESHL = mRightESHL;
        setFloat(useRightESHLLocation, mRightESHL);
    }

    public void setmTypeESHL(float mTypeESHL) {
        this.mTypeESHL = mTypeESHL;
        setFloat(useTypeESHLLocation, mTypeESHL);
    }

    public void setmLeftEsAlpha(float mLeftEsAlpha) {
        this.mLeftEsAlpha = mLeftEsAlpha;
        setFloat(mLeftEsAlphaLocation, mLeftEsAlpha);
    }

    public void setmRightEsAlpha(float mRightEsAlpha) {
        this.mRightEsAlpha = mRightEsAlpha;
        setFloat(mRightEsAlphaLocation, mRightEsAlpha);
    }

    public void setmLeftEsHlAlpha(float mLeftEsHlAlpha) {
        this.mLeftEsHlAlpha = mLeftEsHlAlpha;
        setFloat(mLeftEsHlAlphaLocation, mLeftEsHlAlpha);
    }

    public void setmRightEsHlAlpha(float mRightEsHlAlpha) {
        this.mRightEsHlAlpha = mRightEsHlAlpha;
        setFloat(mRightEsHlAlphaLocation, mRightEsHlAlpha);
    }

    /**
     * The buffer is read only when the queued task runs during the next initialized onDraw, so the
     * caller must not change it before then.
     */
    public void updateIntBuffer(final IntBuffer intBuf, final int width, final int height) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                // The current mask id, -1 on the first call, is passed as the texture to reuse,
                // and the returned name is kept for unit 9.
                mSPEyeMaskTex = OpenGlUtils.loadTexture(intBuf, width,
                        height, mSPEyeMaskTex);

            }
        });
    }
}
