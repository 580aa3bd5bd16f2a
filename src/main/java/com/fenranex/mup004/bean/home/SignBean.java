/*
 * Holds a sign-in result on three levels: SignBean carries isSuccess, errmsg and a DataBeanX. That
 * DataBeanX holds a DataBean with SignCount, TotalPoint and IsSign. Reading the count takes
 * getData().getData().getSignCount(), and each level may be null.
 */
package com.fenranex.mup004.bean.home;

public class SignBean {

    private boolean isSuccess;
    private String errmsg;
    private DataBeanX data;
    private String signText;

    /**
     * The getter is named isIsSuccess because it adds the is prefix to a field that already starts
     * with is.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Returns the same literal label on every call, whatever values the object holds.
     */
    public String getSignText() {
        return "已签";
    }

    /**
     * Static, so it can be created without a SignBean; its Data field is null until setData runs.
     */
    public static class DataBeanX {

        private DataBean Data;

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        /**
         * Also static; its ints start at 0 and IsSign at false.
         */
        public static class DataBean {

            private int SignCount;
            private int TotalPoint;
            private boolean IsSign;

            public int getSignCount() {
                return SignCount;
            }

            public void setSignCount(int SignCount) {
                this.SignCount = SignCount;
            }

            public int getTotalPoint() {
                return TotalPoint;
            }

            public void setTotalPoint(int TotalPoint) {
                this.TotalPoint = TotalPoint;
            }

            /**
             * Named isIsSign because it adds the is prefix to the field IsSign.
             */
            public boolean isIsSign() {
                return IsSign;
            }

            public void setIsSign(boolean IsSign) {
                this.IsSign = IsSign;
            }
        }
    }
}
