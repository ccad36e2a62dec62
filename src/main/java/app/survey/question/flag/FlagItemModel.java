package app.survey.question.flag;

import android.content.Context;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;

import app.model.Quiz;
import app.questionnaire.ReviewPageView;
import app.survey.question.QuestionItem;
import app.ui.common.HtmlTextFormatter;
import h.z.v;

/**
 * A heading of a questionnaire page (FlagItemBinding): its text, or for the two headings that
 * come as a picture per language, that picture in place of the text.
 */
public class FlagItemModel extends QuestionItem {
    /** The question shown as the heading; FlagItemBinding picks the picture and layout by its id. */
    public final Quiz flag;
    /** True shows the picture and hides the text. */
    public final ObservableBoolean visibility = new ObservableBoolean(false);

    public FlagItemModel(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
        this.flag = item.question;
        // The headings FlagItemBinding has pictures for.
        visibility.set("11ca15f6-b53a-4949-a158-6fddb2f4b425".equals(flag.getId())
                || "1bceaf04-27ed-427b-a1d6-8c814bab44f7".equals(flag.getId()));
    }

    /** The heading's text in the language the page was opened with. */
    public Spanned getText() {
        return HtmlTextFormatter.from(context).formatDoubleEncodedHtml(v.a(flag.intro, title));
    }

    public boolean isSpecial() {
        return isSpecialQuestion();
    }
}
