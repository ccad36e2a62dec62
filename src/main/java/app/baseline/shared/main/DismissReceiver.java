package app.baseline.shared.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

/**
 * Receives the delete intent of a reminder notification (AlarmBroadcastReceiver.showNotification)
 * and clears the notification posted under the id it carries in "notificationID".
 */
public class DismissReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("notificationID", -1);
        if (id != -1) {
            NotificationManagerCompat.from(context).cancel(id);
        }
    }
}
