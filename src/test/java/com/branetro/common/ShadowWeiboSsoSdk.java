package com.branetro.common;

import com.weibo.ssosdk.VisitorLoginListener;
import com.weibo.ssosdk.WeiboSsoSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Weibo SDK's single-sign-on core loads its native library (libsharewind, ARM only) when the
 * class loads and logs a visitor in over the network when the app registers. On this host there
 * is neither: this shadow skips the library, and the visitor login answers as the SDK's own worker
 * does when its sign-on request fails (an empty visitor), which completes the registration
 * (Wb.install) as on a device without the Weibo app and without Weibo's sign-on server. Sharing and
 * binding then answer as the SDK does there: the web share and the web authorisation.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk", isInAndroidSdk = false)
public class ShadowWeiboSsoSdk {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void visitorLogin(VisitorLoginListener listener) {
        listener.handler(new WeiboSsoSdk.VisitorLoginInfo());
    }

    /** The SDK's later refresh of the visitor (a thread of its own) meets no sign-on server either. */
    @Implementation
    protected void updateInfo(String sub, int action) throws Exception {
        throw new java.io.IOException("no Weibo sign-on server on this host");
    }
}
