/*
 * Holds a parsed sign-in response. The top level carries a success flag and an error message, and
 * the sign count and signed-in flag sit two levels down, under data and then Data.
 */
package com.fenranex.mup004.view.impl.welfare;

public class SignBeans {

    private DataBeanX data;
    private String errmsg;
    private boolean isSuccess;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * The getter keeps the doubled "Is" prefix, so callers use isIsSuccess().
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public static class DataBeanX {

        /**
         * The inner level holds the sign-in details and may be null when nothing was set.
         */
        private DataBean Data;

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public static class DataBean {

            /**
             * Capitalised field names such as SignCoun and IsSign are used as they stand by the
             * accessors below.
             */
            private int SignCoun;
            private boolean IsSign;

            public int getSignCoun() {
                return SignCoun;
            }

            public void setSignCoun(int SignCoun) {
                this.SignCoun = SignCoun;
            }

            public boolean isIsSign() {
                return IsSign;
            }

            public void setIsSign(boolean IsSign) {
                this.IsSign = IsSign;
            }
        }
    }
}
