/*
 * Handles account registration, login, third-party login, phone binding and profile edits against
 * the app's server and the WeChat and Weibo APIs. Each public request method fills a parameter map
 * or multipart body and queues it through the VolleyHelper singleton with a tag string and this
 * object as the success callback. onResponse then switches on that tag to parse the JSON reply,
 * write user data into shared preferences, show toasts and pass a result to the registered
 * ResponseCallback. Some replies start further requests: RegisterUser calls userLogin,
 * WX_ACCESS_TOKEN calls getWx_userinfo, WEIBO_USERINFO calls ThirdPartUserLogin, and login replies
 * call deviceInfo. Fields such as user_name, imgHeader, getUserName and boundMobile carry state
 * from a request to its reply, so a newer call of the same kind replaces what a pending reply will
 * read.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.blogic.dao.home.RegisterActBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.cycleviewpager.ViewFactory;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.register.RegisterActivity;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.SharedPreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the RegisterActBL implementation the screens call and the VSuccessCallback that
 * receives every reply it requests, so one instance pairs each request with its own onResponse.
 */
public class RegisterActBImpl implements RegisterActBL, VolleyHelper.VSuccessCallback {

    /**
     * Parameter map shared by several request methods, each of which replaces it with a fresh
     * HashMap; getPhoneCodeLogin sends whichever map was stored last.
     */
    private Map<String, String> mapRequestUserInfo;
    private Context mContext;
    /**
     * Preferences store read for the saved "UID", with "-1" returned when no user id has been
     * saved yet.
     */
    private SharedPreferencesUtil sp;

    /**
     * Receiver of parsed results; every use is null-checked, so replies are still parsed and
     * stored when no callback has been set.
     */
    private ResponseCallback responseCallback;
    /**
     * Kept by registerUser so the RegisterUser reply can log in with the same name.
     */
    private String user_name;
    private String password;
    /**
     * Sent as the Platform value when a Weibo profile reply is turned into a third-party login.
     */
    private static String Platform_WEIBO = "3";
    private String mAvatar;
    /**
     * Target view and flag set by getUserAvatar and read later in the CheckAvatar branch of
     * onResponse.
     */
    private ImageView imgHeader;
    private boolean getUserName;
    /**
     * Mobile number remembered from bindPhoe or a third-party login reply; saveUserInfo writes it
     * to preferences when it is non-empty.
     */
    private String boundMobile;


    public RegisterActBImpl(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(context);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void setOAID(String oaid) {
        // Only stores the value in the shared map; no request is sent here.
        mapRequestUserInfo = new HashMap<>();
        mapRequestUserInfo.put("OaidMd5", oaid);
    }

    //判断手机号是否可以绑定
    @Override
    public void checkPhoneState(String boundMobile) {
        mapRequestUserInfo = new HashMap<>();
        mapRequestUserInfo.put("BoundMobile", boundMobile);
        // The "CanBounded" tag routes the reply to the branch that passes Data.CanBounded to the
        // callback as a boolean.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.CheckPhoneUsed, mapRequestUserInfo, "CanBounded", this);
    }

    //判断用户是否绑定手机号 绑定
    @Override
    public void checkUserBindPhone() {
        mapRequestUserInfo = new HashMap<>();
        mapRequestUserInfo.put("UID", (String) sp.get("UID", "-1"));
        // The "BoundMobile" tag makes the reply hand Data.BoundMobile, a string, to the callback.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHUSERDETAIL, mapRequestUserInfo, "BoundMobile", 1, 1, this);

    }

    //验证手机号 绑定
    @Override
    public void integralBindPhone(String boundMobile) {
        mapRequestUserInfo = new HashMap<>();
        mapRequestUserInfo.put("UID", (String) sp.get("UID", "-1"));
        mapRequestUserInfo.put("BoundMobile", boundMobile);
        // Sends the saved UID with the new number; the "IsBounded" branch reports Data.IsBounded
        // as a boolean.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.BindPhone, mapRequestUserInfo, "IsBounded", this);
    }


    //获取用户头像
    @Override
    public void getUserAvatar(ImageView imgHeader, boolean isName) {
        // Both values must be set before the request goes out because the CheckAvatar reply reads
        // them from the fields.
        getUserName = isName;
        this.imgHeader = imgHeader;
        mapRequestUserInfo = new HashMap<>();
        mapRequestUserInfo.put("UID", (String) sp.get("UID", "-1"));
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHUSERDETAIL, mapRequestUserInfo, "CheckAvatar", this);

    }

    //验证用户名
    @Override
    public void VerifyUserName(String userName) {
        // Posts just the name to the register endpoint; on an isSuccess reply the callback gets
        // the server's errmsg string.
        Map<String, String> map = new HashMap<>();
        map.put("UserName", userName);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.REGISTER, map, "VerifyUserName", this);
    }

    //第三方登陆
    @Override
    public void ThirdPartUserLogin(String platform, String openid, String nickname, String sex, String headimgurl) {
        LogUtil.b_Log().d("111111Third_platform::" +platform);
        LogUtil.b_Log().d("111111Third_openid::" +openid);
        LogUtil.b_Log().d("111111Third_nickname::" +nickname);
        LogUtil.b_Log().d("111111Third_gender::" +sex);

        // Stored in mAvatar and also sent as the Avatar field of the request.
        mAvatar = headimgurl;
        Map<String, String> map = new HashMap<>();
        map.put("Platform", platform);
        map.put("OpenID", openid);
        map.put("NickName", nickname);
        map.put("Sex", sex);
        map.put("Avatar", mAvatar);

        // The reply goes to the ThirdPartUserLogin branch, which saves the returned UserID and
        // reports the Mobile value.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.REGISTER, map, "ThirdPartUserLogin", 1, 1, this);
    }

    @Override
    public void ThirdPartUserLogin2(String platform, String openid, String nickname, String sex, String headimgurl, String headimgurl2, String unionid) {
        LogUtil.b_Log().d("111111Third_platform::" +platform);
        LogUtil.b_Log().d("111111Third_openid::" +openid);
        LogUtil.b_Log().d("111111Third_nickname::" +nickname);
        LogUtil.b_Log().d("111111Third_gender::" +sex);
        LogUtil.b_Log().d("111111Third_Avatar::" +headimgurl2);
        LogUtil.b_Log().d("111111Third_UnionID::" +unionid);

        // mAvatar takes headimgurl, while the request's Avatar field takes headimgurl2; UnionID is
        // sent as an extra field, and the reply shares the ThirdPartUserLogin tag.
        mAvatar = headimgurl;
        Map<String, String> map = new HashMap<>();
        map.put("Platform", platform);
        map.put("OpenID", openid);
        map.put("NickName", nickname);
        map.put("Sex", sex);
        map.put("UnionID", unionid);
        map.put("Avatar", headimgurl2);

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.REGISTER, map, "ThirdPartUserLogin", 1, 1, this);
    }

    //获取微信登陆token
    @Override
    public void getWx_access_token(String code) {
        // Builds the WeChat OAuth code-exchange URL from the app id, secret and the authorization
        // code, with grant_type set to authorization_code.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?"
                + "appid=" + "YOUR_WX_APP_ID"
                + "&secret=" + "YOUR_WX_APP_SECRET"
                + "&code=" + code
                + "&grant_type=authorization_code";
        // GET with no parameter map; the WX_ACCESS_TOKEN branch takes access_token and openid from
        // the reply and requests the profile.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "WX_ACCESS_TOKEN", this);
    }

    //获取微博用户详情
    @Override
    public void getWeibo_userinfo(String access_token, String uid) {
        // Weibo profile lookup; the WEIBO_USERINFO branch turns a good reply into a third-party
        // login.
        String url = "https://open.weibo.cn/2/users/show.json?access_token=" + access_token
                + "&uid=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "WEIBO_USERINFO", this);
    }

    //用户账号密码注册
    @Override
    public void registerUser(String user_name, String password, Bitmap strHeader,
                             String strSex, String strSkinType, String strBirthday,
                             String strEmail, String strFansNumber, String strAddress, String strOccupy) {
        // The name is saved so that, once the RegisterUser reply returns a UserID, userLogin can
        // be called with it.
        this.user_name = user_name;
        this.password = password;
        Map<String, String> map = new HashMap<>();
        map.put("UserName", user_name);
        // The password goes out as a 32-character lowercase MD5 hex string, and NickName is set to
        // the user name.
        map.put("Password", RegisterActBImpl.get32Md5(password));
        map.put("NickName", user_name);

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.REGISTER, map, "RegisterUser", 1, 1, this);

    }

    //立即登陆
    @Override
    public void userLogin(String uid, String Public_key) {
        // The Public_key argument is sent as UserName; after registration it is the saved user
        // name.
        Map<String, String> map = new HashMap<>();
        map.put("UID", uid);
        map.put("UserName", Public_key);
        LogUtil.b_Log().d("11111Login_uId::" + uid);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.Login, map, "UserLogin", 1, 1, this);
    }


    //修改用户信息
    @Override
    public void modifyUserInfo(Bitmap strHeader, String strName, String sMobile, String sEmail, String sBirthday, String sSex, String sSkinType, String sOccupy) {
        // The target user comes from preferences, not from the arguments.
        String uid = (String) sp.get("UID", "-1");

        // Multipart form so the avatar bitmap can be sent as a binary part beside the text fields.
        MultipartEntity entity = new MultipartEntity();

        try {
            // Each text field is added only when non-empty, so blank arguments are left out of the
            // request.
            if (!TextUtils.isEmpty(strName))
                entity.addPart("NickName", new StringBody(strName, Charset.forName("UTF-8")));
            // The mobile is also skipped when it equals one fixed literal.
            if (!TextUtils.isEmpty(sMobile) && !"绑定手机可享积分系统".equals(sMobile))
                entity.addPart("BoundMobile", new StringBody(sMobile, Charset.forName("UTF-8")));
            if (!TextUtils.isEmpty(sEmail))
                entity.addPart("Email", new StringBody(sEmail, Charset.forName("UTF-8")));
            if (!TextUtils.isEmpty(sBirthday))
                entity.addPart("BirthDay", new StringBody(sBirthday, Charset.forName("UTF-8")));
            if (!TextUtils.isEmpty(sSex)) {
                // Maps the sex label to a code: "男" becomes "1" and any other non-empty value
                // becomes "0".
                sSex =sSex.equals("男")?"1" :"0";
                entity.addPart("Sex", new StringBody(sSex,Charset.forName("UTF-8")));
            }
            if (!TextUtils.isEmpty(sSkinType))
                entity.addPart("SkinType", new StringBody(sSkinType, Charset.forName("UTF-8")));
            if (!TextUtils.isEmpty(sOccupy))
                entity.addPart("Occupy", new StringBody(sOccupy, Charset.forName("UTF-8")));
            if (strHeader != null)
                entity.addPart("Avatar", BitmapUtil.bitmap2ByteArrayBody(strHeader));
            // UID is added in every case, even when no other field was added.
            entity.addPart("UID", new StringBody(uid, Charset.forName("UTF-8")));
            // The reply is tagged ModifyUserInfo and read with capitalised keys IsSuccess, Data
            // and Success.
            VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, Constant_url
                            .SYSTEMSET, entity, "ModifyUserInfo",
                    0, 0, this);
        } catch (UnsupportedEncodingException e) {

        }
    }

    //  https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
    private void getWx_userinfo(String access_token, String openid) {
        // Second WeChat step, called only from the WX_ACCESS_TOKEN branch with the token and
        // openid from that reply.
        String url = "https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + access_token + "&openid=" + openid;

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "WX_USERINFO", this);
    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        JSONObject jsonObject;
        switch (tag) {
            case "RegisterUser":
                // Closes the static loading dialog before parsing, so it is dismissed even if the
                // reply cannot be parsed.
                if (null != RegisterActivity.dialog_loading) {
                    RegisterActivity.dialog_loading.dismiss();
                }

                LogUtil.b_Log().d("111111Register_response::" + response);
                jsonObject = new JSONObject(response);
                // isSuccess alone does not mean the account was created: a non-empty errmsg is
                // treated as failure, and the exact "UserName 已经存在" text gets its own toast.
                if (jsonObject.getBoolean("isSuccess")) {
                    String setErrmsg = jsonObject.getString("errmsg");
                    LogUtil.b_Log().d("111111user_errmsg::" + setErrmsg);

                    if (!TextUtils.isEmpty(setErrmsg)) {
                        if ("UserName 已经存在".equals(setErrmsg)) {
                            ToastUtil.makeText(mContext, "用户名已存在", 22, 200, 120, Gravity.CENTER);
                        } else {
                            ToastUtil.makeText(mContext, "注册未成功", 22, 200, 120, Gravity.CENTER);
                        }

                    } else {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        String userId = jsonObjectData.getString("UserID");
                        LogUtil.b_Log().d("111111user_userID::" + userId);

                        // Registration with a UserID moves straight on to login, using the name
                        // kept by registerUser.
                        if (!TextUtils.isEmpty(userId)) {
                            userLogin(userId, user_name);
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, "注册未成功", 22, 200, 120, Gravity.CENTER);
                }

                break;
            case "UserLogin": {
                LogUtil.b_Log().d("11111Login_response::" + response);
                // Runs before the success check; setUserInfo checks isSuccess itself before
                // building the user bean.
                setUserInfo(response);
                JSONObject jo = new JSONObject(response);
                boolean isSuccess = jo.getBoolean("isSuccess");
                if (isSuccess) {
                    JSONObject jsonResult = jo.getJSONObject("data");

                    // IsLogIn is set before saving, and any failure in saveUserInfo or deviceInfo
                    // is swallowed, so the callback still receives true.
                    sp.put("IsLogIn", true);
                    try {
                        saveUserInfo(jsonResult);
                        deviceInfo();
                    } catch (Exception e) {
                    }

                    if (responseCallback != null) {
                        this.responseCallback.getResponse(true, tag);
                    }
                } else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                }
            }
            break;

            case "BIND_PHONE": {
                LogUtil.b_Log().d("11111BIND_PHONE_response::" + response);
                // The reply text is parsed again at each use below; saving, the IsNew flag and
                // device reporting only run when isSuccess is true.
                setUserInfo(response);

                boolean isSuccess = new JSONObject(response).getBoolean("isSuccess");

                if (isSuccess) {
                    try {
                        saveUserInfo(new JSONObject(response).getJSONObject("data"));
                        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
                        int isNew = new JSONObject(response).getJSONObject("data").getInt("IsNew");
                        // The server's IsNew integer is stored under "isNewUser".
                        sharedPreferencesUtil.put("isNewUser", isNew);
                        deviceInfo();
                    } catch (Exception e) {
                    }
                } else {
                    // On failure the server's errmsg is shown as a warning toast.
                    com.branetro.common.util.ToastUtil.toastWarning(new JSONObject(response).getString("errmsg"));
                }

                // The callback gets the isSuccess value for both outcomes.
                if (responseCallback != null)
                    responseCallback.getResponse(new JSONObject(response).getBoolean("isSuccess"), tag);

            }
            break;

            case "VerifyUserName":
                LogUtil.b_Log().d("111111register_VerifyUserName::" + response);
                jsonObject = new JSONObject(response);
                // The errmsg is forwarded only when isSuccess is true; otherwise nothing is
                // reported.
                if (jsonObject.getBoolean("isSuccess")) {
                    String setErrmsg = jsonObject.getString("errmsg");
                    if (responseCallback != null)
                        this.responseCallback.getResponse(setErrmsg, tag);
                }
                break;

            case "WX_ACCESS_TOKEN":
                jsonObject = new JSONObject(response);
                // A WeChat error is detected by the text "errcode" anywhere in the serialised
                // object, keys or values alike.
                if (!jsonObject.toString().contains("errcode")) {
                    String access_token = jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");
                    // From here on the field holds the application context, for this request and
                    // every later call on this instance.
                    mContext = mContext.getApplicationContext();
                    getWx_userinfo(access_token, openid);
                }

                break;

            case "WX_USERINFO":
                LogUtil.b_Log().d("111111WX_USERINFO::" + response);
                jsonObject = new JSONObject(response);
                // On success the callback receives a map with the five keys openid, nickname, sex,
                // headimgurl and unionid; an "errcode" reply only shows a toast.
                if (!jsonObject.toString().contains("errcode")) {
                    String openid = jsonObject.getString("openid");
                    String nickname = jsonObject.getString("nickname");
                    String sex = jsonObject.getString("sex");
                    String headimgurl = jsonObject.getString("headimgurl");
                    String unionid = jsonObject.getString("unionid");
                    Map<String, String> infoMap = new HashMap<>();
                    infoMap.put("openid", openid);
                    infoMap.put("nickname", nickname);
                    infoMap.put("sex", sex);
                    infoMap.put("headimgurl", headimgurl);
                    infoMap.put("unionid", unionid);
                    if (responseCallback != null) {
                        this.responseCallback.getResponse(infoMap, tag);
                    }
                } else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                }
                break;

            case "WEIBO_USERINFO":
                LogUtil.b_Log().d("111111WEIBO_USERINFO::" + response);
                jsonObject = new JSONObject(response);
                // An empty object, or any occurrence of "error" in its text, is treated as
                // failure.
                if (!(jsonObject.length() > 0) || jsonObject.toString().contains("error")) {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                } else {
                    String idstr = jsonObject.getString("idstr");
                    String name = jsonObject.getString("name");
                    String gender = jsonObject.getString("gender");
                    // Weibo gender "m" becomes "1" and any other value "0", for example "f"
                    // becomes "0", the same codes modifyUserInfo sends.
                    gender = gender.equals("m") ? "1" : "0";
                    String profile_image_url = jsonObject.getString("profile_image_url");
                    ThirdPartUserLogin(Platform_WEIBO, idstr, name, gender, profile_image_url);
                }
                break;

            case "ThirdPartUserLogin": {
                LogUtil.b_Log().d("111111login_ThirdPart::" + response);
                setUserInfo(response);
                jsonObject = new JSONObject(response);

                // This break leaves the whole switch, so a failed login stores nothing and does
                // not call back.
                if (!jsonObject.getBoolean("isSuccess")) {
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                    break;
                }
                JSONObject jsonResult = jsonObject.getJSONObject("data");
                // getString throws if "Mobile" is missing, and that exception leaves onResponse
                // before anything is saved.
                String mobile = jsonResult.getString("Mobile");

                String uid = jsonResult.getString("UserID");
                // UID is saved before deviceInfo runs, so the device report reads the new id
                // rather than the old one.
                if (!TextUtils.isEmpty(uid)) {
                    sp.put("UID", uid);
                }

                // Device data is reported whether or not a phone is bound.
                deviceInfo();

                // 已绑定手机时保存用户信息
                if (mobile != null && !mobile.isEmpty()) {
                    // Assigned before saveUserInfo because that method stores the boundMobile
                    // field, not the reply's Mobile value.
                    boundMobile = mobile;
                    saveUserInfo(jsonResult);
                }

                if (responseCallback != null) {
                    // The callback gets the Mobile string, which may be empty when no phone is
                    // bound.
                    this.responseCallback.getResponse(mobile, tag);
                }
            }
            break;

            case "ModifyUserInfo":

                jsonObject = new JSONObject(response);

                // This endpoint's reply uses capitalised IsSuccess and Data, unlike the lowercase
                // keys read in the other branches.
                boolean Issuccess = jsonObject.getBoolean("IsSuccess");
                setUserInfo(response);
                if (Issuccess) {
                    JSONObject jsonResult = jsonObject.getJSONObject("Data");

                    boolean success = jsonResult.getBoolean("Success");

                    // Inner flag: IsSuccess true with Success false shows the "设置未成功" toast, and
                    // the callback still gets false.
                    if (success) {
                        try {
                            saveUserInfo(jsonResult);
                        } catch (Exception e) {

                        }

                    } else {
                        ToastUtil.makeText(mContext, "设置未成功", 22, 200, 120, Gravity.CENTER);
                    }
                    if (responseCallback != null)
                        this.responseCallback.getResponse(success, tag);

                } else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                }

                break;

            case "PHONE_CODE_LOGIN":
                LogUtil.b_Log().d("11111PHONE_CODE_response::" + response);
                jsonObject = new JSONObject(response);
                // The phone-code endpoints use "success" and "errorMessage" keys; getString throws
                // if errorMessage is absent, even on success.
                boolean isSuccess0 = jsonObject.getBoolean("success");
                String errorMessage = jsonObject.getString("errorMessage");
                if (isSuccess0) {//验证码验证通过
                    if (responseCallback != null) {
                        this.responseCallback.getResponse(isSuccess0, tag);
                    }
                } else {
                    // On failure the server message is shown and the callback also gets false.
                    ToastUtil.makeText(mContext, errorMessage);
                    if (responseCallback != null) {
                        this.responseCallback.getResponse(isSuccess0, tag);
                    }
                }

                break;

            case "PHONE_CODE":

                jsonObject = new JSONObject(response);
                boolean isSuccess1 = jsonObject.getBoolean("success");
                if (isSuccess1) {
                    // On success the string in "data" goes to the callback; on failure only an
                    // error toast is shown.
                    String isbn = jsonObject.getString("data");
                    if (responseCallback != null)
                        this.responseCallback.getResponse(isbn, tag);
                } else {
                    CusToastUtil.success(mContext, R.drawable.error, jsonObject.getString("errorMessage"));
                }
                break;

            case "BoundMobile":
                // getJSONObject throws when "Data" is missing, so the callback is not reached in
                // that case.
                jsonObject = new JSONObject(response).getJSONObject("Data");

                if (responseCallback != null)
                    this.responseCallback.getResponse(jsonObject.getString("BoundMobile"), tag);
                break;

            case "CanBounded":
                jsonObject = new JSONObject(response).getJSONObject("Data");

                if (responseCallback != null)
                    this.responseCallback.getResponse(jsonObject.getBoolean("CanBounded"), tag);
                break;

            case "IsBounded":
                jsonObject = new JSONObject(response).getJSONObject("Data");

                if (responseCallback != null) {
                    this.responseCallback.getResponse(jsonObject.getBoolean("IsBounded"), tag);
                }

                break;

            case "CheckAvatar":
                jsonObject = new JSONObject(response).getJSONObject("Data");

                // optString returns "" for a missing Avatar, so the view still gets a display
                // call.
                ViewFactory.displayImage(mContext, imgHeader, jsonObject.optString("Avatar"));

                // NickName is forwarded only when getUserAvatar was called with isName true.
                if (getUserName) {
                    if (responseCallback != null) {
                        this.responseCallback.getResponse(jsonObject.optString("NickName"), tag);
                    }
                }

                break;

            case "UploadAvatar":
                // The avatar upload reply is only logged.
                jsonObject = new JSONObject(response);
                LogUtil.b_Log().d("111111UploadAvatar_response::" + jsonObject);
                break;
            default:
                break;
        }
    }


    /**
     * 收集设备信息
     */
    @Override
    public void deviceInfo() {
        // Reads the saved UID, or "-1" when none is stored, and the registration id from the
        // application.
        String Uid = sp.get("UID", "-1").toString();
        String Platform = "android";
        String RegId = MyApplication.getInstance().getRegistrationID();

        // A non-empty package code is also saved as "AppVersion" before being sent.
        String Version = SystemUtil.getPackageCode(mContext);
        if (!TextUtils.isEmpty(Version))
            sp.put("AppVersion", Version);

        LogUtil.b_Log().d("111111Device_UID::" + Uid);
        LogUtil.b_Log().d("ModuleLoginActivity1::  传给后台的极光id" + RegId);
        LogUtil.b_Log().d("111111Device_version1111::" + SystemUtil.getVersionName(mContext));
        LogUtil.b_Log().d("111111Device_version2222::" + sp.get("AppVersion", "4.12.8"));

        // Builds the device JSON text from values cached in preferences; see setInfoJson.
        String DeviceJson = setInfoJson();
        LogUtil.b_Log().d("111111Device_first::" + DeviceJson);
        Map<String, String> map = new HashMap<>();
        map.put("UID", Uid);
        map.put("Platform", Platform);
        map.put("AppVersion", Version);
        map.put("DeviceJson", DeviceJson);
        map.put("RID", RegId);

        NewLogUtils.getNewLogUtils().e("BruceDeviceUid", Uid);
        NewLogUtils.getNewLogUtils().e("BruceDeviceA", Version);
        NewLogUtils.getNewLogUtils().e("BruceDeviceI", DeviceJson);
        NewLogUtils.getNewLogUtils().e("BruceDeviceR", RegId);

        // Sends only when all four values are non-empty; a "-1" UID passes this check.
        if (!TextUtils.isEmpty(Uid) && !TextUtils.isEmpty(Version) && !TextUtils.isEmpty(DeviceJson) && !TextUtils.isEmpty(RegId)) {
            VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.DEVICE, map, "DEVICE", this);
        }
    }

    @Override
    public void getPhoneCode(String iboundMobile) {
        mapRequestUserInfo = new HashMap<>();
        mapRequestUserInfo.put("phoneNumber", iboundMobile);
        // The reply goes to the PHONE_CODE branch, which forwards the "data" string.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.PHONE_CODE,
                mapRequestUserInfo, "PHONE_CODE", this);
    }

    @Override
    public void getPhoneCodeLogin(String iboundMobile, String verifyCode) {
        // Number and code go into the query string as given, and the map sent is whichever one an
        // earlier method stored last.
        String url = Constant_url.PHONE_CODE + "?phoneNumber=" + iboundMobile + "&code=" + verifyCode;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url,
                mapRequestUserInfo, "PHONE_CODE_LOGIN", this);
    }

    //手机号验证码绑定
    @Override
    public void bindPhoe(String mobile, String code, String uid, String platform) {
        // boundMobile is kept so the BIND_PHONE reply's saveUserInfo stores this number.
        mapRequestUserInfo = new HashMap<>();
        boundMobile = mobile;
        mapRequestUserInfo.put("Mobile", mobile);
        mapRequestUserInfo.put("Code", code);
        mapRequestUserInfo.put("UID", uid);
        mapRequestUserInfo.put("Platform", platform);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.PHONE_CODE_BIND,
                mapRequestUserInfo, "BIND_PHONE", this);
    }

    private void UploadUserAvatar() {
    }

    //设置json
    private String setInfoJson() {
        // Builds the JSON text by concatenation: each present field ends with a comma and the
        // notification field comes last without one. With only ScreenHeight 1920 on SDK 30 the
        // result is {"AndroidVersion":"30","ScreenHeight":"1920","notification":"true"}.
        String json = "";
        int Os_version = Build.VERSION.SDK_INT;
        // An int joined to "" is never empty, so AndroidVersion is included every time.
        if (!TextUtils.isEmpty(Os_version + ""))
            //手机系统版本
            json += "\"AndroidVersion\":\"" + Os_version + "\",";


        // Each field below is read from preferences with "" as default and is left out when empty.
        String ScreenHeight = sp.get("ScreenHeight", "").toString();
        if (!TextUtils.isEmpty(ScreenHeight))
            //屏幕高度
            json += "\"ScreenHeight\":\"" + ScreenHeight + "\",";

        String ScreenWidth = sp.get("ScreenWidth", "").toString();
        if (!TextUtils.isEmpty(ScreenWidth))
            //屏幕宽度
            json += "\"ScreenWidth\":\"" + ScreenWidth + "\",";

        String imei = sp.get("imei", "").toString();
        if (!TextUtils.isEmpty(imei))
            //手机IMEI号
            json += "\"IMEI\":\"" + imei + "\",";

        String imsi = sp.get("imsi", "").toString();
        if (!TextUtils.isEmpty(imsi))
            //设备IMSI号
            json += "\"IMSI\":\"" + imsi + "\",";

        String number = sp.get("number", "").toString();
        if (!TextUtils.isEmpty(number))
            //移动客户标识
            json += "\"Number\":\"" + number + "\",";

        String serviceName = sp.get("serviceName", "").toString();
        if (!TextUtils.isEmpty(serviceName))
            //运营商名称
            json += "\"ServiceName\":\"" + serviceName + "\",";

        String brand = sp.get("brand", "").toString();
        if (!TextUtils.isEmpty(brand))
            //设备品牌
            json += "\"BRAND\":\"" + brand + "\",";

        String model = sp.get("model", "").toString();
        if (!TextUtils.isEmpty(model))
            //设备型号
            json += "\"MODEL\":\"" + model + "\",";

        String cpu_type = sp.get("CPU_type", "").toString();
        if (!TextUtils.isEmpty(cpu_type))
            //系统架构
            json += "\"CPU_TYPE\":\"" + cpu_type + "\",";

        String cpu_frequency = sp.get("CPU_frequency", "").toString();
        if (!TextUtils.isEmpty(cpu_frequency))
            //cpu频率
            json += "\"CPU_FREQUENCY\":\"" + cpu_frequency + "\",";

        // The notification setting is written as a quoted "true" or "false" string, like the other
        // values.
        json += "\"notification\":\"" + NotificationManagerCompat.from(mContext).areNotificationsEnabled() + "\"";

        // Adding the braces last turns the comma-joined fields into one object.
        json = "{" + json + "}";

        return json;
    }

    //保存用户信息
    private void saveUserInfo(JSONObject jsonObject) throws JSONException {
        // UID is read as an int and turned into a string; getString throws for any missing key, so
        // callers wrap this method or let the exception propagate.
        String uid = jsonObject.getInt("UID") + "";
        LogUtil.b_Log().d("111111login_UID::" + uid);
        String avatar = jsonObject.getString("Avatar");
        String token = jsonObject.getString("ZaldeviaToken");
        String nick = jsonObject.getString("NickName");

        String point = jsonObject.getString("Point");

        // A new local store for the same context; it shadows the sp field.
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        sp.put("IsLogIn", true);
        if (!TextUtils.isEmpty(point)) {
            // Points are stored under the key "0".
            sp.put("0", point);
        }
        if (!TextUtils.isEmpty(uid)) {
            sp.put("UID", uid);
        }
        if (!TextUtils.isEmpty(nick)) {
            sp.put("NickName", nick);
        }
        if (!TextUtils.isEmpty(avatar)) {
            sp.put("Avatar", avatar);
        }
        if (!TextUtils.isEmpty(token)) {
            sp.put("ZaldeviaToken", token);
        }
        // Uses the boundMobile field set by bindPhoe or the third-party login reply, not a value
        // from this JSON.
        if (!TextUtils.isEmpty(boundMobile)) {
            sp.put("BoundMobile", boundMobile);
        }
    }

    /**
     * MD5单向加密算法实现，返回32位小写十六进制字符串
     */
    public static String get32Md5(String password) {
        // Stays "" if MD5 is unavailable, so callers get an empty string rather than an exception.
        String result = "";
        try {
            //1,初始化MD5加密算法,如果没有这个加密算法，会抛异常
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset.
            byte[] pwd_byte = password.getBytes();
            //2,update(byte[]),输入要加密的内容
            messageDigest.update(pwd_byte);
            //3.digest(),开始加密，返回加密后的数据类型是byte[],16长度
            byte[] encode = messageDigest.digest();

            StringBuffer stringBuffer = new StringBuffer();

            for (int offset = 0; offset < encode.length; offset++) {
                // Java bytes are signed; adding 256 to negatives gives 0 to 255, for example -1
                // becomes 255 and prints "ff".
                int i = encode[offset];
                if (i < 0)
                    i += 256;
                // Values below 16 get a leading zero so each byte gives two hex digits; 10 becomes
                // "0a", and 16 bytes give 32 characters.
                if (i < 16)
                    stringBuffer.append("0");
                stringBuffer.append(Integer.toHexString(i));
            }
            result = stringBuffer.toString();
            return result;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.b_Log().d("111111Exception_e::" + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }


    //提取用戶信息
    public void setUserInfo(String response) {
        // Parses the reply and, when isSuccess is true, maps "data" to a UserMsgBean with Gson and
        // calls resetUserInfo on it. A reply without isSuccess or data raises a JSONException that
        // is caught and printed here.
        Log.d("TAG1111", "setUserInfo: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("isSuccess")) {
                UserMsgBean userBean = new Gson().
                        fromJson(jsonObject.getJSONObject("data").toString(), UserMsgBean.class);
                userBean.resetUserInfo(userBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
