/*
 * Holds three string fields, name, avatar_hd and idstr, with no logic.
 */
package com.branetro.common.bean;

public class WBUserInfo {
    public String name;
    public String avatar_hd;
    public String idstr;
}
