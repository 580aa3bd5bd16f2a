/*
 * Sends makeup-effect photos and videos to a photo-wall server over Volley, and pages through wall
 * entries. Each request method builds form fields or a multipart entity and passes it to
 * VolleyHelper with an action tag. onResponse switches on that tag, parses the JSON and forwards
 * results to the ResponseCallback given to setResponseCallback. The picture upload takes two
 * steps: creatMakeupEffectWall_pic posts metadata, and the id in its reply keys a second multipart
 * upload of the saved JPEG, tagged "creatMakeupEffectWalls". mPhotoWallBeans is shared between
 * getPhotoData and the fetch reply, and accumulates pages.
 */
package com.fenranex.mup004.blogic.impl.fitting;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBean;
import com.fenranex.mup004.blogic.dao.fitting.PhotoWallActBL;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoWallActBImpl implements PhotoWallActBL,VolleyHelper.VSuccessCallback {
    /**
     * Stays null until setResponseCallback is called, and every forward checks for null, so
     * results that arrive before then are dropped.
     */
    private ResponseCallback mResponseCallback;
    private Context mContext;
    /**
     * The caller's list as passed to getPhotoData; each fetched page is merged into it in
     * onResponse.
     */
    private List<PhotoWallBean> mPhotoWallBeans;
    /**
     * A private final int with a constant initializer is a constant variable, which is why these
     * fields can serve as switch case labels below.
     */
    private final int PHOTO_TYPE=0;
    private final int VIDEO_TYPE=1;


    /**
     * The context is used to read the stored UID through SharedPreferencesUtil and to obtain the
     * VolleyHelper instance.
     */
    public PhotoWallActBImpl(Context mContext) {
        this.mContext=mContext;
    }

    /**
     * Builds one multipart entity whose parts depend on type and sends it under the tag
     * "creatMakeupEffectWall". For example, type "1" maps to VIDEO_TYPE and adds UID, ImageGUID,
     * MakeupEffectID, EffectImage (the cover) and VideoPath. A new random ImageGUID is made on
     * each call.
     */
    @Override
    public void creatMakeupEffectWall(String makeupEffectID ,String type) {
        // "-1" is the default when no UID is stored; it is replaced by "-2" before sending.
        String uid = (String) new SharedPreferencesUtil(mContext).get("UID", "-1");
        String imageGUID = UUID.randomUUID().toString();
        MultipartEntity entity = new MultipartEntity();
        try {
              // Stays -1 when type is neither "0" nor "1", so the second switch matches no case.
              int mediaType=-1;
              LogUtil.b_Log().d("111111Wall_tryMakeupID::"+makeupEffectID);
            LogUtil.b_Log().d("111111Wall_type_makeUp::"+type);
            switch (type) {
                case "0":
                    mediaType=PHOTO_TYPE;
                    break;
                case "1":
                    mediaType=VIDEO_TYPE;
                    break;
            }
           switch (mediaType){
                case PHOTO_TYPE:
               //图片的
                 //获取图片路径
                    String galleryUrl = MyApplication.getInstance().getMakeUp_pic();
                    // The path is external storage root plus the stored relative name plus ".jpg":
                    // a root "/storage/emulated/0" and a name "/makeup/abc" give
                    // "/storage/emulated/0/makeup/abc.jpg".
                    String sdPath = Environment.getExternalStorageDirectory().getPath();
                     String picpath = sdPath+galleryUrl+".jpg";
                    String url = ""+picpath;

                    Bitmap bm =BitmapUtil.getPicBitmap(url);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Re-encodes the decoded picture as JPEG at full quality into memory, so the
                    // bytes sent may differ from the file on disk.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] data = stream.toByteArray();
                    ByteArrayBody bab = new ByteArrayBody(data, "kfc.jpg");



                       // A missing UID ("-1") goes to the server as "-2"; any stored UID is sent
                       // as it is.
                       if (!"-1".equals(uid)) {
                           entity.addPart("UID", new StringBody(uid, Charset.forName("UTF-8")));
                       }
                       else {
                           entity.addPart("UID", new StringBody("-2", Charset.forName("UTF-8")));
                       }
                       entity.addPart("ImageGUID", new StringBody(imageGUID, Charset.forName("UTF-8")));
                       entity.addPart("MakeupEffectID", new StringBody(makeupEffectID, Charset.forName("UTF-8")));
                       entity.addPart("EffectImage", bab);

                break;
               case VIDEO_TYPE:
                        // The video itself is sent only as a path string; the only binary part is
                        // the cover bitmap, which BitmapUtil turns into a ByteArrayBody.
                        String makeUp_videoTempPath = MyApplication.getInstance().getMakeUp_videoTempPath();
                       Bitmap bitmap = MyApplication.getInstance().getMakeUp_VideoCover();

                       ByteArrayBody bab_video = BitmapUtil.bitmap2ByteArrayBody(bitmap);

                       if (!"-1".equals(uid)) {
                           entity.addPart("UID", new StringBody(uid, Charset.forName("UTF-8")));
                       }
                       else {
                           entity.addPart("UID", new StringBody("-2", Charset.forName("UTF-8")));
                       }
                       entity.addPart("ImageGUID", new StringBody(imageGUID, Charset.forName("UTF-8")));
                       entity.addPart("MakeupEffectID", new StringBody(makeupEffectID, Charset.forName("UTF-8")));
                       entity.addPart("EffectImage", bab_video);
                       entity.addPart("VideoPath",new StringBody(makeUp_videoTempPath,Charset.forName("UTF-8")));
                break;
           }
           // 类型未知时也会发送（空的）请求
           VolleyHelper
                   .getInstance(mContext)
                   .createMutiRequest(
                           Request.Method.POST,
                           Constant_url.CREEATEMAKEUPEFFECTWALL,
                           entity, "creatMakeupEffectWall", 0,
                           1, this);
        } catch (Exception e) {
            // Any failure is printed and reported to the callback as a failed creation.
            e.printStackTrace();
            if(mResponseCallback!=null){
                // getResponse declares JSONException, so the failure report needs its own try
                // inside the catch.
                try {
                    mResponseCallback.getResponse("","createFail");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }

    }
    /**
     * First step of the picture upload: posts plain form fields under the tag
     * "creatMakeupEffectWall_pic", and the reply drives the image upload in onResponse.
     * PorductJson is added only when makeupEffectID is "-1". Any exception here is only printed,
     * and the callback hears nothing.
     */
    @Override
    public void creatMakeupEffectWall_pic(String makeupEffectID ,String version) {

        String uid = (String) new SharedPreferencesUtil(mContext).get("UID", "-1");
        try {

            HashMap<String, String> map = new HashMap<>();
            if (makeupEffectID.equals("-1")){
                map.put("PorductJson",""+MyApplication.getInstance().getPorductJson());
            }
            map.put("UID", uid);
            map.put("TryMakeupID", "-2");
            map.put("MakeupEffectID", makeupEffectID);
            map.put("Platform", "2");
            map.put("AppVersion", version);


            map.toString();
            VolleyHelper
                    .getInstance(mContext)
                    .createRequest(
                            Request.Method.POST,
                            MyApplication.getDomain() + "/PhotoWall/PhotoWall",
                            map, "creatMakeupEffectWall_pic", this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads a JPEG of thumbnail together with the ids, tagged "updateMakeupEffectWall". The
     * stored UID is sent without the "-1" to "-2" mapping. Compression happens before the try, so
     * only the encoding exception from StringBody is caught.
     */
    @Override
    public void updateMakeupEffectWall(String imageGUID, String tryMakeupID, Bitmap thumbnail) {
        String uid = (String) new SharedPreferencesUtil(mContext).get("UID", "-1");



        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] data = stream.toByteArray();
        ByteArrayBody bab = new ByteArrayBody(data, "kfc.jpg");

        try {
            MultipartEntity entity = new MultipartEntity();

            entity.addPart("UID", new StringBody(uid, Charset.forName("UTF-8")));
            entity.addPart("ImageGUID", new StringBody(imageGUID, Charset.forName("UTF-8")));
            entity.addPart("TryMakeupID", new StringBody(tryMakeupID, Charset.forName("UTF-8")));
            entity.addPart("EffectImage", bab);

            VolleyHelper
                    .getInstance(mContext)
                    .createMutiRequest(
                            Request.Method.POST,
                            Constant_url.UPDATEMAKEUPEFFECTWALL,
                            entity, "updateMakeupEffectWall", 0,
                            0, this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * Keeps the caller's list so that the reply can merge into it, then asks for the page after
     * lastID. makeupEffectID is sent under the key TryMakeupID, and ImageGUID is always empty.
     */
    @Override
    public void getPhotoData(ArrayList<PhotoWallBean> photoWallBeen, String makeupEffectID, String lastID) {
        mPhotoWallBeans=photoWallBeen;
        HashMap<String, String> map = new HashMap<>();
        map.put("TryMakeupID", makeupEffectID);
        map.put("LastID", lastID);
        // Page size is fixed at 21 entries per request.
        map.put("PageSize", "21");
        map.put("ImageGUID", "");
        VolleyHelper
                .getInstance(mContext)
                .createRequest(
                        Request.Method.POST,
                        Constant_url.FetchNewMakeupEffectWall,
                        map, "FetchNewMakeupEffectWall", this);
    }

    /**
     * Routes each reply by the action tag passed with its request. JSONException from parsing is
     * thrown out to the caller rather than reported as a failure.
     */
    @Override
    public void onResponse(String response, String action) throws JSONException {

        switch (action){
            case "FetchNewMakeupEffectWall":
                // Expects an object holding a "Data" array; the array is turned back into text so
                // that Gson can map it to a PhotoWallBean list.
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Data");

                String  jsonPraise= jsonArray.toString();
                List<PhotoWallBean> photoWallBeen =  GsonUtil.GsonToList(jsonPraise, new TypeToken<List<PhotoWallBean>>() {}.getType());
                // An empty page leaves the list unchanged, but the callback below still gets the
                // current list.
                if (photoWallBeen.size() > 0) {
                    mPhotoWallBeans = GsonUtil.MergeList(mPhotoWallBeans, photoWallBeen);
                }
                if(mResponseCallback!=null){
                    mResponseCallback.getResponse(mPhotoWallBeans,action);
                }

                break;
            case "creatMakeupEffectWall":

                JSONObject jsonObject_creat = new JSONObject(response);
                LogUtil.b_Log().i("jsonObject_creat::"+jsonObject_creat);
                // This endpoint uses "IsSuccess" with a capital I, while the upload reply below
                // uses "isSuccess". When it is false, nothing is forwarded.
                boolean isSuccess_creat = jsonObject_creat.getBoolean("IsSuccess");
                if (isSuccess_creat){

                    JSONObject jsonObjectData = jsonObject_creat.getJSONObject("Data");
                    boolean IsCreated =jsonObjectData.getBoolean("IsCreated");
                    if(mResponseCallback!=null){
                        mResponseCallback.getResponse(IsCreated,action);
                    }
                }


                break;

            // Deletes the saved picture at the same path used for upload, then forwards an empty
            // result with the "createFail" tag. The failure reports in this class call the
            // listener directly, so this branch runs only when onResponse itself gets this tag.
            case "createFail":

                String galleryUrl = MyApplication.getInstance().getMakeUp_pic();
                String sdPath = Environment.getExternalStorageDirectory().getPath();
                String picpath = sdPath+galleryUrl+".jpg";
                File file = new File(picpath);
                file.delete();
                if(mResponseCallback!=null){
                    mResponseCallback.getResponse("",action);
                }
                break;
            case "creatMakeupEffectWall_pic":

                JSONObject jsonObject_pic = new JSONObject(response);
                // Only status 200 goes on to the image upload; any other status is reported as
                // "createFail".
                int status= jsonObject_pic.getInt("status");
                if (status==200){
                    try {
                        // The id returned by the metadata post becomes keyNO: for example, 57
                        // gives "PhotoWall57".
                        int queryId=jsonObject_pic.getInt("data");
                        MultipartEntity entity = new MultipartEntity();
                        String galleryUrl_Upload = MyApplication.getInstance().getMakeUp_pic();
                        String sdPath_Upload = Environment.getExternalStorageDirectory().getPath();
                        String picpath_Upload = sdPath_Upload+galleryUrl_Upload+".jpg";
                        String url_Upload = ""+picpath_Upload;

                        // This re-reads the same file saved for the photo upload. A missing file
                        // makes bm null, and the catch below then reports a failed creation to
                        // the listener.
                        Bitmap bm =BitmapUtil.getPicBitmap(url_Upload);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] data = stream.toByteArray();

                        ByteArrayBody bab = new ByteArrayBody(data, "kfc.jpg");
                        JSONObject jsonObject_json = new JSONObject();
                        JSONObject jsonObject_temp = new JSONObject();
                        // The decoded size goes into imgJson; a 1080 by 1920 picture gives
                        // {"PhotoWall":{"ImageTypeID":39,"Width":1080,"Height":1920,"change":1}}.
                        int width=bm.getWidth();
                        int height= bm.getHeight();
                        jsonObject_temp.put("ImageTypeID", 39);
                        jsonObject_temp.put("Width", width);
                        jsonObject_temp.put("Height", height);
                        jsonObject_temp.put("change", 1);

                        jsonObject_json.put("PhotoWall",jsonObject_temp);
                        entity.addPart("Oss", new StringBody("1", Charset.forName("UTF-8")));
                        entity.addPart("keyNO", new StringBody("PhotoWall"+queryId, Charset.forName("UTF-8")));// 上个接口的返回值的id
                        entity.addPart("imgJson", new StringBody(jsonObject_json.toString(), Charset.forName("UTF-8")));
                        entity.addPart("PhotoWall", bab);

                        // The tag "creatMakeupEffectWalls" sends this upload's reply to the branch
                        // below.
                        VolleyHelper
                                .getInstance(mContext)
                                .createMutiRequest(
                                        Request.Method.POST,
                                        MyApplication.getDomain()+"/Upload/api/UploadImg",
                                        entity, "creatMakeupEffectWalls", 0,
                                        1, this);

                    }catch (Exception e){
                        e.printStackTrace();
                        // Failures while building or sending go straight to the listener as
                        // "createFail".
                        if(mResponseCallback!=null){
                            mResponseCallback.getResponse("","createFail");
                        }
                    }

                }else {
                    if(mResponseCallback!=null){
                        mResponseCallback.getResponse("","createFail");
                    }
                }


                break;
            case "creatMakeupEffectWalls":
                String galleryUrl_Upload = MyApplication.getInstance().getMakeUp_pic();
                String sdPath_Upload = Environment.getExternalStorageDirectory().getPath();
                String picpath_Upload = sdPath_Upload+galleryUrl_Upload+".jpg";

                // The saved picture is deleted only when the application's delete flag is set, and
                // before success is checked, so it is removed whether or not the upload succeeded.
                if (MyApplication.getInstance().isDeleteFile()) {
                    File file_Upload = new File(picpath_Upload);
                    file_Upload.delete();
                }

                boolean isSuccess=    new JSONObject(response).getBoolean("isSuccess");

                if(isSuccess) {
                    // When the crop screen's static type holds that entry marker, sets the update
                    // message and the top-title flag, then clears type so it applies once; any
                    // other value sets the title-show message instead.
                    if(!TextUtils.isEmpty(CropImageActivity.type)&&CropImageActivity.type.equals("我的美哒入口")){
                        MyApplication.getInstance().setMeidaupdate("上传美哒成功，请更新我的美哒ui");
                        MyApplication.getInstance().setTopTitle(true);
                        CropImageActivity.type=null;
                    } else{
                        MyApplication.getInstance().setTitleshow("上传美哒成功，请显示title");
                    }
                    // Forwards true with the "creatMakeupEffectWalls" tag, while a false result is
                    // reported as "createFail".
                    if (mResponseCallback != null) {
                        mResponseCallback.getResponse(isSuccess, action);
                    }
                }else {
                    if(mResponseCallback!=null){
                        mResponseCallback.getResponse("","createFail");
                    }
                }
                break;
            case "updateMakeupEffectWall":
                JSONObject jsonObject_update = new JSONObject(response);

        }

    }

    /**
     * Replaces any earlier listener; it must be set before the requests above for their results to
     * be delivered.
     */
    @Override
    public void setResponseCallback(ResponseCallback mResponseCallback) {
        this.mResponseCallback=mResponseCallback;
    }
}
