/*
 * Formats and parses dates with three fixed patterns, keeping one SimpleDateFormat per thread for
 * each pattern because a shared instance is not safe across threads. It also compares timestamps
 * by calendar day in the default time zone. Parse failures become null or 0 instead of exceptions,
 * and UpdateUtil.checkIsToday depends on the date-time pattern round-tripping through
 * getDateTimeFromMillis and isToday(String).
 */
package com.brivetor.daoran.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {
    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT_DATE = "yyyy-MM-dd";
    public static final String DEFAULT_FORMAT_TIME = "HH:mm:ss";

    /**
     * Each thread builds its own formatter lazily on its first get().
     */
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> defaultDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_FORMAT_DATE);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> defaultTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_FORMAT_TIME);
        }
    };

    public DateUtils() {
        // Throws so the class cannot be instantiated even though the constructor is public.
        throw new RuntimeException("\uffe3 3\uffe3");
    }

    /**
     * 时间转字符串
     */
    public static String dateFormat(Date date, String dateFormat) {
        // Builds a new formatter on every call. An invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        return dateSimpleFormat(date, new SimpleDateFormat(dateFormat));
    }

    public static String dateSimpleFormat(Date date, SimpleDateFormat simpleDateFormat) {
        // A null format falls back to the default date-time pattern. A null date gives "".
        if (simpleDateFormat == null) simpleDateFormat = defaultDateTimeFormat.get();
        if (date == null) return "";
        if (simpleDateFormat != null) return simpleDateFormat.format(date);
        return null;
    }

    public static Date getDateByFormat(String timeStr, String dateFormat) {
        return getDateByFormat(timeStr, new SimpleDateFormat(dateFormat));
    }


    //转换为默认格式时间，默认格式为yyyy-MM-dd HH:mm:ss
    public static Date getDateByFormat(String timeStr, SimpleDateFormat simpleDateFormat) {
        // A parse failure is logged and null is returned. getLongFromString turns that null into
        // 0.
        if (simpleDateFormat == null) simpleDateFormat = defaultDateTimeFormat.get();
        if (simpleDateFormat != null) {
            try {
                return simpleDateFormat.parse(timeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //转化日期格式：yyyy-MM-dd
    public static String getDateFormat(Date date) {
        return dateSimpleFormat(date, defaultDateFormat.get());
    }

    //转化日期格式：yyyy-MM-dd HH:mm:ss
    public static String getDateTimeFormat(Date date) {
        return dateSimpleFormat(date, defaultDateTimeFormat.get());
    }
    //获取 当前时间戳的 日期形式
    public static String getDateTimeFromMillis(long time) {
        return getDateTimeFormat(new Date(time));
    }


    //判断是否是 同一天
    public static boolean isSameToday(long day1, long day2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(day1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(day2);
        // Compares year, month and day of month, so 23:59 and 00:01 on the next day give false.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }
    //判断一个时间是否在当天
    public static boolean isToday(long day1) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(day1));

        // A same DAY_OF_YEAR in the same year means today. An input of 0 (a failed parse) falls in
        // 1970 and gives false.
        if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是当天
     */
    public static boolean isToday(String targetDate) throws ParseException {
        // ParseException is never actually thrown here, because a bad string becomes 0 and simply
        // gives false.
        long dataLongFromString = getLongFromString(targetDate);
        return isToday(dataLongFromString);
    }

    /**
     * 获取两个日期往的天数
     *
     * @param date1  String类型日期（yyyy-MM-dd）
     * @param date2  String类型日期（yyyy-MM-dd）
     * @return long类型 与两个日期之间相差的天数
     */
    public static long getIntervalDays(String date1, String date2) {
        // 转换为标准时间(yyyy-MM-dd)
        java.sql.Date date = null;      //  起始时间
        java.sql.Date mydate = null;    //  结束时间
        // valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException otherwise.
        date = java.sql.Date.valueOf(date1);
        mydate = java.sql.Date.valueOf(date2);
        // Rounding the millisecond difference over 86,400,000 keeps 23- or 25-hour daylight-saving
        // days counted as one. A date2 seven days after date1 gives 7, and an earlier date2 gives
        // a negative value.
        long day = Math.round((double) (mydate.getTime() - date.getTime()) / (24 * 60 * 60 * 1000));
        return day;
    }

    /**
     * 将时间字符串转换为long类型，解析失败返回0
     */
    public static long getLongFromString(String timeStr) {//时间格式：yyyy-MM-dd HH:mm:ss
        Date date = getDateByFormat(timeStr, DEFAULT_DATE_TIME_FORMAT);
        if (date == null) return 0;
        return date.getTime();
    }

    //获取当前日期 date
    public static String getToday() {
        Date date = Calendar.getInstance().getTime();
        return getDateFormat(date);
    }
}
