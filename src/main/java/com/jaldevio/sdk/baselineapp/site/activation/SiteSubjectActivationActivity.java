package com.jaldevio.sdk.baselineapp.site.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.model.SubjectRecord;
import app.subject.auth.pin.SubjectActivationFragment;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BaseActivity;

/**
 * Activates a subject on the site's device: the subject's activation code, then the subject's id
 * goes back to the caller (the site's subject list) as SUBJECT_ID.
 */
public class SiteSubjectActivationActivity extends BaseActivity implements SubjectNavigator {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SiteSubjectActivationActivity.class)
                .putExtra("SUBJECT_ID", activity.getIntent().getStringExtra("SiteModeSubjectId")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_auth);
    }

    @Override
    public void onFirstStart(Bundle savedInstanceState) {
        showSubjectActivation();
    }

    @Override
    public void showSubjectActivation() {
        addFragment(R.id.fragment_container, new SubjectActivationFragment(), "SUBJECT_ACTIVATION");
    }

    @Override
    public void showSubjectEnrolled() {
        // The subject tapped in the site's list (SUBJECT_ID); it stays a site subject, listed at its
        // site, while the device's own subject (if any) remains the active one.
        SubjectRecord subject = SubjectRepository.loadSubjectById(this, getIntent().getStringExtra("SUBJECT_ID"));
        if (subject == null) {
            subject = SubjectRepository.loadActiveSubject(this);
        }
        subject.activated = false;
        EngagementApplication.engineOf(this).save(subject);
        Intent result = new Intent();
        result.putExtra("SUBJECT_ID", subject.id);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void showEnrolmentSelection() {
        showSubjectActivation();
    }

    @Override
    public void showStudyEnrolled() {
        showSubjectActivation();
    }

    @Override
    public void showSubjectLogin() {
        finish();
    }
}
