/*
 * Keeps a running JSON record of user activity in the shared preferences key "collectJson" and
 * copies it into the SQLite information table. createJs must run first: it writes a skeleton
 * holding UID, empty InfoData and LoginData arrays, and an AppData object with the app version and
 * platform. colleTag, colleNews and colleBann each append one timed entry to InfoData, and
 * collectLogin appends one to LoginData. Each of these re-reads, edits and rewrites the whole
 * string. saveJs inserts that string as one row when either array has entries, and every method
 * prints and swallows its exceptions.
 */
package com.fenranex.mup004.util.collect;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenranex.mup004.util.system.SystemUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 创建JSON
 */

public class CreateJson {
    /**
     * Gate checked at the top of every method; as a static boolean it starts false, so nothing is
     * recorded or saved until it is set true.
     */
    private static boolean isRecord;

    /**
     * Replaces whatever "collectJson" held, so calling it again drops every entry gathered since
     * the last call; the uid given here becomes UID.
     */
    public static void createJs(SharedPreferencesUtil sp, String uid, Context context){
        if(isRecord) {
            try {
                JSONObject js = new JSONObject();  //总的json
                js.put("UID", uid);
                JSONArray infoArray = new JSONArray(); //info的json
                js.put("InfoData", infoArray);
                JSONArray loginArray = new JSONArray(); //login的json
                js.put("LoginData", loginArray);
                JSONObject appData = new JSONObject();  //app信息的json
                appData.put("Version", SystemUtil.getVersionName(context));// 版本
                appData.put("Platform", "ANDROID");// 平台
                js.put("AppData", appData);
                sp.put("collectJson", js.toString());
                Log.i("===新CollectData==", sp.get("collectJson", "collectJson").toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 将缓存的json 保存到sql 中
     */
    public static void saveJs(String uid, Context context, MySqlite ms){
        // Builds its own SharedPreferencesUtil from context; the uid argument, not the UID inside
        // the JSON, is what goes into the row.
        if(isRecord) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
            try {
                String collectJson = sp.get("collectJson", "collectJson").toString();
                Log.i("===sp.CollectData==", collectJson);
                // sp.get returns its default "collectJson" when the key was never written, so this
                // test skips saving before createJs has run, where parsing would otherwise throw.
                if (!collectJson.equals("collectJson")) {
                    JSONObject js = new JSONObject(collectJson);
                    JSONArray jsonArray = js.getJSONArray("InfoData");
                    JSONArray jsonArray1 = js.getJSONArray("LoginData");
                    // A buffer with both arrays empty, such as one just written by createJs, is
                    // not inserted; one tag entry and no logins gives lengths 1 and 0, so that row
                    // is written.
                    if ((jsonArray != null && jsonArray.length() > 0) || (jsonArray1 != null && jsonArray1.length() > 0)) {
                        //保存json到数据库中
                        SQLiteDatabase write = ms.getReadableDatabase();
                        // Parameters bind in order to uid, json and create_time; SQLite fills the
                        // integer primary key id. The stored preference is left unchanged here.
                        write.execSQL("insert into information (uid,json,create_time) values(?,?,?)",
                                new Object[]{uid, collectJson, SystemUtil.getTime()});
                        Log.i("===保存到sql中的json==", collectJson);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 收集标签记录
     * @param context
     * @param sTime 开始时间
     * @param tagId 标签id
     */
    public static void colleTag(Context context,String sTime,int tagId){
        // Appends a tag view to InfoData with RelatedType 5 and Type 7; the end time is taken at
        // the moment of this call.
        if(isRecord) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
            try {
                String collectJson = sp.get("collectJson", "collectJson").toString();
                // Without a buffer from createJs, sp.get yields the literal "collectJson", this
                // constructor throws JSONException, and the entry is lost in the catch below.
                JSONObject js = new JSONObject(collectJson);
                JSONArray infoArray = js.getJSONArray("InfoData"); //info的json
                JSONObject js_tag = new JSONObject();
                js_tag.put("RelatedType",5);//类型 1：资讯Id 2：课程Id 3：商品id 4：直播Id 5：标签Id 6：Banner
                js_tag.put("RelateID",tagId);//标签Id
                js_tag.put("Type", 7);// 类型
                js_tag.put("StartTime", sTime);// 开始时间
                String eTime = SystemUtil.getTime();
                js_tag.put("EndTime", eTime);// 结束时间
                // Duration is the end time's Date2ms value minus the start time's.
                long duration = SystemUtil.Date2ms(eTime) - SystemUtil.Date2ms(sTime);
                js_tag.put("Duration", duration);// 持续时间
                infoArray.put(js_tag);
                // infoArray was changed in place, so re-putting it changes nothing; the sp.put
                // that follows is what stores the entry.
                js.put("InfoData", infoArray);
                sp.put("collectJson", js.toString());
                Log.i("===收集精选tag信息==", sp.get("collectJson", "collectJson").toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 收集登录信息
     * @param context
     * @param sTime 开始时间
     */
    public static void collectLogin(Context context,String sTime){
        // Records one login span in LoginData with Type 4 and no RelatedType or RelateID.
        if(isRecord) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
            try {
                String collectJson = sp.get("collectJson", "collectJson").toString();
                JSONObject js = new JSONObject(collectJson);
                JSONArray loginArray = js.getJSONArray("LoginData"); //login的json
                JSONObject login = new JSONObject();
                login.put("Type", 4);// 类型
                login.put("StartTime", sTime);// 开始时间
                String eTime = SystemUtil.getTime();
                login.put("EndTime", eTime);// 结束时间
                long duration = SystemUtil.Date2ms(eTime) - SystemUtil.Date2ms(sTime);
                login.put("Duration", duration);// 持续时间
                loginArray.put(login);
                js.put("LoginData", loginArray);
                // Overwrites the UID set by createJs with the "UID" preference, falling back to
                // "0" when that preference is missing.
                js.put("UID", sp.get("UID","0"));
                sp.put("collectJson", js.toString());
                Log.i("===收集登录信息==", sp.get("collectJson", "collectJson").toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 采集精选资讯
     * type  1：资讯Id 2：课程Id 3：商品id 4：直播Id
     */
    public static void colleNews(Context context,String sTime,String newId){
        // Same steps as colleTag but with RelatedType 1 and Type 2, and with newId kept as a
        // string rather than an int.
        if(isRecord) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
            try {
                String collectJson = sp.get("collectJson", "collectJson").toString();
                JSONObject js = new JSONObject(collectJson);
                JSONArray infoArray = js.getJSONArray("InfoData"); //info的json
                JSONObject js_tag = new JSONObject();
                js_tag.put("RelatedType", 1);//类型 1：资讯Id 2：课程Id 3：商品id 4：直播Id 5：标签Id 6：Banner
                js_tag.put("RelateID", newId);//资讯Id
                js_tag.put("Type", 2);// 类型
                js_tag.put("StartTime", sTime);// 开始时间
                String eTime = SystemUtil.getTime();
                js_tag.put("EndTime", eTime);// 结束时间
                long duration = SystemUtil.Date2ms(eTime) - SystemUtil.Date2ms(sTime);
                js_tag.put("Duration", duration);// 持续时间
                infoArray.put(js_tag);
                js.put("InfoData", infoArray);
                sp.put("collectJson", js.toString());
                Log.i("===收集精选资讯信息==", sp.get("collectJson", "collectJson").toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 采集banner
     */
    public static void colleBann(Context context,String sTime,String newId){
        // Same as colleNews except that RelatedType and Type are both 6, with newId stored as
        // RelateID.
        if(isRecord) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
            try {
                String collectJson = sp.get("collectJson", "collectJson").toString();
                JSONObject js = new JSONObject(collectJson);
                JSONArray infoArray = js.getJSONArray("InfoData"); //info的json
                JSONObject js_tag = new JSONObject();
                js_tag.put("RelatedType", 6);//类型 1：资讯Id 2：课程Id 3：商品id 4：直播Id 5：标签Id 6：Banner
                js_tag.put("RelateID", newId);//BannerId
                js_tag.put("Type", 6);// 类型
                js_tag.put("StartTime", sTime);// 开始时间
                String eTime = SystemUtil.getTime();
                js_tag.put("EndTime", eTime);// 结束时间
                long duration = SystemUtil.Date2ms(eTime) - SystemUtil.Date2ms(sTime);
                js_tag.put("Duration", duration);// 持续时间
                infoArray.put(js_tag);
                js.put("InfoData", infoArray);
                sp.put("collectJson", js.toString());
                Log.i("===收集精选banner信息==", sp.get("collectJson", "collectJson").toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
