/*
 * Holds the intent extra keys and mode values shared by the address screens. result wraps a chosen
 * or saved AddressItem under EXTRA_ADDRESS so it can be handed to setResult.
 */
package com.fenranex.mine.address;

import android.content.Intent;

public final class AddressContract {

    public static final String EXTRA_SELECT_MODE = "flag";
    public static final String EXTRA_MODE = "type";
    public static final String EXTRA_ADDRESS = "mine_address";
    public static final String EXTRA_REMARK = "remark";
    public static final String MODE_ADD = "add";
    public static final String MODE_EDIT = "edit";

    private AddressContract() {
    }

    public static Intent result(AddressItem item) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS, item);
        return intent;
    }
}
