package com.fenranex.mup004;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOG_ENABLED = false;
    public static final String APPLICATION_ID = "com.fenranex.mup004";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 277;
    public static final String VERSION_NAME = "5.5.27";
}
