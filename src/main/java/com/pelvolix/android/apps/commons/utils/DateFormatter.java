/*
 * Formats timestamps. formatToday writes the current time as yyyy-MM-dd HH:mm:ss, and
 * formatDateTime turns such a string into an elapsed-time phrase through StringHelper. Both create
 * their SimpleDateFormat on each call rather than sharing one.
 */
package com.pelvolix.android.apps.commons.utils;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DateFormatter {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT_OLD = "yyyy-MM-dd HH:mm:ss.SSS";

    private final StringHelper stringHelper;

    @Inject
    public DateFormatter(StringHelper stringHelper) {
        this.stringHelper = stringHelper;
    }

    public String formatToday() {
        SimpleDateFormat formatter =
                new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
        return formatter.format(new Date());
    }

    /**
     * Each one... parameter is the int handed to StringHelper.getFormattedString together with the
     * count of its unit.
     */
    public String formatDateTime(String valueDate, int oneMonth, int oneWeek, int oneDay, int oneHour, int oneMinute, int oneSecond) {
        // Format Date being parsed
        SimpleDateFormat formatter =
                new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
        SimpleDateFormat formatterOld =
                new SimpleDateFormat(DATE_FORMAT_OLD, Locale.ROOT);

        Date adPDateTime;
        try {
            adPDateTime = formatter.parse(valueDate);
        } catch (ParseException e) {
            try {
                // Falls back to the millisecond pattern; text that matches neither pattern yields
                // an empty string.
                adPDateTime = formatterOld.parse(valueDate);
            } catch (ParseException e1) {
                return "";
            }
        }

        // Get current date
        Date date = new Date();

        int secondsDif = getDiffSeconds(adPDateTime.getTime(), date.getTime());
        int minutesDif = getDiffMinutes(adPDateTime.getTime(), date.getTime());
        int hoursDif = getDiffHours(adPDateTime.getTime(), date.getTime());
        int daysDif = getDiffDays(adPDateTime.getTime(), date.getTime());
        int weeksDif = getDiffWeeks(adPDateTime.getTime(), date.getTime());
        int monthsDif = getDiffMonths(adPDateTime.getTime(), date.getTime());

        // The largest unit with a positive count wins. 45 days gives monthsDif 1 and uses
        // oneMonth; 20 days gives weeksDif 2 and uses oneWeek; 90 minutes gives hoursDif 1. A time
        // in the future makes every difference zero or negative, so the result is empty, as it is
        // for anything under one second.
        return monthsDif > 0 ? stringHelper.getFormattedString(monthsDif, oneMonth) :
                weeksDif > 0 ? stringHelper.getFormattedString(weeksDif, oneWeek) :
                        daysDif > 0 ? stringHelper.getFormattedString(daysDif, oneDay) :
                                hoursDif > 0 ? stringHelper.getFormattedString(hoursDif, oneHour) :
                                        minutesDif > 0 ? stringHelper.getFormattedString(minutesDif, oneMinute) :
                                                secondsDif > 0 ? stringHelper.getFormattedString(secondsDif, oneSecond) : "";
    }

    private int getDiffSeconds(long mils1, long mils2) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(mils2 - mils1);
    }

    private int getDiffMinutes(long mils1, long mils2) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(mils2 - mils1);
    }

    private int getDiffHours(long mils1, long mils2) {
        return (int) TimeUnit.MILLISECONDS.toHours(mils2 - mils1);
    }

    private int getDiffDays(long mils1, long mils2) {
        return (int) TimeUnit.MILLISECONDS.toDays(mils2 - mils1);
    }

    private int getDiffWeeks(long mils1, long mils2) {
        // The cast happens before the division, so whole days are divided: 13 days give 1 week.
        return (int) TimeUnit.MILLISECONDS.toDays(mils2 - mils1) / 7;
    }

    private int getDiffMonths(long mils1, long mils2) {
        // Months are approximated as 30 whole days, so 59 days still count as one month.
        return (int) TimeUnit.MILLISECONDS.toDays(mils2 - mils1) / 30;
    }
}
