/*
 * Holds the points-mall home answer: a list of flash sales and one box with its product list,
 * filled through the private fields since the classes have no setters. Each flash sale can work
 * out how long remains until its exchange opens by comparing its start timestamp with a clock
 * derived by TimeUtils, and caches that value so list rows can read it cheaply.
 * generateRemainingTime must run before getRemainingTime returns anything but zero.
 */
package com.fenranex.welfare.bean;

import android.os.SystemClock;

import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;

import java.util.List;

/**
 * 积分商城 (Campaign/CampaignApp/GetHomePage): the flash sales and the box with its products.
 */
public class WelfareChildBean {

    private List<WelfareFlashSaleBean> flashSales;
    private WelfareBoxBean box;

    /** A flash sale with the time left until its exchange opens. */
    public static class WelfareFlashSaleBean {
        private int id;
        private String title;
        private String listPicUrl;
        private int needPoints;
        private String exchangeStartTime;
        private long remainingTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getListPicUrl() {
            return listPicUrl;
        }

        public int getNeedPoints() {
            return needPoints;
        }

        public String getExchangeStartTime() {
            return exchangeStartTime;
        }

        /** Exchange start minus the server's current time, cached for getRemainingTime. */
        public long generateRemainingTime() {
            // The start of the exchange, parsed from its text into a timestamp by TimeUtils.
            long curServer = TimeUtils.getInstance().getTimestamp(exchangeStartTime);
            // The current time as TimeUtils.computeTimeNew derives it from the device's elapsed
            // realtime and two values read from SpUtils under fixed keys.
            long curNow = TimeUtils.computeTimeNew(SystemClock.elapsedRealtime(), SpUtils.getInstance().getLong("00:00:00"), SpUtils.getInstance().getString("2022-10-11 11:11:11"));
            // Positive while the exchange is still ahead, zero or negative once it has opened; a
            // start 90000 after now gives 90000. The value is kept for getRemainingTime until the
            // next call.
            remainingTime = curServer - curNow;
            return remainingTime;
        }

        /**
         * Returns the value from the last generateRemainingTime call, or 0 if it was never called.
         */
        public long getRemainingTime() {
            return remainingTime;
        }
    }

    /** The box of the mall with its products. */
    public static class WelfareBoxBean {
        private int id;
        private int needPoints;
        private List<WelfareLotteryBoxProducts> lotteryBoxProducts;

        public static class WelfareLotteryBoxProducts {
            private int id;
            private String name;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }

        public int getId() {
            return id;
        }

        public int getNeedPoints() {
            return needPoints;
        }

        public List<WelfareLotteryBoxProducts> getLotteryBoxProducts() {
            return lotteryBoxProducts;
        }
    }

    public List<WelfareFlashSaleBean> getFlashSales() {
        return flashSales;
    }

    public WelfareBoxBean getBox() {
        return box;
    }
}
