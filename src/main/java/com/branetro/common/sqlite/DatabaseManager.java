/*
 * Runs SQL against the database opened through PostDatabaseHelper. One method runs statements that
 * return nothing; the other runs queries and returns their rows as maps from column name to text.
 * Each call opens the database from the helper and stores it in the shared field. updateSQLite
 * closes the database when done, while querySQLite closes only its cursor.
 */
package com.branetro.common.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseManager {
    //声明helper
    private PostDatabaseHelper helper;
    //声明database
    private SQLiteDatabase sqLiteDatabase;

    //构造函数
    public DatabaseManager(Context context){
        helper = new PostDatabaseHelper(context);
    }

    /**
     * 手机SQL增删改
     * @param sql
     * @param objects
     */
    public boolean updateSQLite(String sql , Object[] objects) {
        sqLiteDatabase = helper.getReadableDatabase();
        boolean flag = false;
        try {
            //执行
            sqLiteDatabase.execSQL(sql , objects);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        } finally{
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
            Log.i("TAG:" , "数据插入数据库中状态：" + flag);
        }
        return flag;
    }

    /**
     * 手机SQL查询
     * @param sql
     * @param selectionArgs
     */
    public ArrayList<HashMap<String , String>> querySQLite(String sql , String[] selectionArgs) {
        sqLiteDatabase = helper.getReadableDatabase();
        String clos_name;
        String clos_value;
        ArrayList<HashMap<String , String>> simList = new ArrayList<HashMap<String , String>>();
        //执行
        Cursor cursor = sqLiteDatabase.rawQuery(sql, selectionArgs);
        //获得总列数
        int clos_len = cursor.getColumnCount();
        Log.i("TAG:" , "querySQLite()方法中获得总列数clos_len：" + clos_len);
        while (cursor.moveToNext()) {
            Log.i("TAG:" , "进入到while循环中");
            HashMap<String,String> map = new HashMap<String,String>();
            for (int i = 0; i < clos_len; i++) {
                clos_name = cursor.getColumnName(i); // 获取属性列名
                clos_value = cursor.getString(cursor.getColumnIndex(clos_name)); // 获取属性列值
                // After this replacement the map values are never null, though the log line below
                // reads the raw cursor value again.
                if (clos_value == null) {
                    clos_value = "";
                }
                Log.i("TAG:" , "while循环下面的for循环拿到的数据clos_value为：" + cursor.getString(cursor.getColumnIndex(clos_name)));
                map.put(clos_name, clos_value);
            }
            simList.add(map);
        }
        cursor.close();
        return simList;
    }
}
