/*
 * Runs two per-user queries on MyJiFenModel, record data and duihuan data, and relays each result
 * to the same AboutMyIView. Both use identical listeners, so the view receives an untyped Object
 * with no tag and must tell the two results apart by the object itself. unBind clears the view and
 * the model. After it, callbacks are dropped and neither query may be called again.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import com.fenranex.mup004.model.myprofile.AboutMyIModelListenner;
import com.fenranex.mup004.model.myprofile.MyJiFenModel;
import com.fenranex.mup004.view.impl.myprofile.newmy.AboutMyIView;

public class MyJifenPre {
    AboutMyIView iView;
    MyJiFenModel model;

    public MyJifenPre(AboutMyIView iView) {
        this.iView = iView;
        this.model = new MyJiFenModel();
    }

    public void getRecordData(String userId) {
        model.getRecordData(userId, new AboutMyIModelListenner() {
            @Override
            public void fetchDataSuccessListenner(Object object) {
                if (iView != null) {
                    iView.fetchDataSuccess(object);
                }
            }

            @Override
            public void fetchDataFailListenner() {
                if (iView != null) {
                    iView.fetchDataFail();
                }
            }
        });
    }

    /**
     * The result arrives in the same fetchDataSuccess as getRecordData, and a failure reaches the
     * same detail-free fetchDataFail.
     */
    public void getDuihuanData(String userId) {
        model.getDuihuanData(userId, new AboutMyIModelListenner() {
            @Override
            public void fetchDataSuccessListenner(Object object) {
                if (iView != null) {
                    iView.fetchDataSuccess(object);
                }
            }

            @Override
            public void fetchDataFailListenner() {
                if (iView != null) {
                    iView.fetchDataFail();
                }
            }
        });
    }

    public void unBind() {
        iView = null;
        model = null;
    }
}
