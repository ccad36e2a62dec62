package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;

/**
 * Site home's "enrol centre subject": a subject is activated for use on the site's device.
 */
public class EnrolSiteSubjectActivity extends SiteSubjectActivationActivity {
}
