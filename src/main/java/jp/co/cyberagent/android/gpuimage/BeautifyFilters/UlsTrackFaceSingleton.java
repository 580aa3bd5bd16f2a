package jp.co.cyberagent.android.gpuimage.BeautifyFilters;

/**
 * The face tracker of the live makeup camera. The tracking engine is a native SDK that is not
 * part of this build, so track never finds a face and the makeup filters get no landmarks.
 */
public class UlsTrackFaceSingleton {
    private static UlsTrackFaceSingleton instance;
    private boolean detHair;
    private float[] shape;

    public static synchronized UlsTrackFaceSingleton getInstance() {
        if (instance == null) {
            instance = new UlsTrackFaceSingleton();
        }
        return instance;
    }

    private UlsTrackFaceSingleton() {
    }

    /**
     * Whether the hair mask is tracked too (only while a hair colour filter is on).
     */
    public void setDet_hair(boolean detHair) {
        this.detHair = detHair;
    }

    public boolean isDet_hair() {
        return detHair;
    }

    /**
     * Tracks the face in one NV21 camera frame; true when a face was found, after which getShape
     * gives its landmarks. Without the tracking engine no face is found.
     */
    public boolean track(byte[] nv21, int width, int height, int rotation) {
        shape = null;
        return false;
    }

    /**
     * The landmarks (x, y pairs in frame pixels) of the last tracked face, null when there is none.
     */
    public float[] getShape() {
        return shape;
    }
}
