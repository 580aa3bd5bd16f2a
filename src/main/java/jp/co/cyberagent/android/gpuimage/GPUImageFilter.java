package jp.co.cyberagent.android.gpuimage;

/**
 * The base of the project's own filters: the library's filter, plus what the makeup filters read
 * from their base, namely the program and attribute handles as fields (filled in onInit), the
 * half-face ("before/after") uniform, and the texture of a filter that draws into a framebuffer
 * of its own.
 */
public class GPUImageFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter {
    protected int mGLProgId;
    protected int mGLAttribPosition;
    protected int mGLAttribTextureCoordinate;
    protected int mGLUniformTexture;
    /**
     * Location of a "showHalfMakeup" uniform; a filter whose shader has one looks it up in onInit.
     */
    protected int mGLUniformShowHalfMakeup = -1;
    protected float showHalfMakeup;

    public GPUImageFilter() {
        super();
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        mGLProgId = getProgram();
        mGLAttribPosition = getAttribPosition();
        mGLAttribTextureCoordinate = getAttribTextureCoordinate();
        mGLUniformTexture = getUniformTexture();
    }

    /**
     * The texture a filter with a framebuffer of its own draws into; -1 for the others.
     */
    public int getmFrameBufferTextures() {
        return -1;
    }

    /**
     * 0 makes up the whole face, 1 only one half of it (the before/after comparison).
     */
    public void setShowHalfMakeup(float value) {
        showHalfMakeup = value;
        setFloat(mGLUniformShowHalfMakeup, value);
    }
}
