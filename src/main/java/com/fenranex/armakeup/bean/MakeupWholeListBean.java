/*
 * Holds one makeup category as parsed data: its id, name, image, mask colour and list of effects,
 * plus two UI flags, selected and expanded, that list screens toggle. Each category owns a list of
 * effect entries, each with its own selected flag, an overall strength wholeAlpha and a slider
 * value progressBar that MakeupFragment.updateData derives from that strength.
 */
package com.fenranex.armakeup.bean;

import java.util.List;

public class MakeupWholeListBean {
    /**
     * UI state only, not part of the category data; MakeupFragment.updateData resets both flags to
     * false.
     */
    private boolean expanded = false;
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    private int catalogID;
    private String name;
    private String imageUrl;
    private String maskColor;
    /**
     * Effects of this category; MakeupFragment.updateData walks this list without a null check, so
     * it must be set, even if empty.
     */
    private List<AppMakeupEffectDataBean> appMakeupEffectData;

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(String maskColor) {
        this.maskColor = maskColor;
    }

    public List<AppMakeupEffectDataBean> getAppMakeupEffectData() {
        return appMakeupEffectData;
    }

    public void setAppMakeupEffectData(List<AppMakeupEffectDataBean> appMakeupEffectData) {
        this.appMakeupEffectData = appMakeupEffectData;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing MakeupWholeListBean to be
     * created.
     */
    public class AppMakeupEffectDataBean {
        /**
         * Selection of this effect, kept apart from the enclosing category's own isSelect.
         */
        private boolean isSelect = false;
        private int effectID;
        private String showImageUrl;
        private String makeupEffectName;
        /**
         * Boxed so it can be absent, but MakeupFragment.updateData unboxes it into a float, which
         * throws NullPointerException when it is null.
         */
        private Float wholeAlpha;
        private int isVip;
        /**
         * Effect description kept as raw JSON text; nothing here parses it.
         */
        private String effectJSON;

        /**
         * Slider value derived from wholeAlpha by rounding: 0.5 gives 50, 0.7 gives 70 and 0.999
         * gives 100.
         */
        public Integer progressBar;

        public String getEffectJSON() {
            return effectJSON;
        }

        public void setEffectJSON(String effectJSON) {
            this.effectJSON = effectJSON;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getEffectID() {
            return effectID;
        }

        public void setEffectID(int effectID) {
            this.effectID = effectID;
        }

        public String getShowImageUrl() {
            return showImageUrl;
        }

        public void setShowImageUrl(String showImageUrl) {
            this.showImageUrl = showImageUrl;
        }

        public String getMakeupEffectName() {
            return makeupEffectName;
        }

        public void setMakeupEffectName(String makeupEffectName) {
            this.makeupEffectName = makeupEffectName;
        }

        public Float getWholeAlpha() {
            return wholeAlpha;
        }

        public void setWholeAlpha(Float wholeAlpha) {
            this.wholeAlpha = wholeAlpha;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }
    }
}
