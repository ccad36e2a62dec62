/*
 * Hosts the event list fragment under a toolbar titled with the visits string and offers up
 * navigation. When an event is picked, showMessage opens EventDetailsActivity with the event's id
 * in the EVENT_CLICKED extra.
 */
package com.jaldevio.sdk.baselineapp.subject.myevents;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;

import ui.events.EventListFragment;
import ui.events.EventListView;
import sdk.mobile.core.app.screens.messages.MessagesFragment;
import app.engagement.sdk.ui.base.BaseHomeActivity;

public class MyEventsActivity extends BaseHomeActivity implements EventListView {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_events);

        setToolbar(null, true);
        setToolbarTitle(getString(R.string.subject_home_visits), 1.0F);
        // The event list is registered under MessagesFragment's simple name, so any lookup by tag
        // must use that name rather than EventListFragment's.
        addFragment(R.id.fragment_container, new EventListFragment(), MessagesFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(String eventId) {
        Intent intent = new Intent(this, EventDetailsActivity.class);
        // EventDetailsActivity must read the id under this same key.
        intent.putExtra("EVENT_CLICKED", eventId);
        startActivity(intent);
    }
}
