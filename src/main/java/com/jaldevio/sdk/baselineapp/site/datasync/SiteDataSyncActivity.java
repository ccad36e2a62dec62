package com.jaldevio.sdk.baselineapp.site.datasync;

import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;

/**
 * The site device's data still waiting to be uploaded (questionnaires answered in site mode).
 */
public class SiteDataSyncActivity extends SyncingDataActivity {
}
