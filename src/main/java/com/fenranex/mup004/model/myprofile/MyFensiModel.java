/*
 * Fetches a paged list of FensiBean records from a caller-given URL and posts a care operation to
 * Constant_url.care, reporting both through AboutMyIModelListenner. getPhotoData flattens the JSON
 * page into a map of datas, TotalPage and CurrentPage, while isCareOp reduces the reply to success
 * or failure. Both run asynchronously on the shared client, and a parse error in either reply
 * becomes a failure call.
 */
package com.fenranex.mup004.model.myprofile;

import android.text.TextUtils;

import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.SpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import com.fenranex.mup004.bean.myprofile.FensiBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyFensiModel implements MyFensiIModel {



   /* 获取数据*/
    @Override
    public void getPhotoData(String url, final AboutMyIModelListenner myIModelListenner) {

        LogUtil.b_Log().d("==我的粉丝URL==:"+url);
        // This GET carries no ZaldeviaToken header, unlike isCareOp.
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myIModelListenner.fetchDataFailListenner();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    //值如果拿不到就标记错误
                    String AllData = response.body().string();
                    // A reply that is not valid JSON or lacks isSuccess throws into the catch and
                    // reports failure.
                    JSONObject jsonObject = new JSONObject(AllData);
                    if (jsonObject.getBoolean("isSuccess")) {
                        String data = jsonObject.getString("data");

                        // data is first read as text to tell a page object from anything else:
                        // "null" or "[]" takes the empty-page branch, while text containing "{" is
                        // parsed as an object and throws to failure if it is not one.
                        if (data.contains("{")){
                            JSONObject data1 = jsonObject.getJSONObject("data");
                            // Page numbers are read as text and parsed below, so
                            // {"CurrentPage":2,"TotalPage":5} yields Integer 2 and 5 in the map,
                            // while a value such as 2.5 makes parseInt throw and reports failure.
                            String CurrentPage = data1.getString("CurrentPage");
                            String TotalPage = data1.getString("TotalPage");
                            JSONArray jsonArray = data1.getJSONArray("Data");
                            List<FensiBean> datas = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<FensiBean>>() {
                            }.getType());
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("datas", datas);
                            map.put("TotalPage", Integer.parseInt(TotalPage));
                            map.put("CurrentPage", Integer.parseInt(CurrentPage));
                            myIModelListenner.fetchDataSuccessListenner(map);

                        }else{
                            // An empty page still counts as success, with datas null rather than
                            // an empty list and both page values set to 1.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("datas",null);
                            map.put("TotalPage",1);
                            map.put("CurrentPage",1);
                            myIModelListenner.fetchDataSuccessListenner(map);
                        }

                    }else{

                        myIModelListenner.fetchDataFailListenner();
                    }
                }catch (Exception e){

                    e.printStackTrace();
                    myIModelListenner.fetchDataFailListenner();
                }

            }

        });


    }


    @Override
    public void isCareOp(String UID, String TypeId, String KeyNO, String IsCare,  final AboutMyIModelListenner myIModelListenner) {

        // This outer try catches errors raised while reading the token or building the request,
        // and reports failure instead of throwing to the caller.
        try {

            String ZaldeviaToken = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
            // TypeId goes out as TypeID and IsCare as OperateVal, while the other keys keep their
            // parameter names.
            RequestBody formBody = new FormBody.Builder()
                    .add("TypeID",TypeId)
                    .add("KeyNO",KeyNO)
                    .add("OperateVal",IsCare)
                    .add("UID",UID)
                    .build();


            Request requests = new Request.Builder()
                    .addHeader("ZaldeviaToken", ZaldeviaToken)
                    .url(Constant_url.care)
                    .post(formBody)
                    .build();

            NativeHomeNewNewActivity.getClient().newCall(requests).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    myIModelListenner.fetchDataFailListenner();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        //值如果拿不到就标记错误
                        String AllData = response.body().string();
                        JSONObject jsonObject = new JSONObject(AllData);

                        // Success needs both isSuccess true and an empty errmsg, and a missing
                        // errmsg key throws and also ends in failure.
                        if (jsonObject.getBoolean("isSuccess")) {
                            String errmsg = jsonObject.getString("errmsg");
                            if (TextUtils.isEmpty(errmsg)){
                                // No payload is passed on success, only an empty string.
                                myIModelListenner.fetchDataSuccessListenner("");
                            }else{
                                myIModelListenner.fetchDataFailListenner();
                            }

                        }else{
                            myIModelListenner.fetchDataFailListenner();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        myIModelListenner.fetchDataFailListenner();
                    }
                }

            });

        }catch (Exception e){
            e.printStackTrace();
            myIModelListenner.fetchDataFailListenner();
        }





    }
}
