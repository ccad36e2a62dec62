/*
 * Site-mode variant of SubjectAuthActivity: every fragment gets an empty toolbar title with up
 * navigation, and Back outside FORGOT_PIN and RESET opens SiteSubjectActivationActivity instead of
 * backgrounding the task.
 */
package com.jaldevio.sdk.baselineapp.subject;

import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;

public class SiteSubjectAuthActivity extends SubjectAuthActivity {

    @Override
    public void showingFrag(String tag) {
        setupToolbar("", true);
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFragmentTag().equals("FORGOT_PIN") || getCurrentFragmentTag().equals("RESET")) {
            super.onBackPressed();
        } else {
            SiteSubjectActivationActivity.start(this);
        }
    }
}
