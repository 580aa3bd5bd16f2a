/*
 * Fetches one page of the user's posts and builds each TieziBean by hand, since keys are renamed,
 * numbers turned into strings, and the avatar, tags and image come from nested or embedded JSON.
 * On success the listener gets "datas" (the list), "TotalPage" and "CurrentPage" as ints. A post
 * without a key keeps the bean's default for that field, except the avatar, which is always set.
 * Any exception while parsing fails the whole page, so one malformed post drops every post in the
 * response. Listener calls run on the client's background thread.
 */
package com.fenranex.mup004.model.myprofile;

import com.fenranex.mup004.bean.myprofile.TieziBean;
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

public class MyTieziModel implements AboutMyIModel {
    @Override
    public void getPhotoData(String s, final AboutMyIModelListenner myIModelListenner) {
        LogUtil.b_Log().d("==我的帖子URL==:" + s);
        // Every request sends this fixed User-Agent value.
        Request request = new Request.Builder()
                .url(s)
                .addHeader("User-Agent", "Zaldevia")
                .get()
                .build();
        NativeHomeNewNewActivity.getClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myIModelListenner.fetchDataFailListenner();
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // A JSONException, an IOException while reading the body, or a runtime
                        // exception while parsing calls the fail listener.
                        try {
                            String result = response.body().string();
                            JSONObject jsonObjectResult = new JSONObject(result);
                            // Paging and the post array sit under "data". Without it getJSONObject
                            // throws and the page fails.
                            JSONObject jsonObject = jsonObjectResult.getJSONObject("data");
                            int TotalPageInt = jsonObject.getInt("TotalPage");
                            int CurrentPageInt = jsonObject.getInt("CurrentPage");
                            List<TieziBean> list=new ArrayList<>();
                            JSONArray dataArray = jsonObject.getJSONArray("Data");
                            for (int i=0;i<dataArray.length();i++){
                                TieziBean tieziBean=new TieziBean();
                                JSONObject dataObject = dataArray.getJSONObject(i);
                                if (dataObject.has("InfoType")) {
                                    // InfoType and ID are read as ints and stored as strings. A
                                    // non-numeric value throws and fails the page instead of
                                    // skipping the field.
                                    tieziBean.setInfoType(dataObject.getInt("InfoType")+"");
                                }
                                if (dataObject.has("CreatorID")) {
                                    tieziBean.setCreatorID(dataObject.getString("CreatorID"));
                                }
                                if (dataObject.has("ID")) {
                                    tieziBean.setID(dataObject.getInt("ID")+"");
                                }
                                if (dataObject.has("Title")) {
                                    tieziBean.setTitle(dataObject.getString("Title"));
                                }
                                if (dataObject.has("KeyNo")) {
                                    tieziBean.setKeyNo(dataObject.getString("KeyNo"));
                                }
                                if (dataObject.has("appLikeCount")) {
                                    // The server's appLikeCount and NickName are stored as the
                                    // bean's like count and creator name.
                                    tieziBean.setLikeCount(dataObject.getInt("appLikeCount")+"");
                                }
                                if (dataObject.has("NickName")) {
                                    tieziBean.setCreatorName(dataObject.getString("NickName"));
                                }
                                // Tag names are joined with commas in array order. For example,
                                // [{"Tag":"a"},{"Tag":"b"}] gives "a,b", and an empty array gives
                                // "".
                                if (dataObject.has("TagList")) {
                                    JSONArray tagsArray = dataObject.getJSONArray("TagList");
                                    String tagsStr = "";
                                    for (int j = 0; j < tagsArray.length(); j++) {
                                        JSONObject tagObject = tagsArray.getJSONObject(j);
                                        String tagName = tagObject.getString("Tag");
                                        if (j == 0) {
                                            tagsStr += tagName;
                                        } else {
                                            tagsStr += "," + tagName;
                                        }
                                    }
                                    tieziBean.setTags(tagsStr);
                                }

                                // The avatar may be a plain URL or a JSON string holding a
                                // UserAvatar object. A value containing "UserAvatar" is parsed and
                                // its ImageUrl used; for example, {"UserAvatar":{"ImageUrl":"u"}}
                                // gives "u".
                                if (dataObject.has("avatar")&&!dataObject.isNull("avatar")) {
                                    String avatar = dataObject.getString("avatar");
                                    if(avatar != null &&  avatar.contains("UserAvatar")){
                                        try {
                                            JSONObject avatarJsonObject = new JSONObject(avatar);
                                            if (avatarJsonObject.toString() != null && avatarJsonObject.length() != 0){
                                                String UserAvatar = avatarJsonObject.getJSONObject("UserAvatar").getString("ImageUrl");
                                                tieziBean.setAvatarUrl(UserAvatar);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            // If the embedded JSON can't be parsed or lacks
                                            // UserAvatar.ImageUrl, the raw avatar string is kept,
                                            // so the bean never loses its avatar over this.
                                            tieziBean.setAvatarUrl(avatar);
                                        }
                                    }else{
                                        tieziBean.setAvatarUrl(avatar);
                                    }
                                } else {
                                    // A missing or null avatar becomes "" so later code can treat
                                    // the URL as non-null.
                                    tieziBean.setAvatarUrl("");
                                }
                                if (dataObject.has("static")) {
                                    // getString gives the value's JSON text, so checking for '{'
                                    // keeps string or null "static" values away from
                                    // getJSONObject.
                                    if (dataObject.getString("static").contains("{") == true) {
                                        JSONObject staticObject = dataObject.getJSONObject("static");
                                        if (staticObject != null) {
                                            if (staticObject.has("img")) {
                                                JSONObject imgObject = staticObject.getJSONObject("img");
                                                if (imgObject != null) {
                                                    // InfoImg wins over InfoWebUrl. If img has neither,
                                                    // the image URL and size stay unset.
                                                    if (imgObject.has("InfoImg")) {
                                                        String ImageUrl = imgObject.getJSONObject("InfoImg").getString("ImageUrl");
                                                        tieziBean.setImgUrl(ImageUrl);
                                                        // A JSON null Width reads back as the text "null",
                                                        // and then both dimensions are set to 0. Otherwise
                                                        // both must be ints: for example, Width 640 and
                                                        // Height 480 give 640x480, while a null Height with
                                                        // a numeric Width throws and fails the page.
                                                        if (imgObject.getJSONObject("InfoImg").getString("Width").equals("null")) {
                                                            tieziBean.setWight(0);
                                                            tieziBean.setHeight(0);
                                                        } else {
                                                            String InfoImgWidth = imgObject.getJSONObject("InfoImg").getInt("Width") + "";
                                                            String InfoImgHeight = imgObject.getJSONObject("InfoImg").getInt("Height") + "";
                                                            tieziBean.setWight(Integer.parseInt(InfoImgWidth));
                                                            tieziBean.setHeight(Integer.parseInt(InfoImgHeight));
                                                        }
                                                    } else if (imgObject.has("InfoWebUrl")) {
                                                        String ImageUrl = imgObject.getJSONObject("InfoWebUrl").getString("ImageUrl");
                                                        tieziBean.setImgUrl(ImageUrl);
                                                        if (imgObject.getJSONObject("InfoWebUrl").getString("Width").equals("null")) {
                                                            tieziBean.setWight(0);
                                                            tieziBean.setHeight(0);
                                                        } else {
                                                            String InfoImgWidth = imgObject.getJSONObject("InfoWebUrl").getInt("Width") + "";
                                                            String InfoImgHeight = imgObject.getJSONObject("InfoWebUrl").getInt("Height") + "";
                                                            tieziBean.setWight(Integer.parseInt(InfoImgWidth));
                                                            tieziBean.setHeight(Integer.parseInt(InfoImgHeight));

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Each array element adds one bean, even when none of its keys
                                // were present.
                                list.add(tieziBean);
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("datas", list);
                            map.put("TotalPage", TotalPageInt);
                            map.put("CurrentPage", CurrentPageInt);
                            myIModelListenner.fetchDataSuccessListenner(map);
                        } catch (JSONException | IOException | RuntimeException e) {
                            // The exception is caught here instead of escaping onResponse, so the
                            // caller still gets a failure callback and the client's thread is not
                            // interrupted.
                            e.printStackTrace();
                            String err = "JSONException: " + e.toString();
                            myIModelListenner.fetchDataFailListenner();
                        }
                    }
                });

    }


}
