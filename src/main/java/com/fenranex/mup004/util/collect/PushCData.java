/*
 * Uploads each row of the local information table to the tracking endpoint as a form POST of UID
 * and Json, one asynchronous request per row. A row is deleted only when its own request returns a
 * successful response, so rows whose upload fails stay for a later call. The database handle is
 * shared with the callbacks, which run after this method has returned.
 */
package com.fenranex.mup004.util.collect;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

/**
 * 提交埋点数据
 */
public class PushCData {
    public static void pushJson(final Context context, final MySqlite mySqlite) {
        String strUrl = MyApplication.getDomain() + "/App/Api/Tracking";
        final SQLiteDatabase db = mySqlite.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from information", null);
        if (cursor == null || cursor.getCount() == 0) {
        } else {
            while (cursor.moveToNext()) {
                // id and uid are final because the callback uses them to delete this exact row.
                final String id = cursor.getString(cursor.getColumnIndex("id"));
                final String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String json = cursor.getString(cursor.getColumnIndex("json"));
                FormBody formBody = new FormBody.Builder()
                        .add("UID", uid)
                        .add("Json", json)
                        .build();
                final Request request = new Request.Builder().url(strUrl).post(formBody).build();
                // enqueue returns at once, so the loop and cursor.close() finish before any
                // callback runs.
                NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Reads the whole body, which also closes it.
                        response.body().string();
                        // Remove the uploaded row once the server accepted it
                        if (response.isSuccessful()) {
                            String sql = "delete from information where uid=? and id=?";
                            db.execSQL(sql, new Object[]{uid, id});
                        }

                    }
                });
            }
        }
        cursor.close();
    }


}
