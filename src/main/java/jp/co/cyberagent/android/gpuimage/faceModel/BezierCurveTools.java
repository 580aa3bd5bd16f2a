/*
 * Turns a closed polygon into a smooth closed curve of sampled points. CreateBezierCurve builds
 * two control points around each input point from the midpoints of its neighbouring edges. It then
 * samples one cubic segment per edge with bezier3funX and bezier3funY; an empty input returns an
 * empty list.
 */
package jp.co.cyberagent.android.gpuimage.faceModel;

import java.util.ArrayList;
import java.util.List;

public class BezierCurveTools {
    private static List<Point> initListWLength(int nNum)
    {
        List<Point> ptList=new ArrayList<Point>();
        for (int i=0;i<nNum;i++)
        {
            ptList.add(new Point(0,0));
        }

        return ptList;
    }

    public static List<Point> CreateBezierCurve( List<Point> pt)
    {
        List<Point> curve=new ArrayList<Point>();

        int nPt = pt.size();
        List<Point> midPt=initListWLength(nPt);
        for (int i=0; i<nPt; i++)
        {
            int nextIndex = (i+1)%nPt;
            double midX = (pt.get(i).x + pt.get(nextIndex).x)/2.0f;
            double midY = (pt.get(i).y + pt.get(nextIndex).y )/2.0f;
            midPt.set(i, new Point(midX,midY));
        }

        List<Point> extPt=initListWLength(nPt*2);
        for (int i = 0; i < nPt; i++)
        {
            int nextIndex = (i + 1) % nPt;
            int backIndex = (i + nPt - 1) % nPt;
            Point q = new Point();

            // q is the midpoint of the two edge midpoints beside pt[i], and adding the offset
            // pt[i]-q to those midpoints makes their line pass through pt[i]. Example: midpoints
            // (0,0) and (20,10) with pt[i]=(10,0) give q=(10,5) and offset (0,-5).
            q.x = (int)((midPt.get(i).x + midPt.get(backIndex).x) / 2.0f);
            q.y = (int) ((midPt.get(i).y + midPt.get(backIndex).y) / 2.0f);

            double offsetX = pt.get(i).x - q.x;
            double offsetY = pt.get(i).y - q.y;

            int add = i*2;
            extPt.get(add).x =(int)( midPt.get(backIndex).x + offsetX);
            extPt.get(add).y = (int) (midPt.get(backIndex).y + offsetY);

            // Keeps 60% of the control point's distance from pt[i], so in the example (0,-5)
            // becomes (4,-3).
            double offsetX2 = ( extPt.get(add).x - pt.get(i).x )*0.6f;
            float offsetY2 =( extPt.get(add).y - pt.get(i).y)*0.6f;
            extPt.get(add).x = (int) (pt.get(i).x + offsetX2);
            extPt.get(add).y =(int)((double) pt.get(i).y + offsetY2);

            // The outgoing control point is built the same way from midPt[i], so in the example
            // (20,5) becomes (16,3).
            add =(i*2+1)%(nPt*2);
            extPt.get(add).x = (int) (midPt.get(i).x + offsetX);
            extPt.get(add).y = (int) (midPt.get(i).y + offsetY);
            offsetX = (extPt.get(add).x - pt.get(i).x)*0.6f;
            offsetY = (extPt.get(add).y - pt.get(i).y)*0.6f;
            extPt.get(add).x =(int) (pt.get(i).x + offsetX);
            extPt.get(add).y = (int) (pt.get(i).y + offsetY);

        }

        Point []pk=new Point[4];
        for(int i=0; i<nPt; i++)
        {
            pk[0]=(Point)pt.get(i);
            pk[1]=(Point)extPt.get(i*2+1);
            // The last segment wraps to extPt[0], which is the first point's incoming control.
            pk[2]=(Point)extPt.get((i*2+2)%(nPt*2));
            pk[3]=(Point)pt.get((i+1)%nPt);
            float u = 1.0f;
            // Sampling from u=1 down in 0.03 steps starts at pt[i] and stops near u=0.01, so
            // pt[i+1] appears only as the next segment's first sample. Each segment gives 34
            // samples.
            while(u >=0)
            {
                double pu =  bezier3funX(u,pk);
                double pv =  bezier3funY(u,pk);
                u -=0.03;
                curve.add(new Point(pu, pv));
            }
        }

        midPt.clear();
        extPt.clear();

        return curve;

    }

    //bezier算法
    private static  double  bezier3funX(float uu,Point []controlP)
    {
        // u cubed weights controlP[0], so u=1 gives controlP[0] and u=0 gives controlP[3].
        double part0 = controlP[0].x * uu * uu * uu;
        double part1 = controlP[1].x * 3 * uu * uu * (1 - uu);
        double part2 = controlP[2].x * 3 * uu * (1 - uu) * (1 - uu);
        double part3 = controlP[3].x * (1 - uu) * (1 - uu) * (1 - uu);

        return part0 + part1 + part2 + part3;
    }
    private static double  bezier3funY(float uu,Point []controlP)
    {
        double part0 = controlP[0].y * uu * uu * uu;
        double part1 = controlP[1].y * 3 * uu * uu * (1 - uu);
        double part2 = controlP[2].y * 3 * uu * (1 - uu) * (1 - uu);
        double part3 = controlP[3].y * (1 - uu) * (1 - uu) * (1 - uu);

        return part0 + part1 + part2 + part3;
    }
}
