package com.jaldevio.sdk.baselineapp.site.admin;

import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;

/**
 * Site mode chosen on the subject's login screen (SITE_ADMIN_MODE): the same staff sign-in.
 */
public class SiteAdminActivity extends SiteAuthActivity {
}
