/*
 * Runs a paged questionnaire screen by sitting between a QuestionnaireSession model (held in
 * repository) and a QuestionnaireView, and keeps adapter.flowSteps as the list of pages the pager
 * shows. restoreState loads or creates the response, restores screen flags, logs the start and
 * seeds filledAnswers from the starting flow. Session callbacks (onStackLoaded, onPagePushed,
 * onNavigated, onPageShown, onCompleted) then add or trim pages and move the view, using
 * ConditionalPagesKt.isConditionMet to decide whether to skip past a page. The observable fields
 * carry progress and screen state for data binding, and the response is saved on pause and in
 * saveState until submitQuestionnaire stamps and stores it.
 */
package app.questionnaire;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;

import app.data.EngagementApplication;
import app.engagement.action.QuestionnaireSession;
import d.a.a.b.l0.questionnaire.QuestionEntry;
import d.a.a.b.l0.questionnaire.QuestionField;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import d.a.a.b.l0.questionnaire.QuestionItem;
import d.a.a.b.l0.questionnaire.QuestionPair;
import d.a.a.b.l0.questionnaire.QuestionType;
import d.a.a.b.l0.questionnaire.QuestionnaireKey;
import app.core.sdk.data.session.questionnaire.config.NumericConfig;
import app.data.util.Clock;
import app.data.util.EventBus;
import app.data.util.RequestCache;
import app.storage.engine.QueryExecutor;
import app.database.Database;
import app.data.record.ResponseRecord;
import app.model.AssessmentRecord;
import app.model.Attachment;
import app.core.sdk.storage.model.Dependency;
import app.model.Lesson;
import app.model.Section;
import app.data.model.Step;
import app.data.model.Page;
import app.query.Query;
import app.databinding.ConditionalPagesKt;
import app.ui.base.BasePresenter;
import app.ui.common.FeatureFlags;
import app.ui.common.HtmlTextFormatter;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.engagement.sdk.ui.common.session.SessionStore;
import app.engagement.sdk.ui.common.session.SessionStoreImpl;
import app.data.questionnaire.QuestionnaireHelper;
import app.core.sdk.ui.hooks.UiHooks;

import h.z.v;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;
import java.util.TimeZone;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import com.crashlytics.android.Crashlytics;

/**
 * The presenter is passed to the session twice in createModel, once as its options and once as its
 * listener, so the session's callbacks arrive on this object.
 */
public class QuestionnairePresenter extends BasePresenter<QuestionnaireSession, QuestionnaireView> implements QuestionnaireSession.SessionOptions, QuestionnaireSession.SessionListener {
    /**
     * Combined with FeatureFlags.featureB in submitQuestionnaire to decide whether the submit
     * request is queued after the record is saved.
     */
    public final boolean canSkip;
    /**
     * Passed to the adapter; when true, onCompleted leaves onLastStep unchanged.
     */
    public final boolean isInlineFlow;
    public String questionnaireId;
    public QuestionnairePagerAdapter adapter;
    public Lesson questionnaire;
    public ObservableInt stepCount = new ObservableInt(0);
    public ObservableInt progressPercent = new ObservableInt(0);
    public ObservableField<String> progressText = new ObservableField<>("0%");
    public ObservableField<String> maxProgressText = new ObservableField<>("100%");
    /**
     * Holds one QuestionField per question id, built by addFlowSteps; a question whose id is
     * already present by name is not added again.
     */
    public List<QuestionField> filledAnswers = new ArrayList<>();

    /**
     * Pager position last set through goToPage or restored from saved state; it is also the
     * numerator of the progress figures in onDepthChanged.
     */
    public ObservableInt currentPage = new ObservableInt(0);
    public ObservableBoolean inReviewMode = new ObservableBoolean(false);
    public ObservableBoolean onFirstScreen = new ObservableBoolean(true);
    public ObservableBoolean onReviewScreen = new ObservableBoolean(false);
    public ObservableBoolean started = new ObservableBoolean(false);
    public ObservableBoolean onLastStep = new ObservableBoolean(false);
    /**
     * Set once by submitQuestionnaire; after that, onPause stops saving the in-progress response.
     */
    public boolean submitted = false;
    public ObservableBoolean onEndScreen = new ObservableBoolean(false);
    public ObservableBoolean onQuestionScreen = new ObservableBoolean(false);
    public Disposable eventSubscription;
    public String flowId;
    public String locale;
    /**
     * Created in onStackLoaded for its one-second delayed callback; onDestroy clears it so the
     * callback cannot run against a destroyed view.
     */
    private Handler stackHandler;

    public QuestionnairePresenter(Context context, String questionnaireId, QuestionnaireView view,
                                  String flowId, String locale, boolean canSkip,
                                  boolean isInlineFlow) {
        super(context, view);
        new ObservableInt(0);
        this.questionnaireId = questionnaireId;
        this.flowId = flowId;
        this.locale = locale;
        this.canSkip = canSkip;
        this.isInlineFlow = isInlineFlow;
        // The adapter takes the fragment manager of the view's activity, so the view must already
        // be attached to an activity when the presenter is built.
        adapter = new QuestionnairePagerAdapter(this.view.getActivity().getSupportFragmentManager(), flowId, isInlineFlow);
    }

    @Override
    public void onDepthChanged(int depth) {
        // The questionnaire is reloaded on every call, so the counts reflect the attachments as
        // currently stored.
        questionnaire = repository.loadQuestionnaire(questionnaireId);
        // depth is treated as 1-based: depth 1 reads the adapter's step at index 0.
        Page currentStep = adapter.getFlowStep(depth - 1).source;
        List<QuestionGroup> pages = adapter.flowSteps;

        // Total pages: pages of other flows plus every step of the current step's flow
        Attachment currentFlow = null;
        for (Attachment flow : questionnaire.attachments) {
            if (Objects.equals(flow.flowId, currentStep.flowId)) {
                currentFlow = flow;
                break;
            }
        }
        // Example: if flowSteps holds 5 groups, 2 of them from the current flow, and that flow has
        // 4 steps, the count is 3 + 4 = 7. If no attachment matches the current step's flow, the
        // count stays 0.
        int pageCount = 0;
        if (currentFlow != null) {
            Attachment matchingFlow = null;
            for (Attachment flow : questionnaire.attachments) {
                if (Objects.equals(flow.flowId, currentFlow.flowId)) {
                    matchingFlow = flow;
                    break;
                }
            }
            if (matchingFlow == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            int flowSize = matchingFlow.steps.size();
            for (QuestionGroup page : pages) {
                if (!Objects.equals(page.source.flowId, currentFlow.flowId)) {
                    pageCount++;
                }
            }
            pageCount += flowSize;
        }
        stepCount.set(pageCount);

        // Example: page 3 of 8 gives 0.375 * 100 = 37.5, which rounds to 38. With a step count of
        // 0 the float division gives NaN for page 0, and Math.round(NaN) returns 0.
        progressPercent.set(Math.round((((float) currentPage.get() / (float) stepCount.get())) * 100f));
        // Builds the same rounded percentage as progressPercent and appends a percent sign, so 3
        // of 8 shows "38%".
        progressText.set(Math.round(Math.round((((float) currentPage.get() / (float) stepCount.get())) * 100f)) + "%");
    }

    /**
     * Reads the adapter's list directly; an index outside 0..size-1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public QuestionGroup getStep(int depth) {
        return adapter.flowSteps.get(depth);
    }

    @Override
    public Bundle saveState(Bundle outState) {
        QuestionnaireSession session = repository;
        // The response is written out before its id is stored, so restoreState can find the saved
        // record by "SESSION_ID". If no response exists, no id is stored.
        if (session.response != null) {
            session.saveResponse();
            outState.putString("SESSION_ID", session.response.getSessionId());
        }
        // These keys must match the ones restoreState reads back.
        outState.putBoolean("ON_REVIEW_SCREEN", onReviewScreen.get());
        outState.putBoolean("ON_FIRST_SCREEN", onFirstScreen.get());
        outState.putBoolean("IN_REVIEW_MODE", inReviewMode.get());
        outState.putBoolean("ON_QUESTIONNAIRE_END_SCREEN", onEndScreen.get());
        outState.putInt("CURRENT_PAGE_INDEX", currentPage.get());
        return outState;
    }

    @Override
    public void stop() {
        // Saves the response first, through onPause, then disposes the subscription; this expects
        // subscribeToEvents to have run, since eventSubscription is only assigned there.
        onPause();
        eventSubscription.dispose();
    }

    @Override
    public void onDestroy() {
        if (stackHandler != null) {
            // Passing null removes every pending callback and message, which drops the delayed
            // page jump posted by onStackLoaded if it has not run yet.
            stackHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void subscribeToEvents() {
        eventSubscription = EventBus.INSTANCE.subscribe(QuestionnaireKey.class, key -> {
            // Only keys for this questionnaire close the screen; the key's questionnaireId must be
            // non-null for equals to be called on it.
            if (key.questionnaireId.equals(questionnaireId)) {
                view.finishQuestionnaire();
            }
        });
    }

    public final void updateFirstScreen() {
        List<QuestionGroup> steps = adapter.flowSteps;
        boolean isFirstScreen = true;

        // Checks every group before index getFlowCount() - 1; if all their conditions are met, the
        // user is still on the first screen. An empty range leaves the flag true, and
        // getFlowCount() - 1 must lie within 0..size or subList throws.
        for (QuestionGroup step : steps.subList(0, adapter.getFlowCount() - 1)) {
            if (!ConditionalPagesKt.isConditionMet(context, step, repository.collectQuestions(), QuestionnaireHelper.lookupCachedValue(context, questionnaireId))) {
                isFirstScreen = false;
                break;
            }
        }

        onFirstScreen.set(isFirstScreen);
    }


    public final void showReviewScreen() {
        // The review screen and review mode are exclusive here: opening the review page clears
        // inReviewMode.
        onReviewScreen.set(true);
        inReviewMode.set(false);
        // The review page sits one position past flowSteps.size(); with 4 step pages, the pager
        // moves to position 5.
        goToPage(adapter.flowSteps.size() + 1);
        view.showReviewPage();
    }

    public final void submitQuestionnaire() {
        // Set before the record is saved so that a later onPause does not overwrite the submitted
        // response with a fresh save.
        submitted = true;

        QuestionnaireSession session = repository;
        // Decided before the record is loaded; it only matters when a record is found.
        boolean force = canSkip && FeatureFlags.featureB;

        String sessionId = session.response.getSessionId();
        // The record is looked up by the current response's session id; if none is found, nothing
        // is stamped, saved or sent.
        ResponseRecord response = session.loadSessionRecord(sessionId);
        if (response != null) {
            response.setStartedAt(Clock.now().getTimeInMillis());
            // Stores the default time zone's offset from UTC in milliseconds at the current
            // instant, so daylight saving time is included.
            response.setTimeZoneOffset(TimeZone.getDefault().getOffset(Calendar.getInstance().getTimeInMillis()));
            response.setUpdatedAt(Clock.now().getTimeInMillis());
            response.setLabel(session.label);
            response.setSubjectId(session.subjectId);
            // A non-zero submittedAt is kept, so submitting again does not move the first
            // submission time.
            if (response.getSubmittedAt() == 0) {
                response.setSubmittedAt(Clock.now().getTimeInMillis());
            }
            session.getDatabase().save((AssessmentRecord) response);

            // The submit request is sent only when the record was found and both canSkip and
            // FeatureFlags.featureB hold; otherwise the record is only saved to the database.
            if (force) {
                ((RequestCache) session.submitter).submit(session.context, "SubmitQuestionnaireRequest", sessionId, sessionId);
            }
        }
    }

    @Override
    public void onPause() {
        // Once the questionnaire has been submitted, the response is not saved again on pause.
        if (!submitted) {
            repository.saveResponse();
        }
        super.onPause();
    }

    public void goToPage(int index) {
        // The view always moves, even when the index is unchanged; currentPage is only written
        // when the value differs.
        view.goToPosition(index);
        if (index != currentPage.get()) {
            currentPage.set(index);
        }
        // True only at position 0; updateFirstScreen may later replace this with its
        // condition-based result.
        onFirstScreen.set(index == 0);
    }

    @Override
    public void restoreState(Bundle savedState) {
        // A locale given at construction wins; otherwise it comes from the subject of flowId, or
        // from the active subject when there is no flowId.
        if (locale == null) {
            if (flowId != null) {
                locale = repository.loadSubject(flowId).language.code;
            } else {
                locale = repository.loadActiveSubject().language.code;
            }
        }
        try {
            QuestionnaireSession session = repository;

            // With no saved state, a response is loaded or created fresh. When restoring, the
            // response is first looked up by the saved "SESSION_ID" and then passed through
            // loadOrCreateResponse.
            if (savedState == null) {
                session.loadOrCreateResponse();
            } else {
                Database database = session.getDatabase();
                Query query = Query.from(AssessmentRecord.class);
                query.where("SessionId", savedState.getString("SESSION_ID"));
                session.response = (ResponseRecord) ((QueryExecutor) database).findFirst(query);
                session.loadOrCreateResponse();
            }
        } catch (Exception ex) {
            // Any failure while loading the response is logged and closes the screen; the return
            // skips analytics, state restore and step seeding.
            Crashlytics.logException(ex);
            ex.printStackTrace();

            view.finishQuestionnaire();
            return;
        }

        Database database = EngagementApplication.engineOf(context);
        Query query = Query.from(Lesson.class);
        query.where("Id", questionnaireId);
        query.limit = 1;
        // The global questionnaire id is stored only when a Lesson with this id exists in the
        // engine database, found with a single-row query.
        if ((Lesson) ((QueryExecutor) database).findFirst(query) != null) {
            SessionStore store = BaselineApplication.getLogger();
            ((SessionStoreImpl) store).put(SessionStore.SessionKey.GLOBAL_QUESTIONNAIRE_ID, questionnaireId);
        }

        if (savedState != null) {
            // Restores the flags saved by saveState; if the review screen was open, it is opened
            // again, which also clears inReviewMode and moves the pager.
            onReviewScreen.set(savedState.getBoolean("ON_REVIEW_SCREEN"));
            onFirstScreen.set(savedState.getBoolean("ON_FIRST_SCREEN"));
            inReviewMode.set(savedState.getBoolean("IN_REVIEW_MODE"));
            onEndScreen.set(savedState.getBoolean("ON_QUESTIONNAIRE_END_SCREEN"));
            currentPage.set(savedState.getInt("CURRENT_PAGE_INDEX"));

            if (onReviewScreen.get()) {
                showReviewScreen();
            }
        }

        // The start event is tracked each time restoreState completes this far, including when the
        // screen is recreated from saved state.
        Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_START,
                new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId));

        UiHooks.onQuestionnaireStarted();
        started.set(true);

        // Reloads the questionnaire so the starting step is chosen from the current attachments.
        this.questionnaire = repository.loadQuestionnaire(questionnaireId);
        Step newStep = null;

        // Start from the first unconditioned step with order 0
        for (Attachment attachment : questionnaire.attachments) {
            for (Step step : attachment.steps) {
                String value = step.value;

                // The start step is the first step, with attachments and their steps walked in
                // list order, that has an empty or null value and order 0. If none qualifies,
                // newStep stays null, and addFlowSteps reads its flowId, so at least one such step
                // must exist.
                if ((value == null || value.isEmpty()) && step.order == 0) {
                    newStep = step;
                    break;
                }
            }

            if (newStep != null) break;
        }

        addFlowSteps(newStep);
    }

    @Override
    public void onStackLoaded(Stack<QuestionGroup> stack) {
        // Pages are rebuilt from scratch: the view is cleared and the stack's groups are appended,
        // with java.util.Stack iterating from bottom to top.
        view.clearPages();

        for (QuestionGroup step : stack) {
            adapter.flowSteps.add(step);
        }

        stackHandler = new android.os.Handler();
        // After one second, the last loaded group's condition decides the landing page: if it is
        // met, the review screen opens; otherwise the pager jumps to the last page. Only this
        // callback hides the loading indicator.
        stackHandler.postDelayed(
                () -> {
                    boolean conditionMet = ConditionalPagesKt.isConditionMet(context, getStep(adapter.flowSteps.size() - 1), repository.collectQuestions(), QuestionnaireHelper.lookupCachedValue(context, questionnaireId));
                    if (conditionMet) {
                        showReviewScreen();
                    } else {
                        goToPage(adapter.flowSteps.size() - 1);
                        updateFirstScreen();
                    }
                    view.hideLoading();
                },
                1000
        );

        // These flags are computed right away from the pager's current position, before the
        // delayed jump has run.
        updateFirstScreen();
        onEndScreen.set(view.getCurrentPosition() == adapter.getFlowCount());
        onLastStep.set(view.getCurrentPosition() == adapter.getFlowCount());
    }

    public final void hideKeyboard(View view) {
        try {
            // Failures while hiding the keyboard are logged and swallowed, so the caller
            // continues.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
            Crashlytics.logException(exception);
            exception.printStackTrace();
        }
    }

    @Override
    public QuestionnaireSession createModel(Context context, Bundle savedInstance) {
        String version = "Unknown";

        try {
            // The app's version name is passed to the session; if the package cannot be found, the
            // version stays "Unknown" and the same session is built on the fallback path.
            version = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            return new QuestionnaireSession(this.context, questionnaireId, this, flowId, version, this);
        } catch (PackageManager.NameNotFoundException exception) {
            Crashlytics.logException(exception);
            exception.printStackTrace();
        }

        return new QuestionnaireSession(this.context, questionnaireId, this, flowId, version, this);
    }

    @Override
    public void onCompleted() {
        // Refreshes the pager before switching to the review screen so that the page list matches
        // the completed flow.
        adapter.notifyDataSetChanged();
        if (!isInlineFlow) {
            // Inline flows do not mark the last step when the session completes.
            onLastStep.set(true);
        }
        showReviewScreen();
    }

    @Override
    public void onRulesTriggered(QuestionGroup currentPage, List<QuestionPair> errors) {
        // A single soft check gets a dialog whose NEXT button moves on. With several checks, NEXT
        // discards the first one and calls this method again with the rest, so the dialogs are
        // shown one after another.
        if (errors.size() == 1) {
            Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_SOFT_CHECK,
                    new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                    new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                    new AnalyticsParam(AnalyticsKey.QUESTION_ID, errors.get(0).questionId),
                    new AnalyticsParam(AnalyticsKey.ERROR, errors.get(0).message));

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity());
            Spanned message = HtmlTextFormatter
                    .from(context)
                    .formatHtml(errors.get(0).message);
            builder.setMessage(message);
            // The dialog cannot be dismissed with back or an outside touch, so the user has to
            // choose NEXT or stay.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.dialog_auth_confirm, (dialog, which) -> {
                Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_SOFT_CHECK_PRESSED,
                        new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                        new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                        new AnalyticsParam(AnalyticsKey.QUESTION_ID, errors.get(0).questionId),
                        new AnalyticsParam(AnalyticsKey.TYPE, "NEXT"));

                // In review mode, NEXT revisits the current pager position; otherwise the session
                // advances to the next unanswered page.
                if (inReviewMode.get()) {
                    repository.revisitPage(view.getCurrentPosition());
                } else {
                    repository.advanceToUnanswered();
                }
            });
            DialogInterface.OnClickListener stayListener = (dialog, which) -> {
                Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_SOFT_CHECK_PRESSED,
                        new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                        new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                        new AnalyticsParam(AnalyticsKey.QUESTION_ID, errors.get(0).questionId),
                        new AnalyticsParam(AnalyticsKey.TYPE, "EDIT"));

                dialog.dismiss();
            };
            // Negative button: stay on the page
            builder.setNegativeButton(R.string.questionnaire_soft_check_stay_text, stayListener);
            builder.show();
        } else {
            Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_SOFT_CHECK,
                    new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                    new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                    new AnalyticsParam(AnalyticsKey.QUESTION_ID, errors.get(0).questionId),
                    new AnalyticsParam(AnalyticsKey.ERROR, errors.get(0).message));

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity());
            Spanned message = HtmlTextFormatter
                    .from(context)
                    .formatHtml(errors.get(0).message);
            builder.setMessage(message);
            builder.setCancelable(false);
            // Example: with 3 checks, NEXT on the first dialog removes it and shows the second,
            // and so on until the single-check branch handles the last one and navigates. The list
            // must be mutable, because the caller's list is changed in place.
            builder.setPositiveButton(R.string.dialog_auth_confirm, (dialog, which) -> {
                Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_SOFT_CHECK_PRESSED,
                        new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                        new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                        new AnalyticsParam(AnalyticsKey.QUESTION_ID, errors.get(0).questionId),
                        new AnalyticsParam(AnalyticsKey.TYPE, "NEXT"));

                // Show the next remaining soft check
                errors.remove(0);
                onRulesTriggered(currentPage, errors);
            });
            DialogInterface.OnClickListener stayListener = (dialog, which) -> {
                Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_SOFT_CHECK_PRESSED,
                        new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                        new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                        new AnalyticsParam(AnalyticsKey.QUESTION_ID, errors.get(0).questionId),
                        new AnalyticsParam(AnalyticsKey.TYPE, "EDIT"));

                dialog.dismiss();
            };
            // Negative button: stay on the page
            builder.setNegativeButton(R.string.questionnaire_soft_check_stay_text, stayListener);
            builder.show();
        }
    }

    public final Attachment findFlowById(String flowId) {
        // Returns the first attachment whose flowId equals the argument, or null. Each
        // attachment's flowId must be non-null, since equals is called on it.
        for (Attachment c : questionnaire.attachments) {
            if (c.flowId.equals(flowId)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public void onPagePushed(QuestionGroup step) {
        // The condition is checked before the group is added, against the answers collected so
        // far.
        boolean conditionMet = ConditionalPagesKt.isConditionMet(context, step, repository.collectQuestions(), QuestionnaireHelper.lookupCachedValue(context, questionnaireId));
        adapter.flowSteps.add(step);

        // If the pushed page's condition already holds, the session moves on to the next
        // unanswered page; otherwise the pager shows the new last page.
        if (conditionMet) {
            repository.advanceToUnanswered();
        } else {
            adapter.notifyDataSetChanged();
            goToPage(adapter.getLastFlowIndex());
            updateFirstScreen();
        }
    }

    @Override
    public void onNavigated(boolean forward, int index, QuestionGroup nextGroup) {
        if (forward) {
            // Going forward drops every page after index before adding the next group, so a
            // changed answer replaces the pages that followed it. A null next group means the flow
            // ended, and the review screen opens.
            adapter.removeFlowStepsFrom(index + 1);
            if (nextGroup == null) {
                showReviewScreen();
            } else {
                adapter.flowSteps.add(nextGroup);
                adapter.notifyDataSetChanged();
                goToPage(adapter.getLastFlowIndex());
            }
        } else {
            QuestionGroup step = getStep(index);
            // Going back asks for a target question for the page at index. If a loaded page's
            // question has that id, the pager jumps to the first such page; otherwise pages beyond
            // the last flow index are dropped and the review screen opens.
            String targetQuestionId = ConditionalPagesKt.findTargetPage(context, step, repository.collectQuestions(), QuestionnaireHelper.lookupCachedValue(context, questionnaireId));

            if (targetQuestionId != null) {
                int targetQuestionIndex = -1;
                for (int i = 0; i < adapter.flowSteps.size(); i++) {
                    if (adapter.flowSteps.get(i).source.question.id.equals(targetQuestionId)) {
                        targetQuestionIndex = i;
                        break;
                    }
                }
                if (targetQuestionIndex >= 0) {
                    goToPage(targetQuestionIndex);
                    return;
                }
            }

            adapter.removeFlowStepsFrom(adapter.getLastFlowIndex() + 1);
            showReviewScreen();
        }
    }

    @Override
    public void onPageShown(QuestionGroup page, int index) {
        // The condition checked is that of the page just before the shown one, at indexOf(page) -
        // 1.
        QuestionGroup step = adapter.getFlowStep(adapter.flowSteps.indexOf(page) - 1);
        boolean conditionMet = ConditionalPagesKt.isConditionMet(context, step, repository.collectQuestions(), QuestionnaireHelper.lookupCachedValue(context, questionnaireId));

        if (inReviewMode.get()) {
            if (conditionMet) {
                // If the previous page's condition holds, the session steps back again rather than
                // stopping on that page.
                repository.goBack();
            } else {
                // indexOf(page) is read before the pages are removed; after removal the page is
                // gone and indexOf would return -1.
                goToPage(adapter.flowSteps.indexOf(page) - 1);
                adapter.removeFlowStepsFrom(adapter.flowSteps.indexOf(page));
                inReviewMode.set(false);
            }
        } else {
            if (conditionMet) {
                repository.goBack();
            } else {
                goToPage(adapter.flowSteps.indexOf(page) - 1);
                adapter.removeFlowStepsFrom(adapter.flowSteps.indexOf(page));
                updateFirstScreen();
            }
        }
    }

    @Override
    public void onValidationErrors(QuestionGroup currentPage, List<QuestionEntry> errors) {
        // Errors for a page that is not in the adapter's list are ignored.
        int currentIndex = adapter.flowSteps.indexOf(currentPage);

        if (currentIndex != -1) {
            HashMap<String, String> validationMessages = new HashMap<>();

            for (QuestionEntry error : errors) {
                String message = "";
                String questionId = error.id;
                QuestionItem item = null;

                // The item is matched by its getText() value against the error id. Branches that
                // read item need a match, because it stays null otherwise.
                for (QuestionItem questionItem : currentPage.items) {
                    if (questionItem.getText().equals(questionId)) {
                        item = questionItem;
                        break;
                    }
                }

                // error.text holds the error code. Unlisted codes, and listed codes whose type has
                // no branch, leave the message empty, so nothing is reported for them.
                switch (error.text) {
                    case "GENERIC":
                        String language;

                        if (locale != null) {
                            language = locale;
                        } else if (flowId != null) {
                            language = repository.loadSubject(flowId).language.code;
                        } else {
                            language = repository.loadActiveSubject().language.code;
                        }

                        // The question's wrongChoices text is resolved through v.a in the chosen
                        // language. An empty result, a null result or the "NO TRANSLATION FOUND"
                        // marker falls back to a generic string, with a number-specific one for
                        // numeric, dimension, temperature and VAS types.
                        message = v.a(item.question.wrongChoices, language);

                        if (
                                message == null ||
                                        message.isEmpty() ||
                                        message.equals("NO TRANSLATION FOUND")
                        ) {
                            if (error.type == QuestionType.NUMERIC || error.type == QuestionType.DIMENSION || error.type == QuestionType.TEMPERATURE || error.type == QuestionType.VAS_SCALE) {
                                message = context.getString(R.string.questionnaire_generic_number_error);
                            } else {
                                message = context.getString(R.string.questionnaire_generic_error);
                            }
                        }

                        break;
                    case "MAX_EXCEEDED":
                        if (error.type == QuestionType.NUMERIC) {
                            // For numeric questions, the limit comes from the first section's
                            // constraints when sections exist; otherwise it comes from the
                            // question's mode parsed as NumericConfig JSON. If neither gives a
                            // value, the message stays empty.
                            if (item.question.sections != null && !item.question.sections.isEmpty()) {
                                message = context.getString(R.string.questionnaire_number_error_max, item.question.sections.get(0).constraints.max);
                            } else if (item.question.mode != null && !item.question.mode.isEmpty()) {
                                Gson serializer = new Gson();
                                // Gson returns null for empty JSON input, which the null check
                                // then handles.
                                NumericConfig config = serializer.fromJson(item.question.mode, NumericConfig.class);
                                if (config != null) {
                                    message = context.getString(R.string.questionnaire_number_error_max, Integer.toString(config.max));
                                }
                            }
                        } else if (error.type == QuestionType.DIMENSION || error.type == QuestionType.TEMPERATURE) {
                            // The section of the answer's unit (choiceId) supplies the limit,
                            // rounded to its precision; the loop does not stop, so the last match
                            // wins.
                            for (Section section : item.question.sections) {
                                if (section.id.equals(item.answer.choiceId)) {
                                    message = context.getString(R.string.questionnaire_number_error_max, Double.toString(roundTo(section.measurement.average, section.measurement.count)));
                                }
                            }
                        }
                        break;
                    case "MIN_DECEEDED":
                        if (error.type == QuestionType.NUMERIC) {
                            if (item.question.sections != null && !item.question.sections.isEmpty()) {
                                message = context.getString(R.string.questionnaire_number_error_min, item.question.sections.get(0).constraints.min);
                            } else if (item.question.mode != null && !item.question.mode.isEmpty()) {
                                Gson serializer = new Gson();
                                NumericConfig config = serializer.fromJson(item.question.mode, NumericConfig.class);
                                if (config != null) {
                                    message = context.getString(R.string.questionnaire_number_error_min, config.min);
                                }
                            }
                        } else if (error.type == QuestionType.DIMENSION || error.type == QuestionType.TEMPERATURE) {
                            // Follows the same last-match rule as the maximum case, using
                            // measurement.maximum rounded to measurement.count decimal places.
                            for (Section section : item.question.sections) {
                                if (section.id.equals(item.answer.choiceId)) {
                                    message = context.getString(R.string.questionnaire_number_error_min, Double.toString(roundTo(section.measurement.maximum, section.measurement.count)));
                                }
                            }
                        }
                        break;
                    case "INVALID_ANSWER":
                        // The type checks are separate ifs, but each type matches at most one, so
                        // only one message is chosen.
                        if (error.type == QuestionType.DIMENSION || error.type == QuestionType.TEMPERATURE) {
                            for (Section section : item.question.sections) {
                                if (section.id.equals(item.answer.choiceId)) {
                                    message = context.getString(R.string.questionnaire_measurement_error_increment, item.answer.unit, roundTo(section.measurement.minimum, section.measurement.count));
                                }
                            }
                        }

                        if (error.type == QuestionType.DATE_TIME) {
                            message = context.getString(R.string.questionnaire_date_time_error_empty);
                        }

                        if (error.type == QuestionType.NUMERIC) {
                            message = context.getString(R.string.questionnaire_number_error_generic);
                        }

                        break;
                    case "NO_CONFIG":
                    // Both configuration codes produce the same missing-unit message, and only for
                    // dimension and temperature questions.
                    case "INVALID_CONFIG":
                        if (error.type == QuestionType.DIMENSION || error.type == QuestionType.TEMPERATURE) {
                            message = context.getString(R.string.questionnaire_measurement_error_no_unit);
                        }
                        break;
                }

                // Only non-empty messages are stored and tracked; a repeated error id replaces the
                // earlier message for that id.
                if (!message.isEmpty()) {
                    validationMessages.put(error.id, message);
                    Analytics.getInstance(context).track(AnalyticsEvent.SUBJECT_QUESTIONNAIRE_WRONG_ANSWER,
                            new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.timestamp()),
                            new AnalyticsParam(AnalyticsKey.QUESTIONNAIRE_ID, questionnaireId),
                            new AnalyticsParam(AnalyticsKey.QUESTION_ID, error.id),
                            new AnalyticsParam(AnalyticsKey.ERROR, error.text));

                }

                // The view is updated after each error with every message gathered so far, so the
                // final call carries the complete map.
                view.setAnswers(currentIndex, validationMessages);
            }
        }
    }

    /**
     * Example: roundTo(36.847, 1) uses m = 10, rounds 368.47 to 368 and returns 36.8. Precision 0
     * rounds to a whole number, and roundTo(1234, -2) uses m = 0.01 and returns 1200.
     */
    public static double roundTo(double x, int precision) {
        double m = Math.pow(10, precision);

        return (double) Math.round(x * m) / m;
    }

    public final void addFlowSteps(Step step) {
        Attachment flow = findFlowById(step.flowId);

        if (flow != null) {
            // The flow's steps are copied before sorting by ascending order, so the attachment's
            // own list keeps its order.
            ArrayList<Step> source = new ArrayList<>(flow.steps);
            Collections.sort(source, (o1, o2) -> o1.order - o2.order);


            for (Step step1 : source) {
                String stepQuestionId = step1.question.id;
                boolean alreadyAdded = false;

                // Skips a step whose question id is already in filledAnswers, which also stops
                // repeated recursion from adding duplicates.
                for (QuestionField answer : filledAnswers) {
                    if (answer.name.equals(stepQuestionId)) {
                        alreadyAdded = true;
                        break;
                    }
                }

                // Only steps from the same flow as the argument step are recorded; steps from
                // other flows still have their dependencies followed.
                if (!alreadyAdded && step1.flowId.equals(step.flowId)) {
                    filledAnswers.add(new QuestionField(step1.question.id, step1));
                }

                // Follow dependent flows from their first step
                for (Dependency dependency : step1.dependencies) {
                    // dependency.stepId is looked up as a flow id, and the first step of that
                    // flow's unsorted list starts the recursion. An id with no matching flow makes
                    // findFlowById return null, so each dependency must name an existing flow.
                    Step newStep = findFlowById(dependency.stepId).steps.get(0);
                    addFlowSteps(newStep);
                }
            }
        }
    }
}
