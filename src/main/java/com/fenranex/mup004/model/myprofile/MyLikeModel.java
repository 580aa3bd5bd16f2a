/*
 * Loads one page of a user's liked items from the given URL and turns each JSON record into a
 * LikeBean. The flow matches MyCollectModel: an asynchronous GET on the shared client from
 * NativeHomeNewNewActivity.getClient(), a check of the JSON isSuccess flag, a branch per record,
 * and a map with "datas", "TotalPage" and "CurrentPage" handed to AboutMyIModelListenner from an
 * OkHttp worker thread. Here the branch key is TypeID "4". Those records use ID, Name, Title and
 * InfoImg with optional extras, and all others use product and brand fields. Malformed JSON, a
 * failed read or a short KeyNO becomes a fetch failure.
 */
package com.fenranex.mup004.model.myprofile;

import com.fenranex.mup004.bean.myprofile.LikeBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class：我的喜欢的网络请求
 */
public class MyLikeModel implements AboutMyIModel {

    /**
     * The URL must be complete, since no paging or user parameters are added here.
     */
    @Override
    public void getPhotoData(final String requestURL, final AboutMyIModelListenner myIModelListenner) {
        LogUtil.b_Log().d("==我的喜欢URL==:" + requestURL);
        //2产生请求对象
        Request request = new Request.Builder().url(requestURL).get().build();
        //3获取call对象（请求的任务）
        Call mcall = NativeHomeNewNewActivity.getClient().newCall(request);
        //4指定任务的执行方式和回调对象
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myIModelListenner.fetchDataFailListenner();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String strResult;
                try {
                    strResult = response.body().string();
                    // 封装数据
                    List<LikeBean> likeBeenList = new ArrayList<LikeBean>();
                    JSONObject JSobject = new JSONObject(strResult);
                    String isSuccess = JSobject.getBoolean("isSuccess")+"";
                    // Acceptance rests on the isSuccess value inside the body; the HTTP status
                    // code is never consulted.
                    if (Boolean.parseBoolean(isSuccess)) {
                        JSONObject job = JSobject.getJSONObject("data");
                        // Page numbers must be numeric for getInt, and they go into the map as
                        // Integer objects.
                        int TotalPage = job.getInt("TotalPage");
                        int CurrentPage = job.getInt("CurrentPage");
                        JSONArray dataArray = job.getJSONArray("Data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            LikeBean likeBean = new LikeBean();
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            String TypeID = jsonObject.getString("TypeID");
                            String CreatorID = jsonObject.getString("CreatorID");
                            String Type = jsonObject.getString("Type");
                            // Only the exact text "4" selects the record shape with ID, Name and
                            // Title; anything else is read as a product.
                            if (TypeID.equals("4")) {
                                String ID = jsonObject.getString("ID");
                                String Name = jsonObject.getString("Name");
                                String Title = jsonObject.getString("Title");
                                String InfoImg = jsonObject.getString("InfoImg");
                                // A missing avatar and an explicit JSON null are both skipped,
                                // leaving the avatar URL and user UID unset.
                                if (jsonObject.has("avatar")&&!jsonObject.isNull("avatar")) {
                                    JSONObject jsonObjectAvater = jsonObject.getJSONObject("avatar");
                                    if (jsonObjectAvater.has("UserAvatar")&&!jsonObjectAvater.isNull("UserAvatar")) {
                                        likeBean.setAvaterImageUrl(jsonObjectAvater.getJSONObject("UserAvatar").getString("ImageUrl"));
                                        // KeyNO loses its first four characters, so "abcd1234"
                                        // becomes "1234". A shorter KeyNO throws
                                        // StringIndexOutOfBoundsException and fails the whole page
                                        // in the catch below.
                                        likeBean.setUserUID(jsonObjectAvater.getJSONObject("UserAvatar").getString("KeyNO").substring(4));
                                    }
                                }
                                if (jsonObject.has("InfoImgData")&&!jsonObject.isNull("InfoImgData")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("InfoImgData");
                                    // A missing or non-numeric Width or Height becomes 0 through
                                    // optInt.
                                    int width= jsonObject1.optInt("Width");
                                    int height=jsonObject1.optInt("Height");
                                    likeBean.setHeight(height);
                                    likeBean.setWidth(width);
                                }
                                if (jsonObject.has("creatorName")) {
                                    String creatorName = jsonObject.getString("creatorName");
                                    // The text "null" is treated like a Java null and stored as an
                                    // empty creator name.
                                    if (creatorName != null && !creatorName.equals("null")) {
                                        likeBean.setCreatorName(creatorName);
                                    } else {
                                        likeBean.setCreatorName("");
                                    }
                                }
                                if (jsonObject.has("LikeCount")) {
                                    int likecount = jsonObject.getInt("LikeCount");
                                    likeBean.setLikeCount(likecount);
                                }
                                likeBean.setID(ID);
                                likeBean.setName(Name);
                                likeBean.setTitle(Title);
                                likeBean.setInfoImg(InfoImg);
                                likeBean.setTypeID(TypeID);
                                likeBean.setCreatorID(CreatorID);
                                likeBean.setInfoType(Type);
                            } else {
                                // Every product field here is required; BrandCName fills both the
                                // title and the creator name.
                                String ID = jsonObject.getString("ProductID");
                                String Name = jsonObject.getString("ProductCName");
                                String Title = jsonObject.getString("BrandCName");
                                String InfoImg = jsonObject.getString("ProductImageUrl");
                                String BrandLogoImage = jsonObject.getString("BrandLogoImage");
                                String creatorName = jsonObject.getString("BrandCName");
                                int likeCount = jsonObject.getInt("LikeCount");
                                likeBean.setID(ID);
                                likeBean.setName(Name);
                                likeBean.setTitle(Title);
                                likeBean.setInfoImg(InfoImg);
                                likeBean.setTypeID(TypeID);
                                likeBean.setAvaterImageUrl(BrandLogoImage);
                                likeBean.setCreatorName(creatorName);
                                likeBean.setLikeCount(likeCount);
                                likeBean.setCreatorID(CreatorID);
                                likeBean.setInfoType(Type);
                            }
                            likeBeenList.add(likeBean);
                        }
                        // The list is handed over even when Data is empty, so an empty page still
                        // reaches the success listener.
                        Map<String,Object> map = new HashMap<>();
                        map.put("datas",likeBeenList);
                        map.put("TotalPage",TotalPage);
                        map.put("CurrentPage",CurrentPage);
                        myIModelListenner.fetchDataSuccessListenner(map);
                    } else {
                        myIModelListenner.fetchDataFailListenner();
                    }

                } catch (JSONException | IOException | StringIndexOutOfBoundsException e) {
                    // Only JSON, read and substring-index errors are converted into a fetch
                    // failure here.
                    e.printStackTrace();
                    myIModelListenner.fetchDataFailListenner();
                }
            }
        });
    }
}
