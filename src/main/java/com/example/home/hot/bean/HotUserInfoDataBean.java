/*
 * Author details for a hot-list item; getIsProbation maps its IsProbation to 0 or 1.
 */
package com.example.home.hot.bean;

import java.io.Serializable;

public class HotUserInfoDataBean implements Serializable {

    public int UID;
    public String NickName;
    public String Avatar;
    public int IsProbation;

}
