/*
 * Talks to the address endpoints over HTTP to list a user's addresses, create or edit one, delete
 * one, and set or clear its default flag. Each outcome is reported as a call on the supplied
 * MyAddressIModelListenner. Every request goes through the shared client returned by
 * NativeHomeNewNewActivity.getClient() and is enqueued, so each method returns at once and the
 * listener is called later from an OkHttp worker thread, not the caller's thread. Listing parses
 * the JSON body into maps of strings. The three write methods send form bodies to
 * Constant_url.Address, judge the result by HTTP status alone, and report through the delete
 * listener pair. The class holds no state of its own, so calls are independent and may overlap.
 */
package com.fenranex.mup004.model.myprofile;

import com.fenranex.mup004.util.Constant_url;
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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAddressModel implements MyAddressIModel{

    /**
     * Fetches one page of addresses. The query string is built by plain concatenation, so
     * userName, pageSize and currentPage are sent exactly as given and must already be URL-safe.
     * userToken takes no part in the request.
     */
    @Override
    public void getAddData(String userName, String userToken, final  String pageSize, final String currentPage, final MyAddressIModelListenner myMeiDaIModelListenner) {
        String requestUrl = Constant_url.AppAddresss+"?UID="+userName+"&PageSize="+pageSize+"&CurrentPage="+currentPage;
        String url = requestUrl;
        OkHttpClient mOkHttpClient=new OkHttpClient();
        Request request=new Request.Builder().url(url).get().build();
        // With enqueue, both outcomes arrive asynchronously. onFailure covers transport errors
        // such as no connection or a timeout. Any HTTP reply, including a 4xx or 5xx, lands in
        // onResponse instead.
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myMeiDaIModelListenner.fetchDataFailListenner();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read before the status check because string() can be taken only
                    // once and closes the body. The status then decides between parsing and the
                    // fail listener.
                    String strResult=response.body().string();
                    boolean issuccess=response.isSuccessful();
                    if(issuccess){
                        //成功，获取地址列表
                        JSONObject jsonObject = new JSONObject(strResult);
                        // The value of isSuccess does not decide the outcome here; only the HTTP
                        // status does. The isSuccess and errmsg keys must still exist, though: if
                        // either is missing, a JSONException sends the whole page to the fail
                        // listener even on a 2xx reply.
                        String isSuccess = jsonObject.getBoolean("isSuccess") + "";
                        String message = jsonObject.getString("errmsg");
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        int TotalPage=dataObject.getInt("TotalPage");
                        int TotalNum=dataObject.getInt("TotalNum");
                        String CurrentPage=dataObject.getString("CurrentPage");
                        // Each row becomes its own map holding only string values. An empty Data
                        // array yields an empty list, which is still passed to the success
                        // listener.
                        List< Map<String, String>> map=new ArrayList<>();
                        JSONArray jsonArray = dataObject.getJSONArray("Data");
                        for (int i= 0; i < jsonArray.length(); i++) {
                            Map<String, String> map1=new HashMap<String, String>();
                            // The page totals are copied into every row. A reply with TotalPage 3,
                            // TotalNum 25 and four addresses gives four maps that each carry "3",
                            // "25" and the same CurrentPage. With no rows, the caller receives no
                            // page information at all.
                            map1.put("TotalPage",TotalPage+"");
                            map1.put("TotalNum",TotalNum+"");
                            map1.put("CurrentPage",CurrentPage);
                            JSONObject job = jsonArray.getJSONObject(i);
                            // Every key below is read with a throwing getter. A single row missing
                            // any field, for example AddressDetail, fails the whole page rather
                            // than skipping that row.
                            int ID=job.getInt("ID");
                            int UID=job.getInt("UID");
                            String AddressNickName=job.getString("AddressNickName");
                            String AddressMobile=job.getString("AddressMobile");
                            String AddressProvince=job.getString("AddressProvince");
                            String AddressCity=job.getString("AddressCity");
                            String AddressArea=job.getString("AddressArea");
                            String AddressDetail=job.getString("AddressDetail");
                            int IsDeleted=job.getInt("IsDeleted");
                            String CreateTime=job.getString("CreateTime");
                            String Default=job.getString("Default");
                            // Integers are turned into text with +"" so the map stays all-string;
                            // an ID of 17 is stored as "17".
                            map1.put("ID",ID+"");
                            map1.put("UID",UID+"");
                            map1.put("AddressNickName",AddressNickName);
                            map1.put("AddressMobile",AddressMobile);
                            map1.put("AddressProvince",AddressProvince);
                            map1.put("AddressCity",AddressCity);
                            map1.put("AddressArea",AddressArea);
                            map1.put("AddressDetail",AddressDetail);
                            map1.put("IsDeleted",IsDeleted+"");
                            map1.put("CreateTime",CreateTime);
                            map1.put("Default",Default+"");
                            map.add(map1);
                        }
                        myMeiDaIModelListenner.fetchDataSuccessListenner(map);

                    }else{
                        //取数失败
                        myMeiDaIModelListenner.fetchDataFailListenner();

                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // Malformed JSON or a failed body read ends here and reaches the listener as a
                    // fetch failure, instead of escaping the callback.
                    myMeiDaIModelListenner.fetchDataFailListenner();
                }
            }
        });

    }

    /**
     * Creates or edits one address. A non-null, non-empty ID selects the edit path, which sends
     * the ID with PUT. A null or empty ID selects creation with POST and no ID field. Address1 to
     * Address4 fill province, city, area and detail in that order, and setDefault is passed
     * through as the Default form value.
     */
    @Override
    public void newAddData(String userName, String userToken, final String ID,
                           final String AddressNickName, final String AddressMobile, final String Address1, final String Address2,
                           final String Address3, final String Address4, final String setDefault, final MyAddressIModelListenner myMeiDaIModelListenner) {
        final String makeMsg;
        Request request;
        if(ID!=null&&ID.length()>0){
            //编辑的情况
            FormBody body = new FormBody.Builder()
                    .add("UID", userName)
                    .add("Default", setDefault)
                    .add("ID", ID)
                    .add("AddressNickName", AddressNickName)
                    .add("AddressMobile", AddressMobile)
                    .add("AddressProvince", Address1)
                    .add("AddressCity", Address2)
                    .add("AddressArea", Address3)
                    .add("AddressDetail", Address4)
                    .build();
            makeMsg="修改"+userName;
            request = new Request.Builder()
                    .url(Constant_url.Address)
                    .put(body)
                    .build();
        }else {
            //新建的情况
            FormBody body = new FormBody.Builder()
                    .add("UID", userName)
                    .add("Default", setDefault)
                    .add("AddressNickName", AddressNickName)
                    .add("AddressMobile", AddressMobile)
                    .add("AddressProvince", Address1)
                    .add("AddressCity", Address2)
                    .add("AddressArea", Address3)
                    .add("AddressDetail", Address4)
                    .build();
            makeMsg="新增"+userName;
            request = new Request.Builder()
                    .url(Constant_url.Address)
                    .post(body)
                    .build();
        }


        // Success means only a 2xx status; the body is drained but not parsed, so any error flag
        // inside a 2xx reply is not examined. Both creation and editing report through the delete
        // listener pair, so the caller's deleteData handlers must also cover saves.
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myMeiDaIModelListenner.deleteDataFailListenner();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String J_Response = response.body().string();
                boolean issuccess = response.isSuccessful();
                if (issuccess) {
                    myMeiDaIModelListenner.deleteDataSuccessListenner();
                } else {
                    myMeiDaIModelListenner.deleteDataFailListenner();

                }

            }
        });
    }

    /**
     * Removes an address by sending a PUT to the same endpoint with IsDeleted set to "1" and Flag
     * as the record ID, rather than by an HTTP DELETE. userToken is not sent.
     */
    @Override
    public void deleteAddData(String userName, String userToken, final String Flag, final MyAddressIModelListenner myMeiDaIModelListenner) {
        FormBody body = new FormBody.Builder()
                .add("UID", userName)
                .add("ID", Flag)
                .add("IsDeleted", "1")
                .build();
        Request  request = new Request.Builder()
                .url(Constant_url.Address)
                .put(body)
                .build();
        Call call = NativeHomeNewNewActivity.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myMeiDaIModelListenner.deleteDataFailListenner();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body with string() also closes it. Only the HTTP status decides
                // which listener method runs.
                String J_Response = response.body().string();
                boolean issuccess = response.isSuccessful();
                if (issuccess) {
                    myMeiDaIModelListenner.deleteDataSuccessListenner();
                } else {
                    myMeiDaIModelListenner.deleteDataFailListenner();
                }
            }
        });



    }


    /**
     * Sets or clears the default flag on one address. An istrue of 0 sends Default "0"; any other
     * value, such as 1, 2 or -1, sends Default "1". Only UID, ID and Default go into the form
     * body.
     */
    @Override
    public void setAddData(String userName, String userToken, final String addID, final MyAddressIModelListenner myMeiDaIModelListenner,int istrue) {
        FormBody body;
        if(istrue==0){
            body = new FormBody.Builder()
                    .add("UID", userName)
                    .add("ID", addID)
                    .add("Default", "0")
                    .build();
        }else{
            body = new FormBody.Builder()
                    .add("UID", userName)
                    .add("ID", addID)
                    .add("Default", "1")
                    .build();
        }
        Request  request = new Request.Builder()
                .url(Constant_url.Address)
                .put(body)
                .build();
        Call call = NativeHomeNewNewActivity.getClient().newCall(request);


        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myMeiDaIModelListenner.deleteDataFailListenner();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with the other writes, a 2xx status counts as success whatever the body
                // contains.
                String J_Response = response.body().string();
                boolean issuccess = response.isSuccessful();
                if (issuccess) {
                    myMeiDaIModelListenner.deleteDataSuccessListenner();
                } else {
                    myMeiDaIModelListenner.deleteDataFailListenner();
                }
            }
        });



    }


}
