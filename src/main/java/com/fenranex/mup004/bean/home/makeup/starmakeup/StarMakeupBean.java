/*
 * Holds one entry with an ID, an image string and an effect description kept as raw JSON text; the
 * three fields are plain strings with getters and setters.
 */
package com.fenranex.mup004.bean.home.makeup.starmakeup;

import java.io.Serializable;

public class StarMakeupBean implements Serializable{
    /**
     * EffectJSON is kept unparsed, and nothing here reads its contents.
     */
    private String EffectJSON;
    private String ID;
    private String TryImage;

    public String getEffectJSON() {
        return EffectJSON;
    }

    public String getID() {
        return ID;
    }

    public String getTryImage() {
        return TryImage;
    }

    public void setEffectJSON(String effectJSON) {
        EffectJSON = effectJSON;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setTryImage(String tryImage) {
        TryImage = tryImage;
    }
}
