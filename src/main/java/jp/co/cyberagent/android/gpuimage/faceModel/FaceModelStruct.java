package jp.co.cyberagent.android.gpuimage.faceModel;

/**
 * Indices into the 86-point list that ZaldeviaFaceModel.Convert106To84 builds: 17-21 the left
 * brow (outer to inner), 22-26 the right brow (inner to outer), 27-30 the nose bridge, 48-59 the
 * outer lip contour and 60-67 the inner one (the ranges lipsTri triangulates).
 */
public class FaceModelStruct {
    /**
     * The three anchors of the 450x450 glabella template: the inner ends of both brows and the
     * top of the nose bridge.
     */
    public static final int[] brow_center_ = {21, 22, 27};

    public static final int[] outside_lip_ = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59};

    public static final int[] inner_lip_ = {60, 61, 62, 63, 64, 65, 66, 67};
}
