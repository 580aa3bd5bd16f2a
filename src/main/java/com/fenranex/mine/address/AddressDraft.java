/*
 * Holds the values of one address while it is edited, starting either empty or from the launch
 * intent's string extras, and turns them into an AddressItem for saving. fromIntent reads fixed
 * keys, the form changes values through the setters, and toAddressItem copies the values held at
 * that moment. The id has no setter, so whether the save updates or creates is fixed when the
 * draft is made.
 */
package com.fenranex.mine.address;

import android.content.Intent;

/**
 * The address the edit form holds: empty for a new one, or the fields that
 * AddressEditActivity.editIntent put into the launch intent (an id makes the save an update).
 */
public class AddressDraft {

    /**
     * Null for a new address; set only by fromIntent.
     */
    private String id;
    /**
     * Taken as it stands from the "Default" extra, without parsing.
     */
    private String defaultValue;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String detail;

    /** Reads the keys AddressEditActivity.editIntent writes; absent keys stay null. */
    public static AddressDraft fromIntent(Intent intent) {
        AddressDraft draft = new AddressDraft();
        // A missing intent gives the same all-null draft as a new address.
        if (intent == null) {
            return draft;
        }
        draft.id = intent.getStringExtra("id");
        draft.defaultValue = intent.getStringExtra("Default");
        draft.name = intent.getStringExtra("name");
        // The mobile number comes from the "number" key; province, city and area come from
        // "sheng", "shi" and "qu".
        draft.mobile = intent.getStringExtra("number");
        draft.province = intent.getStringExtra("sheng");
        draft.city = intent.getStringExtra("shi");
        draft.area = intent.getStringExtra("qu");
        draft.detail = intent.getStringExtra("detail");
        return draft;
    }

    /** The address as saved, from the draft's own values. */
    public AddressItem toAddressItem() {
        // Every field, the id included, is copied, nulls as well, so a field never set goes out as
        // null.
        AddressItem item = new AddressItem();
        item.setId(id);
        item.setDefaultValue(defaultValue);
        item.setName(name);
        item.setMobile(mobile);
        item.setProvince(province);
        item.setCity(city);
        item.setArea(area);
        item.setDetail(detail);
        return item;
    }

    public String getId() {
        return id;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
