/*
 * Fetches two paged record lists from caller-supplied URLs, one bound to DuihuanBean items and one
 * to JifenBean items, and reports each through AboutMyIModelListenner. Both methods enqueue a GET
 * on the shared client from NativeHomeNewNewActivity.getClient(), so the listener is called from
 * an OkHttp worker thread. A reply is accepted only when its JSON isSuccess flag is true. The Data
 * array is then bound to beans with Gson, and the listener gets a map with the list under "datas"
 * and the page values as strings under "TotalPage" and "CurrentPage".
 */
package com.fenranex.mup004.model.myprofile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.myprofile.DuihuanBean;
import com.fenranex.mup004.bean.myprofile.JifenBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class MyJiFenModel implements MyJiFenIModel {

    /**
     * requestURL is used exactly as given, including any paging query.
     */
    @Override
    public void getDuihuanData(final String requestURL, final AboutMyIModelListenner myIModelListenner) {
        LogUtil.b_Log().d("==兑换记录URL==:"+requestURL);
        //2产生请求对象
        Request request = new Request.Builder().url(requestURL).get().build();
        //3获取call对象（请求的任务）
        Call call = NativeHomeNewNewActivity.getClient().newCall(request);
        //4指定任务的执行方式和回调对象
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myIModelListenner.fetchDataFailListenner();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String strResult;
                try {
                    strResult = response.body().string();
                    JSONObject jsonObject = new JSONObject(strResult);
                    String isSuccess = jsonObject.getBoolean("isSuccess")+"";
                    // The HTTP status is not checked. An error reply whose body is not JSON fails
                    // at the JSONObject constructor and is reported through the catch below.
                    if (Boolean.parseBoolean(isSuccess)) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // Page values are read with getString and stored as String objects, not
                        // Integer, so the receiver gets text.
                        String CurrentPage=jsonObject1.getString("CurrentPage");
                        String TotalPage=jsonObject1.getString("TotalPage");
                        JSONArray jsonArray = jsonObject1.getJSONArray("Data");
                        // The array is serialised back to JSON text and handed to
                        // GsonUtil.GsonToList together with the List<DuihuanBean> type token. The
                        // token's anonymous subclass is what keeps the element type available at
                        // run time.
                        String json = jsonArray.toString();
                        List<DuihuanBean> lst = GsonUtil.GsonToList(json, new TypeToken<List<DuihuanBean>>() {}.getType());
                         Map<String,Object> map = new HashMap<>();
                        map.put("datas",lst);
                        map.put("TotalPage",TotalPage);
                        map.put("CurrentPage",CurrentPage);
                        myIModelListenner.fetchDataSuccessListenner(map);
                    } else {
                        myIModelListenner.fetchDataFailListenner();
                    }
                } catch (Exception e) {
                    // Catching Exception also covers Gson's runtime JsonSyntaxException. A single
                    // record that cannot be bound therefore fails the whole page.
                    e.printStackTrace();
                    myIModelListenner.fetchDataFailListenner();
                }

            }
        });
    }

    //获取积分记录
    @Override
    public void getRecordData(final String requestURL, final AboutMyIModelListenner myIModelListenner) {
        LogUtil.b_Log().d("==积分记录URL==:"+requestURL);
        //2产生请求对象
        Request request = new Request.Builder().url(requestURL).get().build();
        //3获取call对象（请求的任务）
        Call call = NativeHomeNewNewActivity.getClient().newCall(request);
        //4指定任务的执行方式和回调对象
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myIModelListenner.fetchDataFailListenner();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String strResult = null;
                try {
                    strResult = response.body().string();
                    JSONObject jsonObject = new JSONObject(strResult);
                    String isSuccess = jsonObject.getBoolean("isSuccess")+"";
                    if (Boolean.parseBoolean(isSuccess)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String CurrentPage=data.getString("CurrentPage");
                        String TotalPage=data.getString("TotalPage");
                        JSONArray jsonArray1 = data.getJSONArray("Data");
                        // Binds the Data array with a fresh Gson instance and the List<JifenBean>
                        // type token, not through GsonUtil. A record that Gson cannot bind throws
                        // and ends in the catch below.
                        List<JifenBean> jflst = new Gson().fromJson(jsonArray1.toString(), new TypeToken<List<JifenBean>>() {}.getType());
                        Map<String,Object> map = new HashMap<>();
                        map.put("datas",jflst);
                        map.put("TotalPage",TotalPage);
                        map.put("CurrentPage",CurrentPage);
                        myIModelListenner.fetchDataSuccessListenner(map);
                    } else {
                        myIModelListenner.fetchDataFailListenner();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    myIModelListenner.fetchDataFailListenner();
                }
            }
        });
    }

}
