/*
 * Callback contract reporting a fetched result by action name, or an error code.
 */
package com.fenranex.mup004.view.impl.welfare;

public interface NewWelfareIView {
    void fetchDataSuccess(String action, Object bean);

    void fetchDataFail(String errorCode);
}
