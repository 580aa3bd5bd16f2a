/*
 * Setters only store the spline and geometry on the Java side. onOutputSizeChanged allocates one
 * RGBA texture of the output size and a framebuffer for it. Once both exist and the program is
 * initialised, onDraw uploads every array as uniforms and fills the quad into that framebuffer;
 * the input texture is never read. Until an output size has been set, onDraw draws nothing and
 * getmFrameBufferTextures returns -1, so callers must size the filter before reading its map.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadow;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The warp pass of one eye: inside the draw rect it renders, into a framebuffer of its own, the
 * position map of a 16-point thin-plate spline, i.e. for every output pixel the normalised
 * coordinate of the eye-shadow image that lands there. The blend filters sample the eye-shadow
 * image through this map (getmFrameBufferTextures).
 */
public class GPUImageEyeShadowFrameBuffer extends GPUImageFilter {
    /**
     * Positions pass straight through as clip-space coordinates; no texture coordinate is needed
     * because the fragment shader works from gl_FragCoord.
     */
    private static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "}\n";

    /**
     * Per pixel: the affine part plus, for each of the 16 control points, its weight times r²·ln
     * r², with r² the squared pixel distance to that point; r² of 0 yields 0 to avoid log(0).
     * Dividing by srcSize turns source pixels into 0..1 coordinates, e.g. sx 64 on a 128-wide
     * image gives 0.5. The 8-bit RGBA target clamps results to 0..1 in steps of 1/255.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision highp float;\n"
            + "uniform float ctrlX[16];\n"
            + "uniform float ctrlY[16];\n"
            + "uniform float weightX[16];\n"
            + "uniform float weightY[16];\n"
            + "uniform vec3 affineX;\n"
            + "uniform vec3 affineY;\n"
            + "uniform vec2 srcSize;\n"
            + "void main()\n"
            + "{\n"
            + "    vec2 p = gl_FragCoord.xy;\n"
            + "    float sx = affineX.x + affineX.y * p.x + affineX.z * p.y;\n"
            + "    float sy = affineY.x + affineY.y * p.x + affineY.z * p.y;\n"
            + "    for (int i = 0; i < 16; i++) {\n"
            + "        vec2 d = p - vec2(ctrlX[i], ctrlY[i]);\n"
            + "        float r2 = dot(d, d);\n"
            + "        float u = r2 > 0.0 ? r2 * log(r2) : 0.0;\n"
            + "        sx += weightX[i] * u;\n"
            + "        sy += weightY[i] * u;\n"
            + "    }\n"
            + "    gl_FragColor = vec4(sx / srcSize.x, sy / srcSize.y, 0.0, 1.0);\n"
            + "}\n";

    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    private final FloatBuffer mRectBuffer;
    /**
     * Kept at least 1, as setSrcSize also ensures, so the shader's division by srcSize never
     * divides by zero.
     */
    private int mSrcWidth = 1;
    private int mSrcHeight = 1;
    /**
     * Zero means the viewport falls back to the filter's output size.
     */
    private int mDstWidth;
    private int mDstHeight;
    private float[] mCtrlX = new float[16];
    private float[] mCtrlY = new float[16];
    private float[] mWeightX = new float[16];
    private float[] mWeightY = new float[16];
    /**
     * Identity affine part: sx = 0 + 1·x + 0·y = x and sy = y, so with zero weights each pixel
     * maps to its own position.
     */
    private float[] mAffineX = {0, 1, 0};
    private float[] mAffineY = {0, 0, 1};

    public GPUImageEyeShadowFrameBuffer() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        // Direct, native-order memory as glVertexAttribPointer needs; 8 floats hold 4 corners, all
        // zero until setDrawRect, so a draw before that covers no pixels.
        mRectBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mRectBuffer.put(new float[8]).position(0);
    }

    public void init() {
        ifNeedInit();
    }

    @Override
    public int getmFrameBufferTextures() {
        // -1 marks that no framebuffer exists, before onOutputSizeChanged or after onDestroy.
        return mFrameBufferTextures == null ? -1 : mFrameBufferTextures[0];
    }

    public void setSrcSize(int width, int height) {
        mSrcWidth = Math.max(1, width);
        mSrcHeight = Math.max(1, height);
    }

    public void setDstSize(int width, int height) {
        mDstWidth = width;
        mDstHeight = height;
    }

    /**
     * The quad to fill, as four (x, y) corners in clip space (-1..1), triangle-strip order.
     */
    public void setDrawRect(float[] drawRect) {
        mRectBuffer.position(0);
        // A shorter array overwrites only its first corners and the rest keep the previous rect;
        // values past 8 are ignored.
        mRectBuffer.put(drawRect, 0, Math.min(8, drawRect.length));
        mRectBuffer.position(0);
    }

    /**
     * The control points in the output frame (pixels); srcPoints, their places in the eye-shadow
     * image, are what the spline solution maps them to and need not be kept.
     */
    public void setSrcPos(float[] srcPoints, float[] dstPoints) {
        // Copies at most 16 points and stops early on a short array; unfilled slots keep earlier
        // values, zero at first. srcPoints is not read.
        for (int i = 0; i < 16 && 2 * i + 1 < dstPoints.length; i++) {
            mCtrlX[i] = dstPoints[2 * i];
            mCtrlY[i] = dstPoints[2 * i + 1];
        }
    }

    /**
     * The affine part of the spline: (constant, x, y) for the source x and for the source y.
     */
    public void setTpsMtx(float[] tpsMtx, float[] tpsMtxY) {
        // Copies, so later changes to the caller's arrays do not alter the uniforms; each needs at
        // least 3 values because glUniform3fv reads 3.
        mAffineX = tpsMtx.clone();
        mAffineY = tpsMtxY.clone();
    }

    /**
     * The 16 point weights of the spline, for the source x and for the source y.
     */
    public void setTpsMtx16(float[] tpsMtx, float[] tpsMtxY) {
        // Each array needs at least 16 values, since onDraw uploads 16 from each.
        mWeightX = tpsMtx.clone();
        mWeightY = tpsMtxY.clone();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Frees the previous texture and framebuffer first so a resize does not leave them
        // allocated; a current GL context is required.
        destroyFramebuffers();
        mFrameBuffers = new int[1];
        mFrameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
        GLES20.glGenTextures(1, mFrameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0]);
        // Null data allocates storage without uploading pixels; the spline pass fills it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filtering lets readers interpolate between stored coordinates, and clamping keeps
        // edge samples from wrapping to the opposite side.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0], 0);
        // Unbinding restores the default framebuffer so later passes do not render into this one.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        super.onOutputSizeChanged(width, height);
    }

    private void destroyFramebuffers() {
        if (mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            mFrameBufferTextures = null;
        }
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            mFrameBuffers = null;
        }
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        super.onDestroy();
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        if (!isInitialized() || mFrameBuffers == null) {
            return;
        }
        GLES20.glUseProgram(mGLProgId);
        // Queued runOnDraw tasks run after glUseProgram so any uniforms they set land in this
        // program.
        runPendingOnDrawTasks();
        int program = mGLProgId;
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "ctrlX"), 16, mCtrlX, 0);
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "ctrlY"), 16, mCtrlY, 0);
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "weightX"), 16, mWeightX, 0);
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "weightY"), 16, mWeightY, 0);
        GLES20.glUniform3fv(GLES20.glGetUniformLocation(program, "affineX"), 1, mAffineX, 0);
        GLES20.glUniform3fv(GLES20.glGetUniformLocation(program, "affineY"), 1, mAffineY, 0);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "srcSize"), mSrcWidth, mSrcHeight);
        // The viewport starts at 0,0, so gl_FragCoord, and therefore the control points, are
        // framebuffer pixels counted from the bottom-left corner.
        GLES20.glViewport(0, 0, mDstWidth > 0 ? mDstWidth : getOutputWidth(), mDstHeight > 0 ? mDstHeight : getOutputHeight());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        // Transparent black outside the quad reads as coordinate (0,0) with alpha 0.
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        mRectBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, mRectBuffer);
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
