/*
 * Bridges a NewWelfareIView to a WelfareModel for GET, POST and image-upload requests. Each
 * request method gives the model an anonymous listener. On success the listener relays a tag and a
 * result object to the view, and on failure it relays an error message. unBind clears both
 * references. After that, the listeners drop any late callback, and no request method may be
 * called again because model is then null.
 */
package com.fenranex.mup004.presenter.impl.home;

import com.fenranex.mup004.model.welfare.WelfareIModelListenner;
import com.fenranex.mup004.model.welfare.WelfareModel;
import com.fenranex.mup004.view.impl.welfare.NewWelfareIView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class WelfarePre {
    NewWelfareIView iView;
    WelfareModel model;

    public WelfarePre(NewWelfareIView iView){
        this.iView=iView;
        model=new WelfareModel();
    };
 /**
  * The tag passed to the view comes from the model's callback parameter, which shadows this
  * method's tag argument, so the view matches results on whatever the model reports.
  */
 public void getData(String tag,String url){
            model.getData(tag,url, new WelfareIModelListenner() {
                @Override
                public void fetchDataSuccessListenner(String tag,Object obj) {
                    if (iView!=null) {
                        iView.fetchDataSuccess(tag,obj);
                    }
                }

                @Override
                public void fetchDataFailListenner(String errorMsg) {
                    if (iView!=null) {
                        iView.fetchDataFail(errorMsg);
                    }
                }
            });
 }

    /**
     * Uses the same relay as getData, with the request body added. Failures carry only a message,
     * so the view cannot tell which of several pending requests failed.
     */
    public void postData(String tag,String url,RequestBody body){
        model.postData(tag,url,body,new WelfareIModelListenner() {
                @Override
                public void fetchDataSuccessListenner(String tag,Object obj) {
                    if (iView!=null) {
                        iView.fetchDataSuccess(tag,obj);
                    }
                }

                @Override
                public void fetchDataFailListenner(String errorMsg) {
                    if (iView!=null) {
                        iView.fetchDataFail(errorMsg);
                    }
                }
            });
    }
    /**
     * paths and file go to the model unchanged, and results reach the view through the same two
     * methods used by the other requests.
     */
    public void postImg(String tag,String url, ArrayList<String> paths,String file) {
        model.postImg(tag, url, paths, file, new WelfareIModelListenner() {
            @Override
            public void fetchDataSuccessListenner(String tag, Object obj) {
                if (iView!=null) {
                    iView.fetchDataSuccess(tag,obj);
                }
            }

            @Override
            public void fetchDataFailListenner(String errorMsg) {
                if (iView!=null) {
                    iView.fetchDataFail(errorMsg);
                }
            }
        });
    }

            public void unBind(){
        this.iView=null;
        this.model=null;
    };
}
