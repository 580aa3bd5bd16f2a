/*
 * Callbacks through which the presenter returns the profile-update result to the screen.
 */
package com.fenranex.mup004.view.impl.home.register;

@Deprecated
public interface RegisterEditIView {
    void updateDataSuccess(String result);

    void updateDataFail();
}
