/*
 * Key-value store over the person table, reached through a lazily created singleton. The singleton
 * builds its helper and DatabaseManager from BaseApplication.context, so that context must be set
 * before the first getInstance call. Every read and write goes through DatabaseManager with the
 * key bound as a parameter. insert deletes any rows already stored for the key, so query finds one
 * value per key.
 */
package com.branetro.common.sqlite;

import android.util.Log;

import com.branetro.common.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class PostSQLFunction {
    // 声明helper
    private PostDatabaseHelper helper = new PostDatabaseHelper(BaseApplication.context);

    // 声明sqlManager
    private final DatabaseManager sqlManager = new DatabaseManager(BaseApplication.context);

    //SQLFunction 对象  单例创建
    private static PostSQLFunction sqlFunction;
    public static PostSQLFunction getInstance(){
        if (sqlFunction == null) {
            sqlFunction = new PostSQLFunction();
        }
        return sqlFunction;
    }
    // 构造方法
    private PostSQLFunction() {
        helper.getReadableDatabase();
    }

    /**
     * 插入字符串（字符串名，字符串）
     * @param keys
     * @param value
     */
    public boolean insert(String keys, String value) {
        ArrayList<HashMap<String, String>> list = queryList(keys);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                delete(keys);
            }
        }
        helper.getWritableDatabase();
        String sql = "insert into person ( keys , value ) values ( ? , ?)";
        Object[] object = { keys, value };
        return sqlManager.updateSQLite(sql, object);
    }

    /**
     * 手机SQL查询数组
     * @param keys
     */
    public ArrayList<HashMap<String , String>> queryList(String keys) {
        String sql = "select * from person where keys = ? ";
        String[] selectionArgs = { keys };
        //list中储存的就是keys数据
        ArrayList<HashMap<String , String>> list = sqlManager.querySQLite(sql , selectionArgs);
        if (list == null) {
            list = new ArrayList<HashMap<String, String>>();
        }
        Log.i("TAG:" , "查询完毕，返回数据："+list.size());
        return list;
    }

    /**
     * 手机SQL查询字符串
     * @param keys
     */
    public String query(String keys) {
        String sql = "select * from person where keys = ? ";
        String[] selectionArgs = { keys };
        //list中储存的就是keys数据
        ArrayList<HashMap<String , String>> list = sqlManager.querySQLite(sql , selectionArgs);
        if (list == null) {
            list = new ArrayList<HashMap<String, String>>();
        }
        if (list != null && list.size() > 0) {
            return list.get(0).get("value");
        }
        return "";
    }

    /**
     * 根据关键词删除字符串
     * @param keys
     */
    public void delete(String keys) {
        String sql = "delete from person where keys =  ? ";
        Object[] object = { keys };
        sqlManager.updateSQLite(sql, object);
    }

    /**
     * 根据key删除所有字符串
     * @param keys
     */
    public void deleteAll(String keys) {
        String sql = "delete from person";
        Object[] object = {};
        sqlManager.updateSQLite(sql, object);
    }

    /**
     * 更新sql
     * @param keys
     * @param value
     */
    public void update(String keys,String value){
        helper.getReadableDatabase();
        String sql = "update person set keys=? , value=? where keys=?";
        Object[] object = { keys, value, keys};
        sqlManager.updateSQLite(sql, object);
    }
}
