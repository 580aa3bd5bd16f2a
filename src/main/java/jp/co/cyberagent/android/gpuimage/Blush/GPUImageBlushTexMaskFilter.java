/*
 * Renders one mask texture twice, as a left quad and a right quad, into a framebuffer texture of
 * its own at half the output resolution, exposed through getmFrameBufferTextures.
 * onOutputSizeChanged allocates that framebuffer, setBitmap queues the bitmap upload for the GL
 * thread, and setTexPos fills the corner positions of either quad. Each onDraw that finds the
 * framebuffer ready clears it, runs queued uploads, and draws only once the isInitPos counter,
 * raised by setTexPos and by the upload, is above 2. onDestroy releases the framebuffer and the
 * uploaded texture.
 */
package jp.co.cyberagent.android.gpuimage.Blush;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

public class GPUImageBlushTexMaskFilter extends GPUImageFilter {
    private Bitmap mBitmap;
    private int mRectH;
    private int mRectTx;
    private int mRectTy;
    private int mRectW;
    /**
     * Corner positions for the left and right quads, x and y for four triangle-strip vertices
     * each; they start as zeros and setTexPos overwrites them.
     */
    private final FloatBuffer mGLLeftCubeBuffer;
    private final FloatBuffer mGLRightCubeBuffer;
    /**
     * GL id of the uploaded mask texture; -1 means none is uploaded, which lets the setBitmap task
     * upload and makes onDestroy skip deletion.
     */
    public int mSrcTexture = -1;
    private final FloatBuffer mGLTextureBuffer;
    private int mSrcH;
    private int mSrcW;
    private int[] mFrameBufferTextures;
    private int[] mFrameBuffers;
    /**
     * Readiness counter raised once per setTexPos call and once per texture upload; setting left,
     * setting right and one upload bring it to 3, the first value at which onDraw draws.
     */
    private int isInitPos = 0;

    public GPUImageBlushTexMaskFilter() {
        // Both quads start with eight zero coordinates, so a draw before setTexPos collapses every
        // corner to one point and covers no pixels.
        float[] zeros = new float[8];
        Arrays.fill(zeros, 0.0F);
        this.mGLLeftCubeBuffer = ByteBuffer.allocateDirect(4 * GPUImageRenderer.CUBE.length)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) this.mGLLeftCubeBuffer).position(0);
        ((Buffer) this.mGLLeftCubeBuffer.put(zeros)).position(0);
        this.mGLRightCubeBuffer = ByteBuffer.allocateDirect(4 * GPUImageRenderer.CUBE.length)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) this.mGLRightCubeBuffer).position(0);
        ((Buffer) this.mGLRightCubeBuffer.put(zeros)).position(0);
        this.mGLTextureBuffer = ByteBuffer.allocateDirect(4 * TextureRotationUtil.TEXTURE_NO_ROTATION.length)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) this.mGLTextureBuffer.put(TextureRotationUtil.TEXTURE_NO_ROTATION))
                .position(0);
    }

    /**
     * Clears the mask framebuffer to transparent black, so a frame that stops before drawing still
     * leaves an empty mask rather than the previous frame's.
     */
    private void clrearScreen(FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Deletes the texture and then the framebuffer and nulls both arrays, so onDraw's null checks
     * stop drawing until onOutputSizeChanged allocates new ones.
     */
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

    @Override
    public int getmFrameBufferTextures() {
        // Valid only after onOutputSizeChanged; before that, or after onDestroy, the array is
        // null.
        return this.mFrameBufferTextures[0];
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        // Resetting to -1 lets a later setBitmap upload a new texture.
        if (this.mSrcTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.mSrcTexture}, 0);
            this.mSrcTexture = -1;
        }
        super.onDestroy();
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(this.mGLProgId);
        // Nothing happens until the filter is initialized and onOutputSizeChanged has created the
        // framebuffer.
        if ((isInitialized()) && (this.mFrameBuffers != null) && (this.mFrameBufferTextures != null)) {
            clrearScreen(cubeBuffer, textureBuffer);
            // Queued uploads run after the clear, so the frame in which the texture loads can
            // already pass the counter check below.
            runPendingOnDrawTasks();
            // With 2 or fewer readiness steps the framebuffer stays cleared and nothing is drawn.
            if (isInitPos <= 2) {
                return;
            }
            GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            ((Buffer) this.mGLLeftCubeBuffer).position(0);
            // Left quad: positions come from this filter's own buffer, while texture coordinates
            // come from the caller's textureBuffer.
            GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, this.mGLLeftCubeBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
            ((Buffer) textureBuffer).position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
            // Drawing samples through texture unit 0, even though the upload in setBitmap
            // activated unit 3; the texture is bound here explicitly before each draw.
            if (this.mSrcTexture != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mSrcTexture);
                GLES20.glUniform1i(this.mGLUniformTexture, 0);
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            // The right mask is drawn into the same framebuffer without clearing it.
            GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
            ((Buffer) this.mGLRightCubeBuffer).position(0);
            // Right quad uses the same texture and texture coordinates as the left, differing only
            // in position.
            GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, this.mGLRightCubeBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
            ((Buffer) textureBuffer).position(0);
            GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
            GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
            if (this.mSrcTexture != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mSrcTexture);
                GLES20.glUniform1i(this.mGLUniformTexture, 0);
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            // Unbinding the arrays, texture and framebuffer returns GL state to its defaults for
            // later drawing.
            GLES20.glDisableVertexAttribArray(this.mGLAttribPosition);
            GLES20.glDisableVertexAttribArray(this.mGLAttribTextureCoordinate);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            try {
                // A GL error is only printed, so a failed frame does not throw out of onDraw.
                OpenGlUtils.checkGLError("onDraw");
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // The old framebuffer and texture are freed first, so a resize does not leak GL objects.
        if (this.mFrameBuffers != null) {
            destroyFramebuffers();
        }
        // The mask framebuffer is allocated at half the output resolution.
        width /= 2;
        // Integer division rounds down: an output of 1081x721 gives a 540x360 texture.
        height /= 2;
        this.mFrameBuffers = new int[1];
        this.mFrameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 0);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        // Storage is allocated without pixel data; its contents come only from the clears and
        // draws in onDraw.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filtering smooths sampling of the half-size texture at other sizes, and edge
        // clamping keeps coordinates outside 0..1 on the border texels.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The base class receives the halved size, which is what getOutputWidth and
        // getOutputHeight then report for onDraw's viewport.
        super.onOutputSizeChanged(width, height);
    }

    public void setBitmap(final Bitmap bitmap) {
        // A recycled bitmap is ignored and leaves the previous one in place; null clears mBitmap
        // but queues no upload and keeps any uploaded texture.
        if ((bitmap != null) && (bitmap.isRecycled())) {
            return;
        }
        this.mBitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        // The upload is deferred to the GL thread, where onDraw runs queued tasks.
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // Only the first bitmap gets uploaded: once mSrcTexture is set, later bitmaps are
                // stored but not loaded until onDestroy resets the id. The recycle check is
                // repeated because the bitmap can be recycled before the task runs.
                if ((GPUImageBlushTexMaskFilter.this.mSrcTexture == -1) && (bitmap != null) && (!bitmap.isRecycled())) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    GPUImageBlushTexMaskFilter.this.mSrcTexture = OpenGlUtils.loadTexture(bitmap, -1, false);
                    // The upload counts as one readiness step toward onDraw's threshold.
                    GPUImageBlushTexMaskFilter.this.isInitPos++;
                }
            }
        });
    }

    public void setSrcSize(int srcW, int srcH) {
        this.mSrcH = srcH;
        this.mSrcW = srcW;
    }

    /**
     * Expects x and y for four triangle-strip corners; each buffer is rewound after writing so
     * glVertexAttribPointer reads from the start.
     */
    public void setTexPos(float[] texPos, boolean isLeft) {
        if (isLeft) {
            ((Buffer) this.mGLLeftCubeBuffer).position(0);
            this.mGLLeftCubeBuffer.put(texPos);
            ((Buffer) this.mGLLeftCubeBuffer).position(0);
        } else {
            ((Buffer) this.mGLRightCubeBuffer).position(0);
            this.mGLRightCubeBuffer.put(texPos);
            ((Buffer) this.mGLRightCubeBuffer).position(0);
        }
        // Each call adds a step, so left and right positions plus the upload enable drawing;
        // calling one side three times also reaches the threshold.
        isInitPos += 1;
        // The cap keeps per-frame calls from growing the counter without bound.
        if (isInitPos > 1000) {
            isInitPos = 1000;
        }
    }
}
