/*
 * Builds the uppercase day label shown above journey items. A date on today's calendar day shows
 * the localized today string, a date on the day 24 hours earlier shows the previous-day string,
 * and any other date is formatted as day, short month and year.
 */
package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.data.util.DateFormatter;

import java.util.Date;
import androidx.databinding.BaseObservable;

/**
 * Data object relating to the date header of a journey item.
 */
public class DateHeaderItem extends BaseObservable {

    public String label;

    public DateHeaderItem(Context context, Date date) {
        Date todayDate = new Date();
        // Yesterday is taken as exactly 86,400,000 ms (24 hours) before now. Both comparisons go
        // through toDayMillis, so only the day matters, not the time of day.
        Date yesterdayDate = new Date(todayDate.getTime() - 86400000);

        if (DateFormatter.toDayMillis(date) == DateFormatter.toDayMillis(todayDate)) {
            label = context.getString(R.string.subject_home_journey_today).toUpperCase();
        } else if (DateFormatter.toDayMillis(date) == DateFormatter.toDayMillis(yesterdayDate)) {
            label = context.getString(R.string.subject_home_journey_previous_day).toUpperCase();
        } else {
            label = DateFormatter.format("d MMM yyyy", date).toUpperCase();
        }
    }
}
