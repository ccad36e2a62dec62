/*
 * Binds the subject settings list to a SettingsViewModel: five clickable rows, a fingerprint
 * switch, and five title and subtitle views found by id. Five observables sit in slots 0 to 4:
 * fingerprintSupported, fingerprintEnabled, fingerprintSetUp, the model itself and faqHidden. Each
 * change sets its own dirtyFlags bit, so executeBindings updates only the view properties that
 * depend on it. Each row's click reaches onItemClick through an ItemClickListener carrying a
 * numeric id. onItemClick forwards the click to the model's SettingsView or, for id 5, turns
 * fingerprint login off and logs the new state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.SingleClickLinearLayout;
import com.jaldevio.sdk.baselineapp.views.SingleClickRelativeLayout;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.model.SubjectRecord;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.subject.ui.ItemClickListener;
import ui.support.SettingsView;
import ui.support.SettingsViewModel;

public class SubjectSettingsBinding extends FragmentSettingsBinding implements ItemClickListener.ItemClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. mapBindings places them at slots 7 to
        // 11, and the constructor passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject_settings_training_title, 7);
        sViewsWithIds.put(R.id.subject_settings_training_sub_title, 8);
        sViewsWithIds.put(R.id.subject_settings_privacy_title, 9);
        sViewsWithIds.put(R.id.subject_settings_faq_title, 10);
        sViewsWithIds.put(R.id.subject_settings_faq_sub_title, 11);
    }

    public final SingleClickLinearLayout faqItem;
    public final SingleClickLinearLayout fingerprintItem;
    public final SwitchCompat fingerprintSwitch;
    public final SingleClickLinearLayout privacyItem;
    public final SingleClickRelativeLayout reminderItem;
    public final LinearLayout rootLayout;
    public final SingleClickLinearLayout trainingItem;
    public final View.OnClickListener trainingClick;
    public final View.OnClickListener faqClick;
    public final View.OnClickListener fingerprintClick;
    public final View.OnClickListener reminderClick;
    public final View.OnClickListener privacyClick;
    /**
     * Bits: 0x1 fingerprintSupported, 0x2 fingerprintEnabled, 0x4 fingerprintSetUp, 0x8 model,
     * 0x10 faqHidden, 0x20 full rebind. Bits 0x40 and up exist only in executeBindings' local
     * copy.
     */
    public long dirtyFlags = -1L;

    public SubjectSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 6 hold the tagged views and 7 to 11 the id-only text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SubjectSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 5,
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trainingItem = (SingleClickLinearLayout) bindings[1];
        this.trainingItem.setTag(null);
        this.faqItem = (SingleClickLinearLayout) bindings[2];
        this.faqItem.setTag(null);
        this.fingerprintItem = (SingleClickLinearLayout) bindings[3];
        this.fingerprintItem.setTag(null);
        this.privacyItem = (SingleClickLinearLayout) bindings[4];
        this.privacyItem.setTag(null);
        this.reminderItem = (SingleClickRelativeLayout) bindings[5];
        this.reminderItem.setTag(null);
        this.fingerprintSwitch = (SwitchCompat) bindings[6];
        this.fingerprintSwitch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids match the cases in onItemClick: fingerprint row 3, training row 1, reminder row
        // 5, FAQ row 2, privacy row 4.
        this.fingerprintClick = new ItemClickListener(this, 3);
        this.trainingClick = new ItemClickListener(this, 1);
        this.reminderClick = new ItemClickListener(this, 5);
        this.faqClick = new ItemClickListener(this, 2);
        this.privacyClick = new ItemClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Handles clicks on the settings rows: 1 training, 2 privacy, 3 FAQ (only when FAQs exist),
     * 4 further information, 5 fingerprint login toggle (only when the device has it set up).
     */
    @Override
    public final void onItemClick(int id, View view) {
        // As coded, id 1 (training row) calls onAboutClick; id 2 (FAQ row) calls onLogoutClick; id
        // 3 (fingerprint row) calls onFaqClick or shows a no-FAQ message; id 4 (privacy row) calls
        // onForgotPinClick; id 5 (reminder row) runs the fingerprint toggle. Each case does
        // nothing without a model, and the model's view must be a SettingsView.
        switch (id) {
            case 1: {
                SettingsViewModel presenter = viewModel;
                boolean isValue = (presenter != null ? true : false);
                if (isValue) {
                    ((SettingsView) presenter.view).onAboutClick();
                }
                break;
            }
            case 2: {
                SettingsViewModel presenter = viewModel;
                boolean isValue = (presenter != null ? true : false);
                if (isValue) {
                    ((SettingsView) presenter.view).onLogoutClick();
                }
                break;
            }
            case 3: {
                SettingsViewModel subjectSettings = viewModel;
                boolean isValue = (subjectSettings != null ? true : false);
                if (isValue) {
                    // hasFaqs is read directly at click time rather than through a registration,
                    // so its current value decides the branch.
                    if (subjectSettings.hasFaqs.mValue) {
                        ((SettingsView) subjectSettings.view).onFaqClick();
                    } else {
                        ((SettingsView) subjectSettings.view).showMessage(R.string.subject_settings_no_faqs);
                    }
                }
                break;
            }
            case 4: {
                SettingsViewModel presenter = viewModel;
                boolean isValue = (presenter != null ? true : false);
                if (isValue) {
                    ((SettingsView) presenter.view).onForgotPinClick();
                }
                break;
            }
            case 5: {
                SettingsViewModel subjectSettings = viewModel;
                boolean isValue = (subjectSettings != null ? true : false);
                if (isValue) {
                    // When fingerprint is not set up, only an error message is shown and no
                    // analytics event is logged.
                    if (subjectSettings.fingerprintSetUp.mValue) {
                        if (subjectSettings.fingerprintEnabled.mValue) {
                            // Persisting comes first: the active subject's fingerprintLogin is set
                            // to 0 and upserted, and then fingerprintEnabled is cleared. Once that
                            // observable is registered, clearing it marks 0x2 and unchecks the
                            // switch on the next pass.
                            SubjectRepository repository = subjectSettings.getRepository();
                            SubjectRecord record = repository.loadActiveSubject();
                            record.fingerprintLogin = 0;
                            EngagementApplication.engineOf(repository.context).upsert(record);
                            subjectSettings.fingerprintEnabled.set(false);
                        } else {
                            ((SettingsView) subjectSettings.view).onHelpClick();
                        }
                        // Logged after either branch, so the state is read after the click's
                        // effect; on the disable path it records "false".
                        Analytics.getInstance(subjectSettings.context)
                                .logEvent(AnalyticsEvent.SUBJECT_SETTINGS_FINGERPRINT,
                                        new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.getDateTime()),
                                        new AnalyticsParam(AnalyticsKey.STATE, Boolean.toString(subjectSettings.fingerprintEnabled.mValue)));
                    } else {
                        ((SettingsView) subjectSettings.view).showMessage(R.string.subject_settings_fingerprint_error_no_setup);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setSettings(SettingsViewModel viewModel) {
        // The model is observed on slot 3, and its id-0 notifications set the same 0x8 bit through
        // onChangeSettings.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 fingerprintSupported, 1
        // fingerprintEnabled, 2 fingerprintSetUp, 3 the model, 4 faqHidden. Only field id 0 is
        // handled for each.
        switch (localFieldId) {
            case 0:
                return onChangeFingerprintState(fieldId);
            case 1:
                return onChangeFaqState(fieldId);
            case 2:
                return onChangePrivacyState(fieldId);
            case 3:
                return onChangeSettings(fieldId);
            case 4:
                return onChangeTrainingState(fieldId);
        }
        return false;
    }

    public final boolean onChangeSettings(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, which feeds only the reminder row's visibility (mask 0x29).
     */
    public final boolean onChangeFingerprintState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which feeds only the switch's checked state (mask 0x2a).
     */
    public final boolean onChangeFaqState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which feeds only the reminder row's alpha (mask 0x2c).
     */
    public final boolean onChangePrivacyState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which feeds only the fingerprint row's visibility (mask 0x38).
     */
    public final boolean onChangeTrainingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the pending bits under the lock, so changes made during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int reminderVisibility = 0;
        boolean switchChecked = false;
        float reminderAlpha = 0.0f;
        int fingerprintItemVisibility = 0;
        SettingsViewModel settings = this.viewModel;

        // A null model reads every observable as false: the reminder row is GONE with alpha 0.5,
        // the switch is unchecked and the fingerprint row is VISIBLE.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean supportedState = ((settings != null) ? settings.fingerprintSupported : null);
                updateRegistration(0, supportedState);
                boolean supported = (supportedState != null) ? supportedState.mValue : false;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (supported) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: fingerprintSupported true shows the reminder row, and false removes it
                // from the layout.
                reminderVisibility = supported ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean enabledState = ((settings != null) ? settings.fingerprintEnabled : null);
                updateRegistration(1, enabledState);
                switchChecked = (enabledState != null) ? enabledState.mValue : false;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean setUpState = ((settings != null) ? settings.fingerprintSetUp : null);
                updateRegistration(2, setUpState);
                boolean setUp = (setUpState != null) ? setUpState.mValue : false;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (setUp) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // While fingerprint is not set up, the reminder row is drawn at half alpha but
                // keeps its click listener, so a tap reaches id 5 and shows the setup error.
                reminderAlpha = setUp ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean hiddenState = ((settings != null) ? settings.faqHidden : null);
                updateRegistration(4, hiddenState);
                boolean hidden = (hiddenState != null) ? hiddenState.mValue : false;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (hidden) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                fingerprintItemVisibility = hidden ? View.GONE : View.VISIBLE;
            }
        }

        // Listeners are final, so they are set only on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.trainingItem.setOnClickListener(trainingClick);
            this.faqItem.setOnClickListener(faqClick);
            this.fingerprintItem.setOnClickListener(fingerprintClick);
            this.privacyItem.setOnClickListener(privacyClick);
            this.reminderItem.setOnClickListener(reminderClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.fingerprintItem.setVisibility(fingerprintItemVisibility);
        }
        // View.setAlpha exists from API level 11, hence the guard.
        if ((dirtyFlags & 0x2cL) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.reminderItem.setAlpha(reminderAlpha);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.reminderItem.setVisibility(reminderVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            CompoundButton button = this.fingerprintSwitch;
            // Skips setChecked when the switch already matches, so an unchanged value leaves the
            // widget alone.
            if (button.isChecked() != switchChecked) {
                button.setChecked(switchChecked);
            }
        }
    }
}
