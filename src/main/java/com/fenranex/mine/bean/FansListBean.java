/*
 * Models one fan-list row. getLogo and getName turn a null or empty Avatar or NickName into an
 * empty string. updateFollow flips LoginFollow and IsFollow together, and getFollowType and
 * setFollowView read those flags back.
 */
package com.fenranex.mine.bean;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fenranex.mine.R;

public class FansListBean {

    public long UID;
    private String NickName;
    private String Avatar;
    private boolean LoginFollow; // status change
    private boolean IsFollow;
    public long isProbation;

    public String getLogo() {
        if (!TextUtils.isEmpty(Avatar)) return Avatar;
        return "";
    }

    public String getName() {
        if (!TextUtils.isEmpty(NickName)) return NickName;
        return "";
    }

    /**
     * Toggles the local follow state.
     */
    public void updateFollow() {
        if (LoginFollow) {
            this.LoginFollow = false;
            this.IsFollow = false;
        } else {
            this.LoginFollow = true;
            this.IsFollow = true;
        }
    }

    public int getFollowType() {
        // IsFollow true gives 0 and false gives 1, so from the default false state one
        // updateFollow call moves the result from 1 to 0.
        return IsFollow ? 0 : 1;
    }

    public void setFollowView(ImageView view) {
        if (LoginFollow) view.setImageResource(R.mipmap.icon_follow_not);
        else view.setImageResource(R.mipmap.icon_follow_has);
    }
}
