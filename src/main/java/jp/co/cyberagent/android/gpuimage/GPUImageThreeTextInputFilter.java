/*
 * Renders a filter whose shaders can sample up to three textures in one pass. The vertex shader
 * forwards three coordinate sets. onDraw(int[], ...) records the second and third texture ids and
 * then draws with the first. onDrawArraysPre binds those extra textures to units 3 and 4, using
 * coordinate buffers that setRotation builds. onInit must run before drawing, because it resolves
 * the attribute and uniform locations that onDrawArraysPre and the sixteen r-value setters use.
 */
package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

public class GPUImageThreeTextInputFilter extends GPUImageFilter {
    /**
     * Passes the xy of each of the three coordinate attributes to the fragment stage unchanged,
     * and passes position through untransformed.
     */
    private static final String VERTEX_SHADER = "" +
            "  attribute vec4 position;\n" +
            "  attribute vec4 inputTextureCoordinate;\n" +
            "  attribute vec4 inputTextureCoordinate2;\n" +
            "  attribute vec4 inputTextureCoordinate3;\n" +
            "  \n" +
            "  varying vec2 textureCoordinate;\n" +
            "  varying vec2 textureCoordinate2;\n" +
            "  varying vec2 textureCoordinate3;\n" +
            "  \n" +
            "  void main()\n" +
            "  {\n" +
            "      gl_Position = position;\n" +
            "      textureCoordinate = inputTextureCoordinate.xy;\n" +
            "      textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
            "      textureCoordinate3 = inputTextureCoordinate3.xy;\n" +
            "  }\n";

    /**
     * Hold the last value given to each setmRn setter, so callers can read back what was sent to
     * the matching shader uniform rn.
     */
    public float mR1;
    public float mR2;
    public float mR3;
    public float mR4;
    public float mR5;
    public float mR6;
    public float mR7;
    public float mR8;
    public float mR9;
    public float mR10;
    public float mR11;
    public float mR12;
    public float mR13;
    public float mR14;
    public float mR15;
    public float mR16;

    /**
     * A value of -1 means no extra texture has been supplied, and onDrawArraysPre skips that
     * input. onDraw overwrites these values and onDestroy resets them.
     */
    public int filterSourceTexture2 = -1;
    public int filterSourceTexture3 = -1;
    /**
     * Locations from onInit. OpenGL reports -1 when the shader lacks the name, and the >= 0 guards
     * then skip that attribute or uniform.
     */
    public int filterSecondTextureCoordinateAttribute;
    public int filterThirdTextureCoordinateAttribute;
    public int filterInputTextureUniform2;
    public int filterInputTextureUniform3;

    private GPUImageFilter mFilter2;
    private GPUImageFilter mFilter3;

    /**
     * Native-order direct buffers of four (x, y) pairs, rebuilt by each setRotation call and fed
     * to the second and third coordinate attributes.
     */
    private ByteBuffer mTexture2CoordinatesBuffer;
    private ByteBuffer mTexture3CoordinatesBuffer;

    private int mR1Uniform;
    private int mR2Uniform;
    private int mR3Uniform;
    private int mR4Uniform;
    private int mR5Uniform;
    private int mR6Uniform;
    private int mR7Uniform;
    private int mR8Uniform;
    private int mR9Uniform;
    private int mR10Uniform;
    private int mR11Uniform;
    private int mR12Uniform;
    private int mR13Uniform;
    private int mR14Uniform;
    private int mR15Uniform;
    private int mR16Uniform;

    public GPUImageThreeTextInputFilter(String fragmentShader) {
        this(VERTEX_SHADER, fragmentShader);
    }

    public GPUImageThreeTextInputFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        // Fills both extra coordinate buffers so onDrawArraysPre never reads null, even if the
        // caller never calls setRotation.
        setRotation(Rotation.NORMAL, false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This deletes the ids most recently passed as textures[1] and textures[2] to onDraw, so
        // this filter takes ownership of them. Callers must not use those ids after destroy.
        GLES20.glDeleteTextures(1, new int[]{filterSourceTexture2}, 0);
        GLES20.glDeleteTextures(1, new int[]{filterSourceTexture3}, 0);
        filterSourceTexture2 = -1;
        filterSourceTexture3 = -1;
    }

    /**
     * 绘制
     *
     * @param textures        输入纹理, 纹理0为主输入纹理
     * @param cubeBuffer      图形展示矩阵
     * @param textureBuffer   纹理切换矩阵
     */
    public void onDraw(final int[] textures, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // An array of length 1 leaves any earlier second and third textures in place. For example,
        // a call with {a, b} followed by a call with {c} still binds b. An empty array fails at
        // textures[0].
        int textureCount = textures.length;
        if (textureCount >= 2) {
            filterSourceTexture2 = textures[1];
        }
        if (textureCount >= 3) {
            filterSourceTexture3 = textures[2];
        }
        // Only prints a pending GL error, so drawing continues even when an earlier call failed.
        try {
            OpenGlUtils.checkGLError("onDraw mFilters 000");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        onDraw(textures[0], cubeBuffer, textureBuffer);
    }

    @Override
    protected void onDrawArraysPre() {
        // The main texture occupies a lower unit, so the extra inputs use units 3 and 4. Each
        // sampler uniform is given its unit number rather than the texture id.
        if (filterSourceTexture2 >= 0) {
            if (filterSecondTextureCoordinateAttribute >= 0)
                GLES20.glEnableVertexAttribArray(filterSecondTextureCoordinateAttribute);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            if (filterSourceTexture2 >= 0) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, filterSourceTexture2);
            }
            if (filterInputTextureUniform2 >= 0)
                GLES20.glUniform1i(filterInputTextureUniform2, 3);
            ((Buffer) mTexture2CoordinatesBuffer).position(0);
            if (filterSecondTextureCoordinateAttribute >= 0)
                GLES20.glVertexAttribPointer(filterSecondTextureCoordinateAttribute, 2, GLES20.GL_FLOAT, false, 0,
                        mTexture2CoordinatesBuffer);
        }

        if (filterSourceTexture3 >= 0) {
            if (filterThirdTextureCoordinateAttribute >= 0)
                GLES20.glEnableVertexAttribArray(filterThirdTextureCoordinateAttribute);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
            if (filterSourceTexture3 >= 0) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, filterSourceTexture3);
            }
            if (filterInputTextureUniform3 >= 0)
                GLES20.glUniform1i(filterInputTextureUniform3, 4);
            ((Buffer) mTexture3CoordinatesBuffer).position(0);
            if (filterThirdTextureCoordinateAttribute >= 0)
                GLES20.glVertexAttribPointer(filterThirdTextureCoordinateAttribute, 2, GLES20.GL_FLOAT, false, 0,
                        mTexture3CoordinatesBuffer);
            try {
                OpenGlUtils.checkGLError("glUniform1i");
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        // getProgram() is valid only after super.onInit(), so these lookups must follow it.
        filterSecondTextureCoordinateAttribute = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate2");
        filterInputTextureUniform2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2"); // This does assume a name of "inputImageTexture2" for second input texture in the fragment shader
        try {
            OpenGlUtils.checkGLError("glUniform1i");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Unlike the surrounding checks, this one is not caught, so any RuntimeException it raises
        // propagates out of onInit.
        OpenGlUtils.checkGLError("filterSecondTextureCoordinateAttribute");

        filterThirdTextureCoordinateAttribute = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate3");
        filterInputTextureUniform3 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture3"); // This does assume a name of "inputImageTexture3" for third input texture in the fragment shader
        try {
            OpenGlUtils.checkGLError("glUniform1i");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Each lookup returns -1 for a uniform the fragment shader does not declare, so shaders
        // may use any subset of r1..r16.
        mR1Uniform = GLES20.glGetUniformLocation(getProgram(), "r1");
        mR2Uniform = GLES20.glGetUniformLocation(getProgram(), "r2");
        mR3Uniform = GLES20.glGetUniformLocation(getProgram(), "r3");
        mR4Uniform = GLES20.glGetUniformLocation(getProgram(), "r4");
        mR5Uniform = GLES20.glGetUniformLocation(getProgram(), "r5");
        mR6Uniform = GLES20.glGetUniformLocation(getProgram(), "r6");
        mR7Uniform = GLES20.glGetUniformLocation(getProgram(), "r7");
        mR8Uniform = GLES20.glGetUniformLocation(getProgram(), "r8");
        mR9Uniform = GLES20.glGetUniformLocation(getProgram(), "r9");
        mR10Uniform = GLES20.glGetUniformLocation(getProgram(), "r10");
        mR11Uniform = GLES20.glGetUniformLocation(getProgram(), "r11");
        mR12Uniform = GLES20.glGetUniformLocation(getProgram(), "r12");
        mR13Uniform = GLES20.glGetUniformLocation(getProgram(), "r13");
        mR14Uniform = GLES20.glGetUniformLocation(getProgram(), "r14");
        mR15Uniform = GLES20.glGetUniformLocation(getProgram(), "r15");
        mR16Uniform = GLES20.glGetUniformLocation(getProgram(), "r16");
        try {
            OpenGlUtils.checkGLError("glUniform1i");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        if (mFilter2 != null) {
            setFilterTargetAtIndex(mFilter2, 1);
        }
        if (mFilter3 != null) {
            setFilterTargetAtIndex(mFilter3, 2);
        }
    }

    /**
     *
     * @param filterTarget 滤镜
     * @param index 1->mFilter2 ; 2->mFilter3
     */
    public void setFilterTargetAtIndex(GPUImageFilter filterTarget, int index) {
        // Any index other than 1 or 2 is silently ignored.
        if (index == 1) {
            this.mFilter2 = filterTarget;
        } else if (index == 2) {
            this.mFilter3 = filterTarget;
        }
    }

    public void setRotation(final Rotation rotation, final boolean flipHorizontal, final boolean flipVertical) {
        FloatBuffer textureBuffer;
        // getRotation supplies the four-corner coordinate array for the requested rotation and
        // flips.
        float[] textureCords = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        // 32 bytes hold 8 floats, which is four vertices times (x, y). A longer array would make
        // put throw BufferOverflowException. Native byte order is required for GL to read the
        // floats correctly.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32)
                .order(ByteOrder.nativeOrder());
        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(textureCords);
        ((Buffer) textureBuffer).flip();
        mTexture2CoordinatesBuffer = byteBuffer;

        // The third input gets its own buffer with identical coordinates, so both extra textures
        // are always sampled with the same orientation.
        float[] textureCords2 = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        ByteBuffer byteBuffer2 = ByteBuffer.allocateDirect(32)
                .order(ByteOrder.nativeOrder());
        FloatBuffer textureBuffer2 = byteBuffer2.asFloatBuffer();
        textureBuffer2.put(textureCords2);
        ((Buffer) textureBuffer2).flip();
        mTexture3CoordinatesBuffer = byteBuffer2;
    }

    public void setmR1(float mR1) {
        // Stores the value, then forwards it to uniform r1 at the location found by onInit. All
        // sixteen setters follow this same pattern.
        this.mR1 = mR1;
        setFloat(mR1Uniform, mR1);
    }

    public void setmR2(float mR2) {
        this.mR2 = mR2;
        setFloat(mR2Uniform, mR2);
    }

    public void setmR3(float mR3) {
        this.mR3 = mR3;
        setFloat(mR3Uniform, mR3);
    }

    public void setmR4(float mR4) {
        this.mR4 = mR4;
        setFloat(mR4Uniform, mR4);
    }

    public void setmR5(float mR5) {
        this.mR5 = mR5;
        setFloat(mR5Uniform, mR5);
    }

    public void setmR6(float mR6) {
        this.mR6 = mR6;
        setFloat(mR6Uniform, mR6);
    }

    public void setmR7(float mR7) {
        this.mR7 = mR7;
        setFloat(mR7Uniform, mR7);
    }

    public void setmR8(float mR8) {
        this.mR8 = mR8;
        setFloat(mR8Uniform, mR8);
    }

    public void setmR9(float mR9) {
        this.mR9 = mR9;
        setFloat(mR9Uniform, mR9);
    }

    public void setmR10(float mR10) {
        this.mR10 = mR10;
        setFloat(mR10Uniform, mR10);
    }

    public void setmR11(float mR11) {
        this.mR11 = mR11;
        setFloat(mR11Uniform, mR11);
    }

    public void setmR12(float mR12) {
        this.mR12 = mR12;
        setFloat(mR12Uniform, mR12);
    }

    public void setmR13(float mR13) {
        this.mR13 = mR13;
        setFloat(mR13Uniform, mR13);
    }

    public void setmR14(float mR14) {
        this.mR14 = mR14;
        setFloat(mR14Uniform, mR14);
    }

    public void setmR15(float mR15) {
        this.mR15 = mR15;
        setFloat(mR15Uniform, mR15);
    }

    public void setmR16(float mR16) {
        this.mR16 = mR16;
        setFloat(mR16Uniform, mR16);
    }
}
