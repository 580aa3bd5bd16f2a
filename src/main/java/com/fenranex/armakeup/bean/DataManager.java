/*
 * A singleton reached through getInstance that holds uid, token, the configuration and the makeup
 * lists. Setters store the list references as passed, so clearData edits those same lists in
 * place. clearData requires setWholeData and setSingleFatherData to have been given non-null lists
 * whose nested lists are also non-null.
 */
package com.fenranex.armakeup.bean;

import java.util.List;

public class DataManager {
    private static DataManager instance;
    private String uid;
    private String token;

    /**
     * clearData does not touch this list.
     */
    private List<MakeupSingleEffectBean> singleChildData;

    private List<MakeupSingleClassBean> singleFatherData;

    public void setConfigurationBean(ConfigurationBean configurationBean) {
        this.configurationBean = configurationBean;
    }

    private ConfigurationBean configurationBean;

    public List<MakeupWholeListBean> getWholeData() {
        return wholeData;
    }

    public void setWholeData(List<MakeupWholeListBean> wholeData) {
        this.wholeData = wholeData;
    }

    private List<MakeupWholeListBean> wholeData;

    public List<MakeupSingleClassBean> getSingleFatherData() {
        return singleFatherData;
    }

    public void setSingleFatherData(List<MakeupSingleClassBean> singleFatherData) {
        this.singleFatherData = singleFatherData;
    }

    public List<MakeupSingleEffectBean> getSingleChildData() {
        return singleChildData;
    }

    public void setSingleChildData(List<MakeupSingleEffectBean> singleChildData) {
        this.singleChildData = singleChildData;
    }

    //清空绑定数据
    public void clearData() {
        // getInstance returns this same object, since the private constructor allows no other
        // instance.
        List<MakeupWholeListBean> wholeListBeen = DataManager.getInstance().getWholeData();
        for (int j = 0; j < wholeListBeen.size(); j++) {
            wholeListBeen.get(j).setSelect(false);
            wholeListBeen.get(j).setExpanded(false);
            // Each whole entry is unselected and collapsed, and each of its effects is unselected
            // and has its slider restored from wholeAlpha.
            for (int i = 0; i < wholeListBeen.get(j).getAppMakeupEffectData().size(); i++) {
                wholeListBeen.get(j).getAppMakeupEffectData().get(i).setSelect(false);
                // Restores progressBar from wholeAlpha, rounded: 0.7 becomes 70, 0.756 becomes 76.
                float floatValue = wholeListBeen.get(j).getAppMakeupEffectData().get(i).getWholeAlpha();
                wholeListBeen.get(j).getAppMakeupEffectData().get(i).progressBar = Math.round(floatValue * 100);
            }
        }

        List<MakeupSingleClassBean> singleDataList = DataManager.getInstance().getSingleFatherData();
        for (int i = 0; i < singleDataList.size(); i++) {
            singleDataList.get(i).setSelect(false);
            singleDataList.get(i).setSelectChild(false);
            singleDataList.get(i).setExpanded(false);
            for (int j = 0; j < singleDataList.get(i).getChildBeanList().size(); j++) {
                singleDataList.get(i).getChildBeanList().get(j).setSelect(false);
                // Every child slider goes back to 50, whatever the class's minVal and maxVal are.
                singleDataList.get(i).getChildBeanList().get(j).setProgressBar(50);
            }
            /**判断父级是否有style ，有重置第一个为选中*/
            if (singleDataList.get(i).isHasStyle()) {
                // For styles [a, b, c] the loop leaves a selected and b and c cleared; an empty
                // list leaves nothing selected.
                List<MakeupSingleStyleBean> singleStyleBeanList = singleDataList.get(i).getStyleBeanList();
                for (int k = 0; k < singleStyleBeanList.size(); k++) {
                    if (k == 0) {
                        singleStyleBeanList.get(k).setSelected(true);
                    } else {
                        singleStyleBeanList.get(k).setSelected(false);
                    }
                }
            }


        }
    }

    private DataManager() {
    }

    /**
     * Synchronized so that two threads making the first call together cannot create two instances;
     * every later call still takes the lock.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public ConfigurationBean getConfigurationBean() {
        return configurationBean;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
