/*
 * Holds one module content record as plain fields: a cover image with its height and width, image
 * URLs, products and a video URL each as a single string, and a list of entries that each pair a
 * type with text. Accessors only read or overwrite the stored references, with no checks or
 * copies, so anything never set stays null and the int sizes stay 0.
 */
package com.fenranex.mup004.bean.show;

import java.util.List;

public class ModuleDispathContentBean {

        private ConverImageBean ConverImage;
        /**
         * ImageUrls is a single String rather than a list, so splitting it into separate URLs is
         * left to callers.
         */
        private String ImageUrls;
        private String Products;
        private String VideoUrl;

        /**
         * getContent returns this same list, so any change a caller makes to it shows up in the
         * bean.
         */
        private List<ContentBean> Content;

        public List<ContentBean> getContent() {
            return Content;
        }

        public ConverImageBean getConverImage() {
            return ConverImage;
        }

        public String getImageUrls() {
            return ImageUrls;
        }

        public String getProducts() {
            return Products;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setContent(List<ContentBean> Content) {
            this.Content = Content;
        }

        public void setConverImage(ConverImageBean ConverImage) {
            this.ConverImage = ConverImage;
        }

        public void setImageUrls(String ImageUrls) {
            this.ImageUrls = ImageUrls;
        }

        public void setProducts(String Products) {
            this.Products = Products;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public static class ConverImageBean {

            /**
             * Height and Width are 0 until set, which a caller deriving a ratio such as Width /
             * Height has to allow for.
             */
            private int Height;
            private String ImageUrl;
            private int Width;

            public int getHeight() {
                return Height;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public int getWidth() {
                return Width;
            }

            public void setHeight(int Height) {
                this.Height = Height;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setWidth(int Width) {
                this.Width = Width;
            }
        }

        public static class ContentBean {
            private String Type;
            private String content;

            public String getContent() {
                return content;
            }

            public String getType() {
                return Type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
}
