/*
 * Formats millisecond timestamps as text with SimpleDateFormat, in the device's default time zone
 * and locale. The no-pattern overload uses "yyyy.MM.dd HH:mm".
 */
package com.example.lenovo.policing.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static String dateFormat_day = "HH:mm";
    public static String dateFormat_month = "MM-dd";


    public static String dateToString(long longDate) {

        return dateToString(longDate, "yyyy.MM.dd HH:mm");
    }

    public static String dateToString(long longDate,String format) {
        Date date = new Date(longDate);
        // A new formatter is created for each call.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
}
