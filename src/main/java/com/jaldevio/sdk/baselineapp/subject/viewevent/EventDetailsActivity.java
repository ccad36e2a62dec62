/*
 * Shows the title, name and date of one event read from local storage, chosen by the id in the
 * launching intent. onCreate stores the EVENT_CLICKED extra in eventId, queries events whose Id
 * equals it, takes the first match and fills three text views; the toolbar's up arrow finishes the
 * activity.
 */
package com.jaldevio.sdk.baselineapp.subject.viewevent;

import android.os.Bundle;
import android.widget.TextView;

import com.jaldevio.sdk.asz10910.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.data.EngagementApplication;
import app.model.Event;
import app.query.Query;
import app.storage.engine.QueryExecutor;
import app.engagement.sdk.ui.base.BaseHomeActivity;

/**
 * One site-visit event, chosen by the EVENT_CLICKED extra (the event's id).
 */
public class EventDetailsActivity extends BaseHomeActivity {

    public String eventId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_event_details);
        setupToolbar(getString(R.string.subject_home_visits), true);

        eventId = getIntent().getStringExtra("EVENT_CLICKED");

        Query query = Query.create(Event.class);
        query.whereEqual("Id", eventId);
        // The application's storage engine is cast to QueryExecutor to run the query; findFirst
        // gives at most one event even if several share the id.
        Event event = (Event) ((QueryExecutor) EngagementApplication.engineOf(getApplicationContext())).findFirst(query);
        // With no matching event the views keep whatever the layout gives them.
        if (event != null) {
            ((TextView) findViewById(R.id.event_details_title)).setText(event.title);
            ((TextView) findViewById(R.id.event_details_subtitle)).setText(event.name);
            // The date is formatted only when present, as day, short month name in the device
            // locale, four-digit year and 24-hour time.
            if (event.date != null) {
                ((TextView) findViewById(R.id.event_details_date)).setText(
                        new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(event.date));
            }
        }
    }

    /** The toolbar's up arrow closes the screen, as back does (BaseActivity). */
    @Override
    public void onHomePressed() {
        finish();
    }
}
