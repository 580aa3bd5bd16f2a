/*
 * Serializable bean with three private string fields, Type, Name and RelatedID, each reached
 * through a plain getter and setter and with no other logic.
 */
package com.branetro.common.bean;

import java.io.Serializable;

public class RelateMainTagBean implements Serializable {

    private String Type;
    private String Name;
    private String RelatedID;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRelatedID() {
        return RelatedID;
    }

    public void setRelatedID(String relatedID) {
        RelatedID = relatedID;
    }
}
