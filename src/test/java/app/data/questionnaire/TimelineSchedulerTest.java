/*
 * Saves an activated subject and a baseline event ten days ahead, then runs
 * scheduleTimelineReminders. It reads back every trigger time that Robolectric's
 * ShadowAlarmManager recorded and checks that two expected times are among them. It does not check
 * how many alarms there are.
 */
package app.data.questionnaire;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.data.TimelineEventType;
import app.model.Event;
import app.model.SubjectRecord;

/** Reminders set from the subject's timeline: around the baseline event, and the daily diary ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class TimelineSchedulerTest {

    @Test
    public void setsRemindersAroundTheBaselineEventAndDailyOnes() {
        Context context = RuntimeEnvironment.getApplication();
        SubjectRecord subject = new SubjectRecord();
        subject.id = "subject-1";
        subject.activated = true;
        Calendar baselineDay = Calendar.getInstance();
        // Ten days ahead keeps noon of the baseline day in the future, whatever time the test
        // runs.
        baselineDay.add(Calendar.DAY_OF_MONTH, 10);
        Event baseline = new Event();
        baseline.id = TimelineEventType.BASELINE.id;
        baseline.subjectId = subject.id;
        baseline.timelineDateTime = baselineDay.getTime();
        EngagementApplication.engineOf(context).save(subject);
        EngagementApplication.engineOf(context).save(baseline);

        TimelineScheduler.scheduleTimelineReminders(context);

        List<Long> times = new ArrayList<>();
        // Only the trigger times are collected, and contains is used below, so other alarms the
        // scheduler sets do not affect the result.
        for (ShadowAlarmManager.ScheduledAlarm alarm :
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        // The baseline day at noon, and the symptom diary every day at 09:00.
        assertTrue(times.contains(TimelineScheduler.atNoon(baseline.timelineDateTime)));
        // Builds the next 09:00:00.000 in the default time zone. Run at 08:30, it gives today's
        // 09:00; run at 09:00 exactly or later, the <= check moves it to tomorrow.
        Calendar nine = Calendar.getInstance();
        nine.set(Calendar.HOUR_OF_DAY, 9);
        nine.set(Calendar.MINUTE, 0);
        nine.set(Calendar.SECOND, 0);
        nine.set(Calendar.MILLISECOND, 0);
        if (nine.getTimeInMillis() <= System.currentTimeMillis()) {
            nine.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Passes only if an alarm is set at exactly that millisecond.
        assertTrue(times.contains(nine.getTimeInMillis()));
    }
}
