package com.zaldevia.maccoidphoto;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

public class MyBaseApplication extends MultiDexApplication {


    private static MyBaseApplication instance;
    public static Context myContext;

    public static MyBaseApplication getInstance() {
        if (instance == null) {
            instance = new MyBaseApplication();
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
