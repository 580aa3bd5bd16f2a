/*
 * Maps an integer lips type to a fragment-shader file name and to the lipsType constant whose
 * declaration position matches the integer, from 0 to 11.
 */
package jp.co.cyberagent.android.gpuimage.Lips;

public class LipsSEnum {
    public static String getShaderPath(int lipsType){
        // No range check is made: getShaderPath(3) gives "lipstype3.fs" and getShaderPath(-1)
        // gives "lipstype-1.fs".
        return "lipstype" + lipsType + ".fs";
    }
    public enum lipsType {
        LIPSBASE_FRAGMENT_SHADER,
        LIPSTYPE1_FRAGMENT_SHADER,
        LIPSTYPE2_FRAGMENT_SHADER,
        LIPSTYPE3_FRAGMENT_SHADER,
        LIPSTYPE4_FRAGMENT_SHADER,
        LIPSTYPE5_FRAGMENT_SHADER,
        LIPSTYPE6_FRAGMENT_SHADER,
        LIPSTYPE7_FRAGMENT_SHADER,
        LIPSTYPE8_FRAGMENT_SHADER,
        LIPSTYPE9_FRAGMENT_SHADER,
        LIPSTYPE10_FRAGMENT_SHADER,
        LIPSTYPE11_FRAGMENT_SHADER;
    }

    /**
     * Maps 0 to the base constant and each n from 1 to 11 to the constant with that number. Any
     * other value returns null, so callers must check the result before using it.
     */
    public static lipsType valueOf(int type) {
        switch (type) {
            case 0:
                return lipsType.LIPSBASE_FRAGMENT_SHADER;
            case 1:
                return lipsType.LIPSTYPE1_FRAGMENT_SHADER;
            case 2:
                return lipsType.LIPSTYPE2_FRAGMENT_SHADER;
            case 3:
                return lipsType.LIPSTYPE3_FRAGMENT_SHADER;
            case 4:
                return lipsType.LIPSTYPE4_FRAGMENT_SHADER;
            case 5:
                return lipsType.LIPSTYPE5_FRAGMENT_SHADER;
            case 6:
                return lipsType.LIPSTYPE6_FRAGMENT_SHADER;
            case 7:
                return lipsType.LIPSTYPE7_FRAGMENT_SHADER;
            case 8:
                return lipsType.LIPSTYPE8_FRAGMENT_SHADER;
            case 9:
                return lipsType.LIPSTYPE9_FRAGMENT_SHADER;
            case 10:
                return lipsType.LIPSTYPE10_FRAGMENT_SHADER;
            case 11:
                return lipsType.LIPSTYPE11_FRAGMENT_SHADER;
            default:
                return null;
        }
    }
}
