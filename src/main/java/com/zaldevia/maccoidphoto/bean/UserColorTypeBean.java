/*
 * A serializable tree that mirrors the answer: data holds one result object and one description
 * object plus three lists of colours, recommendations and details. Each nested class is a plain
 * field holder with getter and setter pairs, so every value is null or 0 until a parser or caller
 * fills it.
 */
package com.zaldevia.maccoidphoto.bean;

import java.io.Serializable;
import java.util.List;

/** ZaldeviaAIBusiness/MakeupResult/GetResult as the older colour screens read it (one picture address): the colour type a skin measure gives, with its colours, recommendations and make-up details (lists joined by "；"). */
public class UserColorTypeBean implements Serializable {
    /**
     * The only public field and the root of the tree; callers read it directly rather than through
     * an accessor, and it is null when nothing filled it.
     */
    public UserColorDataBean data;

    /**
     * Nested as static, so each part can be built and serialized without an outer instance.
     */
    public static class UserColorDataBean implements Serializable {
        /**
         * Single objects and lists sit side by side; any of them is null, not empty, when the
         * answer leaves it out.
         */
        private MakeupResultBean makeupResult;
        private List<MakeupColorsBean> makeupColors;
        private List<MakeupRecommendsBean> makeupRecommends;
        private MakeupDescriptionBean makeupDescription;
        private List<MakeupDetailsBean> makeupDetails;

        /**
         * The colour type itself: a name, one picture address, and text fields for keyword, traits
         * and description.
         */
        public static class MakeupResultBean implements Serializable {
            private String name;
            private String url;
            private String keyword;
            private String traits;
            private String description;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getTraits() {
                return traits;
            }

            public void setTraits(String traits) {
                this.traits = traits;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * One colour entry: an int type code with a name; the type reads 0 when the answer omits
         * it, and nothing here gives the codes a meaning.
         */
        public static class MakeupColorsBean implements Serializable {
            private int type;
            private String name;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One recommendation row with clothing colour, hair colour and accessories, each kept as a
         * single string.
         */
        public static class MakeupRecommendsBean implements Serializable {
            private String clothingColor;
            private String hairColor;
            private String accessories;

            public String getClothingColor() {
                return clothingColor;
            }

            public void setClothingColor(String clothingColor) {
                this.clothingColor = clothingColor;
            }

            public String getHairColor() {
                return hairColor;
            }

            public void setHairColor(String hairColor) {
                this.hairColor = hairColor;
            }

            public String getAccessories() {
                return accessories;
            }

            public void setAccessories(String accessories) {
                this.accessories = accessories;
            }
        }

        /**
         * The longer write-up of the type: the same name and url as MakeupResultBean, with styles
         * and keywords where that class has keyword and traits.
         */
        public static class MakeupDescriptionBean implements Serializable {
            private String name;
            private String url;
            private String styles;
            private String keywords;
            private String description;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getStyles() {
                return styles;
            }

            public void setStyles(String styles) {
                this.styles = styles;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * One make-up detail: an int type, a name, a picture address, the improper colours as
         * text, and isRelated as an int that reads 0 when absent.
         */
        public static class MakeupDetailsBean implements Serializable {
            private int type;
            private String detailsName;
            private String url;
            private String improperColor;
            private int isRelated;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDetailsName() {
                return detailsName;
            }

            public void setDetailsName(String detailsName) {
                this.detailsName = detailsName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImproperColor() {
                return improperColor;
            }

            public void setImproperColor(String improperColor) {
                this.improperColor = improperColor;
            }

            public int getIsRelated() {
                return isRelated;
            }

            public void setIsRelated(int isRelated) {
                this.isRelated = isRelated;
            }
        }

        /**
         * The getters return the stored objects and lists themselves, so a change a caller makes
         * to a returned list shows in this bean.
         */
        public MakeupResultBean getMakeupResult() {
            return makeupResult;
        }

        public void setMakeupResult(MakeupResultBean makeupResult) {
            this.makeupResult = makeupResult;
        }

        public List<MakeupColorsBean> getMakeupColors() {
            return makeupColors;
        }

        /**
         * Each list setter stores the list it is given, not a copy.
         */
        public void setMakeupColors(List<MakeupColorsBean> makeupColors) {
            this.makeupColors = makeupColors;
        }

        public List<MakeupRecommendsBean> getMakeupRecommends() {
            return makeupRecommends;
        }

        public void setMakeupRecommends(List<MakeupRecommendsBean> makeupRecommends) {
            this.makeupRecommends = makeupRecommends;
        }

        public MakeupDescriptionBean getMakeupDescription() {
            return makeupDescription;
        }

        public void setMakeupDescription(MakeupDescriptionBean makeupDescription) {
            this.makeupDescription = makeupDescription;
        }

        public List<MakeupDetailsBean> getMakeupDetails() {
            return makeupDetails;
        }

        public void setMakeupDetails(List<MakeupDetailsBean> makeupDetails) {
            this.makeupDetails = makeupDetails;
        }
    }
}
