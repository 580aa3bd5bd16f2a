/*
 * Declares the requests as void methods that take user ids, tags, kinds or whole lists, and
 * redeclares the inherited setResponseCallback. Because every request returns void, any outcome
 * has to reach the caller some other way, such as the ResponseCallback registered there.
 */
package com.fenranex.mup004.blogic.dao.fitting;

import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.SetResponseCallback;

import java.util.List;

import org.apache.http.entity.mime.content.ByteArrayBody;

public interface MakeupActBL extends SetResponseCallback {
    /**
     * 获取妆容列表
     * @param UserId
     */
    void FetchMakeups(String UserId);

    /**
     * picByte is an Apache HttpMime ByteArrayBody, a multipart body part held in memory;
     * IsCloudAlbums is a primitive, so it cannot be null.
     */
    void UploadEffectMakeup(String UserId,String rawPhoto,String Content,String SubTitle,boolean IsCloudAlbums,ByteArrayBody picByte);
    /**
     * Takes the same arguments as UploadEffectMakeup plus projectId, placed between SubTitle and
     * IsCloudAlbums, so positional calls shift by one from that point.
     */
    void UploadEffectMakeups(String UserId,String rawPhoto,String Content,String SubTitle,String projectId,boolean IsCloudAlbums,ByteArrayBody picByte);
    void GetRealProduct(String tags,String UserId);
    void GetLabelMakeUp(String UserId);
    void GetLabelVersion();
    void SelectMakeup(List<String> selectMakeupIds);
    void FetchTryMakeupList(List<MakeUpListBean> list,String makeId,String userId);
    void GetKey();

    void GetMakeupsList(List<MakeUpListBean> list);
    void GetSingle(String Kind,String KindId);
    void GetSingleMakeUp(String MakeConf);
    void GetRealProductCosmetic(String Kind,String id);



    void creatMakeupEffectWall_video(String url,String tags);

    @Override
    void setResponseCallback(ResponseCallback callback);
}
