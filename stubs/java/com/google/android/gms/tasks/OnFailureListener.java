// Stand-in for Play services' com.google.android.gms.tasks.OnFailureListener: the served
// play-services-tasks 18.1.0 needs play-services-basement at run time, which is not on the build.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
