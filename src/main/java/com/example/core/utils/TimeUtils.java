/*
 * Converts between Date and strings in the API's date-time pattern, and gives calendar parts of a
 * Date as Chinese labels. Every parse goes through strToDate, which falls back to the current
 * time, so the other methods never throw on bad input.
 */
package com.example.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：时间格式转换；接口的时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtils {
    private static final String DATE_AND_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Ordered from Sunday because Calendar.DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday; index
     * is that value minus 1.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static SimpleDateFormat format(String pattern) {
        // A new formatter each call, since SimpleDateFormat holds mutable state and must not be
        // shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static Date strToDate(String dateAndTime) {
        try {
            return format(DATE_AND_TIME).parse(dateAndTime);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /**
     * 2020-01-02 10:20:30 -> 2020-01-02
     */
    public static String getDateFromDateAndTime(String dateAndTime) {
        return format("yyyy-MM-dd").format(strToDate(dateAndTime));
    }

    /**
     * 2020-01-02 10:20:30 -> 2020-01-02 10:20
     */
    public static String getDateAndHourFromDateAndTime(String dateAndTime) {
        return format("yyyy-MM-dd HH:mm").format(strToDate(dateAndTime));
    }

    public static String getCurrentTimeStr() {
        return format(DATE_AND_TIME).format(new Date());
    }

    /**
     * end - start, in milliseconds
     */
    public static long getMillisecondMinus(String start, String end) {
        // Ten seconds apart on the same day gives 10000; an unparseable string on either side is
        // read as the current time.
        return strToDate(end).getTime() - strToDate(start).getTime();
    }

    public static String getMonth(Date date) {
        // Calendar.MONTH is zero-based, so March gives 2 + 1 and the label "3月".
        return (calendar(date).get(Calendar.MONTH) + 1) + "月";
    }

    public static String getDay(Date date) {
        return String.valueOf(calendar(date).get(Calendar.DAY_OF_MONTH));
    }

    public static String getWeek(Date date) {
        return WEEKS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
