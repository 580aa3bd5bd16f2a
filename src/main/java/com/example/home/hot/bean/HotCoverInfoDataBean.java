/*
 * Cover image URL and pixel size; both feed beans treat a zero size as 1.
 */
package com.example.home.hot.bean;

import java.io.Serializable;

public class HotCoverInfoDataBean implements Serializable {

    public String ImageUrl;
    public int Width;
    public int Height;

}
