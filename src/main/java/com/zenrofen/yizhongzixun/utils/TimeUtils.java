/*
 * Turns Unix seconds into a yyyy-MM-dd string in the default time zone.
 */
package com.zenrofen.yizhongzixun.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * @param time Unix时间，单位秒
     * @return yyyy-MM-dd
     */
    public static String timeToDay(long time) {
        // Date takes milliseconds, hence the multiplication by 1000.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }
}
