package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.data.StringResources;
import app.data.util.DateFormatter;

import h.m.k_2;
import h.m.l_2;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Presents Journey data observably to the view.
 */

public class NotificationItemViewModel extends h.m.a {

    public k_2<String> title = new k_2<>("");
    public k_2<String> timeAgo = new k_2<>("");
    public k_2<String> subtitle = new k_2<>("");
    public k_2<String> detail = new k_2<>("");

    public l_2 type = new l_2();

    public HomeCallback navigator;
    public Context context;

    public NotificationItemViewModel(Context context, HomeCallback navigator, String title, String subtitle, String detail, Long timestamp, int type) {

        this.context = context;

        this.title.a(title);
        this.subtitle.a(subtitle);
        this.detail.a(detail);

        String format = context.getString(R.string.subject_home_notifications_secs_format);
        String strMins = context.getString(R.string.subject_home_notifications_mins_format);
        // Relative time within the last hour, otherwise a date format that widens with the age.
        long time = (System.currentTimeMillis() - new Date(timestamp).getTime()) / 1000;
        // Under 60 s shows seconds. Under 3600 s shows whole minutes (150 s gives 2). Under 86400
        // s shows the time of day, under 604800 s the weekday and time, under 31536000 s the day
        // and month, and anything older the full date. Resource format strings are used when
        // present, with the fallback resources used when they are null.
        this.timeAgo.a(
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

        // Written, and c() called, only when the value differs from the current one.
        if (type != this.type.b) {
            this.type.b = type;
            this.type.c();
        }
    }

}
