/*
 * Business logic for the home screen and the screens it opens. Each public request method builds a
 * query string or form map, usually around the user ID kept in preferences, and hands it to
 * VolleyHelper with a string tag and this object as the success callback. The shared onResponse
 * switches on that tag, parses the JSON reply, writes some results into preferences or ACache, and
 * passes a parsed map, list or raw string to the one ResponseCallback given through
 * setResponseCallback. Two further paths post multipart uploads and keep the local web package up
 * to date, either by unpacking the bundled asset or by downloading and unzipping a newer zip
 * through OkHttp.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request.Method;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import BelvaRia.BelvaRia_2;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.IndexTypeBean;
import com.fenranex.mup004.bean.home.NewTagInfoBean;
import com.fenranex.mup004.bean.home.NewTagListBean;
import com.fenranex.mup004.bean.home.NewTagUserDataBean;
import com.fenranex.mup004.bean.home.ProductCategroy;
import com.fenranex.mup004.bean.home.ShowTagBean;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.bean.myprofile.MyProfileInfoBean;
import com.fenranex.mup004.bean.show.BTagDataBean;
import com.fenranex.mup004.blogic.dao.home.HomeActBL;
import com.fenranex.mup004.broadcastreceiver.DownLoadCompleteReceiver;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.ZipUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.Information_DetailActivity;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Acts as its own Volley success callback, so every request made here comes back through
 * onResponse, told apart only by the tag string passed when the request was created.
 */
public class HomeActBImpl implements HomeActBL, VolleyHelper.VSuccessCallback {
	
	/**
	 * Newest profile-feed entry ID from the latest hasNewMyprofile reply, or "-1" when that reply
	 * held no entries.
	 */
	private String MyprofileId;
	/**
	 * Set by the hasNewMyprofile reply branch: true when the newest entry ID differs from the one
	 * stored under MyprofileId.
	 */
	private boolean hasNewMyprofile;
	private ResponseCallback responseCallback;
	private final int TYPE_HTML = 0;
	private final int TYPE_AD = 1;
	private final int TYPE_IMAGE_MAKEPU = 2;
	private final int TYPE_ADD = 0;
	private final int TYPE_TEXT = 1;
	private final int TYPE_IMAGE = 2;
	private final int TYPE_PRODUCT = 3;
	private final int InfoImg = 5;
	private final int InfoShareImg = 6;
	private final int InfoWebUrl = 7;
	int position = 1;
	private Context mContext;
	/**
	 * Preference wrapper built in the constructor; the user ID is read from it under "UID" with
	 * "-1" as the value for a user who is not logged in.
	 */
	private SharedPreferencesUtil sp = null;
	
	/**
	 * The context is kept for Volley, asset access, the external files directory and starting
	 * activities, so it must outlive any request still in flight.
	 */
	public HomeActBImpl(Context context){
		this.mContext=context;
		sp=new SharedPreferencesUtil(mContext);
		// mCache is a final field declared further down, so it has to be assigned here in the
		// constructor.
		mCache = ACache.get(mContext);
	}

	@Override
	public void getSystemTime() {
		// The reply is handled in the getSystemTime branch, which stores the server's time string
		// next to the device's elapsed-realtime clock.
		VolleyHelper.getInstance(mContext).createRequest(Method.GET,Constant_url.SYSTEM_NOW_TIMW, null, "getSystemTime", this);
	}

	@Override
	public void hasNewActivity() {
		// Asks for one activity record (PageSize 1) of SType 3, starting from activity ID 0; the
		// hasNewActivity branch stores the first record's ID as NewActivityId.
		Map<String, String> map = new HashMap<>();
		map.put("CurrentActivityID","0");
		// The cast assumes UID was saved as a String; other methods wrap the same read in
		// String.valueOf instead.
		map.put("UID", (String) sp.get("UID", "-1"));
		map.put("SType","3");
		map.put("PageSize","1");
		VolleyHelper.getInstance(mContext).createRequest(Method.POST, Constant_url.ACTIVITYACTION, map, "hasNewActivity", this);
		
	}

	@Override
	public void hasNewMyprofile() {
	}

	@Override
	public void managePushMessage(String notice) {
		// An empty or null notice is ignored before any parsing.
		if (TextUtils.isEmpty(notice))return;
		try {
			JSONObject jsonObject = new JSONObject(notice);
			String type=jsonObject.getString("Type");
			// Only notices of Type "Info" do anything: they open the information detail screen
			// with RelateID passed as the "id" extra. Other types are parsed and dropped.
			if(type.equals("Info")){
				Intent intent = new Intent(mContext,Information_DetailActivity.class);
				intent.putExtra("id", jsonObject.getString("RelateID"));
				// FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity, since
				// starting an activity from another kind of context without it throws; SINGLE_TOP
				// reuses the detail screen if it is already on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				mContext.startActivity(intent);
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

	@Override
	public void fetchUserIntegral() {
		// The fetchUserIntegral branch reads sign-in and points data from the first element of the
		// reply's Data array.
		Map<String, String> map = new HashMap<>();
		map.put("UID",String.valueOf(sp.get("UID","-1")));
		VolleyHelper.getInstance(mContext).createRequest(Method.POST, Constant_url.FETCHUSERINTEGRAL, map, "fetchUserIntegral", this);
	}
	
	@Override
	public void patchApk() {
		// The reply goes to the "Version" branch, which turns it into the update map (new version,
		// APK URL, change log, update flags).
		VolleyHelper.getInstance(mContext).createRequest(Method.GET, Constant_url.CHECKUPDATE, null, "Version", this);
		LogUtil.b_Log().e("CHECKUPDATE:::--"+Constant_url.CHECKUPDATE);
	}

	@Override
	public void uploadAgeSkin() {
		// Sends the age and skin type chosen during first-run setup; an empty string is sent when
		// either was never stored. A "true" Success in the reply sets isUpload in preferences.
		Map<String, String> map = new HashMap<>();
		map.put("UID",String.valueOf(sp.get("UID","-1")));
		map.put("BirthDay", String.valueOf(sp.get("OOBE_Age","")));
		map.put("SkinType",String.valueOf(sp.get("OOBE_Skin","")));
		VolleyHelper.getInstance(mContext).createRequest(Method.POST, Constant_url.SYSTEMSET, map, "uploadAgeSkin", this);
	}

	@Override
	public void fetchAppGuide() {
		// Requests the banner list of bannertype 1 for the launch advertisement; the FETCHAPPGUIDE
		// branch parses it and saves it as a list under the same key.
		String urlPath = 
				Constant_url.MODULE_BANNER + "?CurrentPage=1&PageSize=20&bannertype=1&published=true&CurrentPage=1&PageSize=20&uid=" + sp.get("UID", "-1");
		VolleyHelper.getInstance(mContext).createRequest(Method.GET, urlPath , null,"FETCHAPPGUIDE", this);
		LogUtil.b_Log().d("开机广告：" + urlPath);
	}

	@Override
	public void viewAppGuide() {
		// Reports that the launch advertisement was shown, using the guide ID stored in
		// preferences ("-1" if none).
		Map<String,String> paramSet =new HashMap<>();
		String appGuideID = (String)sp.get("adviertisement_GuideID", "-1");
		String UID = (String)sp.get("UID", "-1");
		paramSet.put("AppGuideID",appGuideID);
		// UID is only added for a logged-in user here, whereas clickAppGuide always sends it, "-1"
		// included.
		if (!"-1".equals(UID)) {
			paramSet.put("UID", UID);
		}
		VolleyHelper.getInstance(mContext).createRequest(Method.POST, Constant_url.VIEWAPPGUIDE, paramSet , "viewAppGuide", this);
	}

	@Override
	public void clickAppGuide() {
		Map<String,String> paramSet =new HashMap<>();
		String appGuideID = (String)sp.get("adviertisement_GuideID", "-1");
		String UID = (String)sp.get("UID", "-1");
		paramSet.put("AppGuideID",appGuideID);
		paramSet.put("UID",UID);
		// The reply is only checked for being valid JSON in the clickAppGuide branch.
		VolleyHelper.getInstance(mContext).createRequest(Method.POST, Constant_url.CLICKAPPGUIDE, paramSet , "clickAppGuide", 1, 1, this);
	}

	@Override
	public void getCategroys() {
		// No parameters are posted; the categroys branch maps the reply's Data array into
		// ProductCategroy beans.
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.POST,Constant_url.CATEGROYS, null, "categroys", this);
		
	}
	
	
	@Override
	public void unZipHtml() {
		
		
		// "4230" is the same default the UpdateHtml branch uses, so it stands for "no web package
		// version recorded yet".
		String htmlV=(String) sp.get("Version_Html", "4230");
		NewLogUtils.getNewLogUtils().e("web本地包的版本", "开始"+htmlV);
		// Only while the stored version is still that default is the bundled web package copied
		// out of the assets and unpacked; once a download or the UpdateHtml branch records another
		// version, this does nothing.
		if("4230".equals(htmlV)){
			NewLogUtils.getNewLogUtils().e("web本地包", "开始");
			copyHtml();
		}
	}
	
	
	@Override
	public void upDateHtml() {
		// The UpdateHtml branch compares the server's package version with Version_Html and either
		// downloads the new zip or falls back to the bundled asset.
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.UpdateHtml, null, "UpdateHtml", this);
		LogUtil.b_Log().d("webUrl:"+Constant_url.UpdateHtml);
	}
	
	/**
	 * 拉取区域数据
	 */
	@Override
	public void reqAreaLib() {
		// The AreaLibrary branch stores the area array in ACache only when the server's version is
		// newer than Version_Area.
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.AreaJson, null, "AreaLibrary", this);
		LogUtil.b_Log().d("webUrl:"+Constant_url.AreaJson);
	}

	@Override
	public void getIndexTypes() {
		// Asks for the first 15 index types; the GetIndexTypes branch turns data.Data into
		// IndexTypeBean objects with Gson.
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.INDEXTYPES+"?PageSize=15&CurrentPage=1", null, "GetIndexTypes", this);
	}

	@Override
	public void getInfoTags() {
		// Same endpoint and parameters as getChoiceTags; only the tag differs, so this reply is
		// mapped by Gson into ShowTagBean while the ChoiceTags reply is built field by field into
		// TagListBean.
		String parameters="?PageSize=100&CurrentPage=1&IsPublish=1&AppVersion="+SystemUtil.getVersionName(mContext);
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.INDEXTAGS+parameters, null, "GetInfoTags", this);
	}

	@Override
	public void getNewTag(int id, String userID,String token) {
		String cache_uid= (String)sp.get("UID","-1");
		// The token goes into the query string as given; the GetNTag branch parses a nested
		// data.data.data structure out of the reply.
		String parameters="?id="+id+"&uid="+userID+"&token="+token;
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.INFOTAG+parameters, null, "GetNTag", this);
		// the token is left out of the log
		Log.e("getNewTag:url= ",Constant_url.INFOTAG+"?id="+id+"&uid="+userID);
	}

	/**
	 * 旧版话题页：用当前用户的加密 UID 和设备号取话题信息，回调标签同上 GetNTag
	 */
	@Override
	public void getNewTag(int id) {
		// The device info string is used twice: as the first argument to BelvaRia_2.encryptUID and
		// as the token of the request.
		String deviceNumber = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
		getNewTag(id, BelvaRia_2.encryptUID(deviceNumber, UserMsgBean.getInstance().getUID()), deviceNumber);
	}

	/**
	 * 话题下的帖子，按页
	 */
	@Override
	public void getNewTagList(int tagID, int currentPage) {
		// Pages of 15 published posts for one tag; LoginUID is "-1" when no one is logged in. The
		// GetNewTagList branch returns the page's list with CurrentPage and TotalPage for paging.
		String parameters="?PageSize=15&CurrentPage="+currentPage+"&Tag="+tagID+"&IsPublish=1&LoginUID="+sp.get("UID","-1");
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.HOME_PAGE+parameters, null, "GetNewTagList", this);
	}

	/**
	 * 精选页的话题标签
	 */
	@Override
	public void getChoiceTags() {
		// Asks for up to 100 published tags for this app version in one page.
		String parameters="?PageSize=100&CurrentPage=1&IsPublish=1&AppVersion="+SystemUtil.getVersionName(mContext);
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.INDEXTAGS+parameters, null, "ChoiceTags", this);
	}

	/**
	 * 话题分类和第一类的话题
	 */
	@Override
	public void getTagListData() {
		// No CateID, Type or Keyword is sent, so the server chooses the category; the reply is
		// only checked for success and passed on raw.
		String parameters="?UID="+sp.get("UID","-1")+"&CurrentPage=1";
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.AppTagList+parameters, null, "getTagListDataAll", this);
	}

	/**
	 * 某一分类的话题，第 1 页之后是加载更多
	 */
	@Override
	public void getTagListData(String currentPage, String cateID, int type, String keyword) {
		// Keyword and cateID are concatenated into the query as they are, without URL encoding.
		String parameters="?UID="+sp.get("UID","-1")+"&CurrentPage="+currentPage+"&CateID="+cateID+"&Type="+type+"&Keyword="+keyword;
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.AppTagList+parameters, null, "1".equals(currentPage) ? "getTagListDataVertical" : "getTagListDataVerticalMore", this);
	}

	@Override
	public void getEditorInfo(int id) {
		String uid= (String)sp.get("UID","-1");
		// Only the pick ID is sent; the GetEditorPick branch returns its fields as strings in an
		// ArrayMap.
		String parameters="?id="+id;
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.INFOEDITORPICK+parameters, null, "GetEditorPick", this);
	}



	@Override
	public void setResponseCallback(ResponseCallback responseCallback) {
		// Must be set before replies arrive: most branches drop their result when this is null,
		// and a few call it without checking.
		this.responseCallback=responseCallback;
	}
	
	


	@Override
	public void isPopUpJudge() {
		// The reply is passed on raw under the same tag; deciding whether to pop up is left to the
		// callback.
		String parameters="?UID="+ sp.get("UID","-1");
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,Constant_url.isPop+parameters, null, "isPopUpJudge", this);
	}
	
	
	
	/**
	 * 获取福利数据
	 */
	@Override
	public void getWelfData() {
		// Banner type 6 holds the welfare items; the raw reply is forwarded under homeWelfData.
		String parameter="?uid="+sp.get("UID", "-1")+"&bannertype=6&published=1";
		String webUrl=Constant_url.MODULE_BANNER + parameter;
		NewLogUtils.getNewLogUtils().e("---->>",webUrl);
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,webUrl,null,"homeWelfData",this);
	}
	
	

	/**
	 * 不在显示
	 */
	@Override
	public void getNoShowWelf(String ID) {
		// Tells the server not to show the welfare item with this ID again for the current user;
		// the raw reply goes to the callback.
		String parameter = "?uid=" + sp.get("UID", "-1") + "&id=" + ID;
		String webUrl = Constant_url.HomeNoshowWelf + parameter;
		NewLogUtils.getNewLogUtils().e("----getNoShowWelf", webUrl);
		VolleyHelper.getInstance(mContext)
		.createRequest(Method.GET,webUrl,null,"getNoShowWelf",this);
	}

	@Override
	public void sendNoInterest(int uid,int sUid,String infoId) {
		// Posts the post ID and the user to shield; the blackTieNo branch only logs the reply, so
		// the caller receives nothing.
		String webUrl = Constant_url.HomeTieBlack;
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("UID",uid+"");
		map.put("ShieldUID",sUid+"");
		map.put("InfoID",infoId);
		VolleyHelper.getInstance(mContext).createRequest(Method.POST,webUrl,map,"blackTieNo",this);
	}

	private DownloadManager downloadManager;
	private long downloadId = -1;

	
	 private DownLoadCompleteReceiver receiver=null;

	  /**
	   * The next fields hold upload state from the last putImage call; imgs is read again by the
	   * reply branches to delete the local edited and cover files once the server accepts the
	   * post.
	   */
	  private ByteArrayBody[] byteArrayBodies;
	  private List<Show_Bean> imgs;
	  private int size = 0;
	  private String param;
	  private List<ByteArrayBody> byteArrayBodyList = new ArrayList<ByteArrayBody>();
	
	  /**
	   * Returns null when the bitmap is null, which is what BitmapFactory.decodeFile gives for a
	   * missing or undecodable file, so callers skip that part.
	   */
	  private ByteArrayBody getByteBody(Bitmap oriBmp, int index) {
		  if (oriBmp == null) {
			  NewLogUtils.getNewLogUtils().e("AppPersonnaHomePage", "图片地址不存在");
			  return null;
		  }
		  ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
		  // Every image is re-encoded as JPEG at quality 50, whatever its source format, before it
		  // is put in the form.
		  oriBmp.compress(Bitmap.CompressFormat.JPEG, 50, arrayOutputStream);
		  byte[] fileData = arrayOutputStream.toByteArray();
		  // The part's file name only carries the index: index 2 gives "kfc2.jpg".
		  return new ByteArrayBody(fileData, "kfc" + index + ".jpg");
	  }

	/**
	 * Disk cache from ACache.get, used for the area list JSON.
	 */
	private final ACache mCache;

	/**
	 * 发帖：图片（视频）和帖子内容一起上传。type 0 图文，1 幻灯图片，2 视频；标题、正文和话题取自草稿
	 * "showList"。每个文件的表单名是它的上传地址，回调标签 onDispathContent。
	 */
	@Override
	public void putImage(List<Show_Bean> imgs, List<Show_Bean> products, int type) {
		this.imgs = imgs;
		size = imgs.size();
		byteArrayBodyList.clear();
		// The draft is read through the library.storage SharedPreferencesUtil, a different class
		// from the one behind the sp field; an empty or malformed draft throws JSONException and
		// no request is sent.
		param = (String) new com.fenranex.mup004.library.storage.SharedPreferencesUtil(mContext).get("showList", "");
		MultipartEntity entity = new MultipartEntity();
		try {
			JSONObject show = new JSONObject(param);
			JSONArray tagIDs = show.optJSONArray("tagIDs");
			String tags = "";
			// Joins the tag IDs with commas: an array [12, 7] gives "12,7"; a missing tagIDs array
			// leaves the string empty.
			for (int i = 0; tagIDs != null && i < tagIDs.length(); i++) {
				tags += (i == 0 ? "" : ",") + tagIDs.getString(i);
			}
			entity.addPart("UID", new StringBody(String.valueOf(sp.get("UID", "-1")), Charset.forName("UTF-8")));
			entity.addPart("Title", new StringBody(show.optString("title"), Charset.forName("UTF-8")));
			entity.addPart("Type", new StringBody(type + "", Charset.forName("UTF-8")));
			entity.addPart("Tags", new StringBody(tags, Charset.forName("UTF-8")));
			// When the draft has no "data" array the literal "[]" is sent, so the server always
			// gets a JSON array.
			entity.addPart("Json", new StringBody(show.optJSONArray("data") == null ? "[]" : show.getJSONArray("data").toString(), Charset.forName("UTF-8")));
			entity.addPart("Imgs", new StringBody(GsonUtil.beanToString(imgs), Charset.forName("UTF-8")));
			// A null products list is sent as "[]" as well.
			entity.addPart("Products", new StringBody(products == null ? "[]" : GsonUtil.beanToString(products), Charset.forName("UTF-8")));
			for (int i = 0; i < size; i++) {
				Show_Bean img = imgs.get(i);
				// The edited copy is uploaded when one exists; otherwise the original image path
				// is used.
				String path = TextUtils.isEmpty(img.getEditPath()) ? img.getImage_path() : img.getEditPath();
				// Videos are sent as the raw file and skip the JPEG re-encoding below; the check
				// is only on the ".mp4" suffix.
				if (path != null && path.endsWith(".mp4")) {
					entity.addPart(img.getUpLoadPath(), new FileBody(new File(path)));
					continue;
				}
				// An image that cannot be decoded is left out of the form without an error, so
				// fewer files than imgs entries can reach the server.
				ByteArrayBody body = getByteBody(BitmapFactory.decodeFile(path), i);
				if (body != null) {
					byteArrayBodyList.add(body);
					// The form field name for each file is its upload path, so two entries with
					// the same upload path share one field name.
					entity.addPart(img.getUpLoadPath(), body);
				}
			}
		} catch (JSONException | UnsupportedEncodingException e) {
			NewLogUtils.getNewLogUtils().e("putImage", "发帖数据异常    " + e.getMessage());
			return;
		}
		// The reply comes back under onDispathContent, which deletes the local edited and cover
		// files on success.
		VolleyHelper.getInstance(mContext).createMutiRequest(Method.POST, Constant_url.ModuleDispathContent, entity, "onDispathContent", 1, 1, this);
	}

	/**
	 * 帖子带的活动测评：各平台的链接和截图，回调标签 AppPersonnaEvaluation。
	 */
	@Override
	public void getPersonnaHomePageD(List<ConfirmBean> Images, List<String> Infos, List<String> Products, List<String> ProductClassification, String AddressID, String CampaignID, boolean isEvaluation) {
		// The form carries UID, AddressID, one image per platform entry, the entries as JSON,
		// CampaignID and IsEvaluation.
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("UID", new StringBody(String.valueOf(sp.get("UID", "-1")), Charset.forName("UTF-8")));
			entity.addPart("AddressID", new StringBody(AddressID, Charset.forName("UTF-8")));
			for (int i = 0; i < Images.size(); i++) {
				// Entries with an empty type or no image path are skipped; for the rest only the
				// first path in the list is uploaded.
				if (!Images.get(i).getType().isEmpty() && !Images.get(i).getImgPath().isEmpty()) {
					// A file that cannot be decoded skips the entry and leaves its path list as it
					// was, so its local path still goes out in the json part.
					ByteArrayBody body = getByteBody(BitmapFactory.decodeFile(Images.get(i).getImgPath().get(0)), i);
					if (body == null) {
						continue;
					}
					// The field name is built from the entry type: type "2" gives "Images2[]".
					entity.addPart("Images" + Images.get(i).getType() + "[]", body);
					// The path list is emptied after its image is added so the json part written
					// below does not carry local file paths.
					Images.get(i).setImgPath(new ArrayList<String>());
				}
			}
			entity.addPart("json", new StringBody(GsonUtil.beanToString(Images), Charset.forName("UTF-8")));
			entity.addPart("CampaignID", new StringBody(CampaignID, Charset.forName("UTF-8")));
			entity.addPart("IsEvaluation", new StringBody(String.valueOf(isEvaluation), Charset.forName("UTF-8")));
		} catch (UnsupportedEncodingException e) {
			NewLogUtils.getNewLogUtils().e("AppPersonnaHomePage", e.getMessage());
		}
		VolleyHelper.getInstance(mContext).createMutiRequest(Method.POST, Constant_url.AppPersonnaHomePage, entity, "AppPersonnaEvaluation", 1, 1, this);
	}


	  /**
     * 首页 栏目接口Volley返回
     * @param response 返回值
     * @param tag 标签
     */
	  @Override
    public void onResponse(String response, String tag) throws JSONException {
		  // Branches without their own try/catch let a JSONException from a missing key or a
		  // malformed body propagate out of this method.
		  switch (tag) {
		   
		    	case "AreaLibrary":
		    		// Both isSuccess and success are read with getBoolean, so the reply must carry
		    		// both keys; either being true is enough.
		    		JSONObject jsonObject11=new JSONObject(response);
					boolean isSuccess11=jsonObject11.getBoolean("isSuccess");
					boolean success11=jsonObject11.getBoolean("success");
					if(isSuccess11||success11){
						JSONObject jsonObject = jsonObject11.getJSONObject("data");
						int version = jsonObject.getInt("version");
						JSONArray jsonArray_version =jsonObject.getJSONArray("data");
						// Stored version defaults to "8": a server version 9 caches the array
						// under areaJson and stores "9", while 8 or lower leaves both untouched.
						if(version>Integer.parseInt((String)sp.get("Version_Area", "8"))){
							mCache.put("areaJson", jsonArray_version);
							sp.put("Version_Area", version+"");
						}
	    			}
		    		break;
		    	case "creatShow":
					LogUtil.b_Log().d("111111get_creatShow::"+response);
		    		// A reply with no "{" is taken as not being JSON and passed on raw under
		    		// "fail".
		    		if(response.contains("{")){
		    			//解析JSON
						LogUtil.b_Log().d("111111get_creatShow::"+response);
		    			JSONObject jsonObject2=new JSONObject(response);
						boolean isSuccess2=jsonObject2.getBoolean("isSuccess");
		    			// Success counts only when data equals the fixed publish-success message;
		    			// then the local edited and cover images are deleted and ID, Title and
		    			// ImgUrl go to the callback.
		    			if(isSuccess2&&"心得发布成功".equals(jsonObject2.getString("data"))){
		    				for (int i = 0; i < imgs.size(); i++) {
		    					File file = new File(imgs.get(i).getEditPath());
		    					File cmp = new File(imgs.get(i).getCoverPath());
		    					file.delete();
		    					cmp.delete();
		    				}
		    				JSONObject object = jsonObject2.getJSONObject("params");
		    				Map map=new HashMap();
		    				map.put("ID", object.getInt("ID")+"");
		    				map.put("Title",object.getString("Title")+"");
		    				map.put("ImgUrl",object.getString("ImgUrl")+"");
		    				if(responseCallback!=null){
		    					responseCallback.getResponse(map, tag);
		    				}
		    			}
		    		}else{
		    			if(responseCallback!=null)
		    				responseCallback.getResponse(response, "fail");
		    		}
		    		break;
		    	case "onDispathContentAgain":
		    		NewLogUtils.getNewLogUtils().e("-----------", response);
		    		try {
		    			// Any parse problem, including a failed reply without data, falls into the
		    			// catch and reaches the callback as "failjson".
		    			JSONObject jsonObjectShow=new JSONObject(response);
		    			boolean success=jsonObjectShow.getBoolean("isSuccess");
		    			// Local edited and cover files are deleted only on success, but data is
		    			// read either way.
		    			if(success){
		    				for (int i = 0; i < imgs.size(); i++) {
		    					File file = new File(imgs.get(i).getEditPath());
		    					File cmp = new File(imgs.get(i).getCoverPath());
		    					file.delete();
		    					cmp.delete();
		    				}
		    			}
		    			JSONObject data = jsonObjectShow.getJSONObject("data");
		    			Map map=new HashMap();
		    			map.put("ID", data.getString("InfoID"));
		    			map.put("Title", data.getString("KeyNO"));
		    			if(responseCallback!=null){
		    				// The result is passed on under "creatShowEdit", not the tag it
		    				// arrived with.
		    				responseCallback.getResponse(map, "creatShowEdit");
		    			}
		    		} catch (Exception e) {
		    			if(responseCallback!=null){
		    				responseCallback.getResponse(response, "failjson");
		    			}
		    		}
		    		break;
		    	case "onDispathContent":
					//发表成功了
					LogUtil.b_Log().d("发表成名了"+response);
		    		if(response.contains("{")){
		    			//解析JSON
		    			try {
		    				JSONObject jsonObject2=new JSONObject(response);
		    				boolean isSuccess2=jsonObject2.getBoolean("isSuccess");
		    				if(isSuccess2){
		    					// The images are the ones stored by the last putImage call; each
		    					// edited copy and cover file is deleted once the server has
		    					// accepted the post.
		    					for (int i = 0; i < imgs.size(); i++) {
		    						File file = new File(imgs.get(i).getEditPath());
		    						File cmp = new File(imgs.get(i).getCoverPath());
		    						file.delete();
		    						cmp.delete();
		    					}
		    					JSONObject object = jsonObject2.getJSONObject("data");
		    					
		    					Map map=new HashMap();
		    					map.put("ID", object.getString("InfoID"));
		    					map.put("Title", object.getString("KeyNO"));
		    					// IsFirst and Pop are part of the success data; a missing key
		    					// throws and turns the result into "failjson".
		    					map.put("isFirst", object.getBoolean("IsFirst"));
		    					map.put("point", object.getString("Pop"));
		    					if(responseCallback!=null){
		    					// The result is reported as "creatShow" rather than
		    					// onDispathContent, so callers listen for that tag.
		    					responseCallback.getResponse(map, "creatShow");
		    					}
		    				}else{
		    					if(responseCallback!=null){
		    						// A rejection whose text contains the same-title message is
		    						// told apart as "failRecycle"; every other rejection is
		    						// "failReturn".
		    						if(response.contains("相同标题")){
		    							responseCallback.getResponse(response, "failRecycle");
		    						}else{
		    							responseCallback.getResponse(response, "failReturn");
		    						}
		    					}
		    				}
		    			} catch (Exception e) {
		    				if(responseCallback!=null){
		    					responseCallback.getResponse(response, "failjson");
		    				}
		    			}
		    		}else{
		    			if(responseCallback!=null)
		    				responseCallback.getResponse(response, "fail");
		    		}
		    		break;

		    	case "FETCHAPPGUIDE":
		    		NewLogUtils.getNewLogUtils().e("------->>>ss++"+tag,response);
		    		JSONObject jsonObject8=new JSONObject(response);
		    		// Reads success and json before checking the flag, so both keys must exist
		    		// even in a failed reply.
		    		boolean isSuccess8 = jsonObject8.getBoolean("success");
		    		String noticeBoot = jsonObject8.getString("json");
		    		final List<HomeBannerBean>bannerBeans=new ArrayList<>();
		    		if(isSuccess8){
						JSONObject data = jsonObject8.getJSONObject("data");
						// The "list" value is re-parsed from its string form, and banners are
						// built only when it turns out to be a JSON array; any other value leaves
						// the list empty.
						JSONTokener jsonTokener = new JSONTokener(data.getString("list"));
						Object receivedData = jsonTokener.nextValue();
						bannerBeans.clear();
						//判断json对象的类型
						if (receivedData instanceof  JSONArray){
							JSONArray jsonArray = (JSONArray) receivedData;
							//遍历
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject getInfoAppGuideBean = jsonArray.getJSONObject(i);
								HomeBannerBean homeBannerBean = new HomeBannerBean();
								// relateid, type and campaigntype are optional and left unset when
								// absent; id, starttime, endtime, link and json are required and
								// throw when missing.
								if (getInfoAppGuideBean.has("relateid")) {
									homeBannerBean.setRelateID(getInfoAppGuideBean.optInt("relateid")+"");
								}
								int id = getInfoAppGuideBean.getInt("id");
								if (getInfoAppGuideBean.has("type")){
									homeBannerBean.setType(getInfoAppGuideBean.optInt("type"));
								}
								homeBannerBean.setStarttime(getInfoAppGuideBean.getString("starttime"));
								homeBannerBean.setEndtime(getInfoAppGuideBean.getString("endtime"));
								String link = getInfoAppGuideBean.getString("link");
								int linktype= getInfoAppGuideBean.optInt("linktype");
								if (getInfoAppGuideBean.has("campaigntype")) {
									homeBannerBean.setCampaignType(getInfoAppGuideBean.optInt("campaigntype"));
								}
								homeBannerBean.setLink(link);
								homeBannerBean.setLinktype(linktype);
								String json = getInfoAppGuideBean.getString("json");
								homeBannerBean.setID(id+"");
								homeBannerBean.setJson(json);
								//广告图取 imgList 中的最后一张
								homeBannerBean.setImageUrl(getInfoAppGuideBean.has("detailMap") && getInfoAppGuideBean.getString("detailMap")!=null &&
										!getInfoAppGuideBean.getString("detailMap").equals("null")
										&& getInfoAppGuideBean.getJSONObject("detailMap").getJSONArray("imgList") != null
										&& getInfoAppGuideBean.getJSONObject("detailMap").getJSONArray("imgList").length() > 0
										?(String) getInfoAppGuideBean.getJSONObject("detailMap").getJSONArray("imgList").
										get(getInfoAppGuideBean.getJSONObject("detailMap").getJSONArray("imgList").length() - 1):"");
								bannerBeans.add(homeBannerBean);
							}
						}
					}
					// Glide downloads each banner image in the background; when one finishes, its
					// bean's image URL is replaced with a file URI for the downloaded copy.
					for (int i = 0; i < bannerBeans.size(); i++) {
						final int finalI = i;
						Glide.with(mContext).load(bannerBeans.get(i).getImageUrl()).downloadOnly(new SimpleTarget<File>() {
							@Override
							public void onResourceReady(File resource, Transition<? super File> transition) {
								bannerBeans.get(finalI).setImageUrl(Uri.fromFile(resource).toString());
							}
						});
					}

					// The list is saved as soon as the loop has queued the downloads, and an empty
					// list is saved when the reply failed.
					SharedPreferenceUntil.putList(bannerBeans,"FETCHAPPGUIDE");
					// The stored guide ID is set to "1" whenever this branch runs, whatever the
					// reply held.
					sp.put("adviertisement_GuideID", "1");
					NewLogUtils.getNewLogUtils().e("------->>ss++",tag);
		    		if(responseCallback!=null){
		    			// The callback receives the reply's top-level "json" string, not the
		    			// parsed banners.
		    			responseCallback.getResponse(noticeBoot, tag);
		    			NewLogUtils.getNewLogUtils().e("------->>++",tag);
		    		}
		    		break;
		    	case "FETCHAPPGUIDE11":
		    		JSONObject jsonObject21=new JSONObject(response);
					boolean isSuccess1=jsonObject21.getBoolean("isSuccess");
					if(isSuccess1){
						JSONArray jsonArray=jsonObject21.getJSONArray("data");
						if(jsonArray.length()>0){
	    					// Only the first entry counts; its ID is compared with the
	    					// advertisement ID stored from the last download.
	    					int modelId=jsonArray.getJSONObject(0).getInt("ID");
	    					//服务端id大于存储id时，删除旧广告并下载新广告
							int cacheid = Integer.parseInt((String) sp.get("adviertisement_GuideID", "-1"));
							// With a stored ID 5 and a server ID 7, the ad_5 folder is deleted and
							// ad_7.zip is downloaded and unpacked; an equal or lower server ID
							// changes nothing.
							if(modelId > cacheid){
								String adId = (String) sp.get("adviertisement_GuideID", "-1");
								String str = mContext.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
								String docName = str+"/ad_"+adId;
								File doc = new File(docName);
								FileUtil.deleteAllFiles(doc);
								String filePath = jsonArray.getJSONObject(0).getString("Content");
								// Downloads only while MyApplication allows advertisement
								// downloads (the web package update switches that off) and when
								// Content holds a URL.
								if(MyApplication.getInstance().canDownLoadAD && !TextUtils.isEmpty(filePath)){
									downLoadZip(filePath, ""+modelId, 1);
									// The new ID is stored right away, before the download
									// completes; downLoadZip stores it again after a successful
									// unzip.
									sp.put("adviertisement_GuideID", ""+modelId);
								}
							}
						} else {
							// An empty list deletes the current advertisement folder and sets
							// type_Adviertisement to "0".
							String adId = (String) sp.get("adviertisement_GuideID", "-1");
							String str = mContext.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
							String docName = str+"/ad_"+adId;
							File doc = new File(docName);
							FileUtil.deleteAllFiles(doc);
							sp.put("type_Adviertisement", "0");
						}
					}
		    		break;
		    	case "viewAppGuide":
		    		// The reply is only parsed; malformed JSON throws out of onResponse and
		    		// nothing else happens.
		    		new JSONObject(response);
		    		break;
		    	case "clickAppGuide":
		    		new JSONObject(response);
		    		break;
		    	case "hasNewMyprofile":
		    		JSONObject jsonObject7=new JSONObject(response);
		    		// Entries are parsed by type; unknown types and broken entries are dropped, so
		    		// the list may be shorter than the Data array.
		    		List<MyProfileInfoBean> mData = resolutionJSONArray(jsonObject7.getJSONArray("Data") , new ArrayList<MyProfileInfoBean>());
		    		if(mData.size()<1){
		    			MyprofileId="-1";
		    		}else{
		    			MyprofileId=mData.get(0).getID();

		    		}

		    		// Example: stored "12" and newest "12" give false; newest "15" gives true and
		    		// stores "15". An empty list compares "-1" with what is stored.
		    		if(sp.get("MyprofileId", "-1").equals(MyprofileId))
			    		 hasNewMyprofile=false;
		    		 else{
			    		 hasNewMyprofile=true;
			    		 sp.put("MyprofileId", MyprofileId);
		    		 }

		    		if(responseCallback!=null){
		    			responseCallback.getResponse(hasNewMyprofile, tag);
		    		}
		    		break;
		    	case "Version":
		    		LogUtil.b_Log().e("Version:::"+response);
		    		JSONObject json=new JSONObject(response);
                    boolean isSuccess=json.getBoolean("isSuccess");
                    // A failed reply is ignored and the callback gets nothing.
                    if(isSuccess){
                    	json=json.getJSONObject("data");
                        String NewVersion=json.getString("NewVersion");
                        String ApkUrl=json.getString("ApkUrl");
                        String forcedUpdating=json.getString("forcedUpdating");
						boolean isUpdatebl=json.getBoolean("isUpdate");
						ArrayList<String> ChangeLog = new ArrayList<String>();
                        JSONArray jsonarr=json.getJSONArray("ChangeLog");
                        for(int i=0;i<jsonarr.length();i++){
                          // Each change-log entry is added in order as a string.
                          ChangeLog.add(i,jsonarr.get(i).toString());
                        }
                        if(responseCallback!=null){
                        	Map map=new HashMap();
                        	map.put("NewVersion", NewVersion);
                        	map.put("appUrl", ApkUrl);
                        	map.put("changeLog",ChangeLog);
							// isUpdate is passed as a Boolean while forcedUpdating stays the
							// string the server sent.
							map.put("isUpdate",isUpdatebl);
							map.put("forcedUpdating",forcedUpdating);
                        	responseCallback.getResponse(map, tag);
                        }
                    }

		    		break;
		    	case "uploadAgeSkin":
		    		// Success is compared as the text "true", so a JSON boolean true also matches
		    		// through its string form.
		    		if("true".equals(new JSONObject(response).getJSONObject("Data").getString("Success"))){
		    			sp.put("isUpload", true);
		    		}
		    		break;

		    	case "fetchUserIntegral":
		    		JSONObject jsonObject6=new JSONObject(response);
		    		// This endpoint spells the flag IsSuccess and the array Data, unlike most
		    		// others here.
		    		boolean isSuccess6=jsonObject6.getBoolean("IsSuccess");
		    		if(!isSuccess6){
		    			// The error toast is shown only when a callback is registered.
		    			if(responseCallback!=null){
		    				ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
		    			}
		    			break;
		    		}
		    		JSONArray dataArray=jsonObject6.getJSONArray("Data");
		    		// Only the first Data element is read; an empty array throws JSONException.
		    		JSONObject object = dataArray.getJSONObject(0);
		    		boolean canTurnTable=object.getBoolean("CanTurnTable");
		    		boolean IsSignin=object.getBoolean("IsSignin");
		    		String SignCount=object.getString("SignCount");
		    		String IntegralSum=object.getString("IntegralSum");
		    		if(responseCallback!=null){
		    			if(isSuccess6){
		    				Map map = new HashMap();
		    				map.put("CanTurnTable", canTurnTable);
		    				map.put("IsSignin", IsSignin);
		    				map.put("SignCount", SignCount);
		    				map.put("IntegralSum", IntegralSum);
		    				responseCallback.getResponse(map, tag);
		    			}else{
		    				ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
		    			}
		    		}
		    		break;
		    	case "AppPersonnaEvaluation":
		    		if(responseCallback!=null){
						responseCallback.getResponse(response, tag);
					}
		    		break;
		    	case "homeWelfData":
		    		NewLogUtils.getNewLogUtils().e("---->homeWelfData",response);
		    		if(responseCallback!=null){
						responseCallback.getResponse(response, tag);
					}
		    		break;

		    	case "getNoShowWelf":
		    		NewLogUtils.getNewLogUtils().e("---->getNoShowWelf",response);
		    		if(responseCallback!=null){
						responseCallback.getResponse(response, tag);
					}
		    		break;

					case "blackTieNo":
						NewLogUtils.getNewLogUtils().e("blackTieNo",response);
						break;
		    	case "isPopUpJudge":
		    		if(responseCallback!=null){
						responseCallback.getResponse(response, tag);
					}
		    		break;
		    	// Only the first package entry is read; a failed reply changes nothing.
		    	case "UpdateHtml":
		    		JSONObject jsonObject5=new JSONObject(response);
		    		boolean isSuccess5=jsonObject5.getBoolean("isSuccess");
		    		if(isSuccess5){
		    			JSONArray jsonArray5= jsonObject5.getJSONArray("data");
		    			String PackagePath=jsonArray5.getJSONObject(0).getString("PackagePath");
		    			int Version=jsonArray5.getJSONObject(0).getInt("Version");
		    			NewLogUtils.getNewLogUtils().e("web包新", Version+"");
		    			int cacheVersion=Integer.parseInt((String)sp.get("Version_Html", "4230"));
		    			// Example: stored 4230 and server 4250 with a path: the old dist directory
		    			// is removed, advertisement downloads are switched off and the package is
		    			// downloaded; downLoadZip records "4250" and turns downloads back on only
		    			// after a successful unzip, so they stay off if that fails.
		    			if(Version>cacheVersion && !TextUtils.isEmpty(PackagePath)){
		    				//每次更新删除之前的包
		    				deleteOldDist();
		    				//屏蔽广告
		    				MyApplication.getInstance().setCanDownLoadAD(false);
		    				NewLogUtils.getNewLogUtils().e("web包的版本",Version+"");
		    				downLoadZip(PackagePath, Version+"", 0);
		    			} else {
		    				// With nothing newer, advertisement downloads are allowed again and
		    				// the bundled asset is unpacked.
		    				MyApplication.getInstance().setCanDownLoadAD(true);
							// A stored version below 4240 also removes the old dist directory and
							// then records 4240: stored 4230 becomes "4240", and later runs only
							// re-copy the asset.
							if (cacheVersion<4240){
								deleteOldDist();
								copyHtml();
								sp.put("Version_Html", 4240+"");
							}else {
								copyHtml();
							}
		    			}
		    		}
		    		break;
		    	case "GetIndexTypes":
		    		JSONObject jsonObject1=new JSONObject(response);
		    		boolean isSuccess1_=jsonObject1.getBoolean("isSuccess");
		    		if(isSuccess1_){

						// The list sits at data.Data; Gson maps each element into IndexTypeBean.
						String Data=jsonObject1.getJSONObject("data").getJSONArray("Data").toString();
						List<IndexTypeBean> indextypeBeans = GsonUtil.GsonToList(Data, new TypeToken<List<IndexTypeBean>>() {}.getType());
						if(responseCallback!=null){
							responseCallback.getResponse(indextypeBeans, tag);
						}

		    		}
		    		break;

				case "GetInfoTags":
					JSONObject jsonObject2_=new JSONObject(response);
					boolean isSuccess2_=jsonObject2_.getBoolean("isSuccess");
					if(isSuccess2_){
						String Data1=jsonObject2_.getJSONObject("data").getJSONArray("Data").toString();
						List<ShowTagBean> showTagBeans = GsonUtil.GsonToList(Data1, new TypeToken<List<ShowTagBean>>() {}.getType());
						if(responseCallback!=null){
							responseCallback.getResponse(showTagBeans, tag);
						}

					}
	    		break;

		    	case "categroys":
		    		JSONObject json_categroys=new JSONObject(response);
		    		// No success flag is checked; a reply without a Data array throws.
		    		String categroysJson = json_categroys.getJSONArray("Data").toString();
		    		List<ProductCategroy> categroys = GsonUtil.GsonToList(categroysJson, new TypeToken<List<ProductCategroy>>(){}.getType());
		    		if(responseCallback!=null){
		    			responseCallback.getResponse(categroys, tag);
		    		}
		    		break;

				case "GetTagList":
					JSONObject jsonObject_=new JSONObject(response);
					boolean isSuccess_=jsonObject_.getBoolean("isSuccess");
					if(isSuccess_){
						JSONObject data_ = jsonObject_.getJSONObject("data");
						int Total = data_.getInt("Total");
						// CurrentPage is read as a string and parsed, so a non-numeric value
						// throws NumberFormatException, which the JSONException handling does not
						// cover.
						int CurrentPage = Integer.parseInt(data_.getString("CurrentPage"));
						int TotalPage = data_.getInt("TotalPage");
						JSONArray jsonArray = data_.getJSONArray("Data");
						List<BTagDataBean> bTagDataBeans = new ArrayList<>();
						List<NewTagListBean> TagBeans = new ArrayList<>();
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject getInfoAppGuideBean = jsonArray.getJSONObject(i);
							int ID = getInfoAppGuideBean.getInt("ID");
							int Type = getInfoAppGuideBean.getInt("Type");
							NewTagInfoBean InfoImg = null;
							// An InfoImg key is parsed into NewTagInfoBean with fastjson; when the
							// key is missing a fixed default image of 360 by 360 is used.
							if (getInfoAppGuideBean.has("InfoImg")){
								if (getInfoAppGuideBean.get("InfoImg")!=null){
									InfoImg=JSON.parseObject(getInfoAppGuideBean.getString("InfoImg"), NewTagInfoBean.class);
								}else{
									Log.e("NewTagInfoBean", "网络请求中此参数不存在");
								}
							}else{
								InfoImg=new NewTagInfoBean("https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg",360,360);
								Log.e("NewTagInfoBean", "网络请求中此Key不存在");
							}
							// Img, CreatorName and avatar are worked out for each item, but the
							// bean below is filled only from the other fields.
							String Img;
							if (getInfoAppGuideBean.has("static")){
								String aStatic = getInfoAppGuideBean.getString("static");
								if (aStatic != null && aStatic.contains("InfoImg")){
									Img=getInfoAppGuideBean.getJSONObject("static").getJSONObject("img").getJSONObject("InfoImg").getString("ImageUrl");
								}else{
									Img="https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg";
								}
							}else {
								Img="https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg";
							}
							String Title = getInfoAppGuideBean.getString("Title");
							int LikeCount = getInfoAppGuideBean.getInt("LikeCount");
							String CreatorName = "游客";
							if (getInfoAppGuideBean.has("creatorName")){
								if (!TextUtils.isEmpty(getInfoAppGuideBean.getString("creatorName"))){
									CreatorName = getInfoAppGuideBean.getString("creatorName");
								}
							}
							NewTagUserDataBean UserData = null;
							// A missing UserData key gives a guest bean built from the current
							// UID; parseInt throws if the stored UID is not numeric, and a
							// logged-out "-1" becomes -1.
							if (getInfoAppGuideBean.has("UserData")){
								if (getInfoAppGuideBean.get("UserData")!=null){
									UserData=JSON.parseObject(getInfoAppGuideBean.getString("UserData"),NewTagUserDataBean.class);

								}else{
									UserData=new NewTagUserDataBean(Integer.parseInt((String) sp.get("UID", "-1")),"游客","https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg");
									Log.e("NewTagUserBean", "网络请求中此参数无返回");
								}
							}else{
								UserData=new NewTagUserDataBean(Integer.parseInt((String) sp.get("UID", "-1")),"游客","https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg");
								Log.e("NewTagUserBean", "网络请求中此K不存在");
							}
							String  avatar;
							if (getInfoAppGuideBean.has("avatar")){
								String aStatic = getInfoAppGuideBean.getString("avatar");
								if (aStatic != null && aStatic.contains("UserAvatar")){
									avatar=getInfoAppGuideBean.getJSONObject("avatar").getJSONObject("UserAvatar").getString("ImageUrl");
								}
							}
							NewTagListBean newTagListBean = new NewTagListBean();
							newTagListBean.setIsLike(getInfoAppGuideBean.getInt("IsLike"));
							newTagListBean.setKeyNo(getInfoAppGuideBean.getString("KeyNo"));
							newTagListBean.setCreatorId(getInfoAppGuideBean.getString("CreatorID"));
							newTagListBean.setId(ID);
							newTagListBean.setType(Type);
							newTagListBean.setTitle(Title);
							newTagListBean.setLikeCount(LikeCount);
							newTagListBean.setInfoImg(InfoImg);
							newTagListBean.setUserData(UserData);
							// IsLike, KeyNo, CreatorID and IsWebp are required; any of them
							// missing fails the whole page.
							newTagListBean.setIsWebp(getInfoAppGuideBean.getInt("IsWebp"));
							TagBeans.add(newTagListBean);
						}
						// The callback gets a map of List, CurrentPage and TotalPage; Total is
						// read but not passed on.
						Map map=new HashMap();
						map.put("List", TagBeans);
						map.put("CurrentPage", CurrentPage);
						map.put("TotalPage", TotalPage);
						if (responseCallback!=null){
							responseCallback.getResponse(map,tag);
						}
					}
					break;
				case "GetTag":
					JSONObject jsonObject_g=new JSONObject(response);
					boolean isSuccess_g=jsonObject_g.getBoolean("isSuccess");
					if(isSuccess_g){
						JSONObject data_ = jsonObject_g.getJSONObject("data");
						JSONArray jsonArray = data_.getJSONArray("data");
						// Only the first tag in data.data is used; an empty array throws.
						JSONObject getInfoAppGuideBean = jsonArray.getJSONObject(0);
						// The raw "static" string is passed as img, or null when the key is
						// missing.
						String aStatic = null;
						if (data_.has("static")){
							aStatic = data_.getString("static");
						}
						String count = data_.getString("count");
						String tag_ = getInfoAppGuideBean.getString("Tag");
						String Description = getInfoAppGuideBean.getString("Description");
						ArrayMap map=new ArrayMap();
						map.put("img",aStatic);
						map.put("title",tag_);
						map.put("description",Description);
						map.put("count",count);
						if (responseCallback!=null){
							responseCallback.getResponse(map,tag);
						}
					}
					break;
				case "ChoiceTags":
					try {
						JSONObject getInfoAppGuideBean = new JSONObject(response);
						boolean choiceSuccess = getInfoAppGuideBean.getBoolean("isSuccess");
						if (choiceSuccess){
							JSONObject data = getInfoAppGuideBean.getJSONObject("data");
							JSONArray jsonArray = data.getJSONArray("Data");
							List<TagListBean> tagListBeans = new ArrayList<>();
							for (int i = 0; i < jsonArray.length(); i++) {
								TagListBean getTagList=new TagListBean();
								JSONObject tagObject = jsonArray.getJSONObject(i);
								// Entries without a Tag key are skipped; those with it must also
								// carry ID and Description.
								if (tagObject.has("Tag")){
									getTagList.setTitle(tagObject.getString("Tag"));
									getTagList.setId(tagObject.getInt("ID"));
									getTagList.setDescription(tagObject.getString("Description"));
									tagListBeans.add(getTagList);
								}
							}
							if (responseCallback!=null){
								responseCallback.getResponse(tagListBeans,tag);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Any parse failure is reported as "choiceTagfail" with the raw reply.
						responseCallback.getResponse(response,"choiceTagfail");
					}
					break;
				case "GetNewTagList":
					try {
						JSONObject getInfoAppGuideBean = new JSONObject(response);
						boolean listSuccess = getInfoAppGuideBean.getBoolean("isSuccess");
						if (listSuccess){
							JSONObject data = getInfoAppGuideBean.getJSONObject("data");
							// TotalNum is read (and must be present) but only CurrentPage and
							// TotalPage go into the map.
							int TotalNum = data.getInt("TotalNum");
							int CurrentPage = Integer.parseInt(data.getString("CurrentPage"));
							int TotalPage = data.getInt("TotalPage");
							JSONArray jsonArray = data.getJSONArray("Data");
							List<TagListBean> tagListBeans = new ArrayList<>();
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject itemObject = jsonArray.getJSONObject(i);
								int ID = itemObject.getInt("ID");
								String InfoType = itemObject.getString("InfoType");
								String Img;
								if (itemObject.has("static")){
									String aStatic = itemObject.getString("static");
									// The image comes from static.img.InfoImg.ImageUrl when the
									// static text mentions InfoImg; otherwise the fixed default
									// image is used.
									if (aStatic != null && aStatic.contains("InfoImg")){
										Img=itemObject.getJSONObject("static").getJSONObject("img").getJSONObject("InfoImg").getString("ImageUrl");
									}else{
										Img="https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg";
									}
								}else {
									Img="https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg";
								}
								String Title = itemObject.getString("Title");
								int LikeCount = itemObject.getInt("LikeCount");
								// The creator name falls back to the guest label when missing or
								// empty.
								String CreatorName = "游客";
								if (itemObject.has("creatorName")){
									if (!TextUtils.isEmpty(itemObject.getString("creatorName"))){
										CreatorName = itemObject.getString("creatorName");
									}
								}
								// The avatar starts as the default image and is replaced only when
								// the avatar value contains UserAvatar.
								String  avatar = "https://images.example/Web/Assert/InfoShareImg/Info000004271/android_43edbe04-5629-4284-a73d-e9924ed741cf.jpg";
								if (itemObject.has("avatar")){
									String aStatic = itemObject.getString("avatar");
									if (aStatic != null && aStatic.contains("UserAvatar")){
										avatar=itemObject.getJSONObject("avatar").getJSONObject("UserAvatar").getString("ImageUrl");
									}
								}
								JSONArray tagList = itemObject.getJSONArray("TagList");
								String TagList="";
								// Tag names are joined with commas: tags "A" and "B" give "A,B";
								// an empty TagList gives "".
								for (int j = 0; j < tagList.length(); j++) {
									JSONObject jsonObject_1 = tagList.getJSONObject(j);
									String Tag = jsonObject_1.getString("Tag");
									if (j != 0){
										TagList += "," + Tag;
									}else{
										TagList += Tag;
									}
								}
								TagListBean getTagList=new TagListBean();
								getTagList.setAvatar(avatar);
								getTagList.setCreatorName(CreatorName);
								getTagList.setId(ID);
								getTagList.setInfoType(InfoType);
								getTagList.setImg(Img);
								getTagList.setTitle(Title);
								getTagList.setLikeCount(LikeCount);
								getTagList.setTags(TagList);
								tagListBeans.add(getTagList);
							}
							Map map=new HashMap();
							map.put("List", tagListBeans);
							map.put("CurrentPage", CurrentPage);
							map.put("TotalPage", TotalPage);
							if (responseCallback!=null){
								responseCallback.getResponse(map,tag);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Any exception in this branch reaches the callback as "fail" with the raw
						// reply.
						if (responseCallback!=null){
							responseCallback.getResponse(response, "fail");
						}
					}
					break;
				case "GetNTag":
				    // This endpoint uses a "success" flag and nests its payload as data.data, with
				    // the tag list in a further "data" array.
				    JSONObject jsonObject= new JSONObject(response);
				    boolean success = jsonObject.getBoolean("success");
				    if (success){
				        JSONObject data = jsonObject.getJSONObject("data");
				        JSONObject data2 = data.getJSONObject("data");
				        JSONArray jsonArray = data2.getJSONArray("data");
				        // Each getInt, getBoolean or getString here throws if its key is missing,
				        // including values that never reach the map.
				        int count = data2.getInt("count");

				        int infoID=data2.getInt("infoID");
						int uid = data2.getInt("uid");
						boolean isFollow = data2.getBoolean("isFollow");
						boolean showImage = data2.getBoolean("showImage");
						String probationTagImage = data2.getString("probationTagImage");

				        // Only the first tag entry is used; an empty array throws.
				        JSONObject getInfoAppGuideBean = jsonArray.getJSONObject(0);
				        int id = getInfoAppGuideBean.getInt("id");
						String tag_ = getInfoAppGuideBean.getString("tag");
						String description = getInfoAppGuideBean.getString("description");
						String letter = getInfoAppGuideBean.getString("letter");
						String createTime = getInfoAppGuideBean.getString("createTime");
						String publishTime = getInfoAppGuideBean.getString("publishTime");
						int isPublish = getInfoAppGuideBean.getInt("isPublish");
						int isDeleted = getInfoAppGuideBean.getInt("isDeleted");
						int top = getInfoAppGuideBean.getInt("top");
						int isQuality = getInfoAppGuideBean.getInt("isQuality");
						int sort = getInfoAppGuideBean.getInt("sort");
						int cateid = getInfoAppGuideBean.getInt("cateid");
						int catesort = getInfoAppGuideBean.getInt("catesort");
						int isRec = getInfoAppGuideBean.getInt("isRec");
						String probationTagImage1 = getInfoAppGuideBean.getString("probationTagImage");

						// All values go out as strings: the booleans become "true" or "false", the
						// counts and IDs their decimal text.
						ArrayMap map=new ArrayMap();
						map.put("ShowImage", showImage+"");
						// img comes from the outer data object's probationTagImage, not the tag
						// entry's own field.
						map.put("img",probationTagImage);
						map.put("title",tag_);
						map.put("description",description);
						map.put("count",count+"");
						map.put("IsFollow",isFollow+"");
						map.put("id", id+"");
						map.put("InfoId",String.valueOf(infoID));
						if (responseCallback!=null){
							responseCallback.getResponse(map,tag);
						}
                    }
				    break;
				case "GetEditorPick":
					JSONObject jsonObject2= new JSONObject(response);
					boolean success2 = jsonObject2.getBoolean("isSuccess");
					// A failed reply is ignored; on success every field, isDeleted included, is
					// passed as a string.
					if (success2){
						JSONObject data = jsonObject2.getJSONObject("data");
						 int    id = data.getInt("id");
						 int    isDeleted = data.getInt("isDeleted");
						 String keyNo = data.getString("keyNo");
						 String title = data.getString("title");
						 String subtitle = data.getString("subtitle");
						 String waterfallImage = data.getString("waterfallImage");
						 String createTime = data.getString("createTime");
						ArrayMap map = new ArrayMap();
						map.put("id",id+"");
						map.put("keyNo",keyNo);
						map.put("title",title);
						map.put("subtitle",subtitle);
						map.put("waterfallImage",waterfallImage);
						map.put("createTime",createTime);
						map.put("isDeleted",isDeleted+"");
						if (responseCallback!=null){
							responseCallback.getResponse(map,tag);
						}
					}
					break;
		    	case "hasNewActivity":
		    		JSONObject jsonObject3=new JSONObject(response);
		    		// Only the first activity is read; an empty Data array throws before anything
		    		// is stored.
		    		JSONArray dataJsonArray = jsonObject3.getJSONArray("Data");
		    		JSONObject activityObject = dataJsonArray.getJSONObject(0);
					String newActivityId = activityObject.getString("ID");
		    		sp.put("NewActivityId", newActivityId);
		    		if(responseCallback!=null){
						responseCallback.getResponse(newActivityId, tag);
					}
		    		break;

		    	// Error tags are forwarded with the raw response and the same tag.
		    	case "fail":
		    		LogUtil.b_Log().d("fail"+response.toString());
		    		if(responseCallback!=null)
		    		responseCallback.getResponse(response, tag);

		    		break;

				case "tagfail":
					if(responseCallback!=null)
						responseCallback.getResponse(response, tag);

					break;

		    	case "getSystemTime":
		    		JSONObject  jsonObject3_=new JSONObject(response);
		    		boolean isSuccess3_=jsonObject3_.getBoolean("isSuccess");
		    		// On success the server's time string is stored together with the device's
		    		// elapsedRealtime at the moment the reply is handled, under fixed SpUtils
		    		// keys.
		    		if(isSuccess3_){
		    			String data=jsonObject3_.getString("data");
		    			SpUtils.getInstance().putLong("00:00:00", SystemClock.elapsedRealtime());
		    			SpUtils.getInstance().putString("2022-10-11 11:11:11", data);

		    		}
					break;

		    	case "BannerData":
					NewLogUtils.getNewLogUtils().e("---->BannerData",response);
					JSONObject jsonObject4_=new JSONObject(response);
					// The raw reply is forwarded only when isSuccess is true.
					boolean isS = jsonObject4_.getBoolean("isSuccess");
					if (isS){
						if(responseCallback!=null){
							responseCallback.getResponse(response, tag);
						}
					}

					break;

		    	case "getTagListDataAll":
		    		//解析JSON
		    		try{
		    			// Gson parsing is used only to read the success flag; the callback gets
		    			// the raw JSON string and parses it itself.
		    			BaseDataBean<BTagDataBean> baseDataBean=new GsonBuilder().create().fromJson(response,  new TypeToken<BaseDataBean<BTagDataBean>>() {}.getType());
		    			if(baseDataBean.isSuccess()){
		    				// This branch calls the callback without a null check, unlike most
		    				// branches above.
		    				responseCallback.getResponse(response, tag);
		    			}else{
		    				responseCallback.getResponse(response, "fail");
		    				NewLogUtils.getNewLogUtils().e("AppTagListDataAll", "失败原因     "+response);
		    			}
		    		}catch(Exception e){
		    			responseCallback.getResponse(response, "fail");
		    			NewLogUtils.getNewLogUtils().e("AppTagListDataAll", "json解析异常    "+e.getMessage());
		    		}

		    		break;
		    	case "getTagListDataVertical":
		    		//解析JSON
		    		try{
		    			BaseDataBean<BTagDataBean> baseDataBean=new GsonBuilder().create().fromJson(response,  new TypeToken<BaseDataBean<BTagDataBean>>() {}.getType());
		    			if(baseDataBean.isSuccess()){
		    				responseCallback.getResponse(response, tag);
		    			}else{
		    				responseCallback.getResponse(response, "fail");
		    			}
		    		}catch(Exception e){
		    			responseCallback.getResponse(response, "fail");
		    			NewLogUtils.getNewLogUtils().e("AppTagListDataAll", "json解析异常    "+e.getMessage());
		    		}

		    		break;
		    	case "getTagListDataVerticalMore":
		    		// Load-more pages are forwarded raw without any success check.
		    		responseCallback.getResponse(response, tag);
		    		break;
		    	default:
		    		break;
		  }
	}

	/**
	 * Appends to the given list and returns that same list. Each entry is parsed in its own try,
	 * so a broken entry is printed and skipped without stopping the rest, and types other than the
	 * seven listed add nothing.
	 */
	private List<MyProfileInfoBean> resolutionJSONArray(JSONArray jsonArray, List<MyProfileInfoBean> mDatas) {
		for (int i=0;i<jsonArray.length();i++){
			try {
				JSONObject jObject = jsonArray.getJSONObject(i);
				MyProfileInfoBean myProfileInfoBean = new MyProfileInfoBean();

				String type = jObject.getString("Type");
				switch (type) {
				case "CommentProduct":
					type_Product(jObject, myProfileInfoBean,mDatas);
					break;
				case "ShareProduction":
					type_Product(jObject, myProfileInfoBean,mDatas);
					break;
				case "ShareInfo":
					type_Info(jObject, myProfileInfoBean,mDatas);
					break;
				case "CommentInfo":
					type_Info(jObject, myProfileInfoBean,mDatas);
					break;
				case "LikeInfo":
					type_Info(jObject, myProfileInfoBean,mDatas);
					break;
				case "DisLikeInfo":
					type_Info(jObject, myProfileInfoBean,mDatas);
					break;
				case "ShowPhoto":
					type_ShowPhoto(jObject, myProfileInfoBean,mDatas);
					break;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return mDatas;
	}

    /**
     * Unlike the other types, ObjectImageUrl is an array of objects whose ImageUrl values become a
     * list, and webUrl is read with a lowercase key.
     */
    private void type_ShowPhoto(JSONObject jObject,MyProfileInfoBean myProfileInfoBean,List<MyProfileInfoBean> mDatas) throws JSONException {

        String ID = jObject.getString("ID");
        String Addition = jObject.getString("Addition");
        String ObjectID = jObject.getString("ObjectID");
        String CreateTime = jObject.getString("CreateTime");
        String Type = jObject.getString("Type");
        ArrayList<String> ObjectImageUrl=new ArrayList<String>();
        JSONArray jsonArray=jObject.getJSONArray("ObjectImageUrl");
        // Each array element must be an object carrying ImageUrl, or the whole entry is skipped.
        for(int i=0;i<jsonArray.length();i++){
            ObjectImageUrl.add(jsonArray.getJSONObject(i).getString("ImageUrl"));
        }
        String ObjectTitle = jObject.getString("ObjectTitle");
        String DetailDataJson = jObject.getString("DetailDataJson");
        String WebUrl=jObject.getString("webUrl");
        myProfileInfoBean.setID(ID);
        myProfileInfoBean.setObjectID(ObjectID);
        myProfileInfoBean.setAddition(Addition);
        myProfileInfoBean.setCreateTime(CreateTime);
        myProfileInfoBean.setType(Type);
        myProfileInfoBean.setShowImageUrl(ObjectImageUrl);
        myProfileInfoBean.setObjectTitle(ObjectTitle);
        myProfileInfoBean.setDetailDataJson(DetailDataJson);
        myProfileInfoBean.setWebUrl(WebUrl);
        mDatas.add(myProfileInfoBean);
    }

	/**
	 * ObjectImageUrl is kept as the single string the server sends; any missing key throws and
	 * skips the entry.
	 */
	private List<MyProfileInfoBean> type_Info(JSONObject jObject,MyProfileInfoBean myProfileInfoBean,List<MyProfileInfoBean> mDatas) throws JSONException {

		String ID = jObject.getString("ID");
		String Addition = jObject.getString("Addition");
		String ObjectID = jObject.getString("ObjectID");
		String CreateTime = jObject.getString("CreateTime");
		String Type = jObject.getString("Type");
		String ObjectImageUrl = jObject.getString("ObjectImageUrl");
		String ObjectTitle = jObject.getString("ObjectTitle");
		String DetailDataJson = jObject.getString("DetailDataJson");
		
		myProfileInfoBean.setID(ID);
		myProfileInfoBean.setObjectID(ObjectID);
		myProfileInfoBean.setAddition(Addition);
		myProfileInfoBean.setCreateTime(CreateTime);
		myProfileInfoBean.setType(Type);
		myProfileInfoBean.setObjectImageUrl(ObjectImageUrl);
		myProfileInfoBean.setObjectTitle(ObjectTitle);
		myProfileInfoBean.setDetailDataJson(DetailDataJson);
		mDatas.add(myProfileInfoBean);
		return mDatas;
	}

	/**
	 * Every product field is read as a string, counts and rank included.
	 */
	private void type_Product(JSONObject jObject,MyProfileInfoBean myProfileInfoBean,List<MyProfileInfoBean> mDatas) throws JSONException {

		String ID = jObject.getString("ID");
		String ObjectID = jObject.getString("ObjectID");
		String Addition = jObject.getString("Addition");
		String CreateTime = jObject.getString("CreateTime");
		String Type = jObject.getString("Type");
		String ProductCName = jObject.getString("ProductCName");
		String ProductEName = jObject.getString("ProductEName");
		String Favorites = jObject.getString("Favorites");
		String BrandCName = jObject.getString("BrandCName");
		String BrandEName = jObject.getString("BrandEName");
		String CategoryName = jObject.getString("CategoryName");
		String LikeCount = jObject.getString("LikeCount");
		String UnLikeCount = jObject.getString("UnLikeCount");
		String Comments = jObject.getString("Comments");
		String Rank = jObject.getString("Rank");
		String ObjectImageUrl = jObject.getString("ObjectImageUrl");
		String ObjectTitle = jObject.getString("ObjectTitle");
		String DetailDataJson = jObject.getString("DetailDataJson");
		
		myProfileInfoBean.setID(ID);
		myProfileInfoBean.setObjectID(ObjectID);
		myProfileInfoBean.setAddition(Addition);
		myProfileInfoBean.setCreateTime(CreateTime);
		myProfileInfoBean.setType(Type);
		myProfileInfoBean.setProductCName(ProductCName);
		myProfileInfoBean.setProductEName(ProductEName);
		myProfileInfoBean.setFavorites(Favorites);
		myProfileInfoBean.setBrandCName(BrandCName);
		myProfileInfoBean.setBrandEName(BrandEName);
		myProfileInfoBean.setCategoryName(CategoryName);
		myProfileInfoBean.setLikeCount(LikeCount);
		myProfileInfoBean.setUnLikeCount(UnLikeCount);
		myProfileInfoBean.setComments(Comments);
		myProfileInfoBean.setRank(Rank);
		myProfileInfoBean.setObjectImageUrl(ObjectImageUrl);
		myProfileInfoBean.setObjectTitle(ObjectTitle);
		myProfileInfoBean.setDetailDataJson(DetailDataJson);
		mDatas.add(myProfileInfoBean);
	}


	/**
	 * Its Handler is bound to the main looper, so handleMessage runs on the UI thread whichever
	 * thread posts; upload outcomes are only logged.
	 */
	private class UIDisplayer {
		private static final int DOWNLOAD_OK = 1;
		private static final int DOWNLOAD_FAIL = 2;
		private static final int UPLOAD_OK = 3;
		private static final int UPLOAD_FAIL = 4;
		private static final int UPDATE_PROGRESS = 5;
		private static final int DISPLAY_IMAGE = 6;
		private static final int DISPLAY_INFO = 7;
		private static final int SETTING_OK = 88;


		/**
		 * Message codes are the constants above; codes without a case are ignored.
		 */
		final private Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case DISPLAY_IMAGE:
						Bitmap cmpressBitmap = (Bitmap) msg.obj;
						break;
					case DOWNLOAD_FAIL:
						String downloadErrMsg = (String) msg.obj;
						break;
					case UPLOAD_OK:
						//发表成功了
						LogUtil.b_Log().d("111111show_UIDisplayer_UPLOAD_OK::");
						break;
					case UPLOAD_FAIL:
						String uploadErrMsg = (String) msg.obj;
						LogUtil.b_Log().d("111111show_UIDisplayer_UPLOAD_FAIL::"+uploadErrMsg);
						break;

					case DISPLAY_INFO:
						String info = (String) msg.obj;
						break;
				}
			}
		};

		public UIDisplayer() {
		}
	}

	/**
	 * 根据给定的URL下载文件到应用的文件目录并解压
	 * @param url 文件的下载地址
	 * @param suffix 文件名后缀，用于区分不同的下载文件
	 * @param type 下载类型，0 表示 HTML，1 表示广告
	 */
	public void downLoadZip(final String url, String suffix, int type) {
		// Both the zip and its unpacked contents go into the app's external files directory.
		String str = mContext.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();

		String path;
		// Type 0 always writes dist_1.zip, the same name copyHtml uses; type 1 writes
		// ad_<suffix>.zip, so suffix "7" gives ad_7.zip. Any other type is logged and ignored.
		switch (type){
			case 0:
				path = "dist_1.zip";
				break;
			case 1:
				path = "ad_"+ suffix + ".zip";
				break;
			default:
				Log.e("Download", "不支持的类型");
				return;
		}

		String fileFullPath = str+ File.separator+path;
		File file = new File(fileFullPath);
		// An old zip of the same name is removed first so a stale file is never unpacked.
		if (file.exists()) {
			file.delete();
		}

		OkHttpClient okHttpClient = new OkHttpClient();
		Request request = new Request.Builder().url(url).build();
		// OkHttp runs the call on its own thread, so the callback below never runs on the UI
		// thread and the method returns before the file exists.
		okHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// A network failure is only logged; no preference is changed, so the stored
				// version or advertisement state stays as before.
				Log.e("Download", "下载失败", e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// A non-2xx reply closes the response and stops without writing anything.
				if (!response.isSuccessful()) {
					Log.e("Download", "服务器响应失败");
					response.close();
					return;
				}

				Log.d("Download", "Content-Type: " + response.header("Content-Type"));
				Log.d("Download", "Content-Length: " + response.body().contentLength());

				InputStream inputStream = null;
				FileOutputStream outputStream = null;
				try {
					inputStream = response.body().byteStream();

					File zipFile = new File(fileFullPath);
					outputStream = new FileOutputStream(zipFile);

					// Copies the body in 4 KB chunks until read returns -1 at the end of the
					// stream.
					byte[] buffer = new byte[4096];
					int bytesRead;

					while ((bytesRead = inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, bytesRead);
					}
					outputStream.flush();

					Log.d("Download", "文件写入完成，开始解压");
					// Unzipping happens on this background thread straight after the write; if it
					// throws, the version below is not recorded.
					ZipUtil.unzip(fileFullPath,str,true);
					Log.d("Download", "下载后文件大小: " + zipFile.length());
					Log.i("Download", "解压完成：" + path);
					// Only after a successful write and unzip is the version (type 0) or
					// advertisement ID (type 1) stored, so a failed download is tried again on the
					// next check.
					switch (type){
						case 0:
							//标记成功下载的版本
							sp.put("Version_Html", suffix);
							break;
						case 1:
							//存储广告更新id
							sp.put("type_Adviertisement", "1");
							sp.put("adviertisement_GuideID", suffix);
							break;
					}
					// Advertisement downloads are allowed again only here, on the success path.
					MyApplication.getInstance().setCanDownLoadAD(true);
				} catch (Exception e) {
					// Write or unzip errors are logged; the streams are still closed in finally.
					Log.e("Download", "解压失败: " + e.getMessage(), e);
				} finally {
					if (inputStream != null) inputStream.close();
					if (outputStream != null) outputStream.close();
				}
			}
		});
	}

	/**
	 * 复制 HTML 资源文件到指定目录并解压
	 */
	private void copyHtml(){
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			AssetManager assetManager = mContext.getAssets();
			is = assetManager.open("dist.zip");

			String rootpath = mContext.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
			fos = new FileOutputStream(rootpath+"/dist_1.zip");

			byte[] buffer = new byte[1024];
			int len;
			// Copies in 1 KB chunks until the asset stream is exhausted.
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(fos!=null)fos.close();
				if(is!=null)is.close();
				// The unzip call sits in finally, so it runs even when opening or copying the
				// asset failed; its own errors are caught inside zipFile.
				zipFile("/dist_1.zip");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The path is appended straight to the external files directory, so it must begin with a
	 * separator, as "/dist_1.zip" does.
	 */
	private void zipFile(String path){
		try {
			String rootpath = mContext.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
			ZipUtil.unzip(rootpath+ path,rootpath,true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 删除可能存在的旧 dist 目录
	private void deleteOldDist() {
		// The directory is removed with everything in it only when it exists.
		File dir = new File(mContext.getExternalFilesDir(null), "dist");
		if (dir.exists()) {
			deleteDir(dir);
			Log.i("DistManager", "已删除旧资源目录: " + dir.getAbsolutePath());
		}
	}

	/**
	 * Deletes depth-first, children before the parent, since File.delete cannot remove a directory
	 * that still has entries.
	 */
	private void deleteDir(File dir) {
		if (dir.isDirectory()) {
			for (File child : dir.listFiles()) {
				deleteDir(child);
			}
		}
		dir.delete();
	}

}
