package jp.co.cyberagent.android.gpuimage;

/**
 * Told when GPUImageCamera.takePicture has written the photo.
 */
public interface CallbackGpuImage {
    void saveSucess();
}
