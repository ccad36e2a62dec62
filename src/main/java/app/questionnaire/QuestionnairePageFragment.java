/*
 * Shows one questionnaire flow step as a list of question items. The host must implement
 * PageFragmentListener, which onAttach checks. The host supplies the QuestionnaireView for the
 * presenter and the session the presenter reads. It also keeps a registry keyed by step id, so it
 * can call scrollToStep and updateAnswers on the right page. onActivityCreated puts the session
 * into the presenter, finds the matching QuestionGroup and resolves a language code. It then
 * builds one item model per question, chosen by the type's ordinal, and adds them all to the
 * adapter.
 */
package app.questionnaire;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.survey.question.QuestionItem;
import app.questionnaire.question.choice.ChoiceOption;
import app.questionnaire.question.choice.ChoiceOptionComparator;
import app.questionnaire.question.choice.ChoiceQuestion;
import app.questionnaire.question.choice.DropdownQuestion;
import app.survey.question.datetime.DateQuestion;
import app.survey.question.flag.FlagItemModel;
import app.measure.editor.MeasurementEditor;
import app.questionnaire.question.label.LabelQuestion;
import app.questionnaire.question.location.LocationQuestion;
import app.questionnaire.question.number.NumberQuestion;
import app.questionnaire.question.photo.PhotoQuestion;
import app.questionnaire.question.radio.RadioQuestion;
import app.questionnaire.question.rating.RatingQuestion;
import app.questionnaire.question.text.TextQuestion;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentQuestionnairePageBinding;
import app.ui.common.SortedAdapter;

import content.model.ChoiceData;
import content.model.QuestionDisplay;
import app.engagement.action.QuestionnaireSession;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import d.a.a.b.l0.questionnaire.QuestionType;
import core.model.questionnaire.config.QuestionConfig;

import h.z.v;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.gson.Gson;

/**
 * Fragment containing a single questionnaire page.
 */
public class QuestionnairePageFragment extends BaseFragment implements QuestionnaireAnswerView {

    /**
     * Contract the hosting activity must fulfil; onCreate and onDetach call registerPage and
     * unregisterPage with this fragment's step id.
     */
    public interface PageFragmentListener {
        QuestionnaireView getQuestionnaireView();

        QuestionnaireSession getDataSource();

        void registerPage(String stepId, QuestionnaireAnswerView view);

        void unregisterPage(String stepId, QuestionnaireAnswerView view);
    }

    /**
     * Id of the flow step shown. It is compared with QuestionGroup.source.id and used as the
     * registration key.
     */
    public String stepId;
    /**
     * Subject id from the arguments; when it is null, the active subject is loaded instead.
     */
    public String userId;
    /**
     * Assigned in onAttach; registration, unregistration and presenter wiring all go through it.
     */
    public PageFragmentListener listener;
    private static final String KEY_FLOW_STEP = "KEY_FLOW_STEP";
    private static final String KEY_USER_ID = "KEY_USER_ID";

    @Override public void readArguments() {
        // Both keys come from the bundle built by the pager adapter; a missing key reads as null.
        stepId = getArguments().getString(KEY_FLOW_STEP);
        userId = getArguments().getString(KEY_USER_ID);
    }

    @Override public BasePresenter createPresenter() {
        // The presenter is built without a session; onActivityCreated assigns one afterwards.
        return new QuestionnairePagePresenter(getContext(), listener.getQuestionnaireView(),
                stepId, userId);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Dependency injection
        final QuestionnairePagePresenter questionnairePagePresenter =
                (QuestionnairePagePresenter)presenter;
        final QuestionnaireSession datasource = listener.getDataSource();
        // The session is assigned through the presenter's repository field rather than its
        // constructor; the lookups below and recordStartTime read it from there.
        questionnairePagePresenter.repository = datasource;

        // Look up the flow step shown on this page
        QuestionGroup currentFlowStep = null;
        // Linear search of the session's page stack. The first group whose source id equals the
        // step id wins; if none matches, currentFlowStep stays null.
        for (QuestionGroup step : datasource.pageStack) {
            if (step.source.id.equals(questionnairePagePresenter.stepId)) {
                currentFlowStep = step;
                break;
            }
        }
        questionnairePagePresenter.currentFlowStep = currentFlowStep;

        // The subject is loaded by user id when one is given, otherwise the active subject is
        // used. Either way only its language code is kept, in currentStepTitle, and that value is
        // passed to every item model built below.
        if (questionnairePagePresenter.userId != null) {
            questionnairePagePresenter.currentStepTitle = questionnairePagePresenter.repository
                    .loadSubject(questionnairePagePresenter.userId).language.code;
        } else {
            questionnairePagePresenter.currentStepTitle = questionnairePagePresenter.repository
                    .loadActiveSubject().language.code;
        }

        // Create one item per question, depending on its type
        final SortedAdapter adapter = questionnairePagePresenter.adapter;
        final List<QuestionItem> items = new ArrayList<>();
        // The loop variable is the engine-side QuestionItem, while the items list holds the UI
        // QuestionItem models built from it; questions are visited in the step's stored order.
        for (d.a.a.b.l0.questionnaire.QuestionItem question : questionnairePagePresenter.currentFlowStep.items) {
            // The question description is mapped to a QuestionType and dispatched on its ordinal.
            // Ordinals 11, 13 and 14, and any above 16, fall to default and add no item for that
            // question.
            switch (QuestionType.fromLabel(question.question.description).ordinal()) {
                case 0:
                    items.add(new DateQuestion(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                // Ordinals 1, 2 and 12 all build the same flag item model.
                case 1:
                case 2:
                case 12:
                    items.add(new FlagItemModel(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                // Ordinals 3 and 4 build a RatingQuestion, as does ordinal 9 in its own case
                // below.
                case 3:
                case 4:
                    items.add(new RatingQuestion(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                case 5:
                    items.add(new NumberQuestion(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                // Ordinal 6 builds a choice-style item whose concrete class depends on a display
                // style, resolved first.
                case 6: {
                    final Context context = questionnairePagePresenter.context;
                    final QuestionnaireView view = questionnairePagePresenter.view;
                    final String stepTitle = questionnairePagePresenter.currentStepTitle;
                    final List<ChoiceOption> options = new ArrayList<>();

                    // The display style comes from the first display entry, else from the JSON settings
                    final List<QuestionDisplay> displays = question.question.displays;
                    // Style starts at 0, which yields a ChoiceQuestion. If the first display entry
                    // has settings, its style wins even when mode is set. Example: with no
                    // displays and a mode that parses to a config with style 2, the item is a
                    // RadioQuestion.
                    int style = 0;
                    if (displays != null && !displays.isEmpty()
                            && question.question.displays.get(0).settings != null) {
                        style = question.question.displays.get(0).settings.style;
                    } else if (question.question.mode != null) {
                        // mode is parsed as JSON into QuestionConfig. Malformed JSON makes Gson
                        // throw, which stops the whole page from being built, and a null result
                        // leaves style at 0.
                        final QuestionConfig config = new Gson()
                                .fromJson(question.question.mode, QuestionConfig.class);
                        if (config != null) {
                            style = config.style;
                        }
                    }

                    final List<ChoiceData> choices = question.question.choices;
                    // Without choices, the options list stays empty but is still passed to the
                    // item.
                    if (choices != null && choices.size() > 0) {
                        for (ChoiceData choice : question.question.choices) {
                            // The displayed label is whatever v.a returns for the choice label and
                            // currentStepTitle; id, value and position are copied as they are.
                            options.add(new ChoiceOption(context, choice.id, choice.value,
                                    v.a(choice.label, stepTitle), choice.position));
                        }
                        // Collections.sort is stable, so options that compareOptions ranks equal
                        // keep their order from the data.
                        Collections.sort(options, ChoiceOptionComparator::compareOptions);
                    }

                    // Style 1 gives a DropdownQuestion, 2 a RadioQuestion, any other value a
                    // ChoiceQuestion, except -1, which adds no item.
                    if (style != -1) {
                        // Only ChoiceQuestion also receives the QuestionnaireView; the radio and
                        // dropdown variants get the same arguments without it.
                        items.add(style != 1
                                ? style != 2 ? new ChoiceQuestion(context, question, options, view, stepTitle, questionnairePagePresenter)
                                : new RadioQuestion(context, question, options, stepTitle, questionnairePagePresenter)
                                : new DropdownQuestion(context, question, options, stepTitle, questionnairePagePresenter));
                    }
                    break;
                }
                case 7:
                case 8:
                    items.add(new TextQuestion(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                case 9:
                    items.add(new RatingQuestion(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                case 10:
                    items.add(new PhotoQuestion(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                case 15:
                case 16:
                    items.add(new MeasurementEditor(questionnairePagePresenter.context, question,
                            questionnairePagePresenter.currentStepTitle, questionnairePagePresenter));
                    break;
                default:
                    break;
            }
        }
        // The items are appended in one batch after the loop, so an exception while building any
        // item leaves the adapter unchanged.
        adapter.items.addAll(items);
    }

    @Override public void bindView(ViewDataBinding binding, BasePresenter presenter) {
        ((FragmentQuestionnairePageBinding) binding)
                .setPresenter((QuestionnairePagePresenter) presenter);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_questionnaire_page;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot supply the view, the session and the page
        // registry.
        if (context instanceof PageFragmentListener) {
            listener = (PageFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement QuestionnairePageFragmentListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers under stepId so the host can route scroll and answer updates for this step
        // here; onDetach removes the entry with the same key.
        listener.registerPage(stepId, this);
    }

    @Override public void onDetach() {
        // Unregisters before super.onDetach, while listener still points at the host.
        listener.unregisterPage(stepId, this);
        super.onDetach();
    }

    @Override
    public void scrollToStep(String stepTitle) {
        final RecyclerView questionList = ((FragmentQuestionnairePageBinding) binding).questionList;
        final QuestionnairePagePresenter presenter = (QuestionnairePagePresenter) this.presenter;
        final List<QuestionItem> items = presenter.adapter.getAllItems();
        // The search is linear over the adapter's items and stops at the first item whose question
        // title equals stepTitle.
        int positionToScroll = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getQuestionTitle().equals(stepTitle)) {
                positionToScroll = i;
                break;
            }
        }
        questionList.scrollToPosition(positionToScroll);
    }

    @Override
    public void updateAnswers(Map<String, String> errors) {
        final QuestionnairePagePresenter presenter = (QuestionnairePagePresenter) this.presenter;
        final SortedAdapter adapter = presenter.adapter;
        // Each position's question title is looked up in errors. A message shows as that item's
        // error; a missing key clears the item's message and loading flag. Example: with errors
        // holding only Q2 and items Q1 and Q2, Q1 is cleared and Q2 shows its error.
        for (int j = 0; j < adapter.items.size(); j++) {
            final String s = errors.get(((QuestionItem) adapter.get(j)).getQuestionTitle());
            if (s == null) {
                final QuestionItem item = (QuestionItem) adapter.get(j);
                item.messageText.set((Spanned) null);
                item.loading.set(false);
            } else {
                    ((QuestionItem) adapter.get(j)).showError(s);
            }
        }
    }
}
