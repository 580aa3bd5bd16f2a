package com.fenranex.mup004.bean;

/**
 * The unread count of the user's AI reports (ZaldeviaAIBusiness/Report/GetUnreadCount): data
 * unread, dataTotal in all.
 */
public class ReportMessageBean {
    private int data;
    private int dataTotal;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }
}
