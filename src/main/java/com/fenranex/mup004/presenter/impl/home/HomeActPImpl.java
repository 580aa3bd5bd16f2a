/*
 * Presenter for the home screen that holds one HomeActBImpl created from the given Context and
 * forwards every request to it with the same arguments in the same order. No call returns a value,
 * so the only channel this class offers for replies is the ResponseCallback passed through
 * setResponseCallback, which goes to that same business-logic object. The presenter keeps no other
 * state.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.blogic.dao.home.HomeActBL;
import com.fenranex.mup004.blogic.impl.home.HomeActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.HomeActPre;

import java.util.List;

public class HomeActPImpl implements HomeActPre {
    /**
     * This is set once in the constructor and never replaced, so every call in this presenter
     * reaches the same business-logic instance and whatever state it holds.
     */
    private HomeActBL homeActBL;

    public HomeActPImpl(Context context) {
        homeActBL = new HomeActBImpl(context);
    }


    @Override
    public void getSystemTime() {
        homeActBL.getSystemTime();
    }

    @Override
    public void hasNewActivity() {
        homeActBL.hasNewActivity();
    }

    @Override
    public void hasNewMyprofile() {
        homeActBL.hasNewMyprofile();
    }

    @Override
    public void managePushMessage(String intentExtra) {
        homeActBL.managePushMessage(intentExtra);
    }

    @Override
    public void fetchUserIntegral() {
        homeActBL.fetchUserIntegral();
    }

    @Override
    public void patchApk() {
        homeActBL.patchApk();
    }

    @Override
    public void uploadAgeSkin() {
        homeActBL.uploadAgeSkin();
    }

    @Override
    public void fetchAppGuide() {
        homeActBL.fetchAppGuide();
    }

    @Override
    public void viewAppGuide() {
        homeActBL.viewAppGuide();
    }

    @Override
    public void clickAppGuide() {
        homeActBL.clickAppGuide();
    }

    @Override
    public void getCategroys() {
        homeActBL.getCategroys();
    }

    @Override
    public void unZipHtml() {
        homeActBL.unZipHtml();
    }

    @Override
    public void upDateHtml() {
        homeActBL.upDateHtml();
    }

    @Override
    public void reqAreaLib() {
        homeActBL.reqAreaLib();
    }

    @Override
    public void getIndexTypes() {
        homeActBL.getIndexTypes();
    }

    @Override
    public void getInfoTags() {
        homeActBL.getInfoTags();
    }

    /**
     * id, userID and token are passed in this order. The presenter does not check any
     * of them.
     */
    @Override
    public void getNewTag(int id, String userID, String token) {
        homeActBL.getNewTag(id,userID,token);
    }

    @Override
    public void getEditorInfo(int id) {
        homeActBL.getEditorInfo(id);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        // The presenter keeps no reference to the callback; it only hands the reference to the
        // business-logic object.
        homeActBL.setResponseCallback(responseCallback);
    }

    @Override
    public void isPopUpJudge() {
        homeActBL.isPopUpJudge();
    }

    @Override
    public void getWelfData() {
        homeActBL.getWelfData();
    }

    @Override
    public void getNoShowWelf(String s) {
        homeActBL.getNoShowWelf(s);
    }

    @Override
    public void sendNoInterest(int productType, int noInterestType, String content) {
        // The two int codes and the text go through in the order productType, noInterestType,
        // content. Swapping the two ints at a call site still compiles but sends the wrong values.
        homeActBL.sendNoInterest(productType,noInterestType,content);
    }

    @Override
    public void putImage(List<Show_Bean> imgs, List<Show_Bean> products, int type) {
        homeActBL.putImage(imgs,products,type);
    }

    @Override
    public void getPersonnaHomePageD(List<ConfirmBean> Images, List<String> Infos, List<String> Products, List<String> ProductClassification, String AddressID, String CampaignID, boolean isEvaluation) {
        // The seven arguments (four lists, two IDs and the flag) are forwarded by position.
        // Several of them share a type, so a call with arguments out of order still compiles.
        homeActBL.getPersonnaHomePageD(Images,Infos,Products,ProductClassification,AddressID,CampaignID,isEvaluation);
    }

    /**
     * This single-argument overload of getNewTag forwards only the id, with no user ID or token,
     * to the matching one-argument business-logic method.
     */
    @Override
    public void getNewTag(int id) {
        homeActBL.getNewTag(id);
    }

    @Override
    public void getNewTagList(int tagID, int currentPage) {
        homeActBL.getNewTagList(tagID,currentPage);
    }

    @Override
    public void getChoiceTags() {
        homeActBL.getChoiceTags();
    }

    @Override
    public void getTagListData() {
        homeActBL.getTagListData();
    }

    /**
     * In this four-argument overload, the page and category arrive as strings while type is an
     * int; all four are forwarded in the same order.
     */
    @Override
    public void getTagListData(String currentPage, String cateID, int type, String keyword) {
        homeActBL.getTagListData(currentPage,cateID,type,keyword);
    }

}
