/*
 * Drives the site home screen. onLoad opens several repository streams, and their emissions fill
 * the observable fields the layout binds to or raise modal dialogs. Two counts, enrolledCount and
 * submittedCount, are written by separate streams and combined into canEnrol whenever either
 * stream emits. The reauthentication and duplicate-subject prompts share the single dialog field,
 * so an emission from either stream is ignored while that dialog is showing. The site summary
 * stream sets the titles, siteCount and the site flags, and the two bind methods pass the subject
 * title and id to the view on the main thread.
 */
package d.a.a.a.y.site_home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;

import app.sdk.baseline.ui.site.common.BaseSitePresenter;
import app.engagement.core.data.action.SubjectRepository;
import app.model.AssessmentRecord;
import app.model.SubjectRecord;
import app.sdk.baseline.storage.model.SiteSummary;
import app.sdk.baseline.storage.model.SubjectSummary;
import app.enrolment.model.EnrolmentStatus;
import app.storage.engine.QueryExecutor;
import app.query.Query;

import h.j.e.h_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SiteHomePresenter extends BaseSitePresenter<SiteHomeView> {

    public ObservableBoolean hasEnrolledSubjects = new ObservableBoolean(false);
    public ObservableBoolean canEnrol = new ObservableBoolean(false);
    public ObservableBoolean isListEmpty = new ObservableBoolean(false);
    public ObservableField<String> enrolSubtitle = new ObservableField<>("");
    public ObservableField<String> enrolTitle = new ObservableField<>("");
    public ObservableBoolean hasSites = new ObservableBoolean(false);
    public ObservableField<String> listTitle = new ObservableField<>("");
    public ObservableField<String> versionNumber = new ObservableField<>("Version Number");
    public ObservableField<String> subTitle = new ObservableField<>("Welcome Sub-title");
    public ObservableField<String> welcomeTitle = new ObservableField<>("Welcome");
    /**
     * Latest sizes from the two query streams in onLoad. They are kept as fields so that each
     * stream can recompute canEnrol from both values.
     */
    public int enrolledCount = 0;
    public int submittedCount = 0;
    /**
     * Number of sites in the latest summary. A value of exactly 1 selects the singular wording in
     * onLoad.
     */
    public int siteCount = 0;

    /**
     * Shared by the reauthentication and duplicate-subject prompts. A new prompt is built only
     * when this is null or not showing.
     */
    public AlertDialog dialog;

    public SiteHomePresenter(Context context, SiteHomeView view) {
        super(context, view);
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle extras) {
        return new SubjectRepository(context);
    }

    /**
     * The subject chosen on the site home becomes the last one used in site mode.
     */
    public void selectSubject(String subjectId) {
        // A missing subject is left alone: nothing is stamped or saved.
        SubjectRecord record = getRepository().loadSubject(subjectId);
        if (record != null) {
            // Stamped with the current wall-clock time in milliseconds.
            record.siteModeLastClicked = System.currentTimeMillis();
            getRepository().store().save(record);
        }
    }

    @Override
    public void onCreate(Bundle extras) {
        versionNumber.set(BaselineApplication.getVersionString(context, R.string.site_home_app_version));
    }

    @Override
    public void onLoad() {
        // The base class runs its own load before this screen's streams are added.
        super.onLoad();

        enrolTitle.set(context.getString(R.string.site_home_enrol_primary_subject, context.getString(R.string.Patient)));
        enrolSubtitle.set(context.getString(R.string.site_home_enrol_site_subject, context.getString(R.string.Site), context.getString(R.string.Patient)));


        addSubscription((repo)-> {
            Query<SubjectRecord> query = Query.from(SubjectRecord.class);
            // Counts subjects whose State equals the enrolled-on-device code. Each emitted list is
            // reduced to its size.
            query.whereEqual("State", EnrolmentStatus.ENROLLED_DEVICE.code);
            return ((QueryExecutor) repo.getStore()).observeList(query).map((results) -> {
                return results.size();
            }).subscribe((results) -> {
                enrolledCount = results;
                // canEnrol is true when the two counts sum above zero. For example, 0 enrolled and
                // 2 completed-but-unsubmitted gives 0 + 2 > 0, so true.
                canEnrol.set((enrolledCount + submittedCount) > 0);
            });
        });

        addSubscription((repo)-> {
            Query<AssessmentRecord> query = Query.from(AssessmentRecord.class);
            // Counts assessments that are completed (CompletedAt not 0) but not yet submitted
            // (SubmittedAt still 0).
            query.whereNotEqual("CompletedAt", 0L);
            query.whereEqual("SubmittedAt", 0L);
            return ((QueryExecutor) repo.getStore()).observeList(query).map((results) -> {
                return results.size();
            }).subscribe((results) -> {
                submittedCount = results;
                canEnrol.set((enrolledCount + submittedCount) > 0);
            });
        });

        addSubscription((repo) -> {
            return repo.observeReauthRequests().subscribe(subjectList -> {
                // A prompt is built only for a non-empty list while no dialog is showing. An
                // emission that arrives while either prompt is open is dropped, not queued.
                if (!subjectList.isEmpty() && (dialog == null || !dialog.isShowing())) {
                    final EditText passwordInputDialog = new EditText(context); //Used to create EditText to input in alert dialog.
                    passwordInputDialog.setTextColor(context.getResources().getColor(R.color.buttonBlackSecondary));
                    // The password variation masks the typed characters.
                    passwordInputDialog.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                    // Click on OK but check the password first
                    DialogInterface.OnClickListener okListener =  (d, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The trimmed input, passed through h_2.c, must equal the passwordHash
                            // of the latest user.
                            if (h_2.c(passwordInputDialog.getText().toString().trim())
                                    .equals(repository.findLatestUser().passwordHash)) {
                                // The password gets a new token; the error is then cleared and the
                                // sync retried for the first subject.
                                repository.resendWithNewToken(passwordInputDialog.getText().toString().trim(), ((SubjectSummary) subjectList.get(0)).id);
                            } else {
                                // On a mismatch the view shows the error and closes its own
                                // dialog. This prompt is dismissed below in either case, so a
                                // later reauthentication emission can open it again.
                                view.showErrorMessage(R.string.site_home_password_incorrect_error);
                                view.dismissDialog();
                            }
                            d.dismiss();
                        }
                    };

                    // Not cancelable, so the prompt closes only through its button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity())
                            .setMessage(context.getString(R.string.site_home_reauth_dialog_content) + "\n"
                                    + context.getString(R.string.site_home_password_dialog_content, context.getString(R.string.Site)))
                            .setCancelable(false)
                            .setPositiveButton(R.string.site_home_authentication_error_dialog_title, okListener);

                    builder.setView(passwordInputDialog);
                    // Kept in the shared field so the duplicate-subject stream sees it as showing.
                    dialog = builder.create();
                    dialog.show();
                }
            });
        });

        addSubscription((repo) -> {
            return repo.observeDuplicateSubjects().subscribe(subjectList -> {
                // Same guard as the reauthentication prompt, on the same dialog field.
                if (!subjectList.isEmpty() && (dialog == null || !dialog.isShowing())) {
                    final EditText inputDialog = new EditText(context);
                    inputDialog.setTextColor(context.getResources().getColor(R.color.buttonBlackSecondary));
                    inputDialog.setHint(context.getString(R.string.site_home_placeholder_subject_id, context.getString(R.string.Patient)));
                    inputDialog.setInputType(InputType.TYPE_CLASS_TEXT);

                    // Click on submit but check the subjectId first
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity())
                            .setMessage(context.getString(R.string.site_home_duplicate_subject_dialog_content, context.getString(R.string.Patient),
                                    ((SubjectSummary) subjectList.get(0)).subjectCode, context.getString(R.string.Patient)))
                            .setCancelable(false)
                            .setPositiveButton(R.string.site_home_submit, null);

                    builder.setView(inputDialog);
                    dialog = builder.create();
                    dialog.show();
                    // The listener is attached after show() because getButton returns null before
                    // the dialog is shown. A listener given to the builder would dismiss the
                    // dialog on every click. Attached here, a failed check can return and leave
                    // the dialog open.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                        Editable inputtedContent = inputDialog.getText();
                        // The study's subjectIdFormat chooses the check. A null or empty format
                        // skips validation entirely.
                        String subjectRegex = repository.loadPrimaryStudy().subjectIdFormat;
                        if (subjectRegex != null && !subjectRegex.isEmpty()) {
                            try {
                                // A format that parses as an integer is a required length. With
                                // "8", the input must be exactly 8 characters, counted without
                                // trimming.
                                int numberValidation = Integer.parseInt(subjectRegex);
                                if (inputtedContent.toString().length() != numberValidation) {
                                    inputDialog.setError(context.getString(R.string.site_enrolment_error_subject_id_invalid, context.getString(R.string.Patient), numberValidation));
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                // Any other format is a regular expression that must match the
                                // whole input, since String.matches anchors at both ends.
                                if (!inputtedContent.toString().matches(subjectRegex)) {
                                    inputDialog.setError(context.getString(R.string.site_enrolment_error_subject_id_invalid, context.getString(R.string.Patient)));
                                    return;
                                }
                            }
                        }

                        // All three calls use the first duplicate's id and run in this order. The
                        // dialog closes only after they return.
                        repository.clearSubjectFlags(((SubjectSummary) subjectList.get(0)).id);
                        repository.changeSubjectCode(((SubjectSummary) subjectList.get(0)).id, inputtedContent.toString());
                        repository.enrolSubject(((SubjectSummary) subjectList.get(0)).id);
                        dialog.dismiss();
                    });
                }
            });
        });

        addSubscription((repo)-> {
            return repo.observeBackgroundEvents().subscribe(background -> {});
        });

        addSubscription((repo)-> {
            return repo.observeSiteSummary().subscribe(subject -> {
                // Each summary emission rewrites all of these fields, so the screen reflects only
                // the latest summary.
                welcomeTitle.set(context.getString(R.string.site_home_title, subject.studyName));
                isListEmpty.set(subject.isEmpty);

                // hasEnrolledSubjects becomes true as soon as any site is enrolled. With no sites,
                // both flags are false.
                if (!subject.sites.isEmpty()) {
                    hasSites.set(true);
                    boolean isEnrolled = false;
                    for (SiteSummary site: subject.sites) {
                        if (site.enrolled) {
                            isEnrolled = true;
                            break;
                        }
                    }
                    hasEnrolledSubjects.set(isEnrolled);
                } else {
                    hasSites.set(false);
                    hasEnrolledSubjects.set(false);
                }

                siteCount = subject.sites.size();
                // Only exactly one site takes the singular Site word. Zero sites and two sites
                // both take the plural Sites.
                if (siteCount == 1) {
                    subTitle.set(context.getString(R.string.site_home_sub_title, Integer.toString(siteCount), context.getString(R.string.Site), context.getString(R.string.Study)));
                } else {
                    subTitle.set(context.getString(R.string.site_home_sub_title, Integer.toString(siteCount), context.getString(R.string.Sites), context.getString(R.string.Study)));
                }
                // With one site the list is titled for patients. With any other count it is titled
                // for sites.
                if (siteCount == 1) {
                    listTitle.set(context.getString(R.string.site_home_display_list, context.getString(R.string.Patient)));
                } else {
                    listTitle.set(context.getString(R.string.site_home_display_list, context.getString(R.string.Site)));
                }
            });
        });
    }

    /**
     * Passes each summary's subject title and id to the view on the main thread. The caller owns
     * the returned Disposable.
     */
    public Disposable bindSubjectTitle(SubjectRepository repo) {
        return repo.observeSiteSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject -> {
                    view.showSubjectTitle(subject.subjectTitle, subject.subjectId);
                });
    }

    public Disposable bindSiteSubjectId(SubjectRepository repo) {
        return repo.observeSiteSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject -> {
                    // A subject id is passed only for a single-site summary. With zero or several
                    // sites the view receives null.
                    String siteEnrolled = null;
                    if (subject.sites.size() == 1) {
                        siteEnrolled = subject.sites.get(0).subjectId;
                    }
                    view.showSubjectId(siteEnrolled);
                });
    }

    /**
     * These overrides supply the site-home string resource ids used by the clear-data flow in the
     * base presenter.
     */
    @Override
    public int getClearDataDialogContent() {
        return R.string.site_home_clear_data_dialog_content;
    }

    @Override
    public int getClearDataAlertContent() {
        return R.string.site_home_clear_data_alert_content;
    }

    @Override
    public int getClearDataDataRemaining() {
        return R.string.site_home_clear_data_dialog_data_remaining;
    }

    @Override
    public int getClearDataIncorrectPasswordError() {
        return R.string.site_home_clear_data_error_incorrect_password;
    }

    @Override
    public int getClearDataGssoDialogContent() {
        return R.string.site_home_clear_data_dialog_content_gsso;
    }

    @Override
    public int getClearDataGssoIncorrectUserError() {
        return R.string.site_home_clear_data_error_incorrectuser_gsso;
    }
}
