package app.home;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.action.QuestionnaireRepository;

import h.m.k_2;

import l.p.c.h_2;

/**
 * Item view model for an questionnaire row.
 */

public final class QuestionnaireItemViewModel
        extends h.m.a {

    public final Context context;
    public final HomeCallback navigator;
    public final QuestionnaireRepository dataLayer;

    public k_2<String> globalQuestionnaireId;
    public k_2<String> questionnaireId;
    public k_2<String> questionnaireName;
    public k_2<String> status;
    public k_2<Boolean> completed;

    public QuestionnaireItemViewModel(Context context, HomeCallback navigator, String id, String globalQuestionnaireId, boolean completed, String name, QuestionnaireRepository dataLayer, QuestionnaireAdapter adapter) {
        // Each required argument is checked in turn, and a null one always aborts construction.
        // For name, the label passed is questionnaireName.
        if (context == null) {
            h_2.a("context");
            throw null;
        }

        if (navigator == null) {
            h_2.a("navigator");
            throw null;
        }

        if (id == null) {
            h_2.a("id");
            throw null;
        }

        if (globalQuestionnaireId == null) {
            h_2.a("globalQuestionnaireId");
            throw null;
        }

        if (name == null) {
            h_2.a("questionnaireName");
            throw null;
        }

        if (dataLayer == null) {
            h_2.a("dataLayer");
            throw null;
        }

        if (adapter == null) {
            h_2.a("adapter");
            throw null;
        }

        this.context = context;
        this.navigator = navigator;
        this.dataLayer = dataLayer;

        this.globalQuestionnaireId = new k_2<>(globalQuestionnaireId);

        this.questionnaireId = new k_2<>(id);
        this.questionnaireName = new k_2<>(name);
        this.status = new k_2<>("");

        // completed is stored as given, but the status below does not use it.
        this.completed = new k_2<>(completed);

        // status starts empty and is always set to the to-do text.
        // HomePresenter.updateQuestionnaires resets it to the same text on every refresh.
        this.status.a(
                this.context.getString(
                        R.string.subject_home_questionnaires_status_todo
                )
        );
    }
}
