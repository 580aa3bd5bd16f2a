// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener: the served
// play-services-tasks 18.1.0 needs play-services-basement at run time, which is not on the build.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
