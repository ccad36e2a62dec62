/*
 * Opens a confirmation dialog when a subject row is swiped. The position fixed at construction
 * picks the action: 2 offers to re-enrol the subject at the swiped index, 4 offers to withdraw it,
 * and any other value does nothing. The owner is cast to the subject-list binding to reach its
 * presenter. Both dialog buttons forward to reEnrol or withdraw with the button id, and cancelling
 * calls the matching cancel method.
 */
package app.subject.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jaldevio.sdk.asz10910.R;

import app.ui.binding.ActivitySubjectListBinding;
import app.ui.binding.SubjectListBinding;
import app.ui.common.SwipeActionDecoration;
import app.ui.model.SiteCardViewModel;
import app.ui.model.SiteSubjectPresenter;
import app.ui.model.SiteCardCallbacks;

/**
 * Shows the re-enrol or withdraw confirmation dialog for a swiped subject.
 */
public final class SubjectDialogListener implements SwipeActionDecoration.SwipeActionListener {
    public interface DialogOwner {
    }

    /**
     * Must be an ActivitySubjectListBinding at runtime, since onAction casts it to one.
     */
    public final DialogOwner owner;
    /**
     * Selects which dialog onAction opens; the swiped row itself arrives as onAction's index.
     */
    public final int position;

    public SubjectDialogListener(DialogOwner owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAction(int index) {
        final SubjectListBinding activity =
                (ActivitySubjectListBinding) owner;
        // A null owner ends here with a NullPointerException before the switch is reached.
        if (activity == null) {
            throw null;
        }
        switch (this.position) {
            case 2:
                final SiteSubjectPresenter presenter = activity.presenter;
                // With no presenter bound to the list, a swipe opens no dialog.
                if (presenter != null) {
                    // For re-enrolment the index is looked up in presenter.subjects, so it must
                    // match that list's order.
                    final SiteCardViewModel subject = (SiteCardViewModel) presenter.subjects.get(index);
                    // One listener serves both buttons; reEnrol receives which, the id of the
                    // button pressed, to tell yes from no.
                    final DialogInterface.OnClickListener dialogInterface = (dialog, which) ->
                            presenter.reEnrol(subject, index, dialog, which);
                    // Built on the activity taken from the presenter's view, which must implement
                    // SiteCardCallbacks. The title and message use the localized Patient and Study
                    // words and the subject's current site name.
                    new AlertDialog.Builder(((SiteCardCallbacks) presenter.view).getActivity())
                            .setTitle(presenter.context.getString(R.string.site_subject_list_re_enrol_single,
                                    presenter.context.getString(R.string.Patient)))
                            .setMessage(presenter.context.getString(R.string.site_subject_list_re_enrol_dialog_single,
                                    presenter.context.getString(R.string.Patient), subject.siteName.get(),
                                    presenter.context.getString(R.string.Study)))
                            .setPositiveButton(R.string.dialog_yes, dialogInterface)
                            .setNegativeButton(R.string.dialog_no, dialogInterface)
                            .setOnCancelListener(dialog -> presenter.cancelReEnrol(dialog))
                            .show();
                }
                break;
            case 4:
                final SiteSubjectPresenter presenter1 = activity.presenter;
                if (presenter1 != null) {

                    // Withdrawal reads the separate withdrawableSubjects list, so here the index
                    // refers to that list.
                    final SiteCardViewModel subject = (SiteCardViewModel) presenter1.withdrawableSubjects.get(index);
                    final DialogInterface.OnClickListener dialogInterface = (dialog, which) ->
                            presenter1.withdraw(subject, index, dialog, which);

                    // Same dialog as re-enrolment, but the message takes only the Patient word and
                    // the site name.
                    new AlertDialog.Builder(((SiteCardCallbacks) presenter1.view).getActivity())
                            .setTitle(presenter1.context.getString(R.string.site_subject_list_withdraw,
                                    presenter1.context.getString(R.string.Patient)))
                            .setMessage(presenter1.context.getString(R.string.site_subject_list_subject_withdraw_dialog_content,
                                    presenter1.context.getString(R.string.Patient), subject.siteName.get()))
                            .setPositiveButton(R.string.dialog_yes, dialogInterface)
                            .setNegativeButton(R.string.dialog_no, dialogInterface)
                            .setOnCancelListener(dialog -> presenter1.cancelWithdraw(dialog))
                            .show();
                }
                break;
            default:
                break;
        }
    }
}
