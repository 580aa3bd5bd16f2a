/*
 * Describes a product linked to a video and maps its raw category id to a type code, which getName
 * turns into a display label.
 */
package com.fenranex.post.video.bean;

public class VideoProductBean {


    public int id;

    public String productcname;


    public String productename;


    public String productImg;


    public String productno;


    public String brandNo;


    public String brandCName;


    public String brandEName;


    public String brandImg;
    private int categoryid;

    public double score;


    public boolean tryMakeup;


    public int getProductID() {

        return id;
    }

    /**
     * Category ids 7, 8 and 9 all map to 1; ids 4, 10, 14, 12, 13, 26 and 25 map to 2 through 8 in
     * that order; any other id gives 99. For example, categoryid 26 returns 7.
     */
    public int getCategoryID() {
        int type = 4;
        switch (categoryid) {
            case 7:
            case 8:
            case 9:
                type = 1;
                break;
            case 4:
                type = 2;
                break;
            case 10:
                type = 3;
                break;
            case 14:
                type = 4;
                break;
            case 12:
                type = 5;
                break;
            case 13:
                type = 6;
                break;
            case 26:
                type = 7;
                break;
            case 25:
                type = 8;
                break;
            default:
                type = 99;
                break;
        }
        return type;
    }

    /**
     * Switches on the mapped type code, not the raw id, so categoryid 4 maps to 2 and gives the
     * case 2 label; a category mapped to 99 matches no case and returns null, which callers must
     * handle.
     */
    public String getName() {
        String name = null;

        switch (getCategoryID()) {
            case 2:
                name = "腮红";
                break;
            case 3:
                name = "眉毛";
                break;
            case 8:
                name = "美瞳";
                break;
            case 7:
                name = "发色";
                break;
            case 6:
                name = "眼线";
                break;
            case 5:
                name = "睫毛";
                break;
            case 4:
                name = "眼影";
                break;
            case 1:
                name = "口红";
                break;

        }
        return name;
    }
}
