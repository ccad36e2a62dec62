/*
 * Holds one questionnaire row's observable state: ids, display name, status text and completed
 * flag. Each required argument is null-checked before any field is set. The status always starts
 * as the to-do text, and HomePresenter resets it to the same text on refreshes that keep the row.
 */
package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.action.QuestionnaireRepository;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.BaseObservable;

/**
 * Item view model for an questionnaire row.
 */

public final class QuestionnaireItemViewModel
        extends BaseObservable {

    public final Context context;
    public final HomeCallback navigator;
    public final QuestionnaireRepository dataLayer;

    /**
     * Observable so the row layout can bind to them; questionnaireId is also what HomePresenter
     * matches on when deciding whether to rebuild.
     */
    public ObservableField<String> globalQuestionnaireId;
    public ObservableField<String> questionnaireId;
    public ObservableField<String> questionnaireName;
    public ObservableField<String> status;
    public ObservableField<Boolean> completed;

    public QuestionnaireItemViewModel(Context context, HomeCallback navigator, String id, String globalQuestionnaireId, boolean completed, String name, QuestionnaireRepository dataLayer, QuestionnaireAdapter adapter) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        if (navigator == null) {
            Intrinsics.checkParameterIsNotNull(navigator, "navigator");
            throw null;
        }

        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }

        if (globalQuestionnaireId == null) {
            Intrinsics.checkParameterIsNotNull(globalQuestionnaireId, "globalQuestionnaireId");
            throw null;
        }

        if (name == null) {
            Intrinsics.checkParameterIsNotNull(questionnaireName, "questionnaireName");
            throw null;
        }

        if (dataLayer == null) {
            Intrinsics.checkParameterIsNotNull(dataLayer, "dataLayer");
            throw null;
        }

        if (adapter == null) {
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
            throw null;
        }

        this.context = context;
        this.navigator = navigator;
        this.dataLayer = dataLayer;

        this.globalQuestionnaireId = new ObservableField<>(globalQuestionnaireId);

        this.questionnaireId = new ObservableField<>(id);
        this.questionnaireName = new ObservableField<>(name);
        this.status = new ObservableField<>("");

        // Boxed into an ObservableField of Boolean; HomePresenter always passes false.
        this.completed = new ObservableField<>(completed);

        this.status.set(
                this.context.getString(
                        R.string.subject_home_questionnaires_status_todo
                )
        );
    }
}
