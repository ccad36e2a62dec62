package com.jaldevio.sdk.baselineapp.site.auth;

import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseActivity;

/**
 * The site staff's sign-in screen, which BaselineApplication opens over the first site screen.
 */
public class SiteAuthActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_auth);
    }
}
