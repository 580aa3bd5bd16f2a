/*
 * Public-field holder for a user's id, VIP status, expiry and auto-renewal.
 */
package com.fenranex.armakeup.bean;

public class UserVipData {
    public boolean autoRenewal;
    public long uid;
    public String vipExpireDate;
    public boolean vip;
}
