/*
 * Lists assessments queued for sync. onStart fetches the subject records and turns them into
 * queued assessment records. On the main thread it looks up each record's questionnaire, passes
 * its steps to h_2.a to get a title, and refills the adapter with one pending row per record.
 */
package app.questionnaire.queued;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.model.AssessmentRecord;
import app.model.Choice;
import app.model.Lesson;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;

import h.j.e.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QueuedDataPresenter extends BasePresenter<QuestionnaireRepository, BaseCallback> {
    public QueuedListAdapter adapter;

    public QueuedDataPresenter(Context context, BaseCallback callback) {
        super(context, callback);
        // The adapter is built in the constructor, so it is non-null as soon as the presenter
        // exists, before any data arrives.
        adapter = new QueuedListAdapter(context);
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle state) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onStart() {
        withRepository(dataLayer -> dataLayer.getSubjectRecords().flatMap(r -> {
                return dataLayer.getQueuedAssessments(r);
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(records -> {
                List<List<Choice>> stepIds = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {
                    AssessmentRecord assessmentRecord = records.get(i);
                    String instrument = assessmentRecord.lessonId;
                    // These lookups run synchronously on the main thread, one per record.
                    Lesson lesson = repository.loadQuestionnaire(instrument);
                    stepIds.add(lesson.steps);
                }
                List<String> steps = stepIds.stream().map(id -> h_2.a(context, id))
                        .collect(Collectors.toList());

                // Every queued questionnaire is shown as still pending sync
                adapter.items.clear();
                // Because the list was cleared first, each emission replaces the rows rather than
                // appending, and rows match the records one to one in the same order.
                for (int i = 0; i < steps.size(); i++) {
                    String title = steps.get(i);
                    adapter.items.add(new QueuedItemViewModel(title,
                            adapter.context.getString(R.string.syncing_status_pending)));
                }
                // A full refresh is used, since the whole list was rebuilt.
                adapter.notifyDataSetChanged();
            }));
    }

    @Override
    public void onCreate(Bundle state) {

    }
}
