/*
 * Wraps an update-check response and answers whether a newer or forced version exists, returning
 * safe defaults when fields are missing.
 */
package com.example.home.update;

import android.content.Context;

import com.branetro.common.util.AppInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateBean {

    public DataBean data;

    public class DataBean {
        public boolean HasNewVersion;
        public String NewVersion;
        public String ApkUrl;
        private String forcedUpdating;
        private List<String > ChangeLog;
    }

    /**
     * Parses NewVersion as an int; missing data or text such as "1.2" gives 0.
     */
    public int getCode() {
        if (data != null) {
            try {
                return Integer.parseInt(data.NewVersion);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public String  getApkPath() {
        if (data != null) {
            return data.ApkUrl;
        } else {
            return null;
        }
    }


    /**
     * Returns an empty list rather than null when there is no change log.
     */
    public List<String>  getDesc() {
        if (data != null && data.ChangeLog != null) {
            return data.ChangeLog;
        } else {
            return  new ArrayList<>();
        }
    }

    /**
     * Forces the update when the installed version code is below forcedUpdating, for example 5
     * against "7"; missing or unparsable values give false.
     */
    public boolean getIsForce(Context context) {
        if (data == null) {
            return false;
        }
        try {
            if(AppInfoUtil.getInstance().getVersionCode(context) < Integer.valueOf(data.forcedUpdating)){
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
}
