package com.fenranex.welfare.home.dialog;

/**
 * A screen that takes the address confirmed in {@link ReAddressDialog}: the exchange and box
 * screens, which get the address as JSON (AdressNewBean) or as its id, as their requests need it.
 */
public interface AddressResultListener {

    void getAddressInfo(String address);
}
