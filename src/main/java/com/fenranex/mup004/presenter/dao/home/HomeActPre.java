/*
 * Declares the home screen presenter's operations: updating and unzipping HTML, patching, area
 * data, push messages, pop-up checks, categories, points, system time, the app guide, tags,
 * welfare data and image uploads. Apart from setResponseCallback, every method returns void. Two
 * names are overloaded, so the argument list picks the version.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

public interface HomeActPre {
    void upDateHtml();

    void unZipHtml();

    void patchApk();

    void reqAreaLib();
    void getEditorInfo(int position);
    void hasNewMyprofile();
    void   hasNewActivity();
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);

    void managePushMessage(String alertImg);

    void  isPopUpJudge();
    //获得分类
    void getIndexTypes();
    //活动中心
    void getCategroys();
    void fetchUserIntegral();
    void getSystemTime();
    //使用指南
    void fetchAppGuide();
    void clickAppGuide();
    void viewAppGuide();
    void getNoShowWelf(String userid);
    void uploadAgeSkin();
    void getInfoTags();
    void sendNoInterest(int id,int type,String s1);
    /**
     * Overloaded with getNewTag(int) below; this form also takes a user id and token.
     */
    void getNewTag(int id,String userID,String token);
    void getWelfData();
    void putImage(List<Show_Bean> imgs, List<Show_Bean> products, int type);
    void getPersonnaHomePageD(List<ConfirmBean> Images, List<String> Infos, List<String> Products, List<String> ProductClassification, String AddressID, String CampaignID, boolean isEvaluation);
    void getNewTag(int id);
    void getNewTagList(int tagID, int currentPage);
    void getChoiceTags();
    void getTagListData();
    /**
     * Overloaded with the no-argument getTagListData just above; this form takes the page,
     * category, type and keyword.
     */
    void getTagListData(String currentPage, String cateID, int type, String keyword);
}
