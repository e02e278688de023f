package com.example.lenovo.policing.utils;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionManager {

    /**
     * 权限检查
     */
    public static boolean checkPermission(Activity activity, String[] perms){
        // True only when every entry in perms is granted.
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String rationale, int requestcode, String[] perms){
        // rationale is shown as the rationale; the result returns to activity tagged with requestcode.
        EasyPermissions.requestPermissions(activity, rationale, requestcode, perms);
    }
}
