/*
 * Replaces the frame with a single textured quad. setBitmap queues a texture upload, and the size
 * and rectangle setters only store numbers. onDraw runs the queued upload, converts the rectangle
 * from destination pixels to clip space and draws the bitmap there. Nothing is drawn until the
 * filter is initialised, a texture exists and a rectangle of at least four values is set. The
 * texture id is reused by later uploads and freed in onDestroy.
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
 * Draws one eye's mask bitmap (fWidth x fHeight) onto a transparent frame of fDstWidth x
 * fDstHeight, stretched over dstRect, the eye's box (left, top, right, bottom in destination
 * pixels). sideIndex 0 is the left eye, 1 the right one, whose mask is drawn mirrored. The input
 * frame is not read.
 */
public class GPUImageEyeLineTpsFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    /**
     * A public field read at each draw: 1 flips the texture coordinates horizontally, and any
     * other value leaves them unflipped.
     */
    public int sideIndex;

    private Bitmap mBitmap;
    private int mTexture = OpenGlUtils.NO_TEXTURE;
    private float fWidth;
    private float fHeight;
    /**
     * The default of 1 keeps the divisions in onDraw finite before the destination size is set.
     */
    private float fDstWidth = 1;
    private float fDstHeight = 1;
    /**
     * Held by reference rather than copied, so later changes to the caller's array show up at the
     * next draw.
     */
    private float[] mDstRect;
    private final FloatBuffer mQuad;
    private final FloatBuffer mTexCoords;

    public GPUImageEyeLineTpsFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        // A direct, native-order buffer of 8 floats (4 vertices times x and y), in the layout
        // glVertexAttribPointer reads.
        mQuad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mTexCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public void setBitmap(final Bitmap bitmap) {
        // A null or recycled bitmap is ignored, and the previous texture stays.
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

    public void setfWidth(float width) {
        fWidth = width;
    }

    public void setfHeight(float height) {
        fHeight = height;
    }

    public void setfDstWidth(float width) {
        fDstWidth = width;
    }

    public void setfDstHeight(float height) {
        fDstHeight = height;
    }

    public void setDstRect(float[] dstRect) {
        mDstRect = dstRect;
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(mGLProgId);
        // Pending tasks run first so a texture queued by setBitmap is loaded before the check
        // below.
        runPendingOnDrawTasks();
        if (!isInitialized() || mTexture == OpenGlUtils.NO_TEXTURE || mDstRect == null || mDstRect.length < 4) {
            return;
        }
        // Maps pixels to clip space, with y flipped because pixel rows grow downward. With
        // fDstWidth 720 and left 180, x = 180/720*2 - 1 = -0.5; with fDstHeight 1280 and top 320,
        // y = 1 - 0.5 = 0.5.
        float left = mDstRect[0] / fDstWidth * 2f - 1f;
        float right = mDstRect[2] / fDstWidth * 2f - 1f;
        float top = 1f - mDstRect[1] / fDstHeight * 2f;
        float bottom = 1f - mDstRect[3] / fDstHeight * 2f;
        mQuad.position(0);
        // The order bottom-left, bottom-right, top-left, top-right lets the triangle strip cover
        // the rectangle with two triangles.
        mQuad.put(new float[]{left, bottom, right, bottom, left, top, right, top}).position(0);
        mTexCoords.position(0);
        // Unrotated texture coordinates, flipped horizontally only when sideIndex is 1; the flip
        // swaps the u values 0 and 1.
        mTexCoords.put(TextureRotationUtil.getRotation(jp.co.cyberagent.android.gpuimage.util.Rotation.NORMAL,
                sideIndex == 1, false)).position(0);
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, mQuad);
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);
        GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
        GLES20.glUniform1i(mGLUniformTexture, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);
        // Leaves texture unit 0 unbound for whatever draws next.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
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
