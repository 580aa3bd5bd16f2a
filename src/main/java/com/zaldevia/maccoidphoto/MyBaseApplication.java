package com.zaldevia.maccoidphoto;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.branetro.common.BaseApplication;

public class MyBaseApplication extends MultiDexApplication {


    private static MyBaseApplication instance;
    public static Context myContext;

    public static MyBaseApplication getInstance() {
        if (instance == null) {
            instance = new MyBaseApplication();
        }
        // Under the app's own application (com.branetro.common.BaseApplication) this class never
        // runs onCreate, so the module takes the running application's context from there.
        if (myContext == null) {
            myContext = BaseApplication.context;
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Holds the application object. It stays null until this onCreate has run.
        myContext = this;
    }

}
