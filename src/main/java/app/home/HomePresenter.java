/*
 * Drives the home screen's three lists: questionnaires due now, the latest messages and upcoming
 * site visits. onStart subscribes to three repository streams on the main thread, and each
 * callback rebuilds its adapter's items and sets the matching has-flag that the layout binds to.
 * Questionnaires are filtered through QuestionnaireScheduler for the current time. A handler task
 * repeats that filter every refreshIntervalMs against the unfiltered list kept from the last load.
 * updateQuestionnaires reads questionnaireAdapter, which setUp creates, and onPause drops the
 * subscriptions and stops the refresh task.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldevio.sdk.asz10910.R;

import app.databinding.QuestionnaireScheduler;
import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.model.Event;
import app.model.Lesson;
import app.model.Session;
import app.ui.base.BasePresenter;
import app.ui.common.HtmlTextFormatter;
import app.ui.common.SortedAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"ConstantConditions", "Guava", "unchecked"})
public final class HomePresenter
        extends BasePresenter<QuestionnaireRepository, HomeCallback> {

    // Field initializers run after the super constructor, so context here is the one the base
    // presenter holds by then; each of the three lists gets its own vertical, non-reversed layout
    // manager.
    public final LinearLayoutManager questionnaireLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    public final LinearLayoutManager notificationLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    public final LinearLayoutManager visitLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

    public HomePresenter(Context context, HomeCallback homeNavigator) {
        super(context, homeNavigator);
        // Both adapters are built from the constructor arguments alone, while questionnaireAdapter
        // waits for setUp because it needs the repository and the subject's language.
        notificationsAdapter = new NotificationListAdapter(context, homeNavigator);
        visitsAdapter = new UpcomingVisitAdapter(context, homeNavigator);
    }

    // Null until setUp runs, and updateQuestionnaires dereferences it without a check.
    public QuestionnaireAdapter questionnaireAdapter;
    public final NotificationListAdapter notificationsAdapter;
    public final UpcomingVisitAdapter visitsAdapter;

    // Latest scheduled list. The refresh tick filters the original load again, kept in
    // allQuestionnaires.
    public List<? extends Lesson> questionnaires;
    private List<? extends Lesson> allQuestionnaires;
    // Full message list from the last load, not just the three rows shown.
    public List<? extends Session> events;

    // Each flag is set only from its own loader's result or adapter, so all three stay false until
    // the first emission.
    public ObservableBoolean hasQuestionnaires = new ObservableBoolean(false);
    public ObservableBoolean hasNotifications = new ObservableBoolean(false);
    public ObservableBoolean hasVisits = new ObservableBoolean(false);

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> emptyText = new ObservableField<>("");

    // A no-argument Handler uses the looper of the thread that builds the presenter, so refresh
    // runs are posted to that thread.
    public Handler refreshHandler = new Handler();
    // Holds the currently posted refresh runnable so onPause can remove it; onStart assigns a new
    // one each time.
    public Runnable refreshTask;

    // 10,000 ms, used both as the first delay and as the gap between later refresh runs.
    public int refreshIntervalMs = 1000 * 10;

    @Override
    public SubjectRepository createDataLayer(Context context, Bundle savedInstanceState) {
        // A null context fails the Kotlin runtime check here, before any repository is built.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        return new QuestionnaireRepository(context);
    }

    @Override
    public void setUp(Bundle savedInstanceState) {
        // The active subject's language is read once and fixed into the adapter, which uses it to
        // resolve questionnaire names.
        String languageId = repository.loadActiveSubjectByCode(2).language.id;

        this.questionnaireAdapter = new QuestionnaireAdapter(context, this.view, this.repository, languageId);
        // Keeps hasQuestionnaires in step with the adapter's own item count whenever the sorted
        // adapter reports a toggle, alongside the update in updateQuestionnaires.
        this.questionnaireAdapter.listeners.add(new SortedAdapter.ToggleListener<QuestionnaireItemViewModel>() {
            @Override
            public void onToggle(boolean changed) {
                hasQuestionnaires.set(questionnaireAdapter.items.size() > 0);
            }
        });
    }

    @Override
    public void onPause() {
        // Drops the stream subscriptions and the pending refresh so no callback touches the
        // adapters while paused; onStart recreates both.
        this.clearDisposables();
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onStart() {
        if (h.z.v.a(this.context)) {
            repository.syncSubjectJourney(repository.loadActiveSubject().id);
        }

        // Title and empty text embed the same Assessments label, upper-cased for the title and
        // lower-cased inside the empty message.
        titleText.set(
                this.context.getString(
                        R.string.subject_home_notifications_questionnaires_title,
                        this.context.getString(R.string.Assessments)).toUpperCase());

        emptyText.set(
                this.context.getString(
                        R.string.subject_questionnaires_error_none_found,
                        this.context.getString(R.string.Assessments).toLowerCase()));

        // Most recent notifications
        addDisposable(repository.loadMessages(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventList) -> {
                    this.events = eventList;
                    if (eventList != null) {
                        ArrayList<Session> eventsRecent = new ArrayList<>();
                        // Caps the preview at three: with five messages i2 is 3, with two it is 2,
                        // and with none both loops are skipped.
                        int i2 = Math.min(3, eventList.size());
                        for (int i = 0; i < i2; i++) {
                            eventsRecent.add(eventList.get(i));
                        }
                        // Follows the whole list, which has the same emptiness as the preview
                        // since the preview holds min(3, size) items.
                        hasNotifications.set(!eventList.isEmpty());
                        // Cleared first so index i in the adapter list matches index i in
                        // eventsRecent, which the id assignment below relies on.
                        notificationsAdapter.notifications.clear();
                        for (int i = 0; i < eventsRecent.size(); i++) {
                            Session message = eventsRecent.get(i);
                            notificationsAdapter.notifications.add(new NotificationItemViewModel(
                                    notificationsAdapter.context,
                                    notificationsAdapter.callback,
                                    message.token,
                                    message.deviceId,
                                    message.deviceId,
                                    Long.valueOf(message.expiresAt),
                                    message.retries));
                            // The constructor takes no id, so it is set afterwards on the item
                            // just appended at the same index.
                            notificationsAdapter.notifications.get(i).id = message.id;
                        }
                        // A full data-set change, so every visible row rebinds even if only one
                        // message changed.
                        notificationsAdapter.notifyDataSetChanged();
                    }
                })
        );

        addDisposable(repository.loadQuestionnaires()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (unfilteredQuestionnaires) -> {
                            repository.loadTimeline(repository.loadActiveSubject().id);

                            // Kept unfiltered so the refresh task can filter this same load again
                            // at later times.
                            this.allQuestionnaires = unfilteredQuestionnaires;
                            // Filtered for the moment this emission arrives; the refresh task
                            // repeats this with a new timestamp.
                            this.questionnaires = QuestionnaireScheduler.getQuestionnairesForDate(
                                    this.context,
                                    new DateTime(),
                                    unfilteredQuestionnaires,
                                    true
                            );

                            updateQuestionnaires(HomePresenter.this);
                        }));

        addDisposable(repository.loadSiteVisits(Boolean.valueOf(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventList) -> {

                    // Only events later than now are kept, in the order the stream delivers them.
                    ArrayList<Event> items = new ArrayList<>();

                    // Collect up to three upcoming events.
                    int visitCount = Math.min(3, eventList.size());
                    // Scans the whole list but stops once visitCount future events are found.
                    // Example: eight events where the 2nd, 5th, 6th and 7th are in the future give
                    // visitCount 3 and items 2nd, 5th and 6th. With fewer future events the loop
                    // simply runs out.
                    for (int i = 0; i < eventList.size(); i++) {
                        // Now is read afresh on each pass, and after() leaves out an event at
                        // exactly the current time.
                        if (eventList.get(i).timelineDateTime.after(Calendar.getInstance().getTime())) {
                            items.add(eventList.get(i));

                            if (items.size() == visitCount) {
                                break;
                            }
                        }
                    }

                    hasVisits.set(items.size() != 0);
                    // Cleared so positions line up with items for the id assignment below.
                    visitsAdapter.visits.clear();
                    for (int i = 0; i < items.size(); i++) {
                        Event event = items.get(i);
                        visitsAdapter.visits.add(new VisitItemViewModel(
                                visitsAdapter.context,
                                visitsAdapter.callback,
                                event.name,
                                event.title,
                                Long.valueOf(event.timelineDateTime.getTime())));
                        visitsAdapter.visits.get(i).id = event.id;
                    }
                    visitsAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));

        // Periodically re-evaluate the questionnaires.
        refreshHandler.postDelayed(this.refreshTask = () -> {

            // Schedule the next run.
            refreshHandler.postDelayed(this.refreshTask, refreshIntervalMs);

            // Null until the first questionnaire load emits, so ticks before that only reschedule
            // themselves.
            if (questionnaires != null) {
                // Re-evaluate the questionnaires for the current time.
                this.questionnaires = QuestionnaireScheduler.getQuestionnairesForDate(
                        this.context,
                        new DateTime(),
                        (List<Lesson>) allQuestionnaires,
                        true
                );
                // As time passes, re-filtering can move questionnaires in or out of the due list;
                // updateQuestionnaires then picks between a status reset and a full rebuild.
                updateQuestionnaires(HomePresenter.this);
            }
        }, refreshIntervalMs);
    }

    /**
     * Re-assign the view model aray for retained adapter item set.
     */
    public static void updateQuestionnaires(HomePresenter homePresenter) {
        // Works on the presenter passed in, reading its filtered list and adapter, and does
        // nothing until the first questionnaire load has arrived.
        final List<? extends Lesson> questionnaires = homePresenter.questionnaires;
        if (questionnaires != null) {
            // Set from the filtered list even when the adapter's rows are reused unchanged.
            homePresenter.hasQuestionnaires.set(questionnaires.isEmpty() == false);

            final QuestionnaireAdapter adapter = homePresenter.questionnaireAdapter;

            // Only re-bind statuses, but do not tear down existing view model items in the case when there
            // have not been any changes since the last update.
            boolean needsToBeRebuilt = !(questionnaires.size() == adapter.items.size());
            // A size difference forces a rebuild; with equal sizes each adapter row must find a
            // lesson with the same id, in any order. Example: adapter ids [A,B] against [B,A]
            // keeps the rows, against [A,C] row B finds no match and forces a rebuild, and against
            // [A] the sizes differ.
            int itemCount = adapter.items.size();
            if (!needsToBeRebuilt) {
                for (int i = 0; i < itemCount; i++) {
                    Lesson questionnaire = null;
                    for (Lesson candidate : questionnaires) {
                        // Matched by questionnaireId with null-safe equality, so the order of the
                        // two lists does not matter.
                        if (Intrinsics.areEqual(candidate.id, ((QuestionnaireItemViewModel) adapter.get(i)).questionnaireId.get())) {
                            questionnaire = candidate;
                            break;
                        }
                    }
                    if (!(questionnaire != null)) {
                        needsToBeRebuilt = true;
                        break;
                    }
                    final QuestionnaireItemViewModel questionnaireItem = (QuestionnaireItemViewModel) adapter.get(i);

                    final QuestionnaireItemViewModel questionnaireItemViewModel = questionnaireItem;

                    // On the reuse path each row keeps its view model object and binding, and only
                    // its status is reset to the to-do text.
                    questionnaireItemViewModel.status.set(questionnaireItemViewModel.context.getString(R.string.subject_home_questionnaires_status_todo));
                }
            }

            // Check again if a teardown/rebuild needs to be performed.
            if (needsToBeRebuilt) {
                // Transform `questionnaires` to viewmodels.
                ArrayList<QuestionnaireItemViewModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questionnaires, 10));
                // Each questionnaire becomes a fresh row with completed false; the view model sets
                // its status to the to-do text.
                for (Lesson questionnaire : questionnaires) {
                    HtmlTextFormatter formatter = HtmlTextFormatter.from(adapter.context);
                    // A null name becomes empty because the view model constructor rejects a null
                    // name.
                    String name = h.z.v.a(questionnaire.steps, adapter.languageId);
                    if (name == null) {
                        name = "";
                    }
                    // HTML in the name is rendered and flattened to plain text through toString.
                    String displayName = formatter.formatHtml(name).toString();
                    items.add(new QuestionnaireItemViewModel(
                            adapter.context,
                            adapter.navigator,
                            questionnaire.id,
                            questionnaire.globalIdentifier,
                            false,
                            displayName,
                            adapter.dataLayer,
                            adapter
                    ));
                }
                // Hands the whole new set to the sorted adapter in one call.
                adapter.replaceAll(items);
            }
        }
    }

}
