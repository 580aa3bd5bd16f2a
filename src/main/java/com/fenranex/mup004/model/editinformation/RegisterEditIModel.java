package com.fenranex.mup004.model.editinformation;

/**
 * Sends the profile filled in after registering.
 */
public interface RegisterEditIModel {
    void updateData(String UserID, String NickName, String BirthDay, String SkinType, RegisterEditListenner listenner);
}
