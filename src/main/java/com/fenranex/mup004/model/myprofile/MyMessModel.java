/*
 * Handles a user's messages with three asynchronous calls on the shared client: marking messages
 * read for a UID, fetching the message count, and fetching a page of messages. Every response is
 * expected as {"isSuccess":..., "data":{...}}, and only a true isSuccess leads to the success
 * listener. Each callback catches Exception, so a missing key, a type mismatch or a read error
 * becomes a failure report rather than a crash. Listener calls come from the client's background
 * thread. Unlike the other profile models, the message page reports its page numbers as strings.
 */
package com.fenranex.mup004.model.myprofile;

import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.myprofile.MessageBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyMessModel implements MyMessIModel {

    @Override
    public void changeStatus(String UID, final AboutMyIModelListenner aboutMyTieziIModelListenner) {
        // The endpoint is fixed. The UID goes in a form-encoded PUT body under "UID", not in the
        // URL.
        String url = Constant_url.MessStatus;

        LogUtil.b_Log().d("==修改消息为已读URL==:" + url+"?");

        FormBody requestBody = new FormBody.Builder()
                .add("UID", UID)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged. The listener is not called here or on
                        // success, so the caller gets no callback from this method.
                        e.printStackTrace();
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            // getBoolean accepts a JSON boolean or the strings "true"/"false"; any
                            // other value throws and is caught below.
                            boolean isSuccessBoolean = jsonObject.getBoolean("isSuccess");
                            if (isSuccessBoolean) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                String UIDstr = dataObject.getString("UID");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void getMessCount(String s, final AboutMyIModelListenner fetchDataListenner) {
        LogUtil.b_Log().d("==我的消息数量URL==:" + s);
        Request request = new Request.Builder()
                .url(s)
                .get()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        fetchDataListenner.fetchDataFailListenner();
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            boolean isSuccessBoolean = jsonObject.getBoolean("isSuccess");
                            if (isSuccessBoolean) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // Num is passed on as a string even when the server sends a
                                // number, so 3 arrives as "3" and the listener must parse it.
                                String NumStr = dataObject.getString("Num");
                                fetchDataListenner.fetchDataSuccessListenner(NumStr);
                            } else {
                                fetchDataListenner.fetchDataFailListenner();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            fetchDataListenner.fetchDataFailListenner();
                        }

                    }
                });

    }

    @Override
    public void getMessData(String s, final AboutMyIModelListenner fetchDataListenner) {
        LogUtil.b_Log().d("==我的消息body URL==:" + s);
        Request request = new Request.Builder()
                .url(s)
                .get()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        fetchDataListenner.fetchDataFailListenner();
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            boolean isSuccessBoolean = jsonObject.getBoolean("isSuccess");
                            if (isSuccessBoolean) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // The page fields are read with getString, so numeric values such
                                // as 5 arrive as "5" in the map. Consumers must not cast them to
                                // Integer.
                                String TotalPageStr = dataObject.getString("TotalPage");
                                String CurrentPageStr = dataObject.getString("CurrentPage");
                                // The list sits under a capital "Data" inside the lowercase "data"
                                // object. Gson then maps each element to MessageBean by field
                                // name.
                                JSONArray dataArray = dataObject.getJSONArray("Data");
                                List<MessageBean> list = GsonUtil.GsonToList(dataArray.toString(), new TypeToken<List<MessageBean>>() {
                                }.getType());
                                Map<String, Object> map = new HashMap<>();
                                map.put("datas", list);
                                map.put("TotalPage", TotalPageStr);
                                map.put("CurrentPage", CurrentPageStr);
                                fetchDataListenner.fetchDataSuccessListenner(map);
                            } else {
                                fetchDataListenner.fetchDataFailListenner();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            fetchDataListenner.fetchDataFailListenner();
                        }

                    }
                });

    }


}
