package com.fenranex.maccoandroidgraphiclib;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static final int fab_margin = 2131165797;

        private dimen() {
        }
    }

    public static final class id {
        public static final int cameraSurfaceView = 2131362299;
        public static final int glSurfaceView = 2131363088;
        public static final int main = 2131364105;
        public static final int recordBtn = 2131364892;
        public static final int switchBtn = 2131365404;
        public static final int takePhotoBtn = 2131365453;
        public static final int testRecordBtn = 2131365460;
        public static final int testSwitchBtn = 2131365461;
        public static final int testTakePhotoBtn = 2131365462;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_zaldevia_camera = 2131558514;
        public static final int activity_test_camera = 2131558572;

        private layout() {
        }
    }
}
