/*
 * Drives the forgotten-PIN screen. onCreate sets the title and shows the subject's stored pin as a
 * hint. onResume sets the subtitle and subscribes to AuthToken events. Submitting a study code
 * shows loading and asks the repository to activate the subject with that code and the Pushwoosh
 * user id. The AuthToken event then hides loading, closes the dialog and tells the view the reset
 * is finished.
 */
package ui.support;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.jaldevio.sdk.asz10910.R;
import com.pushwoosh.inapp.PushwooshInApp;

import app.model.SubjectRecord;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import d.a.a.b.l0.push.AuthToken;
import app.ui.base.BasePresenter;

public class ForgottenPinViewModel extends BasePresenter<EngagementManager, ResetPinView>
{
    public final String subjectId;

    public ObservableField<String> hint = new ObservableField<>("");

    public ObservableField<String> subtitle = new ObservableField<>("");

    /**
     * Saved and restored under the "Answer" key when state is saved and restored.
     */
    public ObservableField<String> pin = new ObservableField<>("");

    public ObservableField<Boolean> allowReset = new ObservableField<>(false);

    /**
     * The dialog where the study code is entered. onPause cancels it and drops the reference, and
     * onCancelClick expects it to be set.
     */
    public AlertDialog dialog;

	public int titleId;

    public ForgottenPinViewModel(Context context, ResetPinView view, String subjectId, boolean allowSecurityReset, int titleId)
    {
        super(context, view);
        this.subjectId = subjectId;
        this.allowReset.set(allowSecurityReset);
        this.titleId = titleId;
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle saveState)
    {
        return new EngagementManager(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        init(savedInstanceState);

        this.view.setTitle(this.context.getString(this.titleId));

        SubjectRecord subject;

        String value;

        if (this.subjectId == null)
        {
            subject = this.repository.loadActiveSubject();
        }
        else
        {
            subject = this.repository.loadSubject(this.subjectId);
        }

        // A missing subject or a missing security record leaves the hint null rather than failing.
        if (subject == null || subject.security == null)
            value = null;
        else
            value = subject.security.pin;

        this.hint.set(value);
    }

    @Override
    public void onResume()
    {
        this.subtitle.set (this.context.getString(R.string.subject_reset_pin_sub_title,
                this.context.getString(R.string.Site).toLowerCase()));

        // Each resume registers onResetPinEvent for AuthToken events from the repository, which
        // end the flow.
        this.repository.subscribe(AuthToken.class, this::onResetPinEvent);
    }

    @Override
    public void onPause()
    {
        if (this.dialog != null && this.dialog.isShowing())
        {
            this.dialog.cancel();
            this.dialog = null;
        }
    }

    @Override
    public void restoreState(Bundle state)
    {
        // A missing answer restores as an empty string, so pin never holds null after a restore.
        this.pin.set(state.getString("Answer") != null ? state.getString("Answer") : "");
    }

    @Override
    public Bundle saveState(Bundle state)
    {
        state.putString("Answer", this.pin.get());
        return state;
    }

    public void onCancelClick(View view)
    {
        this.dialog.dismiss();
    }

    public void onSubmit(EditText code, View view)
    {
        this.view.showLoading();

        // The Pushwoosh in-app user id goes to activateSubject as its second argument, next to the
        // typed code.
        String topic = PushwooshInApp.getInstance().getUserId();

        String code2 = code.getText().toString();

        this.repository.activateSubject(code2, topic, "");
    }

    public final void onResetPinEvent(AuthToken event)
    {
        this.view.hideLoading();

        // Only a dialog that is showing gets dismissed, so the event is still handled if the
        // dialog was already closed.
        if (this.dialog != null && this.dialog.isShowing())
            this.dialog.dismiss();

        this.view.onResetFinished();
    }
}
