package com.jaldevio.sdk.baselineapp.subject.syncingdata;

import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.questionnaire.queued.QueuedDataFragment;
import app.engagement.sdk.ui.base.BaseHomeActivity;

/**
 * Questionnaires completed on this device and still waiting to be uploaded.
 */
public class SyncingDataActivity extends BaseHomeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_screen_host);
        setupToolbar(getString(R.string.subject_syncing_data_title), true);

        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new QueuedDataFragment(), QueuedDataFragment.class.getSimpleName());
        }
    }

    /** The toolbar's up arrow closes the screen, as back does (BaseActivity). */
    @Override
    public void onHomePressed() {
        finish();
    }
}
