// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceID (the library is not served
// here). Answers as a device without an OAID provider: the getter hears that none is supported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
