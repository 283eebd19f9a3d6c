package com.weltavio.game.spider.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

// Manages date functionality
public class DateUtils {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static final ThreadLocal dateFormat = new DateFormatHolder();

    public static int formatDateInt(long milliseconds) {
        SimpleDateFormat formatter = (SimpleDateFormat) dateFormat.get();
        // The date comes out as a yyyyMMdd number, e.g. 20240131, in the default time zone.
        return Integer.parseInt(formatter.format(toDate(milliseconds)));
    }

    public static Date toDate(long milliseconds) {
        return new Date(milliseconds);
    }

    public static long daysBetween(String start, String stop) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        // UTC has no daylight saving shifts, so every day is exactly 24 hours long.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startDate = dateFormat.parse(start);
        Date endDate = dateFormat.parse(stop);

        // Get msec from each Date object
        long startTime = startDate.getTime();
        long endTime = endDate.getTime();

        // The order of the dates does not matter; the absolute difference is used.
        if (startTime < endTime) {
            startTime = endTime - startTime;
        } else {
            startTime = startTime - endTime;
        }

        long msecsInDay = 86400000; // 86,400,000 msecs in a day
        // Whole days only; a partial day is dropped by integer division.
        return startTime / msecsInDay;
    }
}
