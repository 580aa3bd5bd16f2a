package com.fenranex.mup004.util;

/**
 * The start's server MD5 check (MyApplication.onCreate calls getServerMD5 and reads nothing back).
 * The request it made and what it compared are named nowhere in the code that survives, so the
 * call does nothing here; see the README.
 */
public class SecurityCheck {

    public static void getServerMD5() {
    }
}
