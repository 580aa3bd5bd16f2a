/*
 * Holds one style option with an ID, a level, a thumbnail and an alpha image, all as strings with
 * getters and setters and no other logic.
 */
package com.fenranex.mup004.bean.home.makeup.wheel;

import java.io.Serializable;

public class StyleListBean  implements Serializable{

    private String AlphaImage;
    private String ID;
    /**
     * Level is text, so comparing two levels as strings puts "10" before "9" unless they are
     * parsed first.
     */
    private String Level;
    private String Thumbnail;

    public String getAlphaImage() {
        return AlphaImage;
    }

    public String getID() {
        return ID;
    }

    public String getLevel() {
        return Level;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setAlphaImage(String AlphaImage) {
        this.AlphaImage = AlphaImage;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }
}
