/*
 * Builds the notification shown for each incoming push. On Android O and later it first creates a
 * high-importance channel, and tapping the notification opens InstanceActivity.
 */
package com.jaldevio.sdk.baselineapp;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.jaldevio.sdk.asz10910.R;
import com.pushwoosh.notification.NotificationFactory;
import com.pushwoosh.notification.PushMessage;

import androidx.core.app.NotificationCompat;

public class PushwooshNotificationFactory extends NotificationFactory {

	public static final String CHANNEL_ID = "pushwoosh_engagement_channel";
	public static final String CHANNEL_NAME = "Engagement Channel";

	@SuppressLint("CheckResult")
	@Override
	public Notification onGenerateNotification(PushMessage pushMessage) {
		Intent i = new Intent(getApplicationContext(), InstanceActivity.class);
		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
		// PendingIntent to InstanceActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(),
				0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// Channels exist only from Android O. The builder names CHANNEL_ID on every version, and
		// NotificationCompat ignores it on older ones.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.setDescription("New message and site visit notifications");
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

			// Runs on every push. Creating a channel whose id already exists updates its name and
			// description but keeps its existing importance.
			notificationManager.createNotificationChannel(notificationChannel);
		}

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
		mBuilder.setSmallIcon(R.drawable.notification_icon);
		mBuilder.setContentIntent(contentIntent);
		// Title and text both come from string resources, so every push shows the same wording.
		mBuilder.setContentTitle(getApplicationContext().getString(R.string.config_app_name));
		mBuilder.setColor(getApplicationContext().getResources().getColor(com.jaldevio.fitbit.ui.R.color.colorPrimary));
		// Vibration pattern: a 0 ms delay, then 1000 ms of vibration.
		mBuilder.setVibrate(new long[]{0, 1000});
		mBuilder.setSound(alarmSound);
		mBuilder.setPriority(4);
		mBuilder.setContentText(getApplicationContext().getString(R.string.config_new_message));
		// Tapping the notification also dismisses it.
		mBuilder.setAutoCancel(true);

		return mBuilder.build();
	}
}
