package app.databinding;

import android.content.Context;

import app.data.SubjectRepository;
import app.data.questionnaire.TimelineScheduler;
import app.model.Event;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Each plan is identified by the uuid carried in an event's EventGlobalIdentifier; days and limit
 * feed the date window built from that event's TimelineDateTime.
 */
public enum SubscriptionPlan {
    BASELINE("be9936b1-c492-42ae-bd14-6bb344504663", 0, 13),
    YEAR_1_6_MONTHLY("66827cb3-d811-4c97-93db-9cf302dfccf9", 30, 30),
    YEAR_1_12_MONTHLY("082ba0e3-2a0c-4dba-aed5-a6cefba27e79", 30, 30),
    YEAR_2_6_MONTHLY("c8a33106-1c0c-4eab-93e0-5d66e79a5211", 30, 30),
    YEAR_2_12_MONTHLY("b44ca7fe-6590-4296-8050-6a3ab4037f1c", 30, 30),
    YEAR_3_6_MONTHLY("39ad3af3-d426-4981-ab9a-79f0270514ab", 30, 30),
    YEAR_3_12_MONTHLY("584e9fbc-dd9f-4edc-b157-858a40679937", 30, 30);

    /**
     * Must be unique across plans, because fromIdentifier returns the first match in declaration
     * order.
     */
    public final String uuid;
    public final int days;
    public final int limit;

    SubscriptionPlan(String uuid, int days, int limit) {
        this.uuid = uuid;
        this.days = days;
        this.limit = limit;
    }

    /**
     * The constructor ignores its marker argument, and null is the only value passed here.
     */
    public static final PlanLookup helper = new PlanLookup(null);

    /** The lookup as Kotlin-style callers reach it. */
    public static final PlanLookup Companion = helper;

    public static final class PlanLookup {
        public PlanLookup(DefaultConstructorMarker marker) {
        }

        /**
         * Linear scan over values(). An unknown or null id returns null instead of throwing.
         */
        public final SubscriptionPlan fromIdentifier(String id) {
            for (SubscriptionPlan plan : SubscriptionPlan.values()) {
                if (Intrinsics.areEqual(plan.uuid, id)) {
                    return plan;
                }
            }
            return null;
        }

        /**
         * True only when an event with this EventGlobalIdentifier exists, the id is also a plan
         * uuid, and dateTime passes both checks against that event's start and end. An empty list
         * or an unknown id gives false.
         */
        public final boolean isEventValidAt(List<? extends Event> events, DateTime dateTime, String eventGlobalId) {
            if (events == null) {
                Intrinsics.throwJavaNpe("events");
            }

            if (dateTime == null) {
                Intrinsics.throwJavaNpe("dateTime");
            }

            if (eventGlobalId == null) {
                Intrinsics.throwJavaNpe("eventGlobalId");
            }

            // Only the first match in list order is used; later events with the same id are never
            // examined. A null element throws on the field access.
            Iterator<? extends Event> iterator = events.iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
            } while (!Intrinsics.areEqual(((Event) element).globalIdentifier, eventGlobalId));

            Event event = (Event) element;
            if (event != null) {
                SubscriptionPlan plan = this.fromIdentifier(eventGlobalId);
                if (plan != null) {
                    // The same window computation appears in findEventAt and findEventForDate;
                    // keep all three identical or the methods will disagree about which event
                    // covers a date.
                    DateTime shifted = (new DateTime(event.timelineDateTime)).minusDays(plan.days);
                    DateTime start = shifted.withTimeAtStartOfDay();
                    shifted = (new DateTime(event.timelineDateTime)).plusDays(plan.limit);
                    DateTime end = shifted.millisOfDay().withMaximumValue();
                    return dateTime.isAfter(start) && dateTime.isBefore(end);
                }
            }

            return false;
        }

        /**
         * Returns the first event in list order whose plan window contains dateTime, or null.
         * Events whose id maps to no plan are skipped.
         */
        public final Event findEventAt(List<? extends Event> events, DateTime dateTime) {
            if (events == null) {
                Intrinsics.throwJavaNpe("events");
            }

            if (dateTime == null) {
                Intrinsics.throwJavaNpe("dateTime");
            }

            Iterator<? extends Event> iterator = events.iterator();

            Event event;
            SubscriptionPlan plan;
            DateTime start;
            DateTime end;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                event = (Event) iterator.next();
                plan = fromIdentifier(event.globalIdentifier);
                if (plan == null) {
                    start = null;
                    end = null;
                } else {
                    DateTime shifted = (new DateTime(event.timelineDateTime)).minusDays(plan.days);
                    start = shifted.withTimeAtStartOfDay();
                    shifted = (new DateTime(event.timelineDateTime)).plusDays(plan.limit);
                    end = shifted.millisOfDay().withMaximumValue();
                }
            } while (plan == null || !(dateTime.isAfter(start) && dateTime.isBefore(end)));

            return event;
        }

        /**
         * Builds a new SubjectRepository and reloads the subject's events on every call. It then
         * scans the known events like findEventAt does.
         */
        public final Event findEventForDate(Context context, DateTime dateTime) {
            if (context == null) {
                Intrinsics.throwJavaNpe("context");
            }

            if (dateTime == null) {
                Intrinsics.throwJavaNpe("dateTime");
            }

            SubjectRepository coreDataLayer = new SubjectRepository(context);
            String subjectId = coreDataLayer.getSubjectSync().getId();
            Intrinsics.checkNotNullExpressionValue(subjectId, "coreDataLayer.subjectSync.getId()");
            List timeline = coreDataLayer.getEventsSync(subjectId);
            Intrinsics.checkNotNullExpressionValue(timeline, "coreDataLayer.getEventsSync(subjectId)");
            // The fallback below iterates knownEvents a second time, so it must support more than
            // one iteration.
            Iterable<Event> knownEvents = TimelineScheduler.filterKnownEvents(timeline);
            Iterator eventIterator = knownEvents.iterator();

            Object element;
            Event event;
            SubscriptionPlan plan;
            DateTime start;
            DateTime end;
            do {
                if (!eventIterator.hasNext()) {
                    // No event window contains the date: fall back to the event closest in time.
                    Iterable candidates = (Iterable) knownEvents;
                    long time = dateTime.getMillis();
                    Iterator iterator = candidates.iterator();
                    // This is the only path that returns null: there are no known events at all.
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    element = iterator.next();
                    event = (Event) element;
                    Date timelineDate = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDate, "event.TimelineDateTime");
                    // Distance is the absolute gap to TimelineDateTime.getTime(). On a tie the
                    // strict comparison keeps the earlier event in iteration order.
                    long minValue = Math.abs(time - timelineDate.getTime());

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Event candidate = (Event) next;
                        timelineDate = candidate.timelineDateTime;
                        Intrinsics.checkNotNullExpressionValue(timelineDate, "event.TimelineDateTime");
                        long distance = Math.abs(time - timelineDate.getTime());
                        if (minValue > distance) {
                            element = next;
                            minValue = distance;
                        }
                    }

                    return (Event) element;
                }

                element = eventIterator.next();
                event = (Event) element;
                plan = fromIdentifier(event.globalIdentifier);
                if (plan == null) {
                    start = null;
                    end = null;
                } else {
                    DateTime shifted = (new DateTime(event.timelineDateTime)).minusDays(plan.days);
                    start = shifted.withTimeAtStartOfDay();
                    shifted = (new DateTime(event.timelineDateTime)).plusDays(plan.limit);
                    end = shifted.millisOfDay().withMaximumValue();
                }
            } while (plan == null || !(dateTime.isAfter(start) && dateTime.isBefore(end)));

            return event;
        }
    }
}
