/*
 * SQLite helper for collect.db at version 2, storing collected JSON rows in the information table
 * and, after an upgrade, in a draft table.
 */
package com.fenranex.mup004.util.collect;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 收集数据库
 */

public class MySqlite extends SQLiteOpenHelper {
    //要生成的数据库文件名
    static String NAME = "collect.db";
    //数据库版本
    static int VERSION = 2;

    public MySqlite(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Fixes the file name and version, so SQLiteOpenHelper calls onCreate for a new file and
     * onUpgrade for an existing file at a lower version such as 1.
     */
    public MySqlite(Context context){
        super(context,NAME,null,VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表
        db.execSQL("create table information(id integer primary key,uid varchar(100),json varchar(1000),create_time varchar(100))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //如果版本升级创建草稿箱表
        if(newVersion>oldVersion) {
            // Runs for any rise in version; on a version 1 file it adds draft, whose json column
            // is declared far wider than the 1000 in information.
            db.execSQL("create table draft(id integer primary key,uid varchar(100),json varchar(65500),create_time varchar(100))");
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

}
