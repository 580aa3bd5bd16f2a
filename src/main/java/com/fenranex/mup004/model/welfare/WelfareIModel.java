/*
 * Declares the welfare network operations: a GET, a POST of a caller-built body and a multi-image
 * upload, each reporting to a listener keyed by tag.
 */
package com.fenranex.mup004.model.welfare;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface WelfareIModel {



   /*
   *
   * 获取数据
   * */
    void getData(String url, String tag, WelfareIModelListenner  welfareInterface);


    /*发送数据*/
    void postData(String url, String tag, RequestBody requestBody,  WelfareIModelListenner welfareInterface);


    /*发送图片*/
    void  postImg(String url, String tag, ArrayList<String>  imgs, String KeyNO, WelfareIModelListenner welfareInterface);

}
