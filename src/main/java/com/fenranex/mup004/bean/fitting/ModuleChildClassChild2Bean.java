/*
 * Groups a product image address, one colour layer and a list of combinations. Each combination
 * carries its own image address, description, ID, a loosely typed highlight list and a list of
 * single entries with IDs and image addresses. The classes only store and return values, and
 * getters hand back the stored list references, so edits made through them change this bean. The
 * nested classes are separate types from the same-named classes in the other ModuleChildClass
 * beans, even where their fields match.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class ModuleChildClassChild2Bean {

    private String productImgUrl;
    /**
     * colorFloors holds a single ColorFloorsBean here, whereas ModuleChildClassChildBean keeps a
     * list of them. Data shaped as a list does not fit this field.
     */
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

    public static class ColorFloorsBean {

        /**
         * Alpha is a plain int that defaults to 0, and no range is enforced. A value of 0 is
         * therefore both the unset state and a stored zero.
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

        private String combinationalEyeShowImgUrl;
        private String Description;
        private int ID;
        /**
         * The wildcard type lets the setter take a list of any element type. Reading it gives only
         * Object elements, and nothing but null can be added through this type.
         */
        private List<?> HighlightEyeshadow;
        private List<SingleEyeShadowsBean> singleEyeShadows;

        public String getCombinationalEyeShowImgUrl() {
            return combinationalEyeShowImgUrl;
        }

        public void setCombinationalEyeShowImgUrl(String combinationalEyeShowImgUrl) {
            this.combinationalEyeShowImgUrl = combinationalEyeShowImgUrl;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public List<?> getHighlightEyeshadow() {
            return HighlightEyeshadow;
        }

        public void setHighlightEyeshadow(List<?> HighlightEyeshadow) {
            this.HighlightEyeshadow = HighlightEyeshadow;
        }

        public List<SingleEyeShadowsBean> getSingleEyeShadows() {
            return singleEyeShadows;
        }

        public void setSingleEyeShadows(List<SingleEyeShadowsBean> SingleEyeShadows) {
            this.singleEyeShadows = SingleEyeShadows;
        }

        /**
         * This class is static nested, so single entries can be created without an enclosing
         * combination instance.
         */
        public static class SingleEyeShadowsBean {

            private int ID;
            private String ImageUrl;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }
    }
}
