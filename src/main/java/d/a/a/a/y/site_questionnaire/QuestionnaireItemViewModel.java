/*
 * Holds the bindable state of one questionnaire row for a subject. The constructor starts a live
 * query for that questionnaire's assessment records updated today, maps each result to a status,
 * and keeps the status colour and text current. The subscription goes into the repository's
 * subscriptions list rather than being held by the row. deleteQuestionnaire removes the subject's
 * uncompleted assessment for the row, and onDeleteConfirmed routes a dialog answer to it and then
 * notifies the view.
 */
package d.a.a.a.y.site_questionnaire;

import android.content.Context;
import android.content.DialogInterface;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.core.data.action.SubjectRepository;
import app.data.EngagementApplication;
import app.data.util.Clock;
import app.model.AssessmentRecord;
import app.query.Query;
import app.enrolment.model.DeleteMode;
import app.storage.engine.QueryExecutor;
import app.database.Database;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Calendar;
import androidx.databinding.BaseObservable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuestionnaireItemViewModel extends BaseObservable {
    /**
     * Holds a colour resource id, not a colour value. It starts as the to-do colour until the
     * first status arrives.
     */
    public ObservableInt statusColor = new ObservableInt(R.color.QuestionnaireList_ToDoColor);

    public ObservableField<String> statusText = new ObservableField<>("");

    /**
     * Set from the lesson id. deleteQuestionnaire matches it against QuestionnaireId.
     */
    public ObservableField<String> questionnaireId = new ObservableField<>("");
    /**
     * Set from the readable argument, not from title.
     */
    public ObservableField<String> globalQuestionnaireId = new ObservableField<>("");

    /**
     * Despite its name, this holds the repository; its context, store and subscriptions list are
     * all used.
     */
    public final SubjectRepository presenter;

    public final String subjectId;

    public Context context;

    public QuestionnaireListView view;

    public QuestionnaireItemViewModel(Context context,
                                      QuestionnaireListView view,
                                      String lessonId,
                                      String title,
                                      String readable,
                                      SubjectRepository presenter,
                                      String subjectId) {
        this.view = view;
        this.questionnaireId.set(lessonId);
        this.globalQuestionnaireId.set(readable);
        this.context = context;
        this.subjectId = subjectId;

        this.presenter = presenter;

        // start of day
        Context appContext = this.presenter.context;
        // The day runs from 00:00:00.001 to 23:59:59.999 of the current Clock day. Both
        // comparisons are strict, so a record stamped exactly at either bound falls outside.
        Calendar startDate = Clock.now();
        startDate.set(Calendar.MILLISECOND, 1);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.HOUR_OF_DAY, 0);

        // end of day
        Calendar endDate = Clock.now();
        endDate.set(Calendar.MILLISECOND, 999);
        endDate.set(Calendar.SECOND, 59);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.HOUR_OF_DAY, 23);

        // Updated status
        Database database = EngagementApplication.engineOf(appContext);
        Query<AssessmentRecord> query = Query.from(AssessmentRecord.class);
        query.whereEqual("SubjectId", subjectId);
        // The status is looked up by the title argument as GlobalQuestionnaireId, while the row
        // displays readable.
        query.whereEqual("GlobalQuestionnaireId", title);
        query.whereGreaterThan("LastUpdated", startDate.getTimeInMillis());
        query.whereLessThan("LastUpdated", endDate.getTimeInMillis());
        query.orderBy("LastUpdated", false);
        // Each emitted list becomes one status whose ordinal picks the colour and text. Ordinals
        // 1, 3 and 2 are matched explicitly, and any other ordinal gets the to-do look.
        Disposable updateStatus = ((QueryExecutor) database)
                .observeList(query)
                .map((app.data.SubjectRepository::toAssessmentStatus))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((status) -> {
                    // Set status text colour
                    switch(status.ordinal()) {
                        case 1:
                            statusColor.set(R.color.QuestionnaireList_InProgressColor);
                            statusText.set(context.getString(R.string.site_questionnaires_status_in_progress));
                            break;
                        case 3:
                            statusColor.set(R.color.QuestionnaireList_SubmittedColor);
                            statusText.set(context.getString(R.string.site_questionnaires_status_submitted));
                            break;
                        case 2:
                            statusColor.set(R.color.QuestionnaireList_PendingColor);
                            statusText.set(context.getString(R.string.site_questionnaires_status_pending));
                            break;
                        default:
                            statusColor.set(R.color.QuestionnaireList_ToDoColor);
                            statusText.set(context.getString(R.string.site_questionnaires_status_todo));
                            break;
                    }
                    // Re-evaluates every binding on this object after the observable fields
                    // change.
                    notifyChange();
                });
        // The row keeps no handle of its own to stop this subscription.
        this.presenter.subscriptions.add(updateStatus);
    }

    public void onDeleteConfirmed(DialogInterface dialog, int buttonId) {
        // Deletion runs only for the negative button, but the view is told the questionnaire id
        // for every button.
        if (buttonId == DialogInterface.BUTTON_NEGATIVE) {
            this.deleteQuestionnaire();
        }
        this.view.showSubjectIdError(this.questionnaireId.get());
    }

    /**
     * Deletes the subject's uncompleted assessment for this questionnaire, along with its children
     */
    public final void deleteQuestionnaire() {
        String questionnaireId = this.questionnaireId.get();
        app.data.SubjectRepository presenter = this.presenter;
        String subjectId = this.subjectId;
        Database store = presenter.getStore();
        Query query = Query.from(AssessmentRecord.class);
        query.whereEqual("SubjectId", subjectId);
        query.whereEqual("QuestionnaireId", questionnaireId);
        query.whereEqual("CompletedAt", 0L);
        // Only the first match is deleted, and no match leaves the store unchanged. The
        // CompletedAt 0 condition keeps completed assessments out of reach.
        AssessmentRecord assessment = (AssessmentRecord) ((QueryExecutor)store).findFirst(query);
        if (assessment != null) {
            presenter.getStore().delete(assessment, DeleteMode.DELETE_PARENT_WITH_CHILDREN);
        }
    }
}
