/*
 * Flat description of one mirror try-on product shade, gathering product and brand labels, colour
 * values, and three nested lists: eye shadow combinations, blend layers and colour floors. Each
 * nested static class is also a plain holder, so the whole tree is filled only through setters and
 * read back unchanged. Nothing is computed or checked here, and list fields stay null until they
 * are set, so callers must guard for that.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class SingleMirrorBean {

    /**
     * Product identity: display name, brand name, shade identifiers and an int product ID, plus
     * the product image reference.
     */
    private String ProductCName;
    private String lipStickType;
    private String ColorID;
    private String ColorNO;
    private String BrandCName;
    private int PID;
    private String ProductImg;
    /**
     * The colour is kept as a string with no enforced format, unlike SingleParamsBean.getColor,
     * which adds a leading #.
     */
    private String RGB;
    /**
     * Stored as a float opacity, while BlendParamsEntity keeps its Alpha as a String, so values
     * moving between them need a conversion.
     */
    private float AlphaValue;
    /**
     * AbstractColor is an int here but a float in SingleLipbean, so copying a value from there
     * needs a narrowing cast that drops the fraction; for example, 2.7f becomes 2.
     */
    private int AbstractColor;
    private List<EyeShadowEntity> eyeShadowCombinationList;
    /**
     * Capitalised BlendParams and lower-case colorFloors both keep whatever list reference their
     * setters receive, not a copy, so later changes to that list show through here.
     */
    private List<BlendParamsEntity> BlendParams;
    private List<ColorFloorsEntity> colorFloors;


    /**
     * This is a single top-level mask URL, separate from the per-layer MaskImageUrl in
     * BlendParamsEntity.
     */
    private String maskImageUrl;//mask贴图Url
    /**
     * The proportion is held as free text, and nothing here parses it into a number.
     */
    private String proportion;
    /**
     * Public and without accessors, unlike every other field, so it is read and written directly.
     */
    public String makeupClassName;//妆容类别


    public float getAlphaValue() {
        return AlphaValue;
    }

    public void setAlphaValue(float alphaValue) {
        AlphaValue = alphaValue;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public void setProductCName(String productCName) {
        ProductCName = productCName;
    }

    public String getLipStickType() {
        return lipStickType;
    }

    public void setLipStickType(String lipStickType) {
        this.lipStickType = lipStickType;
    }

    public String getColorID() {
        return ColorID;
    }

    public void setColorID(String colorID) {
        ColorID = colorID;
    }

    public String getColorNO() {
        return ColorNO;
    }

    public void setColorNO(String colorNO) {
        ColorNO = colorNO;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public void setBrandCName(String brandCName) {
        BrandCName = brandCName;
    }

    public int getPID() {
        return PID;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getRGB() {
        return RGB;
    }

    public void setRGB(String RGB) {
        this.RGB = RGB;
    }

    public int getAbstractColor() {
        return AbstractColor;
    }

    public void setAbstractColor(int abstractColor) {
        AbstractColor = abstractColor;
    }

    public List<EyeShadowEntity> getEyeShadowCombinationList() {
        return eyeShadowCombinationList;
    }

    public void setEyeShadowCombinationList(List<EyeShadowEntity> eyeShadowCombinationList) {
        this.eyeShadowCombinationList = eyeShadowCombinationList;
    }

    public List<BlendParamsEntity> getBlendParams() {
        return BlendParams;
    }

    public void setBlendParams(List<BlendParamsEntity> blendParams) {
        BlendParams = blendParams;
    }

    public List<ColorFloorsEntity> getColorFloors() {
        return colorFloors;
    }

    public void setColorFloors(List<ColorFloorsEntity> colorFloors) {
        this.colorFloors = colorFloors;
    }

    public String getMaskImageUrl() {
        return maskImageUrl;
    }

    public void setMaskImageUrl(String maskImageUrl) {
        this.maskImageUrl = maskImageUrl;
    }

    /**
     * One eye shadow combination: a combined preview image URL, a description, an ID, and two
     * lists of image layers, one of single shadows and one of highlights.
     */
    public static class EyeShadowEntity {
        public String getCombinationalEyeShowImgUrl() {
            return combinationalEyeShowImgUrl;
        }

        public void setCombinationalEyeShowImgUrl(String combinationalEyeShowImgUrl) {
            this.combinationalEyeShowImgUrl = combinationalEyeShowImgUrl;
        }

        private String combinationalEyeShowImgUrl;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        private String Description;

        private int ID;//眼影id
        /**
         * Both lists use element types with the same ID and ImageUrl shape, but these are separate
         * classes, so one list cannot be assigned to the other.
         */
        private List<SingleEyeShadowsEntity> singleEyeShadows;
        private List<HighlightEntity> highlightEyeshadow;

        public List<SingleEyeShadowsEntity> getSingleEyeShadows() {
            return singleEyeShadows;
        }

        public void setSingleEyeShadows(List<SingleEyeShadowsEntity> singleEyeShadows) {
            this.singleEyeShadows = singleEyeShadows;
        }

        public List<HighlightEntity> getHighlightEyeshadow() {
            return highlightEyeshadow;
        }

        public void setHighlightEyeshadow(List<HighlightEntity> highlightEyeshadow) {
            this.highlightEyeshadow = highlightEyeshadow;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * A single eye shadow image with its ID.
         */
        public static class SingleEyeShadowsEntity {
            private int ID;//眼影id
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

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }
        }

        /**
         * A highlight image layer identified by its ID.
         */
        public static class HighlightEntity {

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
     * One blend layer in which every value, including Alpha, is a String, together with a mask
     * image URL and a mask style image URL.
     */
    public static class BlendParamsEntity {

        /**
         * A string alpha must be parsed before it is used as a number, and Float.parseFloat throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String Alpha;
        private String Color;
        private String AlphaBlendMode;
        private String MaskImageUrl;
        private String MaskStyleImageUrl;

        public String getMaskStyleImageUrl() {
            return MaskStyleImageUrl;
        }

        public void setMaskStyleImageUrl(String maskStyleImageUrl) {
            MaskStyleImageUrl = maskStyleImageUrl;
        }

        public String getAlpha() {
            return Alpha;
        }

        public void setAlpha(String Alpha) {
            this.Alpha = Alpha;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public String getAlphaBlendMode() {
            return AlphaBlendMode;
        }

        public void setAlphaBlendMode(String AlphaBlendMode) {
            this.AlphaBlendMode = AlphaBlendMode;
        }

        public String getMaskImageUrl() {
            return MaskImageUrl;
        }

        public void setMaskImageUrl(String maskImageUrl) {
            MaskImageUrl = maskImageUrl;
        }
    }

    /**
     * One colour floor: a float opacity, an int ID, a blend mode name and an RGB string.
     */
    public static class ColorFloorsEntity {

        private float Alpha;
        private int ID;
        private String colorAlphaBlendMode;
        private String RGB;

        public float getAlpha() {
            return Alpha;
        }

        public void setAlpha(float Alpha) {
            this.Alpha = Alpha;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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
