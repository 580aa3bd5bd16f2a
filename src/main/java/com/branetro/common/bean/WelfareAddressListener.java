/*
 * Callback that receives a contact and an address as seven strings in one call.
 */
package com.branetro.common.bean;

public interface WelfareAddressListener {
    void getAddressInfo(String name, String phone, String provinces, String city, String areas, String address, String codes);
}
