/*
 * Describes one video by width, height, KeyNO and VideoUrl, and also carries an isPlaying flag
 * that callers set directly.
 */
package com.fenranex.mup004.bean.home;

public class InfoVideo {

    private int Width;

    private int Height;

    private String KeyNO;

    private String VideoUrl;

    /**
     * Starts false and is changed only through setPlaying; the rest of the data does not affect
     * it.
     */
    private boolean isPlaying = false;

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Setter named setPlaying, pairing with isPlaying, the usual naming for a boolean property.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String keyNO) {
        KeyNO = keyNO;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
