/*
 * Decides which questionnaires a subject should see on a given day, and stores food-diary entries
 * as completed questionnaire records. Most methods build a SubjectRepository, load the active
 * subject's event timeline, and ask QuestionnaireHelper whether a questionnaire id was completed
 * inside a date window. That window comes either from an event's start time or from a 7-day cycle
 * counted from the baseline event. getQuestionnairesForDate filters the caller's list by those
 * windows, adds back two questionnaires when their own conditions hold, and sorts the result with
 * getQuestionnaireOrder. submitFoodDiaries pairs each diary entry of a day with a record from
 * getCompletedQuestionnaires; when none matches, it saves a new record and queues it in
 * RequestCache.
 */
package app.databinding;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.data.util.Clock;
import app.data.util.RequestCache;
import app.privavex.model.MealType;
import app.privavex.model.MeasurementUnit;
import app.food.diary.realm.PrivaVexRepository;
import app.data.questionnaire.QuestionnaireHelper;
import app.data.questionnaire.TimelineScheduler;
import app.database.Database;
import app.storage.engine.QueryExecutor;
import app.model.Answer;
import app.model.AssessmentRecord;
import app.model.Event;
import app.model.Lesson;
import app.query.Query;

import common.util.ordering.Comparisons;

import support.timeline.EventWindows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

/**
 * Holds no state, only static methods; each call reloads the timeline, so results follow the
 * current database contents.
 */
public final class QuestionnaireScheduler {

    /**
     * Returns true only when an event covers dateTime and the 08013adc questionnaire has a
     * completion between that event's window start and end. When no event covers dateTime, it
     * returns false.
     */
    public static final boolean isEventCompleted(final Context context, final DateTime dateTime) {

        final SubjectRepository subjectRepository = new SubjectRepository(context);
        final List<Event> unfilteredEvents = subjectRepository.loadTimeline(subjectRepository.loadActiveSubject().id);
        // Events pass through filterKnownEvents before the lookup, whereas isWithinEventWindow
        // searches the raw timeline.
        final List<Event> events = TimelineScheduler.filterKnownEvents(unfilteredEvents);
        final Event currentEvent = SubscriptionPlan.Companion.findEventAt(events, dateTime);

        if (currentEvent != null) {
            final DateTime firstCompleted = QuestionnaireHelper.findCompletedBetween(context, "08013adc-3109-4fd6-8c1d-da2b1199cdce", EventWindows.getWindowStart(currentEvent), EventWindows.getWindowEnd(currentEvent));
            if (firstCompleted != null) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns an empty list when the timeline has no baseline event. Otherwise it works on new
     * lists built by toMutableList and ArrayList, so the caller's list is only read.
     */
    public static final List<Lesson> getQuestionnairesForDate(final Context context, final DateTime dateTime, final List<? extends Lesson> unfilteredQuestionnaires, final boolean isFinalAvailable) {
        final SubjectRepository subjectRepository = new SubjectRepository(context);

        final List<Event> unfilteredEvents = subjectRepository.loadTimeline(subjectRepository.loadActiveSubject().id);
        final List<Event> events = TimelineScheduler.filterKnownEvents(unfilteredEvents);

        Event baselineEvent = null;
        for (final Event event : events) {
            if (Intrinsics.areEqual(event.eventId, SubscriptionPlan.BASELINE.uuid)) {
                baselineEvent = event;
                break;
            }
        }
        if (baselineEvent != null) {
            final List<Lesson> questionnaires = CollectionsKt.toMutableList(unfilteredQuestionnaires);
            final DateTime baselineStart = new DateTime(baselineEvent.startTime).withTimeAtStartOfDay();
            // weekOfCycle is the day offset inside a 7-day cycle anchored at baseline midnight.
            // Example: baseline on the 1st and dateTime on the 10th gives 9 days and 9 % 7 = 2, so
            // the week runs from the 8th at 00:00 to the 15th at 23:59:59. Before the baseline,
            // Java's remainder is negative, so the start moves forward past dateTime.
            final Days daysSinceTheBaseLine = Days.daysBetween(baselineStart, dateTime.withTimeAtStartOfDay());
            final int weekOfCycle = daysSinceTheBaseLine.getDays() % 7;
            final DateTime startOfWeekPatientAvailabilityDate = dateTime.minusDays(weekOfCycle).withTimeAtStartOfDay();
            final DateTime endOfWeekPatientAvailabilityDate = dateTime.minusDays(weekOfCycle).plusDays(7).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);

            // When neither isBaseline nor isMonthly holds, the three windowed questionnaires are
            // dropped further down.
            final boolean isBaseline = SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.BASELINE.uuid);
            final boolean isMonthly = SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.YEAR_1_6_MONTHLY.uuid)
                    || SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.YEAR_1_12_MONTHLY.uuid)
                    || SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.YEAR_2_6_MONTHLY.uuid)
                    || SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.YEAR_2_12_MONTHLY.uuid)
                    || SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.YEAR_3_6_MONTHLY.uuid)
                    || SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.YEAR_3_12_MONTHLY.uuid);
            SubscriptionPlan.Companion.isEventValidAt(events, dateTime, SubscriptionPlan.BASELINE.uuid);

            // A completion of 7f60acbb anywhere in the cycle window removes that questionnaire
            // from the result later on.
            final boolean hasCompletedWeeklyQuestionnaireThisWeek = QuestionnaireHelper.hasCompletedBetween(context, "7f60acbb-2567-419d-8e41-83d900327538", startOfWeekPatientAvailabilityDate, endOfWeekPatientAvailabilityDate);
            boolean isPrivaVexAvailableToday = false;
            final Event currentEvent = SubscriptionPlan.Companion.findEventAt(events, dateTime);

            // Once-per-event window. For the baseline event it runs from midnight of its start to
            // 13 days after the start time. For any other event it runs from 30 days before to 30
            // days after. With no current event, Joda reads the null start as the current instant,
            // so the window is centred on now.
            final DateTime eventStartDate = Intrinsics.areEqual(currentEvent != null ? currentEvent.eventId : null, SubscriptionPlan.BASELINE.uuid) ? new DateTime(currentEvent.startTime).withTimeAtStartOfDay() : new DateTime(currentEvent != null ? currentEvent.startTime : null).withTimeAtStartOfDay().minusDays(30);
            final DateTime eventEndDate = Intrinsics.areEqual(currentEvent != null ? currentEvent.eventId : null, SubscriptionPlan.BASELINE.uuid) ? new DateTime(currentEvent.startTime).plusDays(13) : new DateTime(currentEvent != null ? currentEvent.startTime : null).plusDays(30);
            final DateTime now = new DateTime();
            // Uses the real clock rather than dateTime, so availability of 08013adc follows
            // today's event whatever date was requested.
            final Event nowEvent = SubscriptionPlan.Companion.findEventForDate(context, now);

            // If no event covers now, isPrivaVexAvailableToday stays false.
            if (nowEvent != null) {
                final DateTime firstCompleted = QuestionnaireHelper.findCompletedBetween(context, "08013adc-3109-4fd6-8c1d-da2b1199cdce", EventWindows.getWindowStart(nowEvent), EventWindows.getWindowEnd(nowEvent));
                // True only when now lies strictly between the window start and end.
                final boolean isWeekOfEvent = new DateTime().isAfter(EventWindows.getWindowStart(nowEvent)) && EventWindows.getWindowEnd(nowEvent).isAfter(new DateTime());
                // Inside the event window with no completion yet, the questionnaire is offered.
                // Otherwise it is offered only when not done today and the first completion lies 0
                // to 6 days before now. Example: first done on a Monday, so Thursday gives 3 days
                // and it is offered; the next Monday gives 7 days and it is not.
                if (firstCompleted != null || !isWeekOfEvent) {
                    final DateTime startOfDay = new DateTime().withTimeAtStartOfDay();
                    final DateTime endOfDay = new DateTime().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
                    final boolean usePrivaVexToday = QuestionnaireHelper.hasCompletedBetween(context, "08013adc-3109-4fd6-8c1d-da2b1199cdce", startOfDay, endOfDay);
                    if (!usePrivaVexToday && new DateTime().isAfter(firstCompleted)) {
                        final Days daysSincePrivaVex = Days.daysBetween(firstCompleted, now);
                        isPrivaVexAvailableToday = daysSincePrivaVex.getDays() >= 0 && 6 >= daysSincePrivaVex.getDays();
                    }
                } else {
                    isPrivaVexAvailableToday = true;
                }
            }

            // Both abf5af8f and 08013adc are removed first; they come back only through the
            // isFinalAvailable and isPrivaVexAvailableToday branches below.
            final List<Lesson> withoutFinalQuestionnaire = new ArrayList<Lesson>();
            for (final Lesson questionnaire : questionnaires) {
                if (!Intrinsics.areEqual(questionnaire.globalIdentifier, "abf5af8f-db77-4344-b94f-2feb37af2100")) withoutFinalQuestionnaire.add(questionnaire);
            }
            final List<Lesson> withoutPrivaVex = new ArrayList<Lesson>();
            for (final Lesson questionnaire : withoutFinalQuestionnaire) {
                if (!Intrinsics.areEqual(questionnaire.globalIdentifier, "08013adc-3109-4fd6-8c1d-da2b1199cdce")) withoutPrivaVex.add(questionnaire);
            }

            final Collection<Lesson> availableQuestionnaires = new ArrayList<Lesson>();
            for (final Lesson questionnaire : withoutPrivaVex) {

                boolean isAvailableInCurrentEvent;
                // Each remaining questionnaire stays only if it has no completion in the event
                // window. 7f60acbb is exempt here because its weekly rule is applied separately.
                if (!Intrinsics.areEqual(questionnaire.globalIdentifier, "7f60acbb-2567-419d-8e41-83d900327538")) {
                    final String questionnaireGlobalIdentifier = questionnaire.globalIdentifier;
                    isAvailableInCurrentEvent = !QuestionnaireHelper.hasCompletedBetween(context, questionnaireGlobalIdentifier, eventStartDate, eventEndDate);
                } else {
                    isAvailableInCurrentEvent = true;
                }

                if (isAvailableInCurrentEvent) availableQuestionnaires.add(questionnaire);
            }

            List<Lesson> filteredQuestionnaires = CollectionsKt.toMutableList(availableQuestionnaires);
            // Outside baseline and monthly events, ids 079d5679, c07d3eda and 5af2b153 are
            // removed.
            if (!isBaseline && !isMonthly) {
                final Collection<Lesson> withoutWindowedQuestionnaires = new ArrayList<Lesson>();
                for (final Lesson questionnaire : filteredQuestionnaires) {
                    if (!(Intrinsics.areEqual(questionnaire.globalIdentifier, "079d5679-fb64-4b04-b796-c01f2a7e3e3d")
                            || Intrinsics.areEqual(questionnaire.globalIdentifier, "c07d3eda-acf5-450d-bca2-883a717af28c")
                            || Intrinsics.areEqual(questionnaire.globalIdentifier, "5af2b153-f372-4a23-98a5-f74a5ea0860c"))) withoutWindowedQuestionnaires.add(questionnaire);
                }
                filteredQuestionnaires = CollectionsKt.toMutableList(withoutWindowedQuestionnaires);
            }

            if (hasCompletedWeeklyQuestionnaireThisWeek) {
                final Collection<Lesson> withoutWeeklyQuestionnaire = new ArrayList<Lesson>();
                for (final Lesson questionnaire : filteredQuestionnaires) {
                    if (!Intrinsics.areEqual(questionnaire.globalIdentifier, "7f60acbb-2567-419d-8e41-83d900327538")) withoutWeeklyQuestionnaire.add(questionnaire);
                }
                filteredQuestionnaires = CollectionsKt.toMutableList(withoutWeeklyQuestionnaire);
            }

            // Searches the original list, so 08013adc is added back even if it was completed in
            // the event window; only the first match is added.
            if (isPrivaVexAvailableToday) {
                final Iterator<? extends Lesson> iterator = unfilteredQuestionnaires.iterator();
                Lesson privaVex = null;
                while (iterator.hasNext()) {
                    final Lesson candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.globalIdentifier, "08013adc-3109-4fd6-8c1d-da2b1199cdce")) {
                        privaVex = candidate;
                        break;
                    }
                }
                if (privaVex != null) {
                    filteredQuestionnaires.add(privaVex);
                }
            }

            // Same pattern for abf5af8f, driven only by the caller's flag.
            if (isFinalAvailable) {
                final Iterator<? extends Lesson> iterator = unfilteredQuestionnaires.iterator();
                Lesson finalQuestionnaire = null;
                while (iterator.hasNext()) {
                    final Lesson candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.globalIdentifier, "abf5af8f-db77-4344-b94f-2feb37af2100")) {
                        finalQuestionnaire = candidate;
                        break;
                    }
                }
                if (finalQuestionnaire != null) {
                    filteredQuestionnaires.add(finalQuestionnaire);
                }
            }

            // The sort orders by the rank from getQuestionnaireOrder. Kotlin's sortWith is stable,
            // so items with equal rank, such as unknown ids at 6, keep their filtered order.
            if (filteredQuestionnaires.size() > 1) {
                CollectionsKt.sortWith(filteredQuestionnaires, new Comparator() {
                    @Override
                    public final int compare(final Object a, final Object b) {
                        return Comparisons.compareValues(Integer.valueOf(QuestionnaireScheduler.getQuestionnaireOrder((Lesson) a)), Integer.valueOf(QuestionnaireScheduler.getQuestionnaireOrder((Lesson) b)));
                    }
                });
            }

            return filteredQuestionnaires;
        }

        return CollectionsKt.emptyList();
    }
    /**
     * Gives the display rank: 7f60acbb first, down to abf5af8f at 5. Any other id, or a null one,
     * gets 6 and sorts last.
     */
    public static final int getQuestionnaireOrder(final Lesson questionnaire) {
        final String globalIdentifier = questionnaire.globalIdentifier;
        if (globalIdentifier != null) {
            switch (globalIdentifier) {
                case "7f60acbb-2567-419d-8e41-83d900327538": return 0;
                case "079d5679-fb64-4b04-b796-c01f2a7e3e3d": return 1;
                case "5af2b153-f372-4a23-98a5-f74a5ea0860c": return 2;
                case "c07d3eda-acf5-450d-bca2-883a717af28c": return 3;
                case "08013adc-3109-4fd6-8c1d-da2b1199cdce": return 4;
                case "abf5af8f-db77-4344-b94f-2feb37af2100": return 5;
            }

        }
        return 6;
    }

    /**
     * Looks the event up by eventId in the unfiltered timeline and returns false if it is absent.
     * Example: a start on the 10th at 14:00 with cycleStart 3 and cycleEnd 5 checks from the 7th
     * at 00:00 through the 15th at 23:59:59.
     */
    public static final boolean isWithinEventWindow(final Context context, final String questionnaireGlobalId, final String eventId, final int cycleStart, final int cycleEnd) {

        final SubjectRepository subjectRepository = new SubjectRepository(context);
        final List<Event> events = subjectRepository.loadTimeline(subjectRepository.loadActiveSubject().id);

        Event currentEvent = null;
        for (final Event event : events) {
            if (Intrinsics.areEqual(event.eventId, eventId)) {
                currentEvent = event;
                break;
            }
        }

        if (currentEvent != null) {
            final DateTime eventStartDate = new DateTime(currentEvent.startTime);
            final DateTime firstCompletedStartDate = eventStartDate.minusDays(cycleStart).withTimeAtStartOfDay();
            final DateTime firstCompletedEndDate = eventStartDate.plusDays(cycleEnd).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
            return QuestionnaireHelper.hasCompletedBetween(context, questionnaireGlobalId, firstCompletedStartDate, firstCompletedEndDate);
        }
        return false;
    }

    /**
     * The engine returned by engineOf must also implement QueryExecutor, otherwise the cast
     * throws.
     */
    public static final List<AssessmentRecord> getCompletedQuestionnaires(final Context context, final String globalQuestionnaireId, final String subjectId, final DateTime startTime, final DateTime endTime) {
        final Database database = EngagementApplication.engineOf(context);
        final Query query = Query.Companion.selectFrom(AssessmentRecord.class);
        query.whereEqual("SubjectId", subjectId);
        query.whereEqual("GlobalQuestionnaireId", globalQuestionnaireId);
        // Subtracting 1 ms before a strict greater-than makes startTime inclusive; the strict
        // less-than keeps endTime exclusive.
        query.whereGreaterThan("CompletedAt", startTime.getMillis() - 1L);
        query.whereLessThan("CompletedAt", endTime.getMillis());
        query.orderBy("LastUpdated", false);

        return ((QueryExecutor) database).findAll(query);
    }

    /**
     * Counts days from the exact baseline start time to now, not from midnight, and adds 1 before
     * the modulo. Example: 9 full days gives (9 + 1) % 7 = 3, so the window starts 3 days before
     * today. It returns true when 7f60acbb was completed in that window, and false when there is
     * no baseline event.
     */
    public static final boolean isBaselineWeekAvailable(final Context context) {
        final SubjectRepository subjectRepository = new SubjectRepository(context);
        final List<Event> events = subjectRepository.loadTimeline(subjectRepository.loadActiveSubject().id);

        Event baseLineEvent = null;
        for (final Event event : events) {
            if (Intrinsics.areEqual(event.eventId, SubscriptionPlan.BASELINE.uuid)) {
                baseLineEvent = event;
                break;
            }
        }
        if (baseLineEvent != null) {
            final DateTime eventStartDate = new DateTime(baseLineEvent.startTime);
            final DateTime now = new DateTime();
            final Days daysSinceTheBaseLine = Days.daysBetween(eventStartDate, now);
            final int weekOfCycle = (daysSinceTheBaseLine.getDays() + 1) % 7;
            final DateTime startOfWeekPatientAvailabilityDate = now.minusDays(weekOfCycle).withTimeAtStartOfDay();
            final DateTime endOfWeekPatientAvailabilityDate = now.minusDays(weekOfCycle).plusDays(7).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
            return QuestionnaireHelper.hasCompletedBetween(context, "7f60acbb-2567-419d-8e41-83d900327538", startOfWeekPatientAvailabilityDate, endOfWeekPatientAvailabilityDate);
        }
        return false;
    }

    /**
     * Returns true whenever the number of diary entries for the date differs from the number of
     * that subject's 08013adc records on the same day, including when there are more records than
     * entries.
     */
    public static final boolean hasPendingPrivaVex(final Context context, final DateTime dateTime) {

        final SubjectRepository subjectRepository = new SubjectRepository(context);

        final String subjectId = subjectRepository.loadActiveSubject().id;
        final List<PrivaVex> foodDiaries = PrivaVexRepository.INSTANCE.getDiariesByDate(dateTime);
        final List<AssessmentRecord> completedQuestionnaires = getCompletedQuestionnaires(context, "08013adc-3109-4fd6-8c1d-da2b1199cdce", subjectId, dateTime.withTimeAtStartOfDay(), dateTime.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59));
        final boolean hasPendingPrivaVex = foodDiaries.size() != completedQuestionnaires.size();
        return hasPendingPrivaVex;
    }

    public static final void submitFoodDiaries(final DateTime dateTime, final Context context) {
        final SubjectRepository subjectRepository = new SubjectRepository(context);
        final String subjectId = subjectRepository.loadActiveSubject().id;
        final List<PrivaVex> foodDiaries = PrivaVexRepository.INSTANCE.getDiariesByDate(dateTime);
        // Copies the query result into an ArrayList so matched records can be removed through the
        // iterator.
        final List<AssessmentRecord> completedQuestionnaires = new ArrayList<AssessmentRecord>(getCompletedQuestionnaires(context, "08013adc-3109-4fd6-8c1d-da2b1199cdce", subjectId, dateTime.withTimeAtStartOfDay(), dateTime.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)));
        final Database database = EngagementApplication.engineOf(context);
        final Query query = Query.Companion.selectFrom(Lesson.class);
        query.whereEqual("QuestionnaireGlobalIdentifier", "08013adc-3109-4fd6-8c1d-da2b1199cdce");

        // The Lesson template must exist whenever some entry lacks a matching record, because its
        // id is read when a new record is built.
        final Lesson questionnaire = (Lesson) ((QueryExecutor) database).findFirst(query);

        for (final PrivaVex privaVex : foodDiaries) {

            AssessmentRecord assessmentRecord = null;

            // Look for an already submitted session whose food name answer matches this diary entry
            Iterator<AssessmentRecord> iterator = completedQuestionnaires.iterator();
            while (iterator.hasNext()) {
                AssessmentRecord possible = iterator.next();

                Boolean boo = Boolean.FALSE;
                final Iterable<Answer> possibleAnswers = possible.answers;
                if (possibleAnswers != null) {

                    // Matching uses only the food name. Each record matches at most one entry, so
                    // two entries with the same food name need two records.
                    final String answer = PrivaVexRepository.INSTANCE.getFood(privaVex.getFoodId()).getName();
                    final Iterator<Answer> answerIterator = possibleAnswers.iterator();

                    // Scans the answers until the first one whose question is 6e889489 and whose
                    // text equals the food name. If none is found, boo stays false.
                    do {
                        if (!answerIterator.hasNext()) {
                            boo = Boolean.FALSE;
                            break;
                        }

                        final Answer it = answerIterator.next();
                        if (Intrinsics.areEqual(it.questionId, "6e889489-c939-4aee-afd1-0ad0b6855b89") && Intrinsics.areEqual(it.text, answer)) {
                            boo = Boolean.TRUE;
                            break;
                        }
                    } while (true);
                }

                if (boo.booleanValue()) {
                    assessmentRecord = possible;
                    iterator.remove();
                    break;
                }
            }
            AssessmentRecord privaVexQuestionnaireSession = assessmentRecord;
            // Matched entries need no work. Only entries without a record get a new one, so
            // running this method twice for the same day adds nothing new.
            if (privaVexQuestionnaireSession == null) {

                final AssessmentRecord assessmentSession = new AssessmentRecord();

                assessmentSession.questionnaireId = questionnaire.id;
                assessmentSession.globalQuestionnaireId = "08013adc-3109-4fd6-8c1d-da2b1199cdce";

                // Meal type and unit are stored as ordinals and turned into localized labels by
                // indexing the enum values; an ordinal outside the enum's range throws. When
                // getFood() is null, each nutrient answer becomes the text "null" through
                // String.valueOf.
                final Answer[] answers = new Answer[]{
                        createAnswer("e9a051ed-7356-48fa-ac8b-2a7a14d41dc0", context.getString(MealType.values()[privaVex.getMealType()].labelRes)),
                        createAnswer("6e889489-c939-4aee-afd1-0ad0b6855b89",
                                PrivaVexRepository.INSTANCE.getFood(privaVex.getFoodId()).getName()),
                        createAnswer("629b6705-12a3-4586-89de-6ca521c66bca", String.valueOf(privaVex.getQuantity())),
                        createAnswer("e58481a4-1e3f-4873-a095-676739f8c2cf", new LocalDate(privaVex.getDate(), ISOChronology.getInstance()).toString()),
                        createAnswer("7b3baa9f-0912-40e2-91a8-41b42bdd3878", String.valueOf((privaVex.getFood() != null ? privaVex.getFood().getCarbohydrates() : null))),
                        createAnswer("4036a5af-28d0-4b0f-babb-33f01e1b5efa", String.valueOf((privaVex.getFood() != null ? privaVex.getFood().getProtein() : null))),
                        createAnswer("6f770ce2-997e-4450-8205-c429857f99e3", String.valueOf((privaVex.getFood() != null ? privaVex.getFood().getCalories() : null))),
                        createAnswer("189ca016-2284-4e0c-a6ef-6e3500ce0e8f", String.valueOf((privaVex.getFood() != null ? privaVex.getFood().getFat() : null))),
                        createAnswer("aed0d88d-184e-46d8-bc77-d063cf490d5e", String.valueOf((privaVex.getFood() != null ? privaVex.getFood().getSodium() : null))),
                        createAnswer("22b8bc61-5e92-4eeb-9bda-0352126c691a", String.valueOf((privaVex.getFood() != null ? privaVex.getFood().getPotassium() : null))),
                        createAnswer("aa00b914-d22b-4800-9e41-9c169cb8ca6b", privaVex.getFoodId()),
                        createAnswer("7ae9969a-410f-459c-ad75-f1c050569144", context.getString(MeasurementUnit.values()[privaVex.getMetricType()].labelRes))
                };
                assessmentSession.answers = ArraysKt.asList(answers);
                // date and completedAt both take the diary timestamp, so the record falls in the
                // same day window that getCompletedQuestionnaires queries on later calls. This is
                // what lets later runs find the match.
                assessmentSession.date = new Date(privaVex.getDate());

                final TimeZone tz = TimeZone.getDefault();
                assessmentSession.sessionId = UUID.randomUUID().toString();
                // Offset in milliseconds of the device's default zone at the current moment, not
                // at the diary time.
                assessmentSession.timeZoneOffset = tz.getOffset(Calendar.getInstance().getTimeInMillis());
                assessmentSession.lastUpdated = Calendar.getInstance().getTimeInMillis();
                assessmentSession.appVersion = "1.0.0-143";
                questionnaire.attachments = questionnaire.attachments;
                assessmentSession.subjectId = subjectId;
                if ((int) assessmentSession.completedAt == 0) {
                    assessmentSession.completedAt = privaVex.getDate();
                }

                // The record is saved before it is queued, so the cached request always refers to
                // a stored session.
                EngagementApplication.engineOf(context).save(assessmentSession);
                final String key = assessmentSession.sessionId;
                // The session id is required as the cache key; it is set just above.
                if (key == null) throw new NullPointerException();
                RequestCache.Companion.put(context, "SubmitQuestionnaireRequest", key, assessmentSession.sessionId);

            }
        }

    }

    /**
     * Each call assigns a fresh random answer id, so two answers never share an id even with the
     * same question and text.
     */
    public static final Answer createAnswer(final String globalQuestionId, final String questionAnswer) {
        final Answer answer = new Answer(globalQuestionId);
        answer.id = UUID.randomUUID().toString();
        answer.text = questionAnswer;
        return answer;
    }
}
