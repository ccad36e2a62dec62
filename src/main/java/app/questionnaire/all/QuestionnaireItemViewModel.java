/*
 * Holds the observable state that one questionnaire row binds to: its title, subtitle, a to-do
 * status text, a color resource id and a done flag, plus the navigator and repository handed in by
 * the presenter.
 */
package app.questionnaire.all;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.action.QuestionnaireRepository;

public class QuestionnaireItemViewModel extends BaseObservable {
    public AllQuestionnairesNavigator navigator;
    public final QuestionnaireRepository dataLayer;
    public String languageId;
    public Context context;

    /**
     * The presenter sets this to the lesson id and later reads it back to detect changes.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableInt color = new ObservableInt();

    public ObservableField<Boolean> done = new ObservableField<>(false);

    /**
     * Status and color are always the to-do values, whatever done holds; the description argument
     * is stored in languageId.
     */
    public QuestionnaireItemViewModel(Context context, AllQuestionnairesNavigator navigator, String title, String description, Boolean done, String subtitle, QuestionnaireRepository dataLayer, AllQuestionnairesAdapter adapter) {
        this.navigator = navigator;
        this.title.set(title);
        this.done.set(done);
        this.subtitle.set(subtitle);
        this.context = context;
        this.color.set(R.color.QuestionnaireList_ToDoColor);
        this.dataLayer = dataLayer;
        this.languageId = description;

        statusText.set(context.getString(R.string.subject_questionnaires_status_todo));
    }

}
