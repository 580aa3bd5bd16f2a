/*
 * Keeps a few profile values in one private preferences file: the fans, post and fabulous counts,
 * a description, a list position and a delete flag. The file is shared through a lazily created
 * single instance. Each setter writes through its own editor and commits synchronously, and each
 * getter supplies a default when nothing has been stored.
 */
package com.fenranex.mine;

import android.content.Context;
import android.content.SharedPreferences;

import com.branetro.common.BaseApplication;

/**
 * Lazy singleton over the "com.fenranex.home" preferences file. The count getters return "-" until a
 * value has been stored.
 */
public class MineStorage {
    /**
     * These keys are public, so other code may read the same entries directly; the list position
     * and the delete flag use literal keys instead.
     */
    public static final String MINE_FANS_NUM = "MINE_FANS_NUM";
    public static final String MINE_POST_NUM = "MINE_POST_NUM";
    public static final String MINE_FABULOUS_NUM = "MINE_FABULOUS_NUM";
    public static final String MINE_DESC = "MINE_DESC";

    private static MineStorage instance;
    private SharedPreferences mSharedPreferences;

    /**
     * BaseApplication.context must already be set when the first getInstance call runs, because
     * the file is opened here.
     */
    private MineStorage() {
        mSharedPreferences = BaseApplication.context.getSharedPreferences("com.fenranex.home", Context.MODE_PRIVATE);
    }

    public static MineStorage getInstance() {
        if (instance == null) {
            instance = new MineStorage();
        }
        return instance;
    }

    public void setUserFansNum(String UserFansNum) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(MINE_FANS_NUM, UserFansNum);
        // commit writes to disk before returning; its boolean result is not checked.
        mEditor.commit();
    }

    /**
     * 返回 用户默认的粉丝数
     */

    public String getUserFanNum() {
        return mSharedPreferences.getString(MINE_FANS_NUM, "-");

    }

    public void setUserPostNum(String postNum) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(MINE_POST_NUM, postNum);
        mEditor.commit();
    }

    /**
     * 返回 用户默认的发帖数
     */

    public String getUserPostNum() {
        return mSharedPreferences.getString(MINE_POST_NUM, "-");

    }

    public void setUserFabulousNum(String userFabulousNum) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(MINE_FABULOUS_NUM, userFabulousNum);
        mEditor.commit();
    }

    /**
     * 返回 用户默认的点赞数
     */

    public String getUserFabulousNum() {
        return mSharedPreferences.getString(MINE_FABULOUS_NUM, "-");

    }

    public void setDesc(String desc) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(MINE_DESC, desc);
        mEditor.commit();
    }


    public String getDesc() {
        String desc =  mSharedPreferences.getString(MINE_DESC, "-");
        // Only the returned text is shortened; the stored value keeps its full length. A
        // 26-character description comes back as its first 20 characters plus "...", 23 in all,
        // while the default "-" passes through unchanged.
        if (desc.length() > 20) { //超过20个字符长度就截断并用"..."结尾
            desc = desc.substring(0,20) + "...";
        }
        return desc;

    }

    public void setMineListPosition(int mineListPosition) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putInt("MineListPosition", mineListPosition);
        mEditor.commit();
    }

    public int getMineListPosition() {
        // -1 means no position has been stored.
        return mSharedPreferences.getInt("MineListPosition",-1);
    }

    public void setDeleteState(boolean deleteState) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean("DeleteState", deleteState);
        mEditor.commit();
    }

    public boolean getDeleteState() {
        return mSharedPreferences.getBoolean("DeleteState",false);
    }
}
