package com.branetro.common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Weibo SDK's single-sign-on core loads its native library (libsharewind, ARM only) when the
 * class loads and logs a visitor in over the network when the app registers. On this host there
 * is neither: this shadow skips both, as on a device where Weibo's sign-on has nothing to do.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk", isInAndroidSdk = false)
public class ShadowWeiboSsoSdk {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void visitorLogin(com.weibo.ssosdk.VisitorLoginListener listener) {
    }
}
