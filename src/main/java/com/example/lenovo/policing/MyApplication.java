/*
 * Keeps the running Application in a static field and initialises SPUtils in onCreate, before any
 * activity or service starts.
 */
package com.example.lenovo.policing;

import android.app.Application;

import com.example.lenovo.policing.utils.SPUtils;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //初始化SharedPreferences，Manager依赖它
        SPUtils.init(this);
    }
}
