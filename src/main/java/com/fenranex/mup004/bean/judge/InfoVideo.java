package com.fenranex.mup004.bean.judge;

/**
 * The video of a post in the trial-review lists: its cover picture.
 */
public class InfoVideo {
    private String VideoImg;

    public String getVideoImg() {
        return VideoImg;
    }
}
