/*
 * Stores Lists, Maps, String arrays and arbitrary objects in a private SharedPreferences file by
 * serializing them with Java object serialization and Base64-encoding the bytes into a string
 * value. The getters reverse this: they read the string, decode it, deserialize it and cast it
 * back. Primitive and plain string values go into the same file under their own keys, so every key
 * in that file shares one namespace. Token values go to a separate file named "config". Every
 * write uses commit, so it reaches disk before the call returns, and serialization failures are
 * only printed.
 */
package com.fenranex.mup004.library.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.branetro.common.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;
import java.util.Map;

/**
 * SharedPreference 本地保存
 *
 */
public class SharedPreferenceUntil {

    /**
     * Every method except the token pair opens the file named here. The field is not final, so
     * reassigning it sends all later reads and writes to another file.
     */
    static String FILENAME = "com.fenranex.mup004_sp_post";
    /**
     * Java picks among the four overloads by the argument's static type. All four produce the same
     * format: the object graph written by ObjectOutputStream, Base64-encoded with line wrapping.
     * The list and each of its elements must be Serializable, or writeObject throws
     * NotSerializableException, which is an IOException.
     */
    private static String SceneList2String(List SceneList) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节。
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                baos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject
        // 方法可以还原它
        objectOutputStream.writeObject(SceneList);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String SceneListString = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        // 关闭objectOutputStream
        objectOutputStream.close();
        return SceneListString;
    }

    /**
     * Same encoding as the List overload; the map's keys and values must all be Serializable.
     */
    private static String SceneList2String(Map SceneList) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节。
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                baos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject
        // 方法可以还原它
        objectOutputStream.writeObject(SceneList);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String SceneListString = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        // 关闭objectOutputStream
        objectOutputStream.close();
        return SceneListString;
    }
    /**
     * Chosen only when the argument's static type is Object, as in putObject's explicit cast. Any
     * Serializable value, including a List or Map, round-trips through it.
     */
    private static String SceneList2String(Object SceneList) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节。
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                baos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject
        // 方法可以还原它
        objectOutputStream.writeObject(SceneList);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String SceneListString = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        // 关闭objectOutputStream
        objectOutputStream.close();
        return SceneListString;
    }

    /**
     * Same encoding for a String array; readers must use String2SceneStringArray to get the array
     * type back.
     */
    private static String SceneList2String(String[] SceneList) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节。
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                baos);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject
        // 方法可以还原它
        objectOutputStream.writeObject(SceneList);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String SceneListString = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        // 关闭objectOutputStream
        objectOutputStream.close();
        return SceneListString;
    }

    /**
     * Reverses SceneList2String by decoding Base64 with the same DEFAULT flag and reading one
     * object. The result is cast to List, so a value of another type stored under the key throws
     * ClassCastException. A string that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException. Neither of these is caught by getList.
     */
    private static List String2SceneList(String SceneListString)
            throws StreamCorruptedException, IOException,
            ClassNotFoundException {
        // 对Base64格式的字符串进行解码
        byte[] base64Bytes = Base64.decode(SceneListString.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        // Constructing ObjectInputStream already reads the stream header, so bytes that do not
        // start with a serialization header fail here with StreamCorruptedException.
        ObjectInputStream ois = new ObjectInputStream(bais);
        // 最后，通过进行反序列化获取对象
        List SceneList = (List) ois.readObject();
        ois.close();
        return SceneList;
    }

    /**
     * Same decoding as String2SceneList, with a cast to Map.
     */
    private static Map String2SceneMap(String SceneListString)
            throws StreamCorruptedException, IOException,
            ClassNotFoundException {
        // 对Base64格式的字符串进行解码
        byte[] base64Bytes = Base64.decode(SceneListString.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        // 最后，通过进行反序列化获取对象
        Map SceneList = (Map) ois.readObject();
        ois.close();
        return SceneList;
    }
    /**
     * No cast is applied, so this accepts anything written by any of the four encoders.
     */
    private static Object String2SceneObject(String SceneListString)
            throws StreamCorruptedException, IOException,
            ClassNotFoundException {
        // 对Base64格式的字符串进行解码
        byte[] base64Bytes = Base64.decode(SceneListString.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        // 最后，通过进行反序列化获取对象
        Object SceneList = ois.readObject();
        ois.close();
        return SceneList;
    }

    /**
     * The cast requires the stored value to be exactly a String array.
     */
    private static String []String2SceneStringArray(String SceneListString)
            throws StreamCorruptedException, IOException,
            ClassNotFoundException {
        // 对Base64格式的字符串进行解码
        byte[] base64Bytes = Base64.decode(SceneListString.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        // 最后，通过进行反序列化获取对象
        String [] SceneList = (String[]) ois.readObject();
        ois.close();
        return SceneList;
    }

    /**
     * @describe put list
     * @param datas
     * @param key
     */
    public static void putList(List datas,String key){
        // This overload takes its Context from the static BaseApplication.context, so that field
        // must be set before the call, or getSharedPreferences throws NullPointerException.
        Context context = BaseApplication.context;
        SharedPreferences sp = context.getSharedPreferences(FILENAME,context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        try {
            edit.putString(key,SceneList2String(datas));
            // commit writes synchronously on the calling thread; its boolean result is ignored.
            edit.commit();
        } catch (IOException e) {
            // When serialization fails, the editor is never committed, so any older value under
            // the key stays in place.
            e.printStackTrace();
        }
    }
    /**
     * @describe put list
     * @param context
     */
    public static void putList(Context context, List datas, String key){
        // Same as the overload above, but with a caller-supplied Context.
        SharedPreferences sp = context.getSharedPreferences(FILENAME,context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        try {
            edit.putString(key,SceneList2String(datas));
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * @describe put map
     * @param datas
     * @param key
     * @param context
     */
    public static void putMap(Context context ,Map datas ,String key){
        // Map counterpart of putList; read back with getMap.
        SharedPreferences sp = context.getSharedPreferences(FILENAME,context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        try {
            edit.putString(key,SceneList2String(datas));
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * @describe put obj
     * @param datas
     * @param key
     * @param context
     */
    public static void putObject(Context context ,Object datas ,String key){
        SharedPreferences sp = context.getSharedPreferences(FILENAME,context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        try {
            // The cast forces the Object overload even when datas is a List or Map. The stored
            // format is identical either way.
            edit.putString(key,SceneList2String((Object)datas));
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @describe put String[]
     * @param datas
     * @param key
     * @param context
     */
    public static void putStringArray(Context context ,String [] datas ,String key){
        // Read back with getStringArray; getObject also returns it, typed as Object.
        SharedPreferences sp = context.getSharedPreferences(FILENAME,context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        try {
            edit.putString(key,SceneList2String(datas));
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * @describe get list
     * @param ctx
     * @param key
     * @return List
     */
    public static List getList(Context ctx , String key){
        // A missing key yields the default "" and a null return. A caller therefore cannot tell a
        // missing key from one whose value could not be deserialized.
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        String dataBase64 = dataSp.getString(key,"");
        if (dataBase64.length() <= 0 || dataBase64 == null)
            return null ;
        List dataList = null;
        try {
            // An IOException, such as StreamCorruptedException for bytes that are not a serialized
            // stream, or a ClassNotFoundException when the stored class cannot be loaded, both end
            // in a null return.
            dataList = String2SceneList(dataBase64);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return dataList;
    }

    /**
    * @describe get Map
    * @param ctx
    * @param key
    * @return
    */
    public static Map getMap(Context ctx,String key) {
        // Same read path as getList; a missing key or a failed read returns null.
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        String dataBase64 = dataSp.getString(key,"");
        if (dataBase64.length() <= 0 || dataBase64 == null)
            return null ;
        Map dataList = null;
        try {
            dataList = String2SceneMap(dataBase64);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return dataList;
    }

    /**
     * @describe get string []
     * @param ctx
     * @param key
     * @return
     */
    public static String[] getStringArray(Context ctx, String key){
        // Same read path as getList; the stored value must have been written as a String array.
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        String dataBase64 = dataSp.getString(key,"");
        if (dataBase64.length() <= 0 || dataBase64 == null)
            return null ;
        String[] dataList = null;
        try {
            dataList = String2SceneStringArray(dataBase64);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return dataList;
    }

    /**
     * @describe get obj data
     * @param ctx
     * @param key
     * @return Object
     */
    public static Object getObject(Context ctx ,String key) {
        // Same read path as getList, but without a type check, so the caller must cast the result.
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        String dataBase64 = dataSp.getString(key,"");
        if (dataBase64.length() <= 0 || dataBase64 == null)
            return null ;
        Object dataList = null;
        try {
            dataList = String2SceneObject(dataBase64);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return dataList;
    }

    /**
     * Writes the raw string without encoding. It shares FILENAME with the serialized values, so
     * reusing one of their keys overwrites them.
     */
    public static void putString(Context ctx , String key , String datas){
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        SharedPreferences.Editor edit = dataSp.edit();
        edit.putString(key,datas);
        edit.commit();
    }
    /**
     * datas is the default returned when the key is absent.
     */
    public static String getString(Context ctx , String key , String datas){
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        return dataSp.getString(key,datas);
    }

    /**
     * Stored as a native int, so getString on the same key would throw ClassCastException inside
     * SharedPreferences.
     */
    public static void putInt(Context ctx , String key , int datas){
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        SharedPreferences.Editor edit = dataSp.edit();
        edit.putInt(key , datas);
        edit.commit();
    }

    /**
     * The int result of getInt is boxed into the Integer return value.
     */
    public static Integer getInt(Context ctx , String key , int datas){
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        return dataSp.getInt(key, datas);
    }

    /**
     * datas is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void putBoolean(Context ctx, String key, Boolean datas) {
        SharedPreferences dataSp = ctx.getSharedPreferences(FILENAME,
                ctx.MODE_PRIVATE);
        SharedPreferences.Editor edit = dataSp.edit();
        edit.putBoolean(key, datas);
        edit.commit();
    }

    /**
     * The Boolean default is also unboxed, so a null default throws NullPointerException even when
     * the key exists.
     */
    public static Boolean getBoolean(Context ctx, String key, Boolean datas) {
        SharedPreferences datasp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        return datasp.getBoolean(key, datas);
    }

    /**
     * 清空SharedPreferences
     * @param ctx
     */
    public static void onClearSharedPreferences(Context ctx){
        // Removes every key in FILENAME, both serialized and primitive values. The "config" file
        // used for tokens is left untouched.
        SharedPreferences datasp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        if(datasp != null) {
            datasp.edit().clear().commit();
        }
    }

    /**
     * 按key值对item删除
     * @param ctx
     * @param key
     */
    public static void onRemoveKey(Context ctx, String key){
        // Removes a single key of any type from FILENAME.
        SharedPreferences datasp = ctx.getSharedPreferences(FILENAME, ctx.MODE_PRIVATE);
        if(datasp != null){
            datasp.edit().remove(key).commit();
        }
    }
    
    /**
     * 存储TOKEN
     *
     * @param ctx
     * @param key
     * @param datas
     */
    public static void putTokenString(Context ctx, String key, String datas) {
        // Uses the separate "config" file, so onClearSharedPreferences and onRemoveKey do not
        // affect values stored here.
        SharedPreferences dataSp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = dataSp.edit();
        edit.putString(key, datas);
        edit.commit();
    }

    /**
     * 获取TOKEN
     */
    public static String getTokenString(Context ctx, String key, String datas) {
        // datas is returned when the key is absent from "config".
        SharedPreferences dataSp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        return dataSp.getString(key, datas);
    }
}
