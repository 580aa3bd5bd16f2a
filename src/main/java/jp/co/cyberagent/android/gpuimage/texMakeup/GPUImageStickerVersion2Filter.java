/*
 * Draws an animated sticker over each frame. onDraw first lets the base filter draw the input
 * frame, then picks the sticker image for the current frame count and blends it over a rectangle
 * of the output. The image comes from a numbered PNG file on disk. Until a file has been uploaded,
 * it comes from the bitmap given with setBitmap instead. The file location and timing setters can
 * be called at any time, because each draw reads them again. The GL texture belongs to this
 * filter: it is created lazily while drawing and deleted in onDestroy.
 */
package jp.co.cyberagent.android.gpuimage.texMakeup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * An animated sticker: the frames are the files {externalFilePath}/{materialFolderName}/
 * {materialName}{i}.png, i = 0 .. count-1, each shown for frameGap drawn frames, over the rectangle
 * (ltx, lty)-(rbx, rby) of the frame (0..1); before the first file is read the bitmap given with
 * setBitmap is shown. The sticker is blended over the frame by stickerBlendType (0 normal, 1 screen,
 * 2 multiply).
 */
public class GPUImageStickerVersion2Filter extends GPUImageFilter {
    /**
     * The shader only samples the sticker texture; how the sticker combines with the frame
     * underneath is set by the GL blend state chosen in onDraw.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float blendType;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    private String externalFilePath;
    private String materialFolderName;
    private String materialName;
    /**
     * Both count and frameGap start at 1 and their setters clamp to at least 1, so the division
     * and modulo that pick the frame index never divide by zero.
     */
    private int count = 1;
    private int frameGap = 1;
    private int stickerBlendType;
    private boolean needPerspective;
    /**
     * The default rectangle (0, 0)-(1, 1) covers the whole output frame.
     */
    private float[] texPos = {0, 0, 1, 1, 0};
    private Bitmap bitmap;
    /**
     * This single texture id is reused for every frame image and released in onDestroy.
     */
    private int texture = OpenGlUtils.NO_TEXTURE;
    /**
     * Counts draws made after initialisation; the shown frame index is derived from it.
     */
    private int drawnFrames;
    /**
     * Starts at -1, which matches no real index, so the first existing frame file is always
     * loaded.
     */
    private int shownIndex = -1;
    private final FloatBuffer quad;
    private final FloatBuffer texCoords;

    public GPUImageStickerVersion2Filter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        // Eight floats of four bytes each: four vertices with x and y. The buffer is direct and in
        // native order so GL can read it.
        quad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The texture coordinates never change, so the whole sticker image is stretched over the
        // quad.
        texCoords.put(TextureRotationUtil.TEXTURE_NO_ROTATION).position(0);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setExternalFilePath(String externalFilePath) {
        this.externalFilePath = externalFilePath;
    }

    public void setMaterialFolderName(String materialFolderName) {
        this.materialFolderName = materialFolderName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setCount(int count) {
        this.count = Math.max(1, count);
    }

    public void setFrameGap(int frameGap) {
        this.frameGap = Math.max(1, frameGap);
    }

    public void setStickerBlendType(int stickerBlendType) {
        this.stickerBlendType = stickerBlendType;
    }

    /**
     * Whether the sticker follows the head's turn; that needs the face tracker's pose.
     */
    public void setNeedPerspective(boolean needPerspective) {
        this.needPerspective = needPerspective;
    }

    /**
     * The rectangle (left, top, right, bottom, 0..1 of the frame) and the depth z.
     */
    public void setTexPos(float ltx, float lty, float rbx, float rby, float z) {
        // A fresh array replaces the old one; onDraw reads texPos on every draw, so a change shows
        // on the next frame.
        texPos = new float[]{ltx, lty, rbx, rby, z};
    }

    /**
     * The frame file to show now, or null when the files are not named.
     */
    File currentFrameFile() {
        if (externalFilePath == null || materialFolderName == null || materialName == null) {
            return null;
        }
        // Each image is held for frameGap draws and the sequence wraps after count images. For
        // example, with frameGap 3 and count 4, drawnFrames 7 gives 7 / 3 = 2 and then 2 % 4 = 2,
        // so the file is materialName2.png. drawnFrames 14 gives 4 % 4 = 0, back to
        // materialName0.png.
        int index = (drawnFrames / frameGap) % count;
        return new File(new File(externalFilePath, materialFolderName), materialName + index + ".png");
    }

    private void updateTexture() {
        File file = currentFrameFile();
        // The same index as in currentFrameFile, needed here to compare with shownIndex.
        int index = (drawnFrames / frameGap) % count;
        // A file is decoded only when the index changes and the file exists. A missing or
        // undecodable file leaves the previous image on screen.
        if (file != null && index != shownIndex && file.exists()) {
            Bitmap frame = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (frame != null) {
                // The decoded frame is passed with recycle set to true so it is freed after
                // upload. The existing texture id is passed in for reuse.
                texture = OpenGlUtils.loadTexture(frame, texture, true);
                shownIndex = index;
                return;
            }
        }
        // The setBitmap image is only a fallback while no texture exists yet. It is uploaded
        // without recycling, so the caller's bitmap stays usable.
        if (texture == OpenGlUtils.NO_TEXTURE && bitmap != null && !bitmap.isRecycled()) {
            texture = OpenGlUtils.loadTexture(bitmap, texture, false);
        }
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // The input frame is drawn first so that the sticker blends over it.
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        if (!isInitialized()) {
            return;
        }
        updateTexture();
        // The count advances even while nothing can be shown, so the animation keeps time from the
        // first draw.
        drawnFrames++;
        if (texture == OpenGlUtils.NO_TEXTURE) {
            return;
        }
        // This maps 0..1 positions with a top-left origin to clip space, with y flipped. For
        // example, ltx 0.25 gives left -0.5, and lty 0.25 gives top 0.5.
        float left = texPos[0] * 2f - 1f;
        float right = texPos[2] * 2f - 1f;
        float top = 1f - texPos[1] * 2f;
        float bottom = 1f - texPos[3] * 2f;
        quad.position(0);
        // The vertex order is bottom-left, bottom-right, top-left, top-right, for the triangle
        // strip. It pairs vertex by vertex with TEXTURE_NO_ROTATION.
        quad.put(new float[]{left, bottom, right, bottom, left, top, right, top}).position(0);
        GLES20.glEnable(GLES20.GL_BLEND);
        if (stickerBlendType == 1) {
            // Screen-like blending: the result is src + dst * (1 - src).
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_COLOR);
        } else if (stickerBlendType == 2) {
            // Multiply-like blending: the result is src * dst + dst * (1 - srcAlpha).
            GLES20.glBlendFunc(GLES20.GL_DST_COLOR, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        } else {
            // Normal blending for premultiplied alpha: src + dst * (1 - srcAlpha). Any
            // stickerBlendType other than 1 or 2 lands here.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        // The attributes are pointed at this filter's own quad and coordinates, not at the cube
        // and texture buffers the base draw used.
        GLES20.glUseProgram(mGLProgId);
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);
        texCoords.position(0);
        GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(mGLUniformTexture, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);
        // Blending is switched off again so later draws on the same context do not inherit it.
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onDestroy() {
        // The texture is deleted and the id reset before the base filter tears down its program.
        if (texture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = OpenGlUtils.NO_TEXTURE;
        }
        super.onDestroy();
    }
}
