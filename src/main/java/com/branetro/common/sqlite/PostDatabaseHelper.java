/*
 * Opens the database file test1.db at schema version 1. On first creation it makes a person table
 * of auto-numbered rows with keys and value text columns. The upgrade hook does nothing, so
 * raising the version leaves the schema unchanged.
 */
package com.branetro.common.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PostDatabaseHelper extends SQLiteOpenHelper {
    // 定义数据库的名字
    private static final String DATABASE_NAME = "test1.db";
    // 定义数据库的版本
    private static final int DATABASE_VERSION = 1;
    public PostDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not yet exist; IF NOT EXISTS also makes a repeated run
     * harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //定义创建表的语句
        final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
                + "person(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "keys TEXT,"
                + "value TEXT)";
        //调用SQLiteDatabase的execSQL执行创建表的SQL语句
        // 如果表不存在时，创建表
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
