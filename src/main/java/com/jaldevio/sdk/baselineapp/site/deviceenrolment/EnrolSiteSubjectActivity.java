package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import com.jaldevio.sdk.asz10910.R;

/**
 * Site home's "enrol centre subject": a new subject is enrolled at one of the user's sites, for use
 * on the site's device (no device of its own).
 */
public class EnrolSiteSubjectActivity extends EnrolPrimarySubjectActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.site_home_enrol_site_subject, getString(R.string.Site), getString(R.string.Patient));
    }

    @Override
    public boolean isDeviceEnrolment() {
        return false;
    }
}
