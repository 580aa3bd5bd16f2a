package com.branetro.common.bean;

import java.util.List;

public class AppVersionBean {


    /**
     * data : {"isUpdate":true,"apkUrl":"","newVersion":"","changeLog":[]}
     * isSuccess : true
     * errmsg : null
     */

    public DataBean data;
    public boolean isSuccess;
    public String errmsg;

    public class DataBean {
        /**
         * isUpdate : true
         * apkUrl :
         * newVersion :
         * changeLog : []
         */

        public boolean isUpdate;
        /**
         * Capitalised, unlike the lowercase keys in the sample above. Only isUpdate matches its
         * sample key.
         */
        public String ApkUrl;
        public String NewVersion;
        public List<String> ChangeLog;
    }
}
