package com.prisatix.banner;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int autoTurning = 2130968682;
        public static final int dot = 2130969042;
        public static final int dotMargin = 2130969043;
        public static final int manualTurning = 2130969513;
        public static final int smoothScrollDuration = 2130970356;
        public static final int turningDuration = 2130970688;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int default_bg_dot_view = 2131231215;
        public static final int default_bg_number_indicator = 2131231216;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886135;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] BannerViewPager = new int[]{2130968682, 2130969513, 2130970356, 2130970688};
        public static final int BannerViewPager_autoTurning = 0;
        public static final int BannerViewPager_manualTurning = 1;
        public static final int BannerViewPager_smoothScrollDuration = 2;
        public static final int BannerViewPager_turningDuration = 3;
        public static final int[] DotIndicator = new int[]{2130969042, 2130969043};
        public static final int DotIndicator_dot = 0;
        public static final int DotIndicator_dotMargin = 1;

        private styleable() {
        }
    }
}
