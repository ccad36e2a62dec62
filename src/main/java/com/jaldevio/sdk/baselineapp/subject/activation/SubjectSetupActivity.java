/*
 * Walks an activated subject through PIN setup and then the security question, choosing each step
 * from two flags. The PIN and account callbacks set a flag and call showNextStep. That method adds
 * the next fragment, or, once both flags are set, opens HomeActivity and finishes. The flags are
 * kept in the saved state so a recreated activity resumes at the same step.
 */
package com.jaldevio.sdk.baselineapp.subject.activation;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.subject.auth.pin.SecurityQnaFragment;
import app.subject.auth.pin.SetPinFragment;
import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.base.BaseActivity;

/**
 * Setup of an activated subject, one step after the other: the PIN (entered twice and saved), then
 * the security question and answer, then Home.
 */
public class SubjectSetupActivity extends BaseActivity implements AccountNavigator {

    public enum SetupStep { SetPin, SetQuestionAnswer, Home }

    public boolean pinSaved;
    public boolean questionAnswerSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flags are read before super.onCreate runs, so anything the base class does during it
        // sees the restored values.
        if (savedInstanceState != null) {
            pinSaved = savedInstanceState.getBoolean("pinSaved");
            questionAnswerSet = savedInstanceState.getBoolean("questionAnswerSet");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_auth);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pinSaved", pinSaved);
        outState.putBoolean("questionAnswerSet", questionAnswerSet);
    }

    @Override
    public void onFirstStart(Bundle savedInstanceState) {
        showNextStep();
    }

    /**
     * The question step comes only after the PIN is saved. pinSaved false with questionAnswerSet
     * true still gives SetPin, and only both true give Home.
     */
    public SetupStep getNextStep() {
        if (!pinSaved) {
            return SetupStep.SetPin;
        }
        return questionAnswerSet ? SetupStep.Home : SetupStep.SetQuestionAnswer;
    }

    public void showNextStep() {
        switch (getNextStep()) {
            case SetPin:
                addFragment(R.id.fragment_container, createFragment("SET_PIN"), "SET_PIN");
                break;
            case SetQuestionAnswer:
                addFragment(R.id.fragment_container, createFragment("SET_QUESTION_ANSWER"), "SET_QUESTION_ANSWER");
                break;
            default:
                Intent intent = new Intent(this, HomeActivity.class);
                // If a HomeActivity is already in the task, CLEAR_TOP closes the activities above
                // it instead of stacking another one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
        }
    }

    public Fragment createFragment(String target) {
        if ("SET_PIN".equals(target)) {
            return SetPinFragment.newInstance(null, true);
        }
        return SecurityQnaFragment.newInstance(null, null);
    }

    /**
     * The value is not used: showPinSaved passes null and showAccountName passes the account name,
     * and both simply end the PIN step.
     */
    public void onPinEntered(String value) {
        pinSaved = true;
        showNextStep();
    }

    public void onQuestionAnswerSet() {
        questionAnswerSet = true;
        showNextStep();
    }

    @Override
    public void showPinSaved() {
        onPinEntered(null);
    }

    @Override
    public void showAccountName(String accountName) {
        onPinEntered(accountName);
    }

    @Override
    public void showAccountCreated() {
        onQuestionAnswerSet();
    }

    /**
     * An account error only hides the progress; both flags stay unchanged, so the current step
     * stays on screen.
     */
    @Override
    public void showAccountError() {
        hideProgress();
    }
}
