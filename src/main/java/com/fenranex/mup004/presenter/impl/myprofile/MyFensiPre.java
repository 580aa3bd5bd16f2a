/*
 * Presenter that asks a MyFensiModel for a user's data and for a care operation, and relays each
 * outcome to the view through an anonymous listener. unBind drops the view and model references,
 * so any later replies are discarded.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import com.fenranex.mup004.model.myprofile.AboutMyIModelListenner;
import com.fenranex.mup004.model.myprofile.MyFensiModel;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyFensiIView;

public class MyFensiPre {
    MyFensiIView iView;

    MyFensiModel model;

    public MyFensiPre(MyFensiIView iView) {
        this.iView = iView;
        model=new MyFensiModel();
    }
    public void unBind(){

        iView=null;
        model=null;
    }
    public void getData(String userid){
        // Calls the model's getPhotoData. The response object goes to the view untyped, and the
        // null check drops it if unBind has already run.
        model.getPhotoData(userid, new AboutMyIModelListenner() {
            @Override
            public void fetchDataSuccessListenner(Object response) {
                if (iView!=null){
                    iView.fetchDataSuccess(response);
                }

            }

            @Override
            public void fetchDataFailListenner() {
                if (iView!=null){
                    iView.fetchDataFail();
                }
            }
        });
    }
    public void isCare(String userId, String userId1, String token, String source){
        // Both user IDs, the token and the source are forwarded in order. On success the response
        // object is ignored and only careDataSuccess is called.
        model.isCareOp(userId, userId1, token, source, new AboutMyIModelListenner() {
            @Override
            public void fetchDataSuccessListenner(Object response) {
                if (iView!=null){
                    iView.careDataSuccess();
                }

            }

            @Override
            public void fetchDataFailListenner() {
                if (iView!=null){
                    iView.careDataFail();
                }
            }
        });
    }
}
