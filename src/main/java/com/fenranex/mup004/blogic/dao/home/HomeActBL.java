/*
 * Declares the home screen's operations, from welfare, category, tag and guide loading to APK
 * patching, HTML update and unzip, area data, push handling, image posting and campaign
 * submission. Every method returns void, and setResponseCallback takes the ResponseCallback
 * object.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

public interface HomeActBL {
    void getWelfData();
    void getCategroys();
    void getIndexTypes();
    void uploadAgeSkin();
    void fetchAppGuide();
    void viewAppGuide();
    void  clickAppGuide();
    //下载
    void patchApk();
    void upDateHtml();
    void unZipHtml();
    void getSystemTime();
    void getInfoTags();
    void getNoShowWelf(String id);
    //获取新标签
    void getNewTag(int id,String userID,String token);
    void setResponseCallback(ResponseCallback responseCallback);
    //省地市
    void reqAreaLib();
     void isPopUpJudge();
    void hasNewActivity();
    void hasNewMyprofile();
    void managePushMessage(String push_url);
    void getEditorInfo(int infoid);
    void sendNoInterest(int infoid,int categoryid,String reason);

    void fetchUserIntegral();

    //发帖
    void putImage(List<Show_Bean> imgs, List<Show_Bean> products, int type);
    //活动测评
    void getPersonnaHomePageD(List<ConfirmBean> Images, List<String> Infos, List<String> Products, List<String> ProductClassification, String AddressID, String CampaignID, boolean isEvaluation);
    /**
     * Overloaded: this form takes only the tag id, while the other getNewTag also takes a user ID
     * and a token.
     */
    void getNewTag(int id);
    void getNewTagList(int tagID, int currentPage);
    void getChoiceTags();
    void getTagListData();
    /**
     * Overloaded with a no-argument form; this one passes the page as a String, unlike
     * getNewTagList, which takes an int page.
     */
    void getTagListData(String currentPage, String cateID, int type, String keyword);
}
