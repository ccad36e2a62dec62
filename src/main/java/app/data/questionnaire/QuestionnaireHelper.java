/*
 * Answers questions about the current subject's questionnaires from the local database. It checks
 * whether an ID maps to one fixed global questionnaire identifier, whether and when a
 * questionnaire was completed inside a time window, and whether a date falls a whole number of
 * weeks from the baseline timeline event. ID lookups go through lookupCachedValue, which reads the
 * Lesson table and fills the shared static cache. Each completion query filters by the subject
 * from SubjectRepository and runs on the Database from EngagementApplication.engineOf, cast to
 * QueryExecutor.
 */
package app.data.questionnaire;

import android.content.Context;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.database.Database;
import app.databinding.SubscriptionPlan;
import app.storage.engine.QueryExecutor;
import app.model.AssessmentRecord;
import app.model.Event;
import app.model.Lesson;
import app.query.Query;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.Days;

public final class QuestionnaireHelper {

    /*
     * A cheap in-memory cache of ``{id: globalId}`` pairs.
     */
    public static final Map<String, String> cache = new LinkedHashMap<>();


    /**
     * A null ID is looked up as the empty string; when a lookup finds nothing it yields null, and
     * Objects.equals then returns false instead of throwing.
     */
    public static final boolean isBaselineQuestionnaire(@NotNull Context context, @Nullable String questionnaireId) {
        final String globalId = lookupCachedValue(context, questionnaireId != null ? questionnaireId : "");
        return Objects.equals("abf5af8f-db77-4344-b94f-2feb37af2100", globalId);
    }

    public static final boolean hasCompletedBetween(@NotNull Context context, @NotNull String globalQuestionnaireId, @NotNull DateTime startTime, @NotNull DateTime endTime) {
        // The completion time must lie between the start and the end time

        final String subjectId = new SubjectRepository(context).getSubjectSync().getId();

        final Database db = EngagementApplication.engineOf(context);
        final Query<AssessmentRecord> query = Query.Companion.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", subjectId);
        query.whereEqual("GlobalQuestionnaireId", globalQuestionnaireId);
        // Subtracting 1 ms and using a strict greater-than makes the start inclusive, while the
        // strict less-than keeps the end exclusive: with start 1000 and end 2000, completions at
        // 1000 through 1999 match.
        query.whereGreaterThan("CompletedAt", startTime.getMillis() - 1L);
        query.whereLessThan("CompletedAt", endTime.getMillis());
        query.orderBy("LastUpdated", false);

        // The ordering only decides which record comes back first; the result is used solely to
        // test that at least one exists.
        final Object priorVersion = ((QueryExecutor) db).first(query);
        return  priorVersion!= null;
    }

    public static final boolean isDailySymptomDayDiaryStartDate(@NotNull DateTime date, @NotNull Context context) {
        final SubjectRepository repository = new SubjectRepository(context);

        // The first event in timeline order whose global identifier matches the baseline plan is
        // taken, and later matches are ignored.
        final Iterable<Event> events = repository.loadTimeline(repository.getSubjectSync().getId());
        Event baselineEvent = null;
        for (Event event : events) {
            if (Objects.equals(event.globalIdentifier, SubscriptionPlan.BASELINE.uuid)) {
                baselineEvent = event;
                break;
            }
        }


        if (baselineEvent != null) {
            // Check if a whole number of weeks has passed since the baseline event
            Days days = Days.daysBetween(new DateTime(baselineEvent.timelineDateTime).withTimeAtStartOfDay(), date.withTimeAtStartOfDay());

            // Both ends are truncated to midnight, so time of day is ignored: baseline on day 3
            // and a date on day 17 gives 14, which is true, while day 16 gives 13, which is false.
            // The baseline day itself gives 0, and because Java's remainder of -7 by 7 is 0, a
            // date exactly one week before the baseline also counts.
            if (days.getDays() % 7 == 0) {
                return true;
            }
        }

        // Also reached when the timeline has no baseline event.
        return false;
    }

    public static final DateTime findCompletedBetween(@NotNull Context context, @NotNull String globalQuestionnaireId, @NotNull DateTime startTime, @NotNull DateTime endTime) {
        final String subjectId = new SubjectRepository(context).getSubjectSync().getId();
        final Database db = EngagementApplication.engineOf(context);
        final Query<AssessmentRecord> query = Query.Companion.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", subjectId);
        query.whereEqual("GlobalQuestionnaireId", globalQuestionnaireId);
        query.whereGreaterThan("CompletedAt", startTime.getMillis() - 1L);
        query.whereLessThan("CompletedAt", endTime.getMillis());
        query.orderBy("CompletedAt", true);
        // Returns the completion time of the first record in CompletedAt order, or null when
        // nothing was completed in the window.
        final AssessmentRecord priorVersion = ((QueryExecutor) db).first(query);
        return priorVersion != null ? new DateTime(priorVersion.completedAt) : null;
    }

    public static final String lookupCachedValue(@NotNull Context context, @NotNull String id) {
        // A cache hit returns without touching the database.
        String value = cache.get(id);

        if (value == null) {
            Database database = EngagementApplication.engineOf(context);
            Query query = Query.Companion.create(Lesson.class);
            query.whereEqual("Id", id);
            query.limit = 1;
            // An ID with no matching Lesson is queried again on every call, since only non-null
            // results reach the cache.
            Lesson lesson = (Lesson) ((QueryExecutor) database).first(query);
            String globalId = lesson != null ? lesson.globalIdentifier : null;
            // Only found values are cached
            if (globalId != null) {
                cache.put(id, globalId);
            }
            value = globalId;
        }

        return value;
    }

    /** A symptom diary day: the baseline day or a whole number of weeks from it. */
    public static final boolean isSymptomDiaryDay(@NotNull DateTime date, @NotNull Context context) {
        // Delegates unchanged, so it shares the midnight truncation and weekly remainder check.
        return isDailySymptomDayDiaryStartDate(date, context);
    }
}
