package jp.co.cyberagent.android.gpuimage.BeautifyFilters;

/**
 * Keys of the face-shape parameters a makeup model keeps (GPUImageMakeupModel.setMakeupFaceParam);
 * the app sets none of them by name.
 */
public enum MakeupFaceParams {
}
