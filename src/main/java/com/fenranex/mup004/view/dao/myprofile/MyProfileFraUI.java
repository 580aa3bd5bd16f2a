/*
 * Declares the profile screen's view methods: initUI, and setImage taking three strings.
 */
package com.fenranex.mup004.view.dao.myprofile;

public interface MyProfileFraUI {
    void initUI();

    void setImage(String photoid, String phoneurl, String bodyphotourl);
}
