// Stand-in for EasyHttp's com.hjq.http.EasyUtils (the library is not served here).
package com.hjq.http;

public final class EasyUtils {

    private EasyUtils() {
    }

    /** Percent done, 0 to 100, of a transfer of totalByte bytes after currentByte of them. */
    public static int getProgressProgress(long totalByte, long currentByte) {
        if (totalByte <= 0) {
            return 0;
        }
        return (int) (currentByte * 100 / totalByte);
    }
}
