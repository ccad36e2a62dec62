/*
 * Fills the observable flags that the settings layout reads. All the work happens in onStart. It
 * sets the title, and it subscribes to count the list that observeAuthRequired emits after each
 * active subject, which sets hasMultipleSubjects. It computes the security reset, fingerprint and
 * FAQ flags from the repository, the device's fingerprint hardware and h_2.a.
 */
package ui.support;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.model.FaqEntity;
import app.ui.base.BasePresenter;
import app.ui.config.AppConfig;
import h.j.e.h_2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingsViewModel extends BasePresenter<SubjectRepository, SettingsView>
{
    public ObservableBoolean loading = new ObservableBoolean(true);

    public ObservableBoolean hasMultipleSubjects = new ObservableBoolean(false);

    public ObservableBoolean showSecurityReset = new ObservableBoolean(false);

    public ObservableBoolean biometricEnabled = new ObservableBoolean(false);

    public ObservableBoolean showTutorial = new ObservableBoolean(false);

    /** The device has a fingerprint sensor: the fingerprint row is shown. */
    public ObservableBoolean fingerprintSupported = new ObservableBoolean(false);

    /** Fingerprint login is on; the name the settings binding reads it by. */
    public ObservableBoolean fingerprintEnabled = biometricEnabled;

    /** A fingerprint sensor with at least one enrolled fingerprint. */
    public ObservableBoolean fingerprintSetUp = new ObservableBoolean(false);

    /** Whether the study has FAQs: without them the FAQ row is hidden and a tap shows a message. */
    public ObservableBoolean hasFaqs = new ObservableBoolean(false);

    /**
     * The inverse of hasFaqs; onStart sets both together.
     */
    public ObservableBoolean faqHidden = new ObservableBoolean(true);

    public SettingsViewModel(Context context, SettingsView callback)
    {
        super(context, callback);
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle saveState)
    {
        return new SubjectRepository(this.context);
    }

    @Override
    public void onStart(Bundle savedInstanceState)
    {
        this.view.setTitle(this.context.getString(R.string.subject_settings_title));

        this.execute((SubjectRepository repo) ->
                repo.observeActiveSubject().flatMap(subject -> repo.observeAuthRequired()).map(list -> list.size()).observeOn(AndroidSchedulers.mainThread()).subscribe((number) ->
                        this.hasMultipleSubjects.set(number > 1)));

        if (this.repository.isStudyLive() && h_2.a(this.context))
        {
            this.showSecurityReset.set(true);
        }

        AppConfig.init();
        // Turns fingerprint login off on each start, and fingerprintEnabled follows because it is
        // the same object.
        this.biometricEnabled.set(false);

        this.showTutorial.set(false);

        // FingerprintManager and getSystemService(Class) exist only from Android M onward, so
        // older devices count as unsupported.
        FingerprintManager fingerprints = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? this.context.getSystemService(FingerprintManager.class) : null;
        this.fingerprintSupported.set(fingerprints != null && fingerprints.isHardwareDetected());
        this.fingerprintSetUp.set(h_2.a(this.context));
        // Only whether any FAQ entity is stored matters here.
        boolean faqs = !this.repository.getStore().list(FaqEntity.class, Integer.MAX_VALUE).isEmpty();
        this.hasFaqs.set(faqs);
        this.faqHidden.set(!faqs);
    }
}
