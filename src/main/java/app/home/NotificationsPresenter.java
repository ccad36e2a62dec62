/*
 * Fills one JourneyAdapter from two live store queries: all events, and all messages not marked
 * deleted. Each subscription removes only the item types it owns before re-adding, so an update
 * from one stream leaves the other stream's rows in place. onCreate builds the adapter and layout
 * manager that onStart's callbacks use, so it must run first. hasNewItems is cleared whenever a
 * push-message or journey response is published through the repository.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;

import app.data.SubjectRepository;
import app.data.util.RepositoryTask;
import app.engagement.action.QuestionnaireRepository;
import app.model.Event;
import app.model.Session;
import app.query.Query;
import app.storage.engine.QueryExecutor;
import app.database.Database;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.base.BaseDateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.joda.time.DateTime;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Responsible for fetching journey items / notifications from the data layer.
 * Items are converted to {@link JourneyItem} and inserted into the {@link JourneyAdapter}.
 */

@SuppressWarnings({"unchecked", "unused"})
public class NotificationsPresenter extends BasePresenter<QuestionnaireRepository, HomeCallback>
        implements NotificationsView {

    // Created in onCreate and shared by both subscriptions.
    public JourneyAdapter notificationsAdapter;
    public LinearLayoutManager layoutManager;

    public ObservableBoolean hasNewItems = new ObservableBoolean(false);

    public NotificationsPresenter(Context context, HomeCallback navigator) {
        super(context, navigator);
    }

    @Override
    public SubjectRepository createDataLayer(Context context, Bundle savedInstanceState) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onStart() {
        // Populate initial list.
        runTask((RepositoryTask<QuestionnaireRepository>) (dataLayer) -> dataLayer

                // Pass in `Integer.MAX_VALUE` to fetch all notifications.
                .getStore().observeAll(Event.class, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventList) -> {
                    // Clears all three event-derived types, questionnaire submissions included,
                    // because this callback rebuilds them from the new list; message rows are left
                    // alone.
                    notificationsAdapter.removeByType(JourneyType.QUESTIONNAIRE_SUBMITTED);
                    notificationsAdapter.removeByType(JourneyType.SITE_VISIT);
                    notificationsAdapter.removeByType(JourneyType.EVENT);

                    // Keep only the first Food Diary event on any given day.
                    ArrayList<Long> privaVexDays = new ArrayList<>();
                    // Tracks which days already hold an event with the identifier compared below.
                    // The first visible such event seen for a day wins, so load order decides which one
                    // survives.
                    ArrayList<Event> filteredEvents = new ArrayList<>();
                    // Example: for three events with the compared identifier on one day, the first
                    // hidden and the next two visible, only the second is kept. Events with any
                    // other identifier always pass here, hidden or not.
                    for (Event event : (List<Event>) eventList) {
                        // The day key is local midnight in the default time zone, in epoch
                        // milliseconds, so events on the same calendar date share it.
                        BaseDateTime startOfDay = new DateTime(event.timelineDateTime).withTimeAtStartOfDay();
                        long day = startOfDay.getMillis();
                        if (!Intrinsics.areEqual(event.globalIdentifier, "08013adc-3109-4fd6-8c1d-da2b1199cdce")) {
                            filteredEvents.add(event);
                            continue;
                        }
                        if (Intrinsics.areEqual(event.globalIdentifier, "08013adc-3109-4fd6-8c1d-da2b1199cdce") && event.visible && !privaVexDays.contains(day)) {
                            privaVexDays.add(Long.valueOf(day));
                            filteredEvents.add(event);
                        }
                    }
                    for (Event event : filteredEvents) {
                        // Hidden events are dropped here. The per-day filter skips hidden events,
                        // so a hidden event cannot claim its day.
                        if (event.visible) {
                            JourneyItem item = new JourneyItem(this.context);
                            item.id = event.id;
                            // Type 1 maps to SITE_VISIT or EVENT by the siteVisit flag; every
                            // other type value becomes a submitted questionnaire.
                            item.type = (event.type == 1)
                                    ? (event.siteVisit
                                    ? JourneyType.SITE_VISIT
                                    : JourneyType.EVENT)
                                    : JourneyType.QUESTIONNAIRE_SUBMITTED;
                            item.title = event.name;
                            item.date = event.timelineDateTime;
                            item.description = event.title;
                            notificationsAdapter.items.add(item);
                        }
                    }
                    // One full refresh after all events are added.
                    notificationsAdapter.notifyDataSetChanged();
                }));

        // Populate messages.
        runTask((RepositoryTask<QuestionnaireRepository>) (dataLayer) -> {
            // Push sync is started on each onStart, before the message query is set up.
            dataLayer.startPushSync();
            Database store = dataLayer.getStore();
            Query<Session> query = Query.create(Session.class);
            // Messages flagged as deleted are filtered out by the store query and never become
            // rows.
            query.whereEqual("IsDeleted", false);
            // The cast needs the store to also be a QueryExecutor.
            return ((QueryExecutor) store).observeList(query)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((messageList) -> {
                        // Removes only MESSAGE rows, leaving the event rows from the other
                        // subscription.
                        notificationsAdapter.removeByType(JourneyType.MESSAGE);
                        for (Session message : (List<Session>) messageList) {
                            JourneyItem item = new JourneyItem(this.context);
                            item.id = message.id;
                            item.type = JourneyType.MESSAGE;
                            item.title = message.token;
                            // The message's expiresAt serves as the row's date.
                            item.date = new Date(message.expiresAt);
                            item.description = message.deviceId;
                            notificationsAdapter.items.add(item);
                        }
                        notificationsAdapter.notifyDataSetChanged();
                    });

        });

        // Clear the new-items flag when a journey API response is processed.
        repository.subscribe(SubjectPushMessagesResponse.class, (response) -> hasNewItems.set(false));
        repository.subscribe(SubjectJourneyResponse.class, (response) -> hasNewItems.set(false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores state first, then builds the layout manager and the adapter, passing this
        // presenter to the adapter.
        restoreState(savedInstanceState);
        layoutManager = new LinearLayoutManager(context);
        notificationsAdapter = new JourneyAdapter(context, this);
    }

}
