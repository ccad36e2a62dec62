/*
 * Hosts a paged questionnaire. It reads the questionnaire id, the language and the review and send
 * flags from the launching intent, builds a QuestionnairePresenter from them, and moves the pager
 * when that presenter asks. Question pages register their answer views here, keyed by their
 * group's source id. goToStep and setAnswers look up a group by its position in the presenter
 * adapter's flowSteps and forward the call to the view registered under that group's id. One
 * review page registers separately, and showReviewPage asks its presenter to reload the review
 * items only while a review page is registered.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.site;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseBodyMapActivity;
import app.ui.base.BasePresenter;
import app.ui.binding.QuestionnaireBinding;
import app.questionnaire.QuestionnaireAnswerView;
import app.questionnaire.QuestionnairePageFragment;
import app.questionnaire.QuestionnairePresenter;
import app.questionnaire.QuestionnaireReviewPageFragment;
import app.questionnaire.QuestionnaireReviewPagePresenter;
import app.questionnaire.QuestionnaireView;
import app.questionnaire.ReviewPageMarker;
import app.engagement.action.QuestionnaireSession;
import d.a.a.b.l0.questionnaire.QuestionGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SiteQuestionnaireActivity extends BaseBodyMapActivity<QuestionnaireBinding> implements
        QuestionnaireView,
        QuestionnairePageFragment.PageFragmentListener,
        QuestionnaireReviewPageFragment.ReviewPageFragmentListener {

    public String languageId;
    public String questionnaireId;
    public boolean review;
    public boolean sendData;
    /**
     * Keyed by a question group's source id. Unregistering stores null under the key instead of
     * removing it, so later lookups for that group find no view and are skipped.
     */
    public Map<String, QuestionnaireAnswerView> questionViews = new HashMap<>();

    /**
     * The registered review page, or null when none is registered. showReviewPage casts it to
     * QuestionnaireReviewPageFragment, so a marker of any other type would throw
     * ClassCastException.
     */
    public ReviewPageMarker presenter;

    @Override
    public void showReviewPage() {
        if (presenter != null) {
            ((QuestionnaireReviewPagePresenter) ((QuestionnaireReviewPageFragment) presenter).presenter).loadReviewItems();
        }
    }

    @Override
    public int getCurrentPosition() {
        return binding.pager.getCurrentItem();
    }

    @Override
    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        ((QuestionnaireBinding) binding).setPresenter((QuestionnairePresenter) presenter);
    }

    @Override
    public void registerPage(ReviewPageMarker presenter) {
        this.presenter = presenter;
    }

    @Override
    public QuestionnaireSession getDataSource() {
        return (QuestionnaireSession) ((QuestionnairePresenter) basePresenter).repository;
    }

    @Override
    public String getQuestionnaireTypeId() {
        return questionnaireId;
    }

    @Override
    public void readIntentExtras() {
        // Without extras every field keeps its default: null strings and false flags. With extras,
        // a missing REVIEW or SEND_DATA key defaults to true.
        if (getIntent().getExtras() != null) {
            questionnaireId = getIntent().getStringExtra("QUESTIONNAIRE_ID");
            languageId = getIntent().getStringExtra("LANGUAGE_ID");
            review = getIntent().getBooleanExtra("REVIEW", true);
            sendData = getIntent().getBooleanExtra("SEND_DATA", true);
        }
    }

    @Override
    public void showLoading() {
        this.finish();
    }

    @Override
    public BasePresenter createPresenter() {
        UUID uuid = new UUID(0, 0);
        // Passes the fields that readIntentExtras fills, so if they were never set the presenter
        // gets null ids and false flags.
        return new QuestionnairePresenter(getApplicationContext(), questionnaireId, this, uuid.toString(), languageId, sendData, review);
    }

    @Override
    public void showError(String errorMessage) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire;
    }

    @Override
    public List<QuestionGroup> getFlowSteps() {
        return ((QuestionnairePresenter) basePresenter).adapter.flowSteps;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.Assessment), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button acts like back, and the event still goes on to the superclass
        // afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finishQuestionnaire() {
        finish();
    }

    @Override
    public void unregisterPage(String id, QuestionnaireAnswerView view) {
        questionViews.put(id, null);
    }

    @Override
    public void goToPosition(int position) {
        binding.pager.setCurrentItem(position, true);
    }

    @Override
    public void registerPage(String id, QuestionnaireAnswerView pageFragment) {
        this.questionViews.put(id, pageFragment);
    }

    @Override
    public void unregisterPage(ReviewPageMarker presenter) {
        this.presenter = null;
    }

    @Override
    public void goToStep(int positionGroup, String stepId) {
        // positionGroup indexes flowSteps directly, so a position out of range throws
        // IndexOutOfBoundsException. For example, position 1 picks the second group and scrolls
        // the view registered under its source id, if there is one, to stepId.
        QuestionGroup group = ((QuestionnairePresenter) basePresenter).adapter.flowSteps.get(positionGroup);
        QuestionnaireAnswerView view = questionViews.get(group.source.id);
        if (view != null) {
            view.scrollToStep(stepId);
        }
    }

    @Override
    public void setAnswers(int positionGroup, Map<String, String> answers) {
        // Uses the same lookup as goToStep and hands the answer map to the group's view. Nothing
        // happens if that page never registered or has been unregistered.
        QuestionGroup group = ((QuestionnairePresenter) basePresenter).adapter.flowSteps.get(positionGroup);
        QuestionnaireAnswerView view = questionViews.get(group.source.id);
        if (view != null) {
            view.updateAnswers(answers);
        }
    }

    @Override
    public QuestionnaireView getQuestionnaireView() {
        return this;
    }

    /**
     * Empties the adapter's list in place, so getFlowSteps, which returns that same list, reports
     * no groups afterwards.
     */
    @Override
    public void clearPages() {
        ((QuestionnairePresenter) basePresenter).adapter.flowSteps.clear();
    }
}
