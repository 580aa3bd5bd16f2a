/*
 * Wraps one private SharedPreferences file named by SP_NAME and reads values whose type follows
 * the supplied default. A non-null context opens the file and an editor in the constructor; a null
 * context falls back to the application's static context and leaves both to IsNull on first use.
 */
package com.zaldevia.maccoidphoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldevia.maccoidphoto.MyBaseApplication;

public class SharedPreferencesUtil {
    public static final String SP_NAME="com.fenranex.mup004_sp";

    public static final String Version_Html="Version_Html";
    public static final String Def_Version_Html="555";
    private Context mContext;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * 读取存储的数据.
     *
     *@param key
     *            取值的关键字
     * @param object
     *            默认值，其类型决定要获取的值的类型
     * @return 存储的数据,类型与默认值object的数据类型相同;不支持的类型返回null.
     */
    public Object get(String key, Object object) {
        // Needed on the null-context path, where sp and editor are still unset.
        IsNull();
        // Example: get(Version_Html, Def_Version_Html) reads a String defaulting to "555"; a
        // Double or null default matches no branch and returns null.
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        } else {
            return null;
        }
    }


    private void IsNull() {
        if (sp == null) {
            sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        if (editor==null){
            editor = sp.edit();
        }
    }

    public SharedPreferencesUtil(Context context) {
        if(context==null){
            mContext= MyBaseApplication.myContext;
        }else {
            mContext=context.getApplicationContext();

            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }

    public static final String DevEvi="DevEvi";


}
