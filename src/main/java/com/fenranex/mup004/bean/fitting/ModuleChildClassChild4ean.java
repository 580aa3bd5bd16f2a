/*
 * Extends the ModuleChildClassChild3ean shape with a second combination list. Alongside one colour
 * layer and a product image address, it keeps blusherCombinationList and blusherCombinationListV2,
 * each a list of mask and mask-style image address pairs. The values are only stored and returned.
 * The two lists are independent, so filling one leaves the other null until it is set.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class ModuleChildClassChild4ean {

    private String productImgUrl;
    private ColorFloorsBean colorFloors;
    private List<BlusherCombinationListBean> blusherCombinationList;
    /**
     * Both element types have identical fields but are distinct classes. A
     * List<BlusherCombinationListBean> cannot be passed to setBlusherCombinationListV2, so moving
     * data across means rebuilding the list element by element.
     */
    private List<BlusherCombinationListV2Bean> blusherCombinationListV2;

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public ColorFloorsBean getColorFloors() {
        return colorFloors;
    }

    public void setColorFloors(ColorFloorsBean colorFloors) {
        this.colorFloors = colorFloors;
    }

    public List<BlusherCombinationListBean> getBlusherCombinationList() {
        return blusherCombinationList;
    }

    public void setBlusherCombinationList(List<BlusherCombinationListBean> blusherCombinationList) {
        this.blusherCombinationList = blusherCombinationList;
    }

    /**
     * Returns the stored reference, which is null until setBlusherCombinationListV2 is called.
     */
    public List<BlusherCombinationListV2Bean> getBlusherCombinationListV2() {
        return blusherCombinationListV2;
    }

    public void setBlusherCombinationListV2(List<BlusherCombinationListV2Bean> blusherCombinationListV2) {
        this.blusherCombinationListV2 = blusherCombinationListV2;
    }

    public static class ColorFloorsBean {

        /**
         * Alpha is an int that defaults to 0, with no range check, so an unset layer reads as
         * fully zero alpha.
         */
        private int Alpha;
        private String colorAlphaBlendMode;
        private String RGB;

        public int getAlpha() {
            return Alpha;
        }

        public void setAlpha(int alpha) {
            Alpha = alpha;
        }

        public String getColorAlphaBlendMode() {
            return colorAlphaBlendMode;
        }

        public void setColorAlphaBlendMode(String colorAlphaBlendMode) {
            this.colorAlphaBlendMode = colorAlphaBlendMode;
        }

        public String getRGB() {
            return RGB;
        }

        public void setRGB(String RGB) {
            this.RGB = RGB;
        }
    }

    public static class BlusherCombinationListBean {

        private String MaskImageUrl;
        private String MaskStyleImageUrl;

        public String getMaskImageUrl() {
            return MaskImageUrl;
        }

        public void setMaskImageUrl(String MaskImageUrl) {
            this.MaskImageUrl = MaskImageUrl;
        }

        public String getMaskStyleImageUrl() {
            return MaskStyleImageUrl;
        }

        public void setMaskStyleImageUrl(String MaskStyleImageUrl) {
            this.MaskStyleImageUrl = MaskStyleImageUrl;
        }
    }

    /**
     * Kept as its own class rather than reusing BlusherCombinationListBean, so a field added to
     * one is not present in the other.
     */
    public static class BlusherCombinationListV2Bean {

        private String MaskImageUrl;
        private String MaskStyleImageUrl;

        public String getMaskImageUrl() {
            return MaskImageUrl;
        }

        public void setMaskImageUrl(String MaskImageUrl) {
            this.MaskImageUrl = MaskImageUrl;
        }

        public String getMaskStyleImageUrl() {
            return MaskStyleImageUrl;
        }

        public void setMaskStyleImageUrl(String MaskStyleImageUrl) {
            this.MaskStyleImageUrl = MaskStyleImageUrl;
        }
    }
}
