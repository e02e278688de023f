/*
 * Wraps one private SharedPreferences file so the rest of the app can read and write typed values
 * by key. init opens that file and keeps both the preferences object and a single shared Editor in
 * static fields, so it must run before any put, get or remove. Each put writes through the shared
 * Editor and calls commit, which saves to disk on the calling thread. The fileName-based helpers
 * further down ignore these fields and open whichever file they are given on every call.
 */
package com.example.lenovo.policing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.lenovo.policing.MyApplication;

import org.json.JSONArray;

//SharedPreferences封装，key-value键值对
public class SPUtils {

    /**
     * Both fields stay null until init runs. Get calls made before that throw
     * NullPointerException, while put calls catch it and return false.
     */
    public static SharedPreferences sp = null;
    public static SharedPreferences.Editor ed = null;
    private static final String name = "SharedPreferences_policing";


    public static void init(Context c) {
        sp = c.getApplicationContext().getSharedPreferences(name,
                android.content.Context.MODE_PRIVATE);
        ed = SPUtils.sp.edit();
    }

    /**
     * The catch turns any exception into false, so true only means that no exception was thrown.
     * The boolean that commit returns is never checked.
     */
    public static boolean putBoolean(final String key, boolean b) {
        try {
            ed.putBoolean(key, b);
            ed.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getBoolean(final String key, boolean defaulTboolean) {
        return sp.getBoolean(key, defaulTboolean);
    }

    public static boolean putFloat(final String key, float fValue) {
        try {
            ed.putFloat(key, fValue);
            ed.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static float getFloat(final String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public static boolean putInt(final String key, int iValue) {
        try {
            ed.putInt(key, iValue);
            ed.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getInt(final String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * The value is a boxed Long, so passing null unboxes to a NullPointerException, which is
     * caught, and false is returned.
     */
    public static boolean putLong(final String key, Long lValue) {
        try {
            ed.putLong(key, lValue);
            ed.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null defaultValue is unboxed here with no catch, so it throws NullPointerException.
     */
    public static long getLong(final String key, Long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public static boolean putString(final String key, String strValue) {
        try {
            ed.putString(key, strValue);
            ed.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // 将int数组以JSON数组字符串的形式保存
    public static void saveStringVelues(final String key, int ages[]) {
        // Turns the array into JSON text, so {3, 5} is stored as the string "[3,5]" and an empty
        // array as "[]". Read it back with getString and parse it. A null array throws before
        // anything is written.
        JSONArray mJSONArray = new JSONArray();
        for (int i = 0; i < ages.length; i++) {
            mJSONArray.put(ages[i]);
        }
        ed.putString(key, mJSONArray.toString());
        ed.commit();
    }

    public static String getString(final String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Deletes the key and commits, so later getters return their default values.
     */
    public static void removeShare(final String key) {
        ed.remove(key);
        ed.commit();
    }


    /**
     * Locks on the key String object itself, so only callers that pass the same instance wait for
     * each other. Each call opens the named file and gets a new Editor. The MyApplication
     * overloads below work like the Context ones, and Java picks them when the argument's static
     * type is MyApplication.
     */
    public static void setStringPreferences(MyApplication context,
                                            final String fileName, final String key, final String value) {
        synchronized (key) {
            SharedPreferences.Editor ed = context.getSharedPreferences(fileName,
                    android.content.Context.MODE_PRIVATE).edit();
            ed.putString(key, value);
            ed.commit();
        }
    }

    public static String getStringPreference(MyApplication context,
                                             final String fileName, final String key, final String defValue) {
        synchronized (key) {
            SharedPreferences prefs = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            return prefs.getString(key, defValue);
        }
    }


    public static void setStringPreferences(Context context,
                                            final String fileName, final String key, final String value) {
        synchronized (key) {
            SharedPreferences.Editor ed = context.getSharedPreferences(fileName,
                    android.content.Context.MODE_PRIVATE).edit();
            ed.putString(key, value);
            ed.commit();
        }
    }

    public static String getStringPreference(Context context,
                                             final String fileName, final String key, final String defValue) {
        synchronized (key) {
            SharedPreferences prefs = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            return prefs.getString(key, defValue);
        }
    }

    public static void setBooleanPreferences(MyApplication context, final String fileName,
                                             final String key, final boolean value) {
        synchronized (key) {
            SharedPreferences.Editor ed = context.getSharedPreferences(fileName,
                    android.content.Context.MODE_PRIVATE).edit();
            ed.putBoolean(key, value);
            ed.commit();
        }
    }

    public static boolean getBooleanPreference(MyApplication context,
                                               final String fileName, final String key, final boolean defValue) {
        synchronized (key) {
            SharedPreferences prefs = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defValue);
        }
    }

}
