/*
 * Presenter for the questionnaire's closing screen that picks a message according to the reviewing
 * flag and exposes both flag and message as observable fields. It supplies its own
 * SubjectRepository.
 */
package app.survey.screen;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.questionnaire.QuestionnaireView;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class QuestionnaireThanksScreen extends BasePresenter<SubjectRepository, BaseCallback> {

    public ObservableBoolean                  reviewState  = new ObservableBoolean();
    public ObservableField<String> messageText = new ObservableField<>();

    public QuestionnaireThanksScreen(Context context, QuestionnaireView view, boolean reviewing) {
        super(context, view);
        // update the flag and notify observers only when it changes
        if (reviewing != reviewState.get()) {
            reviewState.set(reviewing);
        }
        // When reviewing, the next-step message is shown; otherwise the no-review text is filled
        // with the Assessment string as its format argument.
        if (reviewState.get()) {
            messageText.set(context.getString(R.string.questionnaire_thanks_message_next));
        } else {
            messageText.set(context.getString(R.string.questionnaire_final_page_content_no_review, context.getString(R.string.Assessment)));
        }
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState) {
        // Each call builds a new SubjectRepository for the given context.
        return new SubjectRepository(context);
    }

}
