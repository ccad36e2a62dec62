/*
 * Handles each incoming push message by calling QuestionnaireRepository.fetchPushMessages with the
 * application context and then AppConfig.onPushReceived, and returns whether the app is in the
 * foreground.
 */
package com.jaldevio.sdk.baselineapp;

import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import app.ui.config.AppConfig;
import app.engagement.action.QuestionnaireRepository;

public class PushwooshService extends NotificationServiceExtension {

	@Override
	public boolean onMessageReceived(PushMessage message) {
		QuestionnaireRepository.fetchPushMessages(getApplicationContext());
		AppConfig.onPushReceived();
		return isAppOnForeground();
	}
}
