/*
 * Callbacks a view implements to learn whether a data fetch succeeded or failed.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

public interface AboutMyIView {
    void fetchDataSuccess(Object data);
    void fetchDataFail();
}
