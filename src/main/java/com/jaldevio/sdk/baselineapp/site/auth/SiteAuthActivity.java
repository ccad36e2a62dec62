package com.jaldevio.sdk.baselineapp.site.auth;

import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.core.data.action.SubjectRepository;
import app.ui.base.BaseActivity;

/**
 * The site staff's sign-in screen. BaselineApplication opens it, for a result, over the first
 * screen that starts; only a device where site staff have signed in before asks them to sign in
 * again, so on a subject's device it closes at once. Opened from the subject's login menu (not for
 * a result), it always shows.
 */
public class SiteAuthActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getCallingActivity() != null && new SubjectRepository(getApplicationContext()).findLatestUser() == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_site_auth);
    }
}
