/*
 * Declares the requests behind an information detail screen: loading an item, commenting,
 * recording a view and fetching related items by KOL, plus setResponseCallback for receiving
 * results.
 */
package com.fenranex.mup004.blogic.dao.beauty;

import com.fenranex.mup004.bean.beauty.BrandSettled_Bean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

public interface InformationDetailActBL {
    void getData(String articleid);
    void sendComment(String uid,String Comment);
    void viewInformation(String InfoID);
    void fetchInfoByKol(List<BrandSettled_Bean> leftMember_beans,String InfoID,String UID);
    void setResponseCallback(ResponseCallback responseCallback);
}
