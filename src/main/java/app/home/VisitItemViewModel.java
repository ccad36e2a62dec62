/*
 * Turns an event into a visit row's observable title, subtitle and date text. The date is
 * formatted once, at construction, with a pattern taken from string resources.
 */
package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.data.util.DateFormatter;

import androidx.databinding.ObservableField;

import java.util.Date;
import androidx.databinding.BaseObservable;

/**
 * Item view model for a visit row.
 */

public class VisitItemViewModel
        extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");

    public HomeCallback navigator;
    public Context context;
    /** The visit's event id, which a tap on the row opens (set by HomePresenter). */
    public String id;

    public VisitItemViewModel(Context context, HomeCallback navigator, String title, String subtitle, Long timestamp) {

        this.title.set(title);
        this.navigator = navigator;
        this.subtitle.set(subtitle);
        this.context = context;
        // The Long is epoch milliseconds, as HomePresenter passes timelineDateTime.getTime().
        this.dateText.set(DateFormatter.format(
                context.getString(R.string.subject_home_visits_date_format),
                new Date(timestamp)
        ));
    }
}
