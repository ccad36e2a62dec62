/*
 * Shows the user's details by hosting MyDetailsFragment under a toolbar with up navigation.
 * Implementing MyDetailsView lets the fragment's syncing action call back here, which records an
 * analytics event and opens SyncingDataActivity.
 */
package com.jaldevio.sdk.baselineapp.subject.mydetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import sdk.mobile.core.app.screens.details.MyDetailsFragment;
import sdk.mobile.core.app.screens.details.MyDetailsView;
import app.engagement.sdk.ui.base.BaseHomeActivity;

public class MyDetailsActivity extends BaseHomeActivity implements MyDetailsView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_details);

        setToolbar(getString(R.string.subject_home_details), true);
        addFragment(R.id.fragment_container, new MyDetailsFragment(), MyDetailsFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen, and the item is still passed to the base handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSyncingClick() {
        // The event is tracked before the new screen starts.
        Analytics.getInstance(this).track(AnalyticsEvent.SUBJECT_MY_DETAILS_SYNCING_CLICKED);
        Intent intent = new Intent(this, SyncingDataActivity.class);
        startActivity(intent);
    }
}
