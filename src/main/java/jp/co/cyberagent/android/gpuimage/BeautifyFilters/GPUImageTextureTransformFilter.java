/*
 * Replaces the frame with the mask bitmap drawn as one quad, whose four corners are the bitmap's
 * corners pushed through the matrix. setBitmap queues a texture upload that onDraw runs first. The
 * size, rectangle and matrix setters only store values that are read at the next draw. When a
 * rectangle is set, a scissor test clips the draw to it and is turned off again afterwards.
 * Nothing is drawn until the filter is initialised and a texture has been loaded.
 */
package jp.co.cyberagent.android.gpuimage.BeautifyFilters;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * Draws a mask bitmap onto a transparent frame, placed by an affine matrix: mtransMat (row-major
 * 2x3 or 3x3) maps a pixel of the bitmap (mSrcWidth x mSrcHeight) to a pixel of the destination
 * (dstSize). Only the part inside dstRect (left, top, right, bottom in destination pixels) is
 * kept. The input frame is not read.
 */
public class GPUImageTextureTransformFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    private Bitmap mBitmap;
    private int mTexture = OpenGlUtils.NO_TEXTURE;
    /**
     * Defaults of 1 keep the corner maths finite before real sizes arrive; a 1x1 source with the
     * identity matrix covers one destination pixel.
     */
    private float mSrcWidth = 1;
    private float mSrcHeight = 1;
    private float mDstWidth = 1;
    private float mDstHeight = 1;
    /**
     * This is the identity matrix. Only the first six entries are read, so for a row-major 3x3
     * matrix the third row is ignored and no perspective division happens.
     */
    private float[] mTransMat = {1, 0, 0, 0, 1, 0};
    private float[] mDstRect;
    private final FloatBuffer mQuad;
    private final FloatBuffer mTexCoords;

    public GPUImageTextureTransformFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        mQuad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mTexCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The texture coordinates are set once, unrotated, and never change; they pair with the
        // corner order that onDraw writes.
        mTexCoords.put(TextureRotationUtil.TEXTURE_NO_ROTATION).position(0);
    }

    public void setBitmap(final Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        mBitmap = bitmap;
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // Checked again because the bitmap may be recycled before the GL thread runs this.
                // The current id is passed so an existing texture can be updated.
                if (!mBitmap.isRecycled()) {
                    mTexture = OpenGlUtils.loadTexture(mBitmap, mTexture, false);
                }
            }
        });
    }

    public void setmSrcWidth(float width) {
        mSrcWidth = width;
    }

    public void setmSrcHeight(float height) {
        mSrcHeight = height;
    }

    public void setDstSize(float width, float height) {
        mDstWidth = width;
        mDstHeight = height;
    }

    public void setDstRect(float[] dstRect) {
        mDstRect = dstRect;
    }

    public void setMtransMat(float[] mtransMat) {
        mTransMat = mtransMat;
    }

    /**
     * The bitmap's corner (x, y) in clip space of the destination.
     */
    private void corner(int index, float x, float y) {
        // Applies the affine matrix and then converts pixels to clip space. With the identity
        // matrix and a 720x1280 destination, corner (720, 0) maps to (1, 1), the top right.
        float dx = mTransMat[0] * x + mTransMat[1] * y + mTransMat[2];
        float dy = mTransMat[3] * x + mTransMat[4] * y + mTransMat[5];
        // Absolute puts at index*2 leave the buffer position alone, so the corners can be written
        // in any order.
        mQuad.put(index * 2, dx / mDstWidth * 2f - 1f);
        mQuad.put(index * 2 + 1, 1f - dy / mDstHeight * 2f);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(mGLProgId);
        runPendingOnDrawTasks();
        if (!isInitialized() || mTexture == OpenGlUtils.NO_TEXTURE) {
            return;
        }
        // The bitmap corners go bottom-left, bottom-right, top-left, top-right, with y growing
        // downward in bitmap pixels. This order forms the triangle strip and lines up with the
        // fixed texture coordinates.
        corner(0, 0, mSrcHeight);
        corner(1, mSrcWidth, mSrcHeight);
        corner(2, 0, 0);
        corner(3, mSrcWidth, 0);
        if (mDstRect != null && mDstRect.length >= 4) {
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
            // glScissor counts rows from the bottom, so y becomes mDstHeight - bottom. For
            // example, dstRect (100, 200, 300, 500) in a frame 1280 high gives a scissor y of 780,
            // width 200 and height 300. The casts truncate fractional pixels.
            GLES20.glScissor((int) mDstRect[0], (int) (mDstHeight - mDstRect[3]),
                    (int) (mDstRect[2] - mDstRect[0]), (int) (mDstRect[3] - mDstRect[1]));
        }
        mQuad.position(0);
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, mQuad);
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);
        mTexCoords.position(0);
        GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
        GLES20.glUniform1i(mGLUniformTexture, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Turned off every time so the scissor never carries into later draws; this does nothing
        // when it was never turned on.
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    @Override
    public void onDestroy() {
        // Only a real id is deleted and then reset to NO_TEXTURE, so a repeated onDestroy deletes
        // nothing.
        if (mTexture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{mTexture}, 0);
            mTexture = OpenGlUtils.NO_TEXTURE;
        }
        super.onDestroy();
    }
}
