/*
 * Fetches the makeup catalogue from MakeupServiceAPI and stores the results in DataManager and
 * static fields. Each request runs on the io scheduler and delivers on the Android main thread;
 * failures are mostly ignored. getFatherData loads the top-level classes, then for each class
 * fires requestChild for its effects and requestStyle for its styles, and those callbacks write
 * into the class at the same list index. getAllMakeupData and getConfiguration stand alone,
 * fetching the whole-effect list and the configuration.
 */
package com.fenranex.armakeup.service;

import com.fenranex.armakeup.bean.BaseBean;
import com.fenranex.armakeup.bean.ConfigurationBean;
import com.fenranex.armakeup.bean.DataManager;
import com.fenranex.armakeup.bean.MakeupAllDataBean;
import com.fenranex.armakeup.bean.MakeupSingleAllBean;
import com.fenranex.armakeup.bean.MakeupSingleAllStyleBean;
import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.armakeup.bean.MakeupSingleEffectBean;
import com.fenranex.armakeup.bean.MakeupSingleStyleBean;
import com.fenranex.armakeup.bean.MakeupWholeBean;
import com.fenranex.armakeup.bean.MakeupWholeListBean;
import com.fenranex.armakeup.http.MyRetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MakeupDataRequest {
    /**
     * Class list from the latest getFatherData response; requestChild and requestStyle address
     * classes by their index in it.
     */
    public static List<MakeupSingleClassBean> fatherBeanList;
    /**
     * Overwritten by each requestChild response, so it holds the effect list of whichever class
     * answered last.
     */
    public static List<MakeupSingleEffectBean> childBeanList;
    /**
     * Inner list of the last whole-effect response, also passed to DataManager.
     */
    public static List<MakeupWholeListBean> wholeListBeans;
    /**
     * Replaced on each getFatherData call; requestChild responses write child lists into its
     * father list by index.
     */
    private static MakeupAllDataBean makeupAllData;
    /**
     * List copy of childBeanList handed to DataManager.setSingleChildData, replaced per response.
     */
    public static List<MakeupSingleEffectBean> childList;

    /**
     * Requests page 1 with pageSize 100 of whole-effect data; a failure stores nothing, leaving
     * earlier data in place.
     */
    public static void getAllMakeupData() {
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class)
                .getMakeupData(100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MakeupWholeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MakeupWholeBean> makeupWholeBeanBaseBean) {
                        if (makeupWholeBeanBaseBean != null) {
                            wholeListBeans = makeupWholeBeanBaseBean.getData().data;
                            DataManager.getInstance().setWholeData(wholeListBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Attaches a class's styles to the DataManager class at position; class id 0 sends no request
     * and sets that class's style list to null at once.
     */
    public static void requestStyle(int classId, int position) {
        if (classId == 0) {
            DataManager.getInstance().getSingleFatherData().get(position).setStyleBeanList(null);
            return;
        }
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class)
                .getStyleData(classId, 100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MakeupSingleAllStyleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MakeupSingleAllStyleBean> makeupAllBeanBaseBean) {
                        if (makeupAllBeanBaseBean != null) {
                            List<MakeupSingleStyleBean> styleList = makeupAllBeanBaseBean.getData().data;
                            // Only the first style is selected, e.g. three styles become true,
                            // false, false; an empty list is stored as an empty list.
                            for (int i = 0; i < styleList.size(); i++) {
                                if (i == 0) {
                                    styleList.get(i).setSelected(true);
                                } else {
                                    styleList.get(i).setSelected(false);
                                }
                            }
                            // position must still index the same class in DataManager's list when
                            // the response arrives.
                            DataManager.getInstance().getSingleFatherData().get(position).setStyleBeanList(styleList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * status is passed unchanged to every requestChild call, null included.
     */
    public static void getFatherData(Integer status) {
        // A new holder per call; setFatherBeanList fills it once this call's class response is
        // handled.
        makeupAllData = new MakeupAllDataBean();
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class)
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<List<MakeupSingleClassBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<MakeupSingleClassBean>> makeupAllBeanBaseBean) {
                        if (makeupAllBeanBaseBean != null) {
                            // Here getData() is the class list itself, not a paged wrapper read
                            // through .data like the other responses.
                            fatherBeanList = makeupAllBeanBaseBean.getData();
                            List<MakeupSingleClassBean> nodes = new ArrayList<>();
                            for (int i = 0; i < fatherBeanList.size(); i++) {
                                // Every class starts collapsed.
                                fatherBeanList.get(i).setExpanded(false);
                                // Child and style requests are all started before the list is
                                // stored below; since responses are delivered on the main thread,
                                // none can be handled until this callback returns, after
                                // setSingleFatherData and setFatherBeanList have run.
                                requestChild(i, fatherBeanList.get(i).getId(), fatherBeanList.get(i).getMakeupClassName(), 100, 1, status);
                            }
                            for (int i = 0; i < fatherBeanList.size(); i++) {
                                requestStyle(fatherBeanList.get(i).getId(), i);
                            }
                            // DataManager and makeupAllData get the same nodes list, a new list
                            // holding the same class objects as fatherBeanList.
                            nodes.addAll(fatherBeanList);
                            DataManager.getInstance().setSingleFatherData(nodes);
                            makeupAllData.setFatherBeanList(nodes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Loads effects of the class at index i and attaches them in DataManager and makeupAllData; it
     * relies on getFatherData having stored both lists, since it indexes them by i.
     */
    public static void requestChild(int i, int id, String makeupClassName, int pageSize, int currentPage, Integer status) {
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class)
                .getChildData(id, pageSize, currentPage, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MakeupSingleAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MakeupSingleAllBean> listBaseBean) {
                        if (listBaseBean != null) {

                            // Each response replaces childList, so DataManager's single-child data
                            // ends up with the last class to answer.
                            childList = new ArrayList<>();

                            // With no data the class still gets a list holding only the 无 entry,
                            // unselected.
                            if (listBaseBean.getData() == null) {
                                childBeanList = new ArrayList<>();
                                MakeupSingleEffectBean noEffect = new MakeupSingleEffectBean();
                                noEffect.setShowColorName("无");
                                noEffect.setSelect(false);
                                childBeanList.add(0, noEffect);
                                childList.addAll(childBeanList);
                                DataManager.getInstance().setSingleChildData(childList);
                                DataManager.getInstance().getSingleFatherData().get(i).setChildBeanList(childBeanList);
                                makeupAllData.getFatherBeanList().get(i).setChildBeanList(childBeanList);
                            } else {
                                childBeanList = listBaseBean.getData().data;
                                MakeupSingleEffectBean noEffect = new MakeupSingleEffectBean();
                                noEffect.setShowColorName("无");
                                noEffect.setSelect(false);
                                // Inserting at index 0 shifts the server items up, e.g. effects A,
                                // B become 无, A, B; the server list itself is modified.
                                childBeanList.add(0, noEffect);
                                childList.addAll(childBeanList);
                                DataManager.getInstance().setSingleChildData(childList);
                                DataManager.getInstance().getSingleFatherData().get(i).setChildBeanList(childBeanList);
                                makeupAllData.getFatherBeanList().get(i).setChildBeanList(childBeanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only DataManager's class gets a 无-only list; makeupAllData
                        // and the single-child data keep what they had.
                        List<MakeupSingleEffectBean> noEffectList = new ArrayList<>();
                        MakeupSingleEffectBean noEffect = new MakeupSingleEffectBean();
                        noEffect.setShowColorName("无");
                        noEffect.setSelect(false);
                        noEffectList.add(noEffect);
                        DataManager.getInstance().getSingleFatherData().get(i).setChildBeanList(noEffectList);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches the configuration and stores getData() in DataManager as returned, even if null;
     * failures store nothing.
     */
    public static void getConfiguration() {
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class)
                .getConfigureData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ConfigurationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ConfigurationBean> listBaseBean) {
                        if (listBaseBean != null) {
                            ConfigurationBean data1 = listBaseBean.getData();
                            DataManager.getInstance().setConfigurationBean(data1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
