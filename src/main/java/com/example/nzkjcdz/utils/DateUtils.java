/*
 * Formats dates with a US locale: the current moment in any pattern the caller gives, or the last
 * day of a given month as yyyy-MM-dd.
 */
package com.example.nzkjcdz.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期
 */
public class DateUtils {

    public static String getSimpleDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * 某月最后一天, yyyy-MM-dd
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // month is 1-based here while Calendar's is 0-based, so month 2 sets February's first day;
        // in a leap year the actual maximum then gives 29.
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
