/*
 * Reads this app's version name and display label from the PackageManager.
 */
package com.example.lenovo.policing.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppApplicationUtil {

    //获取版本名称
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives callers an empty string instead of an exception when the package lookup fails.
            return "";
        }
    }

    //获取应用名称
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
