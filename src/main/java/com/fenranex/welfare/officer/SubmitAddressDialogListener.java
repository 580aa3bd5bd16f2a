package com.fenranex.welfare.officer;

/**
 * Told by an address dialog when the user confirms the name and the address to send a prize to.
 */
public interface SubmitAddressDialogListener {

    void onSubmitAddress(String name, String idCard);
}
