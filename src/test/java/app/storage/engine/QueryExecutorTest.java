package app.storage.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.Database;
import app.model.AssessmentRecord;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.query.Query;

/** The app's store on SQLite, read with the queries SubjectRepository makes. */
@RunWith(RobolectricTestRunner.class)
public class QueryExecutorTest {

    private Database open() {
        return new QueryExecutor(RuntimeEnvironment.getApplication(), "baselineApplication", false);
    }

    @Test
    public void storesStudySubjectAndAssessmentAndCountsPendingOnes() {
        StudyRecord study = new StudyRecord();
        study.id = "study-1";
        study.studyInstanceId = "instance-1";
        study.active = true;
        open().save(study);

        SubjectRecord inactive = new SubjectRecord();
        inactive.id = "subject-0";
        SubjectRecord subject = new SubjectRecord();
        subject.id = "subject-1";
        subject.subjectId = "server-1";
        subject.activated = true;
        List<SubjectRecord> subjects = new ArrayList<>();
        subjects.add(inactive);
        subjects.add(subject);
        open().save(subjects);

        AssessmentRecord assessment = new AssessmentRecord();
        assessment.subjectId = subject.id;
        assessment.lastUpdated = 1000L;
        open().save(assessment);

        // Another executor on the same database, as each engineOf call makes one.
        QueryExecutor store = (QueryExecutor) open();
        assertEquals("instance-1", store.first(Query.create(StudyRecord.class)).studyInstanceId);
        SubjectRecord active = store.first(Query.create(SubjectRecord.class).whereEqual("IsActive", true));
        assertEquals("subject-1", active.id);
        assertEquals("subject-1", store.first(Query.create(SubjectRecord.class).whereEqual("EngagementId", "server-1")).id);

        // SubjectRepository.observePendingAssessmentCount: completed but not yet submitted.
        Query<AssessmentRecord> pending = Query.create(AssessmentRecord.class);
        pending.whereEqual("SubjectId", active.id);
        pending.whereNotEqual("CompletedAt", 0L);
        pending.whereEqual("SubmittedAt", 0L);
        List<Integer> counts = new ArrayList<>();
        store.observeList(pending).map(List::size).subscribe(counts::add);

        assessment.completedAt = 2000L;
        open().save(assessment);
        assessment.submittedAt = 3000L;
        open().save(assessment);
        assertEquals(List.of(0, 1, 0), counts);
    }

    @Test
    public void ordersLimitsAndDeletesByQuery() {
        List<AssessmentRecord> records = new ArrayList<>();
        for (long updated : new long[]{300L, 100L, 200L}) {
            AssessmentRecord record = new AssessmentRecord();
            record.id = "a" + updated;
            record.subjectId = "s";
            record.globalQuestionnaireId = "q";
            record.lastUpdated = updated;
            records.add(record);
        }
        Database store = open();
        store.saveAll(records);

        // SubjectRepository.getQuestionnaireStatus: today's latest response, strict bounds.
        Query<AssessmentRecord> query = Query.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", "s");
        query.whereEqual("GlobalQuestionnaireId", "q");
        query.whereGreaterThan("LastUpdated", 100L);
        query.whereLessThan("LastUpdated", 300L);
        query.orderBy("LastUpdated", false);
        query.limit = 1;
        assertEquals("a200", store.first(query).id);

        Query<AssessmentRecord> in = Query.create(AssessmentRecord.class).whereIn("Id", List.of("a100", "a300"));
        in.orderBy("LastUpdated", true);
        assertEquals(2, store.list(in).size());
        assertEquals("a100", store.list(in).get(0).id);

        store.delete(AssessmentRecord.class, List.of("a200"), app.enrolment.model.DeleteMode.DELETE_PARENT_ONLY);
        assertNull(store.first(query));
        assertEquals(2, store.list(AssessmentRecord.class, 10).size());
    }
}
