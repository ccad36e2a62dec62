package app.survey.screen;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.questionnaire.QuestionnaireView;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;

import h.m.j_2;
import h.m.k_2;

public class QuestionnaireThanksScreen extends BasePresenter<SubjectRepository, BaseCallback> {

    public j_2                  reviewState  = new j_2();
    public k_2<String> messageText = new k_2<>();

    public QuestionnaireThanksScreen(Context context, QuestionnaireView view, boolean reviewing) {
        super(context, view);
        // update the flag and notify observers only when it changes
        if (reviewing != reviewState.b) {
            reviewState.b = reviewing;
            reviewState.c();
        }
        // While reviewing, the "next" message is shown; otherwise the final-page text is shown
        // with the Assessment string inserted.
        if (reviewState.b) {
            messageText.a(context.getString(R.string.questionnaire_thanks_message_next));
        } else {
            messageText.a(context.getString(R.string.questionnaire_final_page_content_no_review, context.getString(R.string.Assessment)));
        }
    }

    @Override
    public SubjectRepository createPage(Context context, Bundle savedInstanceState) {
        // Each call builds a new repository from the given context.
        return new SubjectRepository(context);
    }

}
