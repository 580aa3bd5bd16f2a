/*
 * Runs the welfare-section network calls on the shared OkHttp client and reports each outcome to a
 * listener together with the caller's tag. getData and postData each send one request and pick a
 * JSON parser by tag. postImg compresses each image, uploads it as its own multipart POST, and
 * uses a shared countdown to report one success per batch. Every callback runs asynchronously, and
 * a tag that no branch recognizes ends the callback without calling the listener.
 */
package com.fenranex.mup004.model.welfare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.WelfareAct_Bean;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.CompressHelper;
import com.fenranex.mup004.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields: each call builds its own requests and, in postImg, its own counter, so separate
 * calls share no state.
 */
public class WelfareModel implements WelfareIModel {

   /* 获取数据*/
    @Override
    public void getData(String url, final  String tag, final WelfareIModelListenner  welfareIModelListenner) {
        // getData and postData send no ZaldeviaToken header. postData also posts whatever body the
        // caller built.
        LogUtil.b_Log().d("==福利社URL==:"+url+"---tag:"+tag);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors report failure with the same tag, so the caller can tell which
                // request failed.
                welfareIModelListenner.fetchDataFailListenner(tag);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    //值如果拿不到就标记错误
                    if (tag.equals("act") || tag.equals("shai") || tag.equals("myjoin")){//福利社
                        String AllData = response.body().string();
                        JSONObject jsonObject = new JSONObject(AllData);
                        // A false or missing isSuccess reports failure, and a missing TotalPage,
                        // CurrentPage or Data throws into the catch with the same result.
                        if (jsonObject.getBoolean("isSuccess")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int TotalPage = data.getInt("TotalPage");
                            String CurrentPage = data.getString("CurrentPage");
                            JSONArray jsonArray = data.getJSONArray("Data");
                            Gson gson = new Gson();
                            List<WelfareAct_Bean> welfareBeans = gson.fromJson(jsonArray.toString(), new TypeToken<List<WelfareAct_Bean>>() {}.getType());
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("datas",welfareBeans);
                            map.put("TotalPage",TotalPage);
                            map.put("CurrentPage",CurrentPage);

                            welfareIModelListenner.fetchDataSuccessListenner(tag,map);

                        }else{

                            welfareIModelListenner.fetchDataFailListenner(tag);
                        }
                        return;
                    }


                    if (tag.equals("GetAddress")){//获取地址
                        String AllData = response.body().string();
                        JSONObject jsonObject = new JSONObject(AllData);

                        if (jsonObject.getBoolean("isSuccess")){
                            JSONObject data = jsonObject.getJSONObject("data");
                            int TotalPage = data.getInt("TotalPage");
                            int TotalNum = data.getInt("TotalNum");
                            String currentPage = data.getString("CurrentPage");
                            JSONArray jsonArray = data.getJSONArray("Data");
                            // Each address becomes a map of strings, and every row repeats the
                            // page values. For TotalPage 3, TotalNum 25, CurrentPage "1" and an
                            // entry with ID 7, the row holds "3", "25", "1" and "7". An empty Data
                            // array yields an empty list that is still reported as success.
                            List<Map<String, String>> welfareBeans = new ArrayList<>();
                            for (int i=0;i<jsonArray.length();i++){

                                Map<String, String> map = new HashMap<>();
                                map.put("TotalPage",""+TotalPage);
                                map.put("TotalNum",""+TotalNum);
                                map.put("CurrentPage",currentPage);

                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // getInt and getString throw when a key is missing, so one
                                // incomplete address fails the whole page.
                                int ID = jsonObject1.getInt("ID");
                                int UID = jsonObject1.getInt("UID");
                                String AddressNickName = jsonObject1.getString("AddressNickName");
                                String AddressMobile = jsonObject1.getString("AddressMobile");
                                String AddressProvince = jsonObject1.getString("AddressProvince");
                                String AddressCity = jsonObject1.getString("AddressCity");
                                String AddressArea = jsonObject1.getString("AddressArea");
                                String AddressDetail = jsonObject1.getString("AddressDetail");
                                int IsDeleted = jsonObject1.getInt("IsDeleted");
                                String CreateTime = jsonObject1.getString("CreateTime");
                                String Default = jsonObject1.getString("Default");
                                map.put("ID",""+ID);
                                map.put("UID",""+UID);
                                map.put("AddressNickName",AddressNickName);
                                map.put("AddressMobile",AddressMobile);
                                map.put("AddressProvince",AddressProvince);
                                map.put("AddressCity",AddressCity);
                                map.put("AddressArea",AddressArea);
                                map.put("AddressDetail",AddressDetail);
                                map.put("IsDeleted",""+IsDeleted);
                                map.put("CreateTime",CreateTime);
                                map.put("Default",""+Default);
                                welfareBeans.add(map);

                            }

                            // This tag hands the listener a list of string maps, not beans.
                            welfareIModelListenner.fetchDataSuccessListenner(tag,welfareBeans);

                        }else{
                            welfareIModelListenner.fetchDataFailListenner(tag);
                        }
                        return;
                    }



                } catch (Exception e) {
                    // An exception thrown by a listener call inside the try also lands here, so
                    // the listener can hear success and then failure for the same reply.
                    e.printStackTrace();
                    welfareIModelListenner.fetchDataFailListenner(tag);
                }

            }

        });


    }

    /*发送数据*/
    @Override
    public void postData(String url, final String tag, RequestBody formBody, final WelfareIModelListenner welfareIModelListenner) {
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                welfareIModelListenner.fetchDataFailListenner(tag);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read inside the try, so an IOException here reports failure.
                try {
                    String AllData = response.body().string();

                    // Each tag expects a different reply shape: 申请试用 passes data as text, 积分兑换
                    // does the same but treats a null data as failure, and 晒一晒 takes commentID
                    // from a data object.
                    if (tag.equals("申请试用")){//申请试用
                        JSONObject jsonObject = new JSONObject(AllData);
                        if (jsonObject.getBoolean("isSuccess")) {
                            String data = jsonObject.getString("data");
                            welfareIModelListenner.fetchDataSuccessListenner(tag,data);
                        }else{
                            welfareIModelListenner.fetchDataFailListenner(tag);
                        }
                        return;
                    }


                    if (tag.equals("积分兑换")){//积分兑换提交申请
                        JSONObject jsonObject = new JSONObject(AllData);
                        if (jsonObject.getBoolean("isSuccess")) {
                            String data = jsonObject.getString("data");
                            // On Android, getString returns a JSON null as the text "null", which
                            // is why that string is checked alongside the null test.
                            if (data== null || data.equals("null")){
                                welfareIModelListenner.fetchDataFailListenner(tag);
                            }else{
                                welfareIModelListenner.fetchDataSuccessListenner(tag,data);
                            }


                        }else{
                            welfareIModelListenner.fetchDataFailListenner(tag);
                        }
                        return;
                    }


                    if (tag.equals("晒一晒")){//晒一晒提交

                        Log.i("===晒一晒",AllData);
                        JSONObject jsonObject = new JSONObject(AllData);
                        if (jsonObject.getBoolean("isSuccess")) {
                            // data must be an object here: a string, or a missing commentID,
                            // throws into the catch and reports failure.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String commentID = data.getString("commentID");
                            welfareIModelListenner.fetchDataSuccessListenner(tag,commentID);
                        }else{
                            welfareIModelListenner.fetchDataFailListenner(tag);
                        }

                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    welfareIModelListenner.fetchDataFailListenner(tag);
                }
            }

        });

    }


    /*发送图片*/
    @Override
    public void postImg(String url, final String tag, ArrayList<String> imgs, String keyNo, final WelfareIModelListenner welfareIModelListenner) {
        try {

            // A per-call counter starts at the image count before any upload is enqueued. Each
            // successful reply takes one off, and success is reported only at zero. With 3 images the listener
            // hears success once, after the third success. A failed upload reports failure but
            // does not decrement, so that batch never reports success. An empty list enqueues
            // nothing and calls no listener.
            final AtomicInteger remaining = new AtomicInteger(imgs.size());
            for (int i=0;i<imgs.size();i++){
                JSONObject imgJosn = new JSONObject();
                JSONObject imgData = new JSONObject();
                // decodeFile returns null for an unreadable file, and getWidth then throws. The
                // outer catch stops the loop there: earlier images are already enqueued, and the
                // listener hears failure.
                Bitmap bitmap = BitmapFactory.decodeFile(imgs.get(i));
                // Width and Height come from decoding the original file, before compression.
                imgJosn.put("ImageTypeID","41");
                imgJosn.put("Width",bitmap.getWidth());
                imgJosn.put("Height",bitmap.getHeight());


                imgData.put("CommentImg",imgJosn);
                File imageFile = new File(imgs.get(i));
                // Each image is recompressed as JPEG at quality 80 into the public Pictures
                // directory under its original file name, and that copy is what gets uploaded.
                final  File compressedImageFile =  new CompressHelper.Builder(MyApplication.mContext)
                        .setQuality(80)
                        .setFileName(imageFile.getName())
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(imageFile);
                // A separate multipart body is built for each image, sending keyNo as keyNO and
                // the metadata above as imgJson, alongside a fixed Oss value.
                RequestBody  formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("CommentImg",compressedImageFile.getName(), RequestBody.create(MediaType.parse("image/png"),compressedImageFile))
                        .addFormDataPart("keyNO",keyNo)
                        .addFormDataPart("Oss","1")
                        .addFormDataPart("imgJson", imgData.toString())
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .post(formBody)
                        .build();
                // Uploads are enqueued one after another without waiting, so they overlap and may
                // finish in any order.
                NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e)
                    {
                        // A network failure removes this image's compressed copy and reports
                        // failure for this image only, so each failing image produces its own
                        // failure call.
                        compressedImageFile.delete();
                        welfareIModelListenner.fetchDataFailListenner(tag);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException
                    {
                        try {
                            String  AllData = response.body().string();

                            // Only the 晒一晒图 tag is parsed. With any other tag the reply is
                            // ignored, the counter never moves and the compressed copy stays on
                            // disk.
                            if (tag.equals("晒一晒图")){//晒一晒提交
                                Log.i("===晒一晒图",AllData);
                                JSONObject jsonObject = new JSONObject(AllData);
                                if (jsonObject.getBoolean("isSuccess")) {
                                    int left = remaining.decrementAndGet();
                                    // The compressed copy is deleted after a successful reply
                                    // and after a reported failure.
                                    compressedImageFile.delete();
                                    String data = jsonObject.getString("data");
                                    // Replies can arrive in any order, so the data passed on comes
                                    // from whichever successful reply brought the counter to zero.
                                    if (left==0){
                                        welfareIModelListenner.fetchDataSuccessListenner(tag,data);
                                    }

                                }else{
                                    compressedImageFile.delete();
                                    welfareIModelListenner.fetchDataFailListenner(tag);
                                }

                                return;
                            }


                        } catch (Exception e) {
                            // A parse error reports failure but neither decrements the counter nor
                            // deletes the compressed copy.
                            e.printStackTrace();
                            welfareIModelListenner.fetchDataFailListenner(tag);
                        }


                    }
                });

            }

        }catch (Exception e){
            // Errors while building the uploads are printed and reported to the listener.
            e.printStackTrace();
            welfareIModelListenner.fetchDataFailListenner(tag);
        }

    }
}
