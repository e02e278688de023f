/*
 * Writes error-level messages to Logcat under one shared tag.
 */
package com.example.lenovo.policing.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "policing";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
