package app.ui.survey.question.edit;

import android.content.Context;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.questionnaire.ReviewPageView;
import app.survey.question.QuestionItem;

/**
 * A question answered by typing into a text field (the questiontype_text layout): the question's
 * text (getLabel) as the label, its help text as the hint, and the error that showError sets.
 */
public class QuestionEditModel extends QuestionItem {
    /** No limit unless a subclass sets one. */
    public int maxLength = Integer.MAX_VALUE;
    /** The item's error flag and message, which showError sets and saveAnswer clears. */
    public final ObservableBoolean errorVisible = loading;
    public final ObservableField<Spanned> errorText = messageText;

    public QuestionEditModel(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String title, ReviewPageView host) {
        super(context, item, title, host);
    }

    public Spanned getHint() {
        return getHelpText();
    }
}
