/*
 * Turns the active subject's timeline into a batch of calls to v.a, each carrying a millisecond
 * time, an integer id and usually an event id. scheduleTimelineReminders loads the events through
 * SubjectRepository and keeps those that filterKnownEvents accepts. For each of six fixed event
 * ids it picks one id from each of four Triple groups and passes three times per group: 30 days
 * before the event date, on it, and 21 days after, at an hour set by the group. Every filtered
 * event also gets a 9:30 call 30 days before its date, and a stored training-completion time and
 * the first baseline event add more fixed-offset calls. The small helpers pin a date to an hour or
 * shift it by days, using Joda-Time in the device's default time zone.
 */
package app.data.questionnaire;

import android.content.Context;

import app.data.TimelineEventType;
import app.model.Event;
import app.data.SubjectRepository;

import h.z.v;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Holds only static members: the Triple fields are fixed id tables read by
 * scheduleTimelineReminders, and no state is kept between calls.
 */
public final class TimelineScheduler {
    // Each triple holds reminder ids for 30 days before, on the day of and 21 days after an event.
    public static final Triple<Integer, Integer, Integer> BASELINE_OFFSETS = new Triple<>(11, 12, 13);
    /**
     * The tables from here to TWENTY_FOURTH form four rows of six. FIRST to SIXTH are read at
     * noon, SEVENTH to TWELFTH at 10:00, THIRTEENTH to EIGHTEENTH at 11:00 and NINETEENTH to
     * TWENTY_FOURTH at 8:00. In every row the n-th table belongs to the n-th of the six fixed
     * event ids, in the order the id comparisons in scheduleTimelineReminders test them.
     */
    public static final Triple<Integer, Integer, Integer> FIRST_SESSION_OFFSETS = new Triple<>(14, 15, 16);
    public static final Triple<Integer, Integer, Integer> SECOND_SESSION_OFFSETS = new Triple<>(17, 18, 19);
    public static final Triple<Integer, Integer, Integer> THIRD_SESSION_OFFSETS = new Triple<>(20, 21, 22);
    public static final Triple<Integer, Integer, Integer> FOURTH_SESSION_OFFSETS = new Triple<>(23, 24, 25);
    public static final Triple<Integer, Integer, Integer> FIFTH_SESSION_OFFSETS = new Triple<>(26, 27, 28);
    public static final Triple<Integer, Integer, Integer> SIXTH_SESSION_OFFSETS = new Triple<>(29, 30, 31);
    /**
     * Read only for the baseline event, at 10:00 on its day and 6 and 12 days later, not by the
     * per-session blocks.
     */
    public static final Triple<Integer, Integer, Integer> MORNING_OFFSETS = new Triple<>(32, 33, 34);
    public static final Triple<Integer, Integer, Integer> SEVENTH_SESSION_OFFSETS = new Triple<>(35, 36, 37);
    public static final Triple<Integer, Integer, Integer> EIGHTH_SESSION_OFFSETS = new Triple<>(38, 39, 40);
    public static final Triple<Integer, Integer, Integer> NINTH_SESSION_OFFSETS = new Triple<>(41, 42, 43);
    public static final Triple<Integer, Integer, Integer> TENTH_SESSION_OFFSETS = new Triple<>(44, 45, 46);
    public static final Triple<Integer, Integer, Integer> ELEVENTH_SESSION_OFFSETS = new Triple<>(47, 48, 49);
    public static final Triple<Integer, Integer, Integer> TWELFTH_SESSION_OFFSETS = new Triple<>(50, 51, 52);
    /**
     * Read only for the baseline event, at 11:00 on its day and 6 and 12 days later.
     */
    public static final Triple<Integer, Integer, Integer> MIDDAY_OFFSETS = new Triple<>(53, 54, 55);
    public static final Triple<Integer, Integer, Integer> THIRTEENTH_SESSION_OFFSETS = new Triple<>(56, 57, 58);
    public static final Triple<Integer, Integer, Integer> FOURTEENTH_SESSION_OFFSETS = new Triple<>(59, 60, 61);
    public static final Triple<Integer, Integer, Integer> FIFTEENTH_SESSION_OFFSETS = new Triple<>(62, 63, 64);
    public static final Triple<Integer, Integer, Integer> SIXTEENTH_SESSION_OFFSETS = new Triple<>(65, 66, 67);
    public static final Triple<Integer, Integer, Integer> SEVENTEENTH_SESSION_OFFSETS = new Triple<>(68, 69, 70);
    public static final Triple<Integer, Integer, Integer> EIGHTEENTH_SESSION_OFFSETS = new Triple<>(71, 72, 73);
    /**
     * Values 74 to 76 are skipped in the tables. 76 appears as an id at the training-completion
     * step, and 74 and 75 appear among the arguments of the closing v.a calls, so reusing them
     * here would give two calls the same number.
     */
    public static final Triple<Integer, Integer, Integer> NINETEENTH_SESSION_OFFSETS = new Triple<>(77, 78, 79);
    public static final Triple<Integer, Integer, Integer> TWENTIETH_SESSION_OFFSETS = new Triple<>(80, 81, 82);
    public static final Triple<Integer, Integer, Integer> TWENTY_FIRST_SESSION_OFFSETS = new Triple<>(83, 84, 85);
    public static final Triple<Integer, Integer, Integer> TWENTY_SECOND_SESSION_OFFSETS = new Triple<>(86, 87, 88);
    public static final Triple<Integer, Integer, Integer> TWENTY_THIRD_SESSION_OFFSETS = new Triple<>(89, 90, 91);
    public static final Triple<Integer, Integer, Integer> TWENTY_FOURTH_SESSION_OFFSETS = new Triple<>(92, 93, 94);

    /**
     * Runs the whole batch in a fixed order: per-event session blocks, then the
     * training-completion step, then the baseline step, then four closing calls. Any exception
     * thrown partway through stops all later steps, and calls already made are not undone.
     */
    public static final void scheduleTimelineReminders(Context context) {
        Integer num;
        Integer num2;
        Integer num3;
        Object next;
        // A null context never returns normally. If throwJavaNpe returns, `throw null` raises a
        // NullPointerException.
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        // A new repository is built on each run, so every run reads the timeline fresh for
        // whichever subject is active at that moment.
        SubjectRepository repository = new SubjectRepository(context);
        List<Event> events = repository.loadTimeline(repository.loadActiveSubject().id);
        // The unfiltered list must be non-null; the check throws a NullPointerException otherwise.
        // This list is kept for the baseline search further down, which does not go through
        // filterKnownEvents.
        Intrinsics.checkNotNullExpressionValue(events, "events");
        // Iterates over a filtered copy, so events whose id is not in the known set get no calls
        // of any kind from this loop.
        for (Event event : filterKnownEvents(events)) {
            // Stays 0 for any filtered event whose id is not one of the six fixed ids, including
            // the baseline event. In that case the 9:30 call below passes id 0.
            int i = 0;
            String str = event.id;
            if (Intrinsics.areEqual(str, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                i = 2;
            } else if (Intrinsics.areEqual(str, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                i = 3;
            } else if (Intrinsics.areEqual(str, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                i = 4;
            } else if (Intrinsics.areEqual(str, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                i = 5;
            } else if (Intrinsics.areEqual(str, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                i = 6;
            } else if (Intrinsics.areEqual(str, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                i = 7;
            }
            // The baseline event skips the four per-session blocks and is handled by the baseline
            // step after the loop, but it still falls through to the 9:30 call.
            if (!Intrinsics.areEqual(event.id, TimelineEventType.BASELINE.id)) {
                String str2 = event.id;
                // Each of the three lookups re-tests the same id against the same six values in
                // the same order, taking the first, second or third element of the matching table.
                // An id that matches none of the six leaves the value null.
                if (Intrinsics.areEqual(str2, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num = FIRST_SESSION_OFFSETS.getFirst();
                } else {
                    if (Intrinsics.areEqual(str2, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num = SECOND_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str2, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num = THIRD_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str2, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num = FOURTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str2, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num = FIFTH_SESSION_OFFSETS.getFirst();
                    } else {
                        num = Intrinsics.areEqual(str2, "584e9fbc-dd9f-4edc-b157-858a40679937") ? SIXTH_SESSION_OFFSETS.getFirst() : null;
                    }
                }
                String str3 = event.id;
                if (Intrinsics.areEqual(str3, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num2 = FIRST_SESSION_OFFSETS.getSecond();
                } else {
                    if (Intrinsics.areEqual(str3, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num2 = SECOND_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str3, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num2 = THIRD_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str3, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num2 = FOURTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str3, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num2 = FIFTH_SESSION_OFFSETS.getSecond();
                    } else {
                        num2 = null;
                        if (Intrinsics.areEqual(str3, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num2 = SIXTH_SESSION_OFFSETS.getSecond();
                        }
                    }
                }
                String str4 = event.id;
                if (Intrinsics.areEqual(str4, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num3 = FIRST_SESSION_OFFSETS.getThird();
                } else {
                    if (Intrinsics.areEqual(str4, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num3 = SECOND_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str4, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num3 = THIRD_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str4, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num3 = FOURTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str4, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num3 = FIFTH_SESSION_OFFSETS.getThird();
                    } else {
                        num3 = null;
                        if (Intrinsics.areEqual(str4, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num3 = SIXTH_SESSION_OFFSETS.getThird();
                        }
                    }
                }
                // A null id means the event matched none of the six, and the call is skipped. For
                // example, the second fixed id gives 17 here, so v.a receives noon of the event
                // day shifted 30 days back, with id 17.
                if (num != null) {
                    int intValue = num.intValue();
                    Date timelineDateTime = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime, "window.TimelineDateTime");
                    // Traced: an event stored at 15:40 on day D becomes 12:00:00 on D, then
                    // 12:00:00 thirty calendar days earlier. withSecondOfMinute leaves the
                    // millisecond field alone, so any milliseconds in the stored time carry
                    // through.
                    v.a(context, minusThirtyDays(atNoon(timelineDateTime)), intValue, event.id);
                }
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    Date timelineDateTime2 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime2, "window.TimelineDateTime");
                    // The on-day call reuses the same noon time with no day shift.
                    v.a(context, atNoon(timelineDateTime2), intValue2, event.id);
                }
                if (num3 != null) {
                    int intValue3 = num3.intValue();
                    Date timelineDateTime3 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime3, "window.TimelineDateTime");
                    // For an event on day D this is 12:00 on D plus 21 days.
                    v.a(context, addTwentyOneDays(atNoon(timelineDateTime3)), intValue3, event.id);
                }
                // Second row (10:00). Every branch of the three chains assigns num, num2 and num3
                // again, so values from the noon row never leak into this one.
                String str5 = event.id;
                if (Intrinsics.areEqual(str5, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num = SEVENTH_SESSION_OFFSETS.getFirst();
                } else {
                    if (Intrinsics.areEqual(str5, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num = EIGHTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str5, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num = NINTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str5, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num = TENTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str5, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num = ELEVENTH_SESSION_OFFSETS.getFirst();
                    } else {
                        num = Intrinsics.areEqual(str5, "584e9fbc-dd9f-4edc-b157-858a40679937") ? TWELFTH_SESSION_OFFSETS.getFirst() : null;
                    }
                }
                String str6 = event.id;
                if (Intrinsics.areEqual(str6, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num2 = SEVENTH_SESSION_OFFSETS.getSecond();
                } else {
                    if (Intrinsics.areEqual(str6, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num2 = EIGHTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str6, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num2 = NINTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str6, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num2 = TENTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str6, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num2 = ELEVENTH_SESSION_OFFSETS.getSecond();
                    } else {
                        num2 = null;
                        if (Intrinsics.areEqual(str6, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num2 = TWELFTH_SESSION_OFFSETS.getSecond();
                        }
                    }
                }
                String str7 = event.id;
                if (Intrinsics.areEqual(str7, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num3 = SEVENTH_SESSION_OFFSETS.getThird();
                } else {
                    if (Intrinsics.areEqual(str7, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num3 = EIGHTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str7, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num3 = NINTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str7, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num3 = TENTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str7, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num3 = ELEVENTH_SESSION_OFFSETS.getThird();
                    } else {
                        num3 = null;
                        if (Intrinsics.areEqual(str7, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num3 = TWELFTH_SESSION_OFFSETS.getThird();
                        }
                    }
                }
                if (num != null) {
                    int intValue4 = num.intValue();
                    Date timelineDateTime4 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime4, "window.TimelineDateTime");
                    // Same 30-day shift as the noon row, but anchored at 10:00 of the event day.
                    v.a(context, minusThirtyDays(at10AM(timelineDateTime4)), intValue4, event.id);
                }
                if (num2 != null) {
                    int intValue5 = num2.intValue();
                    Date timelineDateTime5 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime5, "window.TimelineDateTime");
                    v.a(context, at10AM(timelineDateTime5), intValue5, event.id);
                }
                if (num3 != null) {
                    int intValue6 = num3.intValue();
                    Date timelineDateTime6 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime6, "window.TimelineDateTime");
                    v.a(context, addTwentyOneDays(at10AM(timelineDateTime6)), intValue6, event.id);
                }
                // Third row (11:00), using the THIRTEENTH to EIGHTEENTH tables.
                String str8 = event.id;
                if (Intrinsics.areEqual(str8, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num = THIRTEENTH_SESSION_OFFSETS.getFirst();
                } else {
                    if (Intrinsics.areEqual(str8, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num = FOURTEENTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str8, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num = FIFTEENTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str8, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num = SIXTEENTH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str8, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num = SEVENTEENTH_SESSION_OFFSETS.getFirst();
                    } else {
                        num = Intrinsics.areEqual(str8, "584e9fbc-dd9f-4edc-b157-858a40679937") ? EIGHTEENTH_SESSION_OFFSETS.getFirst() : null;
                    }
                }
                String str9 = event.id;
                if (Intrinsics.areEqual(str9, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num2 = THIRTEENTH_SESSION_OFFSETS.getSecond();
                } else {
                    if (Intrinsics.areEqual(str9, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num2 = FOURTEENTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str9, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num2 = FIFTEENTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str9, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num2 = SIXTEENTH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str9, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num2 = SEVENTEENTH_SESSION_OFFSETS.getSecond();
                    } else {
                        num2 = null;
                        if (Intrinsics.areEqual(str9, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num2 = EIGHTEENTH_SESSION_OFFSETS.getSecond();
                        }
                    }
                }
                String str10 = event.id;
                if (Intrinsics.areEqual(str10, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num3 = THIRTEENTH_SESSION_OFFSETS.getThird();
                } else {
                    if (Intrinsics.areEqual(str10, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num3 = FOURTEENTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str10, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num3 = FIFTEENTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str10, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num3 = SIXTEENTH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str10, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num3 = SEVENTEENTH_SESSION_OFFSETS.getThird();
                    } else {
                        num3 = null;
                        if (Intrinsics.areEqual(str10, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num3 = EIGHTEENTH_SESSION_OFFSETS.getThird();
                        }
                    }
                }
                if (num != null) {
                    int intValue7 = num.intValue();
                    Date timelineDateTime7 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime7, "window.TimelineDateTime");
                    v.a(context, minusThirtyDays(at11AM(timelineDateTime7)), intValue7, event.id);
                }
                // In this row the 21-day-after time is passed to v.a before the on-day time. The
                // other three rows pass before, on-day and after in that order.
                if (num3 != null) {
                    int intValue8 = num3.intValue();
                    Date timelineDateTime8 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime8, "window.TimelineDateTime");
                    v.a(context, addTwentyOneDays(at11AM(timelineDateTime8)), intValue8, event.id);
                }
                if (num2 != null) {
                    int intValue9 = num2.intValue();
                    Date timelineDateTime9 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime9, "window.TimelineDateTime");
                    v.a(context, at11AM(timelineDateTime9), intValue9, event.id);
                }
                // Fourth row (8:00), using the NINETEENTH to TWENTY_FOURTH tables; this is the
                // last per-session block.
                String str11 = event.id;
                if (Intrinsics.areEqual(str11, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num = NINETEENTH_SESSION_OFFSETS.getFirst();
                } else {
                    if (Intrinsics.areEqual(str11, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num = TWENTIETH_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str11, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num = TWENTY_FIRST_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str11, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num = TWENTY_SECOND_SESSION_OFFSETS.getFirst();
                    } else if (Intrinsics.areEqual(str11, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num = TWENTY_THIRD_SESSION_OFFSETS.getFirst();
                    } else {
                        num = Intrinsics.areEqual(str11, "584e9fbc-dd9f-4edc-b157-858a40679937") ? TWENTY_FOURTH_SESSION_OFFSETS.getFirst() : null;
                    }
                }
                String str12 = event.id;
                if (Intrinsics.areEqual(str12, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num2 = NINETEENTH_SESSION_OFFSETS.getSecond();
                } else {
                    if (Intrinsics.areEqual(str12, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num2 = TWENTIETH_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str12, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num2 = TWENTY_FIRST_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str12, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num2 = TWENTY_SECOND_SESSION_OFFSETS.getSecond();
                    } else if (Intrinsics.areEqual(str12, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num2 = TWENTY_THIRD_SESSION_OFFSETS.getSecond();
                    } else {
                        num2 = null;
                        if (Intrinsics.areEqual(str12, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num2 = TWENTY_FOURTH_SESSION_OFFSETS.getSecond();
                        }
                    }
                }
                String str13 = event.id;
                if (Intrinsics.areEqual(str13, "66827cb3-d811-4c97-93db-9cf302dfccf9")) {
                    num3 = NINETEENTH_SESSION_OFFSETS.getThird();
                } else {
                    if (Intrinsics.areEqual(str13, "082ba0e3-2a0c-4dba-aed5-a6cefba27e79")) {
                        num3 = TWENTIETH_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str13, "c8a33106-1c0c-4eab-93e0-5d66e79a5211")) {
                        num3 = TWENTY_FIRST_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str13, "b44ca7fe-6590-4296-8050-6a3ab4037f1c")) {
                        num3 = TWENTY_SECOND_SESSION_OFFSETS.getThird();
                    } else if (Intrinsics.areEqual(str13, "39ad3af3-d426-4981-ab9a-79f0270514ab")) {
                        num3 = TWENTY_THIRD_SESSION_OFFSETS.getThird();
                    } else {
                        num3 = null;
                        if (Intrinsics.areEqual(str13, "584e9fbc-dd9f-4edc-b157-858a40679937")) {
                            num3 = TWENTY_FOURTH_SESSION_OFFSETS.getThird();
                        }
                    }
                }
                // Traced for the first fixed id: ids 77, 78 and 79 go out at 8:00 on D minus 30
                // days, 8:00 on D, and 8:00 on D plus 21 days.
                if (num != null) {
                    int intValue10 = num.intValue();
                    Date timelineDateTime10 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime10, "window.TimelineDateTime");
                    v.a(context, minusThirtyDays(at8AM(timelineDateTime10)), intValue10, event.id);
                }
                if (num2 != null) {
                    int intValue11 = num2.intValue();
                    Date timelineDateTime11 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime11, "window.TimelineDateTime");
                    v.a(context, at8AM(timelineDateTime11), intValue11, event.id);
                }
                if (num3 != null) {
                    int intValue12 = num3.intValue();
                    Date timelineDateTime12 = event.timelineDateTime;
                    Intrinsics.checkNotNullExpressionValue(timelineDateTime12, "window.TimelineDateTime");
                    v.a(context, addTwentyOneDays(at8AM(timelineDateTime12)), intValue12, event.id);
                }
            }
            // Runs for every filtered event, including the baseline and any known id that is not
            // one of the six.
            Date timelineDateTime13 = event.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime13, "window.TimelineDateTime");
            // Pins the event day to 9:30:00. Unlike the helpers, it sets the hour and minute
            // inline rather than going through a helper.
            DateTime dateTime = new DateTime(timelineDateTime13.getTime()).withHourOfDay(9).withMinuteOfHour(30).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime(this.time).with\u202630).withSecondOfMinute(0)");
            // The id is i from the top of the loop. For example, the fourth fixed id passes 5 at
            // 9:30 on D minus 30 days, and the baseline event passes 0.
            v.a(context, minusThirtyDays(dateTime.getMillis()), i, event.id);
        }
        // The stored value defaults to an empty string when the key is absent, which the next
        // check treats the same as null and skips the whole step.
        CharSequence string = context.getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE).getString("TRAINING_COMPLETE_TIME", "");
        if (!(string == null || string.length() <= 0)) {
            // Joda-Time parses the string as an ISO-8601 date-time. A malformed value throws
            // IllegalArgumentException here, and the baseline and closing steps never run.
            DateTime trainingCompleteDateTime = new DateTime(string);
            // Adds 5 minutes and zeroes the seconds. For example, a completion time of 14:07:42
            // gives 14:12:00, plus any leftover milliseconds.
            DateTime g = trainingCompleteDateTime.plusMinutes(5).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(g, "trainingCompleteDateTime\u2026(5).withSecondOfMinute(0)");
            // These three calls pass a null event id: 97 at 5 minutes, 8 at 15 minutes and 76 at
            // 30 minutes after completion.
            v.a(context, g.getMillis(), 97, null);
            DateTime g2 = trainingCompleteDateTime.plusMinutes(15).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(g2, "trainingCompleteDateTime\u202615).withSecondOfMinute(0)");
            v.a(context, g2.getMillis(), 8, null);
            DateTime g3 = trainingCompleteDateTime.plusMinutes(30).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(g3, "trainingCompleteDateTime\u202630).withSecondOfMinute(0)");
            v.a(context, g3.getMillis(), 76, null);
        }
        // Linear search of the unfiltered list for the first event whose id equals the baseline
        // id. The break leaves next holding the match, and running off the end sets it to null.
        Iterator it = events.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Event) next).id, TimelineEventType.BASELINE.id)) {
                break;
            }
        }
        Event event2 = (Event) next;
        // With no baseline event in the timeline, the whole block is skipped and nothing
        // baseline-related is passed.
        if (event2 != null) {
            Date timelineDateTime14 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime14, "baseLine.TimelineDateTime");
            // Each of the three baseline-related table groups is passed at its hour on day D, on D
            // plus 6 days and on D plus 12 days. There is no 30-days-before or 21-days-after call
            // here. This call is 12:00 on D with id 11.
            v.a(context, atNoon(timelineDateTime14), BASELINE_OFFSETS.getFirst().intValue(), event2.id);
            Date timelineDateTime15 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime15, "baseLine.TimelineDateTime");
            // plusDays runs before the hour is set, so the time is 12:00 on the calendar day six
            // days after D, whatever the stored time of day was.
            DateTime h = new DateTime(timelineDateTime15.getTime()).plusDays(6).withHourOfDay(12).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h.getMillis(), BASELINE_OFFSETS.getSecond().intValue(), event2.id);
            Date timelineDateTime16 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime16, "baseLine.TimelineDateTime");
            DateTime h2 = new DateTime(timelineDateTime16.getTime()).plusDays(12).withHourOfDay(12).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h2, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h2.getMillis(), BASELINE_OFFSETS.getThird().intValue(), event2.id);
            Date timelineDateTime17 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime17, "baseLine.TimelineDateTime");
            // The 10:00 group: ids 32, 33 and 34 on D, D plus 6 and D plus 12.
            v.a(context, at10AM(timelineDateTime17), MORNING_OFFSETS.getFirst().intValue(), event2.id);
            Date timelineDateTime18 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime18, "baseLine.TimelineDateTime");
            DateTime h3 = new DateTime(timelineDateTime18.getTime()).plusDays(6).withHourOfDay(10).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h3, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h3.getMillis(), MORNING_OFFSETS.getSecond().intValue(), event2.id);
            Date timelineDateTime19 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime19, "baseLine.TimelineDateTime");
            DateTime h4 = new DateTime(timelineDateTime19.getTime()).plusDays(12).withHourOfDay(10).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h4, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h4.getMillis(), MORNING_OFFSETS.getThird().intValue(), event2.id);
            Date timelineDateTime20 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime20, "baseLine.TimelineDateTime");
            // The 11:00 group: ids 53, 54 and 55 on D, D plus 6 and D plus 12.
            v.a(context, at11AM(timelineDateTime20), MIDDAY_OFFSETS.getFirst().intValue(), event2.id);
            Date timelineDateTime21 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime21, "baseLine.TimelineDateTime");
            DateTime h5 = new DateTime(timelineDateTime21.getTime()).plusDays(6).withHourOfDay(11).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h5, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h5.getMillis(), MIDDAY_OFFSETS.getSecond().intValue(), event2.id);
            Date timelineDateTime22 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime22, "baseLine.TimelineDateTime");
            DateTime h6 = new DateTime(timelineDateTime22.getTime()).plusDays(12).withHourOfDay(11).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h6, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h6.getMillis(), MIDDAY_OFFSETS.getThird().intValue(), event2.id);
            Date timelineDateTime23 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime23, "baseLine.TimelineDateTime");
            // The 8:00 pair uses literal ids, 95 at D plus 6 and 96 at D plus 12, and has no
            // on-day call.
            DateTime h7 = new DateTime(timelineDateTime23.getTime()).plusDays(6).withHourOfDay(8).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h7, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h7.getMillis(), 95, event2.id);
            Date timelineDateTime24 = event2.timelineDateTime;
            Intrinsics.checkNotNullExpressionValue(timelineDateTime24, "baseLine.TimelineDateTime");
            DateTime h8 = new DateTime(timelineDateTime24.getTime()).plusDays(12).withHourOfDay(8).withMinuteOfHour(0).withSecondOfMinute(0);
            Intrinsics.checkNotNullExpressionValue(h8, "DateTime(this.time).plus\u2026(0).withSecondOfMinute(0)");
            v.a(context, h8.getMillis(), 96, event2.id);
        }
        // These four calls run on every invocation, even when the timeline is empty or has no
        // baseline. They use a different v.a overload that takes plain numbers and a null instead
        // of a computed time.
        v.a(context, 9, 0, 0, 9, null);
        v.a(context, 20, 0, 0, 10, null);
        v.a(context, 8, 0, 0, 74, null);
        v.a(context, 20, 0, 0, 75, null);
    }

    /**
     * Shifts the instant by 21 calendar days in the default zone. Joda's plusDays keeps the
     * wall-clock time, so a noon input stays at noon across a daylight-saving change rather than
     * moving by a fixed 21 times 24 hours.
     */
    public static final long addTwentyOneDays(long j) {
        DateTime plusDays = new DateTime(j).plusDays(21);
        Intrinsics.checkNotNullExpressionValue(plusDays, "eventDateTime.plusDays(21)");
        return plusDays.getMillis();
    }

    /**
     * Returns the millisecond instant of 12:00:00 on the same calendar day as date in the default
     * zone; the milliseconds within the second are kept. A null date throws a
     * NullPointerException.
     */
    public static final long atNoon(Date date) {
        if (date == null) {
            Intrinsics.throwJavaNpe("$this$withTimeAt12PM");
            throw null;
        }
        DateTime dateTime = new DateTime(date.getTime()).withHourOfDay(12).withMinuteOfHour(0).withSecondOfMinute(0);
        Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime(this.time).with\u2026(0).withSecondOfMinute(0)");
        return dateTime.getMillis();
    }

    /**
     * Same as atNoon but pins the time to 10:00:00 on the date's day.
     */
    public static final long at10AM(Date date) {
        if (date == null) {
            Intrinsics.throwJavaNpe("$this$withTimeAt10AM");
            throw null;
        }
        DateTime dateTime = new DateTime(date.getTime()).withHourOfDay(10).withMinuteOfHour(0).withSecondOfMinute(0);
        Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime(this.time).with\u2026(0).withSecondOfMinute(0)");
        return dateTime.getMillis();
    }

    /**
     * Same as atNoon but pins the time to 11:00:00; used for the third per-session row and the
     * baseline 11:00 group.
     */
    public static final long at11AM(Date date) {
        if (date == null) {
            Intrinsics.throwJavaNpe("$this$withTimeAt11AM");
            throw null;
        }
        DateTime dateTime = new DateTime(date.getTime()).withHourOfDay(11).withMinuteOfHour(0).withSecondOfMinute(0);
        Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime(this.time).with\u2026(0).withSecondOfMinute(0)");
        return dateTime.getMillis();
    }

    /**
     * Same as atNoon but pins the time to 8:00:00; used for the fourth per-session row.
     */
    public static final long at8AM(Date date) {
        if (date == null) {
            Intrinsics.throwJavaNpe("$this$withTimeAt8AM");
            throw null;
        }
        DateTime dateTime = new DateTime(date.getTime()).withHourOfDay(8).withMinuteOfHour(0).withSecondOfMinute(0);
        Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime(this.time).with\u2026(0).withSecondOfMinute(0)");
        return dateTime.getMillis();
    }

    // Keeps only the events whose id is one of the known timeline event ids.
    public static final List<Event> filterKnownEvents(List<? extends Event> list) {
        // Builds a new list and leaves the input untouched. Input order is kept, duplicate events
        // in the input are each kept, and each input event appears at most once because the inner
        // scan stops at the first matching id.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                Event event = (Event) obj;
                // Compares the event id against each known id in turn, so cost grows with events
                // times known ids. A null event id matches only a null entry, since areEqual
                // treats two nulls as equal.
                Iterator<String> it = TimelineEventIds.INSTANCE.ids.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(event.id, it.next())) {
                        arrayList.add(obj);
                        break;
                    }
                }
            }
            return arrayList;
        }
        // Reached only for a null list, which is rejected with a NullPointerException rather than
        // treated as empty.
        Intrinsics.throwJavaNpe("events");
        throw null;
    }

    /**
     * Subtracts 30 calendar days in the default zone, keeping the wall-clock time. For example,
     * 10:00 on D becomes 10:00 on D minus 30 days.
     */
    public static final long minusThirtyDays(long j) {
        DateTime minusDays = new DateTime(j).minusDays(30);
        Intrinsics.checkNotNullExpressionValue(minusDays, "eventDateTime.minusDays(30)");
        return minusDays.getMillis();
    }
}
