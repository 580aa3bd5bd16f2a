/*
 * Serializable product record whose getters supply display strings with fallbacks. It also maps
 * the raw category ID to a smaller type code and then to a tag label.
 */
package com.fenranex.post.info.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PostInfoProductListBean implements Serializable {

    public String brandImg;
    public String brandNo;
    public int id;
    public String brandCName;
    public String brandEName;
    public String productcname;
    public String productno;
    public double score;
    public String productImg;
    public boolean tryMakeup;

    private int categoryid;

    /**
     * 获取cover
     *
     * @return
     */
    public String getLogo() {
        // A null or empty product image falls back to a fixed default image address.
        if (!TextUtils.isEmpty(productImg)) {
            return productImg;
        }
        return "https://file.app.example/headimage.png";
    }

    /**
     * 获取title
     *
     * @return
     */
    public String getTitle() {
        return brandCName + brandEName;

    }

    /**
     * 获取描述
     *
     * @return
     */
    public String getDesc() {
        return productcname + "";
    }

    /**
     * 获取评分
     *
     * @return
     */
    public String getScore() {
        // A double always prints with a decimal point, e.g. 4 gives "4.0" and 4.5 gives "4.5".
        return score + "";
    }

    public String getIc() {
        return brandImg + "";
    }


    public int getCategoryID() {
        int type;
        // Several raw IDs can share one code: 7, 8 and 9 all give 1, and any unlisted ID,
        // including the default 0, gives 99.
        switch (categoryid) {
            case 7:
            case 8:
            case 9:
                type = 1;//口红
                break;
            case 4:
                type = 2;//腮红
                break;
            case 10:
                type = 3;//眉毛
                break;
            case 14:
                type = 4;//眼影
                break;
            case 12:
                type = 5;//睫毛
                break;
            case 13:
                type = 6;//眼线
                break;
            case 26:
                type = 7;//发色
                break;
            case 25:
                type = 8;//美瞳
                break;
            default:
                type = 99;
        }
        return type;
    }

    //根据分类id获取tag数据
    public String getName() {
        // Reads the code from getCategoryID, so categoryid 8 gives code 1 and the same label as 7
        // and 9; code 99 gives null.
        switch (getCategoryID()) {
            case 1:
                return "口红";
            case 2:
                return "腮红";
            case 3:
                return "眉毛";
            case 4:
                return "眼影";
            case 5:
                return "睫毛";
            case 6:
                return "眼线";
            case 7:
                return "发色";
            case 8:
                return "美瞳";
            default:
                return null;
        }
    }
}
