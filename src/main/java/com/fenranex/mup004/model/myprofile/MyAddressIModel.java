package com.fenranex.mup004.model.myprofile;

/**
 * The user's delivery addresses: reading the list, creating or editing one, deleting one and
 * making one the default.
 */
public interface MyAddressIModel {
    void getAddData(String userName, String userToken, String pageSize, String currentPage,
                    MyAddressIModelListenner listenner);

    void newAddData(String userName, String userToken, String ID, String AddressNickName, String AddressMobile,
                    String Address1, String Address2, String Address3, String Address4, String setDefault,
                    MyAddressIModelListenner listenner);

    void deleteAddData(String userName, String userToken, String Flag, MyAddressIModelListenner listenner);

    void setAddData(String userName, String userToken, String addID, MyAddressIModelListenner listenner, int istrue);
}
