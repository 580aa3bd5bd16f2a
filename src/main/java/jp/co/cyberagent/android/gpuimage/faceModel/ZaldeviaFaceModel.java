/*
 * Turns a 106-point face landmark array (212 floats, x and y interleaved) into a reduced list of
 * 86 integer key points, then derives from them the geometry that makeup effects draw with:
 * texture quads in -1..1, bounding ranges, thin-plate-spline control points and pixel masks. The
 * source size must be set through setSrcSize or changeRenderSize before a Convert106To84 variant
 * runs, because that conversion swaps or rotates axes using srcW or srcH. changeRenderSize then
 * mirrors and shifts the same points in place. The getters read the shared faceKeyPoints list and
 * srcW/srcH, and many of them pass fixed template points plus face points to native routines in
 * the facemodel library, such as getAffineParam for a 2x3 affine map. Most results go into
 * caller-supplied arrays or into reused member buffers.
 */
package jp.co.cyberagent.android.gpuimage.faceModel;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.tps.TPS;

/**
 * Holds one face at a time: each Convert call replaces the point list, so the getters describe the
 * most recently converted frame.
 */
public class ZaldeviaFaceModel {

    /**
     * Source width and height used for axis flips and as divisors when coordinates are normalized;
     * both start at 0, and changeRenderSize only updates them when at least one key point exists.
     */
    private int srcW;
    private int srcH;

    // 由106点转换出的关键点（x轴和y轴互换后的坐标）
    private List<Point> faceKeyPoints = new ArrayList<>();
    /**
     * The 106 landmarks with x and y swapped, filled only by Convert106To248; the integer list
     * above is filled by the Convert106To84 variants, and the two lists are cleared independently.
     */
    private List<Point2f> faceKeyPoint2fs = new ArrayList<>();
    // 106*2
    int mPosNum = 212;
    /**
     * Copy of the last 212 input floats, or all zeros after a null input; every Convert method
     * writes it.
     */
    public float[] curTotalFacePos = new float[mPosNum];
    /**
     * Output buffers of 496 floats filled by native TPS routines; get248Points and get248PointsV2
     * share the first, so each call overwrites what the previous one returned, while
     * getBlusherTpsPoints owns the second.
     */
    public float[] curTpsFacePos = new float[496];
    public float[] curBlusherTpsPos = new float[496];

    /**
     * Integer scratch space for the mask routines, indexed as keypointIndex*2 and
     * keypointIndex*2+1; getLipMaskBuffer writes only lip indices and getEyeMask only the first
     * 172 entries, so slots not written keep values from an earlier call.
     */
    int[] tempFacePos = new int[mPosNum];
    /**
     * Created lazily by getEyeMask; stays null until the first call that has a face and a nonzero
     * source size.
     */
    IntBuffer EyeMaskBuffer = null;

    /**
     * Thin-plate-spline helper that getCheekParam uses to map the cheek key points onto cheekPos.
     */
    private TPS mTps = new TPS();

    // 模板上的参考点
    List<Point> browCenterPos = new ArrayList<>();
    List<Point> leftEyePos = new ArrayList<>();
    List<Point> rightEyePos = new ArrayList<>();
    /**
     * Sixteen points inside the 610x320 cheek template; getCheekParam pairs them one to one with
     * the sixteen face points it gathers, and entries 4, 5 and 15 are the three anchors
     * getCheekTexPos uses.
     */
    List<Point> cheekPos = new ArrayList<>();

    List<Point> leftEyeAffine = new ArrayList<>();
    List<Point> rightEyeAffine = new ArrayList<>();

    /**
     * Lip template points, one per lip key point 48..67 (array index = key point index - 48);
     * getLipsPos divides them by 900 and 468 to get its TPS coordinates.
     */
    int[] lipsPosX = {70, 153, 238, 300, 362, 447, 530, 458, 385, 300, 215, 142, 140, 230, 300, 370, 460, 388, 300, 212};
    int[] lipsPosY = {140, 91, 62, 64, 62, 91, 140, 212, 250, 258, 250, 212, 132, 120, 125, 120, 132, 150, 149, 150};
    /**
     * Twenty lip triangles as triples of key point indices, all within 48..67; getLipsPos emits
     * their corners in exactly this order, so these 60 entries fix the vertex order of its output.
     */
    int[] lipsTri = {48, 49, 60, 49, 60, 50, 50, 60, 61, 50, 51, 61, 61, 51, 62, 51, 52, 62, 52, 62, 63, 52, 53, 63, 53, 63, 64, 53, 54, 64, 54, 55, 64,
            64, 65, 55, 55, 56, 65, 65, 66, 57, 65, 56, 57, 66, 67, 58, 66, 57, 58,
            67, 58, 59, 67, 59, 60, 48, 59, 60
    };

    /**
     * Fills the fixed template point lists; rightEyePos is leftEyePos shifted 60 in x, and each
     * eye affine list repeats entries 0, 12 and 8 of the matching eye list.
     */
    public ZaldeviaFaceModel() {

        // Three anchors inside the 450x450 brow-centre template, matched in getBrowCenterTexPos to
        // the key points listed in FaceModelStruct.brow_center_.
        browCenterPos.add(new Point(136, 310));
        browCenterPos.add(new Point(314, 310));
        browCenterPos.add(new Point(225, 450));

        leftEyePos.add(new Point(90, 120));
        leftEyePos.add(new Point(110, 106));
        leftEyePos.add(new Point(130, 97));
        leftEyePos.add(new Point(150, 91));
        leftEyePos.add(new Point(170, 90));
        leftEyePos.add(new Point(190, 91));
        leftEyePos.add(new Point(210, 97));
        leftEyePos.add(new Point(230, 106));
        leftEyePos.add(new Point(250, 120));
        leftEyePos.add(new Point(230, 133));
        leftEyePos.add(new Point(210, 142));
        leftEyePos.add(new Point(190, 148));
        leftEyePos.add(new Point(170, 150));
        leftEyePos.add(new Point(150, 148));
        leftEyePos.add(new Point(130, 142));
        leftEyePos.add(new Point(110, 133));

        rightEyePos.add(new Point(150, 120));
        rightEyePos.add(new Point(170, 106));
        rightEyePos.add(new Point(190, 97));
        rightEyePos.add(new Point(210, 91));
        rightEyePos.add(new Point(230, 90));
        rightEyePos.add(new Point(250, 91));
        rightEyePos.add(new Point(270, 97));
        rightEyePos.add(new Point(290, 106));
        rightEyePos.add(new Point(310, 120));
        rightEyePos.add(new Point(290, 133));
        rightEyePos.add(new Point(270, 142));
        rightEyePos.add(new Point(250, 148));
        rightEyePos.add(new Point(230, 150));
        rightEyePos.add(new Point(210, 148));
        rightEyePos.add(new Point(190, 142));
        rightEyePos.add(new Point(170, 133));

        cheekPos.add(new Point(0, 0));
        cheekPos.add(new Point(2, 80));
        cheekPos.add(new Point(12, 158));
        cheekPos.add(new Point(32, 245));
        cheekPos.add(new Point(52, 320));

        cheekPos.add(new Point(305, 70));
        cheekPos.add(new Point(305, 125));
        cheekPos.add(new Point(305, 175));
        cheekPos.add(new Point(305, 220));
        cheekPos.add(new Point(235, 245));
        cheekPos.add(new Point(375, 245));

        cheekPos.add(new Point(610, 0));
        cheekPos.add(new Point(605, 80));
        cheekPos.add(new Point(588, 158));
        cheekPos.add(new Point(578, 245));
        cheekPos.add(new Point(558, 320));

        leftEyeAffine.add(new Point(90, 120));
        leftEyeAffine.add(new Point(170, 150));
        leftEyeAffine.add(new Point(250, 120));

        rightEyeAffine.add(new Point(150, 120));
        rightEyeAffine.add(new Point(230, 150));
        rightEyeAffine.add(new Point(310, 120));

    }

    static {
        // Runs once when the class is initialized, before any instance exists, so the native
        // methods below can bind; if the library cannot be loaded, UnsatisfiedLinkError is thrown
        // from class initialization.
        System.loadLibrary("facemodel");
    }

    /**
     * Subtracts 3 from the y of key points 38 and 44; returns early when no face is loaded.
     */
    private void modifyEyes() {
        if (faceKeyPoints.size() <= 0) {
            return;
        }
        faceKeyPoints.get(37).x = faceKeyPoints.get(37).x;
        faceKeyPoints.get(38).x = faceKeyPoints.get(38).x;
        faceKeyPoints.get(38).y -= 3;
        faceKeyPoints.get(43).x = faceKeyPoints.get(43).x;
        faceKeyPoints.get(44).x = faceKeyPoints.get(44).x;
        faceKeyPoints.get(44).y -= 3;
    }

    // 嘴唇外圈点向内圈点靠拢
    private void modifyLips() {
        // Each pair blends an outer point toward an inner one as inner*(1-w) + outer*w and
        // truncates to int; with w = 0.9, outer 51.x = 100 and inner 62.x = 120 give 12 + 90 =
        // 102. Points 48 and 54 move only in x. There is no empty check, so the lip points must
        // already be in the list.
        faceKeyPoints.get(51).x = (int) (faceKeyPoints.get(62).x * (1 - 0.9f) + faceKeyPoints.get(51).x * 0.9f);
        faceKeyPoints.get(51).y = (int) ((1 - 0.9f) * faceKeyPoints.get(62).y + faceKeyPoints.get(51).y * 0.9f);
        faceKeyPoints.get(48).x = (int) (faceKeyPoints.get(60).x * 0.3f + faceKeyPoints.get(48).x * 0.7f);
        faceKeyPoints.get(49).x = (int) (faceKeyPoints.get(60).x * (1 - 0.66f) + faceKeyPoints.get(49).x * 0.66f);
        faceKeyPoints.get(49).y = (int) ((1 - 0.66f) * faceKeyPoints.get(60).y + faceKeyPoints.get(49).y * 0.66f);
        faceKeyPoints.get(54).x = (int) (0.3f * faceKeyPoints.get(64).x + faceKeyPoints.get(54).x * 0.7f);
        faceKeyPoints.get(53).x = (int) (faceKeyPoints.get(64).x * (1 - 0.65f) + faceKeyPoints.get(53).x * 0.65f);
        faceKeyPoints.get(53).y = (int) ((1 - 0.65f) * faceKeyPoints.get(64).y + faceKeyPoints.get(53).y * 0.65f);
        faceKeyPoints.get(59).x = (int) (faceKeyPoints.get(60).x * (1 - 0.85f) + faceKeyPoints.get(59).x * 0.85f);
        faceKeyPoints.get(59).y = (int) (faceKeyPoints.get(60).y * (1 - 0.85f) + faceKeyPoints.get(59).y * 0.85f);
        faceKeyPoints.get(55).x = (int) (faceKeyPoints.get(64).x * (1 - 0.85f) + faceKeyPoints.get(55).x * 0.85f);
        faceKeyPoints.get(55).y = (int) ((1 - 0.85f) * faceKeyPoints.get(64).y + faceKeyPoints.get(55).y * 0.85f);
    }

    // 保存106点，并生成x轴和y轴互换的浮点坐标
    public void Convert106To248(float[] data) {

        // Clearing first means a null input leaves the swapped list empty; faceKeyPoints is not
        // touched here, so haveFace does not change.
        faceKeyPoint2fs.clear();

        if (data == null) {
            Arrays.fill(curTotalFacePos, 0);
            return;
        }
        // The input needs at least 212 floats or arraycopy throws IndexOutOfBoundsException; only
        // the first 212 are copied and read.
        System.arraycopy(data, 0, curTotalFacePos, 0, mPosNum);
        // Point i is built from (data[2i+1], data[2i]); an input pair (100, 300) becomes (300,
        // 100).
        for (int i = 0; i < 106; i++) {
            // 图片点轴互换，方便后面计算.
            faceKeyPoint2fs.add(new Point2f(curTotalFacePos[i * 2 + 1], curTotalFacePos[i * 2]));
        }
    }

    // 将106点转换为用于计算的关键点
    public void Convert106To84(float[] data) {
        // The list is rebuilt from scratch on each call; after a null input it stays empty, which
        // is how haveFace and the getters see that there is no face.
        faceKeyPoints.clear();
        if (data == null) {
            Arrays.fill(curTotalFacePos, 0);
            return;
        }
        System.arraycopy(data, 0, curTotalFacePos, 0, mPosNum);

        // 0~33 每隔一个点取一个
        for (int i = 0; i < 33; i += 2) {
            // i runs 0, 2, ..., 32, so landmarks 0-32 give 17 key points, indices 0-16; the blocks
            // below then append indices 17-21, 22-26, 27-30, 31-35, 36-41, 42-47, lips 48-67, left
            // brow 68-75, right brow 76-83 and pupils 84 and 85, 86 in all. Every getter
            // hard-codes these indices, so the append order must not change.
            faceKeyPoints
                    .add(new Point(data[2 * i], data[2 * i + 1]));
        }

        // 33~38
        for (int i = 33; i < 38; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 38~43
        for (int i = 38; i < 43; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 43~47
        for (int i = 43; i < 47; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 47~52
        for (int i = 47; i < 52; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 52~58
        for (int i = 52; i < 58; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 58~64
        for (int i = 58; i < 64; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 84~104 嘴唇
        for (int i = 84; i < 104; i++) {
            // Landmarks 84-103 become key points 48-67, the range that lipsTri and lipsPosX rely
            // on.
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 左眉: 33~38, 66, 65, 64
        for (int i = 33; i < 38; i++) {
            // Landmarks 33-37 are appended a second time here, so brow points 68-72 repeat key
            // points 17-21, followed by landmarks 66, 65 and 64.
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 66
        faceKeyPoints.add(new Point(data[2 * 66], data[2 * 66 + 1]));
        // 65
        faceKeyPoints.add(new Point(data[2 * 65], data[2 * 65 + 1]));
        // 64
        faceKeyPoints.add(new Point(data[2 * 64], data[2 * 64 + 1]));

        // 右眉: 38~43, 71, 70, 69
        for (int i = 38; i < 43; i++) {
            // Likewise key points 76-80 repeat 22-26, followed by landmarks 71, 70 and 69.
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 71;
        faceKeyPoints.add(new Point(data[2 * 71], data[2 * 71 + 1]));
        // 70;
        faceKeyPoints.add(new Point(data[2 * 70], data[2 * 70 + 1]));
        // 69;
        faceKeyPoints.add(new Point(data[2 * 69], data[2 * 69 + 1]));

        // 74 左瞳孔
        faceKeyPoints.add(new Point(data[2 * 74], data[2 * 74 + 1] - 3));
        // 77 右瞳孔
        faceKeyPoints.add(new Point(data[2 * 77], data[2 * 77 + 1] + 5));


        // 图片点的翻转 x = w - y, y = x
        for (int i = 0; i < faceKeyPoints.size(); i++) {
            // Applies x' = srcW - y and y' = x, so srcW must already be set; with srcW 720 the
            // point (100, 300) becomes (420, 100). The pupil y offsets of -3 and +5 added above
            // therefore end up as +3 and -5 in x'.
            int x = faceKeyPoints.get(i).x;
            faceKeyPoints.get(i).x = srcW - faceKeyPoints.get(i).y;
            faceKeyPoints.get(i).y = x;

        }
    }

    // 将106点转换为用于计算的关键点
    public void Convert106To84_ZYK(float[] data, int a_textureRotation) {
        // Builds the same 86 key points in the same order as Convert106To84; only the final axis
        // mapping differs, and it reads srcH instead of srcW.
        faceKeyPoints.clear();
        if (data == null) {
            Arrays.fill(curTotalFacePos, 0);
            return;
        }

        System.arraycopy(data, 0, curTotalFacePos, 0, mPosNum);

        // 0~33 每隔一个点取一个
        for (int i = 0; i < 33; i += 2) {
            faceKeyPoints
                    .add(new Point(data[2 * i], data[2 * i + 1]));
        }

        // 33~38
        for (int i = 33; i < 38; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 38~43
        for (int i = 38; i < 43; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 43~47
        for (int i = 43; i < 47; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 47~52
        for (int i = 47; i < 52; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 52~58
        for (int i = 52; i < 58; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 58~64
        for (int i = 58; i < 64; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 84~104 嘴唇
        for (int i = 84; i < 104; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 左眉: 33~38, 66, 65, 64
        for (int i = 33; i < 38; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 66
        faceKeyPoints.add(new Point(data[2 * 66], data[2 * 66 + 1]));
        // 65
        faceKeyPoints.add(new Point(data[2 * 65], data[2 * 65 + 1]));
        // 64
        faceKeyPoints.add(new Point(data[2 * 64], data[2 * 64 + 1]));

        // 右眉: 38~43, 71, 70, 69
        for (int i = 38; i < 43; i++) {
            float x = data[2 * i];
            float y = data[2 * i + 1];
            faceKeyPoints.add(new Point(x, y));
        }

        // 71;
        faceKeyPoints.add(new Point(data[2 * 71], data[2 * 71 + 1]));
        // 70;
        faceKeyPoints.add(new Point(data[2 * 70], data[2 * 70 + 1]));
        // 69;
        faceKeyPoints.add(new Point(data[2 * 69], data[2 * 69 + 1]));

        // 74 左瞳孔
        faceKeyPoints.add(new Point(data[2 * 74], data[2 * 74 + 1] - 3));
        // 77 右瞳孔
        faceKeyPoints.add(new Point(data[2 * 77], data[2 * 77 + 1] + 5));


        // 旋转为0时 x = y, y = x；否则 x = y, y = h - x
        if (a_textureRotation == 0) {

            // Rotation 0 is a pure swap, (100, 300) becoming (300, 100); every other value,
            // whatever the angle, takes the branch below.
            for (int i = 0; i < faceKeyPoints.size(); i++) {
                int x = faceKeyPoints.get(i).x;
                faceKeyPoints.get(i).x = faceKeyPoints.get(i).y;
                faceKeyPoints.get(i).y = x;
            }
        } else {

            // Here y' = srcH - x; with srcH 1280 the point (100, 300) becomes (300, 1180).
            for (int i = 0; i < faceKeyPoints.size(); i++) {
                int x = faceKeyPoints.get(i).x;
                faceKeyPoints.get(i).x = faceKeyPoints.get(i).y;
                faceKeyPoints.get(i).y = srcH - x;
            }
        }
    }

    /**
     * Adjusts the key points in place for the render target and sets srcW/srcH to the size that
     * later normalization divides by. Call it after a Convert106To84 variant; with an empty list
     * the loop never runs and srcW/srcH keep their old values. In mode 2, ratioW is an integer
     * divisor, so zero throws ArithmeticException.
     */
    public void changeRenderSize(int w, int h, int isFrontCam, int ratioMode, int ratioW, int ratioH) {
        //------------------------
        // 修改Y轴为正确的
        //----------------------
        int mirrorH = srcH;
        for (int i = 0; i < faceKeyPoints.size(); i++) {
            int nX, nY, srcW1, srcH1;
            // isFrontCam == 0 flips y as y' = oldH - y; any nonzero value leaves y as it is.
            if (isFrontCam == 0) {
                faceKeyPoints.get(i).y = mirrorH - faceKeyPoints.get(i).y;
            }

            if (ratioMode != 0) {
                // Mode 1 crops to a w by w square centred vertically: w 720 and h 1280 give nY =
                // 280, so y 600 becomes 320 and srcW = srcH = 720.
                if (ratioMode == 1) {
                    srcW1 = w;
                    srcH1 = srcW1;
                    nY = (int) ((h - srcW1) / 2);

                    faceKeyPoints.get(i).y = faceKeyPoints.get(i).y - nY;
                } else if (ratioMode == 2) {
                    // Mode 2 keeps height h and derives the width h*ratioH/ratioW with integer
                    // division; h 1280, ratioH 3 and ratioW 4 give 960, and with w 720, nX = -120,
                    // so every x grows by 120.
                    srcH1 = h;
                    srcW1 = srcH1 * ratioH / ratioW;
                    nX = (int) ((w - srcW1) / 2);
                    faceKeyPoints.get(i).x = faceKeyPoints.get(i).x - nX;
                } else {
                    // Any other nonzero mode, like mode 0, leaves the points unshifted and takes w
                    // and h as the size.
                    srcH1 = h;
                    srcW1 = w;
                }
            } else {
                srcH1 = h;
                srcW1 = w;
            }

            srcW = srcW1;
            srcH = srcH1;

        }
    }

    /**
     * Fills the shared curTpsFacePos through the native routine and returns that same array, so a
     * second call overwrites what the first returned. srcH goes in the slot the native signature
     * names srcW, and srcW in the one named srcH.
     */
    public float[] get248Points(float[] data) {
        getEyeLipsTpsPosition(data, curTpsFacePos, srcH, srcW);
        return curTpsFacePos;
    }

    /**
     * Same buffer and argument order as get248Points, using the V2 native routine.
     */
    public float[] get248PointsV2(float[] data) {
        getEyeLipsTpsPositionV2(data, curTpsFacePos, srcH, srcW);
        return curTpsFacePos;
    }

    /**
     * Writes four (x, y) pairs, 8 floats, into posTexture, each mapped from pixels to -1..1 by (v
     * / size - 0.5) * 2: x 540 with srcW 720 gives 0.75, then 0.5. The whole array is zeroed
     * first, so with no face the caller gets zeros.
     */
    public void getBlushTexPos(float[] posTexture, boolean flagLeft) {

        Arrays.fill(posTexture, 0);

        if (faceKeyPoints.size() <= 0) {
            return;
        }
        if (flagLeft) {
            // The left quad uses contour point 0, key point 28, contour point 3 and lip point 60;
            // the right quad uses 16, 28, 13 and 64, so point 28 is shared by both.
            int[] blushPosIndex = {0, 28, 3, 60};
            for (int i = 0; i < 4; i++) {
                posTexture[i * 2] = (faceKeyPoints.get(blushPosIndex[i]).x / (float) srcW - 0.5f) * 2;
                posTexture[i * 2 + 1] = (faceKeyPoints.get(blushPosIndex[i]).y / (float) srcH - 0.5f) * 2;
            }
        } else {
            int[] blushPosIndex = {16, 28, 13, 64};
            for (int i = 0; i < 4; i++) {
                posTexture[i * 2] = (faceKeyPoints.get(blushPosIndex[i]).x / (float) srcW - 0.5f) * 2;
                posTexture[i * 2 + 1] = (faceKeyPoints.get(blushPosIndex[i]).y / (float) srcH - 0.5f) * 2;
            }
        }
    }

    /**
     * Writes into curBlusherTpsPos, a buffer separate from curTpsFacePos, with the same
     * height-then-width argument order, and returns it.
     */
    public float[] getBlusherTpsPoints(float[] data) {
        getBlusherTpsPosition(data, curBlusherTpsPos, srcH, srcW);
        return curBlusherTpsPos;
    }

    // 眉心模板(450x450)仿射到人脸后的纹理坐标
    public void getBrowCenterTexPos(float[] posTexture) {
        // Zeroed first, so callers get an all-zero quad when no face is loaded; posTexture needs
        // at least 8 floats.
        Arrays.fill(posTexture, 0);
        if (faceKeyPoints.size() <= 0) {
            return;
        }
        int[] refPos = new int[6];
        int[] facePos = new int[6];
        // Pairs the three template anchors with the face key points named by
        // FaceModelStruct.brow_center_, one pair per step.
        for (int i = 0; i < 3; i++) {
            refPos[i * 2] = browCenterPos.get(i).x;
            refPos[i * 2 + 1] = browCenterPos.get(i).y;
            facePos[i * 2] = faceKeyPoints.get(FaceModelStruct.brow_center_[i]).x;
            facePos[i * 2 + 1] = faceKeyPoints.get(FaceModelStruct.brow_center_[i]).y;
        }
        float[] aff = new float[6];
        // aff is used as a 2x3 map from template to image pixels: x' = aff[0]*x + aff[1]*y +
        // aff[2] and y' = aff[3]*x + aff[4]*y + aff[5].
        getAffineParam(aff, 6, refPos, facePos, 3);
        // Template corners are emitted in the order (450, 0), (0, 0), (450, 450), (0, 450), each
        // divided by the source size to 0..1; the loop below then maps 0..1 to -1..1.
        posTexture[0] = (aff[0] * 450 + aff[1] * 0 + aff[2]) / srcW;
        posTexture[1] = (aff[3] * 450 + aff[4] * 0 + aff[5]) / srcH;
        posTexture[2] = (aff[0] * 0 + aff[1] * 0 + aff[2]) / srcW;
        posTexture[3] = (aff[3] * 0 + aff[4] * 0 + aff[5]) / srcH;
        posTexture[4] = (aff[0] * 450 + aff[1] * 450 + aff[2]) / srcW;
        posTexture[5] = (aff[3] * 450 + aff[4] * 450 + aff[5]) / srcH;
        posTexture[6] = (aff[0] * 0 + aff[1] * 450 + aff[2]) / srcW;
        posTexture[7] = (aff[3] * 0 + aff[4] * 450 + aff[5]) / srcH;
        for (int i = 0; i < 8; i++)
            posTexture[i] = (posTexture[i] - 0.5f) * 2;
    }

    // 嘴TPS参数
    static native void getEyeLipsTpsPosition(float[] data, float[] posTps, int srcW, int srcH);

    /**
     * Called by get248PointsV2 with curTpsFacePos (496 floats) as posTps.
     */
    static native void getEyeLipsTpsPositionV2(float[] data, float[] posTps, int srcW, int srcH);

    /**
     * Called by getMouthTpsParam with 12 lip points (24 floats) and a 30-float output that is read
     * back as 15 pairs.
     */
    static native void getLipsTpsParam(float[] data, float[] posTps);

    // 眼睛TPS参数
    static native void getTpsParam(float[] data, float[] pt, float[] posTps, int flipWidth);

    // 眉线参数
    static native void getEyebrowTpsParam(float[] data, float[] posTps, int flipWidth);

    // 腮红TPS参数
    static native void getBlusherTpsPosition(float[] data, float[] posTps, int srcW, int srcH);


    /**
     * Reached from this class only through geyModifyFaceTpsPoints.
     */
    static native void getModifyFaceTpsPosition(float[] data, float[] posTps, float[] l, int srcW, int srcH,
                                                float ratio, float a_stdWidth, float a_stdHeight);

    // 得到嘴遮罩
    static native void getLipsMask(int[] data, int w, int h, int[] data1, int nFaceLength);

    // 得到眼睛遮罩
    static native void getEyesMask(int[] data, int w, int h, int[] data1, int nFaceLength);

    /**
     * Receives three point pairs as 6 ints on each side (affineSize 3, affineLength 6); every
     * caller here reads the 6 results as the template-to-image map described in
     * getBrowCenterTexPos.
     */
    static native void getAffineParam(float[] affineMat, int affineLength, int[] refPos, int[] facePos, int affineSize);


    /**
     * Computes TPS control points for the left brow (key points 68-75) and the normalized bounds
     * of an eyebrowXDegree by eyebrowYDegree template rectangle placed on the brow. posX/posY
     * receive 11 floats each, posOriX/posOriY the 8 raw brow points and range 4 floats. There is
     * no face check, so an empty key point list throws IndexOutOfBoundsException.
     */
    public void getLeftEyebrowTpsParam(float[] posX, float[] posY, float[] posOriX, float[] posOriY, float[] range, float eyebrowXDegree, float eyebrowYDegree) {
        float[] faceKeyPointTemp16 = new float[16];
        // Template anchors for brow points 0, 2 and 4 (key points 68, 70 and 72), in that order;
        // the right brow reuses these same values.
        int[] refPos = {250, 120, 170, 90, 90, 120};
        int[] facePos = new int[6];
        int[] leftEyeBrowPosIndex = {68, 69, 70, 71, 72, 73, 74, 75};
        for (int i = 0; i < 8; i++) {
            faceKeyPointTemp16[2 * i] = faceKeyPoints.get(leftEyeBrowPosIndex[i]).x;
            faceKeyPointTemp16[2 * i + 1] = faceKeyPoints.get(leftEyeBrowPosIndex[i]).y;
            posOriX[i] = faceKeyPoints.get(leftEyeBrowPosIndex[i]).x;
            posOriY[i] = faceKeyPoints.get(leftEyeBrowPosIndex[i]).y;
        }
        facePos[0] = (int) posOriX[0];
        facePos[1] = (int) posOriY[0];
        facePos[2] = (int) posOriX[2];
        facePos[3] = (int) posOriY[2];
        facePos[4] = (int) posOriX[4];
        facePos[5] = (int) posOriY[4];

        float[] posTps = new float[22];
        // flipWidth is 0 here and 1 for the right brow; the 22 output floats are read as 11 (x, y)
        // pairs.
        getEyebrowTpsParam(faceKeyPointTemp16, posTps, 0);

        for (int i = 0; i < 11; i++) {
            posX[i] = posTps[i * 2];
            posY[i] = posTps[i * 2 + 1];
        }
        float[] aff = new float[6];
        getAffineParam(aff, 6, refPos, facePos, 3);
        float [] pos1 = new float[4];
        float [] pos2 = new float[4];
        // pos1 holds the template edge y = 0 and pos2 the edge y = eyebrowYDegree; in each,
        // indices 1 and 0 are the x and y of the corner at x = 0, and indices 3 and 2 those of the
        // corner at x = eyebrowXDegree, all divided by the source size.
        pos1[3] = (aff[0] * eyebrowXDegree + aff[1] * (0) + aff[2])/srcW ;
        pos1[2] = (aff[3] * eyebrowXDegree + aff[4] * (0) + aff[5])/srcH ;
        pos1[1] = (aff[0] * 0 + aff[1] * (0) + aff[2])/srcW ;
        pos1[0] = (aff[3] * 0 + aff[4] * (0) + aff[5])/srcH ;

        pos2[3] = (aff[0] * eyebrowXDegree + aff[1] * (eyebrowYDegree) + aff[2])/srcW  ;
        pos2[2] = (aff[3] * eyebrowXDegree + aff[4] * (eyebrowYDegree) + aff[5])/srcH  ;
        pos2[1] = (aff[0] * 0 + aff[1] * (eyebrowYDegree) + aff[2])/srcW  ;
        pos2[0] = (aff[3] * 0 + aff[4] * (eyebrowYDegree) + aff[5])/srcH  ;

        // range becomes {smaller x on the x = 0 side, smaller y on the far edge, larger x on the
        // other side, larger y on the near edge}; with aff = {1, 0, 100, 0, 1, 50}, degrees 80 and
        // 40 and a 1000 by 1000 source this gives {0.1, 0.09, 0.18, 0.05}.
        range[0] = Math.min(pos1[1], pos2[1]);
        range[3] = Math.max(pos1[2], pos1[0]);
        range[2] = Math.max(pos1[3], pos2[3]);
        range[1] = Math.min(pos2[2], pos2[0]);
    }

    /**
     * Same steps as the left brow on key points 76-83 with flipWidth 1, producing the same output
     * sizes and range layout.
     */
    public void getRightEyebrowTpsParam(float[] posX, float[] posY, float[] posOriX, float[] posOriY, float[] range, float a_eyebrowXDegree, float a_eyebrowYDegree) {
        float[] faceKeyPointTemp24 = new float[16];
        int[] refPos = {250, 120, 170, 90, 90, 120};
        int[] facePos = new int[6];
        int[] rightEyeBrowPosIndex = {76, 77, 78, 79, 80, 81, 82, 83};
        for (int i = 0; i < 8; i++) {
            faceKeyPointTemp24[2 * i] = faceKeyPoints.get(rightEyeBrowPosIndex[i]).x;
            faceKeyPointTemp24[2 * i + 1] = faceKeyPoints.get(rightEyeBrowPosIndex[i]).y;

            posOriX[i] = faceKeyPoints.get(rightEyeBrowPosIndex[i]).x;
            posOriY[i] = faceKeyPoints.get(rightEyeBrowPosIndex[i]).y;
        }
        facePos[0] = (int) posOriX[0];
        facePos[1] = (int) posOriY[0];
        facePos[2] = (int) posOriX[2];
        facePos[3] = (int) posOriY[2];
        facePos[4] = (int) posOriX[4];
        facePos[5] = (int) posOriY[4];

        float[] posTps = new float[22];
        getEyebrowTpsParam(faceKeyPointTemp24, posTps, 1);
        for (int i = 0; i < 11; i++) {
            posX[i] = posTps[i * 2];
            posY[i] = posTps[i * 2 + 1];
        }
        float[] aff = new float[6];
        getAffineParam(aff, 6, refPos, facePos, 3);
        float [] pos1 = new float[4];
        float [] pos2 = new float[4];
        pos1[3] = (aff[0] * a_eyebrowXDegree + aff[1] * (0) + aff[2])/srcW  ;
        pos1[2] = (aff[3] * a_eyebrowXDegree + aff[4] * (0) + aff[5])/srcH  ;
        pos1[1] = (aff[0] * 0 + aff[1] * (0) + aff[2])/srcW  ;
        pos1[0] = (aff[3] * 0 + aff[4] * (0) + aff[5])/srcH  ;

        pos2[3] = (aff[0] * a_eyebrowXDegree + aff[1] * (a_eyebrowYDegree) + aff[2])/srcW  ;
        pos2[2] = (aff[3] * a_eyebrowXDegree + aff[4] * (a_eyebrowYDegree) + aff[5])/srcH  ;
        pos2[1] = (aff[0] * 0 + aff[1] * (a_eyebrowYDegree) + aff[2])/srcW  ;
        pos2[0] = (aff[3] * 0 + aff[4] * (a_eyebrowYDegree) + aff[5])/srcH  ;

        range[0] = Math.min(pos1[1], pos2[1]);
        range[3] = Math.max(pos1[2], pos1[0]);
        range[2] = Math.max(pos1[3], pos2[3]);
        range[1] = Math.min(pos2[2], pos2[0]);
    }

    /**
     * Builds TPS data for the left eye from key points 36-41: getTpsParam returns 16 control
     * points in pt, copied to posOriX/posOriY, and 19 pairs in posTps, of which the first 16 go to
     * posX/posY and the last 3 to normalPosX/normalPosY. It then places an a_eyeXDegree by
     * a_eyeYDegree template rectangle with the affine map and writes its bounds to range, laid out
     * as for the brows.
     */
    public void getLeftTpsParam(float[] posX, float[] posY, float[] normalPosX, float[] normalPosY, float[] posOriX, float[] posOriY, float[] range, float a_eyeXDegree, float a_eyeYDegree) {
        float[] posPt = new float[12];
        int j = 0;
        for (int i = 36; i < 42; i++, j++) {
            posPt[2 * j] = faceKeyPoints.get(i).x;
            posPt[2 * j + 1] = faceKeyPoints.get(i).y;
        }

        float[] pt = new float[32];
        float[] posTps = new float[38];
        getTpsParam(posPt, pt, posTps, 1);
        for (int i = 0; i < 16; i++) {
            posX[i] = posTps[i * 2];
            posY[i] = posTps[i * 2 + 1];
            posOriX[i] = pt[i * 2];
            posOriY[i] = pt[i * 2 + 1];

        }
        for (int i = 16; i < 19; i++) {
            normalPosX[i - 16] = posTps[i * 2];
            normalPosY[i - 16] = posTps[i * 2 + 1];
        }
        // These anchors are leftEyePos entries 8, 4 and 0, matched to pt pairs 0, 4 and 8
        // (pt[0..1], pt[8..9], pt[16..17]), so pair 0 goes to x 250.
        int[] refPos = {250, 120, 170, 90, 90, 120};
        int[] facePos = {(int) pt[0], (int) pt[1], (int) pt[8], (int) pt[9], (int) pt[16], (int) pt[17]};

        float[] aff = new float[6];
        getAffineParam(aff, 6, refPos, facePos, 3);

        float [] pos1 = new float[4];
        float [] pos2 = new float[4];

        pos1[3] = (aff[0] * a_eyeXDegree + aff[1] * (0) + aff[2])/srcW  ;
        pos1[2] = (aff[3] * a_eyeXDegree + aff[4] * (0) + aff[5])/srcH  ;
        pos1[1] = (aff[0] * 0 + aff[1] * (0) + aff[2])/srcW  ;
        pos1[0] = (aff[3] * 0 + aff[4] * (0) + aff[5])/srcH  ;

        pos2[3] = (aff[0] * a_eyeXDegree + aff[1] * (a_eyeYDegree) + aff[2])/srcW  ;
        pos2[2] = (aff[3] * a_eyeXDegree + aff[4] * (a_eyeYDegree) + aff[5])/srcH  ;
        pos2[1] = (aff[0] * 0 + aff[1] * (a_eyeYDegree) + aff[2])/srcW  ;
        pos2[0] = (aff[3] * 0 + aff[4] * (a_eyeYDegree) + aff[5])/srcH  ;

        range[0] = Math.min(pos1[1], pos2[1]);
        range[3] = Math.max(pos1[2], pos1[0]);
        range[2] = Math.max(pos1[3], pos2[3]);
        range[1] = Math.min(pos2[2], pos2[0]);
        // Only the x bounds are reordered: if range[0] is 0.3 and range[2] is 0.2 they are swapped
        // to 0.2 and 0.3, so range[0] <= range[2] afterwards; the y bounds are kept as computed.
        if (range[2] < range[0]) {
            float temp = range[0];
            range[0] = range[2];
            range[2] = temp;
        }
    }

    /**
     * Right-eye counterpart using key points 42-47 and flipWidth 0, with the same outputs as
     * getLeftTpsParam.
     */
    public void getRightTpsParam(float[] posX, float[] posY, float[] normalPosX, float[] normalPosY, float[] posOriX, float[] posOriY, float[] range, float a_eyeXDegree, float a_eyeYDegree) {
        float[] posPt = new float[12];
        int j = 0;
        for (int i = 42; i < 48; i++, j++) {
            // The y shift below changes only the local copy handed to native code; faceKeyPoints
            // keeps its value.
            posPt[2 * j] = faceKeyPoints.get(i).x;
            // 点44上移4个像素
            if (i == 42 + 2)
                posPt[2 * j + 1] = faceKeyPoints.get(i).y - 4;
            else
                posPt[2 * j + 1] = faceKeyPoints.get(i).y;
        }


        float[] pt = new float[32];
        float[] posTps = new float[38];
        getTpsParam(posPt, pt, posTps, 0);
        for (int i = 0; i < 16; i++) {
            posX[i] = posTps[i * 2];
            posY[i] = posTps[i * 2 + 1];
            posOriX[i] = pt[i * 2];
            posOriY[i] = pt[i * 2 + 1];
        }
        for (int i = 16; i < 19; i++) {
            normalPosX[i - 16] = posTps[i * 2];
            normalPosY[i - 16] = posTps[i * 2 + 1];
        }

        // rightEyePos entries 8, 4 and 0, again matched to pt pairs 0, 4 and 8.
        int[] refPos1 = {310, 120, 230, 90, 150, 120};
        int[] facePos1 = {(int) pt[0], (int) pt[1], (int) pt[8], (int) pt[9], (int) pt[16], (int) pt[17]};
        float[] aff = new float[6];
        getAffineParam(aff, 6, refPos1, facePos1, 3);

        float [] pos1 = new float[4];
        float [] pos2 = new float[4];

        pos1[3] = (aff[0] * a_eyeXDegree + aff[1] * (0) + aff[2])/srcW  ;
        pos1[2] = (aff[3] * a_eyeXDegree + aff[4] * (0) + aff[5])/srcH  ;
        pos1[1] = (aff[0] * 0 + aff[1] * (0) + aff[2])/srcW  ;
        pos1[0] = (aff[3] * 0 + aff[4] * (0) + aff[5])/srcH  ;

        pos2[3] = (aff[0] * a_eyeXDegree + aff[1] * (a_eyeYDegree) + aff[2])/srcW  ;
        pos2[2] = (aff[3] * a_eyeXDegree + aff[4] * (a_eyeYDegree) + aff[5])/srcH  ;
        pos2[1] = (aff[0] * 0 + aff[1] * (a_eyeYDegree) + aff[2])/srcW  ;
        pos2[0] = (aff[3] * 0 + aff[4] * (a_eyeYDegree) + aff[5])/srcH  ;

        range[0] = Math.min(pos1[1], pos2[1]);
        range[3] = Math.max(pos1[2], pos1[0]);
        range[2] = Math.max(pos1[3], pos2[3]);
        range[1] = Math.min(pos2[2], pos2[0]);
        // Same x-bound ordering as for the left eye.
        if (range[2] < range[0]) {
            float temp = range[0];
            range[0] = range[2];
            range[2] = temp;
        }
    }

    /**
     * True once a Convert106To84 variant has appended points; a null input to either clears the
     * list and makes this false, and Convert106To248 does not affect it.
     */
    public boolean haveFace() {
        return faceKeyPoints.size() > 0;
    }

    /**
     * Emits the 20 lip triangles as 60 vertices: posTexture gets image positions in -1..1 and
     * posTps2 the matching template positions, 120 floats each. With no face only posTexture is
     * zeroed and posTps2 keeps its old content.
     */
    public void getLipsPos(float[] posTexture, float[] posTps2) {

        if (faceKeyPoints.size() == 0) {
            Arrays.fill(posTexture, 0);
            return;
        }
        for (int i = 0; i < 60; i++) {
            // x / 5 * 5 is integer division, snapping a non-negative pixel coordinate down to a
            // multiple of 5 (123 becomes 120) before normalizing.
            posTexture[2 * i] = ((float) (faceKeyPoints.get(lipsTri[i]).x / 5 * 5) / srcW - 0.5f) * 2;
            posTexture[2 * i + 1] = ((float) (faceKeyPoints.get(lipsTri[i]).y / 5 * 5) / srcH - 0.5f) * 2;
            // lipsTri[i] - 48 selects the template point; for key point 48 that is (70, 140),
            // giving about (0.078, 0.299).
            posTps2[2 * i] = lipsPosX[lipsTri[i] - 48] / 900f;
            posTps2[2 * i + 1] = lipsPosY[lipsTri[i] - 48] / 468f;
        }
    }

    /**
     * Feeds 12 lip key points, in the order 54-59, 48, 64-67, 60, to getLipsTpsParam and returns
     * 15 TPS pairs in posX/posY, the raw points in posOriX/posOriY (12 each) and a padded 0..1
     * bounding box in range. No face check is made.
     */
    public void getMouthTpsParam(float[] posX, float[] posY, float[] posOriX, float[] posOriY, float[] range, float a_eyeXDegree, float a_eyeYDegree) {
        float[] posPt = new float[24];
        int[] lipsPosIndex = {54, 55, 56, 57, 58, 59, 48, 64, 65, 66, 67, 60};
        int j = 0;
        int minX = 10000;
        int minY = 10000;
        int maxX = 0;
        int maxY = 0;
        for (int i = 0; i < lipsPosIndex.length; i++, j++) {
            posPt[2 * j] = faceKeyPoints.get(lipsPosIndex[i]).x;
            posPt[2 * j + 1] = faceKeyPoints.get(lipsPosIndex[i]).y;
            posOriX[j] = posPt[2 * j];
            posOriY[j] = posPt[2 * j + 1];
            if (faceKeyPoints.get(lipsPosIndex[i]).x < minX)
                minX = faceKeyPoints.get(lipsPosIndex[i]).x;
            if (faceKeyPoints.get(lipsPosIndex[i]).y < minY)
                minY = faceKeyPoints.get(lipsPosIndex[i]).y;
            if (faceKeyPoints.get(lipsPosIndex[i]).x > maxX)
                maxX = faceKeyPoints.get(lipsPosIndex[i]).x;
            if (faceKeyPoints.get(lipsPosIndex[i]).y > maxY)
                maxY = faceKeyPoints.get(lipsPosIndex[i]).y;
        }

        // Padding equals the horizontal gap between key points 48 and 54: with x48 300, x54 420
        // and a 720-wide source, buffer is 120, so minX 300 gives range[0] = 180/720 = 0.25 and
        // maxX 420 gives range[2] = min(720, 540)/720 = 0.75.
        int buffer = Math.abs(faceKeyPoints.get(48).x - faceKeyPoints.get(54).x);
        range[0] = (float) Math.max(0, minX - buffer) / srcW;
        range[1] = (float) Math.max(0, minY - buffer) / srcH;
        range[2] = (float) Math.min(srcW, maxX + buffer) / srcW;
        range[3] = (float) Math.min(srcH, maxY + buffer) / srcH;
        float[] posTps = new float[30];
        getLipsTpsParam(posPt, posTps);
        for (int i = 0; i < 15; i++) {
            posX[i] = posTps[i * 2];
            posY[i] = posTps[i * 2 + 1];
        }
    }

    /**
     * Maps 16 face points onto the cheekPos template with the Java TPS helper. rx/ry and posX/posY
     * receive 16 values each, rx1/ry1 3 each, and range a padded box in pixels, not normalized.
     * range[2] and range[3] are read before being written, so the caller must preload them with
     * the upper limits to clamp against.
     */
    public void getCheekParam(float[] rx, float[] ry, float[] rx1, float[] ry1, float[] posX, float[] posY, float[] range) {
        List<Point> rightCheekFace = new ArrayList<>();
        // Contour points 0-4, key points 27-31 and 35, then contour points 16 down to 12; this
        // order pairs index for index with cheekPos.
        int[] rightCheekValue = {0, 1, 2, 3, 4, 27, 28, 29, 30, 31, 35, 16, 15, 14, 13, 12};
        int minX = 10000;
        int minY = 10000;
        int maxX = -1;
        int maxY = -1;
        for (int i = 0; i < rightCheekValue.length; i++) {
            // The list holds the same Point objects as faceKeyPoints, not copies.
            rightCheekFace.add(faceKeyPoints.get(rightCheekValue[i]));
        }

        for (int i = 0; i < rightCheekValue.length; i++) {
            if (minX > faceKeyPoints.get(rightCheekValue[i]).x)
                minX = faceKeyPoints.get(rightCheekValue[i]).x;
            if (minY > faceKeyPoints.get(rightCheekValue[i]).y)
                minY = faceKeyPoints.get(rightCheekValue[i]).y;
            if (maxX < faceKeyPoints.get(rightCheekValue[i]).x)
                maxX = faceKeyPoints.get(rightCheekValue[i]).x;
            if (maxY < faceKeyPoints.get(rightCheekValue[i]).y)
                maxY = faceKeyPoints.get(rightCheekValue[i]).y;
        }

        int buffer = 10;
        // Lower bounds clamp at 0 and upper bounds at the caller's range[2]/range[3]; minX 50 with
        // buffer 10 gives 40, and maxX 700 with a preloaded 720 gives 710.
        range[0] = Math.max(0, minX - buffer);
        range[1] = Math.max(0, minY - buffer);
        range[2] = Math.min(range[2], maxX + buffer);
        range[3] = Math.min(range[3], maxY + buffer);

        // k is read as rows of 19 values, 16 point rows plus 3 more, and only the first two
        // entries of each row are used.
        double[] k = mTps.getMapMatrix(rightCheekFace, cheekPos);

        for (int i = 0; i < rightCheekFace.size(); i++) {
            rx[i] = (float) k[i * 19];
            ry[i] = (float) k[i * 19 + 1];
            posX[i] = rightCheekFace.get(i).x;
            posY[i] = rightCheekFace.get(i).y;
        }

        for (int i = rightCheekFace.size(); i < rightCheekFace.size() + 3; i++) {
            rx1[i - rightCheekFace.size()] = (float) k[i * 19];
            ry1[i - rightCheekFace.size()] = (float) k[i * 19 + 1];
        }
    }

    // 脸颊模板(610x320)仿射到人脸后的纹理坐标
    public void getCheekTexPos(float[] posTexture) {
        // Zeroed first; with no face the quad stays all zero. posTexture needs at least 8 floats.
        Arrays.fill(posTexture, 0);
        if (faceKeyPoints.size() <= 0) {
            return;
        }
        // These anchors are cheekPos entries 4, 5 and 15, matched to contour points 4 and 12 and
        // key point 27.
        int[] refPos = {52, 320, 305, 70, 558, 320};
        int[] facePos = new int[6];
        facePos[0] = faceKeyPoints.get(4).x;
        facePos[1] = faceKeyPoints.get(4).y;
        facePos[2] = faceKeyPoints.get(27).x;
        facePos[3] = faceKeyPoints.get(27).y;
        facePos[4] = faceKeyPoints.get(12).x;
        facePos[5] = faceKeyPoints.get(12).y;
        float[] aff = new float[6];
        getAffineParam(aff, 6, refPos, facePos, 3);
        float texWidth = 610;
        float texHeight = 320;
        // Corners of the 610x320 template in the order (610, 0), (0, 0), (610, 320), (0, 320), the
        // same order as the brow-centre quad.
        posTexture[0] = (aff[0] * texWidth + aff[1] * 0 + aff[2]) / srcW;
        posTexture[1] = (aff[3] * texWidth + aff[4] * 0 + aff[5]) / srcH;
        posTexture[2] = (aff[0] * 0 + aff[1] * 0 + aff[2]) / srcW;
        posTexture[3] = (aff[3] * 0 + aff[4] * 0 + aff[5]) / srcH;
        posTexture[4] = (aff[0] * texWidth + aff[1] * texHeight + aff[2]) / srcW;
        posTexture[5] = (aff[3] * texWidth + aff[4] * texHeight + aff[5]) / srcH;
        posTexture[6] = (aff[0] * 0 + aff[1] * texHeight + aff[2]) / srcW;
        posTexture[7] = (aff[3] * 0 + aff[4] * texHeight + aff[5]) / srcH;
        for (int i = 0; i < 8; i++)
            posTexture[i] = (posTexture[i] - 0.5f) * 2;
    }

    /**
     * Places a square around a pupil key point (84 left, 85 right) whose half-size is 0.72 times
     * the mean of two horizontal eye-point gaps, and writes its corners in -1..1. With no face the
     * array is filled with -1 and returned before the final loop, so it stays at -1.
     */
    public void getEyePupilParam(float[] posTexTurn, boolean flagLeft) {
        Arrays.fill(posTexTurn, -1);
        if (faceKeyPoints.size() <= 0) {
            return;
        }
        if (flagLeft) {
            // The gaps are signed: x38 - x37 = 20 and x40 - x41 = 30 give a mean of 25 and a
            // half-size of 18; pupil x 360 on a 720-wide source then yields (342/720 - 0.5) * 2 =
            // -0.05.
            double length1 = faceKeyPoints.get(38).x - faceKeyPoints.get(37).x;
            double length2 = faceKeyPoints.get(40).x - faceKeyPoints.get(41).x;
            length1 = (length1 + length2) / 2.0;
            length1 = length1 * 0.72f;
            posTexTurn[0] = ((float) (faceKeyPoints.get(84).x - length1)) / srcW;
            posTexTurn[1] = ((float) (faceKeyPoints.get(84).y - length1)) / srcH;
            posTexTurn[2] = ((float) (faceKeyPoints.get(84).x + length1)) / srcW;
            posTexTurn[3] = ((float) (faceKeyPoints.get(84).y - length1)) / srcH;
            posTexTurn[4] = ((float) (faceKeyPoints.get(84).x - length1)) / srcW;
            posTexTurn[5] = ((float) (faceKeyPoints.get(84).y + length1)) / srcH;
            posTexTurn[6] = ((float) (faceKeyPoints.get(84).x + length1)) / srcW;
            posTexTurn[7] = ((float) (faceKeyPoints.get(84).y + length1)) / srcH;
        } else {
            double length1 = faceKeyPoints.get(43).x - faceKeyPoints.get(44).x;
            double length2 = faceKeyPoints.get(47).x - faceKeyPoints.get(46).x;
            length1 = (length1 + length2) / 2.0;
            length1 = length1 * 0.72f;
            // The right eye writes the same four corners in reverse slot order, so pair 0 holds
            // (+, +) and pair 3 holds (-, -).
            posTexTurn[6] = ((float) (faceKeyPoints.get(85).x - length1)) / srcW;
            posTexTurn[7] = ((float) (faceKeyPoints.get(85).y - length1)) / srcH;
            posTexTurn[4] = ((float) (faceKeyPoints.get(85).x + length1)) / srcW;
            posTexTurn[5] = ((float) (faceKeyPoints.get(85).y - length1)) / srcH;
            posTexTurn[2] = ((float) (faceKeyPoints.get(85).x - length1)) / srcW;
            posTexTurn[3] = ((float) (faceKeyPoints.get(85).y + length1)) / srcH;
            posTexTurn[0] = ((float) (faceKeyPoints.get(85).x + length1)) / srcW;
            posTexTurn[1] = ((float) (faceKeyPoints.get(85).y + length1)) / srcH;
        }
        for (int i = 0; i < 8; i++)
            posTexTurn[i] = (posTexTurn[i] - 0.5f) * 2;
    }

    /**
     * Like getEyePupilParam, but one half-size built from the absolute gaps of both eyes is used
     * for both squares, so the two always match in size.
     */
    public void getEyePupilV2Param(float[] posTexTurn, boolean flagLeft) {
        Arrays.fill(posTexTurn, -1);
        if (faceKeyPoints.size() <= 0) {
            return;
        }
        double length1, length2;
        double lengthKeyPoint1 = Math.abs(faceKeyPoints.get(38).x - faceKeyPoints.get(37).x);
        double lengthKeyPoint2 = Math.abs(faceKeyPoints.get(40).x - faceKeyPoints.get(41).x);
        double lengthKeyPoint = (lengthKeyPoint1 + lengthKeyPoint2) / 2.0;
        lengthKeyPoint1 = Math.abs(faceKeyPoints.get(43).x - faceKeyPoints.get(44).x);
        lengthKeyPoint2 = Math.abs(faceKeyPoints.get(47).x - faceKeyPoints.get(46).x);

        double lengthKeyPointRight = (lengthKeyPoint1 + lengthKeyPoint2) / 2.0;
        float scale = 0.8f;
        // Computed as (left mean * 0.8 + right mean * 0.8) / 3.5: means of 25 and 25 give 40 /
        // 3.5, about 11.4 pixels.
        double lengthDefalut = (lengthKeyPoint * scale + lengthKeyPointRight * scale) / 3.5;

        if (flagLeft) {
            {
                length1 = lengthDefalut;
                length2 = lengthDefalut;
                posTexTurn[0] = ((float) (faceKeyPoints.get(84).x - length1)) / srcW;
                posTexTurn[1] = ((float) (faceKeyPoints.get(84).y - length1)) / srcH;
                posTexTurn[2] = ((float) (faceKeyPoints.get(84).x + length2)) / srcW;
                posTexTurn[3] = ((float) (faceKeyPoints.get(84).y - length1)) / srcH;
                posTexTurn[4] = ((float) (faceKeyPoints.get(84).x - length1)) / srcW;
                posTexTurn[5] = ((float) (faceKeyPoints.get(84).y + length2)) / srcH;
                posTexTurn[6] = ((float) (faceKeyPoints.get(84).x + length2)) / srcW;
                posTexTurn[7] = ((float) (faceKeyPoints.get(84).y + length1)) / srcH;
            }
        } else {

            {
                length1 = lengthDefalut;
                length2 = lengthDefalut;
                posTexTurn[6] = ((float) (faceKeyPoints.get(85).x - length1)) / srcW;
                posTexTurn[7] = ((float) (faceKeyPoints.get(85).y - length1)) / srcH;
                posTexTurn[4] = ((float) (faceKeyPoints.get(85).x + length2)) / srcW;
                posTexTurn[5] = ((float) (faceKeyPoints.get(85).y - length1)) / srcH;
                posTexTurn[2] = ((float) (faceKeyPoints.get(85).x - length1)) / srcW;
                posTexTurn[3] = ((float) (faceKeyPoints.get(85).y + length2)) / srcH;
                posTexTurn[0] = ((float) (faceKeyPoints.get(85).x + length2)) / srcW;
                posTexTurn[1] = ((float) (faceKeyPoints.get(85).y + length1)) / srcH;
            }
        }
        for (int i = 0; i < 8; i++)
            posTexTurn[i] = (posTexTurn[i] - 0.5f) * 2;
    }

    /**
     * width[0] and height[0] come in as the clamp limits for the box and go out as the box size,
     * while offsetX/offsetY receive its top-left corner. The returned buffer holds width*height
     * ints filled by getLipsMask; with no face all four outputs are set to 0 and null is returned.
     */
    public IntBuffer getLipMaskBuffer(int[] width, int[] height, int[] offsetX, int[] offsetY) {
        if (faceKeyPoints.size() == 0) {
            width[0] = 0;
            height[0] = 0;
            offsetX[0] = 0;
            offsetY[0] = 0;
            return null;
        }
        IntBuffer value = null;
        int minX = 10000;
        int minY = 10000;
        int maxX = -1;
        int maxY = -1;

        // The box spans the key points listed in FaceModelStruct.outside_lip_.
        for (int i = 0; i < FaceModelStruct.outside_lip_.length; i++) {
            if (minX > faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).x)
                minX = faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).x;
            if (minY > faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).y)
                minY = faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).y;
            if (maxX < faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).x)
                maxX = faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).x;
            if (maxY < faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).y)
                maxY = faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).y;
        }
        // 10 pixels of padding, clamped to 0 and to the incoming limits: minX 300 gives boxLeft
        // 290, maxX 420 with limit 720 gives boxRight 430, so width becomes 140.
        int buffer = 10;
        int boxLeft = Math.max(0, minX - buffer);
        int boxTop = Math.max(0, minY - buffer);
        int boxRight = Math.min(width[0], maxX + buffer);
        int boxBottom = Math.min(height[0], maxY + buffer);
        height[0] = boxBottom - boxTop;
        width[0] = boxRight - boxLeft;
        offsetX[0] = boxLeft;
        offsetY[0] = boxTop;
        // allocate returns an array-backed buffer, which is what makes value.array() below valid.
        value = IntBuffer.allocate(height[0] * width[0]);
        // 先添加上环点再添加内点
        Point point = null;
        List<Point> tpsMapPoints = new ArrayList<>();
        for (int i = 0; i < FaceModelStruct.outside_lip_.length; i++) {
            point = new Point(0, 0);
            // Each point is stored at its own key point index times 2, shifted into box
            // coordinates by subtracting the offsets; other slots of tempFacePos stay as they
            // were.
            tempFacePos[FaceModelStruct.outside_lip_[i] * 2] = (int) ((faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).x - offsetX[0]));
            tempFacePos[FaceModelStruct.outside_lip_[i] * 2 + 1] = (int) ((faceKeyPoints.get(FaceModelStruct.outside_lip_[i]).y - offsetY[0]));
        }
        for (int i = 0; i < FaceModelStruct.inner_lip_.length; i++) {
            tempFacePos[FaceModelStruct.inner_lip_[i] * 2] = (int) ((faceKeyPoints.get(FaceModelStruct.inner_lip_[i]).x - offsetX[0]));
            tempFacePos[FaceModelStruct.inner_lip_[i] * 2 + 1] = (int) ((faceKeyPoints.get(FaceModelStruct.inner_lip_[i]).y - offsetY[0]));
        }

        // mPosNum / 2 = 106 is passed as the point count.
        getLipsMask(value.array(), width[0], height[0], tempFacePos, mPosNum / 2);
        return value;
    }

    /**
     * Writes a half-resolution eye mask through getEyesMask into EyeMaskBuffer and returns it, or
     * null when there is no face or the source size is zero. Callers must finish reading the
     * result before the next call refills it.
     */
    public IntBuffer getEyeMask() {
        if (faceKeyPoints.size() == 0 || srcW == 0 || srcH == 0)
            return null;

        if (EyeMaskBuffer == null || EyeMaskBuffer.capacity() < srcH / 2 * srcW / 2) {
            // Allocated from the size at that time, ((srcH/2)*srcW)/2 in integers: 1280 by 720
            // gives 230400. It is reallocated only when a later size needs more room; otherwise
            // every call returns this same buffer.
            EyeMaskBuffer = IntBuffer.allocate(srcH / 2 * srcW / 2);
        }


        int[] width = new int[1];
        int[] height = new int[1];

        // Integer halving in each direction: srcW 720 and srcH 1280 give a 360 by 640 mask.
        width[0] = srcW / 2;
        height[0] = srcH / 2;


        // 遮罩为原图一半大小，坐标同样减半
        for (int i = 0; i < faceKeyPoints.size(); i++) {
            // Halving truncates, so (101, 57) becomes (50, 28); key point i goes to slots 2i and
            // 2i+1, so the 86 points fill the first 172 entries.
            tempFacePos[i * 2] = faceKeyPoints.get(i).x / 2;
            tempFacePos[i * 2 + 1] = faceKeyPoints.get(i).y / 2;
        }
        getEyesMask(EyeMaskBuffer.array(), width[0], height[0], tempFacePos, mPosNum / 2);

        return EyeMaskBuffer;
    }

    /**
     * Sets the size that the Convert106To84 variants use for their axis mapping and that the
     * getters divide by; call it before converting a frame.
     */
    public void setSrcSize(int width, int height) {
        srcH = height;
        srcW = width;
    }

    // for all point
    public List<Point> getFaceKeyPoints() {
        // Returns the live list, not a copy: changes made through it alter this model's points,
        // and the next Convert106To84 call clears and refills it.
        return faceKeyPoints;
    }

    /**
     * Returns the live list filled by Convert106To248.
     */
    public List<Point2f> getFaceKeyPoint2fs() {
        return faceKeyPoint2fs;
    }


    /**
     * Forwards to the native routine with srcH and srcW in the slots named srcW and srcH, and
     * seekBarNum as ratio.
     */
    public void geyModifyFaceTpsPoints(float[] posFace, float[] posTpsFace, float[] ex, float seekBarNum, float a_stdWidth,float a_stdHeight) {
        getModifyFaceTpsPosition(posFace, posTpsFace, ex, srcH, srcW, seekBarNum, a_stdWidth,a_stdHeight);
    }
}
