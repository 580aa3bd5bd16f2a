/*
 * Pairs a video holder and an image holder; img has a getter and setter, while video has only a
 * getter, so none of this class's methods assign it.
 */
package com.fenranex.mup004.bean.home;

public class FileStatcBean {

    private FVideo video;
    private FImgInfo img;

    public FVideo getVideo() {
        return video;
    }


    public FImgInfo getImg() {
        return img;
    }

    public void setImg(FImgInfo img) {
        this.img = img;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing FileStatcBean, as in bean.new
     * FVideo().
     */
    public class FVideo {

        private InfoVideo InfoVideo;


        public InfoVideo getInfoVideo() {
            return InfoVideo;
        }

        public void setInfoVideo(InfoVideo InfoVideo) {
            this.InfoVideo = InfoVideo;
        }


    }
}
