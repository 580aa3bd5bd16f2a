/*
 * Callbacks that report a fetched result object and delete outcomes to a view.
 */
package com.fenranex.mup004.view.impl.myprofile;

public interface MyMeiDaIView {
    void fetchDataSuccess(Object fetchData);

    void fetchDataFail();

    void deleteDataSuccess();

    void deleteDataFail();
}
