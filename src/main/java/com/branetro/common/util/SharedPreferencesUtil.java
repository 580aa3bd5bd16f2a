/*
 * Wraps one private SharedPreferences file, named by FILE_NAME, and reuses a single Editor for it;
 * it also holds the key names and default values that callers pass in. The constructor opens the
 * file and the editor at once. Each read or write method first calls IsNull, which reopens either
 * one from the stored application context if that field is null. put and add choose the typed
 * putter from each value's runtime type and commit right away. get chooses the typed getter from
 * the runtime type of the default, so a key must be read with a default of the same type it was
 * written with.
 */
package com.branetro.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * 保存用户数据的工具类
 */
public class SharedPreferencesUtil {
	public static final int buildConfigField = 4240;

	//工具
	private SharedPreferences sp;
	/**
	 * One Editor is made per instance and reused by every write, so edits staged through getEditor
	 * and never committed are written by the next put, add, delete or clear.
	 */
	private SharedPreferences.Editor editor;
	//字段-文件名、模式
	public final static String FILE_NAME = "com.fenranex.mup004_sp";
	/**
	 * MODE_PRIVATE limits the file to this app's own user ID.
	 */
	private final static int MODE = Context.MODE_PRIVATE;
	/**
	 * Holds the application context rather than the one passed in, and IsNull reopens the
	 * preferences from it later.
	 */
	private Context mContext;

	//字段-用户数据
	public final static String NewActivityId = "NewActivityId";
	public final static String ActivityId = "ActivityId";
	public final static String MyprofileId = "MyprofileId";
	public final static String MakeupRemind = "MakeupRemind";
	public final static String SlidingRemind = "SlidingRemind";
	public final static String SystemToLogin = "";
	public final static String DefaultEnter = "false";
	public final static String isCampainId = "isCampainId";
	public final static String IsLogIn = "IsLogIn";
	public final static String RegistrationID = "RegistrationID";
	public final static String Age = "Age";
	public final static String Age_Skin = "Age_Skin";
	public final static String OOBE_Age = "OOBE_Age";
	public final static String OOBE_Skin = "OOBE_Skin";
	public final static String AppVersion = "AppVersion";
	public final static String Avatar = "Avatar";
	public final static String BoundMobile = "BoundMobile";
	public final static String Career = "Career";
	public final static String Email = "Email";
	public final static String NickName = "NickName";
	public final static String Sex = "Sex";
	public final static String ShowImgs = "showImgs";
	public final static String SkinType = "SkinType";
	public final static String UID = "UID";
	public final static String LastUID = "LastUID";
	public final static String OPENID = "OPENID";
	public final static String OperateUID = "OperateUID";
	public final static String UserName = "UserName";
	public final static String DevEvi = "DevEvi";
	public final static String IMEI = "imei";
	public final static String IMSI = "imsi";
	public final static String Number = "number";
	public final static String TagID = "TagID";
	public final static String ServiceName = "serviceName";
	public final static String IsFirst = "IsFirst";
	public final static String IsFirstCamera = "IsFirstCamera";
	public final static String isFirstLanding = "isFirstLanding";
	public final static String firstNotice = "firstNotice";
	public final static String IsFisrt2Makeup = "IsFisrt2Makeup";
	/**
	 * Default to pass to get for IsFisrt2Makeup; because it is a Boolean, get calls getBoolean.
	 */
	public final static boolean Def_IsFisrt2Makeup = true;
	public final static String MakeUpOver = "makeUpOver";
	public final static String ISSWITCH = "isSwitch";
	public final static String ISSWITCH_ID = "isSwitchID";
	//开奖公告
	public final static String ISSWITCH_kaijiang = "isSwitch";
	/**
	 * ISSWITCH_kaijiang and this constant hold the same strings as ISSWITCH and ISSWITCH_ID, so
	 * both pairs read and write one shared pair of stored entries.
	 */
	public final static String ISSWITCH_ID_kaijiang = "isSwitchID";
	//翻译
	public final static String TRANSLAT = "TRANSLAT";
	public static final boolean DEF_TRANSLAT = false;
	public final static String BRAND = "brand";
	public final static String MODEL = "model";
	public final static String CPU_TYPE = "CPU_type";
	public final static String CPU_FREQUENCY="CPU_frequency";
	public final static String FirstInfo = "FirstInfo";
	public final static String FirstEnterJudge = "firstEnterJudge";
	//轑换积分
	public final static String JIFEN_ISSWITCH = "isSwitch";
	/**
	 * These also equal ISSWITCH and ISSWITCH_ID, so a value saved under any of the three names is
	 * the value read under the other two.
	 */
	public final static String JIFEN_ISSWITCH_ID = "isSwitchID";
	public final static String POINT = "0";
	public final static String MTAG = "mTag";
	public final static String ShowList = "showList";
	public final static String ShowListMap = "ShowListMap";
	public final static String HistorySearch = "historySearch";
	//公告Id
	public final static String NOTICE_STATE = "NOTICE_STATE";
	//权限签名标志位
	public final static String SIGN_FLAG = "SIGN_FLAG";

	public final static String IsNewUser = "isNewUser";
	//彩妆是否已提示
	public final static String showPrompt = "ShowPrompt";
	public final static String seekValueOne = "seekValueOne";
	public final static String seekValueTwo = "seekValueTwo";
	/**
	 * This holds its own key string, so its stored value is kept apart from seekValueOne.
	 */
	public final static String seekValueThree = "seekValueThree";

	public final static String seekValueFour = "seekValueFour";
	public final static String clickProgress = "clickProgress";
	//开机广告
	public final static String adviertisement_GuideID = "adviertisement_GuideID";
	public final static String type_Adviertisement = "type_Adviertisement";
	public final static String downloadPatchMD5 = "downloadPatchMD5";
	public final static String adviertisementUrl = "adviertisementUrl";
	public final static String currentDate = "currentDate";
	public final static String isShowRemind = "isRemind";
	public final static String isUpDateRemind = "isUpdateRemind";
	public final static String showUpdateAfterG = "showUpdateAfterG";
	//第三方登录是否第一次登录
	public final static String IsAlreadyInitInfo = "initThirdInfo";
	public final static String isAlreadyShow = "isAlreadyShow";
	public final static String CampaignID = "CampaignID";
	//是否已上传
	public final static String isUpload = "isUpload";
	public final static String RemindTop10 = "RemindTop10";

	//是否同意服务协议
	public static final String isAgreeProtocol = "isAgreeProtocol";

	public final static String isClickVerbDialogAddress = "isClickVerbDialogAddress";
	public final static String isClickJifenDialogAddress = "isClickJifenDialogAddress";
	public final static String toStudy_prompt = "toStudy_prompt";
	public final static String makeup_prompt = "makeup_prompt";
	public final static String showWelfDialog = "showWelfDialog";
	public final static String showOtherDialog = "showOtherDialog";
	public final static String showJifenDialog = "showJifenDialog";
	//第一次进入福利
	public final static String FirstEnterWelf = "firstEnterWelf";
	//跳转别人首页的标志位
	public final static String LinkotherFlag = "linkOtherFlag";
	//跳转首页的类型
	public final static String LinkotherType = "linkOtherType";
	public final static String ToMyfragment  = "toMyfragment";
	//彩妆版本标签库
	public final static String MakeUpLabelVersion = "makeUpLabelVersion";
	public final static String MakeUpLabelStatus = "makeUpLabelStatus";
	public final static String Version_Area = "Version_Area";
	//h5静态资源对应版本号
	public final static String Version_Html = "Version_Html";
	public final static String Html_Version = "4230";
	//麦咖令牌
	public final static String ZaldeviaToken = "ZaldeviaToken";

	//活动参与来源
	public final static String PlatForm = "PlatForm";
	//键盘高度
	public final static String softBoardHeight = "softBoardHeight";

	public final static String ScreenWidth = "ScreenWidth";
	public final static String ScreenHeight = "ScreenHeight";
	public final static boolean isRemindMakeup = false;
	public final static boolean isRemindSliding = false;

	public final static String UPDATE_URL = "update_url";
	public final static String UPDATE_FORCE = "update_force";
	public final static String UPDATE_CONTENT = "update_content";
	public final static String PERMISSIONS = "permissionsGrant";

	//收集信息json串
	public final static String CollectData = "collectJson";


	//默认信息(上面常量的实现)
	public final static String DEF_POINT = "0";
	/**
	 * The DEF_ and Def_ constants are defaults for get, and their Java type decides the getter:
	 * passing Def_UID, the String "-1", calls getString and yields "-1" when UID has never been
	 * written.
	 */
	public final static String DEF_ISSWITCHID = "1";
	public final static String DEF_ISSWITCHID_kaijiang = "1";
	public final static String Def_BoundMobile = "";
	public final static String JIFEN_DEF_ISSWITCHID = "1";
	public final static boolean JIFEN_DEF_ISSWITCH = false;
	public static final boolean DEF_ISSWITCH = false;
	//    开奖公告
	public static final boolean DEF_ISSWITCH_kaijiang = false;
	public final static String Def_Number = "";
	public static final String Def_TagID = "";
	public static final String Def_ServiceName = "";
	public static final String Def_Age = "";
	public static final boolean Def_Age_Skin = true;

	/**
	 * A String, so Sex must be stored as a String; reading an entry written by putInt with this
	 * default makes getString throw ClassCastException.
	 */
	public static final String Def_Sex = "0";
	public static final String DEF_MTAG="0";

	public static final String DEF_OPENID = "-1";
    public static final String Def_type = "0";

	public static final String Def_AppVersion = "4.12.8";
	public static final String Def_Avatar = "";
	public static final String Def_Career = "";
	public static final String Def_Email = "";
	public static final String Def_NickName = "游客";
	public static final String Def_Skin = "";
	public static final String Def_SkinType = "";
	public static final String Def_UID = "-1";
	public static final String Def_OperateUID = "";
	public static final String Def_UserName = "*****";
	public static final String Def_IMSI = "";
	public static final String Def_IMEI = "";
	public static final String Def_Version_Area = "8";

	public static final String Def_BRAND = "";
	public static final String Def_MODEL = "";
	public static final String Def_CPU_TYPE = "";
	public static final String Def_CPU_FREQUENCY = "";
	public static final String Def_MakeUpLabelVersion = "1";
	public static final String Def_ActivityId = "-1";
	public static final String Def_MyprofileId = "-1";
	public static final boolean Def_RemindTop10 = true;
	public static final boolean state = false;
	public static final boolean DEFAULT_STATE = false;
	public static final boolean Def_upload = false;
	public static final String Def_Adviertisement_GuideID = "-1";
	public static final String Def_AdviertisementUrl = "";
	public static final String Def_downloadPatchMD5Value = "";
	public static final String ShowTopInfo = "ShowTopInfo";
	public static final String Def_ScreenWidth = "";
	public static final String Def_ScreenHeight = "";
	public static final String Def_RegistrationID = "";
	//软件盘高度
	public static final int Def_softBoardHeightValue = 0;


	/**
	 * Opens the file and a fresh Editor only when a field is null; once the constructor has set
	 * both, the checks pass and nothing is reopened.
	 */
	private void IsNull() {
		if (sp == null)
			sp =  mContext.getSharedPreferences(FILE_NAME, MODE);
		if (editor == null)
			editor = sp.edit();
	}

	/**
	 * Opens the file through the given context but keeps only its application context; both
	 * contexts reach the same app-wide file for FILE_NAME.
	 */
	public SharedPreferencesUtil(Context context) {
		//注意,获取的是全局上下文环境,防止activity muji当前页面开销,容易造成内存泄露(最重要)!
		mContext = context.getApplicationContext();
		sp = context.getSharedPreferences(FILE_NAME, MODE);
		editor = sp.edit();
	}

	//未实现存储,仅检查初始化
	public void putObject(String key, Object value) {
		IsNull();
	}

	//保存数据
	public void put(String key, Object object) {
		IsNull();
		// Checks the runtime class in the order String, Integer, Boolean, Float, Long; a Double
		// such as 1.5 falls through to the last branch and is saved as the String "1.5".
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else if (object != null && !TextUtils.isEmpty(object.toString())) {
			editor.putString(key, object.toString());
		}

		// commit writes on the calling thread, and its boolean result is dropped, so a failed
		// write goes unreported.
		editor.commit();
	}
	/**
	 * Stages every map entry on the shared editor, then writes them all with one commit at the end
	 * instead of one per entry.
	 */
	public void add(Map<String, Object> map) {
		IsNull();
		Iterator<String> keys=map.keySet().iterator();
		while (keys.hasNext()) {
			String key=keys.next();

			Object object=map.get(key);
			if (object instanceof String) {
				editor.putString(key, (String) object);
			} else if (object instanceof Integer) {
				editor.putInt(key, (Integer) object);
			} else if (object instanceof Boolean) {
				editor.putBoolean(key, (Boolean) object);
			} else if (object instanceof Float) {
				editor.putFloat(key, (Float) object);
			} else if (object instanceof Long) {
				editor.putLong(key, (Long) object);
			} else {
				// Unlike put, any other type is stored as its toString text, even when that text
				// is empty.
				editor.putString(key, object.toString());
			}
		}
		editor.commit();
	}

	//获取数据,这里根据默认值类型返回
	public Object get(String key, Object defaultObject) {
		IsNull();
		// The default's type picks the getter, not the type stored; for example, get(Age_Skin,
		// Def_Age_Skin) calls getBoolean and returns true when nothing is stored.
		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}
		// Reached when the default is null or of another type, such as a Double; the stored value
		// is then never read.
		return null;
	}

	//删除某键的数据
	public void delete(String key) {
		IsNull();
		// remove only stages the deletion, and the commit on the next line applies it.
		editor.remove(key);
		editor.commit();
	}

	//删除所有数据
	public void clear() {
		IsNull();
		// Removes every key in FILE_NAME, not only those named here; SharedPreferences applies a
		// clear before other staged edits, so edits pending on the shared editor are still
		// written.
		editor.clear();
		editor.commit();
	}

	/**
	 * Returns the same Editor the write methods use, so changes made through it stay pending until
	 * the caller commits or one of those methods commits.
	 */
	public SharedPreferences.Editor getEditor() {
		return editor;
	}
}
