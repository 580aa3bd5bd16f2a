package com.fenranex.mup004.model.myprofile;

/**
 * The fans list: loading it, and following or unfollowing one of the users in it.
 */
public interface MyFensiIModel {
    void getPhotoData(String url, AboutMyIModelListenner myIModelListenner);

    void isCareOp(String UID, String TypeId, String KeyNO, String IsCare, AboutMyIModelListenner myIModelListenner);
}
