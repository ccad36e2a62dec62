/*
 * Builds one observable notification row from a message. Title, subtitle and detail are copied as
 * given, and timeAgo turns the timestamp into an age label whose form widens as the message gets
 * older.
 */
package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.data.StringResources;
import app.data.util.DateFormatter;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import androidx.databinding.BaseObservable;

/**
 * Presents Journey data observably to the view.
 */

public class NotificationItemViewModel extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> timeAgo = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> detail = new ObservableField<>("");

    public ObservableInt type = new ObservableInt();

    public HomeCallback navigator;
    public Context context;
    /** The message's id, which a tap on the row opens (set by HomePresenter). */
    public String id;

    public NotificationItemViewModel(Context context, HomeCallback navigator, String title, String subtitle, String detail, Long timestamp, int type) {

        this.context = context;

        this.title.set(title);
        this.subtitle.set(subtitle);
        this.detail.set(detail);

        String format = context.getString(R.string.subject_home_notifications_secs_format);
        String strMins = context.getString(R.string.subject_home_notifications_mins_format);
        // Relative time within the last hour, otherwise a date format that widens with the age.
        long time = (System.currentTimeMillis() - new Date(timestamp).getTime()) / 1000;
        // Thresholds are one minute, one hour, one day, seven days and 365 days. Example: 150 s
        // shows 2 minutes, 5,400 s shows a clock time, and three days shows weekday and time. A
        // null seconds or minutes resource falls back to the StringResources format.
        this.timeAgo.set(
                (time < 60)
                        ? format != null
                        ? String.format(format, time)
                        : context.getString(StringResources.subject_secs_format, time)
                        : (time < 3600)
                        ? strMins != null
                        ? String.format(strMins, TimeUnit.SECONDS.toMinutes(time))
                        : context.getString(StringResources.subject_mins_format, TimeUnit.SECONDS.toMinutes(time))
                        : (time < 86400)
                        ? DateFormatter.format("hh:mm a", new Date(timestamp))
                        : (time < 604800)
                        ? DateFormatter.format("EEE, hh:mm a", new Date(timestamp))
                        : (time < 31536000)
                        ? DateFormatter.format("d MMM", new Date(timestamp))
                        : DateFormatter.format("d MMM yyyy", new Date(timestamp)));

        this.navigator = navigator;

        // ObservableInt starts at 0, so a type of 0 leaves it as it is and any other value is set
        // once.
        if (type != this.type.get()) {
            this.type.set(type);
        }
    }

}
