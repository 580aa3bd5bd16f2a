/*
 * Presenter for the makeup try-on screen. Each method passes its arguments unchanged to one
 * MakeupActBL instance created in the constructor, covering makeup lists, keys, labels, real
 * products, video effects and effect uploads. Nothing is checked, cached or transformed here, so
 * null or empty arguments reach the business-logic layer as given. Results are not returned; the
 * ResponseCallback set through setResponseCallback is handed to that same object.
 */
package com.fenranex.mup004.presenter.impl.fitting;

import android.content.Context;

import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.blogic.dao.fitting.MakeupActBL;
import com.fenranex.mup004.blogic.impl.fitting.MakeupActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.fitting.MakeupActPre;

import java.util.List;

import org.apache.http.entity.mime.content.ByteArrayBody;

public class MakeupActPImpl implements MakeupActPre{

     /**
      * Created once per presenter, so separate presenters never share business-logic state.
      */
     private MakeupActBL mMakeupActBL;

    public MakeupActPImpl(Context context) {
        mMakeupActBL= new MakeupActBImpl(context);
    }

    @Override
    public void FetchMakeups(String style) {
        mMakeupActBL.FetchMakeups(style);
    }

    @Override
    public void FetchTryMakeupList(List<MakeUpListBean> makeUpLists, String faceUrl, String url) {
        // The list is passed by reference and this class makes no copy, so the business-logic
        // object receives the caller's own list.
        mMakeupActBL.FetchTryMakeupList(makeUpLists,faceUrl,url);

    }

    @Override
    public void GetMakeupsList(List<MakeUpListBean> makeUpLists) {
        mMakeupActBL.GetMakeupsList(makeUpLists);
    }

    @Override
    public void GetKey() {
        mMakeupActBL.GetKey();
    }

    @Override
    public void GetSingle(String id, String categoryType) {
        mMakeupActBL.GetSingle(id,categoryType);
    }

    @Override
    public void SelectMakeup(List<String> categoryTypes) {
        mMakeupActBL.SelectMakeup(categoryTypes);
    }

    @Override
    public void GetRealProductCosmetic(String id, String type) {
        mMakeupActBL.GetRealProductCosmetic(id,type);
    }

    @Override
    public void GetRealProduct(String id, String userId) {
        mMakeupActBL.GetRealProduct(id,userId);
    }

    @Override
    public void GetLabelVersion() {
        mMakeupActBL.GetLabelVersion();
    }


    @Override
    public void GetLabelMakeUp(String labing) {
        mMakeupActBL.GetLabelMakeUp(labing);
    }

    @Override
    public void GetSingleMakeUp(String url) {
        mMakeupActBL.GetSingleMakeUp(url);
    }

    @Override
    public void creatMakeupEffectWall_video(String videoPath, String makeupId) {
       mMakeupActBL.creatMakeupEffectWall_video(videoPath,makeupId);
    }

    @Override
    public void UploadEffectMakeup(String token,String wallId,String facePath,String hstmakid,boolean PushLoc, ByteArrayBody headpic) {
        // headpic is an Apache HttpMime multipart byte body, passed through untouched along with
        // the token and paths.
        mMakeupActBL.UploadEffectMakeup(token,wallId,facePath,hstmakid,PushLoc,headpic);
    }

    @Override
    public void UploadEffectMakeups(String token,String wallId,String namess,String facePath,String hstmakid,boolean PushLoc, ByteArrayBody headpic) {
        // Same as UploadEffectMakeup apart from the extra namess argument in third place; callers
        // switching between the two must shift their arguments.
        mMakeupActBL.UploadEffectMakeups(token,wallId,namess,facePath,hstmakid,PushLoc,headpic);

    }


    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        mMakeupActBL.setResponseCallback(responseCallback);

    }
}
