/*
 * Runs PIN entry with confirmation. The text input holds the new PIN followed by its repeat.
 * showText splits the input into pin and overflow, and once both halves are full and equal, it
 * binds the PIN to the subject through the repository. A SubjectIdSavedEvent, subscribed on
 * resume, then refreshes the subject's information, hides loading and reports the change to the
 * view.
 */
package ui.support;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jaldevio.sdk.asz10910.R;

import app.model.SubjectRecord;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import com.engagement.platform.core.action.push.SubjectIdSavedEvent;
import app.ui.base.BasePresenter;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.config.AppConfig;
import app.ui.widgets.TextCallback;

public class ResetPinViewModel extends BasePresenter<EngagementManager, ResetPinView> implements TextCallback
{
    public final String subjectId;

    /**
     * The total number of digits typed: the PIN once plus its confirmation.
     */
    public ObservableInt pinDigits = new ObservableInt(AppConfig.PIN_LENGTH * 2);

    /**
     * The length of one PIN, which is also where the confirmation starts in the input.
     */
    public ObservableInt confirmDigits = new ObservableInt(AppConfig.PIN_LENGTH);

    public ObservableField<String> pin = new ObservableField<>("");

    /**
     * The digits typed past the first PIN, that is, the confirmation so far.
     */
    public ObservableField<String> overflow = new ObservableField<>("");

    public ObservableField<String> input = new ObservableField<>("");

    public ObservableField<String> status =  new ObservableField<>("");

    public ResetPinViewModel(Context context, ResetPinView callback, String subjectId)
    {
        super(context, callback);

        this.subjectId = subjectId;

        this.view.setTitle(this.context.getString(R.string.subject_settings_reset_pin_title));
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle saveState)
    {
        return new EngagementManager(this.context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        init(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        this.status.set(this.context.getString(R.string.subject_reset_pin_title,
                this.context.getString(R.string.Patient)));

        this.repository.subscribe(SubjectIdSavedEvent.class, event ->
        {
            if (this.subjectId == null)
            {
                this.repository.updateSubjectInformation(this.repository.loadActiveSubject());
            }
            else
            {
                this.repository.updateSubjectInformation(this.repository.loadSubject(this.subjectId));
            }

            this.view.hideLoading();

            this.view.onPinChanged();
        });
    }

    @Override
    public void showText(String text)
    {
        this.input.set(text);

        if (this.input.get().length() <= confirmDigits.get())
        {
            this.pin.set(this.input.get());
            this.overflow.set("");
        }
        else
        {
            // For example, with a PIN length of 4 and an input of "12341", pin stays "1234" and
            // overflow becomes "1". end caps the substring at twice the PIN length, so any extra
            // digits are ignored.
            int end = Math.min(this.input.get().length(), this.pinDigits.get());

            String overflow = this.input.get().substring(this.confirmDigits.get(), end);

            this.overflow.set(overflow);
        }

        // Only an input of exactly full length is checked. On a match, loading stays visible until
        // SubjectIdSavedEvent hides it.
        if (this.input.get().length() == this.pinDigits.get())
        {
            if (this.overflow.get().equals(this.pin.get()))
            {
                this.view.showLoading();

                if (this.subjectId == null)
                {
                    Analytics.from(this.context).track(AnalyticsEvent.SUBJECT_SETTINGS_RESET_PIN_PIN_CHANGED);

                    // With no subject id, the PIN is bound to the id of the subject that
                    // loadActiveSubjectByCode(1) returns, so that call must return a subject.
                    SubjectRecord subject = this.repository.loadActiveSubjectByCode(1);

                    this.repository.bindSubject(this.pin.get(), subject.id);
                }
                else
                {
                    Analytics.from(this.context).track(AnalyticsEvent.SUBJECT_SETTINGS_RESET_PIN_PIN_CHANGED);

                    this.repository.bindSubject(this.pin.get(), this.subjectId);
                }
            }
            else
            {
                Analytics.from(this.context).track(AnalyticsEvent.SUBJECT_SETTINGS_RESET_PIN_PINS_DO_NOT_MATCH);

                this.view.showError(R.string.subject_reset_pin_no_match_error_pin);
                // Clearing input restarts entry. pin and overflow keep their old values until the
                // next showText call overwrites them.
                this.input.set("");
            }
        }
    }

    @Override
    public void showHint(String hint)
    {
    }
}
