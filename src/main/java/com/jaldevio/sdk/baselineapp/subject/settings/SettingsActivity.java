/*
 * Settings screen that hosts SettingsFragment under the tag "SETTINGS" and answers its callbacks.
 * About opens a questionnaire, FAQ opens FAQActivity, and logout opens PrivacyPolicyActivity for
 * the active subject. The PIN reset and forgotten-PIN forms are added as fragments in the same
 * container. Help opens a fingerprint dialog built on a cipher from PreferenceStore, and its
 * result sets the subject status code. After a PIN change the fragments are replaced by a fresh
 * settings fragment and the subject auth activity starts.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.PrivacyPolicyActivity;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.config.AppConfig;
import app.ui.auth.fingerprint.FingerprintDialogFragment;
import ui.support.ForgottenPinFragment;
import ui.support.ResetPinFragment;
import ui.support.ResetPinView;
import ui.support.SettingsFragment;
import ui.support.SettingsView;
import app.engagement.sdk.ui.base.BaseHomeActivity;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import util.security.store.PreferenceStore;

import javax.crypto.Cipher;

public class SettingsActivity extends BaseHomeActivity implements SettingsView, ResetPinView, FingerprintDialogFragment.FingerprintDialogListener {

    /**
     * Cipher taken on the latest help click and wrapped in the fingerprint dialog's CryptoObject.
     */
    public Cipher cipher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        setToolbar(getString(R.string.subject_settings_title), true);
        addFragment(R.id.fragment_container, new SettingsFragment(), "SETTINGS");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed instead of finish, so the same back handling applies
            // while a reset or forgot-PIN fragment is showing.
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onAboutClick() {
        String id = "abf5af8f-db77-4344-b94f-2feb37af2100";
        // The fixed questionnaire id is mapped by the repository to a cached id, and that cached
        // id is what gets launched.
        String cachedId = SubjectRepository.getQuestionnaireId(this, id);
        // Called before the questionnaire intent is built.
        AppConfig.init();
        startActivity(QuestionnaireActivity.newIntent(this, cachedId, true, true));
    }

    @Override
    public void onFaqClick() {
        Analytics.getInstance(this).track(AnalyticsEvent.SUBJECT_SETTINGS_FAQ_CLICKED);
        startActivity(new Intent(this, FAQActivity.class));
    }

    @Override
    public void showResetForm(){
        ResetPinFragment fragment = ResetPinFragment.newInstance(null);
        // Added into the same container as the settings fragment under its own tag, and removed
        // later by clearAllFragments in onPinChanged.
        addFragment(R.id.fragment_container, fragment, "RESET");
    }

    @Override
    public void onForgotPinClick(){
        Analytics.getInstance(this).track(AnalyticsEvent.SUBJECT_SETTINGS_RESET_PIN_CLICKED);
        // Reuses the forgotten-PIN form with the reset-PIN title; no arguments are passed for the
        // first parameter.
        ForgottenPinFragment fragment = ForgottenPinFragment.newInstance(null, false, R.string.subject_settings_reset_pin_title);
        addFragment(R.id.fragment_container, fragment, "FORGOT_PIN");
    }

    @Override
    public void onLogoutClick() {
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);

        // The privacy screen opens with its buttons hidden and back navigation on, for the active
        // subject's id.
        intent.putExtra("BUTTONS_VISIBLE", false);
        intent.putExtra("BACK_ENABLED", true);
        intent.putExtra("SiteModeSubjectId", SubjectRepository.loadActiveSubject(getApplicationContext()).id);
        startActivity(intent);
    }

    @Override
    public void onHelpClick() {
        cipher = PreferenceStore.getCipher();

        FingerprintDialogFragment fingerprintFragment =
                FingerprintDialogFragment.newInstance(R.string.subject_settings_fingerprint_dialog_title,
                        R.string.subject_settings_fingerprint_dialog_content,
                        R.string.subject_settings_fingerprint_dialog_sub_content);
        // The dialog gets the cipher and this activity as its listener, so its outcome arrives in
        // onNegativeResult or onPositiveResult; it is shown with the framework fragment manager,
        // not the support one.
        fingerprintFragment.cryptoObject = new FingerprintManager.CryptoObject(cipher);
        fingerprintFragment.listener = SettingsActivity.this;
        fingerprintFragment.show(getFragmentManager(), FingerprintDialogFragment.class.getSimpleName());
    }

    @Override
    public void onNegativeResult(boolean fingerprintModeEnabled) {
        // On a negative result the current subject id is encrypted and stored under ERT_SAVED_PIN,
        // and the status code is set to 1; the fingerprintModeEnabled argument is not read.
        String encryptedSubjectId = PreferenceStore
                .encrypt(EngagementManager.getSubjectId(getApplicationContext()));
        PreferenceStore.save(getApplicationContext(), "ERT_SAVED_PIN", encryptedSubjectId);
        SubjectRepository.setStatusCode(this, 1);
    }

    @Override
    public void onPositiveResult(boolean fingerprintModeEnabled) {
        // A positive result only sets the status code to 0 and stores nothing.
        SubjectRepository.setStatusCode(this, 0);
    }

    @Override
    public void onResetFinished() {
    }

    @Override
    public void onPinChanged() {
        // Clearing first removes the reset fragments, so the new settings fragment is the only
        // content before the auth activity starts.
        clearAllFragments();
        addFragment(R.id.fragment_container, new SettingsFragment(), "SETTINGS");
        BaselineApplication.startSubjectAuthActivity(this);
    }
}
