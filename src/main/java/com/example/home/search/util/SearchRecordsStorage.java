/*
 * Persists search history as a JSON array of strings under one SharedPreferences key, through a
 * single lazily created instance. setValues runs on a ThreadPoolManager thread, drops an earlier
 * copy of the term, appends it and caps the list at 20. cancelRecords clears the history at once,
 * and getList reads it back. mClearCount lets a clear cancel adds that were queued before it.
 */
package com.example.home.search.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branetro.common.BaseApplication;
import com.branetro.common.manager.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordsStorage {
    private static SearchRecordsStorage mSearchRecordsFragment;
    private SharedPreferences mSharedPreferences;
    private final String SP_NAME = "SearchRecordsStorage";
    private String KEY = "SearchRecordsStorage_key";
    /**
     * Raised by each clear. Pending setValues tasks compare it with the value they captured.
     */
    private int mClearCount;

    private SearchRecordsStorage() {
        mSharedPreferences = BaseApplication.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SearchRecordsStorage getInstance() {
        if (mSearchRecordsFragment == null) {
            mSearchRecordsFragment = new SearchRecordsStorage();
        }
        return mSearchRecordsFragment;
    }

    public void setList(List<String> msg) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(msg);
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(KEY, jsonStr);
        editor.apply();
    }

    public void setValues(String msg) {
        // 异步
        final int clearCount;
        synchronized (this) {
            // Snapshot taken on the caller's thread. If the count is 3 here and cancelRecords
            // raises it to 4 before the task runs, the task returns without writing, so a cleared
            // history is not refilled.
            clearCount = mClearCount;
        }
        ThreadPoolManager.getInstance().execute(() -> {
          synchronized (SearchRecordsStorage.this) {
            if (clearCount != mClearCount) {
                return;
            }
            // Read, change and write all happen under the same lock as cancelRecords, so a clear
            // cannot interleave with them.
            List<String> mList = getList();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).equals(msg)) {
                    mList.remove(i);
                }
            }
            mList.add(msg);
            // Excess is counted after appending. With 20 stored and a new term added, the size is
            // 21 and one entry is removed from the front.
            if (mList.size() > 20) {
                int excess = mList.size() - 20;
                for (int i = 0; i < excess; i++) {
                    mList.remove(i);
                }
            }
            setList(mList);
          }
        });
    }

    public synchronized void cancelRecords() {
        mClearCount++;
        SharedPreferences.Editor editor = this.mSharedPreferences.edit();
        editor.putString(KEY, "");
        // commit writes synchronously, unlike the apply in setList, so the empty value is stored
        // before this method returns.
        editor.commit();
    }

    public List<String> getList() {
        List<String> data = new ArrayList<String>();
        try {
            String json = this.mSharedPreferences.getString(KEY, null);
            // A missing key and the empty string left by cancelRecords both give an empty list.
            if (TextUtils.isEmpty(json)) {
                return data;
            }
            Gson gson = new Gson();
            // If parsing throws, data keeps the empty list created above.
            data = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            // 解析失败时返回空列表
        }
        return data;
    }
}
