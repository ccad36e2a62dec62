/*
 * Runs the site home screen, whose actions come in through the SiteHomeView callbacks. Each action
 * either starts another site-mode activity, often after logging an analytics event, or returns the
 * user to site authentication through BaselineApplication. The SiteHomePresenter from
 * createPresenter is bound to the layout and handles subject selection, while the
 * SiteHomeNavigator built in the constructor handles refresh and the activity results this class
 * does not consume itself. The PIN reset screen is started by action string under
 * REQUEST_CODE_GSSO, and onActivityResult handles that request code here.
 */
package com.jaldevio.sdk.baselineapp.site.home;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolPrimarySubjectActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolSiteSubjectActivity;
import com.jaldevio.sdk.baselineapp.site.sitelist.SiteListActivity;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.engagement.sdk.ui.common.session.SessionStoreImpl;
import app.ui.base.BaseBodyMapActivity;
import app.ui.base.BasePresenter;
import app.ui.binding.ButtonBinding;
import d.a.a.a.y.site_home.SiteHomePresenter;
import d.a.a.a.y.site_home.SiteHomeView;
import app.baseline.core.main.site.navigation.SiteHomeNavigator;
import app.ui.config.AppConfig;

public class SiteHomeActivity extends BaseBodyMapActivity implements SiteHomeView
{
    /**
     * Created in the constructor, so it is already set when refreshSites or onActivityResult use
     * it.
     */
    public SiteHomeNavigator presenter;

    /**
     * Kept in a field so the OK button's listener can dismiss the same alert it belongs to.
     */
    public AlertDialog dialog;

    public SiteHomeActivity()
    {
        presenter = new SiteHomeNavigator(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_site_home;
    }

    @Override
    public void bindData(final ViewDataBinding binding, final BasePresenter viewPresenter)
    {
        // The cast assumes the layout from getLayoutId generates a ButtonBinding and that the
        // presenter passed in is the SiteHomePresenter from createPresenter.
        ButtonBinding buttonBinding = (ButtonBinding) binding;
        buttonBinding.setButtonModel((SiteHomePresenter) viewPresenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new SiteHomePresenter(getApplicationContext(), this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed()
    {
        // Back does not simply finish this screen; it always sends the user to site
        // authentication.
        BaselineApplication.startSiteAuthActivity(this);
    }

    @Override
    public void showError()
    {
        showAlert(R.string.site_home_error);
    }

    @Override
    public void dismissDialog()
    {
        // This callback also sends the user to site authentication instead of only closing a
        // dialog.
        BaselineApplication.startSiteAuthActivity(this);
    }

    @Override
    public void startSiteAuth()
    {
        BaselineApplication.startSiteAuthActivity(this);
    }

    @Override
    public void enrolPrimarySubject()
    {
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_HOME_ENROL_SUBJECT_DEVICE_CLICKED);
        startActivity(new Intent(getApplicationContext(), EnrolPrimarySubjectActivity.class));
    }

    @Override
    public void showSiteList()
    {
        startActivity(new Intent(getApplicationContext(), SiteDataSyncActivity.class));
    }

    @Override
    public void onSubjectSelected(String subjectId)
    {
        // The skip-auto-launch flag is set before selectSubject runs, so it is already in place
        // for whatever the selection starts.
        BaselineApplication.setSkipAutoLaunch(true);
        ((SiteHomePresenter) viewPresenter).selectSubject(subjectId);
    }

    @Override
    public void showSubjectId(String subjectId)
    {
        Intent subjectIntent;
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_HOME_DISPLAY_CENTER_LIST_CLICKED);

        // A null id opens the full site list. A non-null id is treated as a site id and opens that
        // site's subjects under the "site_id" extra, the key SubjectListActivity.readIntentExtras
        // reads.
        if (subjectId == null)
        {
            subjectIntent = new Intent(getApplicationContext(), SiteListActivity.class);
        }
        else
        {
            subjectIntent = new Intent(getApplicationContext(), SubjectListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("site_id", subjectId);
            subjectIntent.putExtras(bundle);
        }

        startActivity(subjectIntent);
    }

    /**
     * Lets onActivityResult tell the PIN reset result apart from results it forwards to the
     * navigator.
     */
    private static final int REQUEST_CODE_GSSO = 600;
    /**
     * Launch the GSSO activity to reset the GSSO pin
     * @param userId the ID of the Site user for which to reset the GSSO PIN
     * @param idToken the ID token passed to the GSSO activity
     */
    @Override
    public void showSubjectTitle(final String userId, final String idToken)
    {
        try
        {
            // The target is named only by action string, so when no installed app handles it,
            // startActivityForResult throws the ActivityNotFoundException caught below.
            Intent intent = new Intent("com.jaldevio.gsso.authenticator.ResetPinActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ENVIRONMENT", 2);
            AppConfig.getClient();
            intent.putExtra("CLIENT", "dp");
            intent.putExtra("ID_TOKEN", idToken);
            intent.putExtra("USERID", userId);
            // setFlags replaces every flag set so far, including FLAG_ACTIVITY_NEW_TASK, so the
            // screen starts in this task and its result can come back to onActivityResult.
            intent.setFlags(0);

            startActivityForResult(intent, REQUEST_CODE_GSSO);
        }
        catch (ActivityNotFoundException e)
        {
            ((SessionStoreImpl) BaselineApplication.getLogger()).onError(e);
            // The error is logged first, then an alert explains the problem. The dialog field is
            // assigned before show, so the OK listener can dismiss it.
            dialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_alert_title)
                .setMessage(R.string.site_gsso_dialog_content_issue)
                .setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> dialog.dismiss())
                .create();
            dialog.show();
        }
    }

    @Override
    public void refreshSites()
    {
        presenter.refresh(this);
    }

    @Override
    public void showLoading()
    {
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_HOME_ENROL_CENTER_SUBJECT_CLICKED);
        startActivity(new Intent(getApplicationContext(), EnrolSiteSubjectActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled reset sets the skip flag and warns that the reset was interrupted. RESULT_OK
        // only sets the flag. Anything else goes to the navigator, e.g. request 600 with a custom
        // result code, or any other request code.
        if (resultCode == RESULT_CANCELED && requestCode == REQUEST_CODE_GSSO)
        {
            BaselineApplication.setSkipAutoLaunch(true);
            showAlert(R.string.site_home_gsso_reset_interrupted_dialog_content);
        }
        else if (requestCode == REQUEST_CODE_GSSO && resultCode == RESULT_OK)
        {
            BaselineApplication.setSkipAutoLaunch(true);
        }
        else
        {
            presenter.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
