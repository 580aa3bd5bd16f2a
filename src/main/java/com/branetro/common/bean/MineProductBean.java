/*
 * Wraps a list of product entries and prepares two text fields for display: an unset or "0.0"
 * average becomes empty, and an unset evaluation count becomes "0".
 */
package com.branetro.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class MineProductBean {

    public ArrayList<DataBean> list;


    public class DataBean {
        public long id; //评测要用到
        public String name; //评测要用到
        public String productno; //评测要用到
        public String brandname;//品牌名
        public int categoryid;
        public String categoryname;
        public String productcname;//中文名
        public String bigimgs;
        public String brandNo; //评测要用到
        public String evalutecount; //评测要用到
        private String average;

        public boolean trymakeup;//是否为试色产品

        private float floatAverage;

        /**
         * Parses the average and prints it again, so "4.50" returns "4.5" and "4" returns "4.0";
         * text that is not a number throws NumberFormatException.
         */
        public String getAverage() {
            if (!TextUtils.isEmpty(average)) {
                if (average.equals("0.0")) {
                    return "";
                }
                floatAverage = Float.parseFloat(average);
                return String.valueOf(floatAverage);
            }
            return "";
        }

        public String getEvaluteCount() {
            if (!TextUtils.isEmpty(evalutecount)) {
                // The literal text "null" is treated like an empty value.
                if (evalutecount.equals("null")) {
                    return "0";
                }
                return evalutecount;
            }
            return "0";
        }
    }
}
