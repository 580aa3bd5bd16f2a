/*
 * Contract for the try-on screen presenter. Its calls load looks by style or label, load single
 * and real products, and send a finished look to a wall, either as a video or as a picture with a
 * multipart head picture.
 */
package com.fenranex.mup004.presenter.dao.fitting;

import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import java.util.List;
import org.apache.http.entity.mime.content.ByteArrayBody;

/**
 * 功    能：试妆页 Presenter 接口：妆容、单品、标签与试妆效果上传。
 */
public interface MakeupActPre {

    void FetchMakeups(String style);
    void FetchTryMakeupList(List<MakeUpListBean> makeUpLists, String faceUrl, String url);
    void GetMakeupsList(List<MakeUpListBean> makeUpLists);
    void GetKey();
    void GetSingle(String id, String categoryType);
    void SelectMakeup(List<String> categoryTypes);
    void GetRealProductCosmetic(String id, String type);
    void GetRealProduct(String id, String userId);
    void GetLabelVersion();
    void GetLabelMakeUp(String labing);
    void GetSingleMakeUp(String url);
    void creatMakeupEffectWall_video(String videoPath, String makeupId);
    /**
     * headpic is a multipart body of the kind FileUtil.byte2ByteArrayBody builds from a byte block
     * under a random name. What PushLoc means is left to the implementation.
     */
    void UploadEffectMakeup(String token,String wallId,String facePath,String hstmakid,boolean PushLoc, ByteArrayBody headpic);
    /**
     * Takes the same arguments as UploadEffectMakeup, with namess added after wallId.
     */
    void UploadEffectMakeups(String token,String wallId,String namess,String facePath,String hstmakid,boolean PushLoc, ByteArrayBody headpic);
    void setResponseCallback(ResponseCallback responseCallback);
}
