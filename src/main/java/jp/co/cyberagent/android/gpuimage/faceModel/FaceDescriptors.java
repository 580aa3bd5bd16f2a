/*
 * Holds one detected face: a bounding rectangle, ten landmark integers, a 128-float descriptor,
 * yaw/pitch/roll angles and a blur value. Getters return the internal arrays themselves, so a
 * caller that modifies them changes this object.
 */
package jp.co.cyberagent.android.gpuimage.faceModel;

public class FaceDescriptors {
    private int yaw;
    private int pitch;
    private int roll;
    private int[] mRect = new int[4];
    private int[] mLandMark = new int[10];
    private float[] mFaceDescriptors = new float[128];
    private double mBlur=0;

    FaceDescriptors(int[] faces, int faceIndex)
    {
        // Each face takes 14 ints in faces: slot 0 is skipped, slots 1-4 are the rectangle and
        // slots 5-14 are the landmarks, so faceIndex 2 reads faces[29..42]. The descriptor stays
        // all zero.
        this.mRect[0] = faces[faceIndex*14 + 1];
        this.mRect[1] = faces[faceIndex*14 + 2];
        this.mRect[2] = faces[faceIndex*14 + 3];
        this.mRect[3] = faces[faceIndex*14 + 4];

        for(int i=0; i<10; ++i){
            this.mLandMark[i] = faces[faceIndex*14 + 5 + i];
        }

        pitch =0;
        roll=0;
        yaw=0;
    }

    /**
     * features needs at least 128 entries. Landmarks and angles stay zero here.
     */
    FaceDescriptors(int left, int top, int right, int bottom, float[] features){
        this.mRect[0] = left;
        this.mRect[1] = top;
        this.mRect[2] = right;
        this.mRect[3] = bottom;

        for(int i=0; i<128; ++i){
            this.mFaceDescriptors[i] = features[i];
        }
    }

    public float[] getFaceDescriptors(){ return mFaceDescriptors;}
    public int[] getLandMark(){ return mLandMark; }
    public int getPitch(){
        return pitch;
    }
    public int[] getRect(){return mRect;}
    public int getRoll(){
        return roll;
    }
    public int getYaw(){
        return yaw;
    }
    public double getmBlur() {return mBlur;}
    public void setPitch(int pitch) {
        this.pitch = pitch;
    }
    public void setRoll(int roll) {
        this.roll = roll;
    }
    public void setYaw(int yaw) {
        this.yaw = yaw;
    }
    public void setmBlur(double blur) { this.mBlur = blur;}

    public void setmFaceDescriptors(float[] mFaceDescriptors) {
        // Copies exactly 128 values into the existing array, so the argument needs at least 128
        // entries.
        for(int i = 0;i<128; ++i){
            this.mFaceDescriptors[i] = mFaceDescriptors[i];
        }
    }
}
