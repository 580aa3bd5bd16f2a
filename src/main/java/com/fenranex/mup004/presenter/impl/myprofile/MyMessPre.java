/*
 * Drives three requests on MyMessModel for one AboutMyIView: loading a user's messages, changing a
 * message's status, and loading a user's message count. All three share one listener shape. Every
 * success arrives at the view's single fetchDataSuccess as an untyped Object, and every failure
 * arrives at fetchDataFail with no detail, so the view must tell the responses apart by the
 * object. unBind clears both references, after which callbacks are dropped and no request may be
 * made.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import com.fenranex.mup004.model.myprofile.AboutMyIModelListenner;
import com.fenranex.mup004.model.myprofile.MyMessModel;
import com.fenranex.mup004.view.impl.myprofile.newmy.AboutMyIView;

public class MyMessPre {
    AboutMyIView iView;
    MyMessModel model;

    public MyMessPre(AboutMyIView iView) {
        this.iView = iView;
        this.model = new MyMessModel();
    }

    public void getData(String userId) {
        model.getMessData(userId, new AboutMyIModelListenner() {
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
     * Takes a message id rather than a user id. The model's result goes to the same success method
     * as the message list and the count.
     */
    public void changeStatus(String messId) {
        model.changeStatus(messId, new AboutMyIModelListenner() {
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

    public void getMessCount(String userId) {
        model.getMessCount(userId, new AboutMyIModelListenner() {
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
