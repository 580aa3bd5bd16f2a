/*
 * Holds one InfoImg reference behind a getter and setter, with no checks or copying.
 */
package com.fenranex.mup004.bean.home;

import com.fenranex.mup004.bean.judge.InfoImg;

public class FImgInfo {
    private InfoImg InfoImg;

    public InfoImg getInfoImg() {
        return InfoImg;
    }

    public void setInfoImg(InfoImg infoImg) {
        InfoImg = infoImg;
    }

}
