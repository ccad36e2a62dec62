/*
 * Gives a content layout the question and the HTML-formatted answer of one FAQ. The FAQ is found
 * by position: loadFaq parses faqId as an index into the list from v.d and copies that FAQ's
 * fields into observable fields. It runs once in the constructor and again on each resume.
 */
package ui.support;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;

import androidx.databinding.ObservableField;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.databinding.StudyFAQModel;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;
import app.ui.common.HtmlTextFormatter;
import h.z.v;

import java.util.List;

public class FaqDetailViewModel extends BasePresenter<QuestionnaireRepository, BaseCallback>
{
    public final String faqId;

    public ObservableField<String> question = new ObservableField<>();

    public ObservableField<Spanned> answer = new ObservableField<>();

    public FaqDetailViewModel(Context context, BaseCallback view, String faqId)
    {
        super(context, view);
        this.faqId = faqId;
        loadFaq();
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle saveState)
    {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onStart(Bundle restoredInstanceState)
    {

    }

    @Override
    public void onResume()
    {
        if (this.faqId != null) {
            loadFaq();
        }
    }

    public void loadFaq()
    {
        List<StudyFAQModel> faqs = v.d(this.context);

        // faqId must be a decimal position inside the list; for example, "2" selects the third
        // FAQ. Any other value throws.
        int index = Integer.parseInt(faqId);

        StudyFAQModel faq = faqs.get(index);

        this.question.set(faq.question);
        this.answer.set(HtmlTextFormatter.from(context).formatHtml(faq.answer));
    }
}
