/*
 * Declares the requests the welfare screens can start. Every method returns nothing, and each
 * result arrives later through the implementation's response callback under a tag that is either
 * fixed for that method or passed in as Tag, TYPE or listName.
 */
package com.fenranex.mup004.view.impl.welfare;

import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.welfare.bean.AdressBean;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface NewWelfareFragmentPre {

    void getAreaLib();

    /**
     * The reply tag follows param: "PushList" or "EndList", else "AppCampaigns".
     */
    void getAppCampaigns(String param, String currentpage, String pagesize, String uid);

    /**
     * The reply tag follows param, and "PrevList" beyond page "1" answers as "PrevMoreList".
     */
    void getAppCampaignsNew(String param, String currentpage, String pagesize, String uid);

    void getAppSendMessage(String myid,String getid,String userid,String content,String InfoType);

    /**
     * The same request as the five-argument form, with the last three arguments left empty.
     */
    void getAppSendMessage(String myid,String getid);

    void getAddressInfo();

    void AddNewAddressInfo( String AddressNickName, String AddressMobile, String AddressDetail, String AddressProvince, String AddressCity, String Address, String isdefault);

    void commitAdreesInfo(String ID,String AddressID);

    /**
     * An empty or null myUID means the stored user.
     */
    void reciept(String myUID,String ID);

    void getPersonalHomepages();

    void getAppSigns(String uid);

    void getAppSign(String uid);

    void getAppOnCampaigns(String CampaignType);

    void getAppCampaign( String ID, String uid);

    void getAppCampaignPost( String ID, String uid);

    void getAppCampaignPostSe( String ID, String uid, String AddressID, AdressBean address);

    void getAppShare(String uid,String CampaignID);

    void getOperation(String myid,String getid,String InfoTypeID);

    void getAppRewardCampaign(String ID, String AddressID, AdressBean address);

    /**
     * Sends no address details, so the address JSON is the text "null".
     */
    void getAppRewardCampaign(String ID, String AddressID);

    /**
     * The posts about one campaign, a page at a time; the answer comes back under Tag.
     */
    void getInfosByCampaignIDs(String CampaignIDs, String Tag, String CurrentPage, String PageSize);

    void getWebCampaigns(String CampaignType,String CurrentPage,String Tag);

    /**
     * A comment on a campaign (InfoType given); the answer comes back under "TYYWebAppComment".
     */
    void getWebAppComment(String KeyNO, String Comment, String UID, String CommentID, List<String> Images, int InfoType) throws UnsupportedEncodingException;

    /**
     * A comment or reply on a post, with the products it names (may be null); the answer comes
     * back under "WebAppComment".
     */
    void getWebAppComment(String KeyNO, String Comment, String UID, String ParentID, List<String> Images, String ProductKeyNOs) throws UnsupportedEncodingException;

    void getAppPoints();

    void getUsers(String CurrentPage,String Tag);

    /** Users whose name holds the key, one page (answer tag "UserSearch"). */
    void getUserSearch(String key, String PageSize, String CurrentPage);

    void getFollow(String UID,String OperateVal);

    void getAppPointsDetail(String uuids,String devicetoken);

    /**
     * TYPE is the reply tag.
     */
    void getAppPointsMy(String TYPE,String currentpage);

    void getAppPointsMyNew(String TYPE,String uid,String deviceToken,int CurrentPage,int PageSize);

    void getAppPointsDDL(String TYPE,String uid,String deviceToken);

    void getWebJoinCampaign(String Tag,String currentpage);

    void getCheckIsUnionID();

    /**
     * listName is the reply tag, and uid is sent as the operating user rather than as UID.
     */
    void getInfoIDList(String accountUUID, String currentpage, String pagesize, String operateuid, String listName, String type, String uid, String TagID, String TagName, String IsPublish);

    void getInfo(String InfoID);

    void getDelete(String KeyNO);

    void getKeyword(String word);

    void getProductSearch(String keyword,String PageSize,String CurrentPage);

    void getArticleSearch(String keyword,String PageSize,String CurrentPage);

    /**
     * Pictures are uploaded from each entry's first path, and those entries' path lists are
     * emptied in place.
     */
    void getPersonnaHomePage(List<ConfirmBean> Images, List<String> Infos, List<String> Products, List<String> ProductClassification, String AddressID, String CampaignID, AdressBean beans, String remark);
}
