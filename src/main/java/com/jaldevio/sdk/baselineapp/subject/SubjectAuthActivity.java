/*
 * Runs the subject PIN login screen and its forgotten-PIN and reset detours. onCreate reads an
 * optional site-mode subject id and shows the login fragment; fragments share one container under
 * the tags LOGIN, FORGOT_PIN and RESET, and showingFrag sets the toolbar for each. A successful
 * PIN check leads to the privacy policy, the training questionnaire or straight to finish,
 * returning the subject id in site mode. onPause sets pausedForAuth unless finishing, so onResume
 * drops the fragment stack and shows login again; onActivityResult clears the flag when the
 * security reset comes back cancelled.
 */
package com.jaldevio.sdk.baselineapp.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.PrivacyPolicyActivity;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.data.util.DateFormatter;
import app.data.util.ErrorLogger;
import app.enrolment.model.EnrolmentStatus;
import app.ui.auth.PinAuthCallbacks;
import app.ui.auth.fingerprint.FingerprintDialogFragment;
import app.subject.auth.pin.SubjectLoginFragment;
import ui.support.ForgottenPinFragment;
import ui.support.ResetPinFragment;
import ui.support.ResetPinView;
import app.ui.base.BaseActivity;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.engagement.sdk.ui.common.session.SessionStoreImpl;
import app.ui.config.AppConfig;

import h.j.e.h_2;
import androidx.databinding.ObservableBoolean;

import java.util.Date;

public class SubjectAuthActivity extends BaseActivity implements PinAuthCallbacks, ResetPinView, FingerprintDialogFragment.FingerprintDialogListener {
    /**
     * Set from showPinLength and compared with the withdrawn enrolment code in onNegativeResult.
     */
    public int withdrawnStatus;
    /**
     * Null in normal subject mode; otherwise the value of the SiteModeSubjectId extra, which is
     * passed to every fragment, skips the fingerprint setup and withdrawn checks, and is sent back
     * in the RESULT_OK intent.
     */
    public String siteSubjectId = null;
    /**
     * Set when the activity pauses without finishing; onResume then rebuilds the stack with only
     * the login fragment and clears it again.
     */
    public boolean pausedForAuth = false;
    /**
     * Read in showPinSuccess, showingFrag and onOptionsItemSelected; nothing in this class sets
     * it, so it stays false unless changed from outside.
     */
    public ObservableBoolean authState = new ObservableBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        siteSubjectId = getIntent().getStringExtra("SiteModeSubjectId");
        setContentView(R.layout.activity_subject_auth);
        setupToolbar(null, false);

        showLoginFragment();
    }

    @Override
    public void onPinChanged() {
        // Clearing first removes the old forgot and reset fragments, leaving the new login
        // fragment as the only entry.
        clearAllFragments();
        showLoginFragment();
    }

    @Override
    public void showPinSuccess() {
        // When authState.b is set, refresh ERT_SAVED_PIN, which onNegativeResult reads back and
        // compares with the current PIN.
        if (authState.get()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // store the current pin again
                try {
                    // A failure here is only logged, so the login still goes on to the terms and
                    // training checks below.
                    h_2.a(getApplicationContext(), "ERT_SAVED_PIN", h_2.b(EngagementManager.getPin(getApplicationContext())));
                } catch (Exception e) {
                    ((SessionStoreImpl) BaselineApplication.getLogger()).onError(e);
                    e.printStackTrace();
                }
            }
        } else if (h_2.a(getApplicationContext())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && siteSubjectId == null) {
            // A setup state of -1 triggers AppConfig.updateFingerprint, but only when the
            // repository also reports the subject data as synced.
            boolean wasNeverSet = EngagementManager.getFingerprintSetupState(getApplicationContext()) == -1;
            if (wasNeverSet && SubjectRepository.isSynced(getApplicationContext())) {
                AppConfig.updateFingerprint();
            }

            // A change state of 1 shows the fingerprint-change error; either way the fingerprint
            // state is then reset to 0.
            boolean fingerprintChanged = EngagementManager.getFingerprintChangeState(getApplicationContext()) == 1;
            if(fingerprintChanged) {
                showError(R.string.fingerprint_error_fingerprint_change);
            }
            SubjectRepository.setFingerprintState(this, 0);
        }

        // Both flags read as false when absent, so a subject with neither saved goes to the
        // privacy policy first and only later, with terms accepted, to training.
        SharedPreferences prefs = getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE);
        boolean termsAccepted = prefs.getBoolean("TERMS_ACCEPTED", false);
        boolean trainingComplete = prefs.getBoolean("TRAINING_COMPLETE", false);

        // Terms come before training: PrivacyPolicyActivity is started with the site subject id
        // and the activity finishes, so the training check is not reached on this pass.
        if (!termsAccepted) {
            Intent termsActivity = new Intent(this, PrivacyPolicyActivity.class);
            termsActivity.putExtra("SiteModeSubjectId", siteSubjectId);
            startActivity(termsActivity);
            finish();
        } else if (!trainingComplete) {
            // The questionnaire id comes from the repository for this fixed key; the activity
            // still finishes below after starting the questionnaire.
            String questionnaireId = SubjectRepository.getQuestionnaireId(this, "abf5af8f-db77-4344-b94f-2feb37af2100");
            AppConfig.prepareTraining();
            Intent intent = QuestionnaireActivity.newIntent(this, questionnaireId, true, true);
            startActivity(intent);
        } else {
            // Only this branch sets a result, so a site-mode login that detours to terms or
            // training sends no subject id back.
            if (siteSubjectId != null) {
                // pass back to site mode
                Intent data = new Intent();
                data.putExtra("SiteModeSubjectId", siteSubjectId);
                setResult(RESULT_OK, data);
            }
        }

        // Analytics are logged on every path through this method, including the terms detour that
        // has already called finish.
        Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_LOGIN_END);
        Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_LOGIN_CHOICE,
                new AnalyticsParam(AnalyticsKey.DATE_TIME, DateFormatter.format(this.getApplicationContext(), new Date())),
                new AnalyticsParam(AnalyticsKey.LOGIN_TYPE, "Pin"));
        finish();
    }

    @Override
    public void showPinLength(int length) {
        // Kept only for the withdrawn check in onNegativeResult.
        this.withdrawnStatus = length;
    }

    @Override
    public void showPinError() {
        // A PIN error is logged as a forgotten-PIN click and goes straight to the forgot-PIN
        // fragment, with no retry message here.
        Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_LOGIN_FORGOTTEN_PIN_CLICKED);
        showForgotPinFragment();
    }

    @Override
    public void showResetForm() {
        showResetFragment();
    }

    /**
     * Request code 11000 is matched in onActivityResult; the security activity returns RESULT_OK
     * from its onStop when left without finishing.
     */
    @Override
    public void onResetFinished() {
        // go to security questions
        startActivityForResult(new Intent(this, SubjectForgottenSecurityActivity.class), 11000);
    }

    @Override
    public void subscribeToErrors() {
        super.subscribeToErrors();
        // Disposing the earlier subscription keeps a single handler active, so each error is shown
        // once even if this runs again.
        if (errorSubscription != null)
            errorSubscription.dispose();

        // Every error hides the loading indicator first; no_internet always gets the generic
        // message, even on the forgot-PIN screen, and other messages go to the forgot-PIN fragment
        // only while it is the current one.
        errorSubscription = ErrorLogger.subscribe(r -> {
            hideLoading();
            if (r.getMessage().equals("no_internet")) {
                showError(R.string.activation_generic_error_no_internet);
            } else  if (getCurrentFragmentTag().equals("FORGOT_PIN")) {
                ((ForgottenPinFragment)getFragmentFromStack("FORGOT_PIN")).showResetError(r.getMessage());
            } else {
                showErrorMessage(r.getMessage());
            }
        });
    }

    public void showForgotPinFragment() {
        // The second argument is true only outside site mode.
        addFragment(R.id.fragment_container,
                ForgottenPinFragment.newInstance(siteSubjectId, siteSubjectId == null, R.string.subject_reset_pin_forgotten_title), "FORGOT_PIN");
    }

    public void showLoginFragment() {
        addFragment(R.id.fragment_container, SubjectLoginFragment.newInstance(siteSubjectId), "LOGIN");
    }

    public void showResetFragment() {
        addFragment(R.id.fragment_container, ResetPinFragment.newInstance(siteSubjectId), "RESET");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // skipping login as security reset is cancelled
        if (requestCode == 11000 && resultCode == RESULT_CANCELED) {
            // Starting the security activity paused this one and set pausedForAuth; Android
            // delivers this result before onResume, so clearing the flag on a cancelled reset
            // keeps the current fragment instead of rebuilding to login.
            pausedForAuth = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Only the forgot and reset fragments are handed to BaseActivity's back handling; from
        // LOGIN the task goes to the background, and the resulting onPause sets pausedForAuth so
        // login is rebuilt on return.
        if (getCurrentFragmentTag().equals("FORGOT_PIN") || getCurrentFragmentTag().equals("RESET")) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void showingFrag(String tag) {
        // Tags not listed leave the toolbar as it is.
        switch (tag) {
            case "LOGIN":
                setupToolbar(null, false);
                // LOGIN is the only tag that installs the site-mode menu; the other two clear it
                // with a null title and menu resource 0.
                setToolbarMenu("", 1f, R.menu.site_mode);
                if (authState.get()) {
                    AppConfig.updateFingerprint();
                }
                break;
            case "FORGOT_PIN":
            case "RESET":
                setupToolbar(null, true);
                setToolbarIcon((Drawable) null);
                setToolbarMenu(null, null, 0);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A finishing activity does not set the flag, so finishing after login never triggers the
        // rebuild; any other pause, such as starting another activity, does.
        if (!isFinishing()) {
            pausedForAuth = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if  (pausedForAuth) {
            clearAllFragments();
            showLoginFragment();
            pausedForAuth = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean isMenuCreated = super.onCreateOptionsMenu(menu);
        MenuItem siteModeMenuItem = menu.findItem(R.id.action_site_mode);
        if (siteModeMenuItem != null) {
            siteModeMenuItem.setTitle(getString(R.string.activation_enrolment_selection_site_mode_button, getString(R.string.Site)));

            Drawable drawable = siteModeMenuItem.getIcon();
            int color = androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.iconWhite);
            // SRC_ATOP recolours only the icon's opaque pixels with iconWhite, keeping its shape.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            MenuItem menuItem = menu.findItem(R.id.action_site_mode);
        }

        return isMenuCreated;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_site_mode) {
            Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_LOGIN_SITE_ADMIN_CLICKED);
            // The item is disabled before SiteAdminActivity starts, so a repeat tap on the same
            // item does nothing.
            item.setEnabled(false);
            Intent intent = new Intent(this, SiteAdminActivity.class);
            intent.putExtra("SITE_ADMIN_MODE", true);
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home) {
            // LOGIN falls through into default, so every tag ends in onBackPressed; LOGIN may
            // first refresh the fingerprint config.
            switch (getCurrentFragmentTag()) {
                case "LOGIN":
                    if (authState.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AppConfig.updateFingerprint();
                    }
                    // fall through
                default:
                    onBackPressed();
            }
        }

        // super is called even after either item is handled, and its value is what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNegativeResult(boolean isFingerprintScan) {
        // A true flag is treated as a completed fingerprint scan: it saves the PIN value under
        // ERT_SAVED_PIN, sets fingerprint state 1 and finishes, skipping the terms, training and
        // site-mode result steps of showPinSuccess.
        if (isFingerprintScan) {
            Analytics.getInstance(this).logEvent(AnalyticsEvent.SUBJECT_LOGIN_CHOICE,
                    new AnalyticsParam(AnalyticsKey.DATE_TIME, DateFormatter.format(this.getApplicationContext(), new Date())),
                    new AnalyticsParam(AnalyticsKey.LOGIN_TYPE, "Fingerprint"));
            // store the current pin
            h_2.a(getApplicationContext(), "ERT_SAVED_PIN", h_2.b(EngagementManager.getPin(getApplicationContext())));
            SubjectRepository.setFingerprintState(this, 1);
            finish();
        } else {
            // The withdrawn check depends on showPinLength having run; until then withdrawnStatus
            // is 0 and is compared with the WITHDRAWN code as it stands.
            if (siteSubjectId == null && withdrawnStatus == EnrolmentStatus.WITHDRAWN.getCode()) {
                // notify user this is invalid
                DialogInterface.OnClickListener onOkListener = (di, i) -> di.dismiss();
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage(String.format(getString(R.string.subject_auth_error_subject_withdrawn),
                                getApplicationContext().getString(R.string.Study).toLowerCase(),
                                getApplicationContext().getString(R.string.Site).toLowerCase()))
                        .setCancelable(false)
                        .setPositiveButton(R.string.dialog_auth_confirm, onOkListener)
                        .show();
            } else {
                // When the stored value, after h_2.a, differs from the current PIN, the
                // PIN-changed alert is shown instead of logging in; a match reuses the full
                // showPinSuccess flow.
                String lastUsedPin = h_2.a(getApplicationContext().getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE).getString("ERT_SAVED_PIN", ""));
                boolean pinMatches = EngagementManager.getPin(getApplicationContext()).equals(lastUsedPin);

                if(pinMatches) {
                    showPinSuccess();
                } else {
                    showAlert(R.string.subject_auth_fingerprint_error_pin_changed);
                }
            }
        }
    }

    @Override
    public void onPositiveResult(boolean backButtonCase) {
        // The fingerprint dialog was cancelled: the PIN login stays on screen.
    }

    @Override
    public void onLoginComplete(boolean success) {
        if (success) {
            // Fingerprint state 0 matches showPinSuccess, but this path skips terms and training
            // and finishes at once; a failed login leaves everything in place.
            SubjectRepository.setFingerprintState(this, 0);
            if (siteSubjectId != null) {
                // pass back to site mode
                Intent data = new Intent();
                data.putExtra("SiteModeSubjectId", siteSubjectId);
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }
}
