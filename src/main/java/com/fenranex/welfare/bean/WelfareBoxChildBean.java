package com.fenranex.welfare.bean;

import java.util.List;

/**
 * A blind box (Campaign/CampaignApp/BlindBox): its products, the points it needs, the user's points
 * and whether the user holds a drawable box.
 */
public class WelfareBoxChildBean {

    private int id;
    /** points as text, e.g. "100" */
    private String needPoints;
    private String userPoints;
    private boolean isBox;
    private List<WelfareBoxProducts> lotteryBoxProducts;

    /** A product that can come out of the box. */
    public static class WelfareBoxProducts {
        private int id;
        private String name;
        private String price;
        private String imageUrl;
        private String probability;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProbability() {
            return probability;
        }
    }

    public int getId() {
        return id;
    }

    public String getNeedPoints() {
        return needPoints;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public boolean isBox() {
        return isBox;
    }

    public List<WelfareBoxProducts> getLotteryBoxProducts() {
        return lotteryBoxProducts;
    }
}
