/*
 * View model for study activation. A code can be typed (showText) or scanned (barcodeResult), and
 * both go through handleCode. At exactly six characters, handleCode sends an ActivateStudyRequest
 * on the io scheduler, maps errors, parses the response, saves the study record and delivers the
 * result on the manager's scheduler, and the manager's disposables holds the subscription. load
 * subscribes to StudyChangedEvent so the navigator shows the study enrolled screen, and it fills
 * the app version label.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;

import app.data.EngagementApplication;
import app.data.StringResources;
import app.data.SubjectRepository;
import app.data.util.ErrorLogger;
import app.engagement.action.EngagementManager;
import com.engagement.platform.core.action.push.StudyChangedEvent;
import app.model.StudyRecord;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BasePresenter;
import app.ui.widgets.TextCallback;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.Response;

public class StudyActivationViewModel extends BasePresenter<EngagementManager, SubjectNavigator> implements TextCallback, com.journeyapps.barcodescanner.BarcodeCallback
{
    public ObservableBoolean activating;
    public ObservableBoolean scanEnabled;
    public ObservableField<String> scanPrompt;
    public ObservableField<String> title;
    public ObservableField<String> code;
    public ObservableField<String> appVersion;

    public StudyActivationViewModel(Context context, SubjectNavigator navigator)
    {
        super(context, navigator);
        // The application's provider is initialised on every construction, before any of the
        // observable fields are built.
        EngagementApplication.providerOf(this.context).initialize();
        this.activating = new ObservableBoolean(false);
        scanEnabled = new ObservableBoolean(true);
        scanPrompt = new ObservableField<>("");
        title = new ObservableField<>("");
        code = new ObservableField<>("");
        appVersion = new ObservableField<>("");
        scanPrompt.set(this.context.getString(R.string.activation_study_scan_code));
        title.set(this.context.getString(R.string.config_appconfig_title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        init(savedInstanceState);
    }

    @Override
    public void load()
    {
        // This event subscription moves the view on to the study enrolled screen. The request's
        // subscriber in handleCode calls only EngagementManager and ErrorLogger and never touches
        // the view.
        repository.subscribe(StudyChangedEvent.class, event -> view.showStudyEnrolled());
        appVersion.set(BaselineApplication.getVersionString(context, R.string.activation_study_app_version));
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState)
    {
        return new EngagementManager(context);
    }

    /**
     * The code is stored first, so the bound field shows incomplete input too. For example,
     * "12345" is stored and nothing is sent, "123456" shows loading and sends the request, and
     * "1234567" shows the max characters error. A null code is stored and then throws
     * NullPointerException on length().
     */
    public final void handleCode(String activationCode)
    {
        this.code.set(activationCode);
        if(activationCode.length() == 6)
        {
            view.showLoading();
            EngagementManager engagementManager = repository;
            if(activationCode.length() != 6)
            {
                ErrorLogger.log(engagementManager.context.getString(StringResources.activation_study_error_code_length));
            }
            else
            {
                ActivateStudyRequest request = new ActivateStudyRequest(activationCode);
                // ResponseErrorMapper runs before parsing. firstElement keeps only the first
                // parsed study, which saveStudyRecord then stores. An error raised by any step
                // ends at ErrorLogger.logError, and success and failure are both handled on
                // engagementManager.scheduler.
                io.reactivex.disposables.Disposable disposable = ApiClient.getApi(engagementManager.context).activateStudy(request).toFlowable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(ResponseErrorMapper.INSTANCE)
                        .flatMap((io.reactivex.functions.Function<Response, Publisher>) body -> engagementManager.parseStudyResponse(body))
                        .firstElement()
                        .map(response -> engagementManager.saveStudyRecord((List) null, (StudyRecord) response))
                        .observeOn(engagementManager.scheduler)
                        .subscribe(record -> EngagementManager.handleStudyActivated((StudyRecord) record), error -> ErrorLogger.logError((Throwable) error));
                // The view model keeps no reference to this subscription; only the manager's
                // disposables holds it.
                engagementManager.disposables.add(disposable);
            }
        }
        else if(activationCode.length() > 6)
        {
            view.showError(R.string.activation_study_error_max_characters);
        }

        // The scanner is re-enabled and its prompt reset after every code of any length, so
        // another scan can follow.
        scanEnabled.set(true);
        scanPrompt.set(context.getString(R.string.activation_study_scan_code));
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
