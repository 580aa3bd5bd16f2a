/*
 * Builds its own MyMeiDaModel and gives each call a fresh Listener, which forwards the model's
 * four outcomes to the view. After unBind, any answers still arriving are dropped by the
 * listener's null checks.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import com.fenranex.mup004.model.myprofile.MyMeiDaIModelListenner;
import com.fenranex.mup004.model.myprofile.MyMeiDaModel;
import com.fenranex.mup004.view.impl.myprofile.MyMeiDaIView;

/**
 * Presenter for the user's photo posts: loads a page and deletes a post, reporting to the view
 * while it is bound.
 */
public class MyMeiDaPre {
    /**
     * Set to null by unBind; every Listener callback checks it before use.
     */
    MyMeiDaIView iView;
    MyMeiDaModel model;

    public MyMeiDaPre(MyMeiDaIView iView) {
        this.iView = iView;
        this.model = new MyMeiDaModel();
    }

    public void unBind() {
        iView = null;
    }

    /**
     * The model takes (orderby, page, url), so lastId goes into the orderby slot and page into the
     * page slot, in that order.
     */
    public void getData(String page, String lastId, String url) {
        model.getPhotoData(lastId, page, url, new Listener());
    }

    public void deleteData(String photoId) {
        model.deletePhotoData(photoId, new Listener());
    }

    /**
     * This is a non-static inner class, so it reads the presenter's iView when the answer arrives,
     * not when the request is made. That is why unBind also silences requests already in flight.
     */
    private class Listener implements MyMeiDaIModelListenner {
        @Override
        public void fetchDataSuccessListenner(Object data) {
            if (iView != null) {
                iView.fetchDataSuccess(data);
            }
        }

        @Override
        public void fetchDataFailListenner() {
            if (iView != null) {
                iView.fetchDataFail();
            }
        }

        @Override
        public void deleteDataSuccessListenner() {
            if (iView != null) {
                iView.deleteDataSuccess();
            }
        }

        @Override
        public void deleteDataFailListenner() {
            if (iView != null) {
                iView.deleteDataFail();
            }
        }
    }
}
