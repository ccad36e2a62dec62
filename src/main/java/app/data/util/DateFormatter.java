package app.data.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing with SimpleDateFormat patterns, in the device's locale and zone.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Date and time in the user's chosen formats. */
    public static String format(Context context, Date date) {
        return android.text.format.DateFormat.getDateFormat(context).format(date) + " "
                + android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    /** Null when the text does not match the pattern. */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Midnight of the date's day, in milliseconds. */
    public static long toDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Date parseDateTime(String text, String pattern) {
        return parse(text, pattern);
    }

    /** The day only (midnight), so that dates from different patterns compare. */
    public static Date parseDate(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? null : new Date(toDayMillis(date));
    }

    /** The time of day only (on 1 January 1970), so that times from different patterns compare. */
    public static Date parseTime(String text, String pattern) {
        Date date = parse(text, pattern);
        if (date == null) {
            return null;
        }
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, time.get(Calendar.SECOND));
        return calendar.getTime();
    }
}
