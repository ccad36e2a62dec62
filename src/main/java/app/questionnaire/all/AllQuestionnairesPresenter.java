/*
 * Drives the full questionnaire list. onStart builds a fresh adapter, loads questionnaires from
 * the repository and filters them through QuestionnaireScheduler for the current date. On the main
 * thread it replaces the adapter's items only when the set of ids differs. hasItems and
 * emptyMessage feed the empty-state view, and the navigator's showLoading and hideLoading bracket
 * the load whether it succeeds or fails.
 */
package app.questionnaire.all;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jaldevio.sdk.asz10910.R;

import app.databinding.QuestionnaireScheduler;
import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.model.Lesson;
import app.ui.base.BasePresenter;
import app.ui.common.HtmlTextFormatter;
import app.ui.common.SortedAdapter;

import h.z.v;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.joda.time.DateTime;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AllQuestionnairesPresenter extends BasePresenter<QuestionnaireRepository, AllQuestionnairesNavigator> {
    public ObservableBoolean hasItems = new ObservableBoolean(false);
    public ObservableField<String> emptyMessage = new ObservableField<>("");
    public AllQuestionnairesAdapter adapter;

    public AllQuestionnairesPresenter(Context context, AllQuestionnairesNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle state) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onStart() {
        callback.showLoading();

        // The language id of the subject loaded with code 2 is handed to the adapter and later
        // passed with each questionnaire's steps to v.a to get its name.
        String languageId = repository.loadSubjectByCode(2).language.id;
        adapter = new AllQuestionnairesAdapter(context, callback, repository, languageId);
        // Keeps hasItems matching the adapter after each later toggle.
        adapter.listeners.add(new SortedAdapter.ToggleListener<QuestionnaireItemViewModel>() {
            @Override
            public void onToggle(boolean success) {
                hasItems.set(adapter.items.size() > 0);
            }
        });

        emptyMessage.set(context.getString(R.string.subject_questionnaires_error_none_found,
                context.getString(R.string.Assessments).toLowerCase()));

        // Results are handled on the main thread because they set bound fields and change the
        // adapter; the subscription is registered through addDisposable.
        addDisposable(repository.loadQuestionnaires().observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                repository.selectSubject(repository.loadActiveSubject().id);

                List<Lesson> questionnaires = QuestionnaireScheduler.getQuestionnairesForDate(context, new DateTime(), r, true);

                // This uses the scheduled result size, so it matches the rows that will be shown.
                AllQuestionnairesPresenter.this.hasItems.set(questionnaires.size() > 0);

                // Rebuild the list unless it already holds exactly these questionnaires
                boolean changes = true;
                int count = adapter.items.size();
                // The list is kept only when the sizes match and every row's title, which holds a
                // lesson id, is found among the lessons; with rows a,a and lessons a,b nothing is
                // rebuilt, since only membership is checked.
                if (questionnaires.size() == count) {
                    changes = false;
                    for (int i = 0; i < count; i++) {
                        String id = (String) ((QuestionnaireItemViewModel) adapter.get(i)).title.get();
                        Lesson match = null;
                        for (Lesson lesson : questionnaires) {
                            if (Objects.equals(lesson.id, id)) {
                                match = lesson;
                                break;
                            }
                        }
                        if (match == null) {
                            changes = true;
                            break;
                        }
                    }
                }
                if (changes) {
                    List<QuestionnaireItemViewModel> items = new ArrayList<>(questionnaires.size());
                    for (Lesson q : questionnaires) {
                        // The name is rendered as HTML and flattened to plain text for the
                        // subtitle.
                        HtmlTextFormatter formatter = HtmlTextFormatter.from(adapter.context);
                        String name = v.a(q.steps, adapter.languageId);
                        String subtitle = formatter.formatHtml(name).toString();
                        // The title gets the lesson id that the comparison above reads back, and
                        // each new item starts as not done.
                        items.add(new QuestionnaireItemViewModel(adapter.context, adapter.navigator, q.id, q.content, false,
                                subtitle, adapter.dataLayer, adapter));
                    }
                    adapter.replaceAll(items);
                }

                callback.hideLoading();
            }, e -> callback.hideLoading()));

    }

    @Override
    public void onCreate(Bundle state) {

    }
}
