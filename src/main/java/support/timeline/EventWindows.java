package support.timeline;

import org.joda.time.DateTime;

import app.databinding.SubscriptionPlan;
import app.model.Event;

/**
 * The completion window around a timeline event: from the start of the day its plan's days before
 * the event, to the end of the day its plan's limit after it (the event's day alone for an event
 * without a plan).
 */
public final class EventWindows {

    private EventWindows() {
    }

    public static DateTime getWindowStart(Event event) {
        SubscriptionPlan plan = SubscriptionPlan.helper.fromIdentifier(event.globalIdentifier);
        return new DateTime(event.timelineDateTime).minusDays(plan == null ? 0 : plan.days).withTimeAtStartOfDay();
    }

    public static DateTime getWindowEnd(Event event) {
        SubscriptionPlan plan = SubscriptionPlan.helper.fromIdentifier(event.globalIdentifier);
        return new DateTime(event.timelineDateTime).plusDays(plan == null ? 0 : plan.limit).millisOfDay().withMaximumValue();
    }
}
