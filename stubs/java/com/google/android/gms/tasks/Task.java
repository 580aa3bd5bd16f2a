// Stand-in for Play services' com.google.android.gms.tasks.Task: the served play-services-tasks
// 18.1.0 needs play-services-basement at run time, which is not on the build.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** The listener runs on the main thread once the task has succeeded. */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    /** The listener runs on the main thread once the task has failed. */
    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
