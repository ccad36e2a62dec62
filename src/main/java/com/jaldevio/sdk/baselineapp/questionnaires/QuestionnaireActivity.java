/*
 * Hosts a paged questionnaire. At creation it picks either the training theme or a banner for the
 * specific questionnaire, and it hands the questions themselves to a QuestionnairePresenter.
 * Intent extras are read into public fields that createPresenter passes on, so those fields must
 * be filled before the presenter is built. Page fragments register answer callbacks keyed by step
 * id, and the review page registers itself as screen. Navigation, error and review calls find the
 * step group by pager position in the adapter's flowSteps and forward to those registrations. Back
 * and showLoading both set RESULT_OK before closing, and showLoading runs extra one-off steps when
 * the training questionnaire ends before TRAINING_COMPLETE is set.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.receivers.AlarmBroadcastReceiver;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireSession;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import app.ui.base.BasePresenter;
import app.ui.base.BaseQuestionnaireActivity;
import app.ui.binding.QuestionnaireBinding;
import app.engagement.sdk.ui.common.session.SessionStore;
import app.engagement.sdk.ui.common.session.SessionStoreImpl;
import app.ui.config.AppConfig;
import app.data.questionnaire.QuestionnaireHelper;
import app.questionnaire.QuestionnaireAnswerView;
import app.questionnaire.QuestionnairePageFragment;
import app.questionnaire.QuestionnairePresenter;
import app.questionnaire.QuestionnaireReviewPageFragment;
import app.questionnaire.QuestionnaireReviewPagePresenter;
import app.questionnaire.QuestionnaireView;
import app.questionnaire.ReviewPageMarker;

import h.j.e.h_2;
import h.z.v;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.joda.time.DateTime;

/**
 * Activity for the Questionnaire screen.
 */
public class QuestionnaireActivity extends BaseQuestionnaireActivity implements QuestionnaireView, QuestionnairePageFragment.PageFragmentListener,
        QuestionnaireReviewPageFragment.ReviewPageFragmentListener {

    /**
     * Compared with the type id that QuestionnaireHelper.lookupCachedValue returns for the current
     * questionnaire, not with questionnaireId itself.
     */
    public static final String TRAINING_QUESTIONNAIRE = "abf5af8f-db77-4344-b94f-2feb37af2100";

    /**
     * Answer views of the page fragments, keyed by the step id they registered with;
     * unregisterPage leaves the key mapped to null, so every lookup must null-check.
     */
    public Map<String, QuestionnaireAnswerView> answerCallbacks = new HashMap<>();

    public String questionnaireId;
    public String subjectId;
    public String languageId;
    /**
     * Review page currently registered through registerPage(ReviewPageMarker), or null when none
     * is attached; showReviewPage expects it to be a QuestionnaireReviewPageFragment.
     */
    public ReviewPageMarker screen;
    /**
     * Both flags default to true in readIntentExtras when their extra is absent, and both are
     * handed unchanged to the presenter.
     */
    public boolean sendData;
    public boolean review;

    /**
     * Puts the same extras as newIntent plus the subject id, stored under both SUBJECT_ID, which
     * readIntentExtras reads, and SiteModeSubjectId. Like newIntent, it writes the questionnaire
     * id into the session store as soon as the intent is built, even if the activity is never
     * started; the cast requires getLogger to return a SessionStoreImpl.
     */
    public static Intent newIntentWithSubject(Context context, String globalQuestionnaireId, boolean sendData, boolean isReview, String subjectId) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra("QUESTIONNAIRE_ID", globalQuestionnaireId);
        intent.putExtra("SEND_DATA", sendData);
        intent.putExtra("REVIEW", isReview);
        intent.putExtra("SUBJECT_ID", subjectId);
        intent.putExtra("SiteModeSubjectId", subjectId);
        ((SessionStoreImpl) BaselineApplication.getLogger()).put(SessionStore.SessionKey.GLOBAL_QUESTIONNAIRE_ID, globalQuestionnaireId);
        return intent;
    }

    /**
     * Without a subject id, subjectId stays null in readIntentExtras; neither factory puts
     * LANGUAGE_ID, so languageId is null unless the caller adds that extra.
     */
    public static Intent newIntent(Context context, String globalQuestionnaireId, boolean sendData, boolean isReview) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra("QUESTIONNAIRE_ID", globalQuestionnaireId);
        intent.putExtra("SEND_DATA", sendData);
        intent.putExtra("REVIEW", isReview);
        ((SessionStoreImpl) BaselineApplication.getLogger()).put(SessionStore.SessionKey.GLOBAL_QUESTIONNAIRE_ID, globalQuestionnaireId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set even when backing out, so the caller cannot tell a back press from a
        // normal finish by the result code.
        setResult(Activity.RESULT_OK);
        boolean trainingComplete = getSharedPreferences("com.jaldevio.sdk.baselineapp", MODE_PRIVATE).getBoolean(
                "TRAINING_COMPLETE", false);
        // Until training is flagged complete, backing out sends the user to the subject auth
        // screen before this activity closes.
        if (!trainingComplete) {
            BaselineApplication.startSubjectAuthActivity(QuestionnaireActivity.this);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // questionnaireId is read here, before super.onCreate, because the theme choice below
        // depends on it and setTheme must precede super.onCreate to affect the inflated views.
        if (getIntent().getExtras() != null) {
            questionnaireId = getIntent().getStringExtra("QUESTIONNAIRE_ID");
        }
        boolean isBaselineQuestionnaire = QuestionnaireHelper.isBaselineQuestionnaire(this, questionnaireId);
        if(isBaselineQuestionnaire) {
            setTheme(R.style.TrainingTheme);

            super.onCreate(savedInstanceState);

            setToolbarTitle(getResources().getString(R.string.Training), true);

            // When v.a(this) holds, the active subject's journey is synced each time the training
            // questionnaire opens.
            if (v.a(this)) {
                SubjectRepository subjectRepository = new SubjectRepository(this);
                subjectRepository.syncSubjectJourney(subjectRepository.loadActiveSubject().id);
            }
        } else {
            // Here super.onCreate runs first, since getDataSource reaches the repository through
            // the presenter field.
            super.onCreate(savedInstanceState);
            // globalIdentifier must be non-null, because a switch on a null String throws
            // NullPointerException.
            String globalQuestionnaireId = getDataSource().findQuestionnaire(questionnaireId).globalIdentifier;

            String first_note = "";
            // Four known global ids get a fixed banner string resource; any other questionnaire
            // takes its banner text from v.a, given its steps and languageId.
            switch (globalQuestionnaireId) {
                case "c07d3eda-acf5-450d-bca2-883a717af28c":
                    first_note = getString(R.string.WPAI_assessment_banner);
                    break;
                case "079d5679-fb64-4b04-b796-c01f2a7e3e3d":
                    first_note = getString(R.string.SF36_assessment_banner);
                    break;
                case "5af2b153-f372-4a23-98a5-f74a5ea0860c":
                    first_note = getString(R.string.RAPA_assessment_banner);
                    break;
                case "7f60acbb-2567-419d-8e41-83d900327538":
                    first_note = getString(R.string.Patient_Symptom_Information_assessment_banner);
                    break;
                default:
                    first_note = v.a(getDataSource().findQuestionnaire(questionnaireId).steps, languageId);
                    break;
            }

            // The title is blanked because the banner below carries the questionnaire text
            // instead.
            setToolbarTitle("", true);

            // Only this one questionnaire switches the banner to the textBlack color; all others
            // keep the layout's color.
            if(globalQuestionnaireId.equals("079d5679-fb64-4b04-b796-c01f2a7e3e3d")) {
                ((QuestionnaireBinding) viewBinding).header.bannerText.setTextColor(getResources().getColor(R.color.textBlack));
            }

            ((QuestionnaireBinding) viewBinding).header.bannerText.setVisibility(View.VISIBLE);
            ((QuestionnaireBinding) viewBinding).header.bannerText.setText(first_note);
        }
    }

    /**
     * Returns the cached type id, the same value showLoading checks against
     * TRAINING_QUESTIONNAIRE.
     */
    @Override
    public String getQuestionnaireTypeId() {
        return QuestionnaireHelper.lookupCachedValue(this, questionnaireId);
    }

    @Override
    public void readIntentExtras() {
        // When the intent has no extras bundle, nothing is read, and sendData and review stay
        // false rather than taking their true defaults.
        if (getIntent().getExtras() != null) {
            questionnaireId = getIntent().getStringExtra("QUESTIONNAIRE_ID");
            subjectId = getIntent().getStringExtra("SUBJECT_ID");
            languageId = getIntent().getStringExtra("LANGUAGE_ID");
            AppConfig.init();
            review = getIntent().getBooleanExtra("REVIEW", true);
            sendData = getIntent().getBooleanExtra("SEND_DATA", true);
        }
    }

    @Override
    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        ((QuestionnaireBinding) binding).setModel((QuestionnairePresenter) presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire;
    }

    /**
     * Relies on readIntentExtras having filled the fields, and passes whatever values they hold at
     * this moment.
     */
    @Override
    public BasePresenter createPresenter() {
        return new QuestionnairePresenter(getApplicationContext(), questionnaireId, this, subjectId, languageId, sendData, review);
    }

    /**
     * Works only while the presenter is a QuestionnairePresenter whose repository is a
     * QuestionnaireSession; otherwise either cast throws.
     */
    @Override
    public QuestionnaireSession getDataSource() {
        return (QuestionnaireSession) ((QuestionnairePresenter) presenter).repository;
    }

    /**
     * Sets RESULT_OK and always finishes the activity. Only when the cached type equals
     * TRAINING_QUESTIONNAIRE and TRAINING_COMPLETE is still false does it also sync the subject
     * journey (when v.a(this) holds), pass TRAINING_COMPLETE and the current DateTime to h_2.a,
     * and post the welcome notification.
     */
    @Override
    public void showLoading() {
        setResult(Activity.RESULT_OK);
        String questionnaireType = QuestionnaireHelper.lookupCachedValue(this, questionnaireId);
        boolean trainingComplete = getSharedPreferences("com.jaldevio.sdk.baselineapp", MODE_PRIVATE).getBoolean(
                "TRAINING_COMPLETE", false);
        // requireNonNull makes a missing cached type fail here with NullPointerException instead
        // of silently skipping the training branch.
        if (TRAINING_QUESTIONNAIRE.equals(Objects.requireNonNull(questionnaireType))) {
            if (!trainingComplete) {
                if (v.a(this)) {
                    SubjectRepository subjectRepository = new SubjectRepository(this);
                    subjectRepository.syncSubjectJourney(subjectRepository.loadActiveSubject().id);
                }
                h_2.a(this, "TRAINING_COMPLETE", true);
                h_2.a(this, "TRAINING_COMPLETE_TIME", new DateTime().toString());
                AlarmBroadcastReceiver.showNotification(this, AlarmBroadcastReceiver.DEFAULT_REQUEST_CODE, getString(R.string.Welcome_message_title), getString(R.string.Welcome_Message));
            }
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11011 is the same request code JointBodyMapActivity passes to startActivityForResult.
        // For this code only RESULT_CANCELED acts; other results with it are dropped and not
        // passed to super.
        if (requestCode == 11011) {
            // a cancelled body map retake also closes this questionnaire
            if (resultCode == Activity.RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home runs the same back handling, including RESULT_OK and the auth redirect, and the
        // item is still passed on to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public QuestionnaireView getQuestionnaireView() {
        return this;
    }

    @Override
    public List<QuestionGroup> getFlowSteps() {
        // Returns the adapter's own list, so clearPages empties what callers hold.
        return ((QuestionnairePresenter) presenter).adapter.flowSteps;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void registerPage(String stepId, QuestionnaireAnswerView answerCallback) {
        // A later registration for the same step id replaces the earlier callback.
        answerCallbacks.put(stepId, answerCallback);
    }

    @Override
    public void goToStep(int position, String stepId) {
        // position picks the step group in flowSteps, and its source id finds the registered page;
        // stepId then selects the question within that page. A position outside flowSteps throws
        // IndexOutOfBoundsException, and a page with no callback is skipped.
        String primaryStepId = ((QuestionnairePresenter) presenter).adapter.flowSteps.get(position).source.id;
        QuestionnaireAnswerView answerCallback = answerCallbacks.get(primaryStepId);
        if (answerCallback != null) {
            answerCallback.scrollToStep(stepId);
        }
    }

    @Override
    public void unregisterPage(String stepId, QuestionnaireAnswerView answerCallback) {
        // The key stays in the map with a null value rather than being removed; goToStep and
        // setAnswers treat that as no page.
        answerCallbacks.put(stepId, null);
    }

    @Override
    public void registerPage(ReviewPageMarker screen) {
        this.screen = screen;
    }

    @Override
    public void unregisterPage(ReviewPageMarker screen) {
        this.screen = null;
    }

    @Override
    public void setAnswers(int position, Map<String, String> values) {
        // Uses the same lookup as goToStep: position 2 means the third group in flowSteps, whose
        // source id keys answerCallbacks.
        String stepId = ((QuestionnairePresenter) presenter).adapter.flowSteps.get(position).source.id;
        QuestionnaireAnswerView answerCallback = answerCallbacks.get(stepId);
        if (answerCallback != null) {
            answerCallback.updateAnswers(values);
        }
    }

    @Override
    public void finishQuestionnaire() {
        finish();
    }

    @Override
    public void goToPosition(int position) {
        ((QuestionnaireBinding) viewBinding).pager.setCurrentItem(position, true);

        // After the animated page change, lastClickTime on both action buttons' listeners is
        // zeroed, so a time stored by a tap on the previous page does not carry over to the new
        // one.
        if (((QuestionnaireBinding) viewBinding).nextAction.clickListener != null) {
            ((QuestionnaireBinding) viewBinding).nextAction.clickListener.lastClickTime = 0L;
        }
        if (((QuestionnaireBinding) viewBinding).backAction.clickListener != null) {
            ((QuestionnaireBinding) viewBinding).backAction.clickListener.lastClickTime = 0L;
        }
    }

    @Override
    public int getCurrentPosition() {
        return ((QuestionnaireBinding) viewBinding).pager.getCurrentItem();
    }

    @Override
    public void showReviewPage() {
        // Does nothing until a review page has registered; the cast requires that page to be a
        // QuestionnaireReviewPageFragment.
        if (screen != null) {
            QuestionnaireReviewPagePresenter reviewPagePresenter = (QuestionnaireReviewPagePresenter) ((QuestionnaireReviewPageFragment) screen).presenter;
            reviewPagePresenter.loadReviewItems();
        }
    }

    @Override
    public void showError(String stepId) {
        // Moves to the page holding the failed step and shows it as a question page. Example: a
        // stepId at index 0 gives position 0, so onFirstScreen becomes true; at index 3 it becomes
        // false.
        QuestionnairePresenter presenter = (QuestionnairePresenter) this.presenter;
        int position = ((QuestionnaireSession) presenter.repository).indexOfQuestion(stepId);
        presenter.goToPage(position);
        presenter.onFirstScreen.set(position == 0);
        ((QuestionnaireView) presenter.view).goToStep(position, stepId);

        // The review and end flags are cleared, so only the question screen flag remains set.
        presenter.onReviewScreen.set(false);
        presenter.onEndScreen.set(false);
        presenter.onQuestionScreen.set(true);
    }

    /**
     * After this, goToStep and setAnswers throw for any position until flowSteps is filled again.
     */
    @Override
    public void clearPages() {
        ((QuestionnairePresenter) presenter).adapter.flowSteps.clear();
    }
}
