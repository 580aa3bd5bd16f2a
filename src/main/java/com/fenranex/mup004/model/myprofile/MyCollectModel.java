/*
 * Loads one page of a user's collected items from the given URL and converts each JSON record into
 * a LikeBean for the caller. The request runs asynchronously on the shared client from
 * NativeHomeNewNewActivity.getClient(), and the result reaches AboutMyIModelListenner from an
 * OkHttp worker thread. Records come in two shapes. Those whose TypeID is the text "6" are read
 * from ID, Name, Title and InfoImg, plus an optional avatar, image size, creator name and like
 * count. Every other record is read from product and brand fields. On success the listener gets a
 * map with the list under "datas" and the page numbers under "TotalPage" and "CurrentPage".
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
 * Class：我的收藏的网络请求
 */
public class MyCollectModel implements AboutMyIModel {

    /**
     * requestURL must already hold the full address and query, since nothing is appended here.
     */
    @Override
    public void getPhotoData(final String requestURL, final AboutMyIModelListenner myIModelListenner) {
        LogUtil.b_Log().d("==我的收藏URL==:" + requestURL);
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
                    // 封装数据
                    List<LikeBean> likeBeenList = new ArrayList<LikeBean>();
                    JSONObject JSObject = new JSONObject(strResult);
                    String isSuccess = JSObject.getBoolean("isSuccess")+"";
                    // The JSON isSuccess flag, not the HTTP status, decides the outcome. A body
                    // with isSuccess true is parsed even on an error status, and false goes
                    // straight to the fail listener. A non-JSON error body fails at the JSONObject
                    // constructor and is caught below.
                    if (Boolean.parseBoolean(isSuccess)) {
                        JSONObject job = JSObject.getJSONObject("data");
                        // Both page numbers are read with getInt, so they must be numeric or the
                        // page fails. They are stored in the result map as Integer objects.
                        int TotalPage = job.getInt("TotalPage");
                        int CurrentPage = job.getInt("CurrentPage");
                        JSONArray dataObject = job.getJSONArray("Data");
                        for (int i = 0; i < dataObject.length(); i++) {
                            LikeBean likeBean = new LikeBean();
                            JSONObject jsonObject = dataObject.getJSONObject(i);
                            String TypeID = jsonObject.getString("TypeID");
                            String CreatorID = jsonObject.getString("CreatorID");
                            String Type = jsonObject.getString("Type");
                            // TypeID is compared as text, so only an exact "6" takes this branch;
                            // " 6" or "06" falls through to the product branch.
                            if (TypeID.equals("6")) {
                                String ID = jsonObject.getString("ID");
                                String Name = jsonObject.getString("Name");
                                String Title = jsonObject.getString("Title");
                                String InfoImg = jsonObject.getString("InfoImg");
                                // The avatar block is optional. Checking has plus isNull skips
                                // both a missing key and an explicit JSON null, and in either case
                                // the bean's avatar URL and user UID stay unset.
                                if (jsonObject.has("avatar")&&!jsonObject.isNull("avatar")){
                                    JSONObject jsonObjectAvater = jsonObject.getJSONObject("avatar");
                                    if (jsonObjectAvater.has("UserAvatar")&&!jsonObjectAvater.isNull("UserAvatar")){
                                        likeBean.setAvaterImageUrl(jsonObjectAvater.getJSONObject("UserAvatar").getString("ImageUrl"));
                                        // substring(4) drops the first four characters of KeyNO,
                                        // so a ten-character KeyNO yields its last six. A KeyNO
                                        // shorter than four characters throws
                                        // StringIndexOutOfBoundsException, which is caught below
                                        // and fails the whole page.
                                        likeBean.setUserUID(jsonObjectAvater.getJSONObject("UserAvatar").getString("KeyNO").substring(4));
                                    }
                                }

                                if (jsonObject.has("InfoImgData")&&!jsonObject.isNull("InfoImgData")){
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("InfoImgData");
                                    // optInt gives 0 when Width or Height is missing or not
                                    // numeric, so an InfoImgData without a size still sets both
                                    // dimensions to 0.
                                    int width= jsonObject1.optInt("Width");
                                    int height=jsonObject1.optInt("Height");
                                    likeBean.setHeight(height);
                                    likeBean.setWidth(width);
                                }
                                if (jsonObject.has("creatorName")){
                                    String creatorName=jsonObject.getString("creatorName");
                                    // Both a Java null and the literal text "null" count as no
                                    // creator and give an empty name. When the key is absent,
                                    // setCreatorName is not called at all.
                                    if (creatorName !=null && !creatorName.equals("null")){
                                        likeBean.setCreatorName(creatorName);
                                    }else {
                                        likeBean.setCreatorName("");
                                    }
                                }
                                // LikeCount is optional in this shape; when it is absent, the bean
                                // keeps whatever count it starts with.
                                if (jsonObject.has("LikeCount")){
                                    int likecount=jsonObject.getInt("LikeCount");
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
                                // Records outside TypeID "6" use product field names, and every
                                // one of them is required. BrandCName serves as both title and
                                // creator name, and BrandLogoImage fills the avatar URL.
                                String ID = jsonObject.getString("ProductID");
                                String Name = jsonObject.getString("ProductCName");
                                String Title = jsonObject.getString("BrandCName");
                                String InfoImg = jsonObject.getString("ProductImageUrl");
                                String BrandLogoImage=jsonObject.getString("BrandLogoImage");
                                String creatorName=jsonObject.getString("BrandCName");
                                int likeCount=jsonObject.getInt("LikeCount");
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
                        // The page values stored here are Integer objects, unlike the String
                        // values MyJiFenModel stores under the same keys.
                        Map<String,Object> map = new HashMap<>();
                        map.put("datas",likeBeenList);
                        map.put("TotalPage",TotalPage);
                        map.put("CurrentPage",CurrentPage);
                        myIModelListenner.fetchDataSuccessListenner(map);

                    } else {
                        myIModelListenner.fetchDataFailListenner();
                    }
                } catch (JSONException | IOException | StringIndexOutOfBoundsException e) {
                    // Only these three exception types are turned into a fetch failure in this
                    // handler.
                    e.printStackTrace();
                    myIModelListenner.fetchDataFailListenner();
                }

            }
        });
    }
}
