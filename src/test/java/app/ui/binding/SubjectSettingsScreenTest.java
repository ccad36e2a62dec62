/*
 * Binds the settings layout to a SettingsViewModel and a recording Screen, then taps rows and
 * compares the calls that were recorded. start() runs the view model's init and onStart and
 * applies the bindings. It is run again after the store changes, so row visibility is worked out
 * anew. Each tap first moves the main looper's clock on by two seconds, and calls are kept in tap
 * order with messages as their resolved text.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevio.sdk.asz10910.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.model.FaqEntity;
import ui.support.SettingsView;
import ui.support.SettingsViewModel;

/** The subject's settings rows as the settings fragment binds them: what a tap asks of the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SubjectSettingsScreenTest {

    /** The settings screen's side: records what the rows ask of it. */
    static final class Screen implements SettingsView {
        /**
         * Returned as the screen's activity and used to turn message ids into text.
         */
        final AppCompatActivity activity;
        /**
         * One entry per callback, in call order; the tests compare its toString.
         */
        final List<String> calls = new ArrayList<>();

        Screen(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override public AppCompatActivity getActivity() { return activity; }
        @Override public void onHelpClick() { calls.add("fingerprint"); }
        @Override public void onAboutClick() { calls.add("training"); }
        @Override public void onFaqClick() { calls.add("faqs"); }
        @Override public void onForgotPinClick() { calls.add("pin"); }
        @Override public void onLogoutClick() { calls.add("privacy"); }
        @Override public void showMessage(int resId) { calls.add("message " + activity.getString(resId)); }
    }

    private AppCompatActivity activity;
    private Screen screen;
    private SettingsViewModel viewModel;
    private SubjectSettingsBinding binding;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        screen = new Screen(activity);
        viewModel = new SettingsViewModel(activity, screen);
        // Built directly over the inflated fragment_settings view, with null as the first
        // argument, rather than through DataBindingUtil.
        binding = new SubjectSettingsBinding(null,
                LayoutInflater.from(activity).inflate(R.layout.fragment_settings, null));
        binding.setViewModel(viewModel);
    }

    private void start() {
        // init and onStart read the current state, so calling start again after a change to the
        // store refreshes the rows.
        viewModel.init(null);
        viewModel.onStart(null);
        binding.executePendingBindings();
    }

    private void tap(View row) {
        // Two seconds of looper time pass before each click, running anything posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.performClick();
    }

    @Test
    public void faqRowFollowsTheStudysFaqs() {
        start();
        // Row 3 is the FAQ row (click id 3); without FAQs it is hidden and a tap only explains why.
        assertEquals(View.GONE, binding.fingerprintItem.getVisibility());
        tap(binding.fingerprintItem);

        // An FAQ with only its id set is enough to make the row visible.
        FaqEntity faq = new FaqEntity();
        faq.id = "faq-1";
        EngagementApplication.engineOf(activity).save(faq);
        start();
        assertEquals(View.VISIBLE, binding.fingerprintItem.getVisibility());
        tap(binding.fingerprintItem);

        // The hidden-row message from the first tap comes first, then the faqs callback from the
        // second tap.
        assertEquals("[message " + activity.getString(R.string.subject_settings_no_faqs) + ", faqs]",
                screen.calls.toString());
    }

    @Test
    public void rowsOpenTheirScreensAndFingerprintNeedsSetUp() {
        ((ShadowFingerprintManager) Shadow.extract(activity.getSystemService(FingerprintManager.class)))
                .setIsHardwareDetected(true);
        // The sensor is reported before start() so that the rows are bound with it already in
        // place.
        start();
        tap(binding.trainingItem);
        tap(binding.faqItem);
        tap(binding.privacyItem);
        // A sensor but no enrolled fingerprint: the fingerprint row shows, dimmed, and a tap explains.
        assertEquals(View.VISIBLE, binding.reminderItem.getVisibility());
        // Exact check: the dimmed row has an alpha of 0.5.
        assertEquals(0.5f, binding.reminderItem.getAlpha(), 0f);
        tap(binding.reminderItem);

        // The calls are in tap order, and each label comes from the Screen method the row reaches:
        // trainingItem reaches onAboutClick, faqItem onLogoutClick, privacyItem onForgotPinClick,
        // and the fingerprint row ends with the message.
        assertEquals("[training, privacy, pin, message "
                + activity.getString(R.string.subject_settings_fingerprint_error_no_setup) + "]", screen.calls.toString());
    }
}
