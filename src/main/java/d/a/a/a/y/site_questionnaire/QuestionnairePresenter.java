/*
 * Presents a subject's questionnaires. onCreate builds the layout manager and the adapter. onLoad
 * shows loading, sets the empty message and subscribes to stored lessons. Each emission, observed
 * on the main thread, sets isEmpty, rebuilds every row view model from scratch, refreshes the
 * adapter and hides loading; an error only hides loading. onCreate must run before onLoad, because
 * the subscriber uses the adapter.
 */
package d.a.a.a.y.site_questionnaire;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BasePresenter;
import app.engagement.core.data.action.SubjectRepository;
import app.model.SubjectRecord;
import app.model.Lesson;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import h.z.v;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuestionnairePresenter extends BasePresenter<SubjectRepository, QuestionnaireListView> {

    public final String subjectId;
    public QuestionnaireListAdapter adapter;
    public ObservableField<String> emptyMessage = new ObservableField<>("");
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public LinearLayoutManager layoutManager;

    public QuestionnairePresenter(Context context, QuestionnaireListView view, String subjectId) {
        super(context, view);
        this.subjectId = subjectId;
    }

    @Override
    public app.data.SubjectRepository createRepository(Context context, Bundle extras) {
        return new SubjectRepository(context);
    }

    @Override
    public void onCreate(Bundle extras) {
        layoutManager = new LinearLayoutManager(context);
        adapter = new QuestionnaireListAdapter(context, view, repository, subjectId);
    }

    @Override
    public void onLoad() {
        view.showLoading();

        // The Assessments word is lowercased before it goes into the empty-list message.
        this.emptyMessage.set(this.context.getString(R.string.site_questionnaires_error_none_found,
                this.context.getString(R.string.Assessments).toLowerCase()));

        addSubscription((repo) -> {
            return repo.getStore().observeAll(
                    Lesson.class,
                    2
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(lessons -> {
                // isEmpty tracks whether the latest emission had no lessons.
                if (lessons.size() == 0) {
                    this.isEmpty.set(true);
                } else {
                    this.isEmpty.set(false);
                }

                // Update adapter assessments
                adapter.items.clear();
                // Loaded once per emission. The subject must exist, because its language is
                // read for every lesson.
                SubjectRecord subject = adapter.presenter.loadSubject(adapter.subjectId);
                for (int i = 0; i < lessons.size(); i++) {
                    Lesson lesson = lessons.get(i);
                    // The readable id derived from the lesson steps and the subject's language becomes the
                    // row's globalQuestionnaireId.
                    String lessonTitle = v.a(lesson.steps, subject.language.id);
                    adapter.items.add(new QuestionnaireItemViewModel(adapter.context, adapter.listener,
                            lesson.id, lesson.title, lessonTitle, adapter.presenter, adapter.subjectId));
                }
                // The whole list is redrawn rather than diffed, since every row object is new.
                adapter.notifyDataSetChanged();
                view.hideLoading();
            }, e -> view.hideLoading());
        });

    }
}
