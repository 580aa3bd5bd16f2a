package jp.co.cyberagent.android.gpuimage.faceModel;

/**
 * An integer point of the face model; the float and double forms truncate toward zero.
 */
public class Point {
    public int x;
    public int y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point(float x, float y) {
        this.x = (int) x;
        this.y = (int) y;
    }

    public Point(double x, double y) {
        this.x = (int) x;
        this.y = (int) y;
    }
}
