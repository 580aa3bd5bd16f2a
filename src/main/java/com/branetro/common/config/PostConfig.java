package com.branetro.common.config;

import com.branetro.common.util.SpUtils;

/**
 * State of the post flow shared between its screens: whether a post is being sent, the composer's
 * tab and capture state, how many pictures were picked, and whether the composer's guide is still
 * to be shown.
 */
public class PostConfig {
    /**
     * A post is being sent; only one may be sent at a time.
     */
    public static boolean isSendPost = false;
    /**
     * Clear the picked pictures when the picker opens.
     */
    public static boolean isClear = false;
    /**
     * 1 when the composer was reached from a shared picture (AR makeup).
     */
    public static int jump = 0;
    public static int mCurrentTab = 0;
    public static boolean mIsShowTab = false;
    public static boolean mIsPhotograph = false;
    public static boolean mIsRecording = false;
    /**
     * Pictures picked in the current picker session.
     */
    public static int mPostNum = 0;

    private static final String SP_FILE_POST = "com.fenranex.mup004_sp_post";
    private static final String KEY_POST_GUIDE = "POST_GUIDE";

    private static PostConfig instance;
    private int currentPostImgNumber;
    private Boolean postGuideState;

    public static synchronized PostConfig getInstance() {
        if (instance == null) {
            instance = new PostConfig();
        }
        return instance;
    }

    public int getCurrentPostImgNumber() {
        return currentPostImgNumber;
    }

    public void setCurrentPostImgNumber(int currentPostImgNumber) {
        this.currentPostImgNumber = currentPostImgNumber;
    }

    /**
     * True while the composer's guide has not been shown (POST_GUIDE not yet stored).
     */
    public boolean getPostGuideState() {
        if (postGuideState == null) {
            postGuideState = !SpUtils.getInstance().getSpFineNameDataBoolean(SP_FILE_POST, KEY_POST_GUIDE);
        }
        return postGuideState;
    }

    public void setPostGuideState(boolean postGuideState) {
        this.postGuideState = postGuideState;
    }
}
