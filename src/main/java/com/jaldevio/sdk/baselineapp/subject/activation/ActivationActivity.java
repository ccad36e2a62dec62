package com.jaldevio.sdk.baselineapp.subject.activation;

import android.content.Intent;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;

import app.data.SubjectRepository;
import app.subject.auth.pin.EnrolmentSelectionFragment;
import app.subject.auth.pin.StudyActivationFragment;
import app.subject.auth.pin.SubjectActivationFragment;
import app.subject.auth.pin.SubjectWelcomeFragment;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BaseActivity;

/**
 * Activation: the study code first (unless a study is stored), then the study's welcome, the choice
 * between subject activation and site mode, and the subject code; an activated subject goes on to
 * SubjectSetupActivity.
 */
public class ActivationActivity extends BaseActivity implements SubjectNavigator {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_auth);
    }

    @Override
    public void onFirstStart(Bundle savedInstanceState) {
        if (SubjectRepository.loadStudy(this) == null) {
            addFragment(R.id.fragment_container, new StudyActivationFragment(), "STUDY_ACTIVATION");
        } else {
            showStudyEnrolled();
        }
    }

    /** The study is activated (or was stored): the loading shown while its code was sent ends here. */
    @Override
    public void showStudyEnrolled() {
        hideLoading();
        addFragment(R.id.fragment_container, new SubjectWelcomeFragment(), "SUBJECT_WELCOME");
    }

    @Override
    public void showEnrolmentSelection() {
        addFragment(R.id.fragment_container, new EnrolmentSelectionFragment(), "ENROLMENT_SELECTION");
    }

    @Override
    public void showSubjectActivation() {
        addFragment(R.id.fragment_container, new SubjectActivationFragment(), "SUBJECT_ACTIVATION");
    }

    @Override
    public void showSubjectEnrolled() {
        startActivity(new Intent(this, SubjectSetupActivity.class));
        finish();
    }

    @Override
    public void showSubjectLogin() {
        startActivity(new Intent(this, SubjectAuthActivity.class));
        finish();
    }
}
