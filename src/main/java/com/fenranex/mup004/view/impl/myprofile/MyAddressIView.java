/*
 * Callbacks the address presenter uses to report list fetches and delete or default-change results
 * to the screen.
 */
package com.fenranex.mup004.view.impl.myprofile;

import java.util.List;
import java.util.Map;

public interface MyAddressIView {
    void fetchDataSuccess(List<Map<String, String>> addList);
    void fetchDataFail();
    void deleteDataSuccess(String result);
    void deleteDataFail(String result);
}
