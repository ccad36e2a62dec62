/*
 * Builds the review list from the host's flow steps. A step is skipped when the conditional-pages
 * check holds for it, given the session's collected answers. Every question in the remaining steps
 * becomes a ReviewItem, except headings and labels, and the adapter receives all items in one
 * call. The page fragment must assign repository and stepTitle before calling loadReviewItems.
 */
package app.questionnaire;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConditionalPagesKt;
import app.questionnaire.question.review.ReviewItem;
import app.questionnaire.question.review.ReviewItemHost;
import app.ui.base.BasePresenter;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireSession;
import d.a.a.b.l0.questionnaire.QuestionItem;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import d.a.a.b.l0.questionnaire.QuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the questionnaire review page; lists the answerable questions of the flow steps.
 */
public class QuestionnaireReviewPagePresenter
        extends BasePresenter<QuestionnaireSession, QuestionnaireView>
        implements ReviewItemHost {

    public final String userId;

    public String stepTitle;
    public QuestionnaireReviewAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public QuestionnaireReviewPagePresenter(Context context, QuestionnaireView view, String userId) {
        super(context, view);
        this.layoutManager = new LinearLayoutManager(context);
        this.adapter = new QuestionnaireReviewAdapter();
        this.userId = userId;
    }

    @Override public SubjectRepository createModel(Context context, Bundle savedState) {
        return this.repository;
    }

    public void loadReviewItems() {
        // Without a session nothing is built and the adapter keeps whatever it already shows.
        if (repository == null) {
            return;
        }
        final List<QuestionGroup> collectedSteps = view.getFlowSteps();
        // Collected once and reused for every step's condition check below.
        final List<QuestionItem> answerModels = repository.collectQuestions();
        final List<ReviewItem> items = new ArrayList<>();
        SubjectRepository.ensureInitialized(this.context);
        for (QuestionGroup step : collectedSteps) {
            // Steps for which the check holds are left out of the review
            if (ConditionalPagesKt.isConditionMet(this.context, step, answerModels, view.getQuestionnaireTypeId())) {
                continue;
            }
            for (QuestionItem question : step.items) {
                final QuestionType qType = QuestionType.fromLabel(question.question.description);
                // Headings and labels carry no answer and are left out. Example: a step with one
                // heading and two questions adds two items.
                if(qType == QuestionType.HEADING || qType == QuestionType.LABEL) continue;
                items.add(new ReviewItem(this.context, question, this.stepTitle,  this));
            }
        }
        // The items are handed over only after every step has been processed.
        adapter.replaceAll(items);
    }

    @Override public void release() {
        // Nothing to release
    }
}
