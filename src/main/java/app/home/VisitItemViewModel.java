package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.data.util.DateFormatter;

import h.m.k_2;

import java.util.Date;

/**
 * Item view model for a visit row.
 */

public class VisitItemViewModel
        extends h.m.a {

    public k_2<String> title = new k_2<>("");
    public k_2<String> subtitle = new k_2<>("");
    public k_2<String> dateText = new k_2<>("");

    public HomeCallback navigator;
    public Context context;

    public VisitItemViewModel(Context context, HomeCallback navigator, String title, String subtitle, Long timestamp) {

        this.title.a(title);
        this.navigator = navigator;
        this.subtitle.a(subtitle);
        this.context = context;
        // The date pattern comes from string resources, so it can differ per locale. A null
        // timestamp fails when it is unboxed for the Date.
        this.dateText.a(DateFormatter.format(
                context.getString(R.string.subject_home_visits_date_format),
                new Date(timestamp)
        ));
    }
}
