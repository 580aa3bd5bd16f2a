/*
 * Plain data for a matting result: three strings for the images and a nested face box made of two
 * corner points. Each level has getters and setters and no checks. Every class here, the nested
 * ones included, is Serializable, which serialising the outer bean needs whenever those fields are
 * set.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;

/** The matting result of a photo: the cut-out foreground (fg), its alpha mask and where the face is. */
public class PhotoResourceBean implements Serializable {
    private String url;
    private String fg;
    private String alpha;
    /**
     * faceLocation stays null when no face data is set, so callers must check it, and both of its
     * corners, before reading coordinates.
     */
    private FaceLocationBean faceLocation;

    /**
     * The box is given by two corners, so width is bottomRight.x minus topLeft.x and height is
     * bottomRight.y minus topLeft.y. For example, corners (120, 80) and (360, 400) give 240 by
     * 320. Nothing here checks that the corners come in that order.
     */
    public static class FaceLocationBean implements Serializable {
        private TopLeftBean topLeft;
        private BottomRightBean bottomRight;

        /**
         * TopLeftBean and BottomRightBean have the same two int fields but are distinct types, so
         * one cannot be assigned to the other.
         */
        public static class TopLeftBean implements Serializable {
            private int x;
            private int y;

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }
        }

        public static class BottomRightBean implements Serializable {
            private int x;
            private int y;

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }
        }

        public TopLeftBean getTopLeft() {
            return topLeft;
        }

        public void setTopLeft(TopLeftBean topLeft) {
            this.topLeft = topLeft;
        }

        public BottomRightBean getBottomRight() {
            return bottomRight;
        }

        public void setBottomRight(BottomRightBean bottomRight) {
            this.bottomRight = bottomRight;
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public FaceLocationBean getFaceLocation() {
        return faceLocation;
    }

    public void setFaceLocation(FaceLocationBean faceLocation) {
        this.faceLocation = faceLocation;
    }
}
