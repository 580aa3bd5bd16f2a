/*
 * Plain data for the four colour lists, each a list of name and colour pairs, with getters and
 * setters and no checks. A getter returns the list it holds, not a copy, so changes made through
 * it reach the bean.
 */
package com.zaldevia.verifyskin.bean;

import java.io.Serializable;
import java.util.List;

/** The lipstick, blush, hair and outfit colours that suit a colour type; a colour is "#RRGGBB". */
public class TryColorChildBean implements Serializable {
    /**
     * Each of the four lists is null until it is set, so callers must check before iterating.
     */
    private List<ColorBean> lipsticks;
    private List<ColorBean> blushs;
    private List<ColorBean> hairs;
    private List<ColorBean> collars;

    public static class ColorBean implements Serializable {
        private String name;
        /**
         * color is kept as text, and turning it into a colour value, or coping with a malformed
         * string, is left to callers.
         */
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public List<ColorBean> getLipsticks() {
        return lipsticks;
    }

    public void setLipsticks(List<ColorBean> lipsticks) {
        this.lipsticks = lipsticks;
    }

    public List<ColorBean> getBlushs() {
        return blushs;
    }

    public void setBlushs(List<ColorBean> blushs) {
        this.blushs = blushs;
    }

    public List<ColorBean> getHairs() {
        return hairs;
    }

    public void setHairs(List<ColorBean> hairs) {
        this.hairs = hairs;
    }

    public List<ColorBean> getCollars() {
        return collars;
    }

    public void setCollars(List<ColorBean> collars) {
        this.collars = collars;
    }
}
