/*
 * A 2D point whose float and double constructors truncate toward zero before storing, so (2.7,
 * -1.5) becomes (2.0, -1.0).
 */
package jp.co.cyberagent.android.gpuimage.faceModel;

public class Point2f {
    public  Point2f(){
        x = 0;
        y = 0;
    }
    public Point2f(int x_, int y_){
        x = x_;
        y = y_;
    }
    public  Point2f(float x_, float y_){
        x = (int)x_;
        y = (int)y_;
    }
    public  Point2f(double x_, double y_){
        x = (int)x_;
        y = (int)y_;
    }
    public float x;
    public float y;
}
