/*
 * Base model for one question row: it wraps the question entity, exposes its label and help text
 * as formatted HTML, and writes answers back through the app's engine. Layouts can observe
 * messageText and loading, which showError sets and saveAnswer clears. host must be a
 * QuestionnairePagePresenter at runtime, since saveAnswer and isSpecialQuestion cast it to one.
 * Subclasses override validate to report a bad answer; the base version reports none.
 */
package app.survey.question;

import android.content.Context;
import android.text.Spanned;

import app.data.EngagementApplication;
import d.a.a.b.l0.questionnaire.QuestionEntry;
import app.questionnaire.QuestionnairePagePresenter;
import app.questionnaire.QuestionnaireView;
import app.questionnaire.ReviewPageView;
import app.ui.common.HtmlTextFormatter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import h.z.v;
import androidx.databinding.BaseObservable;

public abstract class QuestionItem extends BaseObservable {
    public  Context      context;
    public d.a.a.b.l0.questionnaire.QuestionItem question;
    public final String               title;
    public ReviewPageView             host;

    /**
     * Set true by showError together with a message and false again by saveAnswer, so it marks an
     * error on display rather than work in progress.
     */
    public ObservableBoolean loading     = new ObservableBoolean(false);
    public ObservableField<Spanned> messageText = new ObservableField<>();

    public QuestionItem(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String title, ReviewPageView host) {
        this.context = context;
        this.question = item;
        this.title = title;
        this.host = host;
    }

    public void saveAnswer(String value) {
        // Writes the text into the answer object and persists it through the engine, then records
        // a start time on the page presenter and clears any shown error; setAnswer takes this same
        // path.
        question.answer.text = value;
        EngagementApplication.engineOf(context).storeAnswer(question.answer);
        ((QuestionnairePagePresenter)host).recordStartTime();
        messageText.set(null);
        loading.set(false);
    }

    public String getAnswer() {
        return question.answer.text;
    }

    /**
     * Returns the question's key (Quiz.title); the adapter matches items, and the page its messages and steps, by this value.
     */
    public String getQuestionTitle() {
        return question.question.title;
    }

    /** The question's own text in the language the page was opened with (title). */
    public Spanned getLabel() {
        return HtmlTextFormatter.from(context).formatDoubleEncodedHtml(v.a(question.question.intro, title));
    }

    public Spanned getHelpText() {
        HtmlTextFormatter formatter = HtmlTextFormatter.from(context);
        return formatter.formatDoubleEncodedHtml(v.a(question.question.helpText, title));
    }

    public boolean isSpecialQuestion(){
        // Compares the questionnaire type id from the page's view against one fixed id; both casts
        // require host to be a QuestionnairePagePresenter whose view is a QuestionnaireView.
        return ((QuestionnaireView)((QuestionnairePagePresenter)host).view).getQuestionnaireTypeId().equals("079d5679-fb64-4b04-b796-c01f2a7e3e3d");
    }

    public void showError(String message) {
        messageText.set(HtmlTextFormatter.from(context).formatDoubleEncodedHtml(message));
        loading.set(true);
    }

    public QuestionEntry validate() {
        return  null;
    }

    public void setAnswer(String answer) {
        saveAnswer(answer);
    }
}
