/*
 * Reorders a flat 106-point landmark array into an 84-point PointF list and nudges a few of the
 * points. Convert106To84 clears and refills the single faceKeyPoints list and then calls
 * modifyEyes, and modifyLips works on that same list. Because the list is reused, each call
 * overwrites the list returned by the previous call.
 */
package jp.co.cyberagent.android.gpuimage.faceModel;

import android.graphics.PointF;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class FaceModelClass {
    private List<PointF> faceKeyPoints;

    private IntBuffer faceRect;
    private IntBuffer keyPoints;
    private int srcH,srcW;

    public  FaceModelClass()
    {
        faceRect=IntBuffer.allocate(4);
        // Room for 68 x,y pairs.
        keyPoints=IntBuffer.allocate(2*68);
        faceKeyPoints=new ArrayList<PointF>();
    }

    //针对眼睛进行处理
    private void modifyEyes() {
        // Only an empty list is skipped; a list of fewer than 45 points would throw on get.
        if (faceKeyPoints.size() <= 0)
            return;
        // Output points 37, 38, 43 and 44 come from source points 53, 54, 59 and 60.
        faceKeyPoints.get(37).y +=2;
        faceKeyPoints.get(38).y  +=2;
        faceKeyPoints.get(43).y +=2;
        faceKeyPoints.get(44).y +=2;
    }

    //针对嘴唇部分进行处理
    private void modifyLips() {
        //上嘴唇上的关节点
        faceKeyPoints.get(51).x = faceKeyPoints.get(62).x * 0.100000024f +  faceKeyPoints.get(51).x * 0.9f;
        faceKeyPoints.get(51).y = faceKeyPoints.get(62).y*0.100000024f + faceKeyPoints.get(51).y * 0.9f;

        // Like point 51 above, each pair of lines moves a point a fraction toward another. Points
        // 48 and 54 move 0.15 of the way, 49 and 53 move halfway, and 59 and 55 move a quarter,
        // each toward 60 or 64. No moved point is used as a source, so the order of the lines does
        // not matter. The list needs at least 65 points.
        faceKeyPoints.get(48).x =  faceKeyPoints.get(60).x*0.14999998f +  faceKeyPoints.get(48).x * 0.85f;
        faceKeyPoints.get(48).y =  faceKeyPoints.get(60).y*0.14999998f +  faceKeyPoints.get(48).y * 0.85f;
        faceKeyPoints.get(49).x =  faceKeyPoints.get(60).x*0.5f  +faceKeyPoints.get(49).x * 0.5f;
        faceKeyPoints.get(49).y =  faceKeyPoints.get(60).y*0.5f  +faceKeyPoints.get(49).y  * 0.5f;

        faceKeyPoints.get(54).x =  faceKeyPoints.get(64).x*0.14999998f + faceKeyPoints.get(54).x * 0.85f;
        faceKeyPoints.get(54).y =  faceKeyPoints.get(64).y*0.14999998f + faceKeyPoints.get(54).y * 0.85f;
        faceKeyPoints.get(53).x =  faceKeyPoints.get(64).x*0.5f + faceKeyPoints.get(53).x * 0.5f;
        faceKeyPoints.get(53).y =  faceKeyPoints.get(64).y*0.5f + faceKeyPoints.get(53).y * 0.5f;

        faceKeyPoints.get(59).x =  faceKeyPoints.get(60).x*0.25f+ faceKeyPoints.get(59).x * 0.75f;
        faceKeyPoints.get(59).y =  faceKeyPoints.get(60).y*0.25f+faceKeyPoints.get(59).y * 0.75f;
        faceKeyPoints.get(55).x =faceKeyPoints.get(64).x*0.25f+faceKeyPoints.get(55).x * 0.75f;
        faceKeyPoints.get(55).y =  faceKeyPoints.get(64).y*0.25f+faceKeyPoints.get(55).y * 0.75f;

    }

    //将106个点转换为84个点
    public List<PointF> Convert106To84( float[] pFacePoints106) {
        // Source point k is read from floats 2k and 2k+1. The highest index used is 103, so the
        // array needs at least 208 entries.
        faceKeyPoints.clear();

        if (pFacePoints106 == null)
            return faceKeyPoints;

        //脸轮廓点
        for (int i = 0; i < 33; i += 2) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        for (int i = 33; i < 38; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        for (int i = 38; i < 43; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        //其他
        for (int i = 43; i < 47; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        for (int i = 47; i < 52; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        for (int i = 52; i < 58; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        for (int i = 58; i < 64; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        // Source points 64-83 are skipped except 64-66 and 69-71, which are added below in
        // reverse; points 104 and 105 are never read.
        for (int i = 84; i < 104; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        // Groups 33-37 and 38-42 are appended a second time, each followed by three points in
        // reverse order, filling output slots 68-83.
        for (int i = 33; i < 38; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        faceKeyPoints.add(new PointF(pFacePoints106[66 * 2], pFacePoints106[66 * 2 + 1]));
        faceKeyPoints.add(new PointF(pFacePoints106[65 * 2], pFacePoints106[65 * 2 + 1]));
        faceKeyPoints.add(new PointF(pFacePoints106[64 * 2], pFacePoints106[64 * 2 + 1]));

        for (int i = 38; i < 43; ++i) {
            faceKeyPoints.add(new PointF(pFacePoints106[i * 2], pFacePoints106[i * 2 + 1]));
        }

        faceKeyPoints.add(new PointF(pFacePoints106[71 * 2], pFacePoints106[71 * 2 + 1]));
        faceKeyPoints.add(new PointF(pFacePoints106[70 * 2], pFacePoints106[70 * 2 + 1]));
        faceKeyPoints.add(new PointF(pFacePoints106[69 * 2], pFacePoints106[69 * 2 + 1]));

        //美眼处理
        modifyEyes();
        return faceKeyPoints;
    }
}
