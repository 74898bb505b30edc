package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers for showing times.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" shown as "yyyy-MM-dd HH:mm"; any other text as it is.
     */
    public static String formatDate(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * An ISO time ("2026-02-01T10:00:00.000000Z" or with an offset) as "2026-02-01 10:00:00".
     */
    public static String getNormalTimeClearT(String time) {
        String normal = time.replace('T', ' ');
        return normal.length() > 19 ? normal.substring(0, 19) : normal;
    }
}
