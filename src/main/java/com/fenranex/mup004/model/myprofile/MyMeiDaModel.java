/*
 * Loads one page of photo-wall entries from a URL the caller builds, and deletes a single entry by
 * ID. Both are asynchronous requests on the shared client from
 * NativeHomeNewNewActivity.getClient(). Results reach the listener on the client's background
 * thread, so a listener that touches views must switch threads itself. A successful load hands
 * over a map with "PhotoWallBeans" (a list, possibly empty), "TotalPage" and "CurrentPage" as
 * ints. A delete reports only success or failure.
 */
package com.fenranex.mup004.model.myprofile;

import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBeans;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMeiDaModel implements MyMeiDaIModel {
    @Override
    public void getPhotoData(String orderby, String page, String s2, final MyMeiDaIModelListenner myMeiDaIModelListenner) {
        LogUtil.b_Log().d("==美哒URL==:" + s2);
        Request request = new Request.Builder()
                .url(s2)

                .get()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myMeiDaIModelListenner.fetchDataFailListenner();
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            // TotalPage and CurrentPage are read before Status is checked, so a
                            // body missing either key throws JSONException and goes to the fail
                            // listener, whatever its Status.
                            int totalPageInt = jsonObject.getInt("TotalPage");
                            int currentPageInt = jsonObject.getInt("CurrentPage");
                            // getString turns a numeric status into text, so both "Status":200 and
                            // "Status":"200" pass the check; any other value reports failure.
                            String Status = jsonObject.getString("Status");
                            if(Status.equals("200")){

                            // getString on an array returns its JSON text, so looking for '['
                            // tells a list apart from a scalar or empty value. For example,
                            // "data":"" or "data":null takes the else branch and yields an empty
                            // list with the real page counts. A non-array value whose text
                            // contains '[' makes getJSONArray throw, which reports failure.
                            if (jsonObject.getString("data").contains("[")) {

                                List<PhotoWallBeans> list = GsonUtil.GsonToList(jsonObject.getJSONArray("data").toString(), new TypeToken<List<PhotoWallBeans>>() {
                                }.getType());
                                Map<String, Object> map = new HashMap<>();
                                map.put("PhotoWallBeans", list);
                                map.put("TotalPage", totalPageInt);
                                map.put("CurrentPage", currentPageInt);
                                myMeiDaIModelListenner.fetchDataSuccessListenner(map);
                            } else {
                                // An empty list is passed instead of leaving the key out, so
                                // callers can read "PhotoWallBeans" on every success without a
                                // null check.
                                Map<String, Object> map = new HashMap<>();
                                map.put("PhotoWallBeans", new ArrayList());
                                map.put("TotalPage",totalPageInt);
                                map.put("CurrentPage",currentPageInt);
                                myMeiDaIModelListenner.fetchDataSuccessListenner(map);

                            }
                        }else {
                                myMeiDaIModelListenner.fetchDataFailListenner();
                            }

                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            myMeiDaIModelListenner.fetchDataFailListenner();
                        }
                    }
                });


    }

    @Override
    public void deletePhotoData(String PhotoId, final MyMeiDaIModelListenner myMeiDaIModelListenner) {
        // The ID travels as a query parameter on a DELETE to the app domain. No body is sent.
        String url = MyApplication.getDomain() + "/PhotoWall/PhotoWall?ID=" + PhotoId;

        Request request = new Request.Builder()
                .url(url)
                .delete()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myMeiDaIModelListenner.deleteDataFailListenner();
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read inside the try. An IOException here reports a delete
                        // failure.
                        JSONObject jsonObject = null;
                        try {
                            String result = response.body().string();
                            jsonObject = new JSONObject(result);
                            // The delete response uses a lowercase "status" key, unlike the fetch.
                            // Success needs status "200" and data "1" together; for example,
                            // {"status":200,"data":0} reports failure.
                            String Status=jsonObject.getString("status");
                            String dataStr=jsonObject.getString("data");
                            if (Status.equals("200")&&dataStr.equals("1")) {
                                myMeiDaIModelListenner.deleteDataSuccessListenner();
                            } else {
                                myMeiDaIModelListenner.deleteDataFailListenner();
                            }

                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            myMeiDaIModelListenner.deleteDataFailListenner();
                        }

                    }
                });
    }
}
