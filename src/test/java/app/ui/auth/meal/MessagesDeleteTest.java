package app.ui.auth.meal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.model.Session;
import app.subject.auth.pin.SubjectScreenHost;
import sdk.mobile.core.app.screens.messages.MessagesView;

/** Job 15: messages selected in the list and confirmed are deleted; the others stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class MessagesDeleteTest {

    public static class Host extends AppCompatActivity implements MessagesView {
        @Override
        public AppCompatActivity getActivity() {
            return this;
        }

        @Override
        public void showMessageDetails(String messageId) {
        }
    }

    @Test
    public void confirmedSelectionIsDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EngagementApplication.engineOf(context).save(message("msg-welcome", "Welcome"));
        EngagementApplication.engineOf(context).save(message("msg-reminder", "Reminder"));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MealListModel model = new MealListModel(host, host);
        model.onCreate(null);
        model.onResume();
        SubjectScreenHost.waitFor(() -> model.adapter.getItemCount() == 2);

        model.selectionState.setSelectionMode(Boolean.TRUE);
        model.onMessageClicked(model.adapter.messages.get(0));
        String selected = model.selectionState.getSelectedIds()[0];
        AlertDialog dialog = new AlertDialog.Builder(host).create();
        model.onDeleteDialogClick(dialog, DialogInterface.BUTTON_POSITIVE);
        SubjectScreenHost.waitFor(() -> model.adapter.getItemCount() == 1);

        assertEquals(1, model.adapter.getItemCount());
        assertEquals(false, model.adapter.messages.get(0).id.equals(selected));
    }

    private static Session message(String id, String name) {
        Session session = new Session();
        session.id = id;
        session.token = name;
        session.expiresAt = 1578301200000L;
        session.retries = 1;
        return session;
    }
}
