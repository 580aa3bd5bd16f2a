/*
 * Outer wrapper pairing a Token string with a list of EditTuAgainBean entries in Data; both stay
 * null until their setters run.
 */
package com.fenranex.mup004.bean.tuedit;

import java.util.List;

/**
 * 外层BEAN
 */
public class EditTuBaseBean {

    private String Token;
    private List<EditTuAgainBean> Data;

    public List<EditTuAgainBean> getData() {
        return Data;
    }

    public void setData(List<EditTuAgainBean> Data) {
        this.Data = Data;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

}
