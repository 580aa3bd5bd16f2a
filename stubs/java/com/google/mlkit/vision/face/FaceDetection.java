// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (ML Kit is not served here).
// The face model is not on this build, so the detector finds no face in any image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> Tasks.forResult(Collections.<Face>emptyList());
    }
}
