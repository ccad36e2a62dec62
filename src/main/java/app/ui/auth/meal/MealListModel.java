/*
 * Loads the stored message sessions into its MealAdapter, tracks which ones are picked while
 * selection mode is on, and marks the picked ones revoked when the delete dialog is confirmed.
 * onStart subscribes to the repository and hands each result to the adapter on the main thread.
 * Clicks come back from the adapter and either toggle an id or ask the view for details. After a
 * delete it posts MessagesChangedEvent and calls start again, which ends the previous load
 * subscription before loading afresh.
 */
package app.ui.auth.meal;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.data.util.EventBus;
import app.database.Database;
import app.engagement.action.QuestionnaireRepository;
import app.model.Session;
import app.query.Query;
import app.storage.engine.QueryExecutor;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import sdk.mobile.core.app.screens.messages.MessagesView;
import sdk.mobile.core.engine.session.events.MessagesChangedEvent;

/**
 * Model of the messages list: the stored messages, and a selection used to delete several at once.
 * Deleting marks each selected message revoked, as the message details screen does for one.
 */
public class MealListModel extends BasePresenter<QuestionnaireRepository, MessagesView> {

    public ObservableBoolean loading = new ObservableBoolean(true);
    public MealAdapter adapter;
    public SelectionState selectionState = new SelectionState();

    public MealListModel(Context context, MessagesView view) {
        super(context, view);
        // The adapter keeps this model so it can read selectionState while binding rows.
        adapter = new MealAdapter(this);
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onStart() {
        // execute keeps the returned subscription, and because this runs inside start it is kept
        // as a start subscription that the next start ends.
        execute((QuestionnaireRepository repository) -> repository.loadMessages(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    // RecyclerListBinding hides "No messages" while loading is true: it stays true while messages are listed.
                    loading.set(!messages.isEmpty());
                    adapter.setMessages(messages);
                }));
    }

    public void onMessageClicked(Session message) {
        if (selectionState.selectionMode) {
            // toggle only changes the set, so this redraw is what makes the check box show the
            // change.
            selectionState.toggle(message.id);
            adapter.notifyDataSetChanged();
        } else {
            view.showMessageDetails(message.id);
        }
    }

    /**
     * Both buttons of the delete dialog come here; only the positive one deletes.
     */
    public void onDeleteDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Database database = EngagementApplication.engineOf(context);
            // The ids come as an array, so the loop reads a snapshot of the selection.
            for (String id : selectionState.getSelectedIds()) {
                Query query = Query.create(Session.class);
                // The session is looked up by its Id column. A null result is skipped, so an id
                // with no stored row does not stop the loop.
                query.whereEqual("Id", id);
                Session session = (Session) ((QueryExecutor) database).findFirst(query);
                if (session != null) {
                    session.revoked = true;
                    database.save(session);
                }
            }
            EventBus.instance.bus.onNext(new MessagesChangedEvent());
            start(null);
        }
        // This runs for either button, so selection mode ends and the ids are cleared. For
        // example, cancelling after picking two rows leaves none picked.
        selectionState.setSelectionMode(Boolean.FALSE);
        dialog.dismiss();
    }

    public final class SelectionState {
        public boolean selectionMode;
        /**
         * Insertion order is kept, so a delete goes through the ids in the order they were picked,
         * and each id is held at most once.
         */
        public final Set<String> selectedIds = new LinkedHashSet<>();

        public void setSelectionMode(Boolean on) {
            selectionMode = on;
            if (!on) {
                selectedIds.clear();
            }
            adapter.notifyDataSetChanged();
        }

        public void toggle(String id) {
            // remove returns false when the id is absent, so one call flips membership. Toggling
            // "a" twice leaves the set as it was.
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
        }

        public boolean isSelected(String id) {
            return selectedIds.contains(id);
        }

        public boolean hasSelection() {
            return !selectedIds.isEmpty();
        }

        public String[] getSelectedIds() {
            return selectedIds.toArray(new String[0]);
        }
    }
}
