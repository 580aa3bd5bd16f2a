/*
 * Reports platform feature checks; both methods unconditionally return true.
 */
package com.branetro.common.picture.util;

public class Platform {

    public static boolean hasKitKat(){
        return true;
    }

    public static boolean hasICS(){
        return true;
    }
}
