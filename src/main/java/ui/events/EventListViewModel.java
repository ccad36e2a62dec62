/*
 * Backs the events list screen. On each resume it loads site visits from the questionnaire
 * repository, then on the main thread it sets the empty flag and refills the adapter. The layout
 * reads the subtitle and the empty flag as observable fields.
 */
package ui.events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EventListViewModel extends BasePresenter<QuestionnaireRepository, EventListView>
{
    public ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public EventListAdapter adapter = new EventListAdapter();

    public EventListViewModel(Context context, EventListView view)
    {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        init(savedInstanceState);
    }

    @Override
    public void onStart(Bundle restoredInstanceState)
    {

    }

    @Override
    public void onResume()
    {
        // Set on every resume, whatever number of events the load returns.
        this.subtitle.set(this.context.getString(R.string.subject_events_no_events));

        this.execute((QuestionnaireRepository repository) ->
                repository.loadSiteVisits(false).observeOn(AndroidSchedulers.mainThread()).subscribe((events) ->
                {
                    this.isEmpty.set(events.size() == 0);
                    this.adapter.reload((EventListView)this.view, events);
                }, (error) -> Log.e("EventListViewModel", "Loading site visits failed", error)));
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle saveState)
    {
        return new QuestionnaireRepository(context);
    }
}
