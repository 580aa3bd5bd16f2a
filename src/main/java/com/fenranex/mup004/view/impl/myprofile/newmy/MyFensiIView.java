/*
 * Callbacks for the results of fetching data and of care actions.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

public interface MyFensiIView {
    void fetchDataSuccess(Object o);
    void fetchDataFail();
    void careDataSuccess();
    void careDataFail();
}
