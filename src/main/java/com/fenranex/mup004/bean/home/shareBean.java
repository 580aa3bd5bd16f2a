package com.fenranex.mup004.bean.home;

import java.util.ArrayList;

/**
 * What one share carries to a platform (WeChat, moments, QQ, Qzone, Weibo): texts, the link, a
 * picture or a list of them, and a video.
 */
public class shareBean {
    public String title;
    public String description;
    public String imageUrl;
    public String targetUrl;
    public String videoUrl;
    public ArrayList<String> imageList;
}
