/*
 * Relays a per-user query, made through MyCollectModel.getPhotoData, to an AboutMyIView. It passes
 * either the result object or a bare failure to the view while the view is still bound. unBind
 * clears the view and the model, so later callbacks are dropped and getData must not be called
 * again.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import com.fenranex.mup004.model.myprofile.AboutMyIModelListenner;
import com.fenranex.mup004.model.myprofile.MyCollectModel;
import com.fenranex.mup004.view.impl.myprofile.newmy.AboutMyIView;

public class MyCollectPre {
    AboutMyIView iView;
    MyCollectModel model;

    public MyCollectPre(AboutMyIView iView) {
        this.iView = iView;
        this.model = new MyCollectModel();
    }

    public void getData(String userId) {
        model.getPhotoData(userId, new AboutMyIModelListenner() {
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
