package jp.co.cyberagent.android.gpuimage.texMakeup;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Face-shape retouch of the live makeup (slimmer face, along the jaw). It warps the frame by the landmarks of the
 * face tracker (UlsTrackFaceSingleton), whose engine is not part of this build; with no tracked
 * face there is nothing to warp, and the frame passes through unchanged.
 */
public class GPUImageModifyFace1Filter extends GPUImageFilter {
}
