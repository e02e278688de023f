/*
 * Keeps the logged-in account's phone, token, user id, home community id and name, the chosen
 * community name and id, and a first-run flag as string or boolean entries in the app-wide store
 * that SPUtils manages. Each getter reads one fixed key and each setter writes it, so SPUtils.init
 * must have run before any of them. String getters fall back to "" when a key was never written,
 * which logout also writes, so callers cannot tell the two apart.
 */
package com.example.lenovo.policing.utils;

import android.content.Context;

public class Manager {

    /**
     * Overwrites six keys with "": phone, token, user id, home community id and name, and the
     * chosen community name. The chosen community id and the first-run flag keep their stored
     * values, and the context argument is not read.
     */
    public static void logout(Context context){
        Manager.setPhone("");
        Manager.setUserToken("");
        Manager.setUserId("");
        Manager.setCommuntiryId("");
        Manager.setCommuntiryName("");
        Manager.setSelectCommuntiryName("");
    }
    // 获取当前登录账户的电话

    public static String getPhone() {
        return SPUtils.getString("Phone", "");

    }

    // 设置当前登录账户的电话
    public static void setPhone(String phone) {
        SPUtils.putString("Phone", phone);
    }

    // 获取当前登录账户的token
    public static String getUserToken() {
        return SPUtils.getString("UserToken", "");
    }

    // 设置当前登录账户的token
    public static void setUserToken(String user_token) {
        SPUtils.putString("UserToken", user_token);
    }


    // 获取当前登录账户的id
    public static String getUserId() {
        return SPUtils.getString("ID", "");
    }

    // 设置当前登录账户的id
    public static void setUserId(String id) {
        SPUtils.putString("ID", id);
    }
    // 获取当前登录账户的现住小区id
    public static String getCommuntiryId() {
        return SPUtils.getString("CommuntiryId", "");
    }

    // 设置当前登录账户的现住小区id
    public static void setCommuntiryId(String communtiryId) {
        SPUtils.putString("CommuntiryId", communtiryId);
    }

    // 获取当前登录账户的现住小区名
    public static String getCommuntiryName() {
        return SPUtils.getString("CommuntiryName", "");
    }

    // 设置当前登录账户的现住小区名
    public static void setCommuntiryName(String communtiryName) {
        SPUtils.putString("CommuntiryName", communtiryName);
    }

    //选取的小区名
    public static String getSelectCommuntiryName(){
        return SPUtils.getString("SelectCommuntiryName", "");
    }
    //存储选取的小区名
    public static void setSelectCommuntiryName(String SelectcommuntiryName){
        SPUtils.putString("SelectCommuntiryName", SelectcommuntiryName);
    }
    //选取的小区ID
    public static String getSelectCommuntiryID(){
        return SPUtils.getString("SelectCommuntiryID", "");
    }
    //存储选取的小区ID
    public static void setSelectCommuntiryID(String SelectcommuntiryID){
        SPUtils.putString("SelectCommuntiryID", SelectcommuntiryID);
    }

    public static void setFirst(boolean first){
        SPUtils.putBoolean("ISFIST",first);
    }

    /**
     * Reports true until setFirst has stored a value under "ISFIST"; after that it returns
     * whatever was last stored.
     */
    public static boolean isFirst(){
        return SPUtils.getBoolean("ISFIST",true);
    }
}
