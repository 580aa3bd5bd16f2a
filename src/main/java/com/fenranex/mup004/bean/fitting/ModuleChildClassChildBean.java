/*
 * Groups a product image address, a list of colour layers and a list of combinations. Each
 * combination holds an image address, a description, an ID, a loosely typed highlight list and a
 * list of single entries. Unlike in the numbered ModuleChildClass beans, colorFloors is a list
 * here, so several layers can be held at once. Nothing orders, limits or checks the lists: getters
 * return the stored references and setters keep the references they are given.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class ModuleChildClassChildBean {

    private String productImgUrl;
    /**
     * The field is null until set. An empty list and an unset field are different states for
     * callers that test for null before iterating.
     */
    private List<ColorFloorsBean> colorFloors;
    private List<BlusherCombinationListBean> blusherCombinationList;

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public List<ColorFloorsBean> getColorFloors() {
        return colorFloors;
    }

    public void setColorFloors(List<ColorFloorsBean> colorFloors) {
        this.colorFloors = colorFloors;
    }

    public List<BlusherCombinationListBean> getBlusherCombinationList() {
        return blusherCombinationList;
    }

    public void setBlusherCombinationList(List<BlusherCombinationListBean> blusherCombinationList) {
        this.blusherCombinationList = blusherCombinationList;
    }

    /**
     * Matches the combination class in ModuleChildClassChild2Bean field for field, yet it is a
     * separate type, so instances cannot be moved between the two beans without copying.
     */
    public static class BlusherCombinationListBean {

        private String combinationalEyeShowImgUrl;
        private String Description;
        private int ID;
        /**
         * The element type is left open, so readers get Object values and must check or cast each
         * one.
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
         * Static nested, so single entries can be built without an enclosing combination and then
         * added to its list.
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

    /**
     * Each list element holds its own Alpha, blend mode text and RGB text. The int Alpha defaults
     * to 0, and no range is checked.
     */
    public static class ColorFloorsBean {

        private int Alpha;
        private String colorAlphaBlendMode;
        private String RGB;

        public int getAlpha() {
            return Alpha;
        }

        /**
         * The parameter's lowercase name differs from the field, so the assignment reaches the
         * field without needing this.
         */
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
}
