/*
 * View model for the welcome screen. load sets loading, then through execute subscribes to the
 * EngagementManager's study name stream. On the main thread it writes each name into studyName and
 * clears loading.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableField;

public class SubjectWelcomeViewModel extends BasePresenter<EngagementManager, SubjectNavigator>
{
    public ObservableField<String> studyName = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public SubjectWelcomeViewModel(Context context, SubjectNavigator view)
    {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        init(savedInstanceState);
    }

    @Override
    public void load()
    {
        // loading is set again on every load, so after each reload the screen shows loading until
        // the next name arrives.
        loading.set(true);
        execute(engagementManager -> engagementManager.
            observeStudyName()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(name -> {
                studyName.set(name);
                loading.set(false);
            }));
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState)
    {
        return new EngagementManager(context);
    }
}
