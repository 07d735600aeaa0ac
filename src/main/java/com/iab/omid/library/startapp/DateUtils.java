/*
 * Turns a millisecond timestamp into two text forms and into calendar fields, all read in the
 * JVM's default time zone, so the same instant gives different results under different zones.
 */
package com.iab.omid.library.startapp;

import com.startapp.networkTest.utils.calendar.DateParts;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helpers for millisecond timestamps in the default time zone. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Formats as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String formatTableau(long millis) {
        // A fresh SimpleDateFormat per call means no formatter is shared between threads;
        // Locale.US keeps the digits Western whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Formats as ISO-8601 {@code yyyy-MM-dd'T'HH:mm:ss.SSSZ}. */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(millis));
    }

    /** Splits into calendar fields, month 1 to 12. */
    public static DateParts getDateParts(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateParts parts = new DateParts();
        parts.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12: November comes back as 10 and is
        // stored as 11.
        parts.month = calendar.get(Calendar.MONTH) + 1;
        parts.day = calendar.get(Calendar.DAY_OF_MONTH);
        parts.hour = calendar.get(Calendar.HOUR_OF_DAY);
        parts.minute = calendar.get(Calendar.MINUTE);
        parts.second = calendar.get(Calendar.SECOND);
        parts.millisecond = calendar.get(Calendar.MILLISECOND);
        return parts;
    }
}
