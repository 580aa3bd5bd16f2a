/*
 * Runs three filter chains over one input texture and combines their end results in a three-input
 * filter. onOutputSizeChanged gives every filter of each chain an RGBA framebuffer and texture of
 * the output size. onDraw renders each chain filter into its own framebuffer, feeding each the
 * texture of the one before, then passes the three final textures to mFilter4 in chain order. The
 * framebuffer arrays are the state these two methods share, so a size change must come before the
 * first draw; until then onDraw draws nothing.
 */
package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * Three filter chains run on the same input, each into framebuffers of its own; their results are
 * the three inputs (texture 0, 1 and 2) of the combining filter mFilter4, which draws the output.
 * A null or empty chain passes the input through unchanged.
 */
public class GPUImageMultiChainFilterGroup extends GPUImageFilter {
    protected List<GPUImageFilter> mFilters;
    protected List<GPUImageFilter> mFilters2;
    protected List<GPUImageFilter> mFilters3;
    protected GPUImageThreeTextInputFilter mFilter4;

    /**
     * Fixed at construction to the three list objects, so assigning new lists to mFilters,
     * mFilters2 or mFilters3 later does not change what is drawn.
     */
    private final List<GPUImageFilter>[] mChains;
    /**
     * Indexed [chain][filter], one framebuffer per filter; null before the first size change and
     * after destroyFramebuffers.
     */
    private final int[][] mFrameBuffers = new int[3][];
    private final int[][] mFrameBufferTextures = new int[3][];
    private final FloatBuffer mGLCubeBuffer;
    private final FloatBuffer mGLTextureBuffer;

    @SuppressWarnings("unchecked")
    public GPUImageMultiChainFilterGroup(List<GPUImageFilter> filters, List<GPUImageFilter> filters2,
                                         List<GPUImageFilter> filters3, GPUImageThreeTextInputFilter filter4) {
        mFilters = filters != null ? filters : new ArrayList<GPUImageFilter>();
        mFilters2 = filters2 != null ? filters2 : new ArrayList<GPUImageFilter>();
        mFilters3 = filters3 != null ? filters3 : new ArrayList<GPUImageFilter>();
        mFilter4 = filter4;
        mChains = new List[]{mFilters, mFilters2, mFilters3};

        mGLCubeBuffer = ByteBuffer.allocateDirect(GPUImageRenderer.CUBE.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mGLCubeBuffer.put(GPUImageRenderer.CUBE).position(0);
        mGLTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Unrotated coordinates flipped vertically, used by every filter that reads a framebuffer
        // texture rather than the caller's input.
        mGLTextureBuffer.put(TextureRotationUtil.getRotation(jp.co.cyberagent.android.gpuimage.util.Rotation.NORMAL, false, true)).position(0);
    }

    @Override
    public void onInit() {
        super.onInit();
        for (List<GPUImageFilter> chain : mChains) {
            for (GPUImageFilter filter : chain) {
                filter.ifNeedInit();
            }
        }
        // mFilter4 gets no default, unlike the chains, so it must be non-null here and in the
        // other lifecycle methods.
        mFilter4.ifNeedInit();
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        for (List<GPUImageFilter> chain : mChains) {
            for (GPUImageFilter filter : chain) {
                filter.destroy();
            }
        }
        mFilter4.destroy();
        super.onDestroy();
    }

    private void destroyFramebuffers() {
        for (int c = 0; c < 3; c++) {
            if (mFrameBufferTextures[c] != null) {
                GLES20.glDeleteTextures(mFrameBufferTextures[c].length, mFrameBufferTextures[c], 0);
                mFrameBufferTextures[c] = null;
            }
            if (mFrameBuffers[c] != null) {
                GLES20.glDeleteFramebuffers(mFrameBuffers[c].length, mFrameBuffers[c], 0);
                mFrameBuffers[c] = null;
            }
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Frees the previous size's framebuffers and textures before new ones are made, so
        // repeated resizes do not keep old GL objects alive.
        destroyFramebuffers();
        for (int c = 0; c < 3; c++) {
            List<GPUImageFilter> chain = mChains[c];
            for (GPUImageFilter filter : chain) {
                filter.onOutputSizeChanged(width, height);
            }
            // An empty chain gets zero-length arrays, which are non-null and so still let onDraw
            // run. A chain must not grow after this call, since onDraw indexes these arrays by
            // filter position.
            int size = chain.size();
            mFrameBuffers[c] = new int[size];
            mFrameBufferTextures[c] = new int[size];
            for (int i = 0; i < size; i++) {
                GLES20.glGenFramebuffers(1, mFrameBuffers[c], i);
                GLES20.glGenTextures(1, mFrameBufferTextures[c], i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBufferTextures[c][i]);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[c][i]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, mFrameBufferTextures[c][i], 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                // Unbinds so later GL calls do not write into the framebuffer just made.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
        }
        mFilter4.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        runPendingOnDrawTasks();
        // Before initialization or the first size change nothing is drawn at all, not even the
        // input.
        if (!isInitialized() || mFrameBuffers[0] == null) {
            return;
        }
        int[] target = new int[1];
        // Remembers the framebuffer the caller bound, so mFilter4 can draw into it once the chains
        // are done.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, target, 0);
        int[] outputs = new int[3];
        for (int c = 0; c < 3; c++) {
            int texture = textureId;
            List<GPUImageFilter> chain = mChains[c];
            for (int i = 0; i < chain.size(); i++) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[c][i]);
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                // Only the first filter samples the caller's input, so it uses the caller's
                // geometry and coordinates; later ones sample a framebuffer texture and use the
                // group's own buffers.
                if (i == 0) {
                    chain.get(i).onDraw(texture, cubeBuffer, textureBuffer);
                } else {
                    chain.get(i).onDraw(texture, mGLCubeBuffer, mGLTextureBuffer);
                }
                texture = mFrameBufferTextures[c][i];
            }
            // For a chain of two filters this is its second framebuffer texture; for an empty
            // chain the loop never runs and the input texture itself is passed on.
            outputs[c] = texture;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target[0]);
        mFilter4.onDraw(outputs, mGLCubeBuffer, mGLTextureBuffer);
    }
}
