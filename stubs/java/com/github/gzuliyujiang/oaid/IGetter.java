// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.IGetter (the library is not served here).
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
