/*
 * A base activity for the post flow. It registers each instance with PostActivityManager in
 * onCreate and hands it to finishActivity in onDestroy. insertData turns a PostDataBean into a
 * JSON string with Gson and stores it under the given id through PostSQLFunction.
 */
package com.fenranex.post.send;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.sqlite.PostSQLFunction;

public abstract class PostAbsActivity<T extends BaseViewModel> extends BaseViewModelActivity<T> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PostActivityManager.getAppManager().addActivity(this);
        Log.d("PostAbsActivity", "onCreate: ");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("PostAbsActivity", "onDestroy: ");
        PostActivityManager.getAppManager().finishActivity(this);
    }

    protected void insertData(String id, PostDataBean postDataBean){
        Gson gson = new Gson();
        String json = gson.toJson(postDataBean);// 使用Gson构造json字符串
        // The id is the storage key, and the whole bean is kept as one JSON string.
        PostSQLFunction.getInstance().insert(id,json);
    }
}
