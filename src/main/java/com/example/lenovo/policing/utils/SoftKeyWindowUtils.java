/*
 * Shows and hides the soft keyboard through the system InputMethodManager. The hide methods pass a
 * window token, taken from the activity's decor view, the given view, or the view's application
 * window. The show method passes the view itself. Most HideSoftKeyWindow overloads call hide only
 * while isActive is true, and they differ in where the manager comes from and which hide flag they
 * pass.
 */
package com.example.lenovo.policing.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * <p>Title: SoftKeyWindowUtils.java</p>
 * <p>Description:软键盘的显示与隐藏</p>
 */
public class SoftKeyWindowUtils {


    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyWindow(Activity act) {
        // Uses the decor view's token, so the hide request applies to the activity's whole window
        // rather than to one field.
        InputMethodManager manager = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(act.getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    public static void hidSoftKeyWindow(EditText v) {
        InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void toggleSoftKeyWindow(Context context) {
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: it shows it if hidden, and hides it if visible, but only when it
        // was shown implicitly.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 显示键盘
     */
    public static void ShowSoftKeyWindow(Context mContext, EditText v) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Sends an implicit show request, which the system can ignore, for example when the view
        // does not have input focus.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    public static void HideSoftKeyWindow(Context mContext, EditText v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Skips the hide call when the input method is not active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void HideSoftKeyWindow(EditText v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void HideSoftKeyWindow(Activity mContext, View v) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void HideSoftKeyWindow(Activity mContext, EditText v) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Passes HIDE_NOT_ALWAYS where the other overloads pass 0, so a keyboard shown with
            // SHOW_FORCED stays open.
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
