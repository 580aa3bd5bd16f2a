/*
 * Reply with a success flag, an error message and the invited friends; the list is null, not
 * empty, when unfilled.
 */
package com.fenranex.mup004.view.impl.welfare;

import java.util.List;

/**
 * The friends the user invited (UserApi/InvitedUsers).
 */
public class InviteBean {

    private boolean isSuccess;
    private String errorMessage;
    private List<InviteChildDataBean> data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<InviteChildDataBean> getData() {
        return data;
    }
}
