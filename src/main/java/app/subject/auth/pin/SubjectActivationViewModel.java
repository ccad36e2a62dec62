/*
 * View model for subject activation. Typed or scanned codes reach handleCode, which at exactly six
 * characters shows loading and asks the EngagementManager to activate the subject with a fresh
 * uppercase UUID. Completion arrives through the AuthToken subscription set up in load. That
 * subscription gives the token to PushwooshInApp as the user id, logs an activation analytics
 * event, hides loading and shows the enrolled screen.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;
import com.pushwoosh.inapp.PushwooshInApp;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import d.a.a.b.l0.push.AuthToken;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BasePresenter;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.ui.widgets.TextCallback;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;
import java.util.UUID;

public class SubjectActivationViewModel extends BasePresenter<EngagementManager, SubjectNavigator> implements TextCallback, com.journeyapps.barcodescanner.BarcodeCallback
{
    public ObservableBoolean scanEnabled = new ObservableBoolean(true);
    public ObservableField<String> scanPrompt = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");

    public SubjectActivationViewModel(Context context, SubjectNavigator navigator)
    {
        super(context, navigator);
        scanPrompt.set(this.context.getString(R.string.activation_subject_scan_code));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        init(savedInstanceState);
    }

    @Override
    public void load()
    {
        // The title resource is formatted with the localised Patient string as its argument.
        title.set(context.getString(R.string.activation_subject_title, context.getString(R.string.Patient)));
        repository.subscribe(AuthToken.class, authToken -> {
            PushwooshInApp.getInstance().setUserId(authToken.token);
            // code.get() is read when the token arrives, so the event carries the last code passed
            // to handleCode at that moment.
            Analytics.getInstance(context).logEvent(AnalyticsEvent.SUBJECT_ENROLMENT_ACTIVATION_START, new AnalyticsParam(AnalyticsKey.ACTIVATION_CODE, code.get()), new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.getDateTime()));
            view.hideLoading();
            view.showSubjectEnrolled();
        });
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState)
    {
        return new EngagementManager(context);
    }

    public final void handleCode(String activationCode)
    {
        this.code.set(activationCode);
        if(activationCode.length() == 6)
        {
            view.showLoading();
            // A new random UUID is generated and uppercased on every attempt, so retrying the same
            // code sends a different identifier; the third argument is an empty string.
            repository.activateSubject(activationCode, UUID.randomUUID().toString().toUpperCase(), "");
        }
        else if(activationCode.length() > 6)
        {
            view.showError(R.string.activation_subject_error_max_characters);
        }
        // Scanning is re-enabled after every code, including short codes and codes that are too
        // long.
        scanEnabled.set(true);
        scanPrompt.set(context.getString(R.string.activation_subject_scan_code));
    }

    @Override
    public void showText(String text)
    {
        handleCode(text);
    }

    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult barcodeResult)
    {
        handleCode(barcodeResult.getText());
    }

    @Override
    public void possibleResultPoints(List<com.google.zxing.ResultPoint> points)
    {
        //Required by Barcode scanner
    }

    /**
     * Hints are ignored; only showText and barcodeResult start activation.
     */
    @Override
    public void showHint(String hint)
    {
    }
}
