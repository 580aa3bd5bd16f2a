package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

/**
 * The project's OpenGlUtils: the library's helpers plus the GL error check its filters call.
 */
public class OpenGlUtils extends jp.co.cyberagent.android.gpuimage.util.OpenGlUtils {

    /**
     * Throws when GL has an error pending, naming the step that left it.
     */
    public static void checkGLError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
