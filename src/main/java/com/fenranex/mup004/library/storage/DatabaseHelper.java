/*
 * Keeps customer profiles in one SQLite table, CUS_INFO, keyed by the text column Uid, behind a
 * single shared helper obtained from getInstance. Reads (getCount, selectInfo) use the readable
 * database and close only their cursor. Each write (insert, both update overloads, delete) opens
 * the writable database and closes it afterwards, so the next call opens it again. The data
 * methods are synchronized on the one instance, which serializes calls from different threads, and
 * passwords pass through hashPassword before they are stored.
 */
package com.fenranex.mup004.library.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class DatabaseHelper  extends SQLiteOpenHelper{
	private static final String DB_NAME = "customer.db";
	private static final String DB_TABLE_NAME="CUS_INFO";
	private static final int VERSION = 1;
	public static final String JSON_MAKEUPS = "Json_Makeups";

	public static final String UID = "Uid";
	/**
	 * The value matches the column spelled nickame in onCreate; constants and DDL must stay
	 * identical, or getColumnIndex returns -1 and the getString call in selectInfo fails.
	 */
	public static final String NICKNAME = "nickame";
	public static final String EMAIL = "email";
	public static final String UPASS = "password";
	public static final String BIRTHDAY = "birthday";

	public static final  String SKIN = "skin";
	public static final  String SEX = "sex";
	public static final  String JOB = "job";
	public static final  String UNAME = "uname";

    private static DatabaseHelper mInstance;
    //登录表
	private String TABLE_LOGIN = "LoginBean";
    private String DROP_CUS_INFO =  "drop table CUS_INFO if exists CUS_INFO";
    private String CREATE_LOGIN = "create table " + TABLE_LOGIN + "(id integer primary key autoincrement,login text);";


    /**
     * Creates the helper on the first call only, so Context arguments on later calls are ignored;
     * the static lock stops two threads from each creating one.
     */
    public synchronized static DatabaseHelper getInstance(Context mContext){
        if (mInstance == null) {
            mInstance = new DatabaseHelper(mContext);
        }
        return mInstance;

    }

    /**
     * Closes the open database but keeps mInstance, so a later getInstance returns the same
     * helper, which opens the database again when next used.
     */
    public synchronized static void destoryInstance(){
        if (mInstance != null) {
            mInstance.close();
        }
    }

    protected DatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}
	
	/**
	 * Uid is the primary key, so at most one row matches: the result is 1 for a known uid and -1,
	 * not 0, for an unknown one, because moveToFirst fails on an empty cursor and the initial
	 * value is kept.
	 */
	public synchronized int getCount(String uid)
	{
		int count = -1;
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from CUS_INFO where Uid=?;", new String[]{uid});
		if(cursor.moveToFirst()){
			 count = cursor.getCount();
		}
		cursor.close();
		return count;
	}
	
	/* 按uid查询 */
	public synchronized List<String> selectInfo(String uid)
	{
		List<String> list = new ArrayList<String>();
		String nickname = "";
		String email = "";
		String password = "";
		String birthday = "";
		String skin = "";
		String sex = "";
		String job = "";
		String uname = "";
		
		SQLiteDatabase dba = getReadableDatabase();
		Cursor cursor = dba.rawQuery("select * from CUS_INFO where Uid=?;",new String[]{uid});
		if(cursor!=null){
			if(cursor.moveToFirst()){
				do {
					email = cursor.getString(cursor.getColumnIndex(EMAIL));
					nickname = cursor.getString(cursor.getColumnIndex(NICKNAME));
					password = cursor.getString(cursor.getColumnIndex(UPASS));
					birthday = cursor.getString(cursor.getColumnIndex(BIRTHDAY));
					skin = cursor.getString(cursor.getColumnIndex(SKIN));
					sex = cursor.getString(cursor.getColumnIndex(SEX));
					job = cursor.getString(cursor.getColumnIndex(JOB));
					uname = cursor.getString(cursor.getColumnIndex(UNAME));
					
					// Each row adds eight strings in this fixed order, so callers read them by
					// index 0 to 7; an unknown uid gives an empty list, and index 2 holds the
					// stored salt:hash string rather than a password.
					list.add(nickname);
					list.add(email);
					list.add(password);
					list.add(birthday);
					list.add(skin);
					list.add(sex);
					list.add(job);
					list.add(uname);
					
					
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return list;
	}
	
	/* 添加数据 */
	public synchronized void insert(String uid, String nickame, String email,
			String password, String birthday, String skin, String sex, String job,
			String uname) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(UID, uid);
		values.put(NICKNAME, nickame);
		values.put(EMAIL, email);
		// A fresh random salt is drawn on each call, so the same password stored twice gives
		// different strings; a check must split at the colon and rerun PBKDF2 with that salt and
		// iteration count.
		values.put(UPASS, hashPassword(password));
		values.put(BIRTHDAY, birthday);
		values.put(SKIN, skin);
		values.put(SEX, sex);
		values.put(JOB, job);
		values.put(UNAME, uname);
		
		db.insert(DB_TABLE_NAME, null, values);
		db.close();

	}
	
	/* 更新数据 */
	public synchronized void update(String uid, String nickame, String email,
			String password, String birthday, String skin, String sex, String job,
			String uname) {
		SQLiteDatabase dba = getWritableDatabase();
		ContentValues value = new ContentValues();
		String[] str = { uid };
		value.put(NICKNAME, nickame);
		value.put(EMAIL, email);
		// Every full update hashes the password again, so it must receive the plain password and
		// not the stored hash string.
		value.put(UPASS, hashPassword(password));
		value.put(BIRTHDAY, birthday);
		value.put(SKIN, skin);
		value.put(SEX, sex);
		value.put(JOB, job);
		value.put(UNAME, uname);
		
		dba.update(DB_TABLE_NAME, value, "Uid=?", str);
		dba.close();
	}

	/* The password column keeps a salted PBKDF2 hash (salt:hash, Base64), never the password itself */
	private static String hashPassword(String password) {
		if (password == null) {
			return null;
		}
		try {
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			// 10000 HMAC-SHA1 iterations with a 256-bit key length give 32 bytes; with NO_WRAP
			// Base64 the 16-byte salt becomes 24 characters and the hash 44, so the stored value
			// is 69 characters including the colon.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
			return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/* 根据uid删除用户信息 */
	public synchronized void delete(String uid) {
		SQLiteDatabase dba = getWritableDatabase();
		String[] str = { uid };
		dba.delete(DB_TABLE_NAME, "Uid=?", str);
		dba.close();
	}
	
	/*修改生日或肤质*/
	public synchronized void update(String uid, String birthday, String skinType) {
		SQLiteDatabase dba = getWritableDatabase();
		ContentValues value = new ContentValues();
		String[] str = { uid };
		value.put(BIRTHDAY,birthday);
		value.put(SKIN,skinType);
		dba.update(DB_TABLE_NAME, value, "Uid=?", str);
		dba.close();
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The statement runs in a transaction that is marked successful before endTransaction, so
		// it commits; SQLiteOpenHelper calls onCreate only when the database file is first
		// created.
		db.beginTransaction();
		db.execSQL("create table CUS_INFO" +
				"(Uid text primary key," +
				"nickame text," +
				"email text  ," +
				"password text," +
				"birthday text," +
				"skin text," +
				"sex text," +
				"job text," +
				"uname text);");
		db.setTransactionSuccessful();
		db.endTransaction();
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
