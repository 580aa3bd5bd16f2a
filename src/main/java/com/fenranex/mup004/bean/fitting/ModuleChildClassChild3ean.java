/*
 * Has the same outer shape as ModuleChildClassChild2Bean: a product image address, one colour
 * layer and a list of combinations. Here, though, each combination holds only two image addresses,
 * a mask and a mask style. Getters and setters store and return values unchanged, including lists,
 * which are passed by reference.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class ModuleChildClassChild3ean {

    private String productImgUrl;
    private ColorFloorsBean colorFloors;
    private List<BlusherCombinationListBean> blusherCombinationList;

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
     * This class is declared anew in this file, so it is a different type from the identical
     * ColorFloorsBean classes of the other beans, and instances cannot be shared between them.
     */
    public static class ColorFloorsBean {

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

    /**
     * Shares its name with the combination class of ModuleChildClassChild2Bean but not its fields
     * or type. Lists built for one bean cannot be set on the other.
     */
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
}
