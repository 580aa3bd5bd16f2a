package com.fenranex.mup004.adapter.home.welfare;

/**
 * The "adapter" variable of the item_welfare_home_test_action binding
 * (ItemWelfareHomeTestActionBinding). The code only names the type: nothing builds, fills or
 * calls it, so it has no members.
 */
public class WelfareTestActionAdapter {
}
