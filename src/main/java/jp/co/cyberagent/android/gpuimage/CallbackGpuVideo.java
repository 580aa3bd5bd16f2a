package jp.co.cyberagent.android.gpuimage;

/**
 * Told when the movie writer of a GPUImageCamera has finished its file.
 */
public interface CallbackGpuVideo {
    void saveSucess();
}
