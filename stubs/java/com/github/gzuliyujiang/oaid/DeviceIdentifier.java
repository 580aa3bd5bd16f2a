// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier (the library is
// not served here). Answers as a device without an OAID provider: the OAID is empty.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
