/*
 * Static lookups that turn raw product class IDs into compact type IDs and type IDs into Chinese
 * labels. The two can be chained: changeId(13) gives 6, and onGetClassName(6) gives the sixth
 * label.
 */
package com.fenranex.mup004.activity.home.welfare;

public class ProductTypeUtils {

    /**
     * 将产品类型ID转换
     */

    public static int changeId(int classID) {
        int id = 0;

        // IDs 7, 8 and 9 all map to 1. Any ID not listed, such as 5, yields 99, for which
        // onGetClassName has no case.
        switch (classID) {
            case 4:
                id = 2;
                break;
            case 10:
                id = 3;
                break;
            case 12:
                id = 5;
                break;
            case 13:
                id = 6;
                break;
            case 14:
                id = 4;
                break;
            case 25:
                id = 8;
                break;
            case 7:
            case 8:
            case 9:
                id = 1;
                break;
            case 26:
                id = 7;
                break;
            default:
                id = 99;
        }
        return id;
    }

    /**
     * Covers type IDs 1 to 8 only; any other input, including the 99 fallback from changeId,
     * returns null, so callers must handle that.
     */
    public static String onGetClassName(int typeid) {
        String tid = null;
        switch (typeid) {
            case 1:
                tid = "口红";
                break;
            case 2:
                tid = "腮红";
                break;
            case 3:
                tid = "眉毛";
                break;
            case 4:
                tid = "眼影";
                break;
            case 5:
                tid = "睫毛";
                break;
            case 6:
                tid = "眼线";
                break;
            case 7:
                tid = "发色";
                break;
            case 8:
                tid = "美瞳";
                break;

        }
        return tid;
    }


}
