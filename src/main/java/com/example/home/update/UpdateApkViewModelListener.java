/*
 * Callbacks for downloading an update APK, each naming the target file; onByte is optional and
 * does nothing by default.
 */
package com.example.home.update;

import java.io.File;

public interface UpdateApkViewModelListener {
     void onStart(File file);

     void onProgress(File file, int progress);


     void onEnd(File file);

     void onComplete(File file);

    public default void onByte(File file,long current, long progress) {

    }

    public void onError(File file, Exception e);

}
