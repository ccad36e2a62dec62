/*
 * Shows the privacy policy text and handles the accept and decline outcomes of the
 * SubjectLoginNavigator interface. On acceptance it stores TERMS_ACCEPTED. It then routes to a
 * questionnaire while TRAINING_COMPLETE is not set, and to the home screen once it is. Intent
 * extras control whether the accept buttons show and whether the toolbar offers a back arrow. Back
 * navigation is refused until the terms flag reads true.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.data.SubjectRepository;
import app.ui.base.BasePresenter;
import app.ui.base.BaseQuestionnaireActivity;
import app.ui.config.AppConfig;
import app.core.lib.main.databinding.PrivacyPolicyBinding;
import app.subject.auth.pin.SettingsPresenter;
import app.subject.auth.pin.SubjectLoginNavigator;

import util.security.store.PreferenceStore;

public class PrivacyPolicyActivity extends BaseQuestionnaireActivity implements SubjectLoginNavigator {

    /**
     * These defaults apply when the launching intent carries no extras; buttonsVisible is handed
     * to the presenter and backEnabled to the toolbar.
     */
    public Boolean buttonsVisible = true;
    public Boolean backEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void showLoginSuccess() {
        // Acceptance is stored first, whichever branch follows.
        PreferenceStore.put(this, "TERMS_ACCEPTED", true);

        // A missing TRAINING_COMPLETE key counts as not completed, so a first run takes the
        // questionnaire branch.
        boolean isCompleted = this.getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE).getBoolean("TRAINING_COMPLETE", false);
        if (!isCompleted) {

            String questionnaireId = SubjectRepository.getQuestionnaireId(this, "abf5af8f-db77-4344-b94f-2feb37af2100");

            AppConfig.reset();

            startActivity(QuestionnaireActivity.newIntent(this, questionnaireId, true, true));

            // The application is flagged to skip its automatic launch before this screen finishes;
            // the home branch below does not set this flag.
            BaselineApplication.setSkipAutoLaunch(true);
            finish();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }

    }

    @Override
    public void showLoginFailure() {
        // Declining only shows a dismissible message; the screen stays open and nothing is stored.
        new AlertDialog.Builder(this).setMessage(R.string.Privacy_policy_decline_message).setPositiveButton(R.string.dialog_ok, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, BasePresenter presenter) {
        ((PrivacyPolicyBinding) viewDataBinding).setViewModel((SettingsPresenter) presenter);
    }

    @Override
    public void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            buttonsVisible = getIntent().getBooleanExtra("BUTTONS_VISIBLE", true);
            backEnabled = getIntent().getBooleanExtra("BACK_ENABLED", false);
        }
    }

    @Override
    public BasePresenter createViewModel() {
        // buttonsVisible is passed with whatever value it holds when this runs, true unless an
        // extra has overridden it.
        return new SettingsPresenter(this, this, buttonsVisible);
    }

    @Override
    public void onBackPressed() {
        // While TERMS_ACCEPTED is false or absent in this preferences file, back presses are
        // swallowed, so the user cannot leave without accepting.
        boolean termsAccepted = this.getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE).getBoolean("TERMS_ACCEPTED", false);
        if (termsAccepted) {
            super.onBackPressed();
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BACK_ENABLED is read here before super.onCreate as well as in readIntentExtras, so the
        // value handed to setupToolbar below comes from the intent.
        if (getIntent().getExtras() != null) {
            backEnabled = getIntent().getBooleanExtra("BACK_ENABLED", false);
        }
        super.onCreate(savedInstanceState);
        setupToolbar("", backEnabled);
        ((PrivacyPolicyBinding) binding).header.title.setVisibility(View.VISIBLE);
        ((PrivacyPolicyBinding) binding).header.title.setText(getString(R.string.Privacy_Policy_Heading));
        ((PrivacyPolicyBinding) binding).body.setText(getString(R.string.Privacy_Policy_text));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same acceptance gate as the back key, and super
        // is called either way.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
