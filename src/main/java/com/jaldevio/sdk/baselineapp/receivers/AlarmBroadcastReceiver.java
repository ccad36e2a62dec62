/*
 * Decides, for each alarm broadcast, whether to post a reminder notification, based on the
 * intent's request code and optional event id, the current clock time, and questionnaire and diary
 * state. An exact repeating alarm first re-arms itself for the same time the next day, and then
 * the reminder logic runs. Request codes are matched against fixed values in a switch and then
 * against TimelineScheduler offset ranges, so one code can pass through both stages. Every
 * reminder ends in showNotification, which wakes the screen, posts a high-priority notification,
 * plays the default sound and saves a Session through EngagementApplication's engine.
 */
package com.jaldevio.sdk.baselineapp.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.InstanceActivity;
import com.pushwoosh.internal.platform.AndroidPlatformModule;

import app.ui.textinflate.TextInflater;
import app.databinding.QuestionnaireScheduler;
import app.databinding.SubscriptionPlan;
import app.baseline.shared.main.DismissReceiver;
import app.data.questionnaire.QuestionnaireHelper;
import app.data.questionnaire.TimelineScheduler;
import app.data.EngagementApplication;
import app.model.Event;
import app.model.Session;
import app.food.diary.realm.PrivaVexRepository;

import h.z.v;
import support.timeline.EventWindows;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Holds no instance state: every decision is recomputed from the incoming intent and the current
 * time on each broadcast.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
    public static int DEFAULT_REQUEST_CODE = 111222;

    /**
     * Android creates BroadcastReceiver subclasses through a public no-argument constructor.
     */
    public AlarmBroadcastReceiver() {
    }

    /**
     * Posts a notification under the given id and then records it as a Session. The id is the
     * notification id and also the request code of both PendingIntents, so a second call with the
     * same id replaces the earlier notification on screen.
     */
    public static void showNotification(Context context, int id, String title, String content) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on when the
        // lock is acquired; the lock is held while the notification is built and is released right
        // after notify.
        PowerManager.WakeLock lock = pm.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "baseline:wakeUp");
        lock.acquire();

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // All notifications from this method share one channel. Creating a channel that already
        // exists does not change its importance, so IMPORTANCE_HIGH takes effect only when the
        // channel is first created.
        String notificationID = "channelId";

        String notificationTitle = title;
        String subtitle = content;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationID);

        builder.setChannelId(notificationID);

        // Notification channels exist only from API 26; on older versions the priority and vibrate
        // defaults set on the builder control how the notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationID, "ASZ10910", NotificationManager.IMPORTANCE_HIGH);
            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }

        builder.setContentTitle(notificationTitle);
        builder.setContentText(subtitle);
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(subtitle);

        builder.setStyle(bigTextStyle);
        builder.setAutoCancel(true);

        // Vibration and PRIORITY_HIGH are what make the alert heads-up on devices below API 26,
        // where the channel is ignored.
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        Intent intent = new Intent(context, InstanceActivity.class);
        // A unique action taken from the current time makes each Intent distinct under
        // Intent.filterEquals, so each call gets its own PendingIntent rather than reusing one
        // from an earlier call with the same id.
        intent.setAction(Long.toString(System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // The sound is played separately through a Ringtone. Any failure here, such as getRingtone
        // returning null, is printed and swallowed so the notification is still posted.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(AndroidPlatformModule.getApplicationContext(), notification);

            r.play();

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Passes the notification id to DismissReceiver when the user swipes the notification
        // away. This is a broadcast PendingIntent, so it does not collide with the activity
        // PendingIntent that uses the same request code.
        Intent dismissIntent = new Intent(context, DismissReceiver.class);
        dismissIntent.putExtra("notificationID", id);

        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, id, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(deletePendingIntent);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Plain assignment leaves FLAG_AUTO_CANCEL as the only flag on the built notification, so
        // tapping it removes it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManagerCompat.notify(id, notification);
        lock.release();

        // Saves a record of the shown notification with the title and content. Its id string and
        // expiresAt both come from the current clock in epoch milliseconds.
        Session session = new Session();
        session.token = title;
        session.deviceId = content;
        session.retries = 2;
        session.revoked = false;
        session.remembered = false;
        session.id = Long.toString(Calendar.getInstance().getTimeInMillis());
        session.expiresAt = Calendar.getInstance().getTimeInMillis();

        EngagementApplication.engineOf(context).save(session);
    }

    /**
     * Runs in two stages: first the switch on fixed request codes, then the if-chain over
     * TimelineScheduler ranges. Most branches post only when the broadcast arrives within a
     * specific clock minute. For example, a code-1 alarm delivered at 09:31 posts nothing.
     */
    @Override
    public void onReceive(Context baseContext, Intent intent) {

        // Notification strings are read through the wrapped context; system services, alarm
        // re-arming and data lookups use baseContext.
        Context context = TextInflater.wrap(baseContext);

        // setExact fires only once, so a daily repeat is done by scheduling the next occurrence
        // each time the alarm fires.
        if (intent.getBooleanExtra("EXACT_REPEATING_ALARM", false)) {

            int hour = intent.getIntExtra("HOUR", 0);
            int minutes = intent.getIntExtra("MINUTE", 0);
            int seconds = intent.getIntExtra("SECOND", 0);
            int requestCode = intent.getIntExtra("REQUEST_CODE", 0);

            Calendar date = Calendar.getInstance();
            date.set(Calendar.HOUR_OF_DAY, hour);
            date.set(Calendar.SECOND, seconds);
            date.set(Calendar.MINUTE, minutes);
            date.set(Calendar.MILLISECOND, 0);
            // Today's date is set to the stored time and a fixed 86,400,000 ms is added. For
            // example, an alarm stored for 09:30:00 that fires at 09:30:02 sets date to today
            // 09:30:00.000 and schedules tomorrow 09:30:00.000. The int product 1000*60*60*24 fits
            // in an int.
            long alarmTime = date.getTimeInMillis() + (1000 * 60 * 60 * 24);

            AlarmManager alarmManager = (AlarmManager) baseContext.getSystemService(Context.ALARM_SERVICE);

            Intent alarmIntent = new Intent(baseContext, AlarmBroadcastReceiver.class);
            alarmIntent.putExtra("EXACT_REPEATING_ALARM", true);
            alarmIntent.putExtra("HOUR", hour);
            alarmIntent.putExtra("MINUTE", minutes);
            alarmIntent.putExtra("SECOND", seconds);
            alarmIntent.putExtra("REQUEST_CODE", requestCode);

            // The same request code, extras and FLAG_UPDATE_CURRENT make this replace the pending
            // alarm for that code instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(baseContext, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }

        // A missing REQUEST_CODE becomes -1, which matches no case of the switch.
        int requestCode = intent.getIntExtra("REQUEST_CODE", -1);
        String eventId = intent.getStringExtra("EVENT_ID");
        DateTime now = new DateTime();
        DateTime todayStart = now.withTimeAtStartOfDay();
        // todayEnd is 23:59:59 today and keeps the milliseconds of now.
        DateTime todayEnd = now.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);

        QuestionnaireHelper.hasCompletedBetween(baseContext, "08013adc-3109-4fd6-8c1d-da2b1199cdce", todayStart, todayEnd);

        switch (requestCode) {
            // Codes 1 to 7 share one questionnaire-open message, posted only during the 09:30
            // minute.
            case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                if ((now.getHourOfDay() == 9) && (now.getMinuteOfHour() == 30)) {
                    String notificationTitle = context.getString(R.string.Questionnaire_Open_Title);
                    String subtitle = context.getString(R.string.Questionnaire_Open_Message);
                    showNotification(context, requestCode, notificationTitle, subtitle);
                }
                break;

            // Code 8 posts with no time or state check.
            case 8: {
                String notificationTitle = context.getString(R.string.Patient_Symptom_Assessment_Open_Title);
                String subtitle = context.getString(R.string.Patient_Symptom_Assessment_Message);
                showNotification(context, requestCode, notificationTitle, subtitle);
                break;
            }

            // Code 9 needs a symptom diary day, no available baseline week, and delivery during
            // 09:00.
            case 9:
                if (QuestionnaireHelper.isSymptomDiaryDay(now, baseContext) && !QuestionnaireScheduler.isBaselineWeekAvailable(context)) {
                    if ((now.getHourOfDay() == 9) && (now.getMinuteOfHour() == 0)) {
                        String notificationTitleEve = context.getString(R.string.Patient_Symptom_Assessment_Open_Title);
                        String subtitleEve = context.getString(R.string.Patient_Symptom_Assessment_Message);
                        showNotification(context, requestCode, notificationTitleEve, subtitleEve);
                    }
                }
                break;

            // Code 10 has the same gate as code 9 but fires at 20:00 with the reminder wording.
            case 10:
                if (QuestionnaireHelper.isSymptomDiaryDay(now, baseContext) && !QuestionnaireScheduler.isBaselineWeekAvailable(context) ) {
                    if ((now.getHourOfDay() == 20) && (now.getMinuteOfHour() == 0)) {
                        String notificationTitleEve = context.getString(R.string.Patient_Symptom_Assessment_Reminder_Title);
                        String subtitleEve = context.getString(R.string.Patient_Symptom_Assessment_Reminder);
                        showNotification(context, requestCode, notificationTitleEve, subtitleEve);
                    }
                }
                break;

            // Codes 74 and 75 show the day-numbered diary reminder.
            case 74: case 75:
                showPrivaVexDailyReminder(baseContext, context, requestCode, now);
                break;

            // Code 76 posts whenever today's diary is empty, with no clock check.
            case 76:
                if (IsPrivaVexEmpty(new DateTime())) {
                    String notificationTitle = context.getString(R.string.Food_diary_open_message_title);
                    String subtitle = context.getString(R.string.Food_diary_open_message);
                    showNotification(context, requestCode, notificationTitle, subtitle);
                }
                break;

            // Codes 95 and 96 show the open-diary reminder at 08:00 or 20:00 while the current
            // event is not completed.
            case 95: case 96:
                showPrivaVexOpenReminder(baseContext, context, requestCode, now);
                break;

            case 97: {
                String notificationTitle = context.getString(R.string.Questionnaire_Open_Title);
                String subtitle = context.getString(R.string.Questionnaire_Open_Message);
                showNotification(context, requestCode, notificationTitle, subtitle);
                break;
            }
        }

        // Show notifications if questionnaire is due
        if ((requestCode >= TimelineScheduler.BASELINE_OFFSETS.getFirst()) && (requestCode <= TimelineScheduler.SIXTH_SESSION_OFFSETS.getThird())) {
            // Branches are tried in order and only the first matching range runs. A null eventId
            // posts nothing. The reminder is posted at 12:00 only when isWithinEventWindow returns
            // false, checked with 0 and 14 for the baseline event and with 30 and 21 for any other
            // event.
            if (eventId != null) {
                if (eventId.equals(SubscriptionPlan.BASELINE.getUuid())) {
                    if (!QuestionnaireScheduler.isWithinEventWindow(baseContext, "c07d3eda-acf5-450d-bca2-883a717af28c", eventId, 0, 14)) {
                        if ((now.getHourOfDay() == 12) && (now.getMinuteOfHour() == 0)) {
                            showPWAIReminder(context, requestCode);
                        }
                    }
                } else if (!QuestionnaireScheduler.isWithinEventWindow(baseContext, "c07d3eda-acf5-450d-bca2-883a717af28c", eventId, 30, 21)) {
                    if ((now.getHourOfDay() == 12) && (now.getMinuteOfHour() == 0)) {
                        showPWAIReminder(context, requestCode);
                    }
                }
            }
        } else if ((requestCode >= TimelineScheduler.MORNING_OFFSETS.getFirst()) && (requestCode <= TimelineScheduler.TWELFTH_SESSION_OFFSETS.getThird())) {
            // Same pattern as the range above, but with its own questionnaire id, a 10:00 time and
            // the LSFA reminder.
            if (eventId != null) {
                if (eventId.equals(SubscriptionPlan.BASELINE.getUuid())) {
                    if (!QuestionnaireScheduler.isWithinEventWindow(baseContext, "079d5679-fb64-4b04-b796-c01f2a7e3e3d", eventId, 0, 14)) {
                        if ((now.getHourOfDay() == 10) && (now.getMinuteOfHour() == 0)) {
                            showLSFAReminder(context, requestCode);
                        }
                    }
                } else if (!QuestionnaireScheduler.isWithinEventWindow(baseContext, "079d5679-fb64-4b04-b796-c01f2a7e3e3d", eventId, 30, 21)) {
                    if ((now.getHourOfDay() == 10) && (now.getMinuteOfHour() == 0)) {
                        showLSFAReminder(context, requestCode);
                    }
                }
            }
        } else if ((requestCode >= TimelineScheduler.MIDDAY_OFFSETS.getFirst()) && (requestCode <= TimelineScheduler.EIGHTEENTH_SESSION_OFFSETS.getThird())) {
            // Same pattern again for this range, with an 11:00 time and the RAPA reminder.
            if (eventId != null) {
                if (eventId.equals(SubscriptionPlan.BASELINE.getUuid())) {
                    if (!QuestionnaireScheduler.isWithinEventWindow(baseContext, "5af2b153-f372-4a23-98a5-f74a5ea0860c", eventId, 0, 14)) {
                        if ((now.getHourOfDay() == 11) && (now.getMinuteOfHour() == 0))
                            showRAPAReminder(context, requestCode);
                    }
                } else if (!QuestionnaireScheduler.isWithinEventWindow(baseContext, "5af2b153-f372-4a23-98a5-f74a5ea0860c", eventId, 30, 21)) {
                    if ((now.getHourOfDay() == 11) && (now.getMinuteOfHour() == 0))
                        showRAPAReminder(context, requestCode);
                }
            }
        } else if ((requestCode == TimelineScheduler.NINETEENTH_SESSION_OFFSETS.getFirst())
                || (requestCode == TimelineScheduler.TWENTIETH_SESSION_OFFSETS.getFirst())
                || (requestCode == TimelineScheduler.TWENTY_FIRST_SESSION_OFFSETS.getFirst())
                || (requestCode == TimelineScheduler.TWENTY_SECOND_SESSION_OFFSETS.getFirst())
                || (requestCode == TimelineScheduler.TWENTY_THIRD_SESSION_OFFSETS.getFirst())
                || (requestCode == TimelineScheduler.TWENTY_FOURTH_SESSION_OFFSETS.getFirst())) {

            // The first offset of sessions 19 to 24 posts the diary-open message at 08:00,
            // provided the current event is not completed and today's diary is empty.
            if (!QuestionnaireScheduler.isEventCompleted(baseContext, new DateTime())) {
                if (IsPrivaVexEmpty(new DateTime())) {
                    if ((now.getHourOfDay() == 8) && (now.getMinuteOfHour() == 0)) {
                        String notificationTitle = context.getString(R.string.Food_diary_open_message_title);
                        String subtitle = context.getString(R.string.Food_diary_open_message);

                        showNotification(context, requestCode, notificationTitle, subtitle);
                    }
                }
            }

        } else if ((requestCode == TimelineScheduler.NINETEENTH_SESSION_OFFSETS.getSecond())
                || (requestCode == TimelineScheduler.TWENTIETH_SESSION_OFFSETS.getSecond())
                || (requestCode == TimelineScheduler.TWENTY_FIRST_SESSION_OFFSETS.getSecond())
                || (requestCode == TimelineScheduler.TWENTY_SECOND_SESSION_OFFSETS.getSecond())
                || (requestCode == TimelineScheduler.TWENTY_THIRD_SESSION_OFFSETS.getSecond())
                || (requestCode == TimelineScheduler.TWENTY_FOURTH_SESSION_OFFSETS.getSecond())) {

            // The second offsets post the diary reminder at 08:00 or 20:00 under the same
            // completion and empty-diary checks.
            if (!QuestionnaireScheduler.isEventCompleted(baseContext, new DateTime())) {
                if (IsPrivaVexEmpty(new DateTime())) {
                    if ((now.getHourOfDay() == 8 && now.getMinuteOfHour() == 0) || (now.getHourOfDay() == 20 && now.getMinuteOfHour() == 0)) {
                        String notificationTitle = context.getString(R.string.Food_Diary_Reminder_Title);
                        String subtitle = context.getString(R.string.Food_diary_open_reminder);

                        showNotification(context, requestCode, notificationTitle, subtitle);
                    }
                }
            }

        } else if ((requestCode == TimelineScheduler.NINETEENTH_SESSION_OFFSETS.getThird())
                || (requestCode == TimelineScheduler.TWENTIETH_SESSION_OFFSETS.getThird())
                || (requestCode == TimelineScheduler.TWENTY_FIRST_SESSION_OFFSETS.getThird())
                || (requestCode == TimelineScheduler.TWENTY_SECOND_SESSION_OFFSETS.getThird())
                || (requestCode == TimelineScheduler.TWENTY_THIRD_SESSION_OFFSETS.getThird())
                || (requestCode == TimelineScheduler.TWENTY_FOURTH_SESSION_OFFSETS.getThird())) {

            // The third offsets repeat the second-offset checks and message exactly.
            if (!QuestionnaireScheduler.isEventCompleted(baseContext, new DateTime())) {
                if (IsPrivaVexEmpty(new DateTime())) {
                    if ((now.getHourOfDay() == 8 && now.getMinuteOfHour() == 0) || (now.getHourOfDay() == 20 && now.getMinuteOfHour() == 0)) {
                        String notificationTitle = context.getString(R.string.Food_Diary_Reminder_Title);
                        String subtitle = context.getString(R.string.Food_diary_open_reminder);

                        showNotification(context, requestCode, notificationTitle, subtitle);
                    }
                }
            }
        }
    }

    /**
     * Wraps the WPAI reminder strings; the request code is passed through as the notification id.
     */
    private void showPWAIReminder(Context context, int requestCode) {
        String notificationTitle = context.getString(R.string.WPAI_Assessment_Reminder_Title);
        String subtitle = context.getString(R.string.WPAI_Assessment_Reminder);

        showNotification(context, requestCode, notificationTitle, subtitle);
    }

    /**
     * Wraps the SF36 reminder strings.
     */
    private void showLSFAReminder(Context context, int requestCode) {
        String notificationTitle = context.getString(R.string.SF36_Assessment_Reminder_Title);
        String subtitle = context.getString(R.string.SF36_Assessment_Reminder);

        showNotification(context, requestCode, notificationTitle, subtitle);
    }

    /**
     * Wraps the RAPA reminder strings.
     */
    private void showRAPAReminder(Context context, int requestCode) {
        String notificationTitle = context.getString(R.string.RAPA_Assessment_Reminder_Title);
        String subtitle = context.getString(R.string.RAPA_Assessment_Reminder);

        showNotification(context, requestCode, notificationTitle, subtitle);
    }

    /**
     * Posts a numbered diary reminder at 08:00 or 20:00. The day number is counted from the latest
     * diary completion found inside the current event's window.
     */
    private void showPrivaVexDailyReminder(Context baseContext, Context context, int requestCode, DateTime now) {
        Event event = SubscriptionPlan.Companion.getEvent(baseContext, now);

        if (((now.getHourOfDay() == 8) && (now.getMinuteOfHour() == 0)) || ((now.getHourOfDay() == 20) && (now.getMinuteOfHour() == 0))) {

            //only if the event exists
            if (event != null) {

                // The window bounds come from EventWindows for the event returned by
                // SubscriptionPlan for now.
                DateTime begin = EventWindows.getWindowStart(event);
                DateTime end   = EventWindows.getWindowEnd(event);

                DateTime eventDate = QuestionnaireHelper.findCompletedBetween(baseContext, "08013adc-3109-4fd6-8c1d-da2b1199cdce", begin, end);

                //skip when no completion was found in the event and the food diary is currently empty
                if ((eventDate != null) || (!IsPrivaVexEmpty(new DateTime()))) {
                    // When no completion was found but the diary has entries, the reminder is
                    // numbered day 1.
                    int diaryEntry = 1;

                    // Counts whole calendar days between start-of-day values, plus one. For
                    // example, a completion on Monday and now on Wednesday gives 2 + 1 = 3, which
                    // is sent as "3".
                    if (eventDate != null)
                        diaryEntry = Days.daysBetween(eventDate.withTimeAtStartOfDay(), now.withTimeAtStartOfDay()).getDays() + 1;

                    // Values outside 1 to 7 post nothing. For example, a completion seven days ago
                    // gives 8, and a completion dated after today gives 0 or less.
                    if ((diaryEntry > 0) && (diaryEntry <= 7)) {
                        String day = Integer.toString(diaryEntry);

                        String notificationTitle = context.getString(R.string.Daily_food_diary_reminder);
                        String subtitle = String.format(context.getString(R.string.Food_Diary_Reminder_1), day);

                        showNotification(context, requestCode, notificationTitle, subtitle);
                    }
                }
            }
        }
    }

    /**
     * Unlike the session-offset branches, this does not check whether the diary is empty.
     */
    private void showPrivaVexOpenReminder(Context baseContext, Context context, int requestCode, DateTime now) {
        if (!QuestionnaireScheduler.isEventCompleted(baseContext, new DateTime())) {
            if (((now.getHourOfDay() == 8) && (now.getMinuteOfHour() == 0))
                    || ((now.getHourOfDay() == 20) && (now.getMinuteOfHour() == 0))) {

                String notificationTitle = context.getString(R.string.Food_Diary_Reminder_Title);
                String subtitle = context.getString(R.string.Food_diary_open_reminder);

                showNotification(context, requestCode, notificationTitle, subtitle);
            }
        }
    }

    /**
     * Delegates to the repository singleton; every caller in this class passes the current moment.
     */
    private boolean IsPrivaVexEmpty(DateTime date) {
        return PrivaVexRepository.INSTANCE.isDateEmpty(date);
    }
}
