/*
 * Wraps one private SharedPreferences file as a typed key/value store and defines the key names
 * and default values that callers pass to it. Given a Context, the constructor fetches the
 * preferences and an editor at once; given null, it only records MyApplication.mContext, and
 * IsNull creates both on the first operation. Writes go through the one cached editor and are
 * committed synchronously after each call. get picks the typed getter from the runtime type of the
 * default it receives, so the type stored under a key and the type of its default must agree.
 */
package com.fenranex.mup004.library.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenranex.mup004.application.MyApplication;

import java.util.Map;

/**
 * sharedprefrences作为android自带的轻量级数据存储，适用于我们存储数量较少数据的一种存储方式，我们
 * 这里项目用可以用来存储用户信息
 */
public class SharedPreferencesUtil {

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * Holds either context.getApplicationContext() or MyApplication.mContext, not the Context the
     * caller passed in.
     */
    private Context mContext;
    // 文件名称
    public static final String FILE_NAME = com.branetro.common.util.SharedPreferencesUtil.FILE_NAME;

    // 存储 sp 的模式
    private static final int MODE = Context.MODE_PRIVATE;

    // userInfo
    // 用户登录Id（当前uid）
    public static final String UID = "UID";
    /**
     * Each Def_ constant is the default passed to get with its key: get(UID, Def_UID) returns "-1"
     * until a uid has been put, and because the default is a String the key is read with
     * getString.
     */
    public static final String Def_UID = "-1";
    // 上次用户uid
    public static final String LastUID = "LastUID";
    // 用户头像地址
    public static final String Avatar = "Avatar";
    public static final String Def_Avatar = "";
    // 用户昵称
    public static final String NickName = "NickName";
    public static final String Def_NickName = "游客";
    // 用户名
    public static final String UserName = "UserName";
    public static final String Def_UserName = "*****";
    // 用户性别
    public static final String Sex = "Sex";
    public static final String Def_Sex = "0";
    // 用户年龄
    public static final String Age = "Age";
    public static final String Def_Age = "";
    // 用户的邮箱
    public static final String Email = "Email";
    public static final String Def_Email = "";
    // 用户手机号
    public static final String BoundMobile = "BoundMobile";
    public static final String Def_BoundMobile = "";
    // 个人中心默认显示活动Id
    public static final String MyprofileId = "MyprofileId";
    public static final String Def_MyprofileId = "-1";
    // 是否已登录
    public static final String IsLogIn = "IsLogIn";
    // 用户的职业
    public static final String Career = "Career";
    public static final String Def_Career = "";
    // RegistrationID
    public static final String RegistrationID = "RegistrationID";
    public static final String Def_RegistrationID = "";
    // 需要为用户推送的活动ActivityId
    public static final String ActivityId = "ActivityId";
    public static final String Def_ActivityId = "-1";
    // 推送消息的serviceName
    public static final String ServiceName = "serviceName";
    public static final String Def_ServiceName = "";
    public static final String MTAG = "mTag";
    public static final String Def_MTAG = "0";
    public static final String Def_type = "0";
    // 是否显示顶部消息
    public static final String ShowTopInfo = "ShowTopInfo";
    public static final String Def_TagID="";
    public static final String TagID	= "TagID";
    //CampaignID
    public static final String CampaignID	= "CampaignID";
    public static final String Age_Skin = "Age_Skin";
    /**
     * This default is a boolean, so get(Age_Skin, Def_Age_Skin) autoboxes it to Boolean and reads
     * with getBoolean; a value stored under that key as a String would make SharedPreferences
     * throw ClassCastException.
     */
    public static final boolean Def_Age_Skin = true;
    public static final String isFirstLanding = "isFirstLanding";

    /**
     * With a null context, sp and editor stay null here until IsNull creates them, so getEditor
     * called first on such an instance returns null.
     */
    public SharedPreferencesUtil(Context context) {
        if(context==null){
            this.mContext = MyApplication.mContext;
        }else {
            mContext = context.getApplicationContext();
            sp = context.getSharedPreferences(FILE_NAME, MODE);
            editor = sp.edit();
        }
    }

    // 按需初始化 sp 和 editor
    private void IsNull() {
        // Every method that touches sp or editor calls this first; the editor is made from sp, so
        // sp has to be set before it, and one editor is then reused for the object's lifetime.
        if (sp == null) {
            sp = mContext.getSharedPreferences(FILE_NAME, MODE);
        }
        if (editor == null) {
            editor = sp.edit();
        }

    }

    public void add(Map<String, Object> params) {
        IsNull();
        // Values are routed by runtime type; any other type, such as Double, is stored as its
        // toString text, so 1.5 becomes the String "1.5". Values must be non-null, because the
        // fallback calls toString.
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                editor.putString(key, (String) obj);
            } else if (obj instanceof Integer) {
                editor.putInt(key, (Integer) obj);
            } else if (obj instanceof Boolean) {
                editor.putBoolean(key, (Boolean) obj);
            } else if (obj instanceof Float) {
                editor.putFloat(key, (Float) obj);
            } else if (obj instanceof Long) {
                editor.putLong(key, (Long) obj);
            } else {
                editor.putString(key, obj.toString());
            }
        }
        // All entries go out in one commit, which writes to disk on the calling thread; its
        // boolean result is ignored.
        editor.commit();
    }

    public void clear() {
        IsNull();
        // The editor applies clear before any puts pending in the same commit, whatever the call
        // order, so puts queued earlier through getEditor survive while every other key in the
        // file is removed.
        editor.clear();
        editor.commit();

    }

    public void delete(String key) {
        IsNull();
        editor.remove(key);
        editor.commit();
    }

    public Object get(String key, Object defValue) {
        IsNull();
        Object obj = null;
        // The default decides how the key is read: get(Sex, Def_Sex) reads a String and returns
        // "0" when the key is absent, while a null or Double default matches no branch and returns
        // null without reading the file.
        if (defValue instanceof String) {
            obj = sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            obj = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            obj = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            obj = sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            obj = sp.getLong(key, (Long) defValue);
        }
        return obj;
    }

    public void put(String key, Object value) {
        IsNull();
        // Same type routing as add, for a single key, committed at once; a Double 3.5 stored here
        // as "3.5" can later be read back only with a String default.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    public void putObject(String key, Object value) {
        IsNull();

    }

    /**
     * Edits made through the returned editor are not committed by this method; they are written by
     * the next add, put, delete or clear on this instance, since these share the editor and commit
     * writes every pending change.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    // 设备的IMSI码
    public static final String IMSI = "imsi";
    public static final String Def_IMSI = "";
    // 设备的IMEI码
    public static final String IMEI = "imei";
    public static final String Def_IMEI = "";
    //获取设备信息中的BRAND标识
    public static final String BRAND = "brand";
    public static final String Def_BRAND = "";
    //获取设备信息中的CPU Type信息
    public static final String CPU_TYPE = "CPU_type";
    public static final String Def_CPU_TYPE="";
    //获取设备信息中的CPU 频率
    public static final String CPU_FREQUENCY = "CPU_frequency";
    public static final String Def_CPU_FREQUENCY = "";
    //获取设备信息中的MODEL标识
    public static final String MODEL = "model";
    public static final String Def_MODEL = "";
    //获取设备信息中的屏幕高度信息
    public static final String ScreenHeight = "ScreenHeight";
    public static final String Def_ScreenHeight = "";
    //获取设备信息中的屏幕宽度信息
    public static final String ScreenWidth ="ScreenWidth";
    public static final String Def_ScreenWidth = "";
    //用户肤质类型
    public static final String SkinType = "SkinType";
    public static final String Def_SkinType = "";
    //Number
    public static final String Number = "number";
    public static final String Def_Number = "";
    //是否首次使用虚拟上妆
    public static final String IsFisrt2Makeup = "IsFisrt2Makeup";
    public static final boolean Def_IsFisrt2Makeup =true;
    //将数据存入Json
    public static final String CollectData = "collectJson";
    // 默认肤质
    public static final String Def_Skin = "";
    /** 是否首次 */
    public static final String IsFirst = "IsFirst";

    //直播开关
    public static final String ISSWITCH="isSwitch";
    public static final String ISSWITCH_ID="isSwitchID";
    /**
     * A boolean default, so get reads the switch with getBoolean and returns false until a value
     * is put.
     */
    public static final boolean DEF_ISSWITCH=false;
    public static final String DEF_ISSWITCHID="1";


    //积分开关
    public static final String JIFEN_ISSWITCH="isSwitch";
    /**
     * These hold the same key strings as ISSWITCH and ISSWITCH_ID, and the countdown constants
     * below do too, so all three switches read and write the same two entries.
     */
    public static final String JIFEN_ISSWITCH_ID="isSwitchID";
    public static final boolean JIFEN_DEF_ISSWITCH=false;
    public static final String JIFEN_DEF_ISSWITCHID="1";


    //开奖倒计时开关
    public static final String ISSWITCH_kaijiang="isSwitch";
    public static final String ISSWITCH_ID_kaijiang="isSwitchID";
    public static final boolean DEF_ISSWITCH_kaijiang=false;
    public static final String DEF_ISSWITCHID_kaijiang="1";


    // 存储是否第一次打开美妆摄像
    public static final String IsFirstCamera = "IsFirstCamera";

    /* favorite--history 搜索历史关键字保存 */
    public static final String HistorySearch = "historySearch";

    /* openid数据保存 */
    public static final String OPENID = "OPENID";
    /* 默认openid */
    public static final String DEF_OPENID = "-1";

    // 存储总积分
    public static final String POINT = "0";
    // 存储默认总积分
    public static final String DEF_POINT = "0";

    /*登陆翻译*/
    public static final String TRANSLAT="TRANSLAT";
    public static final boolean DEF_TRANSLAT = false;



    /*保存新通知里面，产品列表，促销列表等四个列表的活动Id*/
    public static final String NewActivityId ="NewActivityId";
    /*判断是否是第一次进入欢迎页*/
    public static final String FirstEnterWelf = "firstEnterWelf";
    /*AppVersion*/
    public static final String AppVersion = "AppVersion";
    /**
     * Default strings that get returns only while AppVersion or Version_Html is absent from the
     * file.
     */
    public static final String Def_AppVersion = "4.7.22";
    /*Version_Html*/
    public static final String Version_Html = "Version_Html";
    public static final String Def_Version_Html = "434";
    /*OperateUID*/
    public static final String OperateUID = "OperateUID";
    public static final String Def_OperateUID = "";
    /*ToMyfragment*/
    public static final String ToMyfragment = "toMyfragment";
    /*state*/
    public static final String NOTICE_STATE = "NOTICE_STATE";
    /**
     * The boolean default for NOTICE_STATE, so get reads that key with getBoolean.
     */
    public static final boolean DEFAULT_STATE = false;
    /*state*/
    public static final boolean state = false;


    /*showPrompt*/
    public static final String showPrompt = "ShowPrompt";


    /*AdviertisementUrl*/
    public static final String adviertisementUrl = "adviertisementUrl";
    public static final String Def_AdviertisementUrl = "";
    /*Adviertisement_GuideID*/
    public static final String adviertisement_GuideID = "adviertisement_GuideID";
    public static final String Def_Adviertisement_GuideID = "-1";
    /*OOBE_Skin*/
    public static final String OOBE_Skin = "OOBE_Skin";
    /*OOBE_Age*/
    public static final String OOBE_Age = "OOBE_Age";
    /*softBoard*/
    public static final String softBoardHeight = "softBoardHeight";
    /**
     * An int default, so get(softBoardHeight, Def_softBoardHeightValue) reads with getInt and
     * returns an Integer, which matches a height stored through put as an Integer.
     */
    public static final int Def_softBoardHeightValue = 0;
    /*downloadPatchMD5*/
    public static final String downloadPatchMD5 = "downloadPatchMD5";
    public static final String Def_downloadPatchMD5Value = "";
    /*isUpload*/
    public static final String isUpload = "isUpload";
    public static final boolean Def_upload = false;
    /*MakeUpLabelStatus*/
    public static final String MakeUpLabelStatus = "makeUpLabelStatus";
    /*MakeUpLabelVersion*/
    public static final String MakeUpLabelVersion = "makeUpLabelVersion";
    public static final String Def_MakeUpLabelVersion = "1";
    /*ShowImgs*/
    public static final String ShowImgs = "showImgs";
    /*ShowList*/
    public static final String ShowList = "showList";
    //控制柜介绍,进入到直播中去的控制参数
    public static final String toStudy_prompt="toStudy_prompt";
    //上妆中去的参数控制
    public static final String makeup_prompt = "makeup_prompt";

    /*ShowListMap*/
    public static final String ShowListMap = "ShowListMap";
    /*type_Adviertisement*/
    public static final String type_Adviertisement = "type_Adviertisement";
    //当前时间
    public static final String currentDate="currentDate";
    /*MakeupRemind*/
    public static final String MakeupRemind = "MakeupRemind";
    public static final boolean isRemindMakeup = false;
    /*SlidingRemind*/
    public static final String SlidingRemind = "SlidingRemind";
    public static final boolean isRemindSliding = false;
    public static final String FirstInfo = "FirstInfo";
    public static final String FirstEnterJudge = "firstEnterJudge";
    /*MakeUpOver*/
    public static final String MakeUpOver = "makeUpOver";
    /*isShowRemind*/
    public static final String isShowRemind = "isRemind";
    /*isUpDateRemind*/
    public static final String isUpDateRemind = "isUpdateRemind";
    /*RemindTop10*/
    public static final String RemindTop10 = "RemindTop10";
    /**
     * get(RemindTop10, Def_RemindTop10) returns Boolean.TRUE until false has been put under that
     * key.
     */
    public static final boolean Def_RemindTop10 = true;
    /*DefaultEnter*/
    public static final String DefaultEnter = "false";
    /*PlatForm*/
    public static final String PlatForm = "PlatForm";
    /*DevEvi*/
    public static final String DevEvi = "DevEvi";


}
