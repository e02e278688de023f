/*
 * Holds the server base URL in a public static field that can be reassigned at runtime.
 */
package com.example.lenovo.policing.utils;

public class UrlUtil {

    //服务器地址，须以"/"结尾；可用系统属性 policing.baseUrl 改写
    public static String BASE_URLs = System.getProperty("policing.baseUrl", "http://127.0.0.1:8080/");
}
