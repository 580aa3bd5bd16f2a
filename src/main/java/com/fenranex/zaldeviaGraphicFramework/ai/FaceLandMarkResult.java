/*
 * Holds one face rectangle and its key point list, the type returned by the native landmark call;
 * the setters keep the references as given.
 */
package com.fenranex.zaldeviaGraphicFramework.ai;

import java.util.ArrayList;

public class FaceLandMarkResult
{
    private FaceRect faceRect;
    private ArrayList<FaceKeyPoint> faceKeyPoints;

    public FaceRect getFaceRect()
    {
        return faceRect;
    }

    public void setFaceRect(FaceRect faceRect)
    {
        this.faceRect = faceRect;
    }

    public ArrayList<FaceKeyPoint> getFaceKeyPoints()
    {
        return faceKeyPoints;
    }

    public void setFaceKeyPoints(ArrayList<FaceKeyPoint> faceKeyPoints)
    {
        this.faceKeyPoints = faceKeyPoints;
    }
}
