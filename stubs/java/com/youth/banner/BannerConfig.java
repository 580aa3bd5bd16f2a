// Stand-in for youth banner 1.4 (com.youth.banner.BannerConfig): indicator styles and positions.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: no indicator, or a row of dots. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
