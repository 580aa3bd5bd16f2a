/*
 * Applies up to four lipstick layers one after another, each reading the result of the layer
 * before. onOutputSizeChanged allocates three intermediate RGBA framebuffers of the output size.
 * onDraw draws every layer but the last into one of them and the last into the framebuffer that
 * was bound when onDraw began. Finish, base colour and opacity are kept here and pushed into each
 * layer right before it draws, so the setters take effect on the next frame.
 */
package jp.co.cyberagent.android.gpuimage.Lips;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A lipstick of up to four layers, each a GPUImageLipsSingleLayerBlendFilter the caller puts in the
 * layer fields (null layers are skipped). The layers run in order, each on the result of the one
 * before; the last draws the output. The finish (lipsType), base colour (fRed/fGreen/fBlue) and
 * opacity (mAlpha) go to every layer.
 */
public class GPUImageLips4LayerBlendFilter extends GPUImageFilter {
    public GPUImageLipsSingleLayerBlendFilter firstLayerFilter;
    public GPUImageLipsSingleLayerBlendFilter secondLayerFilter;
    public GPUImageLipsSingleLayerBlendFilter thirdLayerFilter;
    public GPUImageLipsSingleLayerBlendFilter fourthLayerFilter;

    /**
     * The finish passed to each layer; 3 unless set.
     */
    private int lipsType = 3;
    private float fRed;
    private float fGreen;
    private float fBlue;
    private float mAlpha = 1.0f;
    /**
     * Three are enough: with four layers the first three write here and the fourth writes to the
     * caller's framebuffer.
     */
    private int[] frameBuffers;
    private int[] frameBufferTextures;
    /**
     * Coordinates for reading an intermediate framebuffer texture, used by every layer except the
     * first.
     */
    private final FloatBuffer framebufferTextureBuffer = createFramebufferTextureBuffer();
    private int width;
    private int height;

    public void setLipsType(int lipsType) {
        this.lipsType = lipsType;
    }

    public void setfRed(float red) {
        fRed = red;
    }

    public void setfGreen(float green) {
        fGreen = green;
    }

    public void setfBlue(float blue) {
        fBlue = blue;
    }

    public void setmAlpha(float alpha) {
        mAlpha = alpha;
    }

    private static FloatBuffer createFramebufferTextureBuffer() {
        float[] coords = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }

    /**
     * Rebuilt on each call from the four fields in order, skipping nulls. With only first and
     * third set the result is [first, third], so framebuffer indices follow this list, not the
     * field names.
     */
    private List<GPUImageLipsSingleLayerBlendFilter> layers() {
        List<GPUImageLipsSingleLayerBlendFilter> layers = new ArrayList<>();
        for (GPUImageLipsSingleLayerBlendFilter layer : new GPUImageLipsSingleLayerBlendFilter[]{
                firstLayerFilter, secondLayerFilter, thirdLayerFilter, fourthLayerFilter}) {
            if (layer != null) {
                layers.add(layer);
            }
        }
        return layers;
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        this.width = width;
        this.height = height;
        // Old framebuffers are freed first, so a resize does not keep the previous GL objects
        // alive.
        destroyFramebuffers();
        frameBuffers = new int[3];
        frameBufferTextures = new int[3];
        GLES20.glGenFramebuffers(3, frameBuffers, 0);
        GLES20.glGenTextures(3, frameBufferTextures, 0);
        for (int i = 0; i < 3; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameBufferTextures[i], 0);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private void destroyFramebuffers() {
        if (frameBufferTextures != null) {
            GLES20.glDeleteTextures(frameBufferTextures.length, frameBufferTextures, 0);
            frameBufferTextures = null;
        }
        if (frameBuffers != null) {
            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        runPendingOnDrawTasks();
        List<GPUImageLipsSingleLayerBlendFilter> layers = layers();
        // With no layers, or before any size change, the frame is drawn by this filter's own
        // shader instead.
        if (layers.isEmpty() || frameBuffers == null) {
            super.onDraw(textureId, cubeBuffer, textureBuffer);
            return;
        }
        int[] target = new int[1];
        // The caller's framebuffer, which the last layer draws into.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, target, 0);
        int texture = textureId;
        for (int i = 0; i < layers.size(); i++) {
            GPUImageLipsSingleLayerBlendFilter layer = layers.get(i);
            // A layer set after init is initialized here on first use and given the size last seen
            // by onOutputSizeChanged.
            if (!layer.isInitialized()) {
                layer.ifNeedInit();
                layer.onOutputSizeChanged(width, height);
            }
            layer.setLipsType(lipsType);
            layer.setBaseColor(fRed, fGreen, fBlue);
            layer.setLipsAlpha(mAlpha);
            boolean last = i == layers.size() - 1;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, last ? target[0] : frameBuffers[i]);
            // The first layer reads the caller's input with the caller's coordinates; later ones
            // read the previous layer's framebuffer texture.
            layer.onDraw(texture, cubeBuffer, i == 0 ? textureBuffer : framebufferTextureBuffer);
            // After layer i writes frameBuffers[i] the next layer reads frameBufferTextures[i];
            // with two layers, layer 0 writes frameBuffers[0] and layer 1 reads its texture and
            // draws to the caller.
            texture = last ? texture : frameBufferTextures[i];
        }
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        // Only the layers currently set are destroyed.
        for (GPUImageLipsSingleLayerBlendFilter layer : layers()) {
            layer.destroy();
        }
        super.onDestroy();
    }
}
