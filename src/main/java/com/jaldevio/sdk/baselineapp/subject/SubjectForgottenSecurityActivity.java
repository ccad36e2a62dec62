/*
 * Walks the subject through a security reset built on SubjectSetupActivity: getNextStep returns
 * SetPin until onPinEntered stores a PIN, then SetQuestionAnswer until onQuestionAnswerSet, then
 * Home, logging analytics on each call. createFragment builds the fragment for each target,
 * handing the question-and-answer fragment the stored PIN. Both values survive recreation through
 * the saved state.
 */
package com.jaldevio.sdk.baselineapp.subject;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;

import app.subject.auth.pin.SecurityQnaFragment;
import app.subject.auth.pin.SetPinFragment;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;

public final class SubjectForgottenSecurityActivity extends SubjectSetupActivity {
	public String pinValue;
	public boolean securityPinSet;
	public final String pinKey = "SET_PIN_KEY";
	public final String questionAnswerKey = "SET_QUESTION_ANSWER_KEY";

	@Override
	public void onPinEntered(String value) {
		pinValue = value;
		showNextStep();
	}

	@Override
	public void onQuestionAnswerSet() {
		securityPinSet = true;
		super.onQuestionAnswerSet();
	}

	@Override
	public SubjectSetupActivity.SetupStep getNextStep() {
		if (pinValue == null) {
			Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_SETTINGS_RESET_SECURITY_STARTED);
			return SubjectSetupActivity.SetupStep.SetPin;
		}

		if (!securityPinSet) {
			Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_SETTINGS_RESET_SECURITY_PINSET);
			return SubjectSetupActivity.SetupStep.SetQuestionAnswer;
		}
		Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_SETTINGS_RESET_SECURITY_COMPLETE);
		return SubjectSetupActivity.SetupStep.Home;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back always ends the activity after the base handling.
		this.finish();
	}

	@Override
	public Fragment createFragment(String target) {
		if (target != null) {
			switch (target) {
				case "SET_PIN":
					return SetPinFragment.newInstance(null, false);
				case "SET_QUESTION_ANSWER":
					// Relies on pinValue being set, which getNextStep ensures by returning SetPin
					// while it is null.
					return SecurityQnaFragment.newInstance(null, pinValue);
			}
		}

		return null;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString(pinKey, this.pinValue);
		savedInstanceState.putBoolean(questionAnswerKey, this.securityPinSet);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		pinValue = savedInstanceState.getString(pinKey, null);
		securityPinSet = savedInstanceState.getBoolean(questionAnswerKey, false);
	}

	@Override
	public void onStop() {
		super.onStop();

		// Leaving the screen without finishing ends the activity with RESULT_OK;
		// SubjectAuthActivity keeps pausedForAuth only for cancelled results, so it then rebuilds
		// to login.
		if (!this.isFinishing()) {
			this.setResult(RESULT_OK);
			this.finish();
		}
	}
}
